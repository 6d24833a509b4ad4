package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BaseSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositionLocalDefaults;
import unnamed.EmptySerializers;
import unnamed.Errors2;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LegacyRuleKind;
import unnamed.LegacyRuleOption;
import unnamed.ObjectEquality;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;

@SerializableType
public final class RuleCondition {
    public static final Companion Companion = new Companion();
    public final LegacyRuleKind field;
    public final LegacyRuleOption match;
    public final String value;
    public static final Lazy[] serializers = new Lazy[]{LazyFactory.lazy(LazyMode.PUBLICATION, new CompositionLocalDefaults((byte) 21)), LazyFactory.lazy(LazyMode.PUBLICATION, new CompositionLocalDefaults((byte) 22)), null};

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.filter.RuleCondition", _serializer, 3);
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
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), BaseSerializers.INSTANCE};
        }

        @Override
        public final RuleCondition deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = RuleCondition.serializers;
            boolean reading = true;
            int mask = 0;
            LegacyRuleKind field = null;
            LegacyRuleOption match = null;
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
                            Errors2.unknownIndex(index);
                            return null;
                        }
                        match = (LegacyRuleOption) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), match);
                        mask |= 2;
                        continue;
                    }
                    field = (LegacyRuleKind) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), field);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new RuleCondition(mask, field, match, value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RuleCondition condition) {
            String value = condition.value;
            LegacyRuleOption match = condition.match;
            LegacyRuleKind field = condition.field;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = RuleCondition.serializers;
            // Fields still at their default value are skipped unless defaults are to be encoded
            if (output.shouldEncodeElementDefault(descriptor) || field != LegacyRuleKind.FROM) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), field);
            }
            if (output.shouldEncodeElementDefault(descriptor) || match != LegacyRuleOption.CONTAINS) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), match);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !ObjectEquality.areEqual(value, "")) {
                output.encodeStringElement(descriptor, 2, value);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RuleCondition) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RuleCondition.$serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of mask tells whether the matching field was read
    public RuleCondition(int mask, LegacyRuleKind field, LegacyRuleOption match, String value) {
        if ((mask & 1) == 0) {
            this.field = LegacyRuleKind.FROM;
        } else {
            this.field = field;
        }
        if ((mask & 2) == 0) {
            this.match = LegacyRuleOption.CONTAINS;
        } else {
            this.match = match;
        }
        if ((mask & 4) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    public RuleCondition(LegacyRuleKind field, LegacyRuleOption match, String value) {
        this.field = field;
        this.match = match;
        this.value = value;
    }

    public RuleCondition(LegacyRuleKind field, LegacyRuleOption match, int mask) {
        this((mask & 1) != 0 ? LegacyRuleKind.FROM : field, (mask & 2) != 0 ? LegacyRuleOption.CONTAINS : match, "");
    }

    public static RuleCondition copy$default(RuleCondition ruleCondition, LegacyRuleKind field, LegacyRuleOption match, String value, int mask) {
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
        if (!ObjectEquality.areEqual(value, condition.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = field.hashCode() * 31;
        result = (match.hashCode() + result) * 31;
        return value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWithString(new StringBuilder("RuleCondition(field=").append(field).append(", match=").append(match).append(", value="),
                value, ")");
    }
}
