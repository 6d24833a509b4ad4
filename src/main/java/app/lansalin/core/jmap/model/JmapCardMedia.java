/*
 * Holds one media entry of a card as three optional strings (kind, uri, mediaType) and converts it
 * to and from kotlinx.serialization formats. The nested serializer singleton owns a three-element
 * descriptor. deserialize collects whichever elements the input holds and records them in a bit
 * mask, and the mask constructor turns each absent element into null. serialize writes a field
 * only when it is non-null or when the encoder asks for defaults, so all-null media encodes as an
 * empty structure under formats that skip defaults. equals, hashCode and toString use all three
 * fields.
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
public final class JmapCardMedia {
	/**
	 * Shared holder through which callers reach the serializer singleton with
	 * Companion.serializer().
	 */
	public static final Companion Companion = new Companion();

	public final String kind;
	public final String uri;
	public final String mediaType;

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			// Element indices follow the addElement order below (0 kind, 1 uri, 2 mediaType), and
			// deserialize, serialize and the mask bits all depend on that order. The true flag
			// marks each element optional, so input may leave any of them out.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardMedia", instance, 3);
			pluginGeneratedSerialDescriptor.addElement("kind", true);
			pluginGeneratedSerialDescriptor.addElement("uri", true);
			pluginGeneratedSerialDescriptor.addElement("mediaType", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() { }

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Each element is a nullable string, which matches the null the constructor stores for
			// a missing field.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		@Override
		public final JmapCardMedia deserialize(Decoder decoder) {
			int mask;
			Object uri;
			SerialDescriptor serialDescriptor;
			CompositeDecoder compositeDecoder;
			boolean decoding;
			serialDescriptor = descriptor;
			compositeDecoder = decoder.beginStructure(serialDescriptor);
			Object kind = null;
			// mask gets bit 1 for kind, 2 for uri and 4 for mediaType as each element is read. If
			// a key repeats, the later decode overwrites the earlier value.
			decoding = true;			mask = 0;
			uri = null;
			Object mediaType = null;
			while (decoding) {
				int result = compositeDecoder.decodeElementIndex(serialDescriptor);
				// -1 is the decoder's signal that no elements remain. Any index outside 0 to 2
				// falls through to UnknownFieldException.
				if (result == -1) {
					decoding = false;
				} else if (result == 0) {
					kind = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, kind);
					mask |= 1;
				} else if (result == 1) {
					uri = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, uri);
					mask |= 2;
				} else if (result != 2) {
					throw new UnknownFieldException(result);
				} else {
					mediaType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mediaType);
					mask |= 4;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Example: input holding only uri gives mask 2, so kind and mediaType become null even
			// though they were never read.
			return new JmapCardMedia(mask, (String) kind, (String) uri, (String) mediaType);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCardMedia jmapCardMedia) {
			String mediaType = jmapCardMedia.mediaType;
			String uri = jmapCardMedia.uri;
			String kind = jmapCardMedia.kind;
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			// Null is the default for each field, so a null is skipped unless the encoder wants
			// defaults written. A non-null value is always written.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || kind != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, kind);
			}
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || uri != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, uri);
			}
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || mediaType != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mediaType);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (JmapCardMedia) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return JmapCardMedia.$serializer.INSTANCE;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCardMedia)) {
			return false;
		}
		JmapCardMedia media = (JmapCardMedia) obj;
		if (!Intrinsics.areEqual(this.kind, media.kind)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.uri, media.uri)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mediaType, media.mediaType)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String kind = this.kind;
		int hashCode = 0;
		// The hash is ((h(kind) * 31) + h(uri)) * 31 + h(mediaType), where a null field counts as
		// 0. Media with all three fields null hashes to 0.
		int kindHash = (kind == null ? 0 : kind.hashCode()) * 31;
		String uri = this.uri;
		int uriHash = (kindHash + (uri == null ? 0 : uri.hashCode())) * 31;
		String mediaType = this.mediaType;
		if (mediaType != null) {
			hashCode = mediaType.hashCode();
		}
		return uriHash + hashCode;
	}

	@Override
	public final String toString() {
		// The text is built from the field pieces in the order kind, uri, mediaType.
		return OidHelper.build(Strings.builder("JmapCardMedia(kind=", this.kind, ", uri=", this.uri, ", mediaType="), this.mediaType, ")");
	}

	/**
	 * Bits 1, 2 and 4 of mask say whether kind, uri and mediaType were supplied. A clear bit
	 * stores null whatever the argument holds, so mask 0 gives all-null media.
	 */
	public JmapCardMedia(int mask, String kind, String uri, String mediaType) {
		if ((mask & 1) == 0) {
			this.kind = null;
		} else {
			this.kind = kind;
		}
		if ((mask & 2) == 0) {
			this.uri = null;
		} else {
			this.uri = uri;
		}
		if ((mask & 4) == 0) {
			this.mediaType = null;
		} else {
			this.mediaType = mediaType;
		}
	}
}
