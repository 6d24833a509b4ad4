package app.lansalin.ui2;

import app.theme.LansalinColors;

/**
 * Builds one styled text field for a given modifier. Every setting except the modifier is fixed
 * when the instance is built.
 */
public final class FormTextField implements e8.f_2 {

    public final LansalinColors fieldState;
    public final boolean enabled;
    public final u0.t0_2 focusedState;
    public final l1.p_2 focusRequester;
    public final boolean singleLine;
    public final o2.i0_2 textStyle;
    public final d0.c_2 modifierShape;
    public final float borderWidth;
    public final u2.a0_2 value;
    public final e8.c_2 onValueChange;
    public final u2.i0_2 visualTransformation;
    public final e8.a_2 onFocus;
    public final e8.a_2 onClose;
    public final String label;
    public final o2.i0_2 placeholderStyle;
    public final int keyboardType;
    public final int capitalization;
    public final int autoCorrect;
    
    public final u0.t0_2 errorState;

    public FormTextField(o2.i0_2 textStyle, LansalinColors lansalinColors, int keyboardType, int capitalization, int autoCorrect, e8.a_2 onFocus, float borderWidth, d0.c_2 modifierShape, l1.p_2 focusRequester, e8.a_2 onClose, u2.a0_2 value, e8.c_2 onValueChange, boolean enabled, u2.i0_2 visualTransformation, u0.t0_2 focusedState, u0.t0_2 errorState, boolean singleLine, String label, o2.i0_2 placeholderStyle) {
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
    public final Object f(Object modifierArg, Object composerArg, Object changedArg) {
        g1.o_2 modifier = (g1.o_2) modifierArg;
        u0.m_2 composer = (u0.m_2) composerArg;
        int intValue = (Integer) changedArg;
        f8.q_2.f(modifier, "fieldModifier");
        u0.p_2 skippingComposer;
        // The modifier's change bits are computed only when the caller left the 6 group unset. The
        // 0x13 mask equal to 18 is the unchanged pattern that allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (((u0.p_2) composer).f(modifier) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = (u0.p_2) composer).C()) {
            skippingComposer.P();
        } else {
            LansalinColors colors = this.fieldState;
            long textColor = colors.textPrimary;
            // A copy of textStyle with textPrimary as its color. The other arguments leave the
            // remaining style values as they are.
            o2.i0_2 style = o2.i0_2.a(this.textStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214);
            n1.w0_2 cursorBrush = new n1.w0_2(colors.accent);
            g0.y0_2 keyboardOptions = new g0.y0_2(this.keyboardType, this.capitalization, this.autoCorrect, 114);
            u0.p_2 composerImpl = (u0.p_2) composer;
            e8.a_2 onFocus = this.onFocus;
            boolean changed = composerImpl.f(onFocus);
            Object keyboardActionSlot = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            if (changed || keyboardActionSlot == empty) {
                keyboardActionSlot = new KeyboardActionHandler(2, onFocus);
                composerImpl.f0(keyboardActionSlot);
            }
            e8.c_2 keyboardAction = (e8.c_2) keyboardActionSlot;
            // The same handler fills all six action slots, so every keyboard action runs the
            // handler built from onFocus.
            g0.x0_2 keyboardActions = new g0.x0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction);
            // Order of the chain: the call with borderWidth first, then modifierShape, then
            // focusRequester.
            g1.o_2 focusRequesterModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.relocation.a_2.a(androidx.compose.foundation.layout.d_2.h(modifier,
                    this.borderWidth, 0.0F, 2), this.modifierShape), this.focusRequester);
            e8.a_2 onClose = this.onClose;
            boolean changed2 = composerImpl.f(onClose);
            Object focusChangeSlot = composerImpl.L();
            // Rebuilt only when onClose changes, while focusedState is captured once with it.
            if (changed2 || focusChangeSlot == empty) {
                focusChangeSlot = new StateObserver(onClose, this.focusedState, 0);
                composerImpl.f0(focusChangeSlot);
            }
            g1.o_2 focusChanged = androidx.compose.ui.focus.a_2.c(focusRequesterModifier, (e8.c_2) focusChangeSlot);
            Object textLayoutSlot = composerImpl.L();
            // Built once and bound to the errorState seen first, with no change check.
            if (textLayoutSlot == empty) {
                textLayoutSlot = new StateSetter(this.errorState, 1);
                composerImpl.f0(textLayoutSlot);
            }
            e8.c_2 onTextLayout = (e8.c_2) textLayoutSlot;
            c1.b_2 decorationBox = c1.g_2.b(366990807, new CenterSheetContent(this.singleLine, this.value, colors, this.label, this.placeholderStyle), composerImpl);
            g0.l_2.b(this.value, this.onValueChange, focusChanged, false, style, keyboardOptions, keyboardActions, this.enabled, 0, 0, this.visualTransformation, onTextLayout, null, cursorBrush, decorationBox, composerImpl, 0, 196992, 9752);
        }
        return q7.c0_2.a;
    }
}
