/*
 * Turns a MutableState into a one-argument callback. Each call casts the argument to the type its
 * kind expects, rejects null, and writes the argument or a value built from it into the one shared
 * state. kind is fixed at construction, so a given instance always takes the same case. Most kinds
 * store the argument unchanged, while others store only an id, a wrapped date, a new message
 * draft, a constant, or an edited copy of the rule already in state.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;

import app.lansalin.core.data.filter.FilterRule;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.AppContainerProvider;

import java.time.LocalDate;
import java.util.Set;

/**
 * One Function1 class that writes its argument into state. kind picks the expected argument type
 * and how it is stored. Every kind 29 and above, and every negative kind, takes the default arm
 * and expects a FilterRule. All kinds return Unit.
 */
public final class StateSetter implements Function1 {
    /**
     * The constructor does no range check, so any int is accepted here.
     */
    public final int kind;
    /**
     * Written by every call that gets past its cast and null check. Only kind 28 also reads it.
     */
    public final MutableState state;

    /**
     * Arguments come as state and then kind, the reverse of the field order.
     */
    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Several kinds share a body: 0, 2, 20, 23, 24 and 26 each store a TextFieldValue, 5, 6, 8
        // and 12 a Destination, and 4, 21, 22 and 25 a Boolean. Only the kind number tells them
        // apart.
        switch (this.kind) {
            case 0:
                // A value of the wrong type throws ClassCastException before state is touched.
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                break;
            case 1:
                // Kind 1 stores the TextLayoutResult exactly as given.
                androidx.compose.ui.text.TextLayoutResult textLayout = (androidx.compose.ui.text.TextLayoutResult) value;
                Intrinsics.checkNotNullParameter(textLayout, "it");
                this.state.setValue(textLayout);
                break;
            case 2:
                androidx.compose.ui.text.input.TextFieldValue textValue2 = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue2, "it");
                this.state.setValue(textValue2);
                break;
            case 3:
                // Kind 3 never uses the argument. It always stores TRUE, but the cast still
                // rejects a non-null value of another type.
                androidx.compose.ui.geometry.Offset ignored = (androidx.compose.ui.geometry.Offset) value;
                float[] points = GradientStops.defaults;
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                Boolean flag = (Boolean) value;
                // Unboxing a null Boolean throws here, so null never reaches state.
                flag.booleanValue();
                this.state.setValue(flag);
                break;
            case 5:
                Destination destination = (Destination) value;
                Intrinsics.checkNotNullParameter(destination, "it");
                this.state.setValue(destination);
                break;
            case 6:
                Destination destination2 = (Destination) value;
                Intrinsics.checkNotNullParameter(destination2, "it");
                this.state.setValue(destination2);
                break;
            case 7:
                LocalDate localDate = (LocalDate) value;
                Intrinsics.checkNotNullParameter(localDate, "day");
                // Each call stores a new DateEvent, even for the same day as the previous call.
                this.state.setValue(new DateEvent(localDate));
                break;
            case 8:
                Destination destination3 = (Destination) value;
                Intrinsics.checkNotNullParameter(destination3, "it");
                this.state.setValue(destination3);
                break;
            case 9:
                // Kind 9 accepts any Set. The element type is not checked, because generics are
                // erased at run time.
                Set set = (Set) value;
                Intrinsics.checkNotNullParameter(set, "it");
                this.state.setValue(set);
                break;
            case 10:
                LocalDate localDate2 = (LocalDate) value;
                Intrinsics.checkNotNullParameter(localDate2, "it");
                this.state.setValue(localDate2);
                break;
            case 11:
                String str = (String) value;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                break;
            case 12:
                Destination destination4 = (Destination) value;
                Intrinsics.checkNotNullParameter(destination4, "it");
                this.state.setValue(destination4);
                break;
            case 13:
                LocalDate localDate3 = (LocalDate) value;
                Intrinsics.checkNotNullParameter(localDate3, "it");
                this.state.setValue(localDate3);
                break;
            case 14:
                // Kind 18 stores the whole LansalinEvent, unlike kinds 14 and 15.
                LansalinEvent lansalinEvent = (LansalinEvent) value;
                Intrinsics.checkNotNullParameter(lansalinEvent, "it");
                // Kinds 14, 15 and 19 store only the id, not the whole object.
                this.state.setValue(lansalinEvent.id);
                break;
            case 15:
                LansalinEvent lansalinEvent2 = (LansalinEvent) value;
                Intrinsics.checkNotNullParameter(lansalinEvent2, "it");
                this.state.setValue(lansalinEvent2.id);
                break;
            case 16:
                Contact contact = (Contact) value;
                Intrinsics.checkNotNullParameter(contact, "it");
                float photoHeight = MailScreens.PhotoHeightExpanded;
                EmptyList emptyList;
                // Kind 16 always starts a new compose request addressed to the contact, with
                // subject "New message" and empty text fields and lists. Any previous draft in
                // state is dropped.
                this.state.setValue(new ComposeRequest(new MessageDraft("New message", AppContainerProvider.addressOf(contact), "", "", "", null, emptyList = EmptyList.INSTANCE, null,
                        emptyList), ComposeField.SUBJECT, 4));
                break;
            case 17:
                Contact contact2 = (Contact) value;
                Intrinsics.checkNotNullParameter(contact2, "it");
                this.state.setValue(contact2);
                break;
            case 18:
                LansalinEvent lansalinEvent3 = (LansalinEvent) value;
                Intrinsics.checkNotNullParameter(lansalinEvent3, "it");
                this.state.setValue(lansalinEvent3);
                break;
            case 19:
                // Kind 19 expects a LansalinMessage, so passing a LansalinEvent throws
                // ClassCastException and state is not written.
                LansalinMessage lansalinMessage = (LansalinMessage) value;
                Intrinsics.checkNotNullParameter(lansalinMessage, "message");
                this.state.setValue(lansalinMessage.id);
                break;
            case 20:
                androidx.compose.ui.text.input.TextFieldValue textValue3 = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue3, "it");
                this.state.setValue(textValue3);
                break;
            case 21:
                Boolean flag2 = (Boolean) value;
                flag2.booleanValue();
                this.state.setValue(flag2);
                break;
            case 22:
                Boolean flag3 = (Boolean) value;
                flag3.booleanValue();
                this.state.setValue(flag3);
                break;
            case 23:
                androidx.compose.ui.text.input.TextFieldValue textValue4 = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue4, "it");
                this.state.setValue(textValue4);
                break;
            case 24:
                androidx.compose.ui.text.input.TextFieldValue textValue5 = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue5, "it");
                this.state.setValue(textValue5);
                break;
            case 25:
                Boolean flag4 = (Boolean) value;
                flag4.booleanValue();
                this.state.setValue(flag4);
                break;
            case 26:
                androidx.compose.ui.text.input.TextFieldValue textValue6 = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(textValue6, "it");
                this.state.setValue(textValue6);
                break;
            case 27:
                // Like the Boolean kinds, kind 27 unboxes first, so a null Integer throws
                // NullPointerException and is never stored.
                Integer integer = (Integer) value;
                integer.intValue();
                this.state.setValue(integer);
                break;
            case 28:
                // Kind 28 rejects a null string before it reads state.
                String str3 = (String) value;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Kind 28 needs state to already hold a FilterRule. Mask 510 (binary 111111110)
                // keeps every field but the first from the current rule, so only the string
                // changes.
                this.state.setValue(FilterRule.copy$default((FilterRule) this.state.getValue(), str3, false, null, null, null, false, false, null, false, 510));
                break;
            default:
                // In the default arm the whole rule is replaced. This is the type kind 28 expects
                // to find in state when it edits the rule.
                FilterRule filterRule = (FilterRule) value;
                Intrinsics.checkNotNullParameter(filterRule, "it");
                this.state.setValue(filterRule);
                break;
        }
        // Every kind returns Unit, so the caller cannot tell from the result whether state
        // changed. A cast or null-check failure reaches the caller as an exception.
        return Unit.INSTANCE;
    }
}
