package app.lansalin.settings;

import kotlin.jvm.functions.Function0;

/**
 * Refreshes the accounts' selected identity, then runs action (ui/ActionLambda's default case, moved
 * here so the backup route builds without that group's other bodies; the group delegates): after a
 * backup import that brought accounts.
 */
public final class IdentityRefreshAction implements Function0 {
    public final Object firstCaptured;
    public final Object secondCaptured;

    public IdentityRefreshAction(Object firstCaptured, Object secondCaptured) {
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.secondCaptured;
        Object first = firstCaptured;
                    AccountsViewModel accountsViewModel = (AccountsViewModel) first;
                    Function0 action = (Function0) second;
                    // The selected identity is refreshed before action runs, so action only starts
                    // after refreshSelectedIdentity returns.
                    accountsViewModel.refreshSelectedIdentity();
                    action.invoke();
        return unit;
    }
}
