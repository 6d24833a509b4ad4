/*
 * Takes a string and publishes it, paired with the pending account's id, as the new value of the
 * events state flow in the view model's SyncThrottle. Both origin branches run the same steps, so
 * origin does not change the outcome. MutableStateFlow holds only its latest value, so a pair that
 * no collector has read yet is replaced by the next one.
 */
package app.lansalin.connect;

import work.SyncThrottle;

public final class AccountIdHandler implements kotlin.jvm.functions.Function1 {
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
    public final Object invoke(Object obj) {
        int origin = this.origin;
        String str = (String) obj;
        switch (origin) {
            case 0:
                {
                    // Throws NullPointerException naming "it" if the argument is null, before any
                    // state is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    SyncThrottle throttle = this.viewModel.throttle;
                    String str2 = this.account.id;
                    // getClass() works as a null check on the throttle.
                    throttle.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "accountId");
                    kotlinx.coroutines.flow.MutableStateFlow events = throttle.events;
                    // The pair holds the account id first and the incoming string second.
                    kotlin.Pair pair = new kotlin.Pair(str2, str);
                    events.getClass();
                    // Setting a pair equal to the current value does not notify collectors,
                    // because MutableStateFlow compares values with equals.
                    events.setValue(pair);
                    break;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    SyncThrottle throttle = this.viewModel.throttle;
                    String str2 = this.account.id;
                    throttle.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "accountId");
                    kotlinx.coroutines.flow.MutableStateFlow events = throttle.events;
                    kotlin.Pair pair = new kotlin.Pair(str2, str);
                    events.getClass();
                    events.setValue(pair);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
