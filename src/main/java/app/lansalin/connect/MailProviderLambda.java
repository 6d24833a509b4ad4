package app.lansalin.connect;

import kotlin.jvm.functions.Function0;

/**
 * First values of the manual connect form's remembered holders (DefaultValueProvider kinds 0-6,
 * moved here so the connect screens build without that group's other kinds): 0 the JMAP server,
 * 1 advanced settings expanded, 2 the account name, 3 the username, 4 the server preset form,
 * 5 the discovered server, 6 the password shown.
 */
public final class MailProviderLambda implements Function0 {
    public final int kind;

    public MailProviderLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Object)null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                PresetForm.Companion.getClass();
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PresetForm.EMPTY, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
