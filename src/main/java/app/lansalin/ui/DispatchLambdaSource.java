package app.lansalin.ui;

/**
 * withGradient's default shift (kind 23; no body in either build): the cards layer is drawn where it
 * stands, shifted by nothing.
 */
public final class DispatchLambdaSource implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambdaSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return 0.0F;
    }
}
