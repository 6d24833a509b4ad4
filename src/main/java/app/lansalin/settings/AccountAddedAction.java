package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add-account page's "connected" (ui2/ActionTask kind 16, moved here so the settings graph's
 * addAccount route builds before that group's other kinds; the group delegates): the accounts list
 * re-reads the current account, the caller's done action runs, and the page leaves the graph's back
 * stack. The group's third value is the graph's NavController (its `Session.close()` is the pop).
 */
public final class AccountAddedAction implements Function0 {
    public final Object target;
    public final Object payload;
    public final Object extra;

    public AccountAddedAction(Object target, Object payload, Object extra) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object targetValue = target;
        Object payloadValue = payload;
        Object extraValue = extra;
                AccountsViewModel accountsViewModel = (AccountsViewModel) targetValue;
                Function0 onDone = (Function0) payloadValue;
                androidx.navigation.NavController session = (androidx.navigation.NavController) extraValue;
                // Order: refresh, then the callback, and the page is popped last.
                accountsViewModel.refreshSelectedIdentity();
                onDone.invoke();
                session.popBackStack();
                return unit;
    }
}
