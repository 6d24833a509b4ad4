/*
 * Builds four Compose pickers around two static lists: TIME_SLOTS, which is filled once in the
 * static block, and MINUTE_STEPS. showDatePicker remembers the month being viewed and the Sunday
 * that starts its grid, then passes both, with the selection, to MonthGridContent inside
 * ModalHost.DismissableModal. showDayCell draws one square, clickable day. showTimePicker narrows
 * TIME_SLOTS to the times after an optional floor, works out a starting scroll row and passes the
 * list to TimeListContent. Each picker opens a restart group, skips its body when the change flags
 * show every argument unchanged, and on exit registers a restart object holding its own arguments.
 */
package app.lansalin.ui;

import app.lansalin.connect.ValidationLambda;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds the shared time-slot and minute-step lists and the date, day-cell, multi-choice and time
 * pickers. Every picker except showDayCell opens its content in ActionWrappers.DismissableModal
 * with the caller's onDismiss.
 */
public abstract class DateTimePickersKt {
    // Quarter-hour slots covering a whole day.
    public static final kotlin.collections.builders.ListBuilder TIME_SLOTS;
    /**
     * Eight fixed integer steps from 0 up to 1440, held in a fixed-size list backed by the array.
     */
    public static final List MINUTE_STEPS;

    static {
        kotlin.collections.builders.ListBuilder list = (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        LocalTime localTime = LocalTime.MIDNIGHT;
        // 96 steps of 15 minutes cover exactly 24 hours, so the slots run 00:00, 00:15 … 23:45;
        // the last plusMinutes wraps back to midnight and is never added.
        for (int i = 0; i < 96; i++) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localTime, "element");
            list.add(localTime);
            localTime = localTime.plusMinutes(15L);
        }
        // build makes the list read-only, so showTimePicker can remember and share TIME_SLOTS
        // itself without copying it.
        TIME_SLOTS = (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.build(list);
        MINUTE_STEPS = kotlin.collections.ArraysKt.asList(new Integer[]{0, 5, 10, 15, 30, 60, 120, 1440});
    }

