package app.lansalin.connect;

import account.ConnectionSecurity;
import kotlin.Unit;

/**
 * Restarts of ConnectScreens.SecurityOptions (kind 4) and OAuthCodeSection (kind 5): ui's
 * ComposableBodyGroup kinds 4/5, moved here so the connect screens build without that group's other
 * cases. The flags argument is not stored; the restart passes updateChangedFlags(1).
 */
public final class ConnectSectionRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    public ConnectSectionRestart(Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 4:
                ConnectScreens.SecurityOptions((ConnectionSecurity) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ConnectScreens.OAuthCodeSection((AwaitingApprovalState) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
