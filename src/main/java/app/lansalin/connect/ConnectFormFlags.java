package app.lansalin.connect;

import account.MailProtocol;
import kotlin.jvm.functions.Function0;

/**
 * account.LazyProvider kinds 26-29, moved here so the connect screens build without that group's
 * other cases: the first values of the connect form's remembered holders (the details list's
 * expanded flag, the password visibility, the protocol, the token mode).
 */
public final class ConnectFormFlags implements Function0 {
    public final int kind;

    public ConnectFormFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(MailProtocol.JMAP, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Kind 29 and any unlisted kind start at FALSE.
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
