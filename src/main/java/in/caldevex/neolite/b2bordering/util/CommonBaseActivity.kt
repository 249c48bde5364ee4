/*
 * Base activity that inflates a subclass's view binding, shows it, fixes the screen to portrait
 * and gives every subclass shared screen-wide behaviour. On each resume it subscribes to app-wide
 * LiveData in App (logout, forced upgrade, alerts, error lists, progress state), and on each pause
 * it unsubscribes, so only the visible activity reacts. A progress indicator and translucent
 * overlay are created in onCreate and attached to the root lazily the first time loading is shown.
 * Holding volume up and volume down together dumps analytics prefs, at most once per five seconds.
 * Intent-extra getters finish the activity when a required extra is missing.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.common.CommonTopBarFrag
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.view.KycSectionErrorFrag
import `in`.caldevex.neolite.b2bordering.kyc.view.MultipleErrorDialogFrag
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.search.view.FloatingCartFrag
import `in`.caldevex.neolite.b2bordering.search.view.Mode
import `in`.caldevex.neolite.b2bordering.search.view.SearchFrag

import java.io.Serializable

/**
 * The constructor takes the generated binding's inflate function; binding calls it once, on first
 * access.
 */
open class CommonBaseActivity<T : ViewBinding>(open val inflate: (LayoutInflater) -> T) : AppCompatActivity() {

    /**
     * Set while volume down is held; secondKey does the same for volume up; onKeyUp clears both.
     */
    private var firstKey = false
    private var secondKey = false
    /**
     * Elapsed-realtime millis of the last accepted log dump; starting at 0 lets the first chord
     * pass unless the device booted under five seconds ago.
     */
    var lastClickTime: Long = 0

