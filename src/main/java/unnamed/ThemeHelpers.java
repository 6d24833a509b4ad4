/*
 * Hosts the app theme for a composer-driven UI and maps between theme modes and connection types.
 * ThemeHost resolves its parameters and remembers a saveable SyncManager built from them. It runs
 * an effect tied to the manager and handler, and provides the manager through defaultSpec to
 * content built with the retry policy. A default bit substitutes SYNCED, a null mode, CLASSIC or a
 * new ThemeChangeHandler. rememberThemeSelection turns ThemeSettings into a ThemeSelection,
 * resolving the automatic case from the current time.
 */
package unnamed;

import java.time.ZonedDateTime;

public abstract class ThemeHelpers {
   /**
    * Built once in the static block; ThemeHost uses it to provide the SyncManager to its content.
    */
   public static final FontWeightSpec defaultSpec;

   static {
      WeightAxis axis = new WeightAxis((byte) 9);
      defaultSpec = new FontWeightSpec(axis, (byte) 1);
   }

   /**
    * Bits in `defaults` pick parameters that take their default: 1 sync, 2 mode, 4 tone, 0x10
    * handler, 0x20 retry policy.
    */
   public static final void ThemeHost(SyncState syncState, ThemeMode themeMode, ColorTone colorTone, ThemeChangeHandler handler, RetryPolicy retryPolicy, Context5 context, int changed, int defaults) {
      GroupComposer composer = (GroupComposer) context;
      composer.startRestartGroup(46797644);
      int syncDefault = defaults & 1;
      // Null enum arguments are compared by the ordinal -1, so a change between null and a value
      // still registers.
      int noOrdinal = -1;
      // Bit flags recording which parameters changed since the last composition.
      int dirty;
      // A defaulted sync state gets both bits (6) set with no comparison. Otherwise changedInt
      // runs only when the caller left both bits clear, and bits the caller set are kept as given.
      if (syncDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInt(syncState == null ? -1 : syncState.ordinal()) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int modeDefault = defaults & 2;
      int dirtyMode;
      if (modeDefault != 0) {
         dirtyMode = dirty | 0x30;
      } else {
         dirtyMode = dirty | (composer.changedInt(themeMode == null ? -1 : themeMode.ordinal()) ? 32 : 16);
      }

      int toneDefault = defaults & 4;
      int dirtyTone = (toneDefault != 0 ? dirtyMode | 0x180 : dirtyMode | (composer.changedInt(colorTone != null ? colorTone.ordinal() : noOrdinal) ? 256 : 128)) | 0xc00;
      int handlerBits;
      ThemeChangeHandler currentHandler;
      // The handler gets 8192 whenever its default bit is set; otherwise composer.changed picks
      // 16384 or 8192.
      if ((defaults & 0x10) == 0) {
         currentHandler = handler;
         if (composer.changed(handler)) {
            handlerBits = 16384;
         } else {
            handlerBits = 8192;
         }
      } else {
         currentHandler = handler;
         handlerBits = 8192;
      }

      int flags = dirtyTone | handlerBits;
      ThemeMode currentMode = null;
      // This slot is probed with the retry policy unless the caller's bits or the default bit
      // already decide it.
      if ((defaults & 0x20) != 0) {
         flags |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         flags |= composer.changed(retryPolicy) ? 131072 : 65536;
      }

      boolean noChange = false;
      SyncState currentSync;
      ColorTone currentTone;
      if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // A defaulted handler has its changed bits cleared even when the defaults block is
            // skipped.
            if ((defaults & 0x10) != 0) {
               flags &= ~0xe000;
            }

            currentSync = syncState;
            currentMode = themeMode;
            currentTone = colorTone;
         } else {
            // Example: defaults = 5 sets bits 1 and 4, so currentSync becomes SYNCED and
            // currentTone CLASSIC while themeMode is taken as passed; with bit 2 set, currentMode
            // stays null.
            currentSync = syncDefault != 0 ? SyncState.SYNCED : syncState;
            if (modeDefault == 0) {
               currentMode = themeMode;
            }

            currentTone = toneDefault != 0 ? ColorTone.CLASSIC : colorTone;
            if ((defaults & 0x10) != 0) {
               currentHandler = new ThemeChangeHandler();
               flags &= ~0xe000;
            }
         }

         composer.endDefaults();
         Object[] inputs = new Object[0];
         // The restore side is built with the resolved handler, not the raw argument.
         StateSaver saver = SaverFactory.create(new SaverSaveFunction((byte) 8), new SaverRestoreFunction(currentHandler, (byte) 5));
         int handlerState = 0xe000 & flags ^ 0x6000;
         // invalid is 1 when any input's bits show a change; it then forces the initializer below
         // to be rebuilt with the current values.
         int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0) | ((0x70000 & flags) == 131072 ? 1 : 0)
               | ((flags & 0x380) == 256 ? 1 : 0) | (handlerState > 16384 && composer.changed(currentHandler) || (flags & 0x6000) == 16384 ? 1 : 0);
         Object initializer = composer.rememberedValue();
         EmptySentinel empty = Empty.instance;
         // Rebuilt on first composition or on any change, so rememberSaveable gets a factory over
         // the current sync state, mode, tone and handler.
         if (invalid != 0 || initializer == empty) {
            initializer = new StateFactoryLambda(currentSync, currentMode, currentTone, currentHandler, (byte) 3);
            composer.updateRememberedValue(initializer);
         }

