/*
 * One-argument callback bound to an AccountsViewModel. Mode 0 receives a DeviceAuthorization and
 * publishes its user code and both verification links as an Approval in the view model's
 * errorState. Any other mode is a DisposableEffect body that returns a c.c_2 built from 10 and the
 * view model.
 */
package app.lansalin.settings;

import app.lansalin.core.jmap.DeviceAuthorization;

public final class DeviceAuthHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final AccountsViewModel owner;

    public DeviceAuthHandler(AccountsViewModel accountsViewModel, int mode) {
        this.mode = mode;
        this.owner = accountsViewModel;
    }

    @Override // e8.c_2
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                DeviceAuthorization authorization = (DeviceAuthorization) argument;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.owner.errorState;
                Approval approval = new Approval(authorization.userCode, authorization.verificationUri, authorization.verificationUriComplete);
                stateFlow.getClass();
                // This replaces whatever state was shown before, so the newest authorization wins.
                stateFlow.setValue(approval);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) argument, "$this$DisposableEffect");
                return new c.c_2(10, this.owner);
        }
    }
}
