/*
 * Compose callback that writes one value into the MutableState it was built with, with kind
 * choosing how. Kinds 0 to 9 hand the call to a fresh StateUpdateAction carrying the same state
 * and kind. Kind 13 resets the state to ComposeField.NONE when focus is lost, kind 14 drops
 * contacts from a list by id, and kind 28 toggles an integer in a sorted list. The rest store the
 * argument itself, most after a non-null check. Every branch except the delegating one returns
 * Unit.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;
import app.lansalin.ui.ComposeField;
import app.lansalin.ui.Contact;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

public final class FormFieldUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and read on each call. Any value not matched by a case, including
     * negatives and values above 28, is treated as a TextFieldValue.
     */
    public final int kind;
    /**
     * The single state every branch writes. Its current value must be a List of Contact for kind
     * 14 and a List of Integer for kind 28, since those branches cast it.
     */
    public final androidx.compose.runtime.MutableState state;

    public FormFieldUpdater(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                // Returns whatever StateUpdateAction returns rather than Unit, and allocates a new
                // StateUpdateAction on every call.
                return new StateUpdateAction(this.state, this.kind).invoke(obj);
            case 10: {
                Object it4 = (Object) obj;
                // Kind 10 accepts any non-null object, so the type of the stored value is not
                // checked here.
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
                // Only losing focus clears the state; gaining focus leaves the stored field
                // unchanged.
                if (!focusState.isFocused()) {
                    this.state.setValue(ComposeField.NONE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Contact gone = (Contact) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gone, "gone");
                androidx.compose.runtime.MutableState mutableState7 = this.state;
                Iterable iterable = (List) mutableState7.getValue();
                // Builds a new list rather than editing the old one, so the state receives a fresh
                // value. Every contact whose id equals gone.id is removed, and if none match, the
                // new list holds the same contacts.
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
                // Unlike the other branches there is no null check, so a null Boolean is stored as
                // given.
                Boolean flag = (Boolean) obj;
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
                // Example: with [1, 4], passing 3 gives [1, 3, 4]. Passing 4 then removes its
                // first occurrence, leaving [1, 3]. Each toggle stores a new list.
                mutableState8.setValue(((List) mutableState8.getValue()).contains(number) ? kotlin.collections.CollectionsKt.minus((List) mutableState8.getValue(), number)
                        : kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.plus((List) mutableState8.getValue(), number)));
                break;
            }
            default: {
                // Also reached by kinds 29 and above and by negative kinds, so those must be given
                // TextFieldValue arguments or the cast throws.
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
