package app.lansalin.settings;

import kotlin.jvm.functions.Function0;

/**
 * The add-account page's onConnected (ui/ActionTask kind 16, moved here; the group delegates): the current account
 * is re-read, the callback runs, and the page is popped (the group's Session.close = NavController.popBackStack:
 * the third value its caller hands it is the graph's NavController).
 */
public final class AccountConnected implements Function0 {
    public final Object targetValue;
    public final Object payloadValue;
    public final Object extraValue;

    public AccountConnected(Object targetValue, Object payloadValue, Object extraValue) {
        this.targetValue = targetValue;
        this.payloadValue = payloadValue;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke() {
                AccountsViewModel accountsViewModel = (AccountsViewModel) targetValue;
                Function0 onDone = (Function0) payloadValue;
                androidx.navigation.NavController session = (androidx.navigation.NavController) extraValue;
                // Order: refresh, then the callback, and the session is closed last.
                accountsViewModel.refreshSelectedIdentity();
                onDone.invoke();
                session.popBackStack();
                return kotlin.Unit.INSTANCE;
    }
}
