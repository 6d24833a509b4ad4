/*
 * Draws the body of a detail frame for a list of items, in one of two wordings picked by $mode.
 * Each call first checks the changed flags and lets Compose skip the whole body when nothing
 * relevant changed. Otherwise an empty list yields a full-size centred box holding a column with a
 * title and a hint line. A non-empty list yields a themed scrolling surface whose content builder
 * is remembered in the composer's slots and rebuilt when the list instance or the callback
 * changes. The two mode branches differ only in group keys, text and the last FolderListBuilder
 * argument, so edits should go to both.
 */
package app.lansalin.ui;

import app.lansalin.util.BaseDataDecoder;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import java.util.List;

/**
 * Renders one of two list screens inside a detail frame. $mode 0 is the "waiting" list. Any other
 * value gives the "snoozed" list, so only 0 is special.
 */
public final class DetailFrameContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed unchanged into FolderListBuilder and also used as a remember key, so replacing the
     * callback with a non-equal one rebuilds the list content.
     */
    public final kotlin.jvm.functions.Function1 $callback;
    /**
     * Read only in the empty-list branch, for the title and hint text colours.
     */
    public final LansalinColors $colors;
    /**
     * Its emptiness picks the branch, and the same instance is the other remember key for the list
     * content.
     */
    public final List $items;
    /**
     * Mode 0 selects the waiting wording; every other value, negative ones included, falls through
     * to the default branch.
     */
    public final int $mode;

    /**
     * The mode is the last argument, after the list, callback and colours; the constructor stores
     * the references without checking any of them.
     */
    public DetailFrameContent(List list, kotlin.jvm.functions.Function1 blockAction, LansalinColors lansalinColors, int i) {
        this.$mode = i;
        this.$items = list;
        this.$callback = blockAction;
        this.$colors = lansalinColors;
    }

    /**
     * Receives the frame's ColumnScope, the composer and the boxed changed flags, and returns
     * kotlin.Unit.INSTANCE on every path, whether it skipped or rendered.
     */
    @Override
    public final Object f(Object $this$LansalinDetailFrame, Object composerObj, Object changedObj) {
        switch (this.$mode) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope $this$LansalinDetailFrame2 = (androidx.compose.foundation.layout.ColumnScope) $this$LansalinDetailFrame;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Unboxing throws NullPointerException if the flags argument is null, and a
                // non-Integer argument throws ClassCastException.
                int $changed = (Integer) changedObj;
                // The scope is checked for null but not used afterwards, so a null receiver throws
                // before anything is composed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinDetailFrame2, "$this$LansalinDetailFrame");
                androidx.compose.runtime.ComposerImpl skipComposer;
                // Skipping needs bit 16 set and bit 1 clear in $changed, and then C() must return
                // true. For example, 16 & 17 is 16 and may skip, while 17 & 17 is 17 and always
                // renders.
                if (($changed & 17) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Skipping leaves the group's earlier output in place, so the text, list and
                    // remembered builder from the last composition stay as they were.
                    skipComposer.skipToGroupEnd();
                } else {
                    List list = this.$items;
                    // The list is read on every pass that does not skip, so switching between
                    // empty and non-empty swaps the whole subtree under a different group.
                    if (list.isEmpty()) {
                        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
                        // The empty and non-empty branches of both modes pass different constant
                        // keys to V. Keep every key in this method distinct if a branch is copied.
                        $composer.startReplaceGroup(2146731667);
                        // A fraction of 1.0f makes the box fill all the space the frame offers,
                        // which lets the centre alignment place the column in the middle.
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        // The box centres its child, and the false argument keeps it from passing
                        // its minimum size down to that child.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // The hash and local map are read before the modifier is built and the
                        // node opened. They are then written to the node in that order.
                        int compositeKeyHash = $composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, fillModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // One node factory serves both the box and the nested column below.
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        // During first composition the node is created; on later passes the
                        // existing node at this position is reused and only its properties are
                        // updated below.
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy and local map are applied before the hash and modifier,
                        // in the same order they were read above.
                        app.theme.ComposeNodes.set(setMeasurePolicy, measurePolicy, $composer);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.theme.ComposeNodes.set(setLocalMap, localMap, $composer);
                        kotlin.jvm.functions.Function2 setCompositeKeyHashCode = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only for a new node, or when the stored value
                        // differs from compositeKeyHash.
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHashCode);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.theme.ComposeNodes.set(setModifier, modifier, $composer);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        // The column repeats the box's node steps with its own measure policy,
                        // hash, map and modifier.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
                        int columnKeyHash = $composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The column gets the bare Modifier.Companion, so it takes only the size
                        // of its two texts and the box centres it.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        app.theme.ComposeNodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
                        app.theme.ComposeNodes.set(setLocalMap, columnLocalMap, $composer);
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHashCode);
                        }
                        app.theme.ComposeNodes.set(setModifier, columnModifier, $composer);
                        // The title uses bodyLarge with textPrimary; the hint below uses bodySmall
                        // with textSecondary.
                        androidx.compose.ui.text.TextStyle titleStyle = TextStyles.bodyLarge;
                        LansalinColors colors = this.$colors;
                        app.theme.ComposeText.text("Nothing waiting", null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 65530);
                        androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.bodySmall;
                        long secondaryColor = colors.textSecondary;
                        // Of the four padding values only the second, ThemeDimens.textGap, is
                        // non-zero, which spaces the hint below the title.
                        app.theme.ComposeText.text("Messages you schedule sit here until they go.", app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, ThemeDimens.textGap, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
                        // These closings mirror the openings above: two Z() nodes (box, then
                        // column), then the V(...) group. Adding or removing a level means
                        // changing this count.
                        $composer.endNode();
                        $composer.endNode();
                        // This closes the group opened with the empty-state key; the list branch
                        // opens and closes its own group separately.
                        $composer.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
                        // The key differs from the empty branch's key, so Compose treats the two
                        // branches as different groups and discards one subtree when the list
                        // switches between empty and non-empty.
                        $composer.startReplaceGroup(2147473559);
                        // The group is closed straight away, so the list surface below sits
                        // outside it.
                        $composer.endReplaceGroup();
                        // The surface fills the frame and passes through
                        // HomeScreenKt.withHighlight with true before reaching ThemedSurface.
                        androidx.compose.ui.Modifier listModifier = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), true);
                        // The layout state lives in the composer's slots, so this call must stay
                        // at the same point in the call order on every pass or it would read
                        // another slot.
                        ListLayoutState scrollState = LayoutSpec.rememberLayout($composer);
                        float verticalPadding = ThemeSpacing.listVertical;
                        // listVertical goes in the second and fourth positions, with zeros in the
                        // first and third.
                        androidx.compose.foundation.layout.PaddingValuesImpl contentPadding = androidx.compose.foundation.layout.PaddingKt.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5);
                        // changedInstance compares by reference, so a new list object with the
                        // same elements still counts as changed and rebuilds the builder.
                        boolean listChanged = $composer.changedInstance(list);
                        kotlin.jvm.functions.Function1 blockAction = this.$callback;
                        // `|` rather than `||` makes both h and f run on every pass, not only
                        // until one of them reports a change.
                        boolean invalid = listChanged | $composer.changed(blockAction);
                        // This read and the update below use the same slot; another remembered
                        // read between them would misalign the slots.
                        Object content = $composer.rememberedValue();
                        // The builder is rebuilt only when the list or the callback differs, or
                        // when the stored value is the u0.l_2.a marker. Otherwise the cached
                        // instance is reused.
                        if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The third argument tells FolderListBuilder which list this is; the
                            // snoozed mode passes 1.
                            content = new FolderListBuilder(list, blockAction, 0);
                            // Storing the new builder here is what later passes compare against;
                            // without this write the builder would be rebuilt on every
                            // composition.
                            $composer.updateRememberedValue(content);
                        }
                        // The remembered value is cast to Function1, so whatever is stored in that
                        // slot must be a FolderListBuilder or another Function1.
                        BaseDataDecoder.ThemedSurface(listModifier, null, contentPadding, null, null, scrollState, false, (kotlin.jvm.functions.Function1) content, $composer, 0, 186);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Same layout as mode 0, with snooze wording. Keep both branches in step when
                // changing either one.
                androidx.compose.foundation.layout.ColumnScope $this$LansalinDetailFrame2 = (androidx.compose.foundation.layout.ColumnScope) $this$LansalinDetailFrame;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int $changed = (Integer) changedObj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinDetailFrame2, "$this$LansalinDetailFrame");
                androidx.compose.runtime.ComposerImpl skipComposer;
                if (($changed & 17) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    List list = this.$items;
                    if (list.isEmpty()) {
                        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
                        // This key and the list branch's key both differ from the mode 0 keys, so
                        // each mode's subtrees are kept in their own groups.
                        $composer.startReplaceGroup(-230172032);
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = $composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, fillModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.theme.ComposeNodes.set(setMeasurePolicy, measurePolicy, $composer);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.theme.ComposeNodes.set(setLocalMap, localMap, $composer);
                        kotlin.jvm.functions.Function2 setCompositeKeyHashCode = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHashCode);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.theme.ComposeNodes.set(setModifier, modifier, $composer);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
                        int columnKeyHash = $composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        app.theme.ComposeNodes.set(setMeasurePolicy, columnMeasurePolicy, $composer);
                        app.theme.ComposeNodes.set(setLocalMap, columnLocalMap, $composer);
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHashCode);
                        }
                        app.theme.ComposeNodes.set(setModifier, columnModifier, $composer);
                        androidx.compose.ui.text.TextStyle titleStyle = TextStyles.bodyLarge;
                        LansalinColors colors = this.$colors;
                        // Only these two strings differ from the waiting screen's empty state.
                        app.theme.ComposeText.text("Nothing snoozed", null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 65530);
                        androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.bodySmall;
                        long secondaryColor = colors.textSecondary;
                        app.theme.ComposeText.text("Messages you snooze wait here until they come back.", app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, ThemeDimens.textGap, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
                        $composer.endNode();
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
                        // As in mode 0, the group opens and closes at once, so the surface below
                        // is not inside it.
                        $composer.startReplaceGroup(-229424374);
                        $composer.endReplaceGroup();
                        androidx.compose.ui.Modifier listModifier = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), true);
                        ListLayoutState scrollState = LayoutSpec.rememberLayout($composer);
                        float verticalPadding = ThemeSpacing.listVertical;
                        androidx.compose.foundation.layout.PaddingValuesImpl contentPadding = androidx.compose.foundation.layout.PaddingKt.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5);
                        // As in mode 0, a new list instance is enough to rebuild the builder even
                        // when its contents match.
                        boolean listChanged = $composer.changedInstance(list);
                        kotlin.jvm.functions.Function1 blockAction = this.$callback;
                        boolean invalid = listChanged | $composer.changed(blockAction);
                        Object content = $composer.rememberedValue();
                        if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Mirrors mode 0 but passes 1.
                            content = new FolderListBuilder(list, blockAction, 1);
                            $composer.updateRememberedValue(content);
                        }
                        // Same surface and arguments as mode 0; only the remembered builder's last
                        // argument differs.
                        BaseDataDecoder.ThemedSurface(listModifier, null, contentPadding, null, null, scrollState, false, (kotlin.jvm.functions.Function1) content, $composer, 0, 186);
                    }
                }
                // Both outcomes of this branch, skipping or rendering, return
                // kotlin.Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
