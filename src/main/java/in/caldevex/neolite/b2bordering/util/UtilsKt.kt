/*
 * Extension helpers used across screens. They strip link underlines, open other apps or their
 * store listing, and forward deep links to a gateway activity. They also wire a short-book toggle
 * button to ShortBookService, map the hosting activity to a Screen, and parse and round numbers.
 * The helpers keep no shared state, and none needs to run before another.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.shortbook.service.ShortBookService
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

fun TextView.removeLinksUnderline() {
    // SpannableString copies the current text, so the final assignment back to text is what makes
    // the new spans show.
    val spanned = SpannableString(text)
    val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    spans.forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        val url = span.url
        // Keeps the same URL, so taps still open it, but turns the underline off when the span
        // paints.
        val urlSpan = object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spanned.setSpan(urlSpan, start, end, 0)
    }
    text = spanned
}
fun EditText.isNotNullOrEmpty(): Boolean =
    this.text?.isNotEmpty() ?: false

/**
 * Falls back to the store listing in two cases: when the app has no launch intent, or when
 * starting that intent fails.
 */
fun android.app.Activity.openAppWithPackageName(packageName: String){
    try {
        // getLaunchIntentForPackage can return null, so apply uses ?. and the elvis operator
        // returns early through the store fallback.
        val intent = packageManager.getLaunchIntentForPackage(packageName).apply {
            this?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } ?: return openAppInPlayStore(packageName)
        startActivity(intent)
    }
    catch (e: ActivityNotFoundException){
        openAppInPlayStore(packageName)
    }
}

fun android.app.Activity.openAppInPlayStore(packageName: String) {
    try {
        // Tries the market: scheme first; if no app handles it, opens the https store page
        // instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}
/**
 * Only a NullPointerException thrown by Uri.parse turns into null.
 */
fun String.toUriOrNull(): Uri? {
    return try {
        Uri.parse(this)
    }catch (ex:NullPointerException){
        null
    }
}

fun android.app.Activity.openDeepLinkUri(uri: Uri){
    startActivity(
        Intent(this,DeepLinkGatewayAct::class.java).apply {
            data = uri
            action = Intent.ACTION_VIEW
        }
    )
}

fun AppCompatImageButton.setUpShortBookToggle(itemCode: String,onAddedCallback: (() -> Unit)? = null) {
    // The starting selection mirrors the service's current membership for itemCode.
    isSelected = ShortBookService.containsItem(itemCode)
    // The selected state changes only inside the service callbacks, never straight from the click.
    setOnClickListener{
        if(isSelected)
            ShortBookService.removeItem(itemCode) {
                isSelected = false
            }
        else {
            // Runs before addItem, so the caller reacts before the add completes.
            onAddedCallback?.invoke()
            ShortBookService.addItem(itemCode) {
                isSelected = true
            }
        }
    }
}

fun Fragment.getActivityScreen(): Screen {
    val activity = requireActivity()
    // Only CartAct maps to CART; any other host activity gives HOMEPAGE.
    return when (activity) {
        is CartAct -> Screen.CART
        is ProductSearchAct -> Screen.HOMEPAGE
        else -> Screen.HOMEPAGE
    }
}

fun formatToTwoDecimalPlaces(value: Double): Double {
    val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
    val formattedString = decimalFormat.format(value)
    return formattedString.toDouble()
}
fun String.extractAmount(): Double {
    // Amount following the rupee sign, e.g. "₹120.50"
    val regex = """₹([\d.]+)""".toRegex()
    val matchResult = regex.find(this)

    // "Total ₹120.50" gives 120.5. Text with no match, or digits that don't parse such as
    // "₹1.2.3", gives 0.0.
    return matchResult?.groupValues?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
}

fun Double.formatToAbsoluteValue(): Double {
    return abs(this)
}

fun NavController.navigateBackOrFinish(fragment: Fragment) {
    // popBackStack returns false when there was nothing to pop, so the host activity is closed
    // instead.
    if (!popBackStack()) {
        fragment.requireActivity().finish()
    }
}

fun String.toIntOrZero(): Int {
    // "42" gives 42. "abc", "" and values beyond the Int range give 0.
    return toIntOrNull() ?: 0
}
