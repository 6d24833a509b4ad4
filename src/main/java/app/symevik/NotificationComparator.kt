/*
 * Sorts notifications newest first by their when time.
 */
package app.symevik

import android.service.notification.StatusBarNotification

/** Lists a group's notifications newest first. */
class NotificationComparator : Comparator<StatusBarNotification> {
    /**
     * b is compared with a, so a when of 200 sorts before 100.
     */
    override fun compare(a: StatusBarNotification, b: StatusBarNotification): Int =
        b.notification.`when`.compareTo(a.notification.`when`)
}
