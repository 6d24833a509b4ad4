/*
 * Renders the body of a reminders sheet inside a column scope: a title row, a divider, one
 * tappable row per entry of DateTimePickersKt.MINUTE_STEPS, a second divider, and a Done item
 * whose subtitle lists the chosen offsets. The four constructor values sit in fields that invoke
 * reads on every call. reminders decides which rows look selected and feeds the summary. onSelect
 * reaches each row through a remembered ReminderToggle, and onDismiss goes to the Done item. Each
 * layout node is opened, given its measure policy, locals, key hash and modifier, and later closed
 * by endNode in strict nesting order: box inside row inside column.
 */
package app.lansalin.ui;

import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

import java.util.Iterator;
import java.util.List;

/**
 * showMultiChoiceDialog's content, the reminders sheet: ReminderSheetContent's variant 1 (the one its
 * four-argument constructor builds), moved out with names mended so the picker builds without the
 * send-later and snooze variants (their rows have no body in either build); the group delegates here.
 */
public final class ReminderChoiceContent implements kotlin.jvm.functions.Function3 {
    /**
     * Handed unchanged to the Done item as its action; no other code here calls it.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /** The selected minute offsets; a non-Integer item never matches a row. */
    public final List reminders;
    /**
     * Each row wraps this in a ReminderToggle with its own minute value, so one tap reports that
     * row's offset.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Read per row for the selection border colour and for the accent or textPrimary text colour.
     */
    public final LansalinColors theme;

    /**
     * Stores the arguments as given; the list is kept by reference, so changes made to it
     * elsewhere show on the next invoke.
     */
    public ReminderChoiceContent(kotlin.jvm.functions.Function0 action, List list, kotlin.jvm.functions.Function1 select, LansalinColors lansalinColors) {
        onDismiss = action;
        reminders = list;
        this.onSelect = select;
        this.theme = lansalinColors;
    }

