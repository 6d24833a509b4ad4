/*
 * Applies one form edit to a Compose state, and kind decides both what the incoming value is and
 * how it lands. Some kinds read the current PresetForm, build a changed copy through
 * PresetForm.copy and write it back, so the other fields survive the edit. The others overwrite
 * the state with the new string as it is. An instance therefore works only when its state holds
 * the type its kind expects: a PresetForm for the copy kinds and a String for the plain kinds.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

/**
 * Setters of the connect form's fields (ConnectScreen's StateUpdateAction): kinds 0-4 and 9 replace
 * one PresetForm field, 5-8 store the text. FormFieldUpdater's kinds 0-9, moved here so the
 * connect screen builds without that group's other cases.
 */
public final class StateUpdateAction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; a kind outside 0-9 makes invoke do nothing and still return Unit.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is cast to String or ConnectionSecurity by kind, so passing the other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                // A null value fails here with an exception before the state is read or written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Kinds 0 to 4 and 9 each replace one PresetForm field through copy, keeping the
                // other fields from the current value. Each kind passes its own final argument
                // alongside the one field it fills.
                mutableState.setValue(PresetForm.copy((PresetForm) mutableState.getValue(), null, it, null, null, null, null, 503));
                break;
            }
            case 1: {
                ConnectionSecurity it2 = (ConnectionSecurity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                // Kinds 1 and 4 take a ConnectionSecurity instead of text; kind 1 passes it in the
                // third value slot after the form, and kind 4 in the sixth.
                mutableState2.setValue(PresetForm.copy((PresetForm) mutableState2.getValue(), null, null, it2, null, null, null, 495));
                break;
            }
            case 2: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                mutableState3.setValue(PresetForm.copy((PresetForm) mutableState3.getValue(), null, null, null, it, null, null, 479));
                break;
            }
            case 3: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                androidx.compose.runtime.MutableState mutableState4 = this.state;
                mutableState4.setValue(PresetForm.copy((PresetForm) mutableState4.getValue(), null, null, null, null, it, null, 447));
                break;
            }
            case 4: {
                ConnectionSecurity it3 = (ConnectionSecurity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                androidx.compose.runtime.MutableState mutableState5 = this.state;
                mutableState5.setValue(PresetForm.copy((PresetForm) mutableState5.getValue(), null, null, null, null, null, it3, 383));
                break;
            }
            case 5: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 5 to 8 run identical code, replacing the whole state value with the text
                // unchanged; they differ only in which state the caller hands in.
                this.state.setValue(it);
                break;
            }
            case 6: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                break;
            }
            case 7: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                break;
            }
            case 8: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                break;
            }
            case 9: {
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                androidx.compose.runtime.MutableState mutableState6 = this.state;
                // Kind 9 fills the first value slot after the form, which no other kind uses.
                mutableState6.setValue(PresetForm.copy((PresetForm) mutableState6.getValue(), it, null, null, null, null, null, 507));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
