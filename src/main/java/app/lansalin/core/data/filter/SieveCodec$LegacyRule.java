/*
 * Holds one mail filter rule with eight settings and converts it to and from any
 * kotlinx.serialization format, filling in defaults for absent settings. Decoding collects each
 * element it finds, records its presence as a bit in an int mask, then passes the mask and values
 * to the constructor, which chooses between each value and its default. Encoding leaves out a
 * setting that equals that same default unless the format asks for defaults. The descriptor order,
 * the mask bits, the child serializer slots and both default lists must stay aligned.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.hash.HashUtil;
import app.util.Strings;

@Serializable
public final class SieveCodec$LegacyRule {
    /**
     * Format code obtains the rule's serializer through this singleton's serializer().
     */
    public static final SieveCodec$LegacyRule.Companion Companion = new SieveCodec$LegacyRule.Companion();

    /**
     * Only slots 2 and 3, for field and match, hold lazy providers; the other slots are null
     * because those settings use fixed string and boolean serializers directly.
     */
    public static final Lazy[] $childSerializers;
    public final String name;
    public final boolean enabled;
    public final RuleField field;
    public final RuleMatch match;
    public final String value;
    public final String moveTo;
    public final boolean markRead;
    public final boolean flag;

    static {
        kotlin.jvm.functions.Function0 kindFactory = new app.lansalin.ui.SerializerProvider(16);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets concurrent first callers each build a value while all of them see
        // a single published one.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(mode, kindFactory), LazyKt.lazy(mode, new app.lansalin.ui.SerializerProvider(17)), null, null, null, null};
    }

    // Each bit of mask marks a field that was present; absent fields take their defaults.
    public SieveCodec$LegacyRule(int mask, String name, boolean enabled, RuleField field, RuleMatch match, String value, String moveTo, boolean markRead, boolean flag) {
        // Bit n stands for element index n. For example, mask 5 sets bits 1 and 4, so name and
        // field come from the arguments. The other settings fall back to enabled true, match
        // CONTAINS, value "", moveTo null, markRead false and flag false.
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 4) == 0) {
            // These defaults must match the checks in serialize. Otherwise a setting that was left
            // out on write would come back with a different value.
            this.field = RuleField.FROM;
        } else {
            this.field = field;
        }
        if ((mask & 8) == 0) {
            this.match = RuleMatch.CONTAINS;
        } else {
            this.match = match;
        }
        if ((mask & 16) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((mask & 32) == 0) {
            this.moveTo = null;
        } else {
            this.moveTo = moveTo;
        }
        if ((mask & 64) == 0) {
            this.markRead = false;
        } else {
            this.markRead = markRead;
        }
        if ((mask & 128) == 0) {
            this.flag = false;
        } else {
            this.flag = flag;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SieveCodec$LegacyRule)) {
            return false;
        }

        SieveCodec$LegacyRule other = (SieveCodec$LegacyRule)o;
        // The two enum-typed settings are compared by reference, and the strings null-safely.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        } else if (this.enabled != other.enabled) {
            return false;
        } else if (this.field != other.field) {
            return false;
        } else if (this.match != other.match) {
            return false;
        } else if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        } else if (!Intrinsics.areEqual(this.moveTo, other.moveTo)) {
            return false;
        } else if (this.markRead != other.markRead) {
            return false;
        } else {
            return this.flag == other.flag;
        }
    }

    @Override
    public final int hashCode() {
        // The settings are folded in the same order as in equals, multiplied by 31 between steps.
        // hashCode calls hashCode on name, field and match directly, so those must be non-null. A
        // null moveTo contributes 0.
        int i = HashUtil.mixBoolean(this.name.hashCode() * 31, 31, this.enabled);
        i = (i + this.field.hashCode()) * 31;
        i = HashUtil.mixString((i + this.match.hashCode()) * 31, 31, this.value);
        String moveTo = this.moveTo;
        i = i + (moveTo == null ? 0 : moveTo.hashCode());
        i = HashUtil.mixBoolean(i * 31, 31, this.markRead);
        return i + Boolean.hashCode(this.flag);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LegacyRule(name=");
        builder.append(this.name).append(", enabled=").append(this.enabled).append(", field=").append(this.field).append(", match=").append(this.match).append(", value=");
        Strings.appendFields(builder, this.value, ", moveTo=", this.moveTo, ", markRead=");
        builder.append(this.markRead).append(", flag=").append(this.flag).append(")");
        return builder.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The eight elements are registered in the order of the constructor's mask bits. Each
            // is marked optional, so a decoder accepts input that lacks any of them.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.filter.SieveCodec.LegacyRule", INSTANCE, 8);
            generated.addElement("name", true);
            generated.addElement("enabled", true);
            generated.addElement("field", true);
            generated.addElement("match", true);
            generated.addElement("value", true);
            generated.addElement("moveTo", true);
            generated.addElement("markRead", true);
            generated.addElement("flag", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SieveCodec$LegacyRule.$childSerializers;
            // The entries follow descriptor index order. Index 5 is wrapped as nullable because
            // moveTo may be null, and indices 2 and 3 force the lazy providers.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SieveCodec$LegacyRule deserialize(Decoder decoder) {
            boolean running = true;
            int mask = 0;
            // These starting values are placeholders and are never the result for an absent
            // setting. With input that has only value "x", the mask is 16, and the constructor
            // still sets enabled to true although this local stays false.
            boolean enabled = false;
            boolean markRead = false;
            boolean flag = false;
            String name = null;
            RuleField field = null;
            RuleMatch match = null;
            String value = null;
            String moveTo = null;
            // getClass is called only to throw NullPointerException early if decoder is null.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);

            Lazy[] serializers = SieveCodec$LegacyRule.$childSerializers;
            while (running) {
                // Elements may arrive in any order. The loop runs until the decoder returns -1 for
                // the end of the structure.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        name = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        enabled = composite.decodeBooleanElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // If the same index appears twice, the later value wins; the earlier one
                        // is passed in as the previous value.
                        field = (RuleField)composite.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), field);
                        mask |= 4;
                        break;
                    case 3:
                        match = (RuleMatch)composite.decodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), match);
                        mask |= 8;
                        break;
                    case 4:
                        value = composite.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        moveTo = (String)composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, moveTo);
                        mask |= 32;
                        break;
                    case 6:
                        markRead = composite.decodeBooleanElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        flag = composite.decodeBooleanElement(desc, 7);
                        mask |= 128;
                        break;
                    case -1:
                        running = false;
                        break;
                    default:
                        // An index outside 0 to 7 throws UnknownFieldException, and no rule is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs only after the loop ends normally, so a thrown
            // UnknownFieldException leaves the structure open.
            composite.endStructure(desc);
            return new SieveCodec$LegacyRule(mask, name, enabled, field, match, value, moveTo, markRead, flag);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The rule has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SieveCodec$LegacyRule value) {
            encoder.getClass();
            // Rejects a null rule before anything is written.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            Lazy[] kSerializers = SieveCodec$LegacyRule.$childSerializers;
            // Each setting is written only when the format requests defaults or the value differs
            // from its constructor default. A rule with name "a" and every other setting at its
            // default therefore writes only the name element under a format that skips defaults.
            if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.name, "")) {
                composite.encodeStringElement(desc, 0, value.name);
            }

            // enabled defaults to true, so it is written only when false. markRead and flag below
            // default to false and are written only when true.
            if (composite.shouldEncodeElementDefault(desc, 1) || !value.enabled) {
                composite.encodeBooleanElement(desc, 1, value.enabled);
            }

            if (composite.shouldEncodeElementDefault(desc, 2) || value.field != RuleField.FROM) {
                composite.encodeSerializableElement(desc, 2, (KSerializer)kSerializers[2].getValue(), value.field);
            }

            if (composite.shouldEncodeElementDefault(desc, 3) || value.match != RuleMatch.CONTAINS) {
                composite.encodeSerializableElement(desc, 3, (KSerializer)kSerializers[3].getValue(), value.match);
            }

            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.value, "")) {
                composite.encodeStringElement(desc, 4, value.value);
            }

            if (composite.shouldEncodeElementDefault(desc, 5) || value.moveTo != null) {
                // The nullable variant allows a null moveTo to be written when the format encodes
                // defaults.
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.moveTo);
            }

            if (composite.shouldEncodeElementDefault(desc, 6) || value.markRead) {
                composite.encodeBooleanElement(desc, 6, value.markRead);
            }

            if (composite.shouldEncodeElementDefault(desc, 7) || value.flag) {
                composite.encodeBooleanElement(desc, 7, value.flag);
            }

            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point used by format code. An argument of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (SieveCodec$LegacyRule) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
