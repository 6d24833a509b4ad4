/*
 * Compose calls invoke with a layout scope, the Composer and an integer of change bits, and the
 * stored mode picks which body to emit. Each body first decides from those bits and getSkipping()
 * whether it may skip. It then wraps every alternative in its own replace group, so the slot table
 * keeps the same shape from pass to pass. Callbacks that would otherwise be rebuilt on every pass
 * are cached with rememberedValue and updateRememberedValue, keyed on changed() checks of the
 * values they capture.
 */
package app.lansalin.ui;

import app.contacts.sync.DispatchLambda;
import app.lansalin.connect.FormFieldUpdater;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/**
 * Holds three unrelated composable bodies selected by mode, which each constructor fixes: 0 for
 * the BoxWithConstraints month layout, 1 for the LansalinScaffold body and 2 for the
 * LansalinDialog link field. The fields are untyped and reused: mode 1 keeps a CalendarViewMode in
 * input and a List in options. Each branch casts them back to the types its own constructor took,
 * so a field must be read with the meaning of the mode that set it.
 */
public final class LinkContentLambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final Object theme;
    /**
     * Mode 0 shows the divider and day agenda only when this is true. Mode 1 hands it to
     * CalendarSheet. Mode 2 uses it to pick the removal hint and as one key of the cached keyboard
     * action.
     */
    public final boolean removeLink;
    /**
     * Modes 0 and 1 pass it on to the agenda and calendar screens. In mode 2 a null value produces
     * the not-an-address message, and a value equal to the typed text hides the supporting line.
     */
    public final String url;
    /**
     * Passed unchanged to MonthView in mode 0 and to every calendar screen in mode 1; in mode 2 it
     * is captured by the keyboard action.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Object state;
    public final Object selectedDate;
    public final Object input;
    public final Object extra;
    public final Object options;


    /**
     * Mode 2: state receives the field shape, selectedDate the focus requester, input the typed
     * text, extra the keyboard controller and options the state holding the TextFieldValue.
     */
    public LinkContentLambda(LansalinColors theme, boolean removeLink, String url, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.foundation.shape.RoundedCornerShape state, androidx.compose.ui.focus.FocusRequester selectedDate, String input, androidx.compose.ui.platform.SoftwareKeyboardController extra, androidx.compose.runtime.MutableState options) {
        this.mode = 2;
        this.theme = theme;
        this.removeLink = removeLink;
        this.url = url;
        this.onValueChange = onValueChange;
        this.state = state;
        this.selectedDate = selectedDate;
        this.input = input;
        this.extra = extra;
        this.options = options;
    }


    /**
     * Mode 1: state holds the current view date, input the view mode and extra the week-start
     * state. theme is a Pair whose first and second are LocalDate bounds, and options is the list
     * handed to AgendaList.
     */
    public LinkContentLambda(androidx.compose.runtime.MutableState state, CalendarViewMode input, LocalDate selectedDate, androidx.compose.runtime.MutableState extra, kotlin.jvm.functions.Function1 onValueChange, String url, boolean removeLink, kotlin.Pair theme, List options) {
        this.mode = 1;
        this.state = state;
        this.input = input;
        this.selectedDate = selectedDate;
        this.extra = extra;
        this.onValueChange = onValueChange;
        this.url = url;
        this.removeLink = removeLink;
        this.theme = theme;
        this.options = options;
    }


    /**
     * Mode 0: state is the month shown, and input is a LocalDate given to both MonthView and
     * DayAgenda. extra is the callback DayAgenda receives, options is its list, and onValueChange
     * goes to MonthView.
     */
    public LinkContentLambda(boolean removeLink, YearMonth state, LocalDate selectedDate, LocalDate input, kotlin.jvm.functions.Function1 onValueChange, LansalinColors theme, List options, kotlin.jvm.functions.Function1 extra, String url) {
        this.mode = 0;
        this.removeLink = removeLink;
        this.state = state;
        this.selectedDate = selectedDate;
        this.input = input;
        this.onValueChange = onValueChange;
        this.theme = theme;
        this.options = options;
        this.extra = extra;
        this.url = url;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Throws ClassCastException unless the third argument is an Integer. The branches read and
        // extend these bits locally and never return them.
        int flags = ((Integer) obj3).intValue();
        switch (this.mode) {
            case 0:
                YearMonth month = (YearMonth) this.state;
                LocalDate selectedDate = (LocalDate) this.selectedDate;
                LocalDate weekStart = (LocalDate) this.input;
                LansalinColors theme = (LansalinColors) this.theme;
                List days = (List) this.options;
                kotlin.jvm.functions.Function1 onDay = (kotlin.jvm.functions.Function1) this.extra;
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // When bits 2 and 4 are both clear, the scope's stability is unknown, so it is
                // compared now. For example, incoming 16 becomes 18 for an unchanged scope, which
                // permits skipping. It becomes 20 for a changed scope, and 20 & 19 = 16 forces the
                // body to run.
                if ((flags & 6) == 0) {
                    flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                // The body is skipped with skipToGroupEnd() only when the masked flags equal 18 and getSkipping() is
                // true; any other combination draws it.
                if ((flags & 19) != 18 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Month and agenda sit side by side once the box is at least as wide as the sheet
                    boolean isWide = Float.compare(app.theme.ComposeLayout.maxWidth(boxScope), CalendarScreensKt.sheetWidth) >= 0;
                    // In mode 0 this flag decides between the month alone and the month with
                    // divider and day agenda.
                    boolean withAgenda = this.removeLink;
                    kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (!withAgenda) {
                        // Every V(key) is closed by endReplaceGroup() on the same path. Each branch uses
                        // its own key.
                        composerImpl.startReplaceGroup(-2027814310);
                        // Without the agenda, the month view fills the whole box and no row or
                        // column node is created.
                        CalendarScreensKt.MonthView(month, selectedDate, weekStart, onValueChange, true, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), false, composerImpl, 1794048, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Both layouts draw the divider as a box filled with the theme's divider
                        // color in a plain rectangle.
                        long dividerColor = theme.divider;
                        androidx.compose.ui.graphics.Shape borderShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        String url = this.url;
                        // The wide layout places month, divider and agenda in a row; the narrow
                        // one stacks them in a column.
                        if (isWide) {
                            composerImpl.startReplaceGroup(-2027108409);

                            // The node's inputs are gathered before startReusableNode(). They are
                            // the fill-size modifier, a row policy with start arrangement and top
                            // alignment, the compound key hash and the current composition locals.
                            androidx.compose.ui.Modifier modElem = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                            int hash = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap compState = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier m = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modElem);

                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                            kotlin.jvm.functions.Function0 emitNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            // startReusableNode() is followed by l(emitNode) when O is true, otherwise by useNode().
                            // The W() calls then set policy, compState and the modifier. The hash
                            // is written only when O is true or rememberedValue() differs from it.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(emitNode);
                            } else {
                                composerImpl.useNode();
                            }
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composerImpl);
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compState, composerImpl);
                            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                                app.util.SharedOutlines.updateCompositeKeyHash(hash, composerImpl, hash, setHash);
                            }
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), m, composerImpl);

                            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                            // With weights 2 and 1 and the hairline divider fixed between them,
                            // month and agenda split the leftover width two to one. For example,
                            // 600 units left over gives 400 to the month and 200 to the agenda.
                            androidx.compose.ui.Modifier monthSection = rowScope.weight(modifierCompanion, 2.0f, true);
                            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                            CalendarScreensKt.MonthView(month, selectedDate, weekStart, onValueChange, true, monthSection.then(fillElement), false, composerImpl, 24576, 64);
                            // Vertical divider: hairline wide, stretched to full height by
                            // fillElement and filled with dividerColor.
                            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.width(app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, ThemeDimens.verticalPadding, 1), ThemeSpacing.hairline).then(fillElement), dividerColor, borderShape), composerImpl, 0);
                            // The agenda reuses fillElement, so both panes and the divider stretch
                            // to the row's full height.
                            CalendarScreensKt.DayAgenda(weekStart, days, onDay, url, rowScope.weight(modifierCompanion, 1.0f, true).then(fillElement), composerImpl, 0);
                            // endNode() closes what startReusableNode() opened and must come before the endReplaceGroup()
                            // that matches V. Swapping them breaks the pairing.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Narrow layout: the same node setup as the row branch, but with a
                            // column policy using top arrangement and start alignment.
                            composerImpl.startReplaceGroup(-2025696824);


                            androidx.compose.ui.Modifier modElem2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                            int hash = composerImpl.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap compState = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier m2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modElem2);

                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                            kotlin.jvm.functions.Function0 emitNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(emitNode);
                            } else {
                                composerImpl.useNode();
                            }
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy2, composerImpl);
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compState, composerImpl);
                            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                                app.util.SharedOutlines.updateCompositeKeyHash(hash, composerImpl, hash, setHash);
                            }
                            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), m2, composerImpl);
                            // Here the month view gets only fillMaxWidth and false as its fifth
                            // argument, unlike the other two MonthView calls. It therefore takes
                            // its own measured height and leaves the rest to the weighted agenda.
                            CalendarScreensKt.MonthView(month, selectedDate, weekStart, onValueChange, false, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, composerImpl, 221184, 64);
                            // Horizontal divider: full width and hairline tall, with dividerInset
                            // and verticalPadding applied through padding before the height.
                            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ThemeDimens.dividerInset, ThemeDimens.verticalPadding), ThemeSpacing.hairline), dividerColor, borderShape), composerImpl, 0);
                            // Weight 1 with fill true gives the agenda all the height left after
                            // the month and divider.
                            CalendarScreensKt.DayAgenda(weekStart, days, onDay, url, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0F, true), composerImpl, 0);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                    }
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Mode 1 casts: view is the state holding the current view date, dateRange
                // supplies the start and end dates, and days2 is the list for the agenda.
                androidx.compose.runtime.MutableState view = (androidx.compose.runtime.MutableState) this.state;
                CalendarViewMode mode = (CalendarViewMode) this.input;
                LocalDate selectedDate2 = (LocalDate) this.selectedDate;
                androidx.compose.runtime.MutableState weekStart2 = (androidx.compose.runtime.MutableState) this.extra;
                kotlin.Pair dateRange = (kotlin.Pair) this.theme;
                List days2 = (List) this.options;
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LansalinScaffold");
                // Mode 1 skips the body only when flags & 17 equals 16 and getSkipping() is true.
                if ((flags & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    // The checks are joined with |, not ||, so both f(view) and d(ordinal) run on
                    // every pass. The cached DispatchLambda is rebuilt when either is true or rememberedValue()
                    // returns the empty marker.
                    boolean navigateChanged = composerImpl2.changed(view) | composerImpl2.d(mode.ordinal());
                    Object lambda = composerImpl2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (navigateChanged || lambda == empty) {
                        // The cached callback captures mode and view. It is passed to
                        // CalendarSheet and to both WeekView calls, but not to AgendaList.
                        lambda = new DispatchLambda(17, mode, view);
                        composerImpl2.updateRememberedValue(lambda);
                    }
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) lambda;
                    // Ordinal 0 shows CalendarSheet, 1 and 2 show a WeekView of 3 and 7 days from
                    // dateRange's first date, and 3 shows an AgendaList between its first and
                    // second dates. Each case uses its own group key.
                    switch (mode.ordinal()) {
                        case 0:
                            composerImpl2.startReplaceGroup(1007335167);
                            // The sheet's month is the one containing the view date, so any day
                            // within a month maps to that same YearMonth.
                            YearMonth from = YearMonth.from((LocalDate) view.getValue());
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                            LocalDate weekStartValue = (LocalDate) weekStart2.getValue();
                            boolean weekStartChanged = composerImpl2.changed(weekStart2);
                            Object data = composerImpl2.rememberedValue();
                            // The week-start setter is keyed on the state holder itself, not on
                            // the value read just above, which is passed to CalendarSheet
                            // separately.
                            if (weekStartChanged || data == empty) {
                                data = new FormFieldUpdater(weekStart2, 11);
                                composerImpl2.updateRememberedValue(data);
                            }
                            CalendarScreensKt.CalendarSheet(from, selectedDate2, weekStartValue, (kotlin.jvm.functions.Function1) data, this.onValueChange, this.url, this.removeLink, onNavigate, composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                            break;
                        case 1:
                            composerImpl2.startReplaceGroup(1007361038);
                            CalendarScreensKt.WeekView((LocalDate) dateRange.getFirst(), 3, selectedDate2, this.onValueChange, this.url, onNavigate, composerImpl2, 48);
                            composerImpl2.endReplaceGroup();
                            break;
                        case 2:
                            composerImpl2.startReplaceGroup(1007370350);
                            CalendarScreensKt.WeekView((LocalDate) dateRange.getFirst(), 7, selectedDate2, this.onValueChange, this.url, onNavigate, composerImpl2, 48);
                            composerImpl2.endReplaceGroup();
                            break;
                        case 3:
                            composerImpl2.startReplaceGroup(1007379732);
                            // AgendaList gets no navigation callback; its two trailing object
                            // arguments are null.
                            CalendarScreensKt.AgendaList(days2, (LocalDate) dateRange.getFirst(), (LocalDate) dateRange.getSecond(), selectedDate2, this.onValueChange, this.url, null, null, composerImpl2, 0, 192);
                            composerImpl2.endReplaceGroup();
                            break;
                        default:
                            // Only an ordinal outside 0 to 3 reaches here. The group is still
                            // opened and closed before the exception, so starts and ends stay
                            // paired.
                            composerImpl2.startReplaceGroup(1007334327);
                            composerImpl2.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Every mode other than 0 and 1 lands here, and only the mode 2 constructor fills
                // the fields with these types.
                LansalinColors theme2 = (LansalinColors) this.theme;
                androidx.compose.foundation.shape.RoundedCornerShape fieldShape = (androidx.compose.foundation.shape.RoundedCornerShape) this.state;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.selectedDate;
                String url2 = (String) this.input;
                androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) this.extra;
                androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) this.options;
                androidx.compose.foundation.layout.ColumnScopeInstance $this$LansalinDialog = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinDialog, "$this$LansalinDialog");
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Same skip rule as mode 1. For example, 16 skips when the composer allows it,
                // while 17 or 0 always draws.
                if ((flags & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // The field shows the TextFieldValue held in valueState, and the StateSetter
                    // built below receives that same holder.
                    androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) valueState.getValue();
                    androidx.compose.ui.text.TextStyle style2 = androidx.compose.ui.text.TextStyle.a(TextStyles.bodyLarge, theme2.textPrimary, 0L, null, null, 0L, 0L, null, 16777214);
                    androidx.compose.ui.graphics.SolidColor cursorBrush = new androidx.compose.ui.graphics.SolidColor(theme2.accent);
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = new androidx.compose.foundation.text.KeyboardOptions(0, 5, 7, 115);
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    boolean removeLink = this.removeLink;
                    String url = this.url;
                    kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
                    // All three changed() calls run on every pass because of |. The keyboard
                    // action is rebuilt when removeLink, url or onValueChange differs from the
                    // last pass.
                    boolean changed = composerImpl3.changed(removeLink) | composerImpl3.changed(url) | composerImpl3.changed(onValueChange);
                    Object lambda2 = composerImpl3.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || lambda2 == empty) {
                        lambda2 = new KeyboardActionLambda(removeLink, url, onValueChange);
                        composerImpl3.updateRememberedValue(lambda2);
                    }
                    kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) lambda2;
                    androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDone, null, 62);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

                    // Built inside out: full width, then the surface background and hairline
                    // border in fieldShape, then padding, so the text sits inside the painted box.
                    // focusRequester is passed to the outermost call, and the same requester goes
                    // to CloseCoroutine below.
                    androidx.compose.ui.Modifier modifierChain2 = androidx.compose.ui.focus.a_2.b(app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), theme2.surface, fieldShape), ThemeSpacing.hairline, theme2.surfaceBorder, fieldShape), ThemeDimens.horizontalPadding, ThemeDimens.verticalPadding), focusRequester);
                    // No key is checked here, so the StateSetter is built once, when rememberedValue() returns
                    // the empty marker, and reused afterwards.
                    Object lambda3 = composerImpl3.rememberedValue();
                    if (lambda3 == empty) {
                        lambda3 = new StateSetter(valueState, 2);
                        composerImpl3.updateRememberedValue(lambda3);
                    }
                    androidx.compose.foundation.text.BasicTextFieldKt.b(value, (kotlin.jvm.functions.Function1) lambda3, modifierChain2, false, style2, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composerImpl3, 102236208, 0, 48664);

                    // Shows a hint, an error, or the normalized address when it differs from the input
                    String supportingText = url;
                    if (removeLink) {
                        supportingText = "Empty removes the link and keeps the text.";
                    } else if (url2.length() == 0) {
                        supportingText = "Web addresses and email addresses.";
                    } else if (supportingText == null) {
                        supportingText = "That is not a web or email address.";
                    } else if (supportingText.equals(url2)) {
                        supportingText = null;
                    }
                    // Distinct group keys keep the shown and hidden supporting line in separate
                    // groups; the else branch still opens and closes an empty group.
                    if (supportingText != null) {
                        composerImpl3.startReplaceGroup(-85939025);

                        androidx.compose.ui.text.TextStyle bodySmallStyle = TextStyles.bodySmall;
                        long supportingColor = theme2.textSecondary;

                        // The supporting line uses the secondary text color and the small body
                        // style, padded by textGap.
                        app.theme.ComposeText.text(supportingText, app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, ThemeDimens.textGap, 0.0f, 0.0f, 13), supportingColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, bodySmallStyle, composerImpl3, 0, 0, 65528);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-85725373);

                        composerImpl3.endReplaceGroup();
                    }
                    // A fixed fieldSpacing gap follows the field and its supporting line.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, ThemeDimens.fieldSpacing), composerImpl3, 0);
                    // CloseCoroutine captures focusRequester and keyboardController but is keyed
                    // only on the controller.
                    boolean controllerChanged = composerImpl3.changed(keyboardController);
                    Object actionWrapper = composerImpl3.rememberedValue();
                    if (controllerChanged || actionWrapper == empty) {
                        actionWrapper = new CloseCoroutine(focusRequester, keyboardController, null, 1);
                        composerImpl3.updateRememberedValue(actionWrapper);
                    }
                    kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) actionWrapper;

                    // Because the key is the constant Unit, the effect launches once when this
                    // body enters composition and is not restarted when a new CloseCoroutine is
                    // remembered.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function23, composerImpl3, 0);
                }
                return unit;
        }
    }
}
