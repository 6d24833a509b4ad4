/*
 * Handles the choice of a target folder for a pending move. It takes the folder, reads the id set
 * waiting in the pending-move state and clears that state. When the set is non-empty it runs the
 * selection update, then the confirm callback, then the move callback. The scope, provider and
 * three other state holders are kept only to pass through to updateSelection.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LansalinConfirmMoveFunction extends FunctionReferenceImpl implements Function1 {
    public final Function1 $onConfirm;
    public final Function2 $onMessageMove;
    /**
     * Holds the set waiting for a destination; null means no move is pending.
     */
    public final MutableState $pendingMoveSelection$delegate;
    public final Function1 $provider;
    public final Set $selectedIds;
    public final CoroutineScope $scope;
    public final MutableState $operationState$delegate;
    public final MutableState $resultState$delegate;
    public final MutableState $loadingDialog$delegate;

    public LansalinConfirmMoveFunction(Function1 blockAction, Function2 function2, MutableState mutableState, Function1 blockAction2, Set set, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        // Arity 1 matches invoke's single folder argument, and the name and signature strings
        // identify the referenced function to the Kotlin function-reference base class.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "confirmMove", "LansalinMessageListScreen$confirmMove(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/util/Set;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLapp/lansalin/ui/lansalin/LansalinFolder;)V", 0);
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
    public final Object invoke(Object obj) {
        MutableState propertyDelegate;
        Set set;
        // obj must be a LansalinFolder, or the cast throws.
        LansalinFolder lansalinFolder = (LansalinFolder) obj;
        Intrinsics.checkNotNullParameter(lansalinFolder, "p0");
        // The pending set is read and cleared before any callback runs, so a repeated call with no
        // new selection finds null and does nothing.
        propertyDelegate = this.$pendingMoveSelection$delegate;
        set = (Set) propertyDelegate.getValue();
        if (set != null) {
            propertyDelegate.setValue(null);
            // An empty set still clears the pending state but fires no callback.
            if (!set.isEmpty()) {
                LansalinMessageListScreenKt.updateSelection(this.$provider, this.$selectedIds, this.$scope, this.$operationState$delegate, this.$resultState$delegate, this.$loadingDialog$delegate, false, set);
                this.$onConfirm.invoke(set);
                String id = lansalinFolder.id;
                this.$onMessageMove.invoke(set, id);
            }
        }
        return Unit.INSTANCE;
    }
}
