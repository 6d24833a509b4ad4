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
public final class FormFieldUpdater implements e8.c_2 {
    public final int kind;
    public final u0.t0_2 state;

    public FormFieldUpdater(u0.t0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                u0.t0_2 mutableState = this.state;
                // Kinds 0 to 4 and 9 each replace one PresetForm field through copy, keeping the
                // other fields from the current value. Each kind passes its own final argument
                // alongside the one field it fills.
                mutableState.setValue(PresetForm.copy((PresetForm) mutableState.getValue(), null, it, null, null, null, null, 503));
                break;
            }
            case 1: {
                ConnectionSecurity it2 = (ConnectionSecurity) obj;
                f8.q_2.f(it2, "it");
                u0.t0_2 mutableState2 = this.state;
                mutableState2.setValue(PresetForm.copy((PresetForm) mutableState2.getValue(), null, null, it2, null, null, null, 495));
                break;
            }
            case 2: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                u0.t0_2 mutableState3 = this.state;
                mutableState3.setValue(PresetForm.copy((PresetForm) mutableState3.getValue(), null, null, null, it, null, null, 479));
                break;
            }
            case 3: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                u0.t0_2 mutableState4 = this.state;
                mutableState4.setValue(PresetForm.copy((PresetForm) mutableState4.getValue(), null, null, null, null, it, null, 447));
                break;
            }
            case 4: {
                ConnectionSecurity it3 = (ConnectionSecurity) obj;
                f8.q_2.f(it3, "it");
                u0.t0_2 mutableState5 = this.state;
                mutableState5.setValue(PresetForm.copy((PresetForm) mutableState5.getValue(), null, null, null, null, null, it3, 383));
                break;
            }
            case 5: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                this.state.setValue(it);
                break;
            }
            case 6: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                this.state.setValue(it);
                break;
            }
            case 7: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                this.state.setValue(it);
                break;
            }
            case 8: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                this.state.setValue(it);
                break;
            }
            case 9: {
                String it = (String) obj;
                f8.q_2.f(it, "it");
                u0.t0_2 mutableState6 = this.state;
                mutableState6.setValue(PresetForm.copy((PresetForm) mutableState6.getValue(), it, null, null, null, null, null, 507));
                break;
            }
            case 10: {
                FieldChoice it4 = (FieldChoice) obj;
                f8.q_2.f(it4, "it");
                this.state.setValue(it4);
                break;
            }
            case 11: {
                LocalDate it5 = (LocalDate) obj;
                f8.q_2.f(it5, "it");
                this.state.setValue(it5);
                break;
            }
            case 12: {
                LocalDate it6 = (LocalDate) obj;
                f8.q_2.f(it6, "it");
                this.state.setValue(it6);
                break;
            }
            case 13: {
                l1.s_2 focusState = (l1.s_2) obj;
                f8.q_2.f(focusState, "state");
                // Losing focus resets the active field to NONE. Gaining focus leaves the current
                // value unchanged.
                if (!focusState.a()) {
                    this.state.setValue(ComposeField.NONE);
                }
                return q7.c0_2.a;
            }
            case 14: {
                Contact gone = (Contact) obj;
                f8.q_2.f(gone, "gone");
                u0.t0_2 mutableState7 = this.state;
                // This removes every contact whose id equals the gone one, not only the first. A
                // fresh list is stored, and an empty list stays empty.
                Iterable iterable = (List) mutableState7.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!f8.q_2.a(((Contact) obj2).id, gone.id)) {
                        arrayList.add(obj2);
                    }
                }
                mutableState7.setValue(arrayList);
                break;
            }
            case 15: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 16: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 17: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 18: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 19: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 20: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 21: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 22: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 23: {
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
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
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
            case 26: {
                LocalDate date = (LocalDate) obj;
                f8.q_2.f(date, "it");
                this.state.setValue(date);
                break;
            }
            case 27: {
                LocalTime time = (LocalTime) obj;
                f8.q_2.f(time, "it");
                this.state.setValue(time);
                break;
            }
            case 28: {
                // toggles the number in the list, keeping the list sorted when adding
                Integer number = (Integer) obj;
                u0.t0_2 mutableState8 = this.state;
                // The number is removed when present, otherwise appended and the list sorted. For
                // example, toggling 3 on [1, 5] gives [1, 3, 5], and toggling 5 on that gives [1,
                // 3].
                mutableState8.setValue(((List) mutableState8.getValue()).contains(number) ? r7.m_2.p0((List) mutableState8.getValue(), number)
                        : r7.m_2.v0(r7.m_2.r0((List) mutableState8.getValue(), number)));
                break;
            }
            default: {
                // Kind 29 and any larger or unknown kind land here and store the text value.
                u2.a0_2 textValue = (u2.a0_2) obj;
                f8.q_2.f(textValue, "it");
                this.state.setValue(textValue);
                break;
            }
        }
        return q7.c0_2.a;
    }
}
