/*
 * Supplies the date picker's colors and its headline and title text for a composer-driven UI.
 * rememberDatePickerColors builds a palette from the app's color tokens once and caches it on the
 * AppColors object. DatePickerHeadline and DatePickerTitle pick localized strings by display mode:
 * modes 0 and 1 have strings, and other modes fall back to empty text or to nothing. Both
 * composable methods compute changed bits and let the composer skip unchanged calls. Each
 * registers a restart block holding its arguments so the composer can run it again.
 */
package unnamed;

import android.content.res.Configuration;

import app.lansalin.R;

import java.util.Arrays;
import java.util.Locale;

public final class DatePickerSupport {
   public static final DatePickerSupport instance = new DatePickerSupport();
   /**
    * Year bounds 1900 and 2100 with 1 as the third argument, held once for every caller.
    */
   public static final ContentRange yearRange = new ContentRange(1900, 2100, 1);
   public static final CalendarSource calendarModel = new CalendarSource();

   /**
    * Returns the cached palette when AppColors already holds one. Otherwise it resolves every
    * token, stores the new palette in colors.cachedColors and returns it, so later calls with the
    * same AppColors skip the work. Each branch opens its own replace group with a distinct key,
    * which keeps the composer's group structure the same whichever branch runs.
    */
   public static DatePickerPalette rememberDatePickerColors(Context5 context) {
      FontWeightSpec local = ColorHelpers.LocalAppColors;
      GroupComposer composer = (GroupComposer) context;
      AppColors colors = (AppColors) composer.consume(local);
      DatePickerPalette cached = colors.cachedColors;
      if (cached == null) {
         composer.startReplaceGroup(642416503);
         long primary = ColorHelpers.colorOf(colors, MailUiUtils.PRIMARY);
         long onPrimary = ColorHelpers.colorOf(colors, MailUiUtils.ON_PRIMARY);
         long primaryContainer = ColorHelpers.colorOf(colors, MailUiUtils.PRIMARY_CONTAINER);
         long onPrimaryContainer = ColorHelpers.colorOf(colors, MailUiUtils.ON_PRIMARY_CONTAINER);
         long secondary = ColorHelpers.colorOf(colors, MailUiUtils.SECONDARY);
         long background = colors.background;
         ColorToken surfaceToken = MailUiUtils.SURFACE;
         long surface = ColorHelpers.colorOf(colors, surfaceToken);
         // Disabled variants are the same token at alpha 0.38; surface, surface variant, outline,
         // outline variant, error and on-error each get one.
         long surfaceDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, surfaceToken));
         ColorToken onSurfaceToken = MailUiUtils.ON_SURFACE;
         long onSurface = ColorHelpers.colorOf(colors, onSurfaceToken);
         ColorToken surfaceVariantToken = MailUiUtils.SURFACE_VARIANT;
         long surfaceVariant = ColorHelpers.colorOf(colors, surfaceVariantToken);
         long surfaceVariantDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, surfaceVariantToken));
         ColorToken outlineToken = MailUiUtils.OUTLINE;
         long outline = ColorHelpers.colorOf(colors, outlineToken);
         long outlineDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, outlineToken));
         ColorToken outlineVariantToken = MailUiUtils.OUTLINE_VARIANT;
         long outlineVariant = ColorHelpers.colorOf(colors, outlineVariantToken);
         long outlineVariantDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, outlineVariantToken));
         ColorToken errorToken = MailUiUtils.ERROR;
         long error = ColorHelpers.colorOf(colors, errorToken);
         long errorDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, errorToken));
         ColorToken onErrorToken = MailUiUtils.ON_ERROR;
         long onError = ColorHelpers.colorOf(colors, onErrorToken);
         long onErrorDisabled = AnimationUtils.withAlpha(0.38F, ColorHelpers.colorOf(colors, onErrorToken));
         // Reads the on-surface token a second time for the text slot, so it matches onSurface.
         long onSurfaceText = ColorHelpers.colorOf(colors, onSurfaceToken);
         long errorContainer = ColorHelpers.colorOf(colors, MailUiUtils.ERROR_CONTAINER);
         long inverseSurface = ColorHelpers.colorOf(colors, MailUiUtils.INVERSE_SURFACE);
         long inverseOnSurface = ColorHelpers.colorOf(colors, MailUiUtils.INVERSE_ON_SURFACE);
         long scrim = ColorHelpers.colorOf(colors, Deferreds.SCRIM);
         TypographyScale typography = StateEqualityPolicy.createTypography(colors, composer);
         // The assignment fills the cache before endGroup, so any later call with this AppColors
         // takes the cached branch.
         DatePickerPalette palette = colors.cachedColors = new DatePickerPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, background, surface, surfaceDisabled, onSurface, surfaceVariant, surfaceVariantDisabled, outline, outlineDisabled, outlineVariant, outlineVariantDisabled, error, errorDisabled, onError, onErrorDisabled, onSurfaceText, errorContainer, inverseOnSurface, inverseSurface, scrim, typography);
         composer.endGroup(false);
         return palette;
      }

      composer.startReplaceGroup(642290457);
      composer.endGroup(false);
      return cached;
   }

   /**
    * Renders the selected date as headline text with an accessibility description. formatDate is
    * called with false for the visible headline and with true for the description. Either call may
    * return null, and then a mode-specific fallback string is used.
    */
   public final void DatePickerHeadline(Long selectedMillis, int displayMode, DateFormatter formatter, ChainableModifier modifier, long color, Context5 context, int changed) {
      GroupComposer composer = (GroupComposer) context;
      composer.startRestartGroup(1913724796);
      // Each argument adds one bit pair: selectedMillis 4/2, displayMode 32/16, formatter 256/128,
      // color 16384/8192; shouldExecute then decides from these bits whether to run the body or
      // skip to the group end.
      int dirty = changed | (composer.changed(selectedMillis) ? 4 : 2) | (composer.changedInt(displayMode) ? 32 : 16) | (composer.changed(formatter) ? 256 : 128) | (composer.changedLong(color) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.startDefaults();
         // When bit 1 of changed is set and the composer reports its defaults still valid,
         // skipToGroupEnd leaves the defaults block.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         composer.startReplaceGroup(2088426481);
         // The first locale of the current Configuration drives both formatDate calls.
         Locale locale = ((Configuration) composer.consume(ConfigurationLocals.LocalConfiguration)).getLocales().get(0);
         composer.endGroup(false);
         String headline = formatter.formatDate(selectedMillis, locale, false);
         String description = formatter.formatDate(selectedMillis, locale, true);
         String template = "";
         // Example: formatDate returns null for the description and displayMode is 1, so the
         // no-input description string is used; with mode 2 the description becomes empty.
         if (description == null) {
            composer.startReplaceGroup(380185931);
            if (displayMode == 0) {
               composer.startReplaceGroup(843549871);
               description = StringResources.stringResource(R.string.m3c_date_picker_no_selection_description, composer);
               composer.endGroup(false);
            } else if (displayMode == 1) {
               composer.startReplaceGroup(843552842);
               description = StringResources.stringResource(R.string.m3c_date_input_no_input_description, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(380407362);
               composer.endGroup(false);
               description = "";
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(843542258);
            composer.endGroup(false);
         }

         if (headline == null) {
            composer.startReplaceGroup(380507587);
            if (displayMode == 0) {
               composer.startReplaceGroup(843560257);
               headline = StringResources.stringResource(R.string.m3c_date_picker_headline, composer);
               composer.endGroup(false);
            } else if (displayMode == 1) {
               composer.startReplaceGroup(843562784);
               headline = StringResources.stringResource(R.string.m3c_date_input_headline, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(380705954);
               composer.endGroup(false);
               headline = "";
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(843557408);
            composer.endGroup(false);
         }

         // The template is looked up only for modes 0 and 1; for any other mode it stays empty, so
         // String.format yields an empty content description.
         if (displayMode == 0) {
            composer.startReplaceGroup(843570444);
            template = StringResources.stringResource(R.string.m3c_date_picker_headline_description, composer);
            composer.endGroup(false);
         } else if (displayMode == 1) {
            composer.startReplaceGroup(843573323);
            template = StringResources.stringResource(R.string.m3c_date_input_headline_description, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(381043234);
            composer.endGroup(false);
         }

         String contentDescription = String.format(template, Arrays.copyOf(new Object[]{description}, 1));
         // The semantics object is remembered and rebuilt only when the content description string
         // changes or on first composition, when rememberedValue returns Empty.instance.
         boolean descriptionChanged = composer.changed(contentDescription);
         Object semantics = composer.rememberedValue();
         if (descriptionChanged || semantics == Empty.instance) {
            semantics = new DatabaseAction(contentDescription, (byte) 7);
            composer.updateRememberedValue(semantics);
         }

         // dirty >> 6 & 0x380 moves the color bits into the mask passed to render: 16384 becomes
         // 256 and 8192 becomes 128.
         TextRenderer2.render(headline, SemanticsHelper.descriptionModifier(modifier, false, (UnaryFunction) semantics), color, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty >> 6 & 0x380, 24576, 245752);
      } else {
         composer.skipToGroupEnd();
      }

      Listener scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block holds the original arguments and changed value so the composer can
         // re-run this method on its own.
         scope.block = new ScopedAction(this, selectedMillis, displayMode, formatter, modifier, color, changed);
      }
   }

   /**
    * Shows the picker title for mode 0 and the input title for mode 1; other modes open an empty
    * group and render nothing. Changed bits: displayMode 4/2, color 256/128.
    */
   public final void DatePickerTitle(int displayMode, ChainableModifier modifier, long color, Context5 context, int changed) {
      GroupComposer composer = (GroupComposer) context;
      composer.startRestartGroup(-390880814);
      int dirty = changed | (composer.changedInt(displayMode) ? 4 : 2) | (composer.changedLong(color) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         if (displayMode == 0) {
            composer.startReplaceGroup(-1974299164);
            // dirty & 0x3f0 drops the four lowest bits, including the mode's 4/2 bits, before
            // passing the rest to render.
            TextRenderer2.render(StringResources.stringResource(R.string.m3c_date_picker_title, composer), modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0x3f0, 0, 262136);
            composer.endGroup(false);
         } else if (displayMode == 1) {
            composer.startReplaceGroup(-1974291869);
            TextRenderer2.render(StringResources.stringResource(R.string.m3c_date_input_title, composer), modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0x3f0, 0, 262136);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1073325776);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      Listener scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TitleRecomposer(this, displayMode, modifier, color, changed);
      }
   }
}
