/*
 * Composes the year-picker pane of a date picker: a column tagged with a localized pane title in
 * its semantics, holding a fixed-height year grid followed by a horizontal divider. The column
 * node is emitted by hand. The year picker then gets a selection callback that is remembered
 * against the state cell, coroutine scope, list state, date-picker state and years-grid state, and
 * that callback holds all five. The initial month, calendar model, selectable dates and colours
 * pass straight through to the picker.
 */
package unnamed;

import app.lansalin.R;

public final class YearPickerPaneLambda implements Callback3 {
    public final long initialDisplayedMonthMillis;
    public final MutableStateCell state;
    public final CoroutineScope coroutineScope;
    public final LazyListStateHolder listState;
    public final DefaultDatePickerState datePickerState;
    public final YearsGridState yearsGridState;
    public final CalendarModel calendarModel;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;

    public YearPickerPaneLambda(long initialDisplayedMonthMillis, MutableStateCell state, CoroutineScope coroutineScope,
            LazyListStateHolder listState, DefaultDatePickerState datePickerState, YearsGridState yearsGridState,
            CalendarModel calendarModel, SelectableDates selectableDates, DatePickerColors colors) {
        this.initialDisplayedMonthMillis = initialDisplayedMonthMillis;
        this.state = state;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.datePickerState = datePickerState;
        this.yearsGridState = yearsGridState;
        this.calendarModel = calendarModel;
        this.selectableDates = selectableDates;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        String paneTitle = Material3Strings.getString(R.string.m3c_date_picker_year_picker_pane_title, composer);
        ComposerImpl impl = (ComposerImpl) composer;
        // The semantics block captures the title, so it is rebuilt only when the localized string
        // changes.
        boolean titleChanged = impl.changed(paneTitle);
        Object semanticsSlot = impl.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (titleChanged || semanticsSlot == empty) {
            semanticsSlot = new StringLambda(paneTitle, (byte) 10);
            impl.updateRememberedValue(semanticsSlot);
        }
        Callback1 semanticsBlock = (Callback1) semanticsSlot;
        Theme root = Theme.DEFAULT;
        // The semantics modifier is built on the root modifier, with the title block, and becomes
        // the column's modifier.
        UiModifier columnModifier = SemanticsModifiers.semantics(root, false, semanticsBlock);
        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.TOP, ComposeUiNodeFields.START_ALIGNMENT, impl, 0);
        int hashCode = Long.hashCode(impl.compoundKeyHash);
        LocalMap localMap = impl.currentLocalMap();
        UiModifier materialized = Deferreds.materializeModifier(impl, columnModifier);
        ComposeUiNode.companion.getClass();
        // Creates the column node on first insertion and reuses it otherwise. The measure policy
        // and locals are applied before the modifier.
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            impl.useNode();
        }
        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MEASURE_POLICY, measurePolicy);
        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_LOCAL_MAP, localMap);
        NodeSetter hashSetter = ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is written only on insertion or when the stored value differs
        // from the current hash.
        if (impl.inserting || !Objects2.isEqual(impl.rememberedValue(), hashCode)) {
            ComposeHelpers.applyCompositeHash(hashCode, impl, hashCode, hashSetter);
        }
        ModifierFactory.updateNode(impl, ComposeUiNodeFields.SET_MODIFIER, materialized);
        PickerDefaults defaults = DatePickerContent.DEFAULTS;
        // The grid height is 336 minus the reserved height, then padded with 12. For example, a
        // reserved height of 56 would leave 280.
        UiModifier pickerModifier = ColorConverter.paddingWithDefaults(SizeModifiers.height(root, 336.0F - PickerDimens.RESERVED_HEIGHT), 12.0F, 0.0F, 2);
        MutableStateCell state = this.state;
        boolean stateChanged = impl.changed(state);
        CoroutineScope coroutineScope = this.coroutineScope;
        // Non-short-circuit | runs all five change checks every time, so slot reads stay aligned.
        // A change in any one of them rebuilds the selection callback.
        boolean inputsChanged = stateChanged | impl.changedInstance(coroutineScope);
        LazyListStateHolder listState = this.listState;
        boolean inputsChanged1 = inputsChanged | impl.changed(listState);
        DefaultDatePickerState datePickerState = this.datePickerState;
        boolean inputsChanged2 = inputsChanged1 | impl.changedInstance(datePickerState);
        YearsGridState yearsGridState = this.yearsGridState;
        boolean inputsChanged3 = inputsChanged2 | impl.changed(yearsGridState);
        Object selectionSlot = impl.rememberedValue();
        if (inputsChanged3 || selectionSlot == empty) {
            YearSelectionCallback selection = new YearSelectionCallback(coroutineScope, state, listState, datePickerState, yearsGridState, (byte) 3);
            impl.updateRememberedValue(selection);
            selectionSlot = selection;
        }
        Callback1 onYearSelected = (Callback1) selectionSlot;
        long initialDisplayedMonthMillis = this.initialDisplayedMonthMillis;
        CalendarModel calendarModel = this.calendarModel;
        SelectableDates selectableDates = this.selectableDates;
        DatePickerColors colors = this.colors;
        // Display inputs go straight to the picker; only the selection callback is cached.
        DatePickerContent.yearPicker(pickerModifier, initialDisplayedMonthMillis, onYearSelected, calendarModel, selectableDates, datePickerState, colors, impl, 6);
        // The divider takes its colour from the picker colours, so it follows the same theme as
        // the grid.
        Dividers.horizontal(null, 0.0F, colors.dividerColor, impl, 0, 3);
        // Closes the column node opened above. It must follow the divider, or the divider would
        // fall outside the column.
        impl.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
