/*
 * Draws a calendar edit form inside a column: a name text field, a row of selectable preset color
 * dots, an optional error caption, and a launched effect. The name is read from nameState, and the
 * chosen color from colorState, which holds a "#RRGGBB" string that is compared against each
 * preset. Callbacks handed to child composables are cached in the composer's remembered slots and
 * rebuilt only when a value they capture changes. Each startReplaceGroup or startNode must be
 * closed by the matching endGroup in the same order, or the composer's group structure breaks.
 */
package unnamed;

import app.lansalin.R;

import java.util.Arrays;
import java.util.Iterator;

public final class CalendarEditContent implements TriFunction {
   public final KeyboardHandle onSave;
   public final FocusHandle textStyle;
   public final Action onDismiss;
   public final ValueState errorState;
   public final ValueState nameState;
   public final ValueState colorState;
   /**
    * When this is empty, the name-required message is shown whatever errorState holds.
    */
   public final String initialName;
   public final AppColors theme;
   public final OutlineShape fontFamily;

   public CalendarEditContent(AppColors theme, Action onDismiss, OutlineShape fontFamily, FocusHandle textStyle, ValueState nameState, String initialName, KeyboardHandle onSave, ValueState colorState, ValueState errorState) {
      this.theme = theme;
      this.onDismiss = onDismiss;
      this.fontFamily = fontFamily;
      this.textStyle = textStyle;
      this.nameState = nameState;
      this.initialName = initialName;
      this.onSave = onSave;
      this.colorState = colorState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ColumnContentScope column = (ColumnContentScope) scope;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      column.getClass();
      // Skipping is possible only when bit 4 is set and bit 0 is clear. For example, changed = 16
      // gives false, while 17 or 0 gives true; shouldExecute then makes the final decision
      // together with bit 0.
      boolean shouldRun = (changed & 0x11) != 16;
      int skipFlag = changed & 1;
      UiComposerImpl ui = (UiComposerImpl) composer;
      boolean execute = ui.shouldExecute(skipFlag, shouldRun);
      UnitResult unit = UnitResult.INSTANCE;
      if (execute) {
         ValueState nameState = this.nameState;
         FieldText value = (FieldText) nameState.getValue();
         TextStyleSpec bodyStyle = TextStyles.body;
         AppColors theme = this.theme;
         TextStyleSpec style = TextStyleSpec.copyWith(bodyStyle, theme.textColor, 0L, null, null, 0L, 0L, null, 0, 16777214);
         SolidBrush cursor = new SolidBrush(theme.cursorColor);
         KeyboardConfig keyboardConfig = new KeyboardConfig(2, 0, 7, 118);
         Action onDismiss = this.onDismiss;
         boolean dismissChanged = ui.changed(onDismiss);
         // Remember pattern: the slot holds the callback from an earlier pass and is rebuilt only
         // when onDismiss differs from the last pass or the slot still holds the EMPTY marker on
         // first composition.
         Object remembered = ui.rememberedValue();
         EmptyMarker empty = ComposerCompanion.EMPTY;
         if (dismissChanged || remembered == empty) {
            remembered = new ActionInvoker(onDismiss, (byte) 1);
            ui.updateRememberedValue(remembered);
         }

         Callback onDone = (Callback) remembered;
         KeyboardActionSet actions = new KeyboardActionSet(onDone, null, 62);
         ModifierRoot modifier = ModifierRoot.INSTANCE;
         UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         long background = theme.fieldBackground;
         OutlineShape fontFamily = this.fontFamily;
         // Field frame: full width, with a background and a 1-wide border both drawn in
         // fontFamily's shape, then padding of 16 and 12 placed last in the chain so the text sits
         // inside the frame.
         UiModifier framed = ModifierUtils.paddingSymmetric(ModifierExtras.border(DrawModifiers.background(fullWidth, background, fontFamily), 1.0F, theme.fieldBorder, fontFamily), 16.0F, 12.0F);
         FocusHandle textStyle = this.textStyle;
         // Attaches the textStyle focus handle, which the effect at the end uses, plus a fixed
         // test tag.
         UiModifier fieldModifier = DrawModifiers.testTag(FocusModifiers.withFocus(framed, textStyle), "lansalin-calendar-edit-name");
         boolean nameChanged = ui.changed(nameState);
         Object onValueChange = ui.rememberedValue();
         if (nameChanged || onValueChange == empty) {
            onValueChange = new StateSetterLambda(nameState, (byte) 21);
            ui.updateRememberedValue(onValueChange);
         }

         TextInputs.textField(value, (Callback) onValueChange, fieldModifier, false, style, keyboardConfig, actions, true, 0, 0, null, null, null, cursor, null, ui, 102236160, 0,
               48664);
         UiModifier rowModifier = ModifierUtils.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
         RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedItems, UiDefaults.rowAlignment, ui, 6);
         int keyHash = Long.hashCode(ui.compoundKeyHash);
         LocalsMap locals = ui.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(ui, rowModifier);
         UiNodeCompanion.INSTANCE.getClass();
         // Opens the row node. On first insertion a node is built from the layout factory;
         // otherwise the existing node is reused. The setters that follow then push the measure
         // policy, locals, composite key and modifier onto it.
         ui.startNode();
         if (ui.inserting) {
            ui.createNode(LayoutNodes.factory);
         } else {
            ui.useNode();
         }

         NodeUpdater.set(ui, UiDefaults.setMeasurePolicy, rowPolicy);
         NodeUpdater.set(ui, UiDefaults.setLocals, locals);
         Integer keyValue = keyHash;
         NodeUpdater.set(ui, UiDefaults.setCompositeKey, keyValue);
         NodeUpdater.update(ui);
         NodeUpdater.set(ui, UiDefaults.setModifier, materialized);
         // Replace group around the loop. The first endGroup after the loop closes it, and the
         // second closes the row node.
         ui.startReplaceGroup(1000423888);
         // Each preset becomes a 28 dp circular dot. Its index also forms its tag, so the third
         // preset is tagged lansalin-calendar-color-2.
         Iterator iterator = CalendarPalette.presetColors.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after the counter overflows past Integer.MAX_VALUE, which
            // ends the loop with an exception.
            if (index < 0) {
               ListErrors.indexOverflow();
               throw null;
            }

            Object[] formatArgs = new Object[1];
            long colorValue = ((Number) next).longValue();
            // Keeps the low 24 bits, so any alpha byte is dropped: 0xFF123456 formats as
            // "#123456". The digits come out uppercase, which matters because selection compares
            // strings exactly.
            formatArgs[0] = 0xffffffL & colorValue;
            String hex = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
            ValueState colorState = this.colorState;
            // A dot is selected only when colorState holds exactly the same string, so a lowercase
            // value such as "#abcdef" matches no dot.
            boolean selected = hex.equals((String) colorState.getValue());
            UiModifier dotModifier = SizeModifiers.size(modifier, 28.0F);
            long dotColor = ModifierUtils.colorOf(colorValue);
            OutlineShape circle = ShapeDefaults.circle;
            UiModifier filled = DrawModifiers.background(dotModifier, dotColor, circle);
            long borderColor;
            float borderWidth;
            // The selected dot gets a 3-wide ring in the text color. The others get a zero-width
            // transparent border, so every dot uses the same modifier chain.
            if (selected) {
               borderColor = theme.textColor;
               borderWidth = 3.0F;
            } else {
               borderColor = ColorConstants.transparent;
               borderWidth = 0.0F;
            }

            UiModifier bordered = ModifierExtras.border(filled, borderWidth, borderColor, circle);
            RoleSpec role = new RoleSpec(3);
            // The single | runs both changed checks on every pass. The pick callback, built from
            // hex and colorState, is rebuilt when either one differs.
            boolean pickChanged = ui.changed(colorState) | ui.changed(hex);
            Object onPick = ui.rememberedValue();
            if (pickChanged || onPick == empty) {
               onPick = new ColorPickLambda(hex, colorState, (byte) 0);
               ui.updateRememberedValue(onPick);
            }

            UiModifier selectable = TextInputs.selectable(bordered, selected, role, (Action) onPick);
            boolean hexChanged = ui.changed(hex);
            Object describe = ui.rememberedValue();
            if (hexChanged || describe == empty) {
               describe = new StringLambda(hex, (byte) 25);
               ui.updateRememberedValue(describe);
            }

            // The tag uses the index before it is incremented, so tags start at 0 and follow the
            // order of the preset list.
            Boxes.box(DrawModifiers.testTag(Semantics.semantics(selectable, false, (Callback) describe), "lansalin-calendar-color-" + index), ui, 0);
            index = nextIndex;
         }

