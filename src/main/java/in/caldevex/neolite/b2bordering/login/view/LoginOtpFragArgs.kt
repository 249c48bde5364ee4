/*
 * Carries the two boolean navigation arguments of the login OTP screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same keys, so values written by one to-method are
 * read back by the matching from-method. Both arguments are required: the readers throw
 * IllegalArgumentException rather than fall back to a default when a key is absent.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginOtpFragArgs(
    val hasActiveLogin: Boolean,
    val resetTimer: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasActiveLogin", this.hasActiveLogin)
        result.putBoolean("resetTimer", this.resetTimer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hasActiveLogin", this.hasActiveLogin)
        result.set("resetTimer", this.resetTimer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOtpFragArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = LoginOtpFragArgs::class.java.classLoader
            val __hasActiveLogin : Boolean
            // containsKey is checked first because getBoolean returns false for an absent key,
            // which could not be told apart from a stored false.
            if (bundle.containsKey("hasActiveLogin")) {
                __hasActiveLogin = bundle.getBoolean("hasActiveLogin")
            } else {
                throw IllegalArgumentException("Required argument \"hasActiveLogin\" is missing and does not have an android:defaultValue")
            }
            val __resetTimer : Boolean
            if (bundle.containsKey("resetTimer")) {
                __resetTimer = bundle.getBoolean("resetTimer")
            } else {
                throw IllegalArgumentException("Required argument \"resetTimer\" is missing and does not have an android:defaultValue")
            }
            return LoginOtpFragArgs(__hasActiveLogin, __resetTimer)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle; for example, the handle from
         * LoginOtpFragArgs(true, false).toSavedStateHandle() reads back as LoginOtpFragArgs(true,
         * false).
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginOtpFragArgs {
            val __hasActiveLogin : Boolean?
            if (savedStateHandle.contains("hasActiveLogin")) {
                __hasActiveLogin = savedStateHandle["hasActiveLogin"]
                // The handle holds untyped values, so a key can be present yet hold null; that
                // case is rejected just like a missing key.
                if (__hasActiveLogin == null) {
                    throw IllegalArgumentException("Argument \"hasActiveLogin\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasActiveLogin\" is missing and does not have an android:defaultValue")
            }
            val __resetTimer : Boolean?
            if (savedStateHandle.contains("resetTimer")) {
                __resetTimer = savedStateHandle["resetTimer"]
                if (__resetTimer == null) {
                    throw IllegalArgumentException("Argument \"resetTimer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resetTimer\" is missing and does not have an android:defaultValue")
            }
            return LoginOtpFragArgs(__hasActiveLogin, __resetTimer)
        }
    }
}
