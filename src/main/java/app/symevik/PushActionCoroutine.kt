/*
 * Handles actions tapped on a mail notification and creates the JMAP push subscription for a
 * UnifiedPush endpoint. handleNotificationAction runs the chosen action for the account, then
 * dismisses the notification and redraws the summary. It finishes the broadcast's PendingResult on
 * every path. createPushSubscription reads the account's push state from the manager's
 * AccountStateStore. It replaces the old server subscription with one carrying the endpoint's
 * WebPush keys, then saves VERIFYING. Any failure goes through manager.markFailed instead.
 */
package app.symevik

import account.AccountCredentials
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.lansalin.core.jmap.model.PushKeys
import app.lansalin.core.jmap.model.PushSubscription
import app.lansalin.launch.AppContainer
import app.lansalin.push.NotificationActionReceiver
import java.time.Instant
import org.unifiedpush.android.connector.data.PushEndpoint

internal suspend fun handleNotificationAction(
    container: AppContainer,
    accountId: String,
    type: String,
    emailId: String,
    reply: String?,
    intentAction: NotificationActionReceiver,
    context: Context,
    notificationId: Int,
    pendingResult: BroadcastReceiver.PendingResult
) {
    // Declared outside the try so the second block can tell whether an account was found.
    var account: AccountCredentials? = null
    val jmapClient = container.mailService
    try {
        account = container.settingsStore.getAccountInfo(accountId)
        // An unknown account id runs no action, but the notification is still cancelled below;
        // only the summary refresh is skipped.
        if (account != null) {
            // Any other type string matches no branch, so nothing is sent and the notification is
            // just cleared.
            when (type) {
                "app.lansalin.action.MARK_READ" -> {
                    jmapClient.markSeen(account, emailId, true)
                }
                "app.lansalin.action.DELETE" -> {
                    jmapClient.deleteEmail(account, emailId)
                }
                "app.lansalin.action.REPLY" -> {
                    // A null or whitespace-only reply sends nothing, yet the notification is still
                    // dismissed.
                    if (reply != null && !reply.isBlank()) {
                        intentAction.sendReply(container.mailService, account, emailId, reply)
                    }
                }
            }
        }
    } catch (th: Throwable) {
        // If the action throws, the broadcast is finished here and the notification stays visible.
        return pendingResult.finish()
    }
    try {
        NotificationManagerCompat.from(
            context
        ).cancel(
            notificationId
        )
        if (account != null) {
            EmailNotifications.showSummaryNotification(
                context,
                accountId,
                account.username,
                true
            )
        }
    } catch (th: Throwable) {
        // clearing the notification is best effort
    }
    // Finishing the PendingResult ends the broadcast's async work, so it must run after the
    // cleanup above.
    pendingResult.finish()
}

internal suspend fun createPushSubscription(
    manager: SymeVikManager,
    accountId: String,
    endpoint: PushEndpoint,
    account: AccountCredentials
) {
    val endpointUrl = endpoint.url
    val jmapClient = manager.jmapClient
    val accountState = manager.subscriptionStore.getOrCreateAccountState(accountId)
    val subscriptionId = accountState.subscription
    val status = accountState.status
    // VERIFYING counts as recently requested for 120000 ms (two minutes) after since; a request
    // made 60 s ago counts, one made 3 minutes ago does not.
    val recentlyRequested = status == SubscriptionStatus.VERIFYING &&
        System.currentTimeMillis() - accountState.since < 120000L
    // The function returns early only if the endpoint is unchanged, a subscription id exists, and
    // the subscription is ACTIVE or still inside that verification window.
    if (accountState.endpoint == endpointUrl && subscriptionId != null &&
        (recentlyRequested || status == SubscriptionStatus.ACTIVE)
    ) return
    // runCatching swallows any error from the destroy call, so a server-side failure here never
    // blocks creating the new subscription.
    if (subscriptionId != null) {
        // the previous subscription is dropped on a best-effort basis
        runCatching { jmapClient.destroyPushSubscription(account, subscriptionId) }
    }
    val keySet = endpoint.pubKeySet
    // Without a key set there is nothing to encrypt with, so the account is marked FAILED and no
    // subscription is created.
    if (keySet == null) {
        Log.w("SymeVik", "SymeVik endpoint without WebPush keys for $accountId")
        manager.markFailed(accountId)
        return
    }
    try {
        // accept URL-safe or standard Base64 and re-encode as URL-safe
        val pubKey = keySet.pubKey
        // Android's Base64 throws IllegalArgumentException on characters outside the URL-safe
        // alphabet, so standard Base64 is tried second.
        val pubKeyBytes = try {
            Base64.decode(pubKey, Base64.URL_SAFE or Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            Base64.decode(pubKey, Base64.NO_WRAP)
        }
        val p256dh = Base64.encodeToString(pubKeyBytes, Base64.URL_SAFE or Base64.NO_WRAP)
        val authSecret = keySet.auth
        val authBytes = try {
            Base64.decode(authSecret, Base64.URL_SAFE or Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            Base64.decode(authSecret, Base64.NO_WRAP)
        }
        val auth = Base64.encodeToString(authBytes, Base64.URL_SAFE or Base64.NO_WRAP)
        val keys = PushKeys(p256dh, auth)
        // 604800000 ms is seven days, sent as an ISO-8601 instant string.
        val expires = Instant.ofEpochMilli(System.currentTimeMillis() + 604800000L).toString()
        val subscription = jmapClient.createPushSubscription(
            account,
            PushSubscription(null, accountState.deviceId, endpointUrl, keys, null, expires, listOf("Email"))
        )
        val now = System.currentTimeMillis()
        // A null or unparseable server expiry falls back to seven days from now.
        val expiresAt = SymeVikManager.parseEpochMillis(subscription.expires)
        // since is set to now, which starts the two-minute windows checked above and in
        // SymeVikManager.register.
        manager.subscriptionStore.saveAccountState(
            accountId,
            accountState.copy(
                endpoint = endpoint.url,
                subscription = subscription.id,
                status = SubscriptionStatus.VERIFYING,
                expires = expiresAt ?: (System.currentTimeMillis() + 604800000L),
                since = now
            )
        )
        Log.i("SymeVik", "PushSubscription created for $accountId, awaiting verification")
    } catch (th: Throwable) {
        Log.w("SymeVik", "PushSubscription create failed for $accountId", th)
        manager.markFailed(accountId)
    }
}
