/*
 * Models a state-change push: a type string serialized under "@type" and a "changed" map, both
 * optional, defaulting to "StateChange" and an empty map. The map's serializer comes from a
 * SerializerFactory wrapped in a Lazy and stored in a static array indexed by element.
 * childSerializers, deserialize and serialize all read it from there. Decoding collects a two-bit
 * mask of the elements seen, and the mask constructor fills in defaults for the rest, so an empty
 * JSON object decodes to type "StateChange" with an empty map.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import models.SerializerFactory;

import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.collections.MapsKt;

@Serializable
public final class StateChange {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: slot 0 stays null because the type element uses StringSerializer
     * directly, and slot 1 holds the map serializer.
     */
    public static final Lazy[] serializers;
    public final Map changed;
    public final String type;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        SerializerFactory serializerFactory = new SerializerFactory(16);
        // PUBLICATION mode lets concurrent first reads each run the factory, but only one result
        // is published and kept.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory)};
    }

    /**
     * Bit 1 marks type and bit 2 marks changed; neither element is required, so there is no
     * missing-field check here.
     */
    public StateChange(int seen, String type, Map changed) {
        if ((seen & 1) == 0) {
            this.type = "StateChange";
        } else {
            this.type = type;
        }
        if ((seen & 2) == 0) {
            this.changed = MapsKt.emptyMap();
        } else {
            this.changed = changed;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateChange)) {
            return false;
        }
        StateChange stateChange = (StateChange) other;
        // Compares the same two fields that hashCode combines.
        if (Intrinsics.areEqual(this.type, stateChange.type) && Intrinsics.areEqual(this.changed, stateChange.changed)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with type "StateChange" and an empty map, the result is 31 times the type's
        // hash plus the empty map's hash, which is 0.
        return this.changed.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StateChange(type=" + this.type + ", changed=" + this.changed + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.StateChange", INSTANCE, 2);
            // The serial name "@type" lets PushMessageParser decode the whole push object, type
            // key included, into this class.
            pluginSerialDescriptor.addElement("@type", true);
            pluginSerialDescriptor.addElement("changed", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = StateChange.serializers;
            // getValue builds the map serializer on first use and reuses it afterwards.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final StateChange deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = StateChange.serializers;
            int seen = 0;
            boolean decoding = true;
            Map changed = null;
            String type = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 signals that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    type = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    changed = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), changed);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Any element whose bit is clear takes its default in the constructor.
            return new StateChange(seen, type, changed);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StateChange value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Map changed = value.changed;
            String type = value.type;
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = StateChange.serializers;
            // Each element is skipped when it equals the constructor's default ("StateChange" or
            // MapsKt.emptyMap()), so decoding the shorter output yields an equal object. Keep these values in
            // step with the constructor.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(type, "StateChange")) {
                beginStructure.encodeStringElement(descriptor2, 0, type);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(changed, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), changed);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; a non-StateChange argument fails the cast.
            serialize(encoder, (StateChange) obj);
        }
    }
}
