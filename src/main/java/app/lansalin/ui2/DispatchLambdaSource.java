package app.lansalin.ui2;

import kotlin.jvm.functions.Function1;

/**
 * GradientCard.withGradient's default shift of the cards layer (kind 23): none, 0 for any draw
 * scope.
 */
public final class DispatchLambdaSource implements Function1 {
    public final int kind;

    public DispatchLambdaSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return 0.0F;
    }
}
