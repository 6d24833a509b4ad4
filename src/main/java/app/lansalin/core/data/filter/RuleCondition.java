/*
 * Holds one filter condition: a RuleField, a RuleMatch and a string value, whose defaults are
 * FROM, CONTAINS and "". The nested kotlinx.serialization serializer writes three elements and
 * leaves out those equal to their defaults. On reading, it sets one mask bit per element found,
 * and the mask constructor fills in defaults for the others. FilterRule builds its default
 * condition list through the (field, match, mask) constructor and compares condition lists with
 * equals, so equals and the defaults here shape how FilterRule serializes.
 */
package app.lansalin.core.data.filter;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


@Serializable
public final class RuleCondition {
    /**
     * Only returns the generated serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final RuleField field;
    public final RuleMatch match;
    public final String value;
    /**
     * field (0) and match (1) use enum serializers built on first use; the value string at 2 needs
     * none.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(12)), null};

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.filter.RuleCondition", _serializer, 3);
            // All three elements are marked optional, so any may be missing from input.
            _desc.addElement("field", true);
            _desc.addElement("match", true);
            _desc.addElement("value", true);
            descriptor = _desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = RuleCondition.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final RuleCondition deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = RuleCondition.serializers;
            boolean reading = true;
            int mask = 0;
            RuleField field = null;
            RuleMatch match = null;
            String value = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                value = input.decodeStringElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        // The earlier value is passed so a repeated key goes through the decoder
                        // rather than being dropped.
                        match = (RuleMatch) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), match);
                        mask |= 2;
                        continue;
                    }
                    field = (RuleField) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), field);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // Example: input with only value "x" gives mask 4, so field becomes FROM and match
            // CONTAINS.
            return new RuleCondition(mask, field, match, value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes an element when defaults are forced or the value differs from the default the
         * mask constructor restores, keeping round trips equal.
         */
        public final void serialize(Encoder encoder, RuleCondition condition) {
            String value = condition.value;
            RuleMatch match = condition.match;
            RuleField field = condition.field;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = RuleCondition.serializers;
            // Fields still at their default value are skipped unless defaults are to be encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || field != RuleField.FROM) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), field);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || match != RuleMatch.CONTAINS) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), match);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value, "")) {
                output.encodeStringElement(descriptor, 2, value);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-RuleCondition argument fails the
            // cast.
            serialize(encoder, (RuleCondition) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RuleCondition.$serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of mask tells whether the matching field was read
    public RuleCondition(int mask, RuleField field, RuleMatch match, String value) {
        if ((mask & 1) == 0) {
            // Default used when the field element was absent.
            this.field = RuleField.FROM;
        } else {
            this.field = field;
        }
        if ((mask & 2) == 0) {
            this.match = RuleMatch.CONTAINS;
        } else {
            this.match = match;
        }
        if ((mask & 4) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    /**
     * Stores the arguments as given; hashCode calls hashCode on all three, so none may be null.
     */
    public RuleCondition(RuleField field, RuleMatch match, String value) {
        this.field = field;
        this.match = match;
        this.value = value;
    }

    /**
     * A set bit means use the default: bit 1 picks FROM, bit 2 picks CONTAINS, and value is always
     * "". FilterRule passes nulls with mask 7 to get the fully default condition.
     */
    public RuleCondition(RuleField field, RuleMatch match, int mask) {
        this((mask & 1) != 0 ? RuleField.FROM : field, (mask & 2) != 0 ? RuleMatch.CONTAINS : match, "");
    }

    /**
     * Set mask bits keep the original's value and clear bits take the argument; mask 3 replaces
     * only value.
     */
    public static RuleCondition copy$default(RuleCondition ruleCondition, RuleField field, RuleMatch match, String value, int mask) {
        if ((mask & 1) != 0) {
            field = ruleCondition.field;
        }
        if ((mask & 2) != 0) {
            match = ruleCondition.match;
        }
        if ((mask & 4) != 0) {
            value = ruleCondition.value;
        }
        return new RuleCondition(field, match, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleCondition)) {
            return false;
        }
        RuleCondition condition = (RuleCondition) other;
        if (field != condition.field) {
            return false;
        }
        if (match != condition.match) {
            return false;
        }
        if (!Intrinsics.areEqual(value, condition.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field, match and value with multiplier 31, matching the fields used by equals.
        int result = field.hashCode() * 31;
        result = (match.hashCode() + result) * 31;
        return value.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all three fields in data-class style.
        return (new StringBuilder("RuleCondition(field=").append(field).append(", match=").append(match).append(", value=")
                .append(value).append(")")).toString();
    }
}
