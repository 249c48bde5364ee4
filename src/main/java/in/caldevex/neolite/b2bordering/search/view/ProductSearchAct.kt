package `in`.caldevex.neolite.b2bordering.search.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import `in`.caldevex.neolite.b2bordering.BuildConfig
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ActSearchProductBinding
import `in`.caldevex.neolite.b2bordering.databinding.FragMenuBinding
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.myprofile.view.MyProfileAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrdersAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentAct
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerAct
import `in`.caldevex.neolite.b2bordering.returns.view.BankAccountAct
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnsAct
import `in`.caldevex.neolite.b2bordering.search.SearchViewModel
import `in`.caldevex.neolite.b2bordering.shortbook.view.ShortBookAct
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Constants
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.payloads.CartResponse

/**
 * The home screen: the top bar, SearchFrag in HOMEPAGE mode (home widgets and product search), the
 * floating cart and the bottom bar, whose Menu button shows MenuFrag over the search.
 */
class ProductSearchAct : BaseDataBindingActivity<ActSearchProductBinding>(ActSearchProductBinding::inflate) {

    /** Shared with SearchFrag, which takes the activity's SearchViewModel. */
    private val viewModel: SearchViewModel by viewModels()

    /** The part of the home screen that shows: home widgets, product list or menu. */
    override var currentScreen = Screen.HOMEPAGE

    /** The screen shown before the menu opened; restored when the menu closes. */
    private var screenBeforeMenu = Screen.HOMEPAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addCommonTopBarFragment(binding.lytToolbarContainer)
            addSearchFragment(binding.lytSearchFragContainer, Mode.HOMEPAGE)
            AnalyticsManager.instance.pushHomePageOpenEvent()
        }
        intent.getStringExtra(EXTRA_SEARCH_KEYWORD)?.let { viewModel.setKeywordToEditText(it) }
        setBottomBarListeners()
        observeViewModel()
        // Closing the menu with Back pops its transaction; the earlier screen name comes back.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.findFragmentByTag(TAG_MENU) == null) setScreenName(screenBeforeMenu)
        }
    }

    fun setScreenName(screen: Screen) {
        currentScreen = screen
    }

    private fun observeViewModel() {
        CartService.getCartResponse.observe(this) {
            if (it is CartResponse.Empty) {
                removeFloatingCartFragment(binding.lytFloatingCart)
            } else if (it is CartResponse.WithItems && it.calculatedOrder.items.isNotEmpty()) {
                addFloatingCartFragment(binding.lytFloatingCart)
            }
        }
    }

    private fun setBottomBarListeners() {
        binding.lytBottomContainer.run {
            bHome.setOnClickListener {
                AnalyticsManager.instance.pushFooterHomeEvent()
                closeMenu()
                // SearchFrag clears its box, which brings the home widgets back.
                viewModel.setHomeButtonClick()
            }
            bOrders.setOnClickListener {
                AnalyticsManager.instance.pushFooterOrderEvent()
                startActivity(OrdersAct.launch(this@ProductSearchAct))
            }
            bPayments.setOnClickListener {
                AnalyticsManager.instance.pushFooterPaymentEvent()
                startActivity(PaymentAct.launch(this@ProductSearchAct))
            }
            bMenu.setOnClickListener {
                AnalyticsManager.instance.pushFooterMenuEvent()
                showMenu()
            }
        }
    }

    /**
     * The menu is added over the hidden search fragment and put on the back stack, so Back or Home
     * closes it and the search comes back as it was.
     */
    private fun showMenu() {
        if (supportFragmentManager.findFragmentByTag(TAG_MENU) != null) return
        val searchFrag = supportFragmentManager.fragments.firstOrNull { it is SearchFrag } ?: return
        screenBeforeMenu = currentScreen
        setScreenName(Screen.MENU)
        supportFragmentManager.beginTransaction()
            .hide(searchFrag)
            .add(binding.lytSearchFragContainer.id, MenuFrag(), TAG_MENU)
            .addToBackStack(TAG_MENU)
            .commit()
    }

    private fun closeMenu() {
        supportFragmentManager.popBackStack(TAG_MENU, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The menu page: each card opens its screen.
     */
    class MenuFrag : BaseDataBindingFragment<FragMenuBinding>(FragMenuBinding::inflate) {

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val context = requireContext()
            binding.run {
                layoutToolbar.ivBack.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                lytMyOrders.setOnClickListener { startActivity(OrdersAct.launch(context)) }
                lytMakePayments.setOnClickListener {
                    AnalyticsManager.instance.pushMenuMakePaymentClickedEvent()
                    startActivity(PaymentAct.launch(context))
                }
                lytPaymentLedger.setOnClickListener {
                    AnalyticsManager.instance.pushMenuPaymentLedgerClickedEvent()
                    startActivity(PaymentLedgerAct.launch(context))
                }
                lytReturns.setOnClickListener {
                    AnalyticsManager.instance.pushReturnEvent()
                    startActivity(ReturnsAct.launch(context))
                }
                lytShortBook.setOnClickListener { startActivity(ShortBookAct.launch(context)) }
                lytJioMartPartner.setOnClickListener { openJioMartPartner() }
                lytYourBankAccount.setOnClickListener { BankAccountAct.launch(context) }
                lytMyProfile.setOnClickListener { startActivity(MyProfileAct.launch(context)) }
                // The password is set again through the login flow's OTP, as on sign-in.
                lytChangePwd.setOnClickListener {
                    LoginAct.launch(context, SharedPreferencesManager.getStringWithDefault("USER_MOBILE_NUMBER", ""))
                }
                // Help is the support portal, shown in the app's web view like the order and return help.
                lytHelp.setOnClickListener { startActivity(DeepLinkWebViewAct.launch(context, BuildConfig.KAPTURE_BASE_URL)) }
            }
        }

        /**
         * Opens the JioMart partner app when it is installed, else its store page.
         */
        private fun openJioMartPartner() {
            val packageName = Constants.JIOMART_PARTNER_PACKAGE_NAME
            startActivity(
                requireContext().packageManager.getLaunchIntentForPackage(packageName)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    companion object {
        private const val TAG_MENU = "MenuFrag"
        const val EXTRA_SEARCH_KEYWORD = "EXTRA_SEARCH_KEYWORD"

        fun launch(context: Context): Intent = Intent(context, ProductSearchAct::class.java)

        /** The keyword is put into the search box, which looks up its suggestions. */
        fun launch(context: Context, searchKeyword: String): Intent =
            launch(context).putExtra(EXTRA_SEARCH_KEYWORD, searchKeyword)
    }
}
