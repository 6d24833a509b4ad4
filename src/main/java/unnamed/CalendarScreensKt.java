/*
 * Calendar UI helpers: color lookup and parsing, a small color dot, a display-name fallback and
 * three dialogs. A color comes either from an explicit ARGB number or from a palette list picked
 * by index, and colorOf is the shared path used by the dot and by event color resolution. The
 * calendars dialog keeps the calendar being edited and a busy flag in remembered state, and opens
 * the edit dialog only while an entry is being edited. The edit dialog keeps its own name, color,
 * saving and error state and hands them to a remembered save action.
 */
package unnamed;

import app.lansalin.R;

import java.util.Arrays;
import java.util.List;

public abstract class CalendarScreensKt {

    /**
     * Eight preset color values, held as a fixed list of boxed longs.
     */
    public static final List presetColors = Checks.listOf(
            new Long[]{
                    4293212469L, 4294675456L, 4294826037L, 4282622023L,
                    4278225275L, 4280191205L, 4292352864L, 4286091420L
            });

    /**
     * Returns an opaque color number from hex text, or null unless six or eight hex digits remain
     * after trimming and dropping one leading '#'. For example " #1a2B3c" becomes "1a2B3c" and
     * parses to 0x1A2B3C | 0xFF000000 = 4279905084. An eight-digit input such as "12345678" uses
     * only "123456". Null input is treated as empty and so returns null.
     */
    public static final Long parseHexColor(String value) {
        String withoutHash;
        String token = value != null ? StringUtils.trim(value).toString() : null;
        if (token != null) {
            withoutHash = StringUtils.removePrefix("#", token);
        } else {
            withoutHash = null;
        }
        if (withoutHash == null) {
            withoutHash = "";
        }
        if (withoutHash.length() != 6 && withoutHash.length() != 8) {
            return null;
        }
        for (int index = 0; index < withoutHash.length(); index++) {
            char ch = withoutHash.charAt(index);
            if (!Character.isDigit(ch)) {
                char lower = Character.toLowerCase(ch);
                if ('a' > lower || lower >= 'g') {
                    return null;
                }
            }
        }
        // Only the RGB part is parsed; the result is always fully opaque
        String prefix = StringUtils.take(6, withoutHash);
        MailUiUtils.checkRadix(16);
        return Long.parseLong(prefix, 16) | 0xff000000L;
    }

    /**
     * Draws a 12-unit circle filled with the calendar's color from the current palette. The dirty
     * mask adds 4 if calendarColor changed and 2 if not, and always sets 0x30: unchanged gives
     * 0x32, whose bits under 0x13 equal 18, so shouldRun is false; changed gives 0x34, so
     * shouldRun is true.
     */
    public static final void ColorDot(CalendarColor calendarColor, ChainableModifier modifier, Context5 context5, int changed) {
        Composer composer = (Composer) context5;
        composer.startRestartGroup(1848746239);
        int dirty = (composer.changed(calendarColor) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Boxes.box(BackgroundModifiers.background(SizeModifier.size(empty, 12.0F),
                    colorOf((Palette) composer.consume(ColorSchemes.localPalette), calendarColor), CornerShapes.circle), composer, 0);
            // The caller's modifier is replaced by the empty one here, so the restart block below
            // captures the empty modifier.
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        Listener endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TwoArgRestartLambda(calendarColor, modifier, changed, (byte) 22);
        }
    }

