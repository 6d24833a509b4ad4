package app.lansalin.ui2;

import app.theme.ThemeDimens;

/**
 * Draws a header spacer whose height depends on kind. Kinds 0 and 1 use baseInset plus offset;
 * kind 2 and any other value add nestedInset as well.
 */
public final class SettingsHeaderContent implements e8.e_2 {
    public final int kind;
    public final float offset;

    public SettingsHeaderContent(int kind, float offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int kind = this.kind;
        u0.m_2 composer1 = (u0.m_2) composer;
        int changedValue = (Integer) changed;
        // All four branches share the same skip check. Only the height passed to HeaderSpacer
        // differs, so a new kind needs only a new sum.
        switch (kind) {
            case 0:
                {
                    u0.p_2 impl;
                    if ((changedValue & 3) == 2 && (impl = (u0.p_2) composer1).C()) {
                        impl.P();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return q7.c0_2.a;
                }
            case 1:
                {
                    u0.p_2 impl;
                    if ((changedValue & 3) == 2 && (impl = (u0.p_2) composer1).C()) {
                        impl.P();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return q7.c0_2.a;
                }
            case 2:
                {
                    u0.p_2 impl;
                    if ((changedValue & 3) == 2 && (impl = (u0.p_2) composer1).C()) {
                        impl.P();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.nestedInset + ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    u0.p_2 impl;
                    if ((changedValue & 3) == 2 && (impl = (u0.p_2) composer1).C()) {
                        impl.P();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.nestedInset + ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return q7.c0_2.a;
                }
        }
    }
}
