package models;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.EmailBodyValue;
import app.lansalin.core.jmap.model.EmailHeader;
import app.lansalin.core.jmap.model.Identity;
import app.lansalin.core.jmap.model.JmapAccount;
import app.lansalin.core.jmap.model.JmapAlert;
import app.lansalin.core.jmap.model.JmapCalendarEvent;
import app.lansalin.core.jmap.model.JmapCalendarLink;
import app.lansalin.core.jmap.model.JmapCalendarLocation;
import app.lansalin.core.jmap.model.JmapCalendarParticipant;
import app.lansalin.core.jmap.model.JmapCardAddress;
import app.lansalin.core.jmap.model.JmapCardAddressComponent;
import app.lansalin.core.jmap.model.JmapCardEmail;
import app.lansalin.core.jmap.model.JmapCardName;
import app.lansalin.core.jmap.model.JmapCardNameComponent;
import app.lansalin.core.jmap.model.JmapCardOrganization;
import app.lansalin.core.jmap.model.JmapCardPhone;
import app.lansalin.core.jmap.model.JmapCardTitle;
import app.lansalin.core.jmap.model.JmapContactCard;

import b9.c_2;
import b9.f0_2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.jvm.functions.Function0;

/**
 * Builds one serializer chosen by caseIndex; every call to a() creates a new object.
 */
public final class JmapSerializerProvider implements Function0 {
    public final int caseIndex;

    // Constructor to initialize the caseIndex
    public JmapSerializerProvider(int caseIndex) {
        // caseIndex is fixed at construction, so one instance always yields the same kind of
        // serializer.
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                // Each case first reads its model's Companion field, which initializes that model
                // class before the serializer is built.
                final Email.Companion companion = Email.Companion;
                // Indices 0, 1 and 2 all produce c_2 over EmailBodyPart, and each keeps its own
                // number; renumbering shifts every later case.
                return new c_2(EmailBodyPart.$serializer.INSTANCE, 0);
            }
            case 1: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailBodyPart.$serializer.INSTANCE, 0);
            }
            case 2: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailBodyPart.$serializer.INSTANCE, 0);
            }
            case 3: {
                final Email.Companion companion = Email.Companion;
                // c_2 cases pass 0 as the last argument and f0_2 cases pass 1; this one pairs
                // q1_2.a with EmailBodyValue.
                return new f0_2(StringSerializer.a, EmailBodyValue.$serializer.INSTANCE, 1);
            }
            case 4: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailHeader.$serializer.INSTANCE, 0);
            }
            case 5: {
                final Email.Companion companion = Email.Companion;
                // Indices 5 to 8 give identical c_2 over EmailAddress, and index 10 gives the same
                // under Identity.
                return new c_2(EmailAddress.$serializer.INSTANCE, 0);
            }
            case 6: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailAddress.$serializer.INSTANCE, 0);
            }
            case 7: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailAddress.$serializer.INSTANCE, 0);
            }
            case 8: {
                final Email.Companion companion = Email.Companion;
                return new c_2(EmailAddress.$serializer.INSTANCE, 0);
            }
            case 9: {
                final Email.Companion companion = Email.Companion;
                return new c_2(StringSerializer.a, 0);
            }
            case 10: {
                final Identity.Companion companion = Identity.Companion;
                return new c_2(EmailAddress.$serializer.INSTANCE, 0);
            }
            case 11: {
                final JmapAccount.Companion companion = JmapAccount.Companion;
                // Indices 11 and 13 pair q1_2.a with y_2.a; indices 12, 18, 21, 23, 25 and 26 pair
                // it with f_2.a.
                return new f0_2(StringSerializer.a, JsonObjectSerializer.a, 1);
            }
            case 12: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 13: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, JsonObjectSerializer.a, 1);
            }
            case 14: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, JmapCalendarLocation.$serializer.INSTANCE, 1);
            }
            case 15: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, JmapCalendarParticipant.$serializer.INSTANCE, 1);
            }
            case 16: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, JmapCalendarLink.$serializer.INSTANCE, 1);
            }
            case 17: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                final StringSerializer stringSerializer = StringSerializer.a;
                // The same q1_2 instance fills both slots, here and at index 20.
                return new f0_2(stringSerializer, stringSerializer, 1);
            }
            case 18: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 19: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new f0_2(StringSerializer.a, JmapAlert.$serializer.INSTANCE, 1);
            }
            case 20: {
                final JmapCalendarParticipant.Companion companion = JmapCalendarParticipant.Companion;
                final StringSerializer stringSerializer = StringSerializer.a;
                return new f0_2(stringSerializer, stringSerializer, 1);
            }
            case 21: {
                final JmapCalendarParticipant.Companion companion = JmapCalendarParticipant.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 22: {
                final JmapCardAddress.Companion companion = JmapCardAddress.Companion;
                return new c_2(JmapCardAddressComponent.$serializer.INSTANCE, 0);
            }
            case 23: {
                final JmapCardEmail.Companion companion = JmapCardEmail.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 24: {
                final JmapCardName.Companion companion = JmapCardName.Companion;
                return new c_2(JmapCardNameComponent.$serializer.INSTANCE, 0);
            }
            case 25: {
                final JmapCardPhone.Companion companion = JmapCardPhone.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 26: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new f0_2(StringSerializer.a, BooleanSerializer.a, 1);
            }
            case 27: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new f0_2(StringSerializer.a, JmapCardOrganization.$serializer.INSTANCE, 1);
            }
            case 28: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new f0_2(StringSerializer.a, JmapCardTitle.$serializer.INSTANCE, 1);
            }
            // Any index outside 0 to 28, negative ones included, lands here and pairs q1_2.a with
            // JmapCardEmail.
            default: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new f0_2(StringSerializer.a, JmapCardEmail.$serializer.INSTANCE, 1);
            }
        }
    }
}
