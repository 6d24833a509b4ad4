package app.lansalin.locals;

import kotlin.jvm.functions.Function0;

/**
 * Default value of ui2.Defaults' cards-holder local (kind 16): no holder, so GradientCard draws no
 * cards layer unless a screen provides one.
 */
public final class DefaultValueLambda implements Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
