/*
 * Wraps an optional note string and converts it to and from kotlinx.serialization formats through
 * the nested serializer singleton. deserialize records in a mask whether the single note element
 * appeared, and the mask constructor stores null when it did not. serialize writes the note only
 * when it is non-null or the encoder wants defaults. equals and hashCode depend only on note, with
 * null handled as a regular value.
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
public final class JmapCardNote {
	public static final Companion Companion = new Companion();
	public final String note;

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			// The descriptor has one optional element, note, at index 0.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardNote", instance, 1);
			pluginGeneratedSerialDescriptor.addElement("note", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() { }

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final JmapCardNote deserialize(Decoder decoder) {
			int mask;
			SerialDescriptor serialDescriptor;
			CompositeDecoder compositeDecoder;
			boolean decoding;
			serialDescriptor = descriptor;
			compositeDecoder = decoder.beginStructure(serialDescriptor);
			decoding = true;			mask = 0;
			Object note = null;
			while (decoding) {
				int result = compositeDecoder.decodeElementIndex(serialDescriptor);
				if (result == -1) {
					decoding = false;
				} else if (result != 0) {
					throw new UnknownFieldException(result);
				} else {
					note = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, note);
					// With a single element, setting mask to 1 has the same effect as OR-ing in
					// bit 1.
					mask = 1;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Example: an empty object gives mask 0 and therefore a null note.
			return new JmapCardNote(mask, (String) note);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCardNote jmapCardNote) {
			String note = jmapCardNote.note;
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			// Null is the default, so a null note is left out unless the encoder writes defaults.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || note != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, note);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (JmapCardNote) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return JmapCardNote.$serializer.INSTANCE;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCardNote)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.note, ((JmapCardNote) obj).note)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String note = this.note;
		// Null maps to 0, so equal notes, including two null notes, hash alike.
		if (note == null) {
			return 0;
		}
		return note.hashCode();
	}

	@Override
	public final String toString() {
		return OidHelper.concat("JmapCardNote(note=", this.note, ")");
	}

	/**
	 * Only bit 1 of mask matters. When it is clear, the note argument is ignored and null is
	 * stored.
	 */
	public JmapCardNote(int mask, String note) {
		if ((mask & 1) == 0) {
			this.note = null;
		} else {
			this.note = note;
		}
	}
}
