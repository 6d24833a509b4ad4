package app.lansalin.push

import android.util.Log
import app.lansalin.core.jmap.model.PushMessageParser
import app.mail.sync.verifyPushSubscription
import app.symevik.SubscriptionStatus
import app.symevik.SymeVikManager
import app.symevik.createPushSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import models.VerificationEvent
import org.unifiedpush.android.connector.FailedReason
import org.unifiedpush.android.connector.PushService
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage

/**
 * The app's UnifiedPush service: the connector binds it for each distributor event, the instance
 * being the account id. The four handlers are the app's bodies that app/lansalin/symevik/
 * PendingAction (the connector's event queue, R8-merged with them) runs for each event kind.
 * Subclasses supply the push manager.
 */
abstract class PushReceiverBase : PushService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract fun getPushRepository(): SymeVikManager

    /** A known account's new endpoint becomes its JMAP PushSubscription. */
    override fun onNewEndpoint(endpoint: PushEndpoint, instance: String) {
        val manager = getPushRepository()
        val account = manager.findAccount(instance) ?: return manager.onUnknownAccount(instance)
        scope.launch { createPushSubscription(manager, instance, endpoint, account) }
    }

    /**
     * A PushVerification's code goes back to the server and the subscription becomes ACTIVE; a
     * StateChange, or a payload that doesn't parse, leads to a fetch of the account.
     */
    override fun onMessage(message: PushMessage, instance: String) {
        val manager = getPushRepository()
        val payload = PushMessageParser.parse(String(message.content, Charsets.UTF_8))
        if (payload !is VerificationEvent) {
            if (payload == null) Log.i("SymeVik", "Unparsed push payload (${message.content.size}B, decrypted=${message.decrypted})")
            manager.unregisterStaleEndpoints(instance)
            return
        }
        val account = manager.findAccount(instance) ?: return manager.onUnknownAccount(instance)
        scope.launch {
            try {
                manager.jmapClient.verifyPushSubscription(account, payload.pushSubscriptionId, payload.verificationCode)
                val state = manager.subscriptionStore.getOrCreateAccountState(instance)
                manager.subscriptionStore.saveAccountState(
                    instance, state.copy(status = SubscriptionStatus.ACTIVE, since = System.currentTimeMillis())
                )
                Log.i("SymeVik", "SymeVik ACTIVE for $instance")
                manager.settingsIntentTask?.invoke()
            } catch (th: Throwable) {
                Log.w("SymeVik", "PushSubscription verify failed for $instance", th)
                manager.markFailed(instance)
            }
        }
    }

    override fun onRegistrationFailed(reason: FailedReason, instance: String) {
        Log.w("SymeVik", "SymeVik registration failed for $instance: $reason")
        getPushRepository().markFailed(instance)
    }

    /** The subscription is marked FAILED: the account goes back to the periodic fetch until it registers again. */
    override fun onUnregistered(instance: String) {
        Log.i("SymeVik", "SymeVik unregistered for $instance")
        getPushRepository().markFailed(instance)
    }
}
