package app.lansalin.ui2;

import java.util.List;

/**
 * Two shapes share these fields. Variant 0 uses payload as an icon and data as a subtitle. Variant
 * 1 uses data as a list and payload as onSelect, so the casts in g depend on which constructor
 * ran.
 */
public final class DeferredContent implements e8.e_2 {
    public final int variant;
    public final String text;
    public final Object payload;
    public final e8.a_2 onClick;
    public final g1.o_2 modifier;
    public final Object data;
    public final int intValue;
    public final int flags;

    public DeferredContent(String text, t1.f_2 payload, e8.a_2 onClick, g1.o_2 modifier, String data, int intValue,
            int flags) {
        this.variant = 0;
        this.text = text;
        this.payload = payload;
        this.onClick = onClick;
        this.modifier = modifier;
        this.data = data;
        this.intValue = intValue;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    t1.f_2 icon = (t1.f_2) this.payload;
                    String subtitle = (String) this.data;
                    u0.m_2 composer = (u0.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Variant 0 forces the low bit into intValue and passes flags unchanged.
                    // Variant 1 does the reverse, so the two fields swap roles.
                    int updatedChanged = u0.d_2.a0(this.intValue | 1);
                    ActionRows.ActionRow(this.text, icon, this.onClick, this.modifier, subtitle, composer,
                            updatedChanged, this.flags);
                    break;
                }
            default:
                {
                    List list = (List) this.data;
                    e8.c_2 onSelect = (e8.c_2) this.payload;
                    u0.m_2 composer = (u0.m_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = u0.d_2.a0(this.flags | 1);
                    // In this variant intValue is a plain int argument and flags is the value
                    // adjusted by a0.
                    FolderTreeDialogs.showFolderTree(list, this.intValue, this.onClick, onSelect, this.modifier,
                            this.text, composer, updatedChanged);
                    break;
                }
        }
        return q7.c0_2.a;
    }

    /**
     * Argument order alone selects variant 1. Here data must be a List and payload an e8.c_2.
     */
    public DeferredContent(List data, int intValue, e8.a_2 onClick, e8.c_2 payload, g1.o_2 modifier, String text,
            int flags) {
        this.variant = 1;
        this.data = data;
        this.intValue = intValue;
        this.onClick = onClick;
        this.payload = payload;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }
}
