package unnamed

import android.util.Log
import app.symevik.PushFetchScheduler
import app.symevik.SubscriptionStatus
import app.symevik.SymeVikManager
import app.symevik.createPushSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.unifiedpush.android.connector.FailedReason
import org.unifiedpush.android.connector.PushService
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage

/**
 * The app's UnifiedPush service: the connector binds it for each distributor event, with the
 * instance being the account id. Subclasses supply the push manager.
 */
abstract class PushReceiverBase : PushService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract fun getPushRepository(): SymeVikManager

    override fun onNewEndpoint(endpoint: PushEndpoint, instance: String) {
        val manager = getPushRepository()
        val account = manager.findAccount(instance) ?: return manager.onUnknownAccount(instance)
        scope.launch { createPushSubscription(manager, instance, endpoint, account) }
    }

    /**
     * A JMAP server pushes either a PushVerification (its code is sent back and the subscription
     * becomes ACTIVE) or a StateChange (the account is fetched).
     */
    override fun onMessage(message: PushMessage, instance: String) {
        val manager = getPushRepository()
        val account = manager.findAccount(instance) ?: return manager.onUnknownAccount(instance)
        val json = runCatching { Json.parseToJsonElement(message.content.decodeToString()).jsonObject }.getOrNull()
        if (json?.get("@type")?.jsonPrimitive?.content != "PushVerification") {
            PushFetchScheduler.schedulePushFetch(this, instance, false)
            return
        }
        val subscriptionId = json["pushSubscriptionId"]?.jsonPrimitive?.content ?: return
        val code = json["verificationCode"]?.jsonPrimitive?.content ?: return
        scope.launch {
            try {
                manager.jmapClient.verifyPushSubscription(account, subscriptionId, code)
                val state = manager.subscriptionStore.getOrCreateAccountState(instance)
                manager.subscriptionStore.saveAccountState(
                    instance,
                    state.copy(subscription = subscriptionId, status = SubscriptionStatus.ACTIVE, since = System.currentTimeMillis())
                )
            } catch (th: Throwable) {
                Log.w("SymeVik", "PushSubscription verification failed for $instance", th)
                manager.markFailed(instance)
            }
        }
    }

    override fun onRegistrationFailed(reason: FailedReason, instance: String) {
        getPushRepository().markFailed(instance)
    }

    /** Without a subscription the account is carried by the periodic fetch again. */
    override fun onUnregistered(instance: String) {
        getPushRepository().subscriptionStore.clearAccount(instance)
    }
}
