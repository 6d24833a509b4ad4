/*
 * Draws a date picker's month sheet as a Compose content function that is called with a column
 * scope, a composer and change flags. The constructor stores the displayed-month state, the
 * colours, the first grid date, the selected date, a pick action and a callback, and invoke reads
 * them back. It then emits, in order, a title row, a row with previous and next arrows whose
 * remembered actions step the month state, and a padded column holding a weekday header row and
 * six week rows of day cells. Each day cell gets a remembered DayPickAction built from the pick
 * action, its date and the callback. Every started node is closed by a matching endNode and every
 * replace group by endReplaceGroup, so the emit calls must stay balanced and in this order.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * showDatePicker's content: SettingsComposeLambda's branch 0 (the month sheet: title, previous / next
 * arrows, weekday letters and six weeks of day cells), moved out with names mended so the picker builds
 * without that group's settings branches; the group delegates here.
 */
public final class MonthGridContent implements Function3 {
    /**
     * The six captured values are stored as Object and cast back in invoke. Their types must match
     * those casts, or invoke throws ClassCastException; state must hold a YearMonth.
     */
    public final Object state;
    public final Object model;
    public final Object extra;
    public final Object auxiliary;
    public final Object onAction;
    public final Object callback;

    /**
     * gridStart is the date of cell 0, the top-left cell. selectedDate is compared with
     * LocalDate.equals, so passing null leaves every cell unselected.
     */
    public MonthGridContent(MutableState monthState, LansalinColors colors, LocalDate gridStart, LocalDate selectedDate, Function1 onAction, Function0 callback) {
        this.state = monthState;
        this.model = colors;
        this.extra = gridStart;
        this.auxiliary = selectedDate;
        this.onAction = onAction;
        this.callback = callback;
    }

