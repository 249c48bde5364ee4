package `in`.caldevex.neolite.b2bordering.cart.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import org.json.JSONArray
import org.json.JSONObject


class WebAppInterface(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>,
    private val webView: WebView,
    private val onError: (String, Exception?) -> Unit,
) {

    /**
     * WebView calls bridge methods on a background thread, which is why page callbacks and
     * launches are posted to the view. Decoding or JSON parse errors occur before the `when` and
     * are not caught here.
     */
    @JavascriptInterface
    fun __externalCall(jsonData: String) {
        val inputJSON = JSONObject(String(Base64.decode(jsonData, Base64.DEFAULT)))
        // The "" default means a missing or unknown type matches no branch and is ignored.
        when (inputJSON.optString("type", "")) {
            "getPspAppsList" -> {
                try {
                    val pspApps = getPspApps(activity)
                    // `pspApps` is inserted with its `toString()` form, so the page receives a
                    // JSON array literal as the argument.
                    webView.post {
                        webView.evaluateJavascript(
                            "javascript:pspAppsResponseList($pspApps)"
                        ) { }
                    }

                    // Report the offered payment apps to analytics.
                    AnalyticsManager.getInstance().pushJioOnePaymentOptionsEvent(extractValue(pspApps,"packageName").joinToString(","))
                } catch (e: Exception) {
                    val msg = activity.getString(R.string.err_get_psp_apps)
                    onError(msg,e)
                }
            }

            "launchPspAppForUpiPayment" -> {
                try {
                    // Expected format: "<package name>|<upi url>"
                    val value = inputJSON.optString("value",null)
                    // Code inside the posted runnable runs later, outside the outer `try`, so it
                    // needs its own catch.
                    webView.post {
                      try {
                        val values = value.split(Regex("\\|"))
                        val pspPackages = extractValue(getPspApps(activity), "packageName")
                        // The installed apps are queried again at launch time, so a package that
                        // is no longer installed or not listed is refused.
                        if (values[0] !in pspPackages) {
                            onError(activity.getString(R.string.err_launch_psp_app), null)
                            return@post
                        }
                        val pspAppsIntent = Intent()
                        pspAppsIntent.`package` = values[0] //"com.phonepe.app"
                        pspAppsIntent.action = Intent.ACTION_VIEW
                        pspAppsIntent.flags = 0x00000000 // no flag
                        pspAppsIntent.data = Uri.parse(values[1])
                        // The payment app's result is delivered to the callback registered in the
                        // hosting activity.
                        launcher.launch(pspAppsIntent)
                      } catch (e: Exception) {
                        onError(activity.getString(R.string.err_launch_psp_app), e)
                      }
                    }
                } catch (e: Exception) {
                    val msg = activity.getString(R.string.err_launch_psp_app)
                    onError(msg,e)
                }
            }
        }
    }
    //Function to extract value of key from json array.
    private fun extractValue(
        arr: JSONArray,
        key: String
    ): List<Any> {
        // `optString` returns "" for a missing key, so the list always has one entry per array
        // element.
        val list = mutableListOf<Any>()
        for (i in 0 until arr.length()) {
            list.add(arr.getJSONObject(i).optString(key))
        }
        return list
    }

    private fun getPspApps(context: Context): JSONArray {
        val jsonArray = JSONArray()
        val uri = Uri.parse("upi://pay?")
        val linkIntent = Intent(Intent.ACTION_VIEW)
        linkIntent.data = uri
        val pm = context.applicationContext.packageManager

        // API 33+ uses the ResolveInfoFlags overload with MATCH_DEFAULT_ONLY, while older versions
        // pass 0.
        val resolveInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.queryIntentActivities(
                linkIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            pm.queryIntentActivities(linkIntent, 0)
        }

        // Leaves out entries from this app's own package, so it never offers itself as a payment
        // app.
        resolveInfoList
            .filter { it.activityInfo.packageName != "in.caldevex.neolite.b2bordering" }
            .forEach { resolveInfo ->
                val appIcon = resolveInfo.loadIcon(pm)

                JSONObject().apply {
                    put("appName", resolveInfo.loadLabel(pm).toString())
                    put("image", with(Utils) { appIcon.toBase64() })
                    put("packageName", resolveInfo.activityInfo.packageName)
                }.run {
                    jsonArray.put(this)
                }
            }

        return jsonArray
    }
}
