/*
 * Gathers shared helpers for the app's screens: data-binding adapters that bind images, section
 * status, amounts, visibility and tints to views, conversions between strings, numbers, dates and
 * times, and Android version-aware wrappers for reading extras. A second group drives flows: a
 * banner that opens a self-declaration dialog before sending the user to an external application
 * URL, and a notification permission prompt that is repeated at most once every 15 days using a
 * date kept in shared preferences. Several SimpleDateFormat instances live on the companion object
 * and are shared by every caller.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import android.os.StrictMode.VmPolicy
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.snackbar.Snackbar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseMethod
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogLoanSelfDeclarationBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus
import `in`.caldevex.neolite.b2bordering.search.view.Mode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatter.ofPattern
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import org.json.JSONTokener

class Utils {
    companion object {

        /**
         * Two-way binding pair with stringToInt: the view shows the Int as text, and edited text
         * goes back through stringToInt.
         */
        @InverseMethod("stringToInt")
        @JvmStatic
        fun intToString(value: Int): String {
            return value.toString()
        }

        @JvmStatic
        fun stringToInt(value: String): Int {
            // An empty field becomes 0 so clearing the input does not throw; any other non-numeric
            // text still throws NumberFormatException from toInt.
            return if (value.isNotEmpty()) value.toInt() else 0
        }

        /**
         * Shows a two-digit year after a literal apostrophe and a 12-hour clock with an AM/PM
         * marker, with US month names whatever the device locale.
         */
        val SDF_DATETIME_VIEW = SimpleDateFormat("dd MMM ''yy hh:mm a", Locale.US)

        val SDF_DATE_VIEW = SimpleDateFormat("dd MMM yy", Locale.US)

        /**
         * Pads to at least two digits using the default locale: 7 gives "07", while 123 stays
         * "123".
         */
        fun formatSingleDigit(value: Int): String {
            return String.format("%02d", value)
        }
        @BindingAdapter("setImageByFile")
        @JvmStatic
        fun setImageByFile(view: ImageView, file: File?) {
            // A null file leaves whatever image the view already shows, so a recycled view keeps
            // its previous picture.
            if (file != null) {
                // Both caches are skipped so a file rewritten at the same path is reloaded, not
                // served stale; corners are rounded by 8 pixels.
                Glide.with(view.context)
                    .load(file)
                    .transform(RoundedCorners(8))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(view)
            }
        }

        @BindingAdapter("setImageByFilePath")
        @JvmStatic
        fun ImageView.setImageByFilePath(filePath: String?) {
            // Same loading rules as setImageByFile, but Glide is handed the path string.
            if (filePath != null) {
                Glide.with(this.context)
                    .load(filePath)
                    .transform(RoundedCorners(8))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(this)

            }
        }

        @BindingAdapter("setImageByBase64")
        @JvmStatic
        fun ImageView.setImageByBase64(base64Str: String?){
            if (base64Str != null) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch below logs; bytes that are not an image make decodeByteArray return
                    // null, which clears the view.
                    val imageBytes = Base64.decode(base64Str, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    this.setImageBitmap(bitmap)
                }
                catch (e:Exception){
                    e.printStackTrace()

                }
            }
        }

        @BindingAdapter("setSectionStatus")
        @JvmStatic
        fun setSectionStatus(view: TextView, sectionStatus: SectionStatus?) {
            if (sectionStatus != null) {
                // FILLED and REJECTED clear the text so only the icon background shows; NOTFILLED
                // and DISABLED share the grey circle and leave the existing text in place.
                when (sectionStatus) {
                    SectionStatus.FILLED -> {
                        view.setBackground(
                            AppCompatResources.getDrawable(
                                App.context,
                                R.drawable.ic_check_green_24
                            )
                        )
                        view.text = ""
                    }
                    SectionStatus.NOTFILLED -> {
                        view.setBackground(
                            AppCompatResources.getDrawable(
                                App.context,
                                R.drawable.circle_background_lite_grey
                            )
                        )
                    }
                    SectionStatus.REJECTED -> {
                        view.setBackground(
                            AppCompatResources.getDrawable(
                                App.context,
                                R.drawable.ic_material_error
                            )
                        )
                        view.text = ""
                    }
                    SectionStatus.DISABLED -> {
                        view.setBackground(
                            AppCompatResources.getDrawable(
                                App.context,
                                R.drawable.circle_background_lite_grey
                            )
                        )
                    }
                }


            }
        }



        @BindingAdapter("app:tint")
        @JvmStatic
        fun ImageView.setImageTint(color: Int) {
            // Takes a resolved color int, not a resource id, unlike Chip.setColor below.
            this.setColorFilter(color)
        }

        val productSearchDeeplink: String
            get() = "netmedswholesale://deeplink?screen=search.view.ProductSearchAct"
        val cartActDeeplink: String
            get() = "netmedswholesale://deeplink?screen=cart.view.CartAct"

        /**
         * Expects a JSON object with a "message" key: a top-level array or string fails the cast
         * with ClassCastException, and a missing key makes getString throw JSONException.
         */
        fun getParsedErrorMessage(response: String): String {
            return JSONTokener(response).nextValue().let { (it as JSONObject).getString("message") }
        }

        fun setAppearance(textView: TextView,context: Context, res: Int) {
            // Below API 23 only the deprecated overload that takes a Context exists.
            if (Build.VERSION.SDK_INT < 23) {
                textView.setTextAppearance(context, res)
            } else {
                textView.setTextAppearance(res)
            }
        }

        @JvmStatic
        fun formatCurrency(amount: Double, precision: Int = 2): String {
            // The en-IN currency instance supplies the grouping rules; its symbols are copied and
            // given the rupee sign before being set back on the format.
            val indianLocale = Locale("en", "IN")
            val rupeeFormat = DecimalFormat.getCurrencyInstance(indianLocale) as DecimalFormat
            val customSymbol = DecimalFormatSymbols.getInstance(indianLocale)
            customSymbol.currencySymbol = "₹"
            rupeeFormat.decimalFormatSymbols = customSymbol

            // Allows one fraction digit beyond the requested precision: with precision 2, 1234.5
            // shows as 1,234.50 and 1234.567 keeps all three decimals, 1,234.567.
            rupeeFormat.maximumFractionDigits = precision + 1
            rupeeFormat.minimumFractionDigits = precision

            return rupeeFormat.format(amount)
        }

        @BindingAdapter("app:amountText")
        @JvmStatic
        fun TextView.setAmountText(amount: Double) {
            // Always uses the default precision of 2.
            text = formatCurrency(amount)
        }

        @JvmStatic
        fun stringToDate(dateString: String): Date? {
            // Defaults to the dd/MM/yyyy format and is the inverse that binding pairs with
            // dateToString.
            return stringToDate(dateString, KYC_DATE_FORMAT_VIEW)
        }

        fun stringToDate(dateString: String, dateFormat: DateFormat): Date? {
            if (dateString.isEmpty()) return null
            var date: Date? = null
            try {
                // Mutates the format passed in, so a shared instance such as KYC_DATE_FORMAT_VIEW
                // stays strict afterwards for every other caller.
                dateFormat.isLenient = false // strict parsing, otherwise invalid dates are auto adjusted
                date = dateFormat.parse(dateString)
            } catch (e: Exception) {
            }
            // Any parse failure is swallowed, so both an empty string and an unparseable one give
            // null.
            return date
        }

        @InverseMethod("stringToDate")
        @JvmStatic
        fun dateToString(date: Date?): String {
            // A null date binds as an empty string, which stringToDate in turn maps back to null.
            date ?: return ""
            return KYC_DATE_FORMAT_VIEW.format(date)
        }

        @JvmStatic
        fun dateToString(date: Date?, format: SimpleDateFormat): String {
            return date?.let { format.format(date) } ?: ""
        }

        /**
         * A java.time formatter built without an explicit locale, so month names follow the device
         * default.
         */
        val VIEW_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yy")
        val KYC_DATE_FORMAT_VIEW = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        /**
         * Compares the ten characters at indices 2 through 11 of the first argument against the
         * second, case-insensitively: "27ABCDE1234F1Z5" yields "ABCDE1234F". A first argument
         * shorter than 12 characters throws StringIndexOutOfBoundsException.
         */
        fun isPanMatchesGstIn(gstIn: String, panNumber: String): Boolean {
            val lengthExclusive = 2
            val start = lengthExclusive
            val end = start + 10
            val panNo = gstIn.substring(start, end).uppercase(Locale.ROOT)
            val panNoEntered = panNumber.uppercase(Locale.ROOT)
            return panNo == panNoEntered
        }

        fun amountViewFormat(value: String) : SpannableString {
            // Takes everything up to and including the first dot, so "₹1,234.50" enlarges
            // "₹1,234." and leaves the decimals at normal size. With no dot, indexOf gives -1,
            // take(0) is empty and the span has zero length.
            val amountSpText = "${value.take(value.indexOf(".") + 1)}"
            val amountSpannableTxt = SpannableString(value)
            amountSpannableTxt.setSpan(RelativeSizeSpan(1.5f), 0, amountSpText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return amountSpannableTxt
        }

        fun Activity.viewFile(fileName: String, fileType: String) {
            // Installs an empty VM policy, which replaces any StrictMode VM checks set earlier for
            // the whole process.
            val builder = VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // Despite the name, this sends an ACTION_SEND share intent, with read access to the
            // content URI granted through the flag below.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = "application/$fileType"

            // The file must sit under externalCacheDir/files and the authority must match a
            // FileProvider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(applicationContext, "in.caldevex.neolite.b2bordering.provider",  File(externalCacheDir,"files/$fileName.$fileType")))
            startActivity(shareIntent)
        }

        fun getTodayWithoutTime(): Date {
            // Uses the default time zone, so the result is local midnight of the current day.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }

        fun isEmailValid(email: String?): Boolean {
            // Null or empty fails early; otherwise the platform's email regex must match the whole
            // string.
            return if (email == null || email.isEmpty()) {
                false
            } else Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Treats the value as a duration and does not wrap at 24 hours: 3,725,000 ms gives 3725 s,
         * which is "01:02:05", and 90,000,000 ms gives "25:00:00".
         */
        fun epochMilliToTime(epochMilli: Long): String {
            val epochSeconds = epochMilli / 1000
            val hours = epochSeconds / 3600
            val minutes = epochSeconds % 3600 / 60
            val seconds = epochSeconds % 60
            val h = "%02d".format(hours)
            val m = "%02d".format(minutes)
            val s = "%02d".format(seconds)
            return "$h:$m:$s"
        }

        /**
         * The argument is a color resource id, resolved through the application context, and it is
         * applied to both the stroke and the text.
         */
        fun Chip.setColor(color: Int) {
            this.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, color))
            this.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, color)))
        }

        /**
         * Returns a new list; an index outside the range yields an unchanged copy instead of
         * throwing.
         */
        fun <T> Iterable<T>.updated(index: Int, elem: T): List<T> =
            mapIndexed { i, existing -> if (i == index) elem else existing }


        /**
         * The spaced pattern is the same one toLocalTime parses, so the two round-trip: 09:30
         * formats as "09 : 30 AM".
         */
        fun LocalTime.toUIFormat() = format(ofPattern("hh : mm a").withLocale(Locale.US)) // Output in uppercase

        fun String.toLocalTime(): LocalTime {
            return try {
                // Input that does not follow the "hh : mm a" layout falls back to 09:30 instead of
                // throwing.
                LocalTime.parse(this, ofPattern("hh : mm a").withLocale(Locale.US))
            }
            catch (ex: DateTimeParseException) {
                LocalTime.of(9, 30)
            }
        }

        fun EditText.addDateInputMask(textInputLayout: TextInputLayout) {
            DateInputMask(this, textInputLayout).listen()
        }

        /**
         * Checks only the scheme prefix used by the two deeplink properties above.
         */
        fun isDeeplink(url: String) = url.startsWith("netmedswholesale://")

        fun showThirdPartyCreditStatusBanner(applicationUrl: String?, bannerView: View, mode: Mode? = null, context: Context) {
            if (applicationUrl != null) {
                // The banner shows only when mode is HOMEPAGE or not given; any other mode hides
                // it even when a URL exists.
                bannerView.visibility = if (mode == Mode.HOMEPAGE || mode == null) View.VISIBLE else View.GONE
                bannerView.setOnClickListener {
                    // The click listener captures this URL and context, so calling again replaces
                    // the listener with the new values.
                    showPerfiosSelfDeclarationDialog(applicationUrl, context)
                }
            } else {
                bannerView.visibility = View.GONE
            }
        }

        private fun showPerfiosSelfDeclarationDialog(applicationInitiationUrl: String, context: Context) {
            // Binding our alert dialog layout
            val dialogBinding = DialogLoanSelfDeclarationBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_loan_self_declaration, null))

            // Creating alert dialog and setting the custom layout
            val perfiosGoLiteDialogBuilder =
                MaterialAlertDialogBuilder(context, R.style.SelfDeclarationAlertDialog).setView(dialogBinding.root)
            // The dialog is created up front so the click listeners below can dismiss it.
            val goLitePerfiosDialog = perfiosGoLiteDialogBuilder.create()

            // Making links in the textview clickable
            dialogBinding.tvPerfiosSelfDeclaration.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // Stops the clicked link from keeping a highlight background.
                setHighlightColor(Color.TRANSPARENT)
            }

            // handling self-declaration CTA based on check box state
            dialogBinding.cbPerfiosSelfDeclaration.setOnCheckedChangeListener { _, isChecked ->
                dialogBinding.bPerfiosProceed.isEnabled = isChecked
            }

            // Starting the Intent on proceed btn click
            dialogBinding.bPerfiosProceed.setOnClickListener {
                // The product search deeplink is appended as the redirectUrl query parameter,
                // encoded by the Uri builder, so the external flow can return into the app.
                val appReqUri = Uri.parse(applicationInitiationUrl).buildUpon()
                    .appendQueryParameter("redirectUrl", productSearchDeeplink)
                    .build()

                context.startActivity(Intent(Intent.ACTION_VIEW, appReqUri))
                // The dialog is dismissed only after the activity start has been requested.
                goLitePerfiosDialog.dismiss()
            }

            // Handling close button click
            dialogBinding.ibClosePerfiosDialog.setOnClickListener {
                goLitePerfiosDialog.dismiss()
            }

            // Display alert dialog
            goLitePerfiosDialog.show()
        }

        fun handleExpandCollapse(expandableSection: View, expandImageView: ImageView, expandableViews: List<View>) {
            expandableSection.setOnClickListener {
                // Any visible view counts as expanded, so a mixed state collapses every view on
                // the next click.
                if (expandableViews.any { it.isVisible }) {
                    expandableViews.forEach { it.isVisible = false }
                    expandImageView.setImageResource(R.drawable.ic_expand_more)
                } else {
                    expandableViews.forEach { it.isVisible = true }
                    expandImageView.setImageResource(R.drawable.ic_expand_close)
                }
            }
        }

        @BindingAdapter("showIf")
        @JvmStatic
        fun View.showIf(show: Boolean) {
            // Hidden views use GONE, so they release their layout space rather than just turning
            // invisible.
            visibility = if (show) View.VISIBLE else View.GONE
        }

        @BindingAdapter("app:isVisible")
        @JvmStatic
        fun View.isVisible(visible: Boolean) {
            // Behaves exactly like showIf, under a different binding attribute.
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun EditText.toDoubleAmount(): Double {
            return try {
                // Any text Kotlin cannot parse as a Double gives 0.00, including grouped or
                // symbol-prefixed amounts such as the output of formatCurrency, "₹1,234.50".
                text.toString().toDouble()
            }
            catch (ex: Exception) {
                0.00
            }
        }

        fun TextView.toDoubleAmount(): Double {
            return try {
                // Same fallback as the EditText version: an empty or formatted value becomes 0.00.
                text.toString().toDouble()
            }
            catch (ex: Exception) {
                0.00
            }
        }

        fun showSnackbar(anchor: View, message: String, context: Context) {
            // Uses the overload that takes a Context, so the snackbar is themed from the given
            // context rather than the view's.
            Snackbar.make(context, anchor, message, Snackbar.LENGTH_SHORT).show()
        }

        fun openLinkInExternalBrowser(url:String, context: Context){
            // No check is made for an app able to handle the URL, so a missing handler surfaces as
            // ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
            // API 33 added the typed overload; older versions use the untyped call and as?, so a
            // value of another type comes back as null.
            Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
        }

        inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
            Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelable(key) as? T
        }

        inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
            // On older versions the list is returned unchecked, so element types are not verified
            // there.
            Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
        }

        inline fun <reified T: Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
            Build.VERSION.SDK_INT >= 33 -> getParcelableArrayListExtra(key, T::class.java)
            else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
        }

        inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
            Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
            else -> @Suppress("DEPRECATION") getSerializable(key) as? T
        }

        inline fun <reified T: Serializable> Intent.serializable(key: String): T? = when {
            Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
            else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
        }

        fun showNotificationPermissionDeniedDialog(context: Context, activity : Activity) {
            // The builder uses the given context for theming, while the settings screen is opened
            // from the activity.
            val dialog = MaterialAlertDialogBuilder(context, R.style.ConfirmationDialogTheme2).create()
            dialog.apply {
                setMessage("Please provide notification permissions for better experience with Acme Pharma")
                setButton(AlertDialog.BUTTON_POSITIVE, "Open Settings") { _, _ ->
                    openAppSettings(activity)
                    dialog.dismiss()
                }
                setButton(AlertDialog.BUTTON_NEGATIVE, "Maybe Later") { _, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }

        private fun openAppSettings(activity : Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI points the details screen at this app's own entry.
                val uri = Uri.fromParts("package", activity.packageName, null)
                data = uri
            }
            activity.startActivity(intent)
        }

        fun hasPassed15Days(dateString: String?): Boolean {
            // A missing date means the prompt was never shown, so it is due now.
            if (dateString.isNullOrBlank()) return true // never requested, show dialog

            // Parsed with the same format the caller writes below, so the stored value is midnight
            // of the day it was saved.
            val lastRequestDate = SDF_DATE_VIEW.parse(dateString) ?: return true
            val currentDate = Date()

            val diffInMillis = currentDate.time - lastRequestDate.time
            // Integer division truncates to whole days: 14 days and 23 hours counts as 14, which
            // is not yet due.
            val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()

            return diffInDays >= 15
        }

        fun checkAndRequestNotificationPermission(
            activity: AppCompatActivity,
            permissionLauncher: ActivityResultLauncher<String>
        ){
            val lastRequestedDateString =
                SharedPreferencesManager.getStringNullable("LAST_NOTIFICATION_PERMISSION_REQUESTED")

            // The same key is read here and written at the end, so the two must stay in sync.
            val shouldRequest = hasPassed15Days(lastRequestedDateString)

            if (shouldRequest) {
                when {
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_DENIED -> {
                        // When the system reports the user has already refused once, the app shows
                        // its own dialog pointing to settings rather than asking again directly.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                            showNotificationPermissionDeniedDialog(activity, activity)
                        } else {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }

                // Update timestamp
                val todayDateString = Utils.SDF_DATE_VIEW.format(Date())
                // The timestamp is stored whenever the 15-day window has passed, even when the
                // permission was already granted, so the next check waits another 15 days.
                SharedPreferencesManager.setString("LAST_NOTIFICATION_PERMISSION_REQUESTED",todayDateString)
            }
        }

        fun Drawable.toBase64(): String {
            // Converts at the drawable's intrinsic size; a drawable without one cannot be turned
            // into a bitmap this way.
            val bitmap = this.toBitmap()
            return bitmapToBase64(bitmap)
        }

        private fun bitmapToBase64(bitmap: Bitmap): String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            // DEFAULT inserts line breaks in the output; setImageByBase64 decodes with the same
            // flag.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }

        /**
         * Used for month and year values only; the day is not part of the pattern.
         */
        val SDF_DATE_EXPIRY_VIEW = SimpleDateFormat("MM/yyyy", Locale.US)

        val PROFILE_DATE_FORMAT_VIEW = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

        /**
         * The pattern carries no zone, so values are read and written in the device's default time
         * zone.
         */
        val SDF_DATE_TIME_SERVER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

    }

}
