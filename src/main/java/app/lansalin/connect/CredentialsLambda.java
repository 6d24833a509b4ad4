/*
 * Draws its captured text with ComposeText.text, leaving every other styling argument at the value
 * passed here.
 */
package app.lansalin.connect;

/** Placeholder slot of ConnectScreens.CredentialFields' host field: the host placeholder text (kind 0). */
public final class CredentialsLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int kind;

    public CredentialsLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed flags are not forwarded, and 0 is passed in their place.
        app.theme.ComposeText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
