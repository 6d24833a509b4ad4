package app.lansalin.settings;

/**
 * The account page's connection test state (AccountsViewModel.dialogState; SubmitCredentialsTask sets it to
 * ConnectionTestConnecting): DialogHidden (no test), ConnectionTestConnecting, ConnectionTestOk, ConnectionTestFailed.
 */
public interface ConnectionTestState {
}
