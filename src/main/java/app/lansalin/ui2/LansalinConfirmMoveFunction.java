package app.lansalin.ui2;

import e8.c_2;
import e8.e_2;
import f8.n_2;
import f8.q_2;
import java.util.Set;
import q7.c0_2;
import q8.y_2;
import app.sync2.t0_2;

/**
 * Carries out a confirmed move into the chosen folder, at most once per pending selection.
 */
public final class LansalinConfirmMoveFunction extends n_2 implements c_2 {
    public final c_2 $onConfirm;
    public final e_2 $onMessageMove;
    public final t0_2 $pendingMoveSelection$delegate;
    public final c_2 $provider;
    public final Set $selectedIds;
    public final y_2 $scope;
    public final t0_2 $operationState$delegate;
    public final t0_2 $resultState$delegate;
    public final t0_2 $loadingDialog$delegate;

    public LansalinConfirmMoveFunction(c_2 blockAction, e_2 function2, t0_2 mutableState, c_2 blockAction2, Set set, y_2 coroutineScope, t0_2 mutableState2, t0_2 mutableState3, t0_2 mutableState4) {
        super(1, f8.p_2.class, "confirmMove", "LansalinMessageListScreen$confirmMove(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/util/Set;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLapp/lansalin/ui/lansalin/LansalinFolder;)V", 0);
        this.$onConfirm = blockAction;
        this.$onMessageMove = function2;
        this.$pendingMoveSelection$delegate = mutableState;
        this.$provider = blockAction2;
        this.$selectedIds = set;
        this.$scope = coroutineScope;
        this.$operationState$delegate = mutableState2;
        this.$resultState$delegate = mutableState3;
        this.$loadingDialog$delegate = mutableState4;
    }

    @Override
    public final Object j(Object obj) {
        t0_2 propertyDelegate;
        Set set;
        // obj must be a LansalinFolder, or the cast throws.
        LansalinFolder lansalinFolder = (LansalinFolder) obj;
        q_2.f(lansalinFolder, "p0");
        propertyDelegate = this.$pendingMoveSelection$delegate;
        set = (Set) propertyDelegate.getValue();
        if (set != null) {
            // The pending selection is cleared before any work, so a repeated call finds null and
            // does nothing. An empty set is cleared without moving anything.
            propertyDelegate.setValue(null);
            if (!set.isEmpty()) {
                // Order: the selection update (with false) runs first, then onConfirm, then
                // onMessageMove with the set and the folder id.
                LansalinMessageListScreenKt.updateSelection(this.$provider, this.$selectedIds, this.$scope, this.$operationState$delegate, this.$resultState$delegate, this.$loadingDialog$delegate, false, set);
                this.$onConfirm.j(set);
                String id = lansalinFolder.id;
                this.$onMessageMove.g(set, id);
            }
        }
        return c0_2.a;
    }
}
