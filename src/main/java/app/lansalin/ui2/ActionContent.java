package app.lansalin.ui2;

/**
 * The second argument of g is only unboxed. A non-Integer throws ClassCastException.
 */
public final class ActionContent implements e8.e_2 {
    public final int variant;
    public final e8.a_2 action;
    public final g1.o_2 modifier;

    public ActionContent(e8.a_2 onClick, g1.o_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.action = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = this.variant;
        u0.m_2 composer = (u0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Variant 0 calls AttachFileButton with a0(1). Any other variant calls
                    // showNoContacts with a0(7).
                    int updatedChanged = u0.d_2.a0(1);
                    ComposeHelpers.AttachFileButton(this.action, this.modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = u0.d_2.a0(7);
                    EmptyState.showNoContacts(this.action, this.modifier, composer, updatedChanged);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
