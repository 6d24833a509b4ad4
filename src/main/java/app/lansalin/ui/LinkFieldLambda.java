/*
 * Replays a call to FormComponents.SearchField. The constructor captures all twenty arguments, and
 * each invoke with a Composer and an Integer passes them back with that composer. The three
 * captured int flag values go to SearchField as its trailing ints. The first two go through
 * RecomposeScopeImplKt.updateChangedFlags first, and the third is passed as is.
 */
package app.lansalin.ui;

/**
 * Replays FormComponents.SearchField with every captured argument. Its constructor order must
 * match that call's positional order. Several neighbours share a type (two styles, two e8.a_2
 * actions, three ints), so a swap compiles without error.
 */
public final class LinkFieldLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String hint;
    public final androidx.compose.ui.text.TextStyle labelStyle;
    public final androidx.compose.ui.text.TextStyle placeholderStyle;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final kotlin.jvm.functions.Function0 onDone;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final androidx.compose.ui.Modifier modifier;
    public final float weight;
    public final int flags;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransform;
    public final String placeholder;
    public final boolean enabled;
    /**
     * changed, changed2 and changed3 are passed to SearchField after the composer, in this order,
     * as its final three arguments.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;


    /**
     * Stores each argument without checks or copies, so a null value reaches SearchField
     * unchanged.
     */
    public LinkFieldLambda(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, String hint, androidx.compose.ui.text.TextStyle labelStyle, androidx.compose.ui.text.TextStyle placeholderStyle, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onDone, boolean singleLine, int minLines, int maxLines, kotlin.jvm.functions.Function0 onFocus, androidx.compose.ui.Modifier modifier, float weight, int flags, androidx.compose.ui.text.input.VisualTransformation visualTransform, String placeholder, boolean enabled, int changed, int changed2, int changed3) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.labelStyle = labelStyle;
        this.placeholderStyle = placeholderStyle;
        this.focusRequester = focusRequester;
        this.onDone = onDone;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
        this.visualTransform = visualTransform;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. Any other type throws ClassCastException before SearchField
        // runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 1 ORed in before a0. changed2 goes through a0 unchanged, and
        // changed3 is passed as is.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The argument order mirrors the constructor exactly, with the composer inserted between
        // enabled and the three flag ints.
        FormComponents.SearchField(this.value, this.onValueChange, this.hint, this.labelStyle, this.placeholderStyle, this.focusRequester, this.onDone, this.singleLine, this.minLines, this.maxLines, this.onFocus, this.modifier, this.weight, this.flags, this.visualTransform, this.placeholder, this.enabled, composer, changed1, changed2, this.changed3);
        // Returns Unit once SearchField returns. An exception thrown by SearchField propagates to
        // the caller.
        return kotlin.Unit.INSTANCE;
    }
}