         ui.endGroup(false);
         ui.endGroup(true);
         String error;
         // An empty initialName always shows the name-required string resource. Otherwise
         // errorState decides, and null there means no message; the empty replace group keeps both
         // branches emitting a group.
         if (initialName.length() == 0) {
            error = ComposeHelpers.groupedString(ui, -1552607278, R.string.calendar_edit_needs_name, ui, false);
         } else {
            ui.startReplaceGroup(-1552605082);
            ui.endGroup(false);
            error = (String) this.errorState.getValue();
         }

         // A non-null message becomes an error-colored caption padded by 8. A null message gets an
         // empty group instead, so the group structure matches in both cases.
         if (error != null) {
            ui.startReplaceGroup(-886052246);
            TextStyleSpec captionStyle = TextStyles.caption;
            long errorColor = theme.errorColor;
            TextViews.text(error, ModifierUtils.paddingSides(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, ui, 0,
                  0, 131064);
            ui.endGroup(false);
         } else {
            ui.startReplaceGroup(-885835711);
            ui.endGroup(false);
         }

         KeyboardHandle onSave = this.onSave;
         boolean keyboardChanged = ui.changed(onSave);
         Object effect = ui.rememberedValue();
         // The effect is built from the textStyle focus handle and onSave, and is rebuilt only
         // when onSave changes; it is launched with the constant unit key.
         if (keyboardChanged || effect == empty) {
            effect = new FocusRequestEffect(textStyle, onSave, null, (byte) 0);
            ui.updateRememberedValue(effect);
         }

         ComposeEffects.launchedEffect(ui, (SuspendBlock) effect, unit);
      } else {
         ui.skipToGroupEnd();
      }

      return unit;
   }
}