    /**
     * Edit dialog for one calendar's name and color. The name field and color text are recreated
     * whenever the calendar id changes, while the saving flag, error, coroutine scope and handle
     * are created once. The save action is rebuilt when canSave, the scope, the save function, the
     * trimmed name or the color state changes, and the confirm callback only wraps that action.
     */
    public static final void EditCalendarDialog(CalendarInfo calendarInfo, SuspendFunction3 suspendFunction3, Function1 function1, Task task, Context5 context5, int changed) {
        String id = calendarInfo.id;
        suspendFunction3.getClass();
        function1.getClass();
        task.getClass();
        Composer composer = (Composer) context5;
        composer.startRestartGroup(-688325523);
        int dirty = changed | (composer.changed(calendarInfo) ? 4 : 2) | (composer.changed(suspendFunction3) ? 32 : 16);
        boolean saveHandlerFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.localLansalinColors);
            String name = calendarInfo.name;
            if (name == null) {
                name = "";
            }
            boolean idChanged = composer.changed(id);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = Companion.Empty;
            if (idChanged || rememberedValue == empty) {
                // The field starts with the whole name and a range packed from 0 to the name's
                // length; a null name becomes empty first.
                rememberedValue = RegexUtils.mutableStateOf(new TextFieldValue(4, ParamUtils.packRange(0, name.length()), name));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState nameState = (MutableState) rememberedValue;
            boolean idChangedForColor = composer.changed(id);
            Object rememberedColor = composer.rememberedValue();
            if (idChangedForColor || rememberedColor == empty) {
                Number argb = calendarInfo.color.argb;
                // Only the low 24 bits of the ARGB are formatted as six uppercase hex digits, so
                // 0xFF3366CC gives "#3366CC"; a calendar with no ARGB starts with null color text.
                rememberedColor = RegexUtils.mutableStateOf(argb != null
                        ? String.format("#%06X",
                        Arrays.copyOf(new Object[]{Long.valueOf(argb.longValue() & 0xffffffL)}, 1)) : null);
                composer.updateRememberedValue(rememberedColor);
            }
            MutableState colorHex = (MutableState) rememberedColor;
            Object rememberedSaving = composer.rememberedValue();
            // Not keyed by id, so a save flagged as running stays flagged even if the calendar
            // passed in changes.
            if (rememberedSaving == empty) {
                rememberedSaving = RegexUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableState savingState = (MutableState) rememberedSaving;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = RegexUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = MailUiUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            UiScope coroutineScope = (UiScope) rememberedScope;
            Object rememberedHandle = composer.rememberedValue();
            RememberedHandle handle = (RememberedHandle) (rememberedHandle == empty ? app.util.OidHelper.createAndRemember(composer) : rememberedHandle);
            PlatformService platformService = (PlatformService) composer.consume(CompositionLocals.platformService);
            // The name is trimmed before validation and saving, so "  Work  " is saved as "Work"
            // and an all-space name makes canSave false.
            String text = StringUtils.trim(((TextFieldValue) nameState.getValue()).text.string).toString();
            boolean canSave;
            if (text.length() > 0 && !(Boolean) savingState.getValue()) {
                canSave = true;
            } else {
                canSave = false;
            }
            RoundedShape fieldShape = CornerShapes.rounded(999.0F);
            // saveHandlerFlag is always true, so the middle term is true exactly when dirty's 0x70
            // bits equal 32, the value set when suspendFunction3 changed.
            boolean invalid = composer.changed(canSave) | composer.changedInstance(coroutineScope)
                    | ((dirty & 0x70) != 32 ? false : saveHandlerFlag) | composer.changed(text) | composer.changed(colorHex);
            Object rememberedSave = composer.rememberedValue();
            MutableState colorState;
            if (!invalid && rememberedSave != empty) {
                colorState = colorHex;
            } else {
                // colorState is assigned inside the constructor call, so both branches leave it
                // pointing at colorHex.
                SaveCalendarAction action = new SaveCalendarAction(canSave, coroutineScope, savingState, errorState,
                        suspendFunction3, text, function1, colorState = colorHex);
                composer.updateRememberedValue(action);
                rememberedSave = action;
            }
            Task onSave = (Task) rememberedSave;
            String title = ModifierFactory.stringResource(R.string.calendar_edit_title, composer);
            String confirmText = ModifierFactory.stringResource(R.string.settings_save, composer);
            boolean onSaveChanged = composer.changed(onSave);
            Object rememberedConfirm = composer.rememberedValue();
            // Rebuilt only when onSave itself changes, so the confirm callback always forwards to
            // the current save action.
            if (onSaveChanged || rememberedConfirm == empty) {
                rememberedConfirm = new InvokeTaskLambda(onSave, (byte) 0);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Dialogs.confirmDialog(title, confirmText, (Task) rememberedConfirm, task, null, canSave, false,
                    ObjectEquality.composableLambda(1589444001, new EditCalendarContent(lansalinColors, onSave, fieldShape, handle,
                            nameState, text, platformService, colorState, errorState), composer), composer, 12585984, 80);
        } else {
            composer.skipToGroupEnd();
        }
        Listener endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the call with the caller's changed flags, not the computed
            // dirty mask.
            endRestartGroup.block = new FourArgRestartLambda(calendarInfo, suspendFunction3, function1, task, changed, (byte) 8);
        }
    }

    /**
     * Picker dialog that passes the calendars, the selected id, onSelect and onDismiss to a list
     * dialog body in mode 1; onDismiss is also the dialog's own dismiss callback.
     */
    public static final void CalendarPickerDialog(List calendars, String selectedId, Function1 onSelect, Task onDismiss, Context5 context5, int changed) {
        onSelect.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) context5;
        composer.startRestartGroup(-1423151179);
        int dirty = changed | (composer.changed(calendars) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.localLansalinColors);
            Dialogs.contentDialog(onDismiss, null, ObjectEquality.composableLambda(1495348066,
                    new ListDialogContent(calendars, selectedId, onSelect, onDismiss, lansalinColors, (byte) 1), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        Listener endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FourArgRestartLambda(calendars, selectedId, onSelect, onDismiss, changed, (byte) 7);
        }
    }

