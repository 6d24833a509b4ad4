package app.symevik

/**
 * One account's push subscription as AccountStateStore keeps it: the device id, the distributor
 * endpoint, the server's subscription id, the status, when the subscription expires and since when
 * the status holds (epoch millis).
 */
data class PushState(
    @JvmField val deviceId: String,
    @JvmField val endpoint: String?,
    @JvmField val subscription: String?,
    @JvmField val status: SubscriptionStatus,
    @JvmField val expires: Long,
    @JvmField val since: Long,
)
