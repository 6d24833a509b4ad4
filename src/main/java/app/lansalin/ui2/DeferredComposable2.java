package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreensKt;

/**
 * Each constructor fixes kind, and kind decides how subtitle and modifier are cast in g. Kind 0
 * takes a String and a g1.o_2, kind 1 a t1.f_2 and a g1.o_2, and kind 2 two e8.a_2 callbacks.
 */
public final class DeferredComposable2 implements e8.e_2 {
    public final String title;
    public final Object subtitle;
    public final Object modifier;
    public final e8.a_2 onClick;
    public final int changed;
    public final boolean selected;
    public final int kind;

    public DeferredComposable2(t1.f_2 subtitle, String title, boolean selected, e8.a_2 onClick, g1.o_2 modifier, int changed) {
        // Kind 1 is the t1.f_2 subtitle form, rendered as ToolbarButton.
        int i = 1;
        this.kind = i;
        this.subtitle = subtitle;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public DeferredComposable2(String title, boolean selected, e8.a_2 onClick, e8.a_2 subtitle, e8.a_2 modifier, int changed) {
        int i = 2;
        this.kind = i;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    public DeferredComposable2(String title, String subtitle, boolean selected, e8.a_2 onClick, g1.o_2 modifier, int changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        u0.m_2 composer = (u0.m_2) obj;
        ((Number) obj2).intValue();
        q7.c0_2 unit = q7.c0_2.a;
        int i = 1;
        // A field whose runtime type does not match its kind's cast throws ClassCastException
        // here. changed always reaches the callee with bit 0 set.
        switch (kind) {
            case 0:
                RichTextToolbarKt.HeadingToolbarButton(u0.d_2.a0(this.changed | i), this.onClick, (g1.o_2) this.modifier, this.title, (String) this.subtitle, composer, this.selected);
                break;
            case 1:
                RichTextToolbarKt.ToolbarButton((t1.f_2) this.subtitle, this.title, this.selected, this.onClick, (g1.o_2) this.modifier, composer, u0.d_2.a0(this.changed | i));
                break;
            default:
                SettingsScreensKt.UnsavedChangesDialog(this.title, this.selected, this.onClick, (e8.a_2) this.subtitle, (e8.a_2) this.modifier, composer, u0.d_2.a0(this.changed | i));
                break;
        }
        return unit;
    }
}
