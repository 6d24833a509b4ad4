/*
 * Holds one name part as a non-null kind and value pair and converts it to and from
 * kotlinx.serialization formats. Unlike the nullable card fields, both fields default to the empty
 * string. The mask constructor stores "" for any element the input left out, and serialize skips a
 * field equal to "" unless the encoder asks for defaults. JmapCardName.getComponentValue casts its
 * list entries to this type and matches them on kind, ignoring case.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class JmapCardNameComponent {
	public static final Companion Companion = new Companion();
	public final String kind;
	public final String value;

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardNameComponent", instance, 2);
			// Index 0 is kind and index 1 is value. Mask bits 1 and 2 and the checks in serialize
			// use this order.
			pluginGeneratedSerialDescriptor.addElement("kind", true);
			pluginGeneratedSerialDescriptor.addElement("value", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() { }

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer stringSerializer = StringSerializer.INSTANCE;
			// Both elements are plain non-nullable strings, unlike the nullable strings of the
			// sibling card types.
			return new KSerializer[]{stringSerializer, stringSerializer};
		}

		@Override
		public final JmapCardNameComponent deserialize(Decoder decoder) {
			int mask;
			SerialDescriptor serialDescriptor;
			CompositeDecoder compositeDecoder;
			boolean decoding;
			serialDescriptor = descriptor;
			compositeDecoder = decoder.beginStructure(serialDescriptor);
			decoding = true;			mask = 0;
			String kind = null;
			String value = null;
			while (decoding) {
				int result = compositeDecoder.decodeElementIndex(serialDescriptor);
				if (result == -1) {
					decoding = false;
				} else if (result == 0) {
					// decodeStringElement yields a non-null String, which keeps hashCode's
					// unchecked calls valid for decoded objects.
					kind = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					mask |= 1;
				} else if (result != 1) {
					throw new UnknownFieldException(result);
				} else {
					value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					mask |= 2;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Example: input holding only value "Ana" gives mask 2, so kind becomes "".
			return new JmapCardNameComponent(mask, kind, value);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCardNameComponent jmapCardNameComponent) {
			String value = jmapCardNameComponent.value;
			String kind = jmapCardNameComponent.kind;
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			// An empty kind equals the default and is left out unless defaults are written. A
			// non-empty kind is always written.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(kind, "")) {
				compositeEncoder.encodeStringElement(serialDescriptor, 0, kind);
			}
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value, "")) {
				compositeEncoder.encodeStringElement(serialDescriptor, 1, value);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (JmapCardNameComponent) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return JmapCardNameComponent.$serializer.INSTANCE;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCardNameComponent)) {
			return false;
		}
		JmapCardNameComponent jmapCardNameComponent = (JmapCardNameComponent) obj;
		if (!Intrinsics.areEqual(this.kind, jmapCardNameComponent.kind)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.value, jmapCardNameComponent.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is h(kind) * 31 + h(value) with no null guard, so both fields must be non-null.
		// The mask constructor meets this for absent elements by falling back to "".
		return this.value.hashCode() + (this.kind.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return Strings.join("JmapCardNameComponent(kind=", this.kind, ", value=", this.value, ")");
	}

	/**
	 * A clear bit stores "" instead of the argument, so mask 0 builds a component with empty kind
	 * and value.
	 */
	public JmapCardNameComponent(int mask, String kind, String value) {
		if ((mask & 1) == 0) {
			this.kind = "";
		} else {
			this.kind = kind;
		}
		if ((mask & 2) == 0) {
			this.value = "";
		} else {
			this.value = value;
		}
	}
}
