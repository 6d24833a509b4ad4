/*
 * Zero-argument callback that, when invoked, builds a MessageAction from the stored
 * ThreadToolbarAction and enabled flag through AccountOption.buildMessageAction, passes it to the
 * stored one-argument callback and returns Unit. The kind code is stored, but both of its branches
 * do the same work, so it does not change the result.
 */
package app.lansalin.ui;

import app.lansalin.sync.ThreadToolbarAction;

public final class SettingsLoader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final ThreadToolbarAction source;
    public final boolean enabled;

    public SettingsLoader(kotlin.jvm.functions.Function1 callback, ThreadToolbarAction source, boolean enabled, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so any kind value gives the same call.
        switch (kind) {
            case 0:
                {
                    MessageAction message = AccountOption.buildMessageAction(source, enabled);
                    callback.invoke(message);
                    break;
                }
            default:
                {
                    MessageAction message = AccountOption.buildMessageAction(source, enabled);
                    callback.invoke(message);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
