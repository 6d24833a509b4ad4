package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that does nothing: MenuConfig()'s default onPrimary (kind 28) and onSecondary (kind 29).
 */
public final class DefaultHandler implements Function1 {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
