/*
 * One lambda class serves both lists. Its constructor fixes kind, and kind decides how n casts the
 * shared Object fields. n receives the item scope, the index, the composer and the changed flags.
 * It records which inputs changed and may skip. Otherwise it reads the list element at the index
 * and emits layout nodes. Kind 0 emits a column with an entry row and an optional divider. Any
 * other kind emits a clickable row holding a bordered-when-selected box with the formatted time.
 * Every node start and group start in n is closed in reverse order before it returns.
 */
package app.lansalin.ui;

import app.theme.CornerSizes;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeSpacing;
import java.time.LocalTime;
import java.util.List;

// Item content for two lazy lists: kind 0 renders entries separated by dividers, kind 1 renders selectable times.
public final class TimeListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * 0 from the constructor taking an EntryGroup, 1 from the one taking a LocalTime. n treats any
     * non-zero value as the time branch.
     */
    public final int kind;
    /**
     * Read by item index: ListEntry elements for kind 0, LocalTime elements for kind 1.
     */
    public final List $times;
    /**
     * Passed with the current element into the remembered click action of each branch.
     */
    public final kotlin.jvm.functions.Function1 $onSelect;
    // kind 0: id of the selected entry; kind 1: selected time
    public final Object $selected;
    // kind 0: the entry group; kind 1: dismiss callback
    public final Object $onDismiss;
    // kind 0: state holding the row view state; kind 1: colors
    public final Object $colors;

    /**
     * super(4) declares the arity matching n's four arguments. The shared fields must hold a
     * String, an EntryGroup and a MutableState of EntryViewState, or the casts in n throw
     * ClassCastException.
     */
    public TimeListItem(List list, kotlin.jvm.functions.Function1 onSelect, String selectedId, EntryGroup group, androidx.compose.runtime.MutableState viewState) {
        super(4);
        this.kind = 0;
        this.$times = list;
        this.$onSelect = onSelect;
        this.$selected = selectedId;
        this.$onDismiss = group;
        this.$colors = viewState;
    }

    @Override
    public final Object n(Object o, Object o1, Object o3, Object o4) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
                    int changed = ((Number) o4).intValue();
                    int dirty;
                    // The items slot gets 4 if the scope changed and 2 if not. It is checked only
                    // when the caller left bits 6 clear.
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(items) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    androidx.compose.runtime.ComposerImpl skipping;
                    // Mask 0x93 must equal 146 (0x92) before skipping. For example, 2 from items,
                    // 16 from index and 0x80 from changed give 0x92. The body is skipped only if
                    // getSkipping() also returns true.
                    if ((((changed & 0x30) == 0 ? dirty | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // index must lie within $times, or get throws IndexOutOfBoundsException.
                        ListEntry entry = (ListEntry) $times.get(index);
                        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                        // Closed by the endReplaceGroup after endNode, so this group wraps the
                        // whole column.
                        composer2.startReplaceGroup(-2014335365);
                        // Children stack from the top and align to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                        int compositeKey = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A reusable node is created with the factory on first insertion and
                        // reused on later passes. endNode below must follow.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer2);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer2);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when the remembered value
                        // differs, which avoids redundant writes.
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKey)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composer2, compositeKey, setKeyHash);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer2);
                        // Reading the state during composition makes this item recompose when the
                        // row view state changes.
                        EntryViewState value = (EntryViewState) ((androidx.compose.runtime.MutableState) this.$colors).getValue();
                        kotlin.jvm.functions.Function1 onSelect = this.$onSelect;
                        // The non-short-circuit | runs both change checks, so each records its
                        // slot; || would skip the second once the first was true.
                        boolean invalid = composer2.changed(onSelect) | composer2.h(entry);
                        Object onClick = composer2.rememberedValue();
                        // A new EntryClickAction is built only when onSelect or the entry changed,
                        // or nothing is remembered yet. Otherwise the same instance is reused
                        // across recompositions.
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new EntryClickAction(0, onSelect, entry);
                            composer2.updateRememberedValue(onClick);
                        }
                        // The selected flag is computed from entry.id and the selected id held in
                        // $selected.
                        EntryRows.EntryRow(entry, value, (kotlin.jvm.functions.Function0) onClick, null, kotlin.jvm.internal.Intrinsics.a(entry.id, (String) $selected), composer2, 8);
                        // Every entry but the last is followed by a divider.
                        if (index != kotlin.collections.CollectionsKt.J(((EntryGroup) $onDismiss).entries)) {
                            // Distinct keys for the divider and no-divider branches keep them as
                            // separate groups, so a change of branch replaces the content.
                            composer2.startReplaceGroup(-1547038834);
                            // Only the end side is inset, by EntryRows.END_INSET. The thickness is
                            // dividerBase plus hairline.
                            ListDividers.Divider(app.theme.ComposeLayout.padding(modifier, 0.0F, 0.0F, EntryRows.END_INSET, 0.0F, 11),
                                    Dimens.dividerBase + ThemeSpacing.hairline, composer2, 6, 0);
                            composer2.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure parallel when no divider
                            // is drawn.
                            composer2.startReplaceGroup(-1546401691);
                            composer2.endReplaceGroup();
                        }
                        // Closes the column node before its surrounding replace group, matching
                        // the start order.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Runs for kind 1 and any other non-zero kind, with the fields cast as the
                    // time constructor set them.
                    androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
                    int changed = ((Number) o4).intValue();
                    // $onDismiss holds a Function0 and $colors a LansalinColors here. A kind 0
                    // instance never reaches this branch.
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) $onDismiss;
                    LansalinColors colors = (LansalinColors) this.$colors;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(items) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    androidx.compose.runtime.ComposerImpl skipping;
                    if ((((changed & 0x30) == 0 ? dirty | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // The index must be within $times, as in the other branch.
                        LocalTime time = (LocalTime) $times.get(index);
                        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                        composer2.startReplaceGroup(-2093262008);
                        // areEqual tolerates null. If no time is selected, a non-null time
                        // compares false and no chip is marked.
                        boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(time, (LocalTime) $selected);
                        // The same rounded shape is used for clipping and for the selection
                        // border, so both outlines match.
                        androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(CornerSizes.item);
                        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                        kotlin.jvm.functions.Function1 onSelect = this.$onSelect;
                        // Three change checks are joined with |, so each of onSelect, time and
                        // onDismiss is recorded even after one reports a change.
                        boolean invalid = composer2.changed(onSelect) | composer2.changedInstance(time) | composer2.changed(onDismiss);
                        Object value = composer2.rememberedValue();
                        // A new TimePickerSheetAction replaces the remembered one only when an
                        // input changed or nothing is stored yet.
                        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value = new TimePickerSheetAction(onSelect, time, onDismiss, 1);
                            composer2.updateRememberedValue(value);
                        }
                        // The click area spans the full width before padding, so taps on the
                        // padding also trigger the action.
                        androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(weight, false, null, null, (kotlin.jvm.functions.Function0) value, 7);
                        float horizontalPadding = Dimens.rowHorizontal;
                        androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(clickable, horizontalPadding, Dimens.rowVertical);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row children are laid out from the start and centered vertically.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                        int compositeKey = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The outer row node stays open while the inner box is emitted, which
                        // nests the box inside the row.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer2);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.theme.ComposeNodes.set(setLocals, locals, composer2);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKey)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composer2, compositeKey, setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.theme.ComposeNodes.set(setModifier, materialized, composer2);
                        // Starts again from base, which is still Modifier.Companion here, so the
                        // clip applies to the chip and not to the clickable row.
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), shape);
                        // The selected time gets a border in the selection color.
                        if (isSelected) {
                            base = app.theme.ComposeLayout.border(base, ThemeSpacing.borderWidth, colors.selectedBorder, shape);
                        }
                        // For an unselected time, base is still Modifier.Companion and then adds
                        // nothing. For a selected one, the border follows the clip.
                        androidx.compose.ui.Modifier chip = app.theme.ComposeLayout.padding(clipped.then(base), Dimens.chipHorizontal, horizontalPadding);
                        // Top-start alignment. false means minimum constraints are not passed on
                        // to the child.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int boxKey = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, chip);
                        // The inner box reuses the factory and setters fetched for the row.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composer2);
                        app.theme.ComposeNodes.set(setLocals, boxLocals, composer2);
                        // As for the row, the key hash is rewritten only on insertion or when the
                        // remembered value differs.
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(boxKey, composer2, boxKey, setKeyHash);
                        }
                        app.theme.ComposeNodes.set(setModifier, boxModifier, composer2);
                        String label = TimeFormats.formatTime(time);
                        androidx.compose.ui.text.TextStyle style = TextStyles.body;
                        // Selected times use colors.selectedText, others colors.text, both in the
                        // body style.
                        app.theme.ComposeText.text(label, null, isSelected ? colors.selectedText : colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 65530);
                        // The first endNode closes the box and the second the row, the reverse of
                        // their start order.
                        composer2.endNode();
                        composer2.endNode();
                        // Ends the group started for this time item.
                        composer2.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Arguments map out of order: localTime to $selected, blockAction to $onSelect, action to
     * $onDismiss, and the colors to $colors.
     */
    public TimeListItem(List list, LocalTime localTime, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, LansalinColors lansalinColors) {
        super(4);
        this.kind = 1;
        this.$times = list;
        this.$selected = localTime;
        this.$onSelect = blockAction;
        this.$onDismiss = action;
        this.$colors = lansalinColors;
    }
}
