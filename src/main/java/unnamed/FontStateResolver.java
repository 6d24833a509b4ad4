/*
 * Reads the resolver's resolution state on demand and returns Unit, throwing an illegal-state
 * error when that state has not been set.
 */
package unnamed;

import kotlin.Unit;

public final class FontStateResolver implements wf1 {
    public final byte kind;
    public final FontResolver resolver;

    public FontStateResolver(FontResolver fontResolver, byte b) {
        this.kind = b;
        this.resolver = fontResolver;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        FontResolver fontResolver = this.resolver;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so every kind value, 0 or any other byte, reaches the
        // same state check and result.
        switch (b) {
            case 0:
                ou4 state = fontResolver.resolutionState;
                if (state != null) {
                    state.getValue();
                    return unit;
                }
                break;
            default:
                ou4 state2 = fontResolver.resolutionState;
                if (state2 != null) {
                    state2.getValue();
                    return unit;
                }
                break;
        }
        throw app.util.Strings.illegalState("Font resolution state is not set.");
    }
}