    /**
     * Shows a month grid in a dismissable modal; selected seeds the month being viewed, and
     * selected, onPick and onDismiss all go to MonthGridContent. The modal receives
     * Modifier.Companion rather than modifier, and that same value is what the restart object
     * gets.
     */
    public static final void showDatePicker(LocalDate selected, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPick, "onPick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-472604588);
        // Each parameter has three flag bits: 4 means selected differs from last time and 2 means
        // it matched. For selected this comparison is made on every call, but onPick is compared
        // only when the caller left its slot at zero.
        int dirty = (composerImpl.changedInstance(selected) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 32 : 16;
        }
        // 0xc00 puts value 3 into modifier's slot (bits 10-12), which sets the low bit the skip
        // test checks, so modifier never forces the body to run.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 256 : 128) : dirty) | 0xc00;
        androidx.compose.ui.Modifier contentFormat;
        // Skipping needs bit 0 clear and the low bit of all four slots set (2 + 16 + 128 + 1024 =
        // 1170). For example, if selected changed, its slot holds 4 instead of 2 and the body
        // runs.
        if ((dirty2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            contentFormat = modifier;
        } else {
            LansalinColors colorScheme = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            boolean selectedChanged = composerImpl.changed(selected);
            Object viewMonthValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // viewMonth is rebuilt from selected whenever selected changes, so any month stored in
            // it is reset when a new date arrives.
            if (selectedChanged || viewMonthValue == empty) {
                // With structural equality, writing an equal YearMonth does not invalidate the
                // code that reads it.
                viewMonthValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(YearMonth.from(selected), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(viewMonthValue);
            }
            androidx.compose.runtime.MutableState viewMonth = (androidx.compose.runtime.MutableState) viewMonthValue;
            // Reading viewMonth.getValue() during composition subscribes this scope, so a new
            // month recomposes the picker and recomputes gridStart.
            boolean monthChanged = composerImpl.changed((YearMonth) viewMonth.getValue());
            Object gridStartValue = composerImpl.rememberedValue();
            if (monthChanged || gridStartValue == empty) {
                // Worked example: a month whose first day is a Wednesday has getValue 3, so the
                // grid begins three days earlier; a Sunday gives 7 % 7 = 0 and the grid starts on
                // the first.
                LocalDate first = ((YearMonth) viewMonth.getValue()).atDay(1);
                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                DateTimeFormatter dateTimeFormatter = CalendarScreensKt.monthTitleFormat;
                // The grid starts on the Sunday on or before the first of the month.
                gridStartValue = first.minusDays(first.getDayOfWeek().getValue() % 7);
                composerImpl.updateRememberedValue(gridStartValue);
            }
            LocalDate gridStart = (LocalDate) gridStartValue;
            // The lambda captures the MutableState itself, not its current value, so content that
            // reads it stays tied to later month changes.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-193441209, true, new MonthGridContent(viewMonth, colorScheme, gridStart, selected, onPick, onDismiss), composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // dirty2 >> 6 & 0xe moves onDismiss's flags from its own slot (bits 7-9) to
            // DismissableModal's first slot (bits 1-3); 0x1b0 writes value 3 into the modifier and
            // content slots.
            ModalHost.DismissableModal(onDismiss, companion, content, composerImpl, dirty2 >> 6 & 0xe | 0x1b0, 0);
            contentFormat = companion;
        }
        // endRestartGroup returns null when nothing in this group read state. Otherwise the object
        // given to updateScope holds the arguments, contentFormat and the caller's changed value
        // so that Compose can run this scope again.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ValidationLambda(selected, onPick, onDismiss, contentFormat, changed));
        }
    }

    /**
     * Draws one day as a square, clickable box with a smaller centred box holding the day number.
     * Only the selected day gets a circular gradient behind its number.
     */
    public static final void showDayCell(LocalDate date, boolean inMonth, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1854967908);
        // All five arguments are compared here; 9362 = 2 + 16 + 128 + 1024 + 8192 means each one
        // compared equal with bit 0 clear, so the body is skipped.
        if (((changed | (composerImpl.changedInstance(date) ? 4 : 2) | (composerImpl.changed(inMonth) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192)) & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colorScheme = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            // aspectRatio 1 keeps the cell square whatever width its parent gives it.
            androidx.compose.ui.Modifier dayCellModifier = app.theme.ComposeLayout.clickable(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, 1.0F, false), false, null,
                    null, onClick, 7);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, dayCellModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The outer Box is emitted by hand: the node is created on first insertion or reused
            // afterwards, and then its measure policy, locals, key hash and modifier are set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, measurePolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocalMap, localMap, composerImpl);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // updateCompositeKeyHash is called only on insertion or when the remembered hash
            // differs, so an unchanged key causes no update on recomposition.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, materialized, composerImpl);
            // innerPadding is used below as the inner box's size, large minus small.
            float innerPadding = ThemeSpacing.large - ThemeDimens.small;
            // backgroundModifier starts empty and gains a clip and fill only when selected, so
            // days that are not selected draw no background.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier dayInnerModifier = app.theme.ComposeLayout.size(backgroundModifier, innerPadding);
            if (selected) {
                // Clipping to CircleShape before background makes the gradient appear as a circle
                // even though background is given a rectangle shape.
                backgroundModifier = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(backgroundModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), SearchUi.buildGradient(0.32F, colorScheme.accent), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            }
            // size comes before the background, so the circle keeps a fixed size however large the
            // cell is.
            androidx.compose.ui.Modifier dayInnerModifier2 = dayInnerModifier.then(backgroundModifier);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compoundKeyHash2 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, dayInnerModifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, measurePolicy2, composerImpl);
            app.theme.ComposeNodes.set(setLocalMap, localMap2, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, materialized2, composerImpl);
            String text = String.valueOf(date.getDayOfMonth());
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.bodySmall;
            // Text colour follows a fixed priority: selected uses onAccent; otherwise inMonth
            // chooses textPrimary, and days outside the month use textSecondary.
            app.theme.ComposeText.text(text, null, selected ? colorScheme.onAccent : inMonth ? colorScheme.textPrimary : colorScheme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composerImpl, 0, 0, 65530);
            // These two endNode calls close the inner box and then the outer one, matching the two
            // startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeActionWrapper(date, inMonth, selected, onClick, modifier, changed));
        }
    }

    /**
     * Shows ReminderChoiceContent in a dismissable modal; selected and onToggle pass straight
     * through to it, and this function keeps no state of its own.
     */
    public static final void showMultiChoiceDialog(List selected, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(376726533);
        androidx.compose.ui.Modifier contentFormat;
        // Only selected is compared before the skip test. onToggle's flags come from the caller
        // alone, so when the caller leaves its slot at zero, bit 4 is clear and the body always
        // runs.
        if ((((composerImpl.changed(selected) ? 4 : 2) | changed | 0xc00) & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            contentFormat = modifier;
        } else {
            LansalinColors colorScheme = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            // colorScheme is read once here and captured by the content lambda along with the
            // three callback and list arguments.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-999741518, true, new ReminderChoiceContent(onDismiss, selected, onToggle, colorScheme), composerImpl, 0);
            contentFormat = androidx.compose.ui.Modifier.Companion;
            // The onDismiss slot is taken from the caller's bits, or compared here when they are
            // zero, and moved down to 2/4 for DismissableModal's first slot.
            int dismissDirty = (changed & 0x180) == 0 ? (composerImpl.changedInstance(onDismiss) ? 4 : 2) : changed >> 6 & 0xe;
            ModalHost.DismissableModal(onDismiss, contentFormat, content, composerImpl, dismissDirty | 0x1b0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // contentFormat is Modifier.Companion when the body ran and the caller's modifier when
            // it was skipped.
            scopeUpdateScope.updateScope(new MultiChoiceRestart((Object) selected, (Object) onToggle, (Object) onDismiss, (Object) contentFormat, changed, 13));
        }
    }

    /**
     * Lists quarter-hour times in a modal, optionally only those after defaultTime, and scrolls
     * near selected. Bit 0x20 of defaults means defaultTime was omitted; it is then treated as
     * null and the full list is shown.
     */
    public static final void showTimePicker(String label, LocalTime selected, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, LocalTime defaultTime, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "selected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPick, "onPick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1984867191);
        // label is compared only when the caller left its slot at zero; selected is compared on
        // every call.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(label) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        // 0x20 is the default bit of the sixth parameter, defaultTime, counting label as the
        // first.
        int defaultTimeMask = defaults & 0x20;
        int dirty3;
        LocalTime defaultTime2;
        if (defaultTimeMask != 0) {
            // 0x36000 combines 0x6000 (value 3 in modifier's slot) with 0x30000 (value 3 in
            // defaultTime's slot), so an omitted default never blocks skipping.
            dirty3 = dirty | 0x36000;
            defaultTime2 = defaultTime;
        } else {
            defaultTime2 = defaultTime;
            dirty3 = dirty2 | (composerImpl.changedInstance(defaultTime) ? 131072 : 65536);
        }
        androidx.compose.ui.Modifier contentFormat;
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536: all six slots unchanged and bit 0 clear.
        if ((0x12493 & dirty3) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            contentFormat = modifier;
        } else {
            if (defaultTimeMask != 0) {
                // The null is set only when the body runs, so a skipped run hands the caller's
                // defaultTime to the restart object.
                defaultTime2 = null;
            }
            LansalinColors colorScheme = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            boolean defaultTimeChanged = composerImpl.changed(defaultTime2);
            Object filteredValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int fallbackIndex = 0;
            // The filtered list is rebuilt only when defaultTime changes or nothing has been
            // remembered yet.
            if (defaultTimeChanged || filteredValue == empty) {
                kotlin.collections.builders.ListBuilder slots = TIME_SLOTS;
                if (defaultTime2 != null) {
                    ArrayList destination = new ArrayList<>();
                    filteredValue = destination;
                    ListIterator iterator = slots.listIterator(0);
                    while (true) {
                        ListIterator slotIterator = (ListIterator) iterator;
                        if (!slotIterator.hasNext()) {
                            break;
                        }
                        Object element = slotIterator.next();
                        // The test is strictly later: with defaultTime 09:00 the list starts at
                        // 09:15, 09:10 also gives 09:15, and 23:45 leaves the list empty.
                        if (((LocalTime) element).compareTo(defaultTime2) > 0) {
                            destination.add(element);
                        }
                    }
                } else {
                    // With no floor, the shared TIME_SLOTS list itself is remembered, not a copy.
                    filteredValue = slots;
                }
                composerImpl.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            // The non-short-circuit | makes both changed calls run every time, keeping the
            // remembered slots in the same order on each pass.
            boolean optionsChanged = composerImpl.changed(filtered) | composerImpl.changed(selected);
            Object initialIndex = composerImpl.rememberedValue();
            if (optionsChanged || initialIndex == empty) {
                Iterator iterator = filtered.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Finds the first slot at or after selected; for example, 10:05 on the full
                    // list stops at 10:15, which is index 41. If no slot matches, the index
                    // becomes -1.
                    if (((LocalTime) iterator.next()).compareTo(selected) >= 0) {
                        break;
                    }
                    index++;
                }
                Integer found = index;
                if (index < 0) {
                    found = null;
                }
                // Scroll so the first slot at or after the selection sits two rows down.
                int scrollIndex = (found != null ? found.intValue() : 0) - 2;
                // Index 41 gives 39. Index 0 or 1, or no match (counted as 0), goes below zero and
                // falls back to 0.
                initialIndex = scrollIndex >= 0 ? scrollIndex : fallbackIndex;
                composerImpl.updateRememberedValue(initialIndex);
            }
            // rememberLazyListState uses initialIndex only when the state is first created; a
            // later change to the remembered index does not scroll an existing list.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(((Number) initialIndex).intValue(), 0, composerImpl, 0, 2);
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-740508188, true, new TimeListContent(label, listState, filtered, selected, onPick, onDismiss, colorScheme), composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // dirty3 >> 9 & 0xe moves onDismiss's flags from bits 10-12 to DismissableModal's
            // first slot.
            ModalHost.DismissableModal(onDismiss, companion, content, composerImpl, dirty3 >> 9 & 0xe | 0x1b0, 0);
            contentFormat = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // defaultTime2 is null here if the default was omitted and the body ran, and defaults
            // is passed unchanged so the restart applies the same rule.
            scopeUpdateScope.updateScope(new TimeRangeLambda(label, selected, onPick, onDismiss, contentFormat, defaultTime2, changed, defaults));
        }
    }
}
