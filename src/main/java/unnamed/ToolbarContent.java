/*
 * Calls MailLoadingUi.showDot again with the stored modifier and size, the composer context passed
 * in, and flags derived from the stored change bits; the second argument is only checked to be a
 * non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final ChainableModifier modifier;
    public final float size;
    public final byte changed;

    public ToolbarContent(ChainableModifier modifier, float size, int changed) {
        this.modifier = modifier;
        this.size = size;
        // Stored as a byte, so only the low 8 bits survive: 6 stays 6, and 200 becomes -56.
        this.changed = (byte) changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        Context5 context = (Context5) o;
        ((Integer) o1).getClass();
        // changed | 1 sets bit 0 before s14.H is called; for example a stored 6 becomes 7.
        int flags = s14.H(this.changed | 1);
        MailLoadingUi.showDot(modifier, size, context, flags);
        return Unit.INSTANCE;
    }
}
