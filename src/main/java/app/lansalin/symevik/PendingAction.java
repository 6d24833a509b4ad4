/*
 * Defines the events handled by the bound push service and routes each one in dispatch to the
 * service's SymeVikManager. Messages are parsed, or decrypted and then parsed, and end as a
 * verification job, a stale-endpoint cleanup or a log line. Endpoint updates start a registration
 * job, and failures and unregistrations update subscription state. Dispatch relies on
 * PushServiceHolder already holding a service: with none held, every branch ends in a throw.
 */
package app.lansalin.symevik;

import android.util.Base64;
import android.util.Log;

import app.lansalin.settings.SettingsLoadCoroutines;

import account.AccountCredentials;

import app.lansalin.core.jmap.model.PushMessageParser;

import app.lansalin.push.SymeVikReceiver;

import crypto.MessageDecryptor;

import events.MessagePayload;

import app.intent.SettingsIntentTask;

import models.PushPayload;
import models.StateChangeEvent;
import models.VerificationEvent;

import pushsync.RegisterEndpointJob;
import pushsync.SubscriptionState;
import pushsync.SubscriptionStatus;
import app.symevik.SymeVikManager;

import service.PushService;

import app.mail.sync.AccountStateStore;

/// @brief An event for the bound push service; queued while the service is not bound yet.
public abstract class PendingAction {
    /**
     * Handles the five subclasses shown: PushMessage, PushEndpointUpdate, RegistrationFailed,
     * Unregistered and NoOpEvent. Any other subclass reaches the final throw.
     */
    public final void dispatch() {
        Object result;
        if (this instanceof PushMessage) {
            PushService service = PushServiceHolder.service;
            if (service != null) {
                PushMessage pushMessage = (PushMessage) this;
                SymeVikManager push = ((SymeVikReceiver) service).getPushStore();
                MessagePayload message = pushMessage.message;

                push.getClass();
                // A payload already flagged decrypted gets no decryption attempt, so if it fails
                // to parse it goes straight to the unparsed path.
                boolean decrypted = message.decrypted;
                byte[] content = message.content;
                String text = new String(content, kotlin.text.Charsets.a);
                String instance = pushMessage.instance;

                // The bytes are first tried as a plain payload, and decryption is attempted only
                // if this returns null.
                PushPayload parse = PushMessageParser.parse(text);
                if (parse == null && !decrypted) {
                    // Not plain JSON: try it as an encrypted, URL-safe Base64 payload
                    try {
                        // Flag 10 combines the Base64 flags URL_SAFE and NO_WRAP.
                        byte[] decode = Base64.decode(kotlin.text.StringsKt.J0(text).toString(), 10);
                        MessageDecryptor decryptor = new MessageDecryptor(push.context);
                        kotlin.jvm.internal.Intrinsics.c(decode);
                        // The message's instance is passed to decrypt, and a null result leaves
                        // the payload unparsed.
                        byte[] plain = decryptor.decrypt(instance, decode);
                        if (plain != null) {
                            result = PushMessageParser.parse(new String(plain, kotlin.text.Charsets.a));
                        } else {
                            result = null;
                        }
                    } catch (Throwable error) {
                        // Any throwable from decoding, decrypting or parsing is caught here, so a
                        // bad payload never escapes dispatch.
                        result = q7.a_2.b(error);
                    }
                    // A captured failure becomes null, so every error ends in the unparsed-payload
                    // branch below.
                    if (result instanceof kotlin.Result.Failure) {
                        result = null;
                    }
                    parse = (PushPayload) result;
                }
                // An unknown instance is reported through onUnknownAccount and nothing else runs.
                // For a known account, a SettingsLoadCoroutines holding the manager, account,
                // event and instance is passed with push.scope to q8.a0_2.t.
                if (parse instanceof VerificationEvent) {
                    AccountCredentials account = push.findAccount(instance);
                    if (account == null) {
                        push.onUnknownAccount(instance);
                        return;
                    }
                    q8.a0_2.t(push.scope, null, null, new SettingsLoadCoroutines(push, account, (VerificationEvent) parse, instance, null, 25), 3);
                    return;
                }
                if (parse instanceof StateChangeEvent) {
                    push.unregisterStaleEndpoints(instance);
                    return;
                }
                // The log carries only the byte count and the decrypted flag, never the content.
                // For a 40-byte undecrypted message it reads "Unparsed push payload (40B,
                // decrypted=false)". After logging, the same cleanup runs as for a state change.
                if (parse == null) {
                    StringBuilder log = new StringBuilder("Unparsed push payload (");
                    log.append(content.length);
                    log.append("B, decrypted=");
                    log.append(decrypted);
                    log.append(")");
                    Log.i("SymeVik", log.toString());
                    push.unregisterStaleEndpoints(instance);
                    return;
                }
                // A parsed payload of any other type throws.
                throw new g5.c_2(0);
            }
            // With no service held, this branch ends in a throw.
            kotlin.jvm.internal.Intrinsics.k("mService");
            throw null;
        }
        if (this instanceof PushEndpointUpdate) {
            PushService service = PushServiceHolder.service;
            if (service != null) {
                PushEndpointUpdate pushEndpointUpdate = (PushEndpointUpdate) this;
                SymeVikManager push2 = ((SymeVikReceiver) service).getPushStore();
                push2.getClass();
                String instance = pushEndpointUpdate.instance;
                // This branch mirrors the verification path: an unknown instance is reported,
                // while a known one gets a RegisterEndpointJob carrying the new registration.
                AccountCredentials account2 = push2.findAccount(instance);
                if (account2 == null) {
                    push2.onUnknownAccount(instance);
                    return;
                } else {
                    q8.a0_2.t(push2.scope, null, null, new RegisterEndpointJob(push2, instance, pushEndpointUpdate.registration, account2, null), 3);
                    return;
                }
            }
            kotlin.jvm.internal.Intrinsics.k("mService");
            throw null;
        }
        if (this instanceof RegistrationFailed) {
            PushService service = PushServiceHolder.service;
            if (service != null) {
                RegistrationFailed registrationFailed = (RegistrationFailed) this;
                SymeVikManager push3 = ((SymeVikReceiver) service).getPushStore();

                push3.getClass();
                String instance = registrationFailed.instance;
                StringBuilder log = new StringBuilder("SymeVik registration failed for ");
                log.append(instance);
                log.append(": ");
                log.append(registrationFailed.error);
                Log.w("SymeVik", log.toString());
                // The warning with the failure reason is logged before the instance is marked
                // failed.
                push3.markFailed(instance);
                return;
            }
            kotlin.jvm.internal.Intrinsics.k("mService");
            throw null;
        }
        if (this instanceof Unregistered) {
            PushService service = PushServiceHolder.service;
            if (service != null) {
                Unregistered unregistered = (Unregistered) this;
                SymeVikManager push4 = ((SymeVikReceiver) service).getPushStore();

                push4.getClass();
                String endpoint = unregistered.endpoint;
                StringBuilder log = new StringBuilder("SymeVik unregistered for ");
                log.append(endpoint);
                Log.i("SymeVik", log.toString());
                AccountStateStore accountStateStore = push4.subscriptionStore;
                // The endpoint string is the key for both loading and saving account state.
                SubscriptionState state = accountStateStore.loadAccountState(endpoint);
                if (state != null) {
                    // Only existing state is updated, to a copy with status FAILED and the current
                    // time. An endpoint with no state stays without one.
                    accountStateStore.saveAccountState(endpoint, SubscriptionState.copy(state, null, null, SubscriptionStatus.FAILED, 0L, System.currentTimeMillis(), 23));
                }
                // The settings task is optional: with none set, the event only updates state and
                // logs.
                SettingsIntentTask settingsIntentTask = push4.settingsTask;
                if (settingsIntentTask != null) {
                    settingsIntentTask.run();
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.k("mService");
            throw null;
        }
        // NoOpEvent does nothing, but it still requires a held service.
        if (this instanceof NoOpEvent) {
            if (PushServiceHolder.service == null) {
                kotlin.jvm.internal.Intrinsics.k("mService");
                throw null;
            }
        } else {
            throw new g5.c_2(0);
        }
    }
}
