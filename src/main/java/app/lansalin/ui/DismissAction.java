/*
 * Wraps AccountOption.dismiss as a Kotlin function reference that takes no parameters and captures
 * the two MutableState values it acts on. invoke calls dismiss on folderState and dialogState and
 * returns Unit.
 */
package app.lansalin.ui;

/**
 * Every kind value, including ones outside 0 and 1, calls AccountOption.dismiss with the same two
 * states. kind therefore does not change the effect.
 */
public final class DismissAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState folderState;
    public final androidx.compose.runtime.MutableState dialogState;


    public DismissAction(androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState dialogState, int kind) {
        // Passes arity 0 and a name and JVM signature that describe the referenced function. The
        // two captured states are kept only in this class's fields.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "dismiss", "LansalinFolderScreen$dismiss(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.folderState = folderState;
        this.dialogState = dialogState;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // folderState is passed first and dialogState second, the same order the
                // constructor takes them in.
                AccountOption.dismiss(this.folderState, this.dialogState);
                return kotlin.Unit.INSTANCE;
            case 1:
                AccountOption.dismiss(this.folderState, this.dialogState);
                return kotlin.Unit.INSTANCE;
            default:
                AccountOption.dismiss(this.folderState, this.dialogState);
                return kotlin.Unit.INSTANCE;
        }
    }
}
