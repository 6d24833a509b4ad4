package app.lansalin.ui2;

/**
 * Replays FormComponents.SearchField with every captured argument. Its constructor order must
 * match that call's positional order. Several neighbours share a type (two styles, two e8.a_2
 * actions, three ints), so a swap compiles without error.
 */
public final class LinkFieldLambda implements e8.e_2 {
    public final u2.a0_2 value;
    public final e8.c_2 onValueChange;
    public final String hint;
    public final o2.i0_2 labelStyle;
    public final o2.i0_2 placeholderStyle;
    public final l1.p_2 focusRequester;
    public final e8.a_2 onDone;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final e8.a_2 onFocus;
    public final g1.o_2 modifier;
    public final float weight;
    public final int flags;
    public final u2.i0_2 visualTransform;
    public final String placeholder;
    public final boolean enabled;
    public final int changed;
    public final int changed2;
    public final int changed3;


    public LinkFieldLambda(u2.a0_2 value, e8.c_2 onValueChange, String hint, o2.i0_2 labelStyle, o2.i0_2 placeholderStyle, l1.p_2 focusRequester, e8.a_2 onDone, boolean singleLine, int minLines, int maxLines, e8.a_2 onFocus, g1.o_2 modifier, float weight, int flags, u2.i0_2 visualTransform, String placeholder, boolean enabled, int changed, int changed2, int changed3) {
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
    public final Object g(Object obj, Object obj2) {
        u0.m_2 composer = (u0.m_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 1 ORed in before a0. changed2 goes through a0 unchanged, and
        // changed3 is passed as is.
        int changed1 = u0.d_2.a0(this.changed | 1);
        int changed2 = u0.d_2.a0(this.changed2);
        FormComponents.SearchField(this.value, this.onValueChange, this.hint, this.labelStyle, this.placeholderStyle, this.focusRequester, this.onDone, this.singleLine, this.minLines, this.maxLines, this.onFocus, this.modifier, this.weight, this.flags, this.visualTransform, this.placeholder, this.enabled, composer, changed1, changed2, this.changed3);
        return q7.c0_2.a;
    }
}
