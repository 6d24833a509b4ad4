/*
 * Lays out an optional leading slot, an optional trailing slot and a main content area, each drawn
 * through Coroutines2.launchContent with its own tint and remembered text style. invoke reads the
 * change flags and either emits the full node tree or tells the composer to skip its group. The
 * tree is an outer node with a background modifier and a Boxes measure policy. It holds the
 * leading group, the trailing group, and an inner aligned box that holds the main content. Each
 * startNode and startGroup is paired with an endGroup, so the group stack is balanced on return.
 */
package unnamed;

public final class DualSlotContent implements BinaryFunction {
    public final RetryPolicy leading;
    public final RetryPolicy trailing;
    public final long leadingTint;
    public final long trailingTint;
    public final long tint;
    public final RetryPolicy content;

    public DualSlotContent(final RetryPolicy leading, final RetryPolicy trailing, final long unusedColor, final long leadingTint, final long trailingTint, final long tint, final RetryPolicy content) {
        this.leading = leading;
        this.trailing = trailing;
        this.leadingTint = leadingTint;
        this.trailingTint = trailingTint;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext context = (ComposeContext) o;
        final int flags = ((Number) o2).intValue();
        // Only the low two bits matter here: flags 2 gives shouldRun false and force 0, while
        // flags 3 gives shouldRun true and force 1.
        final boolean shouldRun = (flags & 3) != 2;
        final int force = flags & 1;
        final ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(force, shouldRun)) {
            final UiModifier background = ColorConverter.background(Theme.DEFAULT, Shapes.RECTANGLE);
            final StackLayoutPolicy columnPolicy = Boxes.rememberBoxMeasurePolicy(Arrangements.CENTER, ScreenUtils.TOP_START, composer, 0);
            final int n = Long.hashCode(composer.compoundKeyHash);
            final LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final UiModifier materialize = Deferreds.materialize(composer, background);
            Inspector.DEBUG.getClass();
            composer.startNode();
            final boolean inserting = composer.inserting;
            final NodeFactory constructor = UiNode.CONSTRUCTOR;
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final ComposeKey setPolicy = ScreenUtils.SET_POLICY;
            // Policy, local map, key hash and modifier are applied in this same order for both the
            // outer and the inner node.
            ModifierFactory.set(composer, setPolicy, columnPolicy);
            final ComposeKey setLocalMap = ScreenUtils.SET_LOCAL_MAP;
            ModifierFactory.set(composer, setLocalMap, currentCompositionLocalMap);
            final ComposeKey setKeyHash = ScreenUtils.SET_KEY_HASH;
            // The key hash is written on insertion, or when the value in the next slot differs
            // from n; otherwise the update is skipped.
            if (composer.inserting || !ObjectEquality.areEqual(composer.nextSlot(), n)) {
                app.util.OidHelper.updateKeyHash(n, composer, n, setKeyHash);
            }
            final ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
            ModifierFactory.set(composer, setModifier, materialize);
            composer.startGroup(346092326);
            composer.endGroup(false);
            final RetryPolicy leading = this.leading;
            // The two group keys differ by one, so the composer sees a different group when
            // leading switches between null and non-null.
            if (leading == null) {
                composer.startGroup(346396529);
            }
            else {
                composer.startGroup(346396530);
                final TypeStyle leadingStyle = Contexts.rememberContext(Lists.DEFAULT_CONTEXT, composer);
                // rememberLambda gets a new ContentWrapper under key 71284337; byte 0 marks the
                // leading wrapper and byte 1 the trailing one.
                final RetryPolicy leadingContent = ObjectEquality.rememberLambda(71284337, new ContentWrapper(leading, (byte) 0), composer);
                // Each side slot is launched with its own tint and flags 0x180, while the main
                // content below is launched with 0.
                Coroutines2.launchContent(this.leadingTint, leadingStyle, leadingContent, composer, 0x180);
            }
            composer.endGroup(false);
            final RetryPolicy trailing = this.trailing;
            if (trailing == null) {
                composer.startGroup(347174009);
            }
            else {
                composer.startGroup(347174010);
                final TypeStyle trailingStyle = Contexts.rememberContext(Lists.TRAILING_CONTEXT, composer);
                final RetryPolicy trailingContent = ObjectEquality.rememberLambda(705583346, new ContentWrapper(trailing, (byte) 1), composer);
                Coroutines2.launchContent(this.trailingTint, trailingStyle, trailingContent, composer, 0x180);
            }
            composer.endGroup(false);
            // The inner node uses an AlignModifier built from FLOAT_SPACING and a box policy from
            // DEFAULT_ALIGNMENT.
            final HorizontalAlign alignment = ScreenUtils.FLOAT_SPACING;
            final AlignModifier alignModifier = new AlignModifier(alignment);
            final BoxLayoutPolicy boxPolicy = Layouts.rememberBoxPolicy(ScreenUtils.DEFAULT_ALIGNMENT, false);
            final int n3 = Long.hashCode(composer.compoundKeyHash);
            final LocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            final UiModifier materialize2 = Deferreds.materialize(composer, alignModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setPolicy, boxPolicy);
            ModifierFactory.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !ObjectEquality.areEqual(composer.nextSlot(), n3)) {
                app.util.OidHelper.updateKeyHash(n3, composer, n3, setKeyHash);
            }
            ModifierFactory.set(composer, setModifier, materialize2);
            final TypeStyle contentStyle = Contexts.rememberContext(Lists.CONTENT_CONTEXT, composer);
            Coroutines2.launchContent(this.tint, contentStyle, this.content, composer, 0x0);
            // The first endGroup(true) closes the inner node and the second closes the outer node
            // opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            // When no run is needed, none of the node or group calls above are made on this pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
