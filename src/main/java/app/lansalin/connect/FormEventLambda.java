/*
 * An event handler bound to two MutableStates; its kind picks how an incoming value updates them.
 * Kind 1 handles recipient input: text ending in a space or comma is parsed into a Contact, added
 * to primaryState's list unless its address is already there, and the field in secondaryState is
 * cleared. Kind 3 stores a picked LocalDate in primaryState and clears secondaryState when the day
 * changes. The default kind runs one of two stored Function0 actions depending on an item's
 * ordinal. Kinds 0 and 2 hand off to PresetSelectedAction and StartTimePick.
 */
package app.lansalin.connect;

import account.MailProtocol;

import components.ComposeHelpers;
import app.lansalin.ui.Contact;
import components.EditResultPlaceholder;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

public final class FormEventLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState primaryState;
    /**
     * For kind 1 this holds the TextFieldValue being edited, for kind 3 the value cleared on a day
     * change, and for the default kind the Function0 run at ordinal 3.
     */
    public final androidx.compose.runtime.MutableState secondaryState;

    public FormEventLambda(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.secondaryState;
        androidx.compose.runtime.MutableState mutableState2 = this.primaryState;
        switch (i) {
            case 0:
                return new PresetSelectedAction(mutableState2, mutableState, 0).invoke(obj);
            case 1:
                androidx.compose.ui.text.input.TextFieldValue next = (androidx.compose.ui.text.input.TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(next, "next");
                androidx.compose.ui.text.AnnotatedString annotated = next.getAnnotatedString();
                String str = annotated.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                // Empty text gives a null last character, which takes the plain-update path below.
                Character lastChar = str.length() == 0 ? null : Character.valueOf(str.charAt(str.length() - 1));
                // A trailing space or comma turns the typed text into a recipient
                if ((lastChar == null || lastChar.charValue() != ' ') && (lastChar == null || lastChar.charValue() != ',')) {
                    mutableState.setValue(next);
                    break;
                } else {
                    Contact contact = ComposeHelpers.parseContact(kotlin.text.StringsKt.dropLast(annotated.getText(), 1));
                    if (contact == null) {
                        mutableState.setValue(next);
                        break;
                    } else {
                        List list2 = (List) mutableState2.getValue();
                        boolean found = false;
                        if (list2 == null || !list2.isEmpty()) {
                            Iterator it = list2.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                if (kotlin.text.StringsKt.equals(((Contact) it.next()).address, contact.address, true)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            // CollectionsKt.plus returns a new list, so the state receives a new
                            // value rather than having its list changed in place.
                            mutableState2.setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) mutableState2.getValue(), contact));
                        }
                        // The field is reset whether or not the contact was added, so typing a
                        // duplicate address followed by a comma still clears the input.
                        mutableState.setValue(new androidx.compose.ui.text.input.TextFieldValue(7, 0L, null));
                        break;
                    }
                }
            case 2:
                // Moved to ui.StartTimePick (builds without this group's other kinds).
                return new app.lansalin.ui.StartTimePick(mutableState2, mutableState, 2).invoke(obj);
            case 3:
                LocalDate localDate = (LocalDate) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "day");
                // secondaryState is cleared only when a different day replaces one that is already
                // set. Picking the first day, or picking the same day again, keeps it.
                if (((LocalDate) mutableState2.getValue()) != null && !localDate.equals((LocalDate) mutableState2.getValue())) {
                    mutableState.setValue(null);
                }
                mutableState2.setValue(localDate);
                break;
            default:
                EditResultPlaceholder item = (EditResultPlaceholder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                // Ordinals 0, 1 and 2 do nothing. Ordinal 3 runs the Function0 held in
                // secondaryState, ordinal 4 runs the one in primaryState, and any higher ordinal
                // throws.
                int ordinal = item.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new g5.c_2(0);
                                }
                                ((kotlin.jvm.functions.Function0) mutableState2.getValue()).invoke();
                                break;
                            } else {
                                ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                break;
        }
        return unit;
    }
}
