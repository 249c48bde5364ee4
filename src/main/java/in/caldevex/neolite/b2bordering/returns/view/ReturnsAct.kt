/*
 * Hosts two tabs in a ViewPager2 linked to a TabLayout: position 0 creates a return and position 1
 * shows return history. Intent extras choose the starting tab and pass a string value into
 * ReturnsViewModel. Each page change pushes an analytics event. launchKapture opens a web view on
 * a return page URL that carries the RO number and the login access token.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActReturnsBinding
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.returns.ReturnsViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct

class ReturnsAct : BaseDataBindingActivity<ActReturnsBinding>(ActReturnsBinding::inflate) {

    private val viewModel: ReturnsViewModel by viewModels()
    companion object {
        const val TAB = "tab"
        const val VALUE = "value"

        // Only builds the Intent; the caller must pass it to startActivity. Without arguments it
        // targets tab 0 with an empty value.
        fun launch(context: Context, tab: Int = 0, value: String = ""): Intent {
            val intent = Intent(context, ReturnsAct::class.java)
            intent.putExtra(TAB, tab)
            intent.putExtra(VALUE, value)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTabListener()
        setListener()
    }

    private fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 sends the create-return event, and any other position sends the
                // history event.
                if(position == 0){
                    AnalyticsManager.instance.pushCreateReturnClickedEvent()
                }
                else{
                    AnalyticsManager.instance.pushReturnHistoryClickedEvent()
                }
            }
        })

    }

    private fun setTabListener() {

        val viewPager2 = binding.viewPager
        val tabLayout = binding.tabLayout

        viewPager2.adapter = PagerAdapter(supportFragmentManager,lifecycle)

        val tabNames = arrayOf(
            resources.getString(R.string.create_return),
             resources.getString(R.string.return_history))


        // Titles are looked up by position, so their order must match createFragment (0 create, 1
        // history), and there must be as many titles as getItemCount returns.
        TabLayoutMediator(tabLayout,viewPager2){
            tab, position ->
            tab.text = tabNames[position]
        }.attach()


        // Any tab other than 1 falls back to the first page. For example, tab 5 or a missing extra
        // both give page 0.
        val tab = intent.getIntExtra(TAB, 0)
        // This can be null when the Intent has no VALUE extra; launch always puts one, an empty
        // string by default.
        viewModel.extraValue = intent.getStringExtra(VALUE)
        if(tab==1){
            viewPager2.currentItem = (1)
        }else{
            viewPager2.currentItem = (0)
        }
    }

    class PagerAdapter(fragmentManager: FragmentManager,lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {
        /**
         * A new fragment instance is created for each position the adapter asks for.
         */
        override fun createFragment(position: Int): Fragment {
            return if(position==0){
                CreateReturnFrag()
            }else{
                ReturnHistoryFrag()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }

    }

    fun launchKapture(roNumber: String) {
        val deepLinkPageUrl = getReturnPageKaptureUrl(roNumber)
        startActivity(
            DeepLinkWebViewAct.launch(
                this@ReturnsAct,
                deepLinkPageUrl.toString()
            )
        )
    }

    private fun getReturnPageKaptureUrl(roNumber: String): Uri {
        // The path is appended without encoding, while query values are encoded. For example, RO
        // number "RO 1" becomes "RO%201".
        return Uri.parse("https://selfserve.example/support-portals/portal").buildUpon()
            .appendEncodedPath("view/return.php").appendQueryParameter("data-ron", roNumber)
            .appendQueryParameter(
                "data-app-id", "YOUR_APP_ID"
            ).appendQueryParameter(
                "access-token", LoginService.getAccessToken()
            ).build()
    }
}