    val binding by lazy {
        inflate(layoutInflater)
    }
    /**
     * Both views exist from onCreate on but join the layout only in showProgressBar;
     * hideProgressBar relies on onCreate having initialised them.
     */
    private lateinit var progressIndicator: LinearProgressIndicator
    private lateinit var backgroundOverlay: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is binding.root, which showProgressBar later casts to ViewGroup, so subclass
        // layouts need a ViewGroup root.
        setContentView(binding.root)
        progressIndicator = LinearProgressIndicator(this)
        backgroundOverlay = View(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onPause() {
        // Pairs with observeGlobalLiveData in onResume; without removal each resume would add
        // another set of observers and every event would fire once per past resume.
        removeObservers()
        // Hiding here also clears the not-touchable window flag so it cannot outlive the screen.
        hideProgressBar()
        AnalyticsManager.instance.pushActivityLifecycleEvent("activity_paused", this::class.java.name)
        super.onPause()
    }

    override fun onResume() {
        // Observers are re-added on every resume, so each one is handed the current value again if
        // one is set.
        observeGlobalLiveData()
        AnalyticsManager.instance.pushActivityLifecycleEvent("activity_resumed", this::class.java.name)
        super.onResume()
    }

    override fun onDestroy() {
        AnalyticsManager.instance.pushActivityLifecycleEvent("activity_destroyed", this::class.java.name)
        super.onDestroy()
    }

    private fun removeObservers() {
        App.progressBarStateLiveData.removeObservers(this)
        App.logoutUserLiveData.removeObservers(this)
        App.getForceUpgradeFlag.removeObservers(this)
        App.obsAlertUser.removeObservers(this)
        App.obsAlertDialog.removeObservers(this)
        App.obsErrors.removeObservers(this)
    }

    /**
     * Non-cancelable dialog; its only button finishes this activity, then opens the app's store
     * listing with the intent limited to the store package.
     */
    private fun forceUpdateUser() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Upgrade Required").setMessage("New version available. Please update your app").setCancelable(false)
            .setPositiveButton("Open Play Store") { _, _ ->
                finish()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=in.caldevex.neolite.b2bordering")
                intent.setPackage("com.android.vending")
                startActivity(intent)
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

    }

    private fun observeGlobalLiveData() {
        App.logoutUserLiveData.observe(this, Observer { logoutUser ->
            if (logoutUser) {

                // NEW_TASK plus CLEAR_TASK empties the back stack, leaving login as the only
                // activity; finish closes this one too.
                val loginActivityIntent = Intent(this, LoginAct::class.java)
                loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(loginActivityIntent)
                finish()
            }
        })

        // The lambda parameter shadows the method name, but forceUpdateUser() with parentheses
        // still calls the method.
        App.getForceUpgradeFlag.observe(this, Observer { forceUpdateUser ->
            if (forceUpdateUser) {
                forceUpdateUser()
            }
        })
        // Each value is destructured into a message and a Snackbar duration.
        App.obsAlertUser.observe(this, Observer { (msg, length) ->
            handleNoNetworkAlert(msg, length)
        })
        // OK only dismisses; Share sends the message as plain text through a system chooser.
        App.obsAlertDialog.observe(this, Observer { msg ->
            AlertDialog.Builder(this)
                .setTitle("App Error, please contact support")
                .setMessage(msg)
                .setPositiveButton("OK") { _, _ ->

                }
                .setNegativeButton("Share") { _, _ ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, "Receiving 400 response for $msg")
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, null))
                }
                .create()
                .show()
        })
        App.obsErrors.observe(this, Observer {
            showErrorListDialog(it)
        })
        // A null state is ignored; true shows the overlay and false hides it.
        App.progressBarStateLiveData.observe(this, Observer {
            it?.let { if (it) showProgressBar() else
                hideProgressBar() }
        })
    }

    /**
     * Open so subclasses can present errors differently; the dialog tag is the class's simple
     * name.
     */
    open fun showErrorListDialog(bottomSheetError: BottomSheetError) {
        MultipleErrorDialogFrag.buildInstance(bottomSheetError).show(supportFragmentManager, MultipleErrorDialogFrag()::class.java.simpleName)
    }

    /**
     * Common snackbar view that is applied over the entire app
     * */
    fun showSnackbar(msg: String, anchorView: View? = null, duration: Int = Snackbar.LENGTH_SHORT) {
        // The keyboard is hidden first so it does not cover the Snackbar at the bottom.
        hideSoftKeyboard()
        val snackBar: Snackbar = Snackbar.make(binding.root, msg, duration)
        snackBar.setTextColor(ContextCompat.getColor(this, R.color.black))
        snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.item_added))
        anchorView?.let {
            snackBar.anchorView = it
        }
        snackBar.show()
    }

    /**
     * The resource overload always uses the default short duration.
     */
    fun showSnackbar(stringId: Int, anchorView: View? = null) {
        val msg = getString(stringId)
        showSnackbar(msg, anchorView)
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view; flag 1 is
     * SHOW_IMPLICIT.
     */
    protected open fun showSoftKeyboard(v: View) {
        v.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)).showSoftInput(v, 1)
    }

    /**
     * The root's window token is used, so this works whatever view holds focus.
     */
    fun hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)).hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Null or empty messages are dropped, so an empty emission shows nothing.
     */
    open fun handleNoNetworkAlert(msg: String?, length: Int) {
        if (!msg.isNullOrEmpty())
            showSnackbar(msg, null, length)
    }


    open fun showProgressBar() {
        //global progress indicator
        val group = binding.root as ViewGroup
        // The overlay is added once, full size, and stays attached; later calls only re-tint it.
        group.children.let {
            if (backgroundOverlay !in it) {
                group.addView(backgroundOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // isShown is false while the indicator is detached, so the first call adds it; later calls
        // find it in the children and skip setup.
        if(!progressIndicator.isShown){
            group.children.let {
                if(progressIndicator !in it){
                    progressIndicator.isIndeterminate = true
                    progressIndicator.setPadding(60, 0, 60, 0)
                    val progressParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Constraint value 0 is ConstraintLayout's parent id, so the bar is centred
                    // vertically; these constraints apply only when the root is a
                    // ConstraintLayout.
                    progressParams.bottomToBottom = 0
                    progressParams.endToEnd = 0
                    progressParams.startToStart = 0
                    progressParams.topToTop = 0
                    group.addView(progressIndicator, progressParams)
                }

            }
        }
        backgroundOverlay.setBackgroundResource(R.color.translucent_80)
        progressIndicator.show()
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    open fun hideProgressBar() {
        // Does nothing unless the indicator is visible, so calling it before any show or twice in
        // a row leaves the window flags as they are.
        if (progressIndicator.isShown) {
            backgroundOverlay.background = null
            progressIndicator.hide()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * this will give the current screen the user is looking at
     * */
    open val currentScreen: Screen
        get() = Screen.UNKNOWN

    /**
     * used to add common top bar fragment to view
     * @param view container where the fragment needs to be added
     * @param title title of topBar
     * @param canShowBackButton true of false
     * */
    fun addCommonTopBarFragment(view: View, title: String? = null, canShowBackButton: Boolean = false) {
        // add, not replace, so each call puts another top bar in the container; commit runs
        // asynchronously.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(view.id, CommonTopBarFrag.buildInstance(title, canShowBackButton) as Fragment)
        fragmentTransaction.commit()
    }

    /**
     * used to add common fragment for searching the product, it can directly be attached within any layout
     * @param view container where the search fragment is to be added
     * @param mode mode the search fragment is created with
     * */
    fun addSearchFragment(view: View, mode: Mode) {
        // replace drops whatever fragment the container already holds.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.replace(
            view.id,
            SearchFrag.getInstance(mode) as Fragment
        )
        fragmentTransaction.commit()

    }

    fun addFloatingCartFragment(view: View) {
        // Checks every fragment in the manager, not just this container, so only one floating cart
        // is added.
        val listOfFragment = supportFragmentManager.fragments.filter {
            it is FloatingCartFrag
        }
        if (listOfFragment.isEmpty()) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.replace(
                view.id,
                FloatingCartFrag() as Fragment
            )
            fragmentTransaction.commit()
        }
    }

    fun removeFloatingCartFragment(view: View) {
        // Removes whatever fragment sits in that container, whether or not it is the cart.
        supportFragmentManager.findFragmentById(view.id)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    fun addErrorsSectionContainer(view: View, errorList: List<String>) {
        val bottomSeheelErrors: BottomSheetError = BottomSheetError(errorList)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(view.id, KycSectionErrorFrag.buildInstance(bottomSeheelErrors) as Fragment)
        fragmentTransaction.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: volume down sets firstKey; volume up at elapsed time 10000 sets secondKey;
        // 10000 - 0 >= 5000, so lastClickTime becomes 10000 and prefs are dumped. A repeat event
        // at 12000 gives 2000 < 5000 and is skipped.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> secondKey = true
            KeyEvent.KEYCODE_VOLUME_DOWN -> firstKey = true
        }
        if (firstKey && secondKey && !isLogUploadedRecently()) {
            AnalyticsManager.instance.dumpSharedPrefs()
            showSnackbar("Log uploaded")
        }
        // The event still goes to super, so the volume keys keep changing volume.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> secondKey = false
            KeyEvent.KEYCODE_VOLUME_DOWN -> firstKey = false
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun isLogUploadedRecently(): Boolean {
        // Records the time only when it returns false, so the five-second window starts at the
        // last accepted dump.
        return if (SystemClock.elapsedRealtime() - lastClickTime < 5000) {
            true
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }

    fun getStringExtraOrFinish(key: String): String? {
        // A missing extras bundle, a missing key or a null value all toast, finish and return
        // null; finish does not stop the caller, which must check for null itself.
        return intent.extras?.getString(key) ?: run { showErrorAndFinish(); null }
    }

    fun getCharSeqExtraOrFinish(key: String): CharSequence? {
        return intent.extras?.getCharSequence(key) ?: run { showErrorAndFinish(); null }
    }

    fun getBooleanExtraOrFinish(key: String): Boolean? {
        // containsKey is needed because getBoolean yields false for a missing key;
        // getDoubleExtraOrFinish below does the same, since getDouble yields 0.0.
        return intent.extras?.takeIf { it.containsKey(key) }?.getBoolean(key) ?: run { showErrorAndFinish(); null }
    }

    fun getDoubleExtraOrFinish(key: String): Double? {
        return intent.extras?.takeIf { it.containsKey(key) }?.getDouble(key) ?: run { showErrorAndFinish(); null }
    }

    @Suppress("DEPRECATION")
    fun getSerializableExtraOrFinish(key: String): Serializable? {
        val res = intent.extras?.let {
            // API 33 and up use the typed getter; older versions use the deprecated untyped one
            // with a safe cast, so a value of the wrong type becomes null and finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(key, Serializable::class.java)
            else it.getSerializable(key) as? Serializable
        }
        return res ?: run { showErrorAndFinish(); null }
    }

    @Suppress("DEPRECATION")
    fun getParcelableMerchantApplicationResExtraOrFinish(key: String): MerchantApplicationResponse? {
        val res = intent.extras?.let {
            // Same version split as above; a parcelable of another class casts to null, which
            // finishes the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(key, MerchantApplicationResponse::class.java)
            else it.getParcelable<Parcelable>(key) as? MerchantApplicationResponse
        }
        return res ?: run { showErrorAndFinish(); null }
    }

    fun showErrorAndFinish() {
        Toast.makeText(this, "Error occurred", Toast.LENGTH_SHORT).show()
        finish()
    }
}
