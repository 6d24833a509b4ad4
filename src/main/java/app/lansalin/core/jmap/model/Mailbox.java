/*
 * Describes a mailbox by id and name, an optional role and parent id, a sort order, total and
 * unread counts, optional rights and a second unread count. It converts to and from
 * kotlinx.serialization formats, where mailboxId and mailboxName appear under the serial names id
 * and name. $serializer.deserialize reads elements in any order into locals, tracks the elements
 * it has seen in a bit mask and passes both to the mask constructor. That constructor requires id
 * and name and sets each absent element to null or 0. serialize always writes id and name and
 * writes the other seven only when they differ from those defaults or the encoder asks for
 * defaults. Nested rights use MailboxRights.$serializer wrapped as nullable.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import app.util.IntOutlines;

import app.sync.HtmlFormat;

import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class Mailbox {
    public static final Companion Companion = new Companion();
    /**
     * Serial name "id", at index 0 and required. Neither constructor lets it be null: the public
     * one checks it, and the mask constructor requires bit 1.
     */
    public final String mailboxId;
    public final String mailboxName;
    /**
     * Index 7, mask bit 128. It is null when the element is absent or explicitly null, and it is
     * encoded only when non-null unless defaults are requested.
     */
    public final MailboxRights myRights;
    public final String parentId;
    public final String role;
    /**
     * Index 4, mask bit 16, default 0. After a decode, an absent element and an explicit 0 cannot
     * be told apart.
     */
    public final int sortOrder;
    public final int totalEmails;
    public final int unreadEmails;
    /**
     * Index 8, mask bit 256, default 0. It is stored and encoded independently of unreadEmails.
     */
    public final int unreadForList;

    public static final class Companion {
        /**
         * Returns the single $serializer.INSTANCE for callers and for formats that look up
         * serializers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: bit n of mask is set when element n was present in the input.
    public Mailbox(int mask, String id, String name, String role, String parentId, int sortOrder, int totalEmails, int unreadEmails, MailboxRights myRights, int unreadForList) {
        // id and name are bits 1 and 2, and both are required, so mask & 3 must equal 3. Example:
        // input with id, name and totalEmails gives mask 1|2|32 = 35, and 35 & 3 = 3 passes. role,
        // parentId and myRights then become null, while sortOrder, unreadEmails and unreadForList
        // become 0. Input lacking name gives mask 1, so 1 & 3 = 1 and MissingFieldException is
        // thrown.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // There is no mask test for id and name, because the check above guarantees both were
        // decoded.
        this.mailboxId = id;
        this.mailboxName = name;
        this.role = (mask & 4) == 0 ? null : role;
        this.parentId = (mask & 8) == 0 ? null : parentId;
        this.sortOrder = (mask & 16) == 0 ? 0 : sortOrder;
        this.totalEmails = (mask & 32) == 0 ? 0 : totalEmails;
        this.unreadEmails = (mask & 64) == 0 ? 0 : unreadEmails;
        this.myRights = (mask & 128) == 0 ? null : myRights;
        // Same rule as the lines above with the test written the other way round: bit 256 keeps
        // the decoded value, and its absence gives 0.
        this.unreadForList = (mask & 256) != 0 ? unreadForList : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mailbox)) {
            return false;
        }
        Mailbox mailbox = (Mailbox) obj;
        return Intrinsics.areEqual(this.mailboxId, mailbox.mailboxId) && Intrinsics.areEqual(this.mailboxName, mailbox.mailboxName) && Intrinsics.areEqual(this.role, mailbox.role) && Intrinsics.areEqual(this.parentId, mailbox.parentId) && this.sortOrder == mailbox.sortOrder && this.totalEmails == mailbox.totalEmails && this.unreadEmails == mailbox.unreadEmails && Intrinsics.areEqual(this.myRights, mailbox.myRights) && this.unreadForList == mailbox.unreadForList;
    }

    @Override
    public final int hashCode() {
        int combined = AppOutlines.hashStep(this.mailboxId.hashCode() * 31, 31, this.mailboxName);
        String role = this.role;
        int roleHash = role == null ? 0 : role.hashCode();
        String parentId = this.parentId;
        int combine = IntOutlines.combineInt(this.unreadEmails, IntOutlines.combineInt(this.totalEmails, IntOutlines.combineInt(this.sortOrder, (((combined + roleHash) * 31) + (parentId == null ? 0 : parentId.hashCode())) * 31, 31), 31), 31);
        MailboxRights rights = this.myRights;
        return Integer.hashCode(this.unreadForList) + ((combine + (rights != null ? rights.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mailbox(id=");
        sb.append(this.mailboxId);
        sb.append(", name=");
        sb.append(this.mailboxName);
        sb.append(", role=");
        HtmlFormat.appendAll(sb, this.role, ", parentId=", this.parentId, ", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", totalEmails=");
        sb.append(this.totalEmails);
        sb.append(", unreadEmails=");
        sb.append(this.unreadEmails);
        sb.append(", myRights=");
        sb.append(this.myRights);
        sb.append(", unreadForList=");
        sb.append(this.unreadForList);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Direct constructor. id and name pass checkNotNullParameter, which throws on null, and every
     * other argument is stored as given with no defaulting.
     */
    public Mailbox(String id, String name, String role, String parentId, int sortOrder, int totalEmails, int unreadEmails, MailboxRights myRights, int unreadForList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.mailboxId = id;
        this.mailboxName = name;
        this.role = role;
        this.parentId = parentId;
        this.sortOrder = sortOrder;
        this.totalEmails = totalEmails;
        this.unreadEmails = unreadEmails;
        this.myRights = myRights;
        this.unreadForList = unreadForList;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // id and name are added as required (false) and the other seven as optional. Index n
            // is mask bit 1 << n, and this order must stay the same as in childSerializers, the
            // deserialize switch and the serialize indexes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.Mailbox", serializer, 9);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("role", true);
            serialDescriptor.addElement("parentId", true);
            serialDescriptor.addElement("sortOrder", true);
            serialDescriptor.addElement("totalEmails", true);
            serialDescriptor.addElement("unreadEmails", true);
            serialDescriptor.addElement("myRights", true);
            serialDescriptor.addElement("unreadForList", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MailboxRights.$serializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public final Mailbox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean running = true;
            int mask = 0;
            String id = null;
            String name = null;
            String role = null;
            String parentId = null;
            MailboxRights rights = null;
            int sortOrder = 0;
            int totalEmails = 0;
            int unreadEmails = 0;
            int unreadForList = 0;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        role = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, role);
                        mask |= 4;
                        break;
                    case 3:
                        parentId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, parentId);
                        mask |= 8;
                        break;
                    case 4:
                        sortOrder = beginStructure.decodeIntElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        totalEmails = beginStructure.decodeIntElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        unreadEmails = beginStructure.decodeIntElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // The rights decoded so far are passed as the previous value when this
                        // element repeats.
                        rights = (MailboxRights) beginStructure.decodeNullableSerializableElement(descriptor2, 7, MailboxRights.$serializer.INSTANCE, rights);
                        mask |= 128;
                        break;
                    case 8:
                        unreadForList = beginStructure.decodeIntElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new Mailbox(mask, id, name, role, parentId, sortOrder, totalEmails, unreadEmails, rights, unreadForList);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Copies all fields into locals and then writes them in index order. Example: with
         * defaults not requested, Mailbox("m1", "Inbox", null, null, 0, 10, 2, null, 0) writes
         * only id, name, totalEmails and unreadEmails. Decoding that output rebuilds an equal
         * Mailbox, because the missing elements return to null and 0.
         */
        public final void serialize(Encoder encoder, Mailbox mailbox) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mailbox, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            String id = mailbox.mailboxId;
            int unreadForList = mailbox.unreadForList;
            MailboxRights rights = mailbox.myRights;
            int unreadEmails = mailbox.unreadEmails;
            int totalEmails = mailbox.totalEmails;
            int sortOrder = mailbox.sortOrder;
            String parentId = mailbox.parentId;
            String role = mailbox.role;
            // id and name are required, so they are written without any default test.
            beginStructure.encodeStringElement(descriptor2, 0, id);
            beginStructure.encodeStringElement(descriptor2, 1, mailbox.mailboxName);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || role != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, role);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || parentId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, parentId);
            }
            // A count of 0 is left out unless defaults are requested, and decoding restores it as
            // 0.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || sortOrder != 0) {
                beginStructure.encodeIntElement(descriptor2, 4, sortOrder);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || totalEmails != 0) {
                beginStructure.encodeIntElement(descriptor2, 5, totalEmails);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || unreadEmails != 0) {
                beginStructure.encodeIntElement(descriptor2, 6, unreadEmails);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || rights != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, MailboxRights.$serializer.INSTANCE, rights);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || unreadForList != 0) {
                beginStructure.encodeIntElement(descriptor2, 8, unreadForList);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Mailbox) obj);
        }
    }
}
