/*
 * Acts as a zero-argument factory. invoke builds a new kotlinx.serialization serializer picked by
 * caseIndex: either an ArrayListSerializer over one element serializer, or a
 * LinkedHashMapSerializer with String keys. Going by the companion each case reads, cases 0 to 9
 * sit with Email, 10 with Identity, 11 with JmapAccount, 12 to 19 with JmapCalendarEvent, 20 and
 * 21 with JmapCalendarParticipant, and 22 to 28 plus the default with the card types. caseIndex
 * never changes, so one instance always yields the same kind of serializer, though as a fresh
 * object on every call.
 */
package models;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.jvm.functions.Function0;

public final class JmapSerializerProvider implements Function0 {
    /**
     * Any value outside 0 to 28, negative ones included, falls through to the default branch.
     */
    public final int caseIndex;

    // Constructor to initialize the caseIndex
    public JmapSerializerProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Each case reads a Companion static field into a local first. By Java's rules,
                // that read initializes the owning class, if it has not been initialized yet,
                // before the serializer is created.
                final Email.Companion companion = Email.Companion;
                // Cases 0, 1 and 2 return identical serializers, each a list of EmailBodyPart, so
                // only the index tells them apart.
                return new ArrayListSerializer(EmailBodyPart.$serializer.INSTANCE);
            }
            case 1: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailBodyPart.$serializer.INSTANCE);
            }
            case 2: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailBodyPart.$serializer.INSTANCE);
            }
            case 3: {
                final Email.Companion companion = Email.Companion;
                // This is the only Email case that yields a map rather than a list.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, EmailBodyValue.$serializer.INSTANCE);
            }
            case 4: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailHeader.$serializer.INSTANCE);
            }
            case 5: {
                final Email.Companion companion = Email.Companion;
                // Cases 5 through 8 all give a list of EmailAddress, and case 10 gives the same
                // shape under Identity.
                return new ArrayListSerializer(EmailAddress.$serializer.INSTANCE);
            }
            case 6: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailAddress.$serializer.INSTANCE);
            }
            case 7: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailAddress.$serializer.INSTANCE);
            }
            case 8: {
                final Email.Companion companion = Email.Companion;
                return new ArrayListSerializer(EmailAddress.$serializer.INSTANCE);
            }
            case 9: {
                final Email.Companion companion = Email.Companion;
                // Here the element type is plain String, the only Email list that is not over a
                // model serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 10: {
                final Identity.Companion companion = Identity.Companion;
                return new ArrayListSerializer(EmailAddress.$serializer.INSTANCE);
            }
            case 11: {
                final JmapAccount.Companion companion = JmapAccount.Companion;
                // Values use JsonObjectSerializer, so each entry is kept as a JsonObject. Case 13
                // builds the same map under JmapCalendarEvent.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
            }
            case 12: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                // String-to-Boolean maps come from cases 12, 18, 21, 23, 25 and 26, each reached
                // through a different companion or index.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 13: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
            }
            case 14: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCalendarLocation.$serializer.INSTANCE);
            }
            case 15: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCalendarParticipant.$serializer.INSTANCE);
            }
            case 16: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCalendarLink.$serializer.INSTANCE);
            }
            case 17: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                // Key and value share the single StringSerializer instance; case 20 does the same
                // under JmapCalendarParticipant.
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            }
            case 18: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 19: {
                final JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                // This is the last JmapCalendarEvent case, mapping String keys to JmapAlert
                // values.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapAlert.$serializer.INSTANCE);
            }
            case 20: {
                final JmapCalendarParticipant.Companion companion = JmapCalendarParticipant.Companion;
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            }
            case 21: {
                final JmapCalendarParticipant.Companion companion = JmapCalendarParticipant.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 22: {
                final JmapCardAddress.Companion companion = JmapCardAddress.Companion;
                // Cases 22 and 24 are the only list serializers among the card cases, over address
                // components and name components.
                return new ArrayListSerializer(JmapCardAddressComponent.$serializer.INSTANCE);
            }
            case 23: {
                final JmapCardEmail.Companion companion = JmapCardEmail.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 24: {
                final JmapCardName.Companion companion = JmapCardName.Companion;
                return new ArrayListSerializer(JmapCardNameComponent.$serializer.INSTANCE);
            }
            case 25: {
                final JmapCardPhone.Companion companion = JmapCardPhone.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 26: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            }
            case 27: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                // Cases 27, 28 and the default map String keys to JmapCardOrganization,
                // JmapCardTitle and JmapCardEmail respectively.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardOrganization.$serializer.INSTANCE);
            }
            case 28: {
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardTitle.$serializer.INSTANCE);
            }
            default: {
                // Builds a map whose values use JmapCardEmail's serializer, whereas case 23, under
                // JmapCardEmail's own companion, builds a String-to-Boolean map. An out-of-range
                // caseIndex returns this map instead of throwing.
                final JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardEmail.$serializer.INSTANCE);
            }
        }
    }
}
