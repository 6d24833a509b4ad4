/*
 * Wraps an optional organization name and converts it to and from kotlinx.serialization formats
 * through the nested serializer singleton. deserialize tracks in a mask whether name appeared, and
 * the mask constructor falls back to null when it did not. serialize omits a null name unless
 * defaults are requested. equals and hashCode depend only on name, and a null name hashes to 0.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.util.OidHelper;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class JmapCardOrganization {
	public static final Companion Companion = new Companion();
	public final String name;

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			// The descriptor has one optional element, name, at index 0. The mask bit and the
			// index checks rely on this.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardOrganization", instance, 1);
			pluginGeneratedSerialDescriptor.addElement("name", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() { }

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final JmapCardOrganization deserialize(Decoder decoder) {
			int mask;
			SerialDescriptor serialDescriptor;
			CompositeDecoder compositeDecoder;
			boolean decoding;
			// getDescriptor returns the same static descriptor that serialize reads directly, so
			// both directions agree on the element layout.
			serialDescriptor = getDescriptor();
			compositeDecoder = decoder.beginStructure(serialDescriptor);
			decoding = true;			mask = 0;
			Object name = null;
			while (decoding) {
				int result = compositeDecoder.decodeElementIndex(serialDescriptor);
				if (result == -1) {
					decoding = false;
				} else if (result != 0) {
					throw new UnknownFieldException(result);
				} else {
					// If the name key repeats, the later value overwrites the earlier one. The
					// nullable decode lets the input supply null here.
					name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
					// With a single element, assigning 1 has the same effect as OR-ing in bit 1.
					mask = 1;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Example: input without name gives mask 0 and a null name.
			return new JmapCardOrganization(mask, (String) name);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCardOrganization jmapCardOrganization) {
			String name = jmapCardOrganization.name;
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			// Null is the default, so a null name is written only when the encoder asks for
			// defaults. A non-null name is always written.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (JmapCardOrganization) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return JmapCardOrganization.$serializer.INSTANCE;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCardOrganization)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, ((JmapCardOrganization) obj).name)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String name = this.name;
		// Null maps to 0, so two organizations without a name hash alike and also compare equal.
		if (name == null) {
			return 0;
		}
		return name.hashCode();
	}

	@Override
	public final String toString() {
		return OidHelper.concat("JmapCardOrganization(name=", this.name, ")");
	}

	/**
	 * Only bit 1 of mask is checked. When it is clear, the name argument is ignored and null is
	 * stored.
	 */
	public JmapCardOrganization(int mask, String name) {
		if ((mask & 1) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
	}
}
