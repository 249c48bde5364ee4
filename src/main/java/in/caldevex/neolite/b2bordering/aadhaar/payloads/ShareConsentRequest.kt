/*
 * Holds the fields of a consent-sharing request, with default values for consent and user agent.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

import android.os.Build

data class ShareConsentRequest(
    val consentText: String,
    val clientData: ClientData,
    val name: String,
    val consentTime: Long,
    val ipAddress: String,
    val consent: String = "Y",
    val userAgent: String = "in.caldevex.neolite.b2bordering/20240408.21 (Linux; U; Android ${Build.VERSION.SDK_INT}"
)
