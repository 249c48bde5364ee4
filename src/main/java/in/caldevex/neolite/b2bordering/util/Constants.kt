/*
 * Holds shared constants: network timeout and retry count, a partner package name, and a release
 * date.
 */
package `in`.caldevex.neolite.b2bordering.util

import java.util.Calendar
import java.util.Date

object Constants {
    const val NETWORK_READ_TIMEOUT: Int = 10 * 1000
    const val MAX_NETWORK_CALL_RETRIES: Int = 3


    const val JIOMART_PARTNER_PACKAGE_NAME = "com.jio.bapp"


    /**
     * Only day, month and year are set, so the time of day is the moment Constants is first
     * loaded.
     */
    val APP_RELEASE_DATE: Date = with(Calendar.getInstance()) {
        set(Calendar.DAY_OF_MONTH, 19)
        //Month is 0 based, so this is October
        set(Calendar.MONTH, Calendar.OCTOBER)
        set(Calendar.YEAR, 2022)
        time
    }


}
