/*
 * Routes an incoming deep-link URI either to an in-app screen or to an outside URL, then finishes
 * itself. onCreate decodes HTML entities in the intent data and reads its "screen" and "url" query
 * parameters. It prefixes screen with the app package name to form a fully qualified activity
 * class name. A `when` block matches the known screens and builds their launch intents through the
 * parameter helpers. Any other name is loaded as a class by name, with every query parameter
 * copied as an extra. The helpers log bad or missing parameters to analytics and may show an
 * alert.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.Html

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.kyc.view.BusinessDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.CreatePasswordLandingAct
import `in`.caldevex.neolite.b2bordering.kyc.view.DrugLicenseDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.KycOrientationAct
import `in`.caldevex.neolite.b2bordering.kyc.view.PersonalDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.StoreGstBusinessDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.myprofile.view.MyProfileAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrderDetailsAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrdersAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentAct
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnsAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.search.view.SearchResultAct
import `in`.caldevex.neolite.b2bordering.splash.SplashAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct

class DeepLinkGatewayAct : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except O (API 26).
        if (SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The raw data string goes through Html.fromHtml first, so entity-encoded text such as
        // &amp; becomes literal before parsing. With no data, the string is "null", which has no
        // query, so screen and url both come out null.
        val deepLinkData =
            Uri.parse(Html.fromHtml(this.intent?.data.toString()).toString())
        val screenName = deepLinkData?.getQueryParameter("screen")
        val url = deepLinkData?.getQueryParameter("url")

        // For example, screen "orders.view.OrdersAct" gives "<package>.orders.view.OrdersAct". A
        // null screen gives a name ending in ".null", which matches no branch below.
        val deepLinkName = "${App.context.packageName}.$screenName"

        // A logged-out user gets through only when holding an onboarding token and the target is
        // one of the KYC screens in verifyKycActs. Otherwise, as task root, login is started;
        // inside an existing task, App.context.logout() is called instead.
        if (!LoginService.isUserLoggedIn() && (!LoginService.hasOnboardingToken() || !verifyKycActs(deepLinkName))) {
            if (isTaskRoot) {
                startActivity(Intent(this, getActivityClass(LoginAct::class.java.name)))
            } else {
                App.context.logout()
            }
        } else if (!screenName.isNullOrEmpty() && deepLinkData != null) {
            // This runs before the login-screen check below, so on a cold start the search screen
            // is started even when the target is then skipped.
            if (isTaskRoot && deepLinkName != ProductSearchAct::class.java.name) {
                // Put the search screen underneath when opened as a fresh task
                startActivity(Intent(this, getActivityClass(ProductSearchAct::class.java.name)))
            }

            // Login, password, splash, onboarding and signup screens are never opened from a link;
            // the gateway just finishes.
            if(verifyLoginCheckActs(deepLinkName)){
                finish()
                return
            }

            when (deepLinkName) {
                KycOrientationAct::class.java.name -> {
                    KycOrientationAct.launch(this)
                }
                ProductSearchAct::class.java.name -> {
                    // The keyword is optional: passing false suppresses the alert, but a missing
                    // value is still logged to analytics. Without a keyword, a plain search screen
                    // opens.
                    getStrValueFromKeyOrLogError(deepLinkData, "searchKeyword", false)
                        ?.let { searchKeyword ->
                            startActivity(
                                ProductSearchAct.launch(
                                    this,
                                    searchKeyword
                                )
                            )
                        }
                        ?: startActivity(ProductSearchAct.launch(this))
                    }

                OrdersAct::class.java.name -> startActivity(OrdersAct.launch(this))

                OrderDetailsAct::class.java.name -> {
                    // orderId is required; when it is missing, an alert is shown and nothing is
                    // launched.
                    getStrValueFromKeyOrLogError(deepLinkData, "orderId")?.let { orderId ->
                        startActivity(OrderDetailsAct.launch(this, orderId, false))
                    }
                }

                MyProfileAct::class.java.name -> {
                    getStrValueFromKeyOrLogError(deepLinkData, "prefillAmount", false)?.let { prefillAmount->
                        startActivity(
                            MyProfileAct.launch(this, prefillAmount.toDoubleOrNull())
                        )
                    } ?: startActivity(MyProfileAct.launch(this))
                }

                DeepLinkWebViewAct::class.java.name -> {
                    // This reads the same "url" key as the top-level url, but is reached only when
                    // screen names the web view.
                    getStrValueFromKeyOrLogError(deepLinkData, "url")?.let {
                        startActivity(DeepLinkWebViewAct.launch(this, it))
                    }
                }
                SearchResultAct::class.java.name -> {
                    // searchKey must parse as an Int, or nothing is launched.
                    getIntValueFromKeyOrLogError(deepLinkData, "searchKey")?.let {
                        startActivity(SearchResultAct.launch(this, it))
                    }
                }
                ProductDetailsAct::class.java.name -> {
                    getStrValueFromKeyOrLogError(deepLinkData, "itemCode")?.let { itemCode ->
                        startActivity(ProductDetailsAct.launch(this, itemCode, ProductListSourceScreen.DEEPLINK))
                    }
                }
                PersonalDetailsAct::class.java.name -> {
                    // Each KYC detail screen is reached through KycOrientationAct, with its full
                    // class name passed as screen.
                    KycOrientationAct.launch(this, screen = deepLinkName)
                }
                BusinessDetailsAct::class.java.name -> {
                    KycOrientationAct.launch(this, screen = deepLinkName)
                }
                StoreGstBusinessDetailsAct::class.java.name -> {
                    KycOrientationAct.launch(this, screen = deepLinkName)
                }

                DrugLicenseDetailsAct::class.java.name -> {
                    KycOrientationAct.launch(this, screen = deepLinkName)
                }
                CartAct::class.java.name -> {
                    // Both raw values are checked for presence first. If both are present, the
                    // helpers read them again and quantity must parse as an Int: "2" launches the
                    // cart with the item, while "2x" shows an alert and launches nothing. If
                    // either is missing, the cart opens without an item.
                    val itemCode = deepLinkData.getQueryParameter("itemCode")
                    val quantity = deepLinkData.getQueryParameter("quantity")
                    if (!itemCode.isNullOrEmpty() && !quantity.isNullOrEmpty()) {
                        val nextUrl = deepLinkData.getQueryParameter("nextActivityUrl")
                        getStrValueFromKeyOrLogError(deepLinkData, "itemCode")?.let { itemCode ->
                            getIntValueFromKeyOrLogError(deepLinkData, "quantity")
                                ?.let { quantity ->
                                    CartAct.launch(
                                        this,
                                        Pair(itemCode, quantity),
                                        nextUrl
                                    )
                                }
                        }
                    } else {
                        startActivity(Intent(this, CartAct::class.java))
                    }
                }
                ReturnsAct::class.java.name -> {
                    // An absent or non-numeric tab both end as 0, and an absent value becomes an
                    // empty string.
                    val tab = try {
                        deepLinkData.getQueryParameter("tab")?.toInt()
                        } catch (exception: NumberFormatException) {
                            0
                    }
                    val value = deepLinkData.getQueryParameter("value") ?: ""
                    startActivity( ReturnsAct.launch(this, tab ?: 0, value))
                }
                PaymentAct::class.java.name -> {
                    val tab = try {
                        // Query keys are case-sensitive, so only an upper-case "TAB" is read here;
                        // "tab" is ignored and gives 0.
                        deepLinkData.getQueryParameter("TAB")?.toInt()
                    } catch (exception: NumberFormatException) {
                        0
                    }
                    startActivity( PaymentAct.launch(this, tab ?: 0))
                }
                else -> {
                    // Open the named activity directly, passing the query parameters as extras
                    try {
                        // An unknown name throws ClassNotFoundException, and a class the system
                        // cannot start throws ActivityNotFoundException; both end in the same
                        // alert.
                        val cls = getActivityClass(deepLinkName)
                        val intent = Intent(this, cls)
                        deepLinkData.queryParameterNames.forEach {
                            // Every parameter, "screen" included, is put as a String extra; for a
                            // repeated key, only its first value is taken.
                            intent.putExtra(it, deepLinkData.getQueryParameter(it))
                        }
                        startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        App.context.showAlertDialog("Invalid deeplink destination:\n\n$screenName")
                    } catch (e: ActivityNotFoundException) {
                        App.context.showAlertDialog("Invalid deeplink destination:\n\n$screenName")
                    }
                }
            }
        } else if (url.isNullOrEmpty().not()) {
            // Reached only when screen is empty. Uri.parse does not reject malformed text, so the
            // catch mainly covers startActivity failing, for example when no app handles the URI.
            url?.let {
                try {
                    val uri: Uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    App.context.showAlertDialog("Invalid URL : $it")
                }
            }
        } else {
            if (screenName.isNullOrEmpty()) {
                App.context.showAlertDialog("Missing deeplink destination")
            }
        }
        // Every path except the early return above ends here, so the gateway never stays on the
        // back stack.
        finish()
    }

    /**
     * These are the screens a logged-out user with an onboarding token may open.
     */
    private fun verifyKycActs(name: String) =
        name == PersonalDetailsAct::class.java.name || name == BusinessDetailsAct::class.java.name || name == DrugLicenseDetailsAct::class.java.name || name == StoreGstBusinessDetailsAct::class.java.name || name == KycOrientationAct::class.java.name

    /**
     * These are the targets that cause the gateway to finish without opening anything.
     */
    private fun verifyLoginCheckActs(name: String) =
        name == LoginAct::class.java.name || name == CreatePasswordLandingAct::class.java.name || name == SplashAct::class.java.name || name == AppOnboardingAct::class.java.name || name == WhyToSignupAct::class.java.name

    /**
     * A missing key triggers the string helper's alert and then this one as well. A present but
     * non-integer value, such as "3.0", is logged and alerted and returns null, while "3" returns
     * 3.
     */
    private fun getIntValueFromKeyOrLogError(deepLinkData: Uri, key: String): Int? {
        val value = getStrValueFromKeyOrLogError(deepLinkData, key)
        if (value == null) {
            App.context.showAlertDialog("Invalid deeplink parameter : $deepLinkData")
            return null
        }
        return try {
            value.toInt()
        } catch (exception: NumberFormatException) {
            AnalyticsManager.instance.logInvalidDeeplinkParamsException(
                deepLinkData.toString(),
                key
            )
            App.context.showAlertDialog("Invalid deeplink parameter : $deepLinkData")
            null
        }
    }

    /**
     * Returns the parameter only when it is non-empty, so an absent key and an empty string both
     * count as missing. A missing value is always logged, and alerted only when shouldShowAlert is
     * true.
     */
    private fun getStrValueFromKeyOrLogError(
        deepLinkData: Uri,
        key: String,
        shouldShowAlert: Boolean = true
    ) = deepLinkData.getQueryParameter(
        key
    ).takeIf { it.isNullOrEmpty().not() } ?: run {
        AnalyticsManager.instance.logInvalidDeeplinkParamsException(deepLinkData.toString(), key)
        if (shouldShowAlert)
            App.context.showAlertDialog(
                "This doesn't look like a valid link. If this issue persists, please contact" +
                        " the support team. \n $deepLinkData"
            )
        null
    }

    /**
     * Loads the fully qualified name through this activity's class loader. An unknown name throws
     * ClassNotFoundException, which callers in onCreate either catch or let through.
     */
    private fun getActivityClass(destination: String) =
        classLoader.loadClass(destination) as Class<out Activity>
}
