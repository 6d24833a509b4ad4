/*
 * Draws a single box whose size goes through SizeModifier.constrainSize, with fixed 40 and 24
 * values plus the given size, before a background is applied. It then renders the content with two
 * composition locals provided: a span built from duration and the regular font weight, and a text
 * style rendered from the MAIN context. The same flag check as the other composables decides
 * between emitting the node and skipping the group.
 */
package unnamed;

public final class SizedContent implements BinaryFunction {
    public final float size;
    public final long duration;
    public final RetryPolicy content;

    public SizedContent(final float size, final long duration, final RetryPolicy content) {
        this.size = size;
        this.duration = duration;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext context = (ComposeContext) o;
        final int flags = ((Number) o2).intValue();
        // Flags 2 gives shouldRun false and force 0; flags 1 gives shouldRun true and force 1.
        final boolean shouldRun = (flags & 3) != 2;
        final int force = flags & 1;
        final ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(force, shouldRun)) {
            final OutlineShape shape = Placeholders.DEFAULT;
            final float size = this.size;
            // The 40, 24, size and 8 arguments reach constrainSize unchanged, and its result is
            // passed to ColorConverter.background with Placeholders.DEFAULT.
            final UiModifier background = ColorConverter.background(SizeModifier.constrainSize(Theme.DEFAULT, 40.0f, 24.0f, size, 8), Placeholders.DEFAULT);
            final BoxLayoutPolicy rememberBoxPolicy = Layouts.rememberBoxPolicy(ScreenUtils.DEFAULT_ALIGNMENT, false);
            final int n = Long.hashCode(composer.compoundKeyHash);
            final LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final UiModifier materialize = Deferreds.materialize(composer, background);
            Inspector.DEBUG.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_POLICY, rememberBoxPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCAL_MAP, currentCompositionLocalMap);
            final ComposeKey setKeyHash = ScreenUtils.SET_KEY_HASH;
            // The key hash is written only on insertion or when the next slot holds a different
            // value.
            if (composer.inserting || !ObjectEquality.areEqual(composer.nextSlot(), n)) {
                app.util.OidHelper.updateKeyHash(n, composer, n, setKeyHash);
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialize);
            // Both properties are filled before provideLocals, which receives them together with
            // content and flags 0x8.
            final Property[] properties = new Property[2];
            final TypeStyle style = Contexts.rememberContext(Deferreds.MAIN, composer);
            final WeightValue weight = FontWeights.REGULAR;
            properties[0] = app.util.OidHelper.span(this.duration, weight);
            properties[1] = TextRenderer2.DEFAULT.render(style);
            ComposeUtils.provideLocals(properties, this.content, composer, 0x8);
            // Closes the node opened by startNode above.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
