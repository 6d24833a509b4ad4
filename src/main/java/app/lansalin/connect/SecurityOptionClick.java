/*
 * Turns a security chip click into a call of onSelect with the chosen ConnectionSecurity.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

/** Chip click of ConnectScreens.SecurityOptions: kind 0 selects TLS, kind 1 STARTTLS. */
public final class SecurityOptionClick implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;

    public SecurityOptionClick(int kind, kotlin.jvm.functions.Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        // Only kind 0 maps to TLS; any other kind, not just 1, sends STARTTLS.
        onSelect.invoke(kind == 0 ? ConnectionSecurity.TLS : ConnectionSecurity.STARTTLS);
        return kotlin.Unit.INSTANCE;
    }
}
