package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that does nothing: MenuConfig()'s default onDismiss (kind 10).
 */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
