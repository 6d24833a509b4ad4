package app.symevik

/**
 * How an account's new mail reaches the app, as the push settings show it (PushUtils.getPushStatus):
 * through a UnifiedPush distributor, a direct connection of PushService, reconnecting after a failure,
 * the periodic fetch, or not at all.
 */
sealed class PushStatus

/** Through the distributor app [endpoint] (its package name). */
class Distributed(@JvmField val endpoint: String?) : PushStatus()

object Direct : PushStatus()

object Connecting : PushStatus()

object Periodic : PushStatus()

object NotWatched : PushStatus()
