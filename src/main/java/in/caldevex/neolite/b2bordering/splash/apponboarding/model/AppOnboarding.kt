/*
 * Serializable content for one onboarding page, carried in fragment arguments.
 */
package `in`.caldevex.neolite.b2bordering.splash.apponboarding.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class AppOnboarding(@DrawableRes val resourceId: Int, val title: String, val description: String) : Serializable
