/*
 * Reads the current email, server and account name from their states and, if the view model is not
 * already connecting, switches it to ConnectingState and launches a ServerConnectTask in its
 * scope.
 */
package app.lansalin.connect;

/**
 * The connect form's discover button (ConnectScreen's DiscoverAction): starts a connection attempt
 * from the typed address, server and account name unless one is running. AccountSetupTask's
 * variant 0, moved here so the connect screen builds without that group's other variants.
 */
public final class DiscoverAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the body that invoke runs. Only 0 does anything, and any other value returns Unit with
     * no effect.
     */
    public final int variant;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public DiscoverAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ConnectViewModel viewModel = (ConnectViewModel) this.first;
                androidx.compose.runtime.State emailState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.State serverState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.State accountNameState = (androidx.compose.runtime.MutableState) this.fourth;
                String email = (String) emailState.getValue();
                String server = (String) serverState.getValue();
                String accountName = (String) accountNameState.getValue();
                // Each state must hold a non-null String, or these checks throw before any state
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(server, "server");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountName, "accountName");
                // Start a connection attempt only when none is already running
                if (!viewModel.isConnecting()) {
                    // Only the email is trimmed. The server and account name go to the task
                    // exactly as typed.
                    String trimmedEmail = kotlin.text.StringsKt.trim(email).toString();
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.connectState;
                    // The state is set before the launch, so the screen sees ConnectingState even
                    // before the task starts running.
                    uiState.setValue(ConnectingState.INSTANCE);
                    // The job is kept in connectJob and runs in viewModelScope, so it is cancelled
                    // when the view model is cleared.
                    viewModel.connectJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ServerConnectTask(server, viewModel, trimmedEmail, accountName, null));
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
