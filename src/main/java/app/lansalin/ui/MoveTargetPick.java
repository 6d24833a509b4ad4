package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The move sheet's row tap: hands the row's folder to the pick callback (ui.ActionLambda kind 19, moved out). */
public final class MoveTargetPick implements Function0 {
    public final Function1 onFolderSelected;
    public final MoveTarget target;

    public MoveTargetPick(Function1 onFolderSelected, MoveTarget target) {
        this.onFolderSelected = onFolderSelected;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.onFolderSelected.invoke(this.target.folder);
        return Unit.INSTANCE;
    }
}