    /**
     * Lists calendars in a content dialog and may show the edit dialog on top of it. The list body
     * gets the busy and editing states and can set the calendar being edited; the edit dialog's
     * result callback gets both states, and its dismiss task gets only the editing state. With a
     * null onSave the edit dialog is never shown.
     */
    public static final void CalendarsDialog(List calendars, SuspendFunction2 onCalendarAction, Task onDismiss, CalendarSaveHandler onSave, Context5 context5, int changed) {
        onCalendarAction.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) context5;
        composer.startRestartGroup(275553635);
        // onSave adds 2048 when changed and 1024 otherwise; the save-wrapper key below checks for
        // 2048 under mask 0x1c00.
        int dirty = changed | (composer.changed(calendars) ? 4 : 2) | (composer.changedInstance(onCalendarAction) ? 32 : 16)
                | (composer.changed(onSave) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.localLansalinColors);
            Object rememberedEditing = composer.rememberedValue();
            EmptyMarker empty = Companion.Empty;
            if (rememberedEditing == empty) {
                rememberedEditing = RegexUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableState editingState = (MutableState) rememberedEditing;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = RegexUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;
            Dialogs.contentDialog(onDismiss, null, ObjectEquality.composableLambda(-483385898,
                    new CalendarListContent(lansalinColors, calendars, busyState, onCalendarAction, onSave, editingState), composer), composer, 390, 2);
            CalendarInfo editing = (CalendarInfo) editingState.getValue();
            // The edit dialog is only shown while a calendar is selected and saving is supported
            if (editing != null && onSave != null) {
                composer.startReplaceGroup(1339528057);
                // The wrapper is rebuilt when onSave changed or a different calendar is being
                // edited, so switching calendars creates a new SaveCalendarEdit bound to the new
                // one.
                boolean saveChanged = (dirty & 0x1c00) == 2048 | composer.changed(editing);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new SaveCalendarEdit(onSave, editing, null);
                    composer.updateRememberedValue(rememberedSave);
                }
                SuspendFunction3 saveEdit = (SuspendFunction3) rememberedSave;
                Object rememberedResult = composer.rememberedValue();
                if (rememberedResult == empty) {
                    rememberedResult = new TwoStateCallback(busyState, editingState, (byte) 1);
                    composer.updateRememberedValue(rememberedResult);
                }
                Function1 onResult = (Function1) rememberedResult;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new SingleStateLambda(editingState, (byte) 19);
                    composer.updateRememberedValue(rememberedClose);
                }
                EditCalendarDialog(editing, saveEdit, onResult, (Task) rememberedClose, composer, 3456);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1339841343);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Listener endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FourArgRestartLambda(calendars, onCalendarAction, onDismiss, onSave, changed, (byte) 6);
        }
    }

    /**
     * An explicit ARGB number wins and is converted directly; otherwise the entry is taken from
     * the palette's list by index. The list must be non-empty, since size 0 makes the modulo throw
     * ArithmeticException.
     */
    public static final long colorOf(Palette palette, CalendarColor calendarColor) {
        palette.getClass();
        calendarColor.getClass();
        Number argb = calendarColor.argb;
        if (argb != null) {
            return ColorConverter.toColor(argb.longValue());
        }
        List colors = CalendarPalettes.colorsFor(palette);
        int index = calendarColor.index;
        int size = colors.size();
        // With 8 colors, index 10 gives remainder 2 and picks entry 2; index -1 gives remainder
        // -1, the sign mask adds 8, and entry 7 is used.
        int remainder = index % size;
        // Floor modulo, so negative indices still map into the palette
        return ((AnimationUtils) colors.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).value;
    }

    /**
     * Returns the calendar's name, or a formatted unnamed label when the name is null or blank.
     * The label's argument is the color index plus one, so index 0 shows as 1. Each branch opens
     * its own replace group, keeping the resource lookup's slots apart.
     */
    public static final String displayName(CalendarInfo calendarInfo, Composer composer) {
        calendarInfo.getClass();
        String name = calendarInfo.name;
        if (name == null || StringUtils.isBlank(name)) {
            name = null;
        }
        if (name == null) {
            composer.startReplaceGroup(-1271406093);
            String unnamed = ModifierFactory.formattedStringResource(R.string.calendars_unnamed,
                    new Object[]{calendarInfo.color.index + 1}, composer);
            composer.end(false);
            return unnamed;
        }
        composer.startReplaceGroup(-1271407736);
        composer.end(false);
        return name;
    }

    /**
     * An event without a calendar color falls back to the palette scheme's default event color;
     * otherwise it goes through colorOf.
     */
    public static final long resolveColor(Palette palette, CalendarEvent calendarEvent) {
        palette.getClass();
        calendarEvent.getClass();
        CalendarColor calendarColor = calendarEvent.calendarColor;
        if (calendarColor != null) {
            return colorOf(palette, calendarColor);
        }
        return ColorSchemes.schemeOf(palette).defaultEventColor;
    }
}
