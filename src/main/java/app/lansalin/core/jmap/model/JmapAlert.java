/*
 * Holds an alert made of an optional trigger and an optional action, both nullable, along with its
 * kotlinx.serialization serializer. Deserialize reads elements in any order, decodes trigger
 * through JmapAlertTrigger's own serializer and records each element it sees in a bit mask. The
 * constructor then leaves every unseen field null. No element is required, so empty input gives an
 * alert with both fields null. Serialize skips null fields unless the format asks for defaults, so
 * such an alert encodes as an empty structure.
 */
package app.lansalin.core.jmap.model;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class JmapAlert {
    public static final Companion Companion = new Companion();
    public final String action;
    public final JmapAlertTrigger trigger;

    // Each bit of seen marks a field that was present in the decoded input.
    public JmapAlert(int seen, JmapAlertTrigger trigger, String action) {
        // Bit 1 is trigger; because its default is null, a missing trigger and an explicit null
        // trigger produce equal objects.
        if ((seen & 1) == 0) {
            this.trigger = null;
        } else {
            this.trigger = trigger;
        }
        // Bit 2 is action, which likewise falls back to null.
        if ((seen & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapAlert)) {
            return false;
        }
        JmapAlert jmapAlert = (JmapAlert) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two alerts with both fields null
        // compare equal.
        if (!Intrinsics.areEqual(this.trigger, jmapAlert.trigger) || !Intrinsics.areEqual(this.action, jmapAlert.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        JmapAlertTrigger trigger = this.trigger;
        int actionHash = 0;
        // A null field counts as 0. For example, a null trigger with action "x" hashes to 0 * 31 +
        // 120 = 120.
        int hashCode = (trigger == null ? 0 : trigger.hashCode()) * 31;
        String action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        return hashCode + actionHash;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as "null".
        return "JmapAlert(trigger=" + this.trigger + ", action=" + this.action + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Both elements are flagged optional, so an input that lacks either one never raises a
            // missing-field error.
            PluginGeneratedSerialDescriptor textBodyWriter = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapAlert", serializer, 2);
            textBodyWriter.addElement("trigger", true);
            textBodyWriter.addElement("action", true);
            descriptor = textBodyWriter;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each serializer is wrapped as nullable so that explicit nulls in the input decode,
            // and the order matches element indices 0 and 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JmapAlertTrigger.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final JmapAlert deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            JmapAlertTrigger trigger = null;
            String action = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Decodes through the trigger's serializer and accepts a null value; the
                        // bit is set even when null was read, which gives the same result as
                        // leaving the element out.
                        trigger = (JmapAlertTrigger) input.decodeNullableSerializableElement(serialDescriptor, 0, JmapAlertTrigger.$serializer.INSTANCE, trigger);
                        seen |= 1;
                    } else if (index == 1) {
                        // Decodes action the same way, as a string that may be null.
                        action = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, action);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 is an element the descriptor does not list.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new JmapAlert(seen, trigger, action);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, JmapAlert jmapAlert) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(jmapAlert, "value");
            String action = jmapAlert.action;
            JmapAlertTrigger trigger = jmapAlert.trigger;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Writes trigger only when it is non-null or defaults are requested, so by default an
            // explicit null leaves no trace in the output.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || trigger != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, JmapAlertTrigger.$serializer.INSTANCE, trigger);
            }
            // Applies the same rule to action.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || action != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, action);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; a value that is not a JmapAlert fails the cast with
            // ClassCastException.
            serialize(encoder, (JmapAlert) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
