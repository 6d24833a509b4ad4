/*
 * Remembers a Fallback for a horizontal arrangement and a vertical bias. When both are defaults it
 * returns the shared DEFAULT. Otherwise it keeps one Fallback per call site in the composer's
 * slots and rebuilds it when either input changes.
 */
package unnamed;

public abstract class ModifierCache {
    public static final Fallback DEFAULT = new Fallback(Arrangements.DEFAULT, ScreenUtils.UNSPECIFIED_SIZE);

    public static final Fallback rememberModifier(final Arrangement horizontal, final VerticalBias vertical, final ComposeContext composer, final int i) {
        // Default inputs take their own group key and return the shared instance without reading
        // or writing a slot.
        if (horizontal.equals(Arrangements.DEFAULT) && ObjectEquality.areEqual(vertical, ScreenUtils.UNSPECIFIED_SIZE)) {
            final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            composerImpl.startGroup(-1073830487);
            composerImpl.endGroup(false);
            return ModifierCache.DEFAULT;
        }
        final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // Bits of i per argument: (i & 0xe) of 4 counts horizontal as changed, 2 as unchanged, and
        // 0 asks the composer; for vertical, (i & 0x70) of 0x20, 0x10 and 0 work the same way. The
        // bitwise | always evaluates both halves.
        composerImpl.startGroup(-1073779616);
        // 1 when either argument differs from the remembered one
        int changed = ((i & 0xe ^ 6) > 4 && composerImpl.changed(horizontal) || (i & 6) == 4 ? 1 : 0)
                | (((i & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(vertical)) && (i & 0x30) != 32 ? 0 : 1);
        Object nextSlot = composerImpl.nextSlot();
        // A new Fallback is stored on first composition (when the slot is still Empty) or when
        // either input changed.
        if (changed != 0 || nextSlot == Empty.INSTANCE) {
            nextSlot = new Fallback(horizontal, vertical);
            composerImpl.updateValue(nextSlot);
        }
        final Fallback fallback = (Fallback) nextSlot;
        composerImpl.endGroup(false);
        return fallback;
    }
}
