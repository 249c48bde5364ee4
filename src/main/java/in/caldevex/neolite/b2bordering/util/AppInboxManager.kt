/*
 * Connects the toolbar's notification icon and badge to the CleverTap app inbox. On construction
 * it registers itself as the inbox listener, starts inbox initialisation and fills the badge with
 * the unread count. The icon only becomes clickable once CleverTap calls inboxDidInitialize. If
 * there is no default CleverTap instance, nothing is set up.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import `in`.caldevex.neolite.b2bordering.databinding.LytToolbarBinding

class AppInboxManager(val activity: Activity, private val binding: LytToolbarBinding) : CTInboxListener {
    private val cleverTapDefaultInstance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(activity)

    init {
        cleverTapDefaultInstance?.let {
            it.setCTNotificationInboxListener(this)
            it.initializeInbox()
            binding.tvNotificationBadge.text = setUnreadCount(it.inboxMessageUnreadCount)
        }
    }

    override fun inboxDidInitialize() {
        binding.ivNotification.setOnClickListener {
            AnalyticsManager.getInstance().pushHeaderNotificationEvent()
            showAppInbox()
        }
    }

    override fun inboxMessagesDidUpdate() {

    }


    private fun showAppInbox() {
        //the config variable is a CTInboxStyleConfig object which lets you
        // customise the inbox
        val inboxConfig = CTInboxStyleConfig()
        inboxConfig.setNavBarTitle("Notifications")
        inboxConfig.setInboxBackgroundColor("#FFFFFF")
        inboxConfig.setNoMessageViewText("No Notifications. \n We will notify you when something arrives.")

        cleverTapDefaultInstance?.showAppInbox(inboxConfig) //Opens the app inbox with the settings specified in inboxConfig
    }

    /**
     * Pads single digits: 5 becomes "05", while 12 stays "12". Both -1 and 0 become "0".
     */
    private fun setUnreadCount(unreadCount: Int): String {

        return if (unreadCount == -1) "0"
        else if (unreadCount in 1..9) "0$unreadCount"
        else "$unreadCount"
    }
}
