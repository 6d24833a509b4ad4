/*
 * Renders one of three composable bodies, chosen by kind, which each constructor sets: 0 for the
 * month screen with its day event list, 1 for the view-mode switcher, 2 for a note text field. The
 * generic fields hold different types per kind and are cast back at the top of each case, so an
 * instance only works for the kind its constructor set. Each case checks the changed bits, lets
 * the composer decide whether to run, then emits groups and nodes in a fixed order or skips to the
 * group end. Callbacks passed down are cached in remembered slots and rebuilt only when a value
 * they capture changes.
 */
package unnamed;

import app.lansalin.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public final class CalendarLambda implements TriFunction {
   public final Object items;
   public final Object startDate;
   public final boolean isEditing;
   public final Callback onSelect;
   public final Object endDate;
   public final Object firstValue;
   public final Object theme;
   public final Object secondValue;
   public final byte kind;
   public final String label;

   /**
    * Kind 1: firstValue is the state holding the anchor date, secondValue the view mode, endDate
    * the selected-date state, theme the range pair and items the events for the agenda.
    */
   public CalendarLambda(ValueState firstValue, CalendarViewMode secondValue, LocalDate startDate, ValueState endDate, Callback onSelect, String label, boolean isEditing, ValuePair theme, List items) {
      this.kind = 1;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.startDate = startDate;
      this.endDate = endDate;
      this.onSelect = onSelect;
      this.label = label;
      this.isEditing = isEditing;
      this.theme = theme;
      this.items = items;
   }

   /**
    * Kind 0: firstValue is the displayed month, secondValue the date whose events are listed,
    * theme the colors, and endDate the event click callback.
    */
   public CalendarLambda(boolean isEditing, YearMonth firstValue, LocalDate startDate, LocalDate secondValue, Callback onSelect, AppColors theme, List items, Callback endDate, String label) {
      this.kind = 0;
      this.isEditing = isEditing;
      this.firstValue = firstValue;
      this.startDate = startDate;
      this.secondValue = secondValue;
      this.onSelect = onSelect;
      this.theme = theme;
      this.items = items;
      this.endDate = endDate;
      this.label = label;
   }

   /**
    * Kind 2: firstValue is the field shape, startDate the focus handle, secondValue the note that
    * label is checked against, endDate the keyboard handle, and items the field text state.
    */
   public CalendarLambda(AppColors theme, boolean isEditing, String label, Callback onSelect, OutlineShape firstValue, FocusHandle startDate, String secondValue, KeyboardHandle endDate, ValueState items) {
      this.kind = 2;
      this.theme = theme;
      this.isEditing = isEditing;
      this.label = label;
      this.onSelect = onSelect;
      this.firstValue = firstValue;
      this.startDate = startDate;
      this.secondValue = secondValue;
      this.endDate = endDate;
      this.items = items;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      EmptyMarker empty = ComposerCompanion.EMPTY;
      boolean isEditing = this.isEditing;
      UnitResult unit = UnitResult.INSTANCE;
      Object items = this.items;
      Object endDate = this.endDate;
      Object secondValue = this.secondValue;
      Object startDate = this.startDate;
      Object firstValue = this.firstValue;
      Object theme = this.theme;
      // kind selects which composable body this lambda renders
      switch (kind) {
      case 0: {
         int changedDefault = 2;
         RectShape rectangle = Shapes.rectangle;
         NodeSetter setModifier = UiDefaults.setModifier;
         NodeSetter setCompositeKey = UiDefaults.setCompositeKey;
         NodeSetter setLocals = UiDefaults.setLocals;
         NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
         YearMonth month = (YearMonth) firstValue;
         LocalDate date = (LocalDate) startDate;
         LocalDate listDate = (LocalDate) secondValue;
         AppColors colors = (AppColors) theme;
         List events = (List) items;
         Callback onEventClick = (Callback) endDate;
         ConstraintsScope constraints = (ConstraintsScope) scope;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         constraints.getClass();
         // If the caller left bits 1–2 unset, they are filled in: 4 when constraints differ from
         // the last pass, otherwise 2.
         if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(constraints) ? 4 : changedDefault;
         }

         // Skipping is possible only when the masked bits equal 18 (bits 1 and 4 set, bit 0
         // clear). For example, changed = 18 gives false, while 20 masks to 16 and gives true.
         boolean shouldRun = (changed & 0x13) != 18;
         UiComposerImpl ui = (UiComposerImpl) composer;
         if (ui.shouldExecute(changed & 1, shouldRun)) {
            // wide becomes 1 once the available max width reaches wideLayoutWidth; a width exactly
            // equal to it counts as wide.
            int wide = DpMath.compare(constraints.maxWidth(), CalendarScreens.wideLayoutWidth) >= 0 ? 1 : 0;
            Callback onSelect = this.onSelect;
            // When not editing, only the month view is shown, filling the whole area with no event
            // list.
            if (!isEditing) {
               ui.startReplaceGroup(-2027814310);
               CalendarScreens.monthView(month, date, listDate, onSelect, true, SizeModifiers.fillMaxSize, false, ui, 1794048, 0);
               ui.endGroup(false);
            } else {
               ModifierRoot modifier = ModifierRoot.INSTANCE;
               String label = this.label;
               NodeFactory nodeFactory = LayoutNodes.factory;
               // Wide layout: a row with the month view at weight 2, a 1-wide divider, and the day
               // list at weight 1. The month therefore takes two thirds of the width left after
               // the divider, for example 200 of 300.
               if (wide != 0) {
                  ui.startReplaceGroup(-2027108409);
                  FillModifier fillSize = SizeModifiers.fillMaxSize;
                  RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, UiDefaults.rowAlignment, ui, 0);
                  int keyHash = Long.hashCode(ui.compoundKeyHash);
                  LocalsMap locals = ui.currentLocals();
                  UiModifier materialized = ModifierMaterializer.materialize(ui, fillSize);
                  UiNodeCompanion.INSTANCE.getClass();
                  ui.startNode();
                  if (ui.inserting) {
                     ui.createNode(nodeFactory);
                  } else {
                     ui.useNode();
                  }

                  NodeUpdater.set(ui, setMeasurePolicy, rowPolicy);
                  NodeUpdater.set(ui, setLocals, locals);
                  ComposeHelpers.applyCompositeKey(keyHash, ui, setCompositeKey, ui);
                  NodeUpdater.set(ui, setModifier, materialized);
                  float weight = 2.0F;
                  // Weights must be positive and are capped at Float.MAX_VALUE; the value 2.0
                  // passes both checks unchanged.
                  if (!(2.0F > 0.0)) {
                     ArgumentChecks.fail("invalid weight; must be greater than zero");
                  }

                  UiModifier monthWeight = new WeightModifierImpl(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                  FillModifier fillHeight = SizeModifiers.fillMaxHeight;
                  CalendarScreens.monthView(month, date, listDate, onSelect, true, monthWeight.then(fillHeight), false, ui, 24576, 64);
                  Boxes.box(DrawModifiers.background(SizeModifiers.width(ModifierUtils.paddingSymmetricDefault(modifier, 0.0F, 12.0F, 1), 1.0F).then(fillHeight), colors.dividerColor, rectangle), ui, 0);
                  if (!(1.0F > 0.0)) {
                     ArgumentChecks.fail("invalid weight; must be greater than zero");
                  }

                  CalendarScreens.dayEventList(listDate, events, onEventClick, label,
                        new WeightModifierImpl(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(fillHeight), ui, 0);
                  // endGroup(true) closes the row node, then endGroup(false) closes the replace
                  // group. This order has to mirror the opening order.
                  ui.endGroup(true);
                  ui.endGroup(false);
               } else {
                  // Narrow layout: a column with the month view at full width, a 1-high divider
                  // padded by 16 and 12, and the day list taking the remaining height through
                  // weight 1.
                  ui.startReplaceGroup(-2025696824);
                  FillModifier fillSize = SizeModifiers.fillMaxSize;
                  ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, UiDefaults.columnAlignment, ui, 0);
                  int keyHash = Long.hashCode(ui.compoundKeyHash);
                  LocalsMap locals = ui.currentLocals();
                  UiModifier materialized = ModifierMaterializer.materialize(ui, fillSize);
                  UiNodeCompanion.INSTANCE.getClass();
                  ui.startNode();
                  if (ui.inserting) {
                     ui.createNode(nodeFactory);
                  } else {
                     ui.useNode();
                  }

                  NodeUpdater.set(ui, setMeasurePolicy, columnPolicy);
                  NodeUpdater.set(ui, setLocals, locals);
                  ComposeHelpers.applyCompositeKey(keyHash, ui, setCompositeKey, ui);
                  NodeUpdater.set(ui, setModifier, materialized);
                  CalendarScreens.monthView(month, date, listDate, onSelect, false, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, ui, 221184, 64);
                  Boxes.box(DrawModifiers.background(SizeModifiers.height(ModifierUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F), 1.0F), colors.dividerColor, rectangle), ui, 0);
                  CalendarScreens.dayEventList(listDate, events, onEventClick, label, SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new WeightModifierImpl(1.0F, true)), ui, 0);
                  ui.endGroup(true);
                  ui.endGroup(false);
               }
            }
         } else {
            ui.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         ReadableState monthState = (ValueState) firstValue;
         CalendarViewMode mode = (CalendarViewMode) secondValue;
         LocalDate date = (LocalDate) startDate;
         ValueState selectedState = (ValueState) endDate;
         ValuePair range = (ValuePair) theme;
         List events = (List) items;
         ContentScope content = (ContentScope) scope;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         content.getClass();
         boolean shouldRun = (changed & 0x11) != 16;
         int skipFlag = changed & 1;
         UiComposerImpl ui = (UiComposerImpl) composer;
         if (ui.shouldExecute(skipFlag, shouldRun)) {
            // The range-change callback depends on both the anchor-date state and the mode, so
            // switching modes rebuilds it. The single | runs both checks on every pass.
            boolean modeChanged = ui.changed(monthState) | ui.changedInt(mode.ordinal());
            Object remembered = ui.rememberedValue();
            if (modeChanged || remembered == empty) {
               remembered = new SelectorLambda(mode, monthState, (byte) 29);
               ui.updateRememberedValue(remembered);
            }

            Callback onRangeChange = (Callback) remembered;
            Callback onSelect = this.onSelect;
            String label = this.label;
            // Ordinals 0 to 3 select the month pager, the day view with count 3, the day view with
            // count 7, and the agenda. Each branch uses its own replace group key, so switching
            // modes replaces the content instead of reusing it.
            switch (mode.ordinal()) {
            case 0: {
               ui.startReplaceGroup(732163252);
               // The pager's month is the year-month of the anchor date read from monthState.
               YearMonth month = YearMonth.from((LocalDate) monthState.getValue());
               month.getClass();
               LocalDate selected = (LocalDate) selectedState.getValue();
               boolean selectedChanged = ui.changed(selectedState);
               Object onDateChange = ui.rememberedValue();
               // The date-change callback is remembered against selectedState and rebuilt only
               // when that state object changes.
               if (selectedChanged || onDateChange == empty) {
                  onDateChange = new StateSetterLambda(selectedState, (byte) 19);
                  ui.updateRememberedValue(onDateChange);
               }

               CalendarScreens.monthPager(month, date, selected, (Callback) onDateChange, onSelect, label, this.isEditing, onRangeChange, ui, 0);
               ui.endGroup(false);
               break;
            }
            case 1:
               ui.startReplaceGroup(732189123);
               // Both day views start from range.first; only the agenda also passes range.second
               // as its end.
               CalendarScreens.daysView((LocalDate) range.first, 3, date, onSelect, label, onRangeChange, ui, 48);
               ui.endGroup(false);
               break;
            case 2:
               ui.startReplaceGroup(732198435);
               CalendarScreens.daysView((LocalDate) range.first, 7, date, onSelect, label, onRangeChange, ui, 48);
               ui.endGroup(false);
               break;
            case 3:
               ui.startReplaceGroup(732207817);
               CalendarScreens.agendaView(events, (LocalDate) range.first, (LocalDate) range.second, date, onSelect, label, null, null, ui, 0,
                     192);
               ui.endGroup(false);
               break;
            // Reached only for an ordinal above 3. An empty group is emitted, noBranch is called,
            // and if it returns, invoke returns null.
            default:
               ui.startReplaceGroup(732162412);
               ui.endGroup(false);
               WhenErrors.noBranch();
               unit = null;
               break;
            }
         } else {
            ui.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         AppColors colors = (AppColors) theme;
         OutlineShape shape = (OutlineShape) firstValue;
         FocusHandle focus = (FocusHandle) startDate;
         String note = (String) secondValue;
         KeyboardHandle keyboard = (KeyboardHandle) endDate;
         ValueState textState = (ValueState) items;
         ColumnContentScope column = (ColumnContentScope) scope;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         column.getClass();
         boolean shouldRun = (changed & 0x11) != 16;
         int skipFlag = changed & 1;
         UiComposerImpl ui = (UiComposerImpl) composer;
         if (ui.shouldExecute(skipFlag, shouldRun)) {
            FieldText value = (FieldText) textState.getValue();
            TextStyleSpec style = TextStyleSpec.copyWith(TextStyles.body, colors.textColor, 0L, null, null, 0L, 0L, null, 0, 16777214);
            SolidBrush cursor = new SolidBrush(colors.cursorColor);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 5, 7, 115);
            boolean editingChanged = ui.changedBoolean(isEditing);
            String label = this.label;
            // The done callback captures isEditing, label and onSelect. The | chain checks all
            // three on every pass and rebuilds the callback if any of them differs.
            boolean labelChanged = editingChanged | ui.changed(label);
            Callback onSelect = this.onSelect;
            boolean callbackChanged = labelChanged | ui.changed(onSelect);
            Object remembered = ui.rememberedValue();
            if (callbackChanged || remembered == empty) {
               remembered = new ActionLambda(isEditing, label, onSelect);
               ui.updateRememberedValue(remembered);
            }

            Callback onDone = (Callback) remembered;
            KeyboardActionSet actions = new KeyboardActionSet(onDone, null, 62);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier fieldModifier = FocusModifiers.withFocus(ModifierUtils.paddingSymmetric(ModifierExtras.border(DrawModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), colors.fieldBackground, shape), 1.0F, colors.fieldBorder, shape), 16.0F, 12.0F), focus);
            // Created only on the first pass with no key check, so it stays bound to the textState
            // seen at that time.
            Object onValueChange = ui.rememberedValue();
            if (onValueChange == empty) {
               onValueChange = new NoteStateLambda(textState, (byte) 14);
               ui.updateRememberedValue(onValueChange);
            }

            TextInputs.textField(value, (Callback) onValueChange, fieldModifier, false, style, keyboardConfig, actions, true, 0, 0, null, null, null, cursor, null, ui,
                  102236208, 0, 48664);
            int groupKey;
            int resId;
            // The message is chosen in this order: editing shows the removing string; an empty
            // note shows the hint; a non-null label that differs from note is shown itself; a
            // label equal to note shows nothing; a null label shows the invalid string. For
            // example, with note "ab", label "ab" gives no message and label "ac" shows "ac".
            if (isEditing) {
               groupKey = 1798333717;
               resId = R.string.gl_compose_link_note_removing;
               label = ComposeHelpers.groupedString(ui, groupKey, resId, ui, false);
            } else if (note.length() == 0) {
               groupKey = 1798336465;
               resId = R.string.gl_compose_link_note_hint;
               label = ComposeHelpers.groupedString(ui, groupKey, resId, ui, false);
            } else if (label != null) {
               if (!label.equals(note)) {
                  // Both label branches open an empty group, so every path emits exactly one group
                  // here.
                  ui.startReplaceGroup(1798341603);
                  ui.endGroup(false);
               } else {
                  ui.startReplaceGroup(-85960354);
                  ui.endGroup(false);
                  label = null;
               }
            } else {
               groupKey = 1798338996;
               resId = R.string.gl_compose_link_note_invalid;
               label = ComposeHelpers.groupedString(ui, groupKey, resId, ui, false);
            }

            // A non-null message is drawn as an error-colored caption padded by 8. Otherwise an
            // empty group keeps the group structure the same.
            if (label != null) {
               ui.startReplaceGroup(-85899345);
               TextStyleSpec captionStyle = TextStyles.caption;
               long errorColor = colors.errorColor;
               TextViews.text(label, ModifierUtils.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     captionStyle, ui, 0, 0, 131064);
               ui.endGroup(false);
            } else {
               ui.startReplaceGroup(-85685693);
               ui.endGroup(false);
            }

            Spacers.spacer(ui, SizeModifiers.height(modifier, 4.0F));
            boolean keyboardChanged = ui.changed(keyboard);
            Object effect = ui.rememberedValue();
            // The focus effect uses byte 2 here and is rebuilt only when the keyboard handle
            // changes; it is launched with the constant unit key.
            if (keyboardChanged || effect == empty) {
               effect = new FocusRequestEffect(focus, keyboard, null, (byte) 2);
               ui.updateRememberedValue(effect);
            }

            ComposeEffects.launchedEffect(ui, (SuspendBlock) effect, unit);
         } else {
            ui.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
