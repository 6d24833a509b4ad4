/*
 * Holds shared spacing values and a composable that shows a dialog whose body is a card built from
 * title, text and actions slots. CalendarSection resolves defaults for the modifier, shape, colors
 * and window options, shows the dialog with them, and then registers a restarter holding those
 * same values and the original flags so recomposition can call it again.
 */
package unnamed;

public abstract class CalendarLayoutKt {
   public static final Insets contentPadding = ModifierUtils.paddingValues(0.0F, 0.0F, 6.0F, 8.0F, 3);
   public static final float smallGap;
   public static final float largeGap;

   static {
      smallGap = 8.0F;
      largeGap = 12.0F;
   }

   public static final void CalendarSection(Action onDismiss, ComposableBlock titleSlot, UiModifier modifier, ComposableBlock textSlot, CardShape shape, ContainerColors colors, WindowOptions options, ComposableBlock actionsSlot, UiComposer composer, int changed, int defaultMask) {
      UiComposerImpl ui = (UiComposerImpl) composer;
      ui.startRestartGroup(219718641);
      // Fixed bits are ORed into the caller's flags; skipping is possible only when the masked
      // flags equal 38347922 exactly.
      int flags = changed | 0xcb2180;
      WindowOptions usedOptions;
      UiModifier usedModifier;
      CardShape usedShape;
      ContainerColors usedColors;
      if (ui.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
         ui.startDefaults();
         // With bit 1 set and defaults still valid, the passed values are kept. Otherwise each of
         // modifier, shape, colors and options whose bit in defaultMask is set (4, 16, 32, 64) is
         // replaced by its default.
         if ((changed & 1) != 0 && !ui.defaultsInvalid()) {
            ui.skipToGroupEnd();
            usedModifier = modifier;
            usedShape = shape;
            usedColors = colors;
            usedOptions = options;
         } else {
            ContainerDefaults defaults = ContainerDefaults.INSTANCE;
            usedShape = (defaultMask & 16) != 0 ? ShapeResolver.resolve(ComposeEffects.shapeKey, ui) : shape;
            ContainerDefaults colorDefaults = ContainerDefaults.INSTANCE;
            usedColors = (defaultMask & 32) != 0 ? ContainerDefaults.colors(ui) : colors;
            usedOptions = (defaultMask & 64) != 0 ? new WindowOptions(3) : options;
            usedModifier = (defaultMask & 4) != 0 ? ModifierRoot.INSTANCE : modifier;
         }

         ui.endDefaults();
         // The dialog gets a wrap-content modifier and a card lambda under key 1108953335, which
         // captures the resolved shape and colors along with the three slots.
         DialogHost.show(onDismiss, SizeModifiers.wrapContent(usedModifier, 3), usedOptions, ModifierExtras.composableLambda(1108953335, new CardContent(usedShape, usedColors, actionsSlot, textSlot, titleSlot), ui), ui, 3462);
      } else {
         // On the skip path the passed arguments are kept as they are, so the restart block
         // records them.
         ui.skipToGroupEnd();
         usedModifier = modifier;
         usedShape = shape;
         usedColors = colors;
         usedOptions = options;
      }

      RestartScope scope = ui.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original changed and defaultMask values, but the resolved
         // modifier, shape, colors and options, so a restarted call receives the values chosen in
         // this pass.
         scope.block = new CardRestarter(onDismiss, titleSlot, usedModifier, textSlot, usedShape, usedColors, usedOptions, actionsSlot, changed, defaultMask);
      }

   }
}
