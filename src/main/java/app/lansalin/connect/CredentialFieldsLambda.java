/*
 * Recreates a call to ConnectScreens.CredentialFields with the host, port, their change callbacks,
 * the placeholder and the flags captured when the scope was recorded.
 */
package app.lansalin.connect;

/** Restart of ConnectScreens.CredentialFields with the captured arguments. */
public final class CredentialFieldsLambda implements kotlin.jvm.functions.Function2 {
    public final String host;
    public final kotlin.jvm.functions.Function1 onHostChange;
    public final String port;
    public final kotlin.jvm.functions.Function1 onPortChange;
    public final String hostPlaceholder;
    /**
     * The caller's changed bits from the original call. They are kept so the restart sees the same
     * argument state.
     */
    public final int changed;

    public CredentialFieldsLambda(String host, kotlin.jvm.functions.Function1 onHostChange, String port, kotlin.jvm.functions.Function1 onPortChange, String hostPlaceholder, int changed) {
        this.host = host;
        this.onHostChange = onHostChange;
        this.port = port;
        this.onPortChange = onPortChange;
        this.hostPlaceholder = hostPlaceholder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The argument order must match CredentialFields. The incoming changedArg is ignored, and
        // bit 1 is OR-ed into the captured bits before updateChangedFlags adjusts them.
        ConnectScreens.CredentialFields(host, onHostChange, port, onPortChange, hostPlaceholder, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
