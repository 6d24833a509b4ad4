package app.lansalin.connect;

import app.core.Throttle;

/**
 * Both origins run the same body, so origin does not change behaviour.
 */
public final class AccountIdHandler implements e8.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int origin;
    public final ConnectViewModel viewModel;
    public final PendingAccount account;

    public AccountIdHandler(ConnectViewModel connectViewModel, PendingAccount pendingAccount, int i8) {
        this.origin = i8;
        this.viewModel = connectViewModel;
        this.account = pendingAccount;
    }

    @Override
    public final Object j(Object obj) {
        int origin = this.origin;
        String str = (String) obj;
        switch (origin) {
            case 0:
                {
                    f8.q_2.f(str, "it");
                    Throttle throttle = this.viewModel.throttle;
                    // The id is read from account each time the handler runs, not when it is
                    // constructed.
                    String str2 = this.account.id;
                    throttle.getClass();
                    f8.q_2.f(str2, "accountId");
                    t8.u0_2 events = (t8.u0_2) throttle.events;
                    // The incoming string is paired with the account id as (accountId, it).
                    // throttle.events must be a t8.u0_2, or the cast above throws
                    // ClassCastException.
                    q7.i_2 pair = new q7.i_2(str2, str);
                    events.getClass();
                    events.j(null, pair);
                    break;
                }
            default:
                {
                    f8.q_2.f(str, "it");
                    Throttle throttle = this.viewModel.throttle;
                    String str2 = this.account.id;
                    throttle.getClass();
                    f8.q_2.f(str2, "accountId");
                    t8.u0_2 events = (t8.u0_2) throttle.events;
                    q7.i_2 pair = new q7.i_2(str2, str);
                    events.getClass();
                    events.j(null, pair);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
