package events

import android.app.Application
import app.symevik.EmailNotifications

/** What follows an account's notifications being turned on (the account page's switch, AccountNotificationsToggle). */
object AccountEvents {
    /** The app's notification channels exist before the account's first new-mail notification. */
    @JvmStatic
    fun onAccountEnabled(application: Application, accountId: String) {
        EmailNotifications.createNotificationChannels(application)
    }
}