         SyncManager manager = (SyncManager) Saveables.rememberSaveable(inputs, saver, (Task) initializer, composer, 0);
         // The effect lambda is rebuilt when the manager instance or the handler changes, so
         // runEffect sees the current pair.
         boolean effectInvalid = composer.changed(manager) | (handlerState > 16384 && composer.changed(currentHandler) || (flags & 0x6000) == 16384 ? true : noChange);
         Object effect = composer.rememberedValue();
         if (effectInvalid || effect == empty) {
            effect = new BinaryLambda(manager, currentHandler, (byte) 26);
            composer.updateRememberedValue(effect);
         }

         MailUiUtils.runEffect((Task) effect, composer);
         // defaultSpec.provide(manager) exposes the manager to the content lambda, which is built
         // from the manager and the retry policy under a fixed group key.
         ComposeUtils.rememberAnimatedState(defaultSpec.provide(manager), ObjectEquality.composableLambda(-839481332, new SwitchingComposeLambda(manager, retryPolicy, (byte) 20), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
         // On skip the passed values are kept, so the restart block re-runs with the caller's
         // arguments.
         currentSync = syncState;
         currentMode = themeMode;
         currentTone = colorTone;
      }

      Listener scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the resolved values along with the original changed and
         // defaults bits.
         scope.block = new ThemeHostRestarter(currentSync, currentMode, currentTone, currentHandler, retryPolicy, changed, defaults);
      }
   }

   /**
    * The ThemeMode is remembered and keyed by the connection's ordinal. When toThemeMode gives
    * null, getThemeModeForTime picks a mode from the current time once, and that choice stays
    * until the connection changes. The tone is read from settings on each call.
    */
   public static final ThemeSelection rememberThemeSelection(ThemeSettings settings, Context5 context) {
      ConnectionType connection = settings.connection;
      int ordinal = connection.ordinal();
      GroupComposer composer = (GroupComposer) context;
      boolean changed = composer.changedInt(ordinal);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Empty.instance) {
         ThemeMode mode = toThemeMode(connection);
         if (mode == null) {
            ZonedDateTime now = ZonedDateTime.now();
            mode = UiUtils.getThemeModeForTime(now);
         }

         remembered = mode;
         composer.updateRememberedValue(remembered);
      }

      ThemeMode mode = (ThemeMode) remembered;
      ColorTone tone = settings.tone;
      return new ThemeSelection(mode, tone);
   }

   /**
    * Inverse of toThemeMode: null maps to AUTO, and DAY, NIGHT and OLED map to the connection
    * types of the same name; any other mode goes to Errors2.fail.
    */
   public static final ConnectionType toConnectionType(ThemeMode mode) {
      if (mode == null) {
         return ConnectionType.AUTO;
      }

      switch (mode) {
         case DAY:
            return ConnectionType.DAY;
         case NIGHT:
            return ConnectionType.NIGHT;
         case OLED:
            return ConnectionType.OLED;
         default:
            Errors2.fail();
            return null;
      }
   }

   /**
    * Maps by ordinal position: 0 gives null, which rememberThemeSelection resolves by time, and 1
    * to 3 give DAY, NIGHT and OLED; any other ordinal goes to Errors2.fail.
    */
   public static final ThemeMode toThemeMode(ConnectionType connection) {
      int ordinal = connection.ordinal();
      switch (ordinal) {
         case 0:
            return null;
         case 1:
            return ThemeMode.DAY;
         case 2:
            return ThemeMode.NIGHT;
         case 3:
            return ThemeMode.OLED;
         default:
            Errors2.fail();
            return null;
      }
   }
}
