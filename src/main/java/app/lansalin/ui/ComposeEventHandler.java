package app.lansalin.ui;

/**
 * One class serves three callbacks. kind, fixed at construction, decides how the argument is read:
 * 0 as a ConnectionState, 1 as a LansalinFolder, anything else as a Boolean. Any other type throws
 * ClassCastException.
 */
public final class ComposeEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SyncController viewModel;
    public final androidx.compose.runtime.MutableState loadingState;

    public ComposeEventHandler(SyncController viewModel, androidx.compose.runtime.MutableState loadingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConnectionState outcome = (ConnectionState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outcome, "it");
                this.loadingState.setValue(Boolean.FALSE);
                int ordinal = outcome.ordinal();
                SyncController syncController = this.viewModel;
                // Only the first three ordinals bump retryCount and publish a pair, but every
                // outcome still reaches onOutcome. Reordering the ConnectionState constants changes
                // which outcomes count.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    Integer num = syncController.retryCount;
                    syncController.retryCount = num + 1;
                    // The pair carries the new count, so the same outcome twice yields unequal
                    // values, e.g. (outcome, 1) then (outcome, 2).
                    syncController.lastResultState.setValue(new kotlin.Pair(outcome, Integer.valueOf(num + 1)));
                }
                syncController.getSettings().onPrimary.invoke(outcome);
                break;
            case 1:
                LansalinFolder lansalinFolder = (LansalinFolder) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lansalinFolder, "it");
                this.loadingState.setValue(Boolean.FALSE);
                SyncController syncController2 = this.viewModel;
                Integer num2 = syncController2.pendingCount;
                syncController2.pendingCount = num2 + 1;
                syncController2.errorState.setValue(new kotlin.Pair(lansalinFolder.id, Integer.valueOf(num2 + 1)));
                break;
            default:
                Boolean enabled = (Boolean) value;
                // A null value throws here, before loadingState is cleared.
                enabled.getClass();
                this.loadingState.setValue(Boolean.FALSE);
                SyncController syncController3 = this.viewModel;
                syncController3.getSettings().onDismiss.invoke(enabled);
                Integer num3 = syncController3.attemptCount;
                syncController3.attemptCount = num3 + 1;
                syncController3.progressState.setValue(num3 + 1);
                break;
        }
        return unit;
    }
}