    /**
     * obj is the ColumnScope receiver, obj2 the composer and obj3 the boxed int change flags. The
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                ColumnScope LansalinCenterSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Throws at once if the receiver scope is null, before any composer call is made.
                Intrinsics.checkNotNullParameter(LansalinCenterSheet, "$this$LansalinCenterSheet");
                // The whole body is skipped, keeping the previous output, only when the flags mask
                // to 16 and the composer reports skipping. Any other flag value runs the full body
                // again.
                if ((intValue & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Re-typed copies of the fields, taken only on the path that actually
                    // composes.
                    MutableState monthState = (MutableState) this.state;
                    LansalinColors colors = (LansalinColors) this.model;
                    LocalDate gridStart = (LocalDate) this.extra;
                    LocalDate selectedDate = (LocalDate) this.auxiliary;
                    Function1 onAction = (Function1) this.onAction;
                    Function0 callback = (Function0) this.callback;

                    // YearMonth has no day, so the title is formatted from the first day of the
                    // displayed month using monthTitleFormat.
                    String format = ((YearMonth) monthState.getValue()).atDay(1).format(CalendarScreensKt.monthTitleFormat);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    // The title text is the formatted month, shown beside the outlined
                    // calendar-month icon.
                    ModalHost.TitleRow(format, androidx.compose.material.icons.outlined.CalendarMonthKt.getCalendarMonth(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, composer, 0, 12);

                    // The same sheetInset value pads both the arrow row and the column below it,
                    // so their content starts at the same horizontal edge.
                    float f = ThemeDimens.sheetInset;
                    Modifier fillWidth = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f, 0.0f, 2);
                    // The arrow row centres its children vertically, so the arrows and the spacer
                    // share one midline.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash, the local map and the materialized modifier are read before
                    // the node is started, and are then written onto the node once it exists.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // This single constructor is used for the arrow row, the column and the header
                    // row; each week row fetches its own.
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is emitted in a fixed sequence: start a reusable node, create it when
                    // inserting or reuse it otherwise, then apply the measure policy, locals, key
                    // hash and modifier. The node stays open until its matching endNode().
                    composerImpl.startReusableNode();
                    // Inserting is true on the first composition of this spot; on later passes the
                    // existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    // This setter is shared by the first three nodes' key-hash writes.
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node gets no redundant write.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);

                    // Remembered slots are positional. The previous-arrow action and the
                    // next-arrow action each take one slot in this order, so reordering or
                    // dropping one shifts the other onto the wrong value. Both are rebuilt
                    // whenever monthState changes and on first composition.
                    boolean changedPrevious = ((ComposerImpl) composer).changed(monthState);
                    // rememberedValue returns the next positional slot, which here holds the
                    // previous-arrow action from the last pass.
                    Object previousAction = ((ComposerImpl) composer).rememberedValue();
                    // The Empty sentinel marks a slot that has never been written, which is how
                    // first composition is detected.
                    Object empty = Composer.Companion.getEmpty();
                    if (changedPrevious || previousAction == empty) {
                        // The two arrow actions differ only in the int they are built with, 15
                        // here and 16 for the next arrow.
                        previousAction = new StateStepAction(monthState, 15);
                        ((ComposerImpl) composer).updateRememberedValue(previousAction);
                    }
                    // A false first argument marks the leading button and true marks the trailing
                    // one; each gets the action remembered just above it.
                    CalendarScreensKt.NavArrowButton(false, (Function0) previousAction, composer, 6);

                    // The single RowScopeInstance supplies weight modifiers for every row below,
                    // including the header and week rows.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The weighted spacer takes all remaining width, pushing the next arrow to the
                    // row end.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0f, true), composer, 0);

                    boolean changedNext = ((ComposerImpl) composer).changed(monthState);
                    Object nextAction = ((ComposerImpl) composer).rememberedValue();
                    if (changedNext || nextAction == empty) {
                        nextAction = new StateStepAction(monthState, 16);
                        ((ComposerImpl) composer).updateRememberedValue(nextAction);
                    }
                    // The next arrow is emitted last in the row, after the spacer, and the row
                    // node is closed straight after it.
                    CalendarScreensKt.NavArrowButton(true, (Function0) nextAction, composer, 6);
                    ((ComposerImpl) composer).endNode();

                    // This column carries only horizontal padding and wraps the weekday header and
                    // all six week rows; it is closed by the last endNode before the spacer.
                    Modifier horizontalPadding = app.theme.ComposeLayout.padding(Modifier.Companion, f, 0.0f, 2);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash2 = ((ComposerImpl) composer).getCompoundKeyHash();
                    CompositionLocalMap localMap2 = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, horizontalPadding);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(nodeConstructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2, composer);
                    // The same insert-or-changed check as in the arrow row, applied here to the
                    // column's own key hash.
                    if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), Integer.valueOf(keyHash2))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash2, (ComposerImpl) composer, keyHash2, keyHashSetter);
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier2, composer);

                    // Full-width header row whose only non-zero padding is ThemeDimens.small.
                    Modifier fillWidth2 = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, ThemeDimens.small, 7);
                    // Header labels align to the top of the row, unlike the centred arrow row.
                    MeasurePolicy rowPolicyBottom = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int keyHash3 = ((ComposerImpl) composer).getCompoundKeyHash();
                    CompositionLocalMap localMap3 = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, fillWidth2);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(nodeConstructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicyBottom, composer);
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3, composer);
                    if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), Integer.valueOf(keyHash3))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash3, (ComposerImpl) composer, keyHash3, keyHashSetter);
                    }
                    app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier3, composer);

                    ((ComposerImpl) composer).startReplaceGroup(-385137001);
                    for (String dayLabel : (List<String>) CalendarScreensKt.weekdayLetters) {
                        // Each label takes weight 1, as each day cell does, so the header columns
                        // line up with the day columns only when weekdayLetters has seven entries.
                        app.theme.ComposeText.text(dayLabel, rowScope.weight(Modifier.Companion, 1.0f, true), colors.textSecondary, 0L, null, 0L, app.theme.ComposeText.align(3), 0L, 0, false, 0, 0, TextStyles.headlineSmall, composer, 0, 0, 65016);
                    }
                    ((ComposerImpl) composer).endReplaceGroup();

                    // Read once per cell below, so each cell compares its date with the month
                    // being displayed in this pass.
                    State monthState2 = monthState;
                    ((ComposerImpl) composer).endNode();

                    // Six weeks of seven days, starting at gridStart.
                    ((ComposerImpl) composer).startReplaceGroup(1604005777);
                    // The grid always draws 42 cells, whatever the month length. Cells outside the
                    // displayed month are still drawn, with isCurrentMonth set to false.
                    for (int week = 0; week < 6; week++) {
                        // Each week is its own full-width row node, opened and closed within one
                        // turn of the loop.
                        Modifier fillWidth3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy rowPolicyWeek = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int weekKeyHash = ((ComposerImpl) composer).getCompoundKeyHash();
                        CompositionLocalMap weekLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, fillWidth3);
                        ComposeUiNode.Companion.getClass();
                        // Fetched again for every week, but it serves the same purpose as
                        // nodeConstructor above.
                        Function0 weekConstructor = ComposeUiNode.Companion.getConstructor();
                        ((ComposerImpl) composer).startReusableNode();
                        if (((ComposerImpl) composer).getInserting()) {
                            ((ComposerImpl) composer).createNode(weekConstructor);
                        } else {
                            ((ComposerImpl) composer).useNode();
                        }
                        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicyWeek, composer);
                        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), weekLocalMap, composer);
                        Function2 weekKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), Integer.valueOf(weekKeyHash))) {
                            app.util.SharedOutlines.updateCompositeKeyHash(weekKeyHash, (ComposerImpl) composer, weekKeyHash, weekKeyHashSetter);
                        }
                        // The week row's modifier is applied last, after its policy, locals and
                        // key hash, matching the order used for the other nodes.
                        app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier4, composer);

                        ((ComposerImpl) composer).startReplaceGroup(-1535887418);
                        // The inner replace group holds the seven cells of one week; the outer one
                        // holds all six weeks.
                        for (int day = 0; day < 7; day++) {
                            // The offset runs from 0 to 41. For example, week 2, day 3 gives
                            // gridStart plus 17 days.
                            LocalDate date = gridStart.plusDays((week * 7) + day);
                            // plusDays returns a value, so this check holds for any in-range
                            // gridStart.
                            Intrinsics.checkNotNull(date);
                            // Compares the cell's year and month with the displayed month. For
                            // example, if gridStart is the last day of the previous month, cell 0
                            // gives false and cells 1 onward give true until the month ends.
                            boolean isCurrentMonth = Intrinsics.areEqual(YearMonth.from(date), (YearMonth) monthState2.getValue());
                            // Only a cell whose date equals selectedDate is marked selected, so at
                            // most one of the 42 cells can match.
                            boolean isSelected = date.equals(selectedDate);

                            // Each cell remembers its own click action, rebuilt when onAction,
                            // callback or the date instance changes. Slots are consumed in cell
                            // order.
                            boolean changedDay = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(date) | ((ComposerImpl) composer).changed(callback);
                            // Each cell reads its own slot in cell order, so day actions take 42
                            // consecutive slot reads after the arrow actions.
                            Object dayAction = ((ComposerImpl) composer).rememberedValue();
                            if (changedDay || dayAction == empty) {
                                // A new action is built only when the pick action, the callback or
                                // the date instance differs from the last pass, or on first
                                // composition.
                                dayAction = new DayPickAction(onAction, date, callback, 9);
                                ((ComposerImpl) composer).updateRememberedValue(dayAction);
                            }

                            // Each cell gets weight 1 in its row, so seven cells split the week
                            // row's width equally.
                            DateTimePickersKt.showDayCell(date, isCurrentMonth, isSelected, (Function0) dayAction, rowScope.weight(Modifier.Companion, 1.0f, true), composer, 0);
                        }

                        ((ComposerImpl) composer).endReplaceGroup();
                        ((ComposerImpl) composer).endNode();
                    }

                    ((ComposerImpl) composer).endReplaceGroup();
                    ((ComposerImpl) composer).endNode();
                    // Emitted after the column closes, so it sits below the grid inside the
                    // sheet's column scope.
                    ModalHost.VerticalSpacer(0, composer);
                }
                // The Function3 contract needs an object back, and this is the same Unit returned
                // on the skip path.
                return Unit.INSTANCE;
    }
}
