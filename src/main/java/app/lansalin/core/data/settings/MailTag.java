/*
 * Models a mail tag as three strings (keyword, label and color name) and makes it readable and
 * writable through kotlinx.serialization. The nested $serializer builds one three-element
 * descriptor at class load. Its deserialize method gathers decoded elements into locals plus a
 * presence bitmask and hands both to the mask constructor. That constructor rejects input lacking
 * keyword or label and fills an absent color with "BLUE". Its serialize method writes the fields
 * back and drops a "BLUE" color unless the format asks for defaults, and resolveColor turns the
 * stored name into a TagColor.
 */
package app.lansalin.core.data.settings;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.lansalin.sync.TagColor;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.hash.HashUtil;
import app.util.OidHelper;
import app.util.Strings;

@Serializable
public final class MailTag {
    /**
     * Callers that need the serializer, such as MailTagSerializers, go through here; it hands out
     * the single $serializer instance instead of building a new one.
     */
    public static final Companion Companion = new Companion();
    public final String keyword;
    public final String label;
    /**
     * Kept as the raw name instead of a TagColor, so any string round-trips unchanged;
     * resolveColor does the mapping when an enum is needed.
     */
    public final String color;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer on = new $serializer();
            INSTANCE = on;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.settings.MailTag", on, 3);
            // Element order fixes indices 0, 1 and 2, which deserialize, serialize and the mask
            // bits 1, 2 and 4 all rely on; the boolean marks an element optional, so only color
            // may be absent.
            generatedDescriptor.addElement("keyword", false);
            generatedDescriptor.addElement("label", false);
            generatedDescriptor.addElement("color", true);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final MailTag deserialize(Decoder decoder) {
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decoding = true;
            String keyword = null;
            String label = null;
            String color = null;
            // One bit per element seen: 1 keyword, 2 label, 4 color. Input holding only keyword
            // and label yields 3, which the mask constructor accepts while defaulting color.
            int presentMask = 0;
            while (decoding) {
                // Elements may arrive in any order, and -1 signals that none remain; a repeated
                // element overwrites the earlier value and sets the same bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // An index outside 0 to 2 throws UnknownFieldException, and no
                                // MailTag is built.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            color = beginStructure.decodeStringElement(descriptor, 2);
                            presentMask |= 4;
                        } else {
                            label = beginStructure.decodeStringElement(descriptor, 1);
                            presentMask |= 2;
                        }
                    } else {
                        keyword = beginStructure.decodeStringElement(descriptor, 0);
                        presentMask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // Presence checks and the color default live in the mask constructor, so input missing
            // keyword or label fails on this call.
            return new MailTag(presentMask, keyword, label, color);
        }

        public final void serialize(Encoder encoder, MailTag mailTag) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, mailTag.keyword);
            beginStructure.encodeStringElement(serialDescriptor, 1, mailTag.label);
            // The color is only written when it differs from the default
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(mailTag.color, "BLUE")) {
                // shouldEncodeElementDefault lets the format force this write. Otherwise a "BLUE"
                // color is omitted, reading it back leaves bit 4 clear, the mask constructor
                // restores "BLUE", and the copy equals the original.
                beginStructure.encodeStringElement(serialDescriptor, 2, mailTag.color);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MailTag) value);
        }
    }

    /**
     * Stores the values exactly as given, with no required-field check and no color default.
     */
    public MailTag(String keyword, String label, String color) {
        this.keyword = keyword;
        this.label = label;
        this.color = color;
    }

    public MailTag(int seenMask, String keyword, String label, String color) {
        // Bits 1 and 2 must both be set. Mask 5 (keyword and color only) gives 5 & 3 = 1, so the
        // helper throws a missing-field exception for label; the throw null after it is reached
        // only if that helper returns.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyword = keyword;
        this.label = label;
        // Uses the same default that serialize skips writing, so omitted and restored values stay
        // in step.
        if ((seenMask & 4) == 0) {
            this.color = "BLUE";
        } else {
            this.color = color;
        }
    }

    /**
     * Compares color with each TagColor name, ignoring case, in the order of TagColor.getEntries(); the first
     * match wins. Any color that matches no name resolves to TagColor.BLUE.
     */
    public final TagColor resolveColor() {
        Iterator it;
        it = TagColor.getEntries().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The third argument true ignores case, so a stored "blue" matches TagColor.BLUE; a
            // null color matches no name.
            if (StringsKt.equals(((TagColor) next).name(), this.color, true)) {
                return (TagColor) next;
            }
        }
        return TagColor.BLUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailTag)) {
            return false;
        }
        MailTag mailTag = (MailTag) obj;
        // Intrinsics.areEqual is null-safe, so tags whose fields are null still compare field by
        // field.
        return Intrinsics.areEqual(this.keyword, mailTag.keyword) && Intrinsics.areEqual(this.label, mailTag.label) && Intrinsics.areEqual(this.color, mailTag.color);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal tags hash alike; keyword and color are
        // dereferenced directly and must be non-null here.
        return this.color.hashCode() + HashUtil.combine(this.keyword.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return OidHelper.wrap(Strings.concat("MailTag(keyword=", this.keyword, ", label=", this.label, ", color="), this.color, ")");
    }
}