    /**
     * Expects a ColumnScopeInstance, a Composer and an Integer; any other argument types fail the
     * casts with ClassCastException, and a null scope fails the null check.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinCenterSheet");
                    androidx.compose.runtime.ComposerImpl skipping;
                    // The body is skipped only when the masked flags equal 16 and the composer
                    // reports skipping; the cast to ComposerImpl runs only after the first test
                    // passes.
                    if ((changed & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // Emitted before the column opens, so the title and first divider sit
                        // above the option rows.
                        ModalHost.TitleRow("Reminders", androidx.compose.material.icons.outlined.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, composer, 6, 12);
                        ModalHost.Divider(null, composer, 0);
                        // Rows stack from the top and align to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int columnKey = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, empty);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 columnConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition a new node is built from the constructor;
                        // afterwards the existing node is reused in place.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(columnConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
                        kotlin.jvm.functions.Function2 setColumnKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the remembered hash
                        // differs, so an unchanged node skips the update.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setColumnKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
                        // Gives the variable number of rows their own group. It is ended before
                        // the column's endNode so the nesting stays balanced.
                        composerImpl.startReplaceGroup(1827604141);
                        // Rows come from MINUTE_STEPS, not from reminders. A selected offset
                        // missing from MINUTE_STEPS gets no row but still appears in the summary
                        // below.
                        Iterator iterator = DateTimePickersKt.MINUTE_STEPS.iterator();
                        List selected;
                        Object emptyMarker;
                        // One selectable row per reminder offset.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the hasNext test so both are set even when
                            // MINUTE_STEPS is empty. The summary after the loop reads them.
                            selected = reminders;
                            emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (!hasNext) {
                                break;
                            }
                            // Steps are read as Number and narrowed with intValue, so any numeric
                            // type works in MINUTE_STEPS.
                            int minutes = ((Number) iterator.next()).intValue();
                            // contains boxes minutes as an Integer, so reminders must hold Integer
                            // values. Long entries never match.
                            boolean contains = selected.contains(minutes);
                            // One shape serves both the clip and the border, so the selection
                            // outline follows the rounded corners.
                            androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
                            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
                            kotlin.jvm.functions.Function1 select = this.onSelect;
                            // The toggle is rebuilt only when onSelect or the minute value
                            // changes.
                            boolean keysChanged = composerImpl.changed(select) | composerImpl.changed(minutes);
                            Object onToggle = composerImpl.rememberedValue();
                            // A toggle is also built on first composition, when the slot still
                            // holds the empty marker.
                            if (keysChanged || onToggle == emptyMarker) {
                                onToggle = new ReminderToggle(minutes, 0, select);
                                composerImpl.updateRememberedValue(onToggle);
                            }
                            // The clickable covers the full row width, so a tap anywhere across
                            // the row toggles that offset.
                            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(fillWidth, false, null, null, (kotlin.jvm.functions.Function0) onToggle, 7);
                            float horizontal = ThemeDimens.medium;
                            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(clickable, horizontal, ThemeDimens.tiny);
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // Row children are centred vertically and packed from the start.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKey = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
                            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composerImpl, rowKey, setKey);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
                            // The box fills the row width and is clipped before the border, so its
                            // content cannot draw past the rounded outline.
                            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), shape);
                            LansalinColors colors = this.theme;
                            androidx.compose.ui.Modifier border;
                            // Selected rows get a border in the selection colour here and
                            // onSelection text below.
                            if (contains) {
                                border = app.theme.ComposeLayout.border(empty, ThemeSpacing.borderWidth, colors.selection, shape);
                            } else {
                                border = empty;
                            }
                            // The border is applied before the padding, so it hugs the clipped
                            // edge and the label sits inside the padding.
                            androidx.compose.ui.Modifier boxModifier = app.theme.ComposeLayout.padding(clipped.then(border), ThemeDimens.large, horizontal);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            int boxKey = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                            // The box reuses the row's node constructor and setter functions; only
                            // its policy, locals, key and modifier differ.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composer);
                            app.theme.ComposeNodes.set(setLocals, boxLocals, composer);
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                                app.util.SharedOutlines.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKey);
                            }
                            app.theme.ComposeNodes.set(setModifier, boxMaterialized, composer);
                            // The row label comes from formatReminderOffset, the same formatter
                            // the summary uses through ReminderLabelRef.
                            String text = EventFormKt.formatReminderOffset(minutes);
                            androidx.compose.ui.text.TextStyle style = TextStyles.bodyMedium;
                            // Selected rows show the accent colour and the others textPrimary,
                            // alongside the border chosen above.
                            app.theme.ComposeText.text(text, null, contains ? colors.accent : colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 65530);
                            // The first endNode closes the box and the second closes the row;
                            // swapping them or dropping one would unbalance the column's children.
                            composerImpl.endNode();
                            composerImpl.endNode();
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the column only after its replace group has ended.
                        composerImpl.endNode();
                        String summary = null;
                        ModalHost.Divider(null, composer, 0);
                        androidx.compose.ui.graphics.vector.ImageVector doneIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        // A sorted copy, so the summary is ascending whatever the order of taps;
                        // for example, a selection of 30 and 10 gives the label for 10 first.
                        // Elements that cannot be compared with each other make sorted throw.
                        List reminderList = kotlin.collections.CollectionsKt.sorted(selected);
                        // An empty selection becomes null, so the subtitle falls back to "No
                        // reminders".
                        if (reminderList.isEmpty()) {
                            reminderList = null;
                        }
                        if (reminderList == null) {
                            // Each branch opens its own group, so the remembered formatter slot
                            // exists only while something is selected.
                            composerImpl.startReplaceGroup(-1993950760);
                        } else {
                            composerImpl.startReplaceGroup(1321152329);
                            Object formatter = composerImpl.rememberedValue();
                            // Created only while the slot holds the empty marker, with no keys,
                            // because ReminderLabelRef.reminderLabel is a fixed reference.
                            if (formatter == emptyMarker) {
                                formatter = ReminderLabelRef.reminderLabel;
                                composerImpl.updateRememberedValue(formatter);
                            }
                            // Two selected offsets give their two labels joined as "A, B".
                            summary = kotlin.collections.CollectionsKt.joinToString(reminderList, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) formatter);
                        }
                        // Closes whichever of the two groups was opened above.
                        composerImpl.endReplaceGroup();
                        String subtitle = summary == null ? "No reminders" : summary;
                        // Done passes onDismiss. Each toggle has already gone to onSelect, so Done
                        // commits nothing itself.
                        ModalHost.IconLabelItem("Done", doneIcon, onDismiss, null, subtitle, null, 0.0F, null, composer, 6, 232);
                        // Trailing spacer after the Done item ends the sheet body.
                        ModalHost.VerticalSpacer(0, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
    }
}
