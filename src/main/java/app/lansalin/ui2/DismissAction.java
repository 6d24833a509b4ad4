package app.lansalin.ui2;

/**
 * Every kind value, including ones outside 0 and 1, calls AccountOption.dismiss with the same two
 * states. kind therefore does not change the effect.
 */
public final class DismissAction extends f8.n_2 implements e8.a_2 {
    public final int kind;
    public final u0.t0_2 folderState;
    public final u0.t0_2 dialogState;


    public DismissAction(u0.t0_2 folderState, u0.t0_2 dialogState, int kind) {
        super(0, f8.p_2.class, "dismiss", "LansalinFolderScreen$dismiss(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.folderState = folderState;
        this.dialogState = dialogState;
    }


    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AccountOption.dismiss(this.folderState, this.dialogState);
                return q7.c0_2.a;
            case 1:
                AccountOption.dismiss(this.folderState, this.dialogState);
                return q7.c0_2.a;
            default:
                AccountOption.dismiss(this.folderState, this.dialogState);
                return q7.c0_2.a;
        }
    }
}
