package app.lansalin.core.data.settings;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializableClass;
import unnamed.FlowCollectKt;
import unnamed.CompositeDecoder;
import unnamed.HashUtil;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.OidHelper;
import unnamed.Strings;
import unnamed.GeneratedCode;
import unnamed.StringExt;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializer;
import unnamed.DecodingErrors;
import unnamed.EmptySerializers;
import unnamed.Route;
import unnamed.ObjectEquality;
import unnamed.BaseSerializers;

/**
 * A tag whose keyword and label must be present when decoding; color is optional. A missing color
 * decodes as "BLUE", and a color equal to "BLUE" is left out when encoding, so the default
 * survives a round trip.
 */
@SerializableClass
public final class MailTag {
    public static final Companion Companion = new Companion();
    public final String keyword;
    public final String label;
    public final String color;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer on = new $serializer();
            INSTANCE = on;
            // The element order fixes indexes 0 to 2, which deserialize, serialize and the
            // presence bits 1, 2 and 4 all rely on. Reordering breaks all three. Only color is
            // marked optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.settings.MailTag", on, 3);
            generatedDescriptor.addElement("keyword", false);
            generatedDescriptor.addElement("label", false);
            generatedDescriptor.addElement("color", true);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.typeParameters;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            BaseSerializers baseSerializers = BaseSerializers.STRING;
            return new KSerializer[]{baseSerializers, baseSerializers, baseSerializers};
        }

        @Override
        public final MailTag deserialize(Decoder decoder) {
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decoding = true;
            String keyword = null;
            String label = null;
            String color = null;
            // One bit per element seen: keyword 1, label 2, color 4. For example, keyword and
            // label without color gives 3, which satisfies the constructor; color then becomes
            // "BLUE".
            int presentMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // An index outside 0 to 2 goes to DecodingErrors.unknownIndex, and
                                // no MailTag is built.
                                DecodingErrors.unknownIndex(decodeElementIndex);
                                return null;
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
            return new MailTag(presentMask, keyword, label, color);
        }

        public final void serialize(Encoder encoder, MailTag mailTag) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, mailTag.keyword);
            beginStructure.encodeStringElement(serialDescriptor, 1, mailTag.label);
            // The color is only written when it differs from the default
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ObjectEquality.equal(mailTag.color, "BLUE")) {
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
     * No default is applied here, so callers always pass color themselves.
     */
    public MailTag(String keyword, String label, String color) {
        this.keyword = keyword;
        this.label = label;
        this.color = color;
    }

    /**
     * Used by the decoder. Bits 1 and 2 are required, so (seenMask & 3) must be 3. For example,
     * mask 5 (keyword and color) gives 1, which reports label as missing through
     * throwMissingField.
     */
    public MailTag(int seenMask, String keyword, String label, String color) {
        if (3 != (seenMask & 3)) {
            FlowCollectKt.throwMissingField(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the final fields from being left unassigned on this path. If throwMissingField
            // returns, this line throws NullPointerException.
            throw null;
        }
        this.keyword = keyword;
        this.label = label;
        if ((seenMask & 4) == 0) {
            this.color = "BLUE";
        } else {
            this.color = color;
        }
    }

    /**
     * Compares color with each Route name, ignoring case, in the order of Route.all; the first
     * match wins. Any color that matches no name resolves to Route.BLUE.
     */
    public final Route resolveColor() {
        Iterator it;
        Route.Companion.getClass();
        it = Route.all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringExt.equalsIgnoreCase(((Route) next).name(), this.color, true)) {
                return (Route) next;
            }
        }
        return Route.BLUE;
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
        return ObjectEquality.equal(this.keyword, mailTag.keyword) && ObjectEquality.equal(this.label, mailTag.label) && ObjectEquality.equal(this.color, mailTag.color);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. A null keyword or color throws
        // NullPointerException here.
        return this.color.hashCode() + HashUtil.combine(this.keyword.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return OidHelper.wrap(Strings.concat("MailTag(keyword=", this.keyword, ", label=", this.label, ", color="), this.color, ")");
    }
}
