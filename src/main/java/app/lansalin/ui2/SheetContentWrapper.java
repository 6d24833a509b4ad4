package app.lansalin.ui2;

/**
 * Re-invokes ConfirmationDialog with the captured arguments. The second argument is only unboxed
 * and otherwise ignored.
 */
public final class SheetContentWrapper implements e8.e_2 {
    public final String title;
    public final String message;
    public final e8.a_2 onConfirm;
    public final e8.a_2 onCancel;
    public final g1.o_2 modifier;
    public final boolean destructive;
    public final boolean cancelable;
    public final c1.b_2 content;
    public final int changed;
    public final int flags;

    public SheetContentWrapper(String title, String message, e8.a_2 onConfirm, e8.a_2 onCancel, g1.o_2 modifier,
            boolean destructive, boolean cancelable, c1.b_2 content, int changed, int flags) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.destructive = destructive;
        this.cancelable = cancelable;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is forced on before a0, so 6 becomes 7. flags is passed through
        // unchanged.
        int updatedChanged = u0.d_2.a0(changed | 1);
        ModalComponents.ConfirmationDialog(title, message, onConfirm, onCancel, modifier, destructive, cancelable,
                content, composer, updatedChanged, flags);
        return q7.c0_2.a;
    }
}
