package app.lansalin.connect;

import account.ConnectionSecurity;
import app.lansalin.ui2.ComposeField;
import app.lansalin.ui2.Contact;
import app.lansalin.ui2.FieldChoice;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Setter callback where kind picks which state write happens. Every case ends by returning the
 * same unit value.
 */
public final class FormFieldUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public FormFieldUpdater(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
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
                mutableState6.setValue(PresetForm.copy((PresetForm) mutableState6.getValue(), it, null, null, null, null, null, 507));
                break;
            }
            case 10: {
                FieldChoice it4 = (FieldChoice) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                break;
            }
            case 11: {
                LocalDate it5 = (LocalDate) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                this.state.setValue(it5);
                break;
            }
            case 12: {
                LocalDate it6 = (LocalDate) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                this.state.setValue(it6);
                break;
            }
            case 13: {
                androidx.compose.ui.focus.FocusStateImpl focusState = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "state");
                // Losing focus resets the active field to NONE. Gaining focus leaves the current
                // value unchanged.
                if (!focusState.a()) {
                    this.state.setValue(ComposeField.NONE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Contact gone = (Contact) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gone, "gone");
                androidx.compose.runtime.MutableState mutableState7 = this.state;
                // This removes every contact whose id equals the gone one, not only the first. A
                // fresh list is stored, and an empty list stays empty.
                Iterable iterable = (List) mutableState7.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((Contact) obj2).id, gone.id)) {
                        arrayList.add(obj2);
                    }
                }
                mutableState7.setValue(arrayList);
                break;
            }
            case 15: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 16: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 17: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 18: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 19: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 20: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 21: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 22: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 23: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 24: {
                Boolean flag = (Boolean) obj;
                // The Boolean is stored as given.
                this.state.setValue(flag);
                break;
            }
            case 25: {
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 26: {
                LocalDate date = (LocalDate) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "it");
                this.state.setValue(date);
                break;
            }
            case 27: {
                LocalTime time = (LocalTime) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "it");
                this.state.setValue(time);
                break;
            }
            case 28: {
                // toggles the number in the list, keeping the list sorted when adding
                Integer number = (Integer) obj;
                androidx.compose.runtime.MutableState mutableState8 = this.state;
                // The number is removed when present, otherwise appended and the list sorted. For
                // example, toggling 3 on [1, 5] gives [1, 3, 5], and toggling 5 on that gives [1,
                // 3].
                mutableState8.setValue(((List) mutableState8.getValue()).contains(number) ? kotlin.collections.CollectionsKt.p0((List) mutableState8.getValue(), number)
                        : kotlin.collections.CollectionsKt.v0(kotlin.collections.CollectionsKt.r0((List) mutableState8.getValue(), number)));
                break;
            }
            default: {
                // Kind 29 and any larger or unknown kind land here and store the text value.
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
