/*
 * Holds a calendar link's seven fields and converts the link to and from a kotlinx.serialization
 * format through the nested $serializer. Decoding reads elements in whatever order the decoder
 * reports them and records each index it sees as a bit in a mask. It then passes the values and
 * the mask to the eight-argument constructor, which fills each missing field with its default.
 * Encoding walks the fields in index order and writes a field only when it differs from that
 * default or when the format asks for defaults. Companion.serializer() returns the single
 * $serializer instance, and equals, hashCode and toString cover the same seven fields.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class JmapCalendarLink {

	/**
	 * Entry point for obtaining the serializer; it holds no state of its own.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Decoded with the non-nullable string call, unlike the six fields below, each of which may
	 * hold null.
	 */
	public final String href;

	public final String contentType;

	/**
	 * Boxed so that an absent or null size stays distinct from a real value such as zero.
	 */
	public final Long size;

	public final String rel;

	public final String title;

	public final String display;

	public final String blobId;

	public static final class $serializer implements GeneratedSerializer {

		/**
		 * Single shared instance; the private constructor means Companion.serializer() and the
		 * static block below see this one object.
		 */
		public static final $serializer INSTANCE = new $serializer();

		/**
		 * Names elements 0 to 6; these indices tie together childSerializers, the switch in
		 * deserialize, the mask bits and the encode calls, so reordering one means reordering all.
		 */
		private static final SerialDescriptor descriptor;

		static {
			// INSTANCE is declared above this block, so it is already set when passed here,
			// because static initialisers run in textual order. The true flag on each addElement
			// marks the element optional, which lets input omit any of them.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCalendarLink", INSTANCE, 7);
			serialDescriptor.addElement("href", true);
			serialDescriptor.addElement("contentType", true);
			serialDescriptor.addElement("size", true);
			serialDescriptor.addElement("rel", true);
			serialDescriptor.addElement("title", true);
			serialDescriptor.addElement("display", true);
			serialDescriptor.addElement("blobId", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// One serializer per element, in index order; only href gets the plain string
			// serializer, while the other six are wrapped by getNullable so null values are
			// accepted.
			return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		@Override
		public final JmapCalendarLink deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			// Opens the structure; endStructure must run after the loop so the decoder can finish
			// the object.
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			String str = null;
			String str2 = null;
			Long l = null;
			String str3 = null;
			String str4 = null;
			String str5 = null;
			String str6 = null;
			// i keeps the loop running, and i2 collects the presence mask, with bit 1<<k set for
			// index k.
			int i = 1;
			int i2 = 0;
			while (i != 0) {
				// Yields the next element index present in the input, or -1 once the object is
				// exhausted; an index outside 0 to 6 reaches the default branch and throws
				// UnknownFieldException.
				int m = composite.decodeElementIndex(descriptor);
				switch (m) {
					case -1:
						i = 0;
						break;
					case 0:
						str = composite.decodeStringElement(descriptor, 0);
						i2 |= 1;
						break;
					case 1:
						// If a key repeats, the later decode overwrites str2, and OR-ing the same
						// bit again leaves i2 unchanged.
						str2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
						i2 |= 2;
						break;
					case 2:
						l = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, l);
						i2 |= 4;
						break;
					case 3:
						str3 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str3);
						i2 |= 8;
						break;
					case 4:
						str4 = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str4);
						i2 |= 16;
						break;
					case 5:
						str5 = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str5);
						i2 |= 32;
						break;
					case 6:
						str6 = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str6);
						i2 |= 64;
						break;
					default:
						throw new UnknownFieldException(m);
				}
			}
			composite.endStructure(descriptor);
			// Example: input holding only href and size gives i2 = 1 | 4 = 5, so the constructor
			// keeps those two and sets the other five to null.
			return new JmapCalendarLink(i2, str, str2, l, str3, str4, str5, str6);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCalendarLink value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Fields holding their default value are skipped unless the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.href, "")) {
				output.encodeStringElement(descriptor, 0, value.href);
			}
			// Null is the default for the nullable fields, so a null value is omitted unless
			// defaults are requested; a present value goes through the serializer listed for its
			// index.
			if (output.shouldEncodeElementDefault(descriptor, 1) || value.contentType != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.contentType);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || value.size != null) {
				output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, value.size);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || value.rel != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.rel);
			}
			if (output.shouldEncodeElementDefault(descriptor, 4) || value.title != null) {
				output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.title);
			}
			if (output.shouldEncodeElementDefault(descriptor, 5) || value.display != null) {
				output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.display);
			}
			if (output.shouldEncodeElementDefault(descriptor, 6) || value.blobId != null) {
				output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.blobId);
			}
			// Closes the structure opened above; every beginStructure needs this call for the
			// encoder to finish the object.
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// The class has no type parameters, so there are no type-argument serializers to
			// report.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			// Bridge for callers holding an untyped value; anything that is not a JmapCalendarLink
			// fails the cast with ClassCastException.
			serialize(encoder, (JmapCalendarLink) obj);
		}
	}

	// Each bit of i tells whether the matching field was present; absent fields get their defaults
	public JmapCalendarLink(int i, String str, String str2, Long l, String str3, String str4, String str5, String str6) {
		// Default for href when bit 1 is clear; serialize compares href against this same literal
		// when deciding whether to write it.
		String str7 = "";
		// A set bit stores the argument as given, and a clear bit ignores the argument and uses
		// the default.
		if ((i & 1) == 0) {
			this.href = str7;
		} else {
			this.href = str;
		}
		if ((i & 2) == 0) {
			this.contentType = null;
		} else {
			this.contentType = str2;
		}
		if ((i & 4) == 0) {
			this.size = null;
		} else {
			this.size = l;
		}
		if ((i & 8) == 0) {
			this.rel = null;
		} else {
			this.rel = str3;
		}
		if ((i & 16) == 0) {
			this.title = null;
		} else {
			this.title = str4;
		}
		if ((i & 32) == 0) {
			this.display = null;
		} else {
			this.display = str5;
		}
		if ((i & 64) == 0) {
			this.blobId = null;
		} else {
			this.blobId = str6;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// After the identity shortcut, the seven fields are compared with Intrinsics.areEqual,
		// which treats two nulls as equal, and the first mismatch returns false.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCalendarLink)) {
			return false;
		}
		JmapCalendarLink link = (JmapCalendarLink) obj;
		if (!Intrinsics.areEqual(this.href, link.href)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentType, link.contentType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.size, link.size)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.rel, link.rel)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, link.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.display, link.display)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.blobId, link.blobId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode2;
		// Folds the fields in declaration order with multiplier 31, with null counting as 0 and
		// int overflow wrapping. Example: with only href set to hash h, the result is h * 31^6.
		int hashCode = (this.href.hashCode() + 0) * 31;
		String str = this.contentType;
		int i = 0;
		if (str == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str.hashCode();
		}
		int i2 = (hashCode + hashCode2) * 31;
		Long l = this.size;
		if (l == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = l.hashCode();
		}
		int i3 = (i2 + hashCode2) * 31;
		String str2 = this.rel;
		if (str2 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str2.hashCode();
		}
		int i4 = (i3 + hashCode2) * 31;
		String str3 = this.title;
		if (str3 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str3.hashCode();
		}
		int i5 = (i4 + hashCode2) * 31;
		String str4 = this.display;
		if (str4 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str4.hashCode();
		}
		int i6 = (i5 + hashCode2) * 31;
		String str5 = this.blobId;
		if (str5 != null) {
			i = str5.hashCode();
		}
		return i6 + i;
	}

	@Override
	public final String toString() {
		// String concatenation prints null fields as null, for example contentType=null.
		return "JmapCalendarLink(href=" + this.href + ", contentType=" + this.contentType + ", size=" + this.size + ", rel=" + this.rel + ", title=" + this.title + ", display=" + this.display + ", blobId=" + this.blobId + ")";
	}

	public static final class Companion {
		/**
		 * Returns the shared $serializer.INSTANCE, so each call gives the same object.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
