/*
 * Renders one Compose BasicTextField each time it is invoked with a modifier, a composer and
 * change bits. The constructor captures the value, callbacks, colors, keyboard settings and two
 * shared states, and invoke turns them into a colored text style, an accent cursor brush, keyboard
 * options and actions, and a modifier chain with focus handling before calling BasicTextField. The
 * keyboard handler, focus observer and layout setter are kept in the composer's remembered slots,
 * which are read by position, so the sequence of changed and rememberedValue calls must stay the
 * same on every run. focusedState and errorState are handed to the focus observer and the layout
 * setter.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;

/**
 * Builds one styled text field for a given modifier. Every setting except the modifier is fixed
 * when the instance is built.
 */
public final class FormTextField implements kotlin.jvm.functions.Function3 {

    /**
     * Color set read by invoke: textPrimary colors the text, accent the cursor, and the whole set
     * goes to the decoration box.
     */
    public final LansalinColors fieldState;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState focusedState;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester modifierShape;
    /**
     * Used only as the second argument of FormAdapters.minHeight at the start of the modifier
     * chain.
     */
    public final float borderWidth;
    /**
     * The field is controlled: BasicTextField always shows this value, so typed text appears only
     * if onValueChange leads to a new instance with the updated value.
     */
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    /**
     * Every keyboard action runs the handler built from this, and a new handler is built only when
     * this reference differs between compositions.
     */
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onClose;
    public final String label;
    public final androidx.compose.ui.text.TextStyle placeholderStyle;
    /**
     * keyboardType, capitalization and autoCorrect are passed unchanged to
     * ComposeWidgets.keyboardOptions.
     */
    public final int keyboardType;
    public final int capitalization;
    public final int autoCorrect;
    
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Stores each argument as given with no checks, with lansalinColors kept as fieldState.
     */
    public FormTextField(androidx.compose.ui.text.TextStyle textStyle, LansalinColors lansalinColors, int keyboardType, int capitalization, int autoCorrect, kotlin.jvm.functions.Function0 onFocus, float borderWidth, androidx.compose.foundation.relocation.BringIntoViewRequester modifierShape, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.runtime.MutableState focusedState, androidx.compose.runtime.MutableState errorState, boolean singleLine, String label, androidx.compose.ui.text.TextStyle placeholderStyle) {
        this.textStyle = textStyle;
        this.fieldState = lansalinColors;
        this.keyboardType = keyboardType;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.onFocus = onFocus;
        this.borderWidth = borderWidth;
        this.modifierShape = modifierShape;
        this.focusRequester = focusRequester;
        this.onClose = onClose;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.focusedState = focusedState;
        this.errorState = errorState;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholderStyle = placeholderStyle;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A null changedArg throws NullPointerException on unboxing.
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "fieldModifier");
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // The modifier's change bits are computed only when the caller left the 6 group unset. The
        // 0x13 mask equal to 18 is the unchanged pattern that allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.ComposerImpl) composer).changed(modifier) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // With caller bits 16 and an unchanged modifier, 16 | 2 gives 18, which matches, so
            // the body is skipped while the composer is skipping. A changed modifier gives 16 | 4
            // = 20, and 20 & 0x13 = 16, so the field is rebuilt.
            skippingComposer.skipToGroupEnd();
        } else {
            LansalinColors colors = this.fieldState;
            long textColor = colors.textPrimary;
            // A copy of textStyle with textPrimary as its color. The other arguments leave the
            // remaining style values as they are.
            androidx.compose.ui.text.TextStyle style = FormAdapters.withColor(this.textStyle, textColor);
            androidx.compose.ui.graphics.SolidColor cursorBrush = FormAdapters.solidColor(colors.accent);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(this.keyboardType, this.capitalization, this.autoCorrect, 114);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            kotlin.jvm.functions.Function0 onFocus = this.onFocus;
            // The changed check and rememberedValue both run even when the slot is reused, which
            // keeps the positional slot order stable across compositions.
            boolean changed = composerImpl.changed(onFocus);
            Object keyboardActionSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || keyboardActionSlot == empty) {
                keyboardActionSlot = new KeyboardActionHandler(2, onFocus);
                composerImpl.updateRememberedValue(keyboardActionSlot);
            }
            kotlin.jvm.functions.Function1 keyboardAction = (kotlin.jvm.functions.Function1) keyboardActionSlot;
            // The same handler fills all six action slots, so every keyboard action runs the
            // handler built from onFocus.
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction);
            // Order of the chain: the call with borderWidth first, then modifierShape, then
            // focusRequester.
            androidx.compose.ui.Modifier focusRequesterModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(FormAdapters.minHeight(modifier,
                    this.borderWidth), this.modifierShape), this.focusRequester);
            kotlin.jvm.functions.Function0 onClose = this.onClose;
            // Same pattern as the keyboard handler, in this position so the focus observer always
            // takes the second remembered slot.
            boolean changed2 = composerImpl.changed(onClose);
            Object focusChangeSlot = composerImpl.rememberedValue();
            // Rebuilt only when onClose changes, while focusedState is captured once with it.
            if (changed2 || focusChangeSlot == empty) {
                focusChangeSlot = new StateObserver(onClose, this.focusedState, 0);
                composerImpl.updateRememberedValue(focusChangeSlot);
            }
            androidx.compose.ui.Modifier focusChanged = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focusRequesterModifier, (kotlin.jvm.functions.Function1) focusChangeSlot);
            Object textLayoutSlot = composerImpl.rememberedValue();
            // Built once and bound to the errorState seen first, with no change check.
            if (textLayoutSlot == empty) {
                textLayoutSlot = new LayoutResultSetter(this.errorState);
                composerImpl.updateRememberedValue(textLayoutSlot);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) textLayoutSlot;
            // Remembered under a fixed key and refreshed each run with the current singleLine,
            // value, colors, label and placeholderStyle.
            androidx.compose.runtime.internal.ComposableLambdaImpl decorationBox = (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(366990807, true, new FieldDecorationBox(this.singleLine, this.value, colors, this.label, this.placeholderStyle), composerImpl, 0);
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(this.value, this.onValueChange, focusChanged, true, false, style, keyboardOptions, keyboardActions, this.enabled, 0, 0, this.visualTransformation, onTextLayout, null, cursorBrush, (kotlin.jvm.functions.Function3) decorationBox, composerImpl, 0, 196992, 9752);
        }
        // Returns Unit on both the skipped and the composed path.
        return kotlin.Unit.INSTANCE;
    }
}
