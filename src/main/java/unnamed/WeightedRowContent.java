/*
 * Composes a screen whose root box fills the available size, applies bar insets and holds a column
 * aligned to the top. Without a trailingSlot, the column stacks the row slot over a full-width
 * main slot, and clipShape is then shown with a corner-aligned modifier. With a trailingSlot, the
 * column instead holds a row: a list pane (the row slot in a measuring box, then the main slot)
 * beside a detail pane that renders trailingSlot. sizeMode decides which pane gets the fixed 380
 * width and which gets a weight. g only reads the eighteen constructor values.
 */
package unnamed;

import java.util.WeakHashMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedRowContent implements Function2 {
    public final Function2 content;
    public final Clock theme;
    public final AppColors layoutState;
    public final RetryPolicy leadingSlot;
    public final MutableState keyState;
    public final Destination insets;
    public final hg1 weightAction;
    public final boolean fillMaxWidth;
    public final hg1 weightAlpha;
    public final RetryPolicy trailingSlot;
    public final Task clipShape;
    public final MutableState rowState;
    public final SyncState rowSpec;
    public final RetryPolicy spacerSlot;
    public final Function2 arrangement;
    public final Task alignment;
    public final PaneMode sizeMode;
    public final MutableState modifierState;

    /**
     * Only stores the values. InnerRenderer receives eleven of them, from content through
     * clipShape, and RowSlotContent receives rowState, rowSpec, spacerSlot, arrangement, alignment
     * and fillMaxWidth. g itself reads trailingSlot, sizeMode, theme, modifierState, content,
     * keyState, clipShape and insets.
     */
    public WeightedRowContent(Function2 function2, Clock clock, AppColors appColors, RetryPolicy retryPolicy, MutableState mutableState, Destination destination, hg1 function1, boolean fillMaxWidth, hg1 function12, RetryPolicy retryPolicy2, Task task, MutableState mutableState2, SyncState syncState, RetryPolicy retryPolicy3, Function2 function22, Task task2, PaneMode paneMode, MutableState mutableState3) {
        this.content = function2;
        this.theme = clock;
        this.layoutState = appColors;
        this.leadingSlot = retryPolicy;
        this.keyState = mutableState;
        this.insets = destination;
        this.weightAction = function1;
        this.fillMaxWidth = fillMaxWidth;
        this.weightAlpha = function12;
        this.trailingSlot = retryPolicy2;
        this.clipShape = task;
        this.rowState = mutableState2;
        this.rowSpec = syncState;
        this.spacerSlot = retryPolicy3;
        this.arrangement = function22;
        this.alignment = task2;
        this.sizeMode = paneMode;
        this.modifierState = mutableState3;
    }

    /**
     * Casts its first argument to RenderContext and then to ComposerImpl, so any other
     * implementation throws ClassCastException. It returns Unit.INSTANCE, except on the two
     * unreachable-mode paths, which return null.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        RenderContext renderContext = (RenderContext) obj;
        int intValue = (Integer) obj2;
        Integer slotFlags = 48;
        Integer rowFlags = 6;
        // changed is false only when the low two bits equal 2: flags 2 or 6 give false, while 0,
        // 1, 3 or 48 give true. forced keeps bit 0, so 3 gives 1 and 6 gives 0.
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composer = (ComposerImpl) renderContext;
        // All layout work happens only when S accepts these two values; otherwise the single call
        // to V is the whole pass.
        if (composer.S(forced, changed)) {
            InnerRenderer innerRenderer = new InnerRenderer(this.content, this.theme, this.layoutState, this.leadingSlot, this.keyState, this.insets, this.weightAction, this.fillMaxWidth, this.weightAlpha, this.trailingSlot, this.clipShape);
            // The main slot is wrapped once here and invoked later in whichever branch runs; each
            // wrapLambda call site uses its own integer constant.
            RetryPolicy mainSlot = ObjectEquality.wrapLambda(-585603916, innerRenderer, composer);
            ShapeElement fillSize = SizeModifier.fillSize;
            WeakHashMap views = InsetsRegistry.views;
            // Only the root gets the insets from the bars of Builder.current(composer); the column
            // below materializes plain fillSize, so the insets are applied once.
            ChainableModifier rootModifier = Lists.withInsets(fillSize, Builder.current(composer).bars);
            PlacementAlignment defaultAlignment = ScreenUtils.defaultAlignment;
            BoxPolicy rootPolicy = BoxLayouts.policyFor(defaultAlignment, false);
            // Every node here follows the same sequence: hash composer.T into an int key, read
            // locals with l, materialize the modifier, call e0, pass nodeFactory to k when S is
            // true or call n0 otherwise, then set policy, locals, key and modifier through
            // ModifierFactory.set. Long.hashCode XORs the two halves, so T = 2^32 + 7 gives 1 ^ 7
            // = 6.
            int rootKey = Long.hashCode(composer.T);
            LocalMap rootLocals = composer.l();
            ChainableModifier rootNodeModifier = Deferreds.materialize(composer, rootModifier);
            composer.e0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = JsonElementSerializer.nodeFactory;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeSetter setPolicy = ScreenUtils.setMeasurePolicy;
            ModifierFactory.set(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = ScreenUtils.setLocalMap;
            ModifierFactory.set(composer, setLocals, rootLocals);
            Integer rootKeyValue = rootKey;
            NodeSetter setKey = ScreenUtils.setCompositeKey;
            ModifierFactory.set(composer, setKey, rootKeyValue);
            // Only the root calls refreshNode after setting its key; the nested nodes use
            // OidHelper.applyKey for that step instead.
            ModifierFactory.refreshNode(composer);
            NodeSetter setModifier = ScreenUtils.setModifier;
            ModifierFactory.set(composer, setModifier, rootNodeModifier);
            // The row slot is built once per pass and emitted in both branches with rowFlags 6.
            RetryPolicy rowSlot = ObjectEquality.wrapLambda(-738573500, new RowSlotContent(this.rowState, this.rowSpec, this.spacerSlot, this.arrangement, this.alignment, this.fillMaxWidth), composer);
            HorizontalPlacement columnAlignment = ScreenUtils.columnAlignment;
            VerticalArrangement topArrangement = Arrangements.top;
            // The column policy combines the top arrangement with columnAlignment; the list pane
            // below reuses the same pair.
            ColumnPolicy columnPolicy = ColumnLayouts.policyFor(topArrangement, columnAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            LocalMap columnLocals = composer.l();
            ChainableModifier columnNodeModifier = Deferreds.materialize(composer, fillSize);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ModifierFactory.set(composer, setPolicy, columnPolicy);
            ModifierFactory.set(composer, setLocals, columnLocals);
            app.util.OidHelper.applyKey(columnKey, composer, setKey, composer);
            ModifierFactory.set(composer, setModifier, columnNodeModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            RetryPolicy retryPolicy = this.trailingSlot;
            // Single-pane case: the row slot comes first, then the main slot at full width
            // fraction 1.0, both under key 621125994 given to b0.
            if (retryPolicy == null) {
                composer.b0(621125994);
                rowSlot.g(composer, rowFlags);
                mainSlot.f(SizeModifier.fillWidth(ScopeModifiers.scoped(base), 1.0f), composer, slotFlags);
                composer.p(false);
            } else {
                composer.b0(621404095);
                ChainableModifier rowModifier = SizeModifier.fillWidth(ScopeModifiers.scoped(base), 1.0f);
                // The two panes sit in a row using the start arrangement and rowAlignment, and the
                // row itself fills the width at fraction 1.0.
                RowPolicy rowPolicy = ModifierCache.rememberModifier(Arrangements.start, ScreenUtils.rowAlignment, composer, 0);
                int rowKey = Long.hashCode(composer.T);
                LocalMap rowLocals = composer.l();
                ChainableModifier rowNodeModifier = Deferreds.materialize(composer, rowModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ModifierFactory.set(composer, setPolicy, rowPolicy);
                ModifierFactory.set(composer, setLocals, rowLocals);
                app.util.OidHelper.applyKey(rowKey, composer, setKey, composer);
                ModifierFactory.set(composer, setModifier, rowNodeModifier);
                PaneMode paneMode = this.sizeMode;
                int ordinal = paneMode.ordinal();
                // List pane: fixed width in the first mode, weighted in the other two
                ChainableModifier listWidth;
                if (ordinal != 0) {
                    // An ordinal outside 0 to 2 calls Branches.unreachable and makes g return null
                    // instead of Unit.INSTANCE.
                    if (ordinal != 1 && ordinal != 2) {
                        Branches.unreachable();
                        return null;
                    }
                    // The weight is the constant 1, so this check passes and the clamp below
                    // leaves it at 1.
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    listWidth = new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                } else {
                    // In mode 0 the list is 380 wide; for example, in a 1000-wide row the detail
                    // pane's weight of 1 takes the remaining 620.
                    listWidth = SizeModifier.width(base, 380.0f);
                }
                ShapeElement fillHeight = SizeModifier.fillHeight;
                // Both panes fill the height after their width is set, so only the width differs
                // between modes.
                ChainableModifier listModifier = listWidth.then(fillHeight);
                ColumnPolicy listPolicy = ColumnLayouts.policyFor(topArrangement, columnAlignment, composer, 0);
                int listKey = Long.hashCode(composer.T);
                LocalMap listLocals = composer.l();
                ChainableModifier listNodeModifier = Deferreds.materialize(composer, listModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ModifierFactory.set(composer, setPolicy, listPolicy);
                ModifierFactory.set(composer, setLocals, listLocals);
                app.util.OidHelper.applyKey(listKey, composer, setKey, composer);
                ModifierFactory.set(composer, setModifier, listNodeModifier);
                // A new MeasureCallback is built only when themeChanged is true or P returned
                // Empty.MARKER; otherwise the stored object is reused, so it stays the same
                // instance across passes while theme is unchanged.
                boolean themeChanged = composer.f(this.theme);
                Object callback = composer.P();
                MutableState mutableState = this.modifierState;
                if (themeChanged || callback == Empty.MARKER) {
                    callback = new MeasureCallback(this.theme, mutableState, (byte) 0);
                    composer.k0(callback);
                }
                ChainableModifier measuredModifier = ObjectEquality.withCallback(base, (hg1) callback);
                BoxPolicy measuredPolicy = BoxLayouts.policyFor(defaultAlignment, false);
                int measuredKey = Long.hashCode(composer.T);
                LocalMap measuredLocals = composer.l();
                ChainableModifier measuredNodeModifier = Deferreds.materialize(composer, measuredModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ModifierFactory.set(composer, setPolicy, measuredPolicy);
                ModifierFactory.set(composer, setLocals, measuredLocals);
                app.util.OidHelper.applyKey(measuredKey, composer, setKey, composer);
                ModifierFactory.set(composer, setModifier, measuredNodeModifier);
                // The row slot is emitted inside the measuring box; after p(true), the main slot
                // follows it at full width.
                rowSlot.g(composer, rowFlags);
                composer.p(true);
                mainSlot.f(SizeModifier.fillWidth(ScopeModifiers.scoped(base), 1.0f), composer, slotFlags);
                composer.p(true);
                int detailOrdinal = paneMode.ordinal();
                // Detail pane: fixed width in the second mode, weighted in the other two
                ChainableModifier detailWidth;
                // In mode 2 both panes carry weight 1 and split the row evenly, for example 500
                // each of 1000.
                if (detailOrdinal == 1) {
                    detailWidth = SizeModifier.width(base, 380.0f);
                } else {
                    if (detailOrdinal != 0 && detailOrdinal != 2) {
                        Branches.unreachable();
                        return null;
                    }
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    detailWidth = new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                }
                ChainableModifier detailModifier = detailWidth.then(fillHeight);
                BoxPolicy detailPolicy = BoxLayouts.policyFor(defaultAlignment, false);
                int detailKey = Long.hashCode(composer.T);
                LocalMap detailLocals = composer.l();
                ChainableModifier detailNodeModifier = Deferreds.materialize(composer, detailModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ModifierFactory.set(composer, setPolicy, detailPolicy);
                ModifierFactory.set(composer, setLocals, detailLocals);
                app.util.OidHelper.applyKey(detailKey, composer, setKey, composer);
                ModifierFactory.set(composer, setModifier, detailNodeModifier);
                FontWeightSpec tween = AnimationDefaults.spec;
                // The value provided to the trailing slot is the sum of the g values of the ow0 in
                // modifierState and in keyState. keyState counts as 0 when content is null, so 12
                // and 8 give 20, or 12 alone when there is no content. modifierState is the same
                // state object handed to MeasureCallback above.
                float offset = ((ow0) mutableState.getValue()).g;
                float keyOffset = this.content == null ? 0.0f : ((ow0) this.keyState.getValue()).g;
                // The trailing slot is wrapped in SlotContent with byte 5 and rendered under this
                // provided value with flags 56.
                LocalProviders.provide(tween.withValue(new ow0(offset + keyOffset)), ObjectEquality.wrapLambda(-1274190968, new SlotContent(retryPolicy, (byte) 5), composer), composer, 56);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            // The corner element appears only in the single-pane case; with a trailingSlot, key
            // 842761558 is followed straight by p(false) and nothing is emitted.
            if (retryPolicy == null) {
                composer.b0(842145960);
                PlacementAlignment cornerAlignment = ScreenUtils.cornerAlignment;
                // clipShape and insets are passed to ImmutableSlotTable.show with a modifier
                // aligned to cornerAlignment and padded with the values 0, 0, 20 and 20.
                ImmutableSlotTable.show(this.clipShape, ColorConverter.padding(ActionTransform.INSTANCE.align(base, cornerAlignment), 0.0f, 0.0f, 20.0f, 20.0f, 3), this.insets, composer, 0, 0);
                composer.p(false);
            } else {
                composer.b0(842761558);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
