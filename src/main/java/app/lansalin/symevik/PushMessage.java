/*
 * Holds a raw payload and its instance. Dispatch passes the instance to decryption and account
 * lookup.
 */
package app.lansalin.symevik;

import events.MessagePayload;

/// @brief A SymeVik message arrived.
public final class PushMessage extends PendingAction {
    public final MessagePayload message;
    public final String instance;

    public PushMessage(MessagePayload message, String instance) {
        this.message = message;
        this.instance = instance;
    }
}
