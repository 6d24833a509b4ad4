/*
 * Holds a calendar participant's two maps, three optional strings and reply flag, and converts the
 * participant to and from a kotlinx.serialization format through the nested $serializer. The two
 * map fields use serializers taken from the shared serializers array, which are created on first
 * access, while the other fields use fixed string and boolean serializers. Decoding records each
 * element index it meets as a bit in a mask and passes the values and the mask to the
 * seven-argument constructor, which fills the gaps with defaults. Encoding omits each field equal
 * to its default unless the format asks for defaults, and Companion.serializer() returns the
 * single $serializer instance.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import models.JmapSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

/**
 * Serializable participant. An absent sendTo or roles becomes MapsKt.emptyMap(), the three strings become
 * null, and expectReply becomes false.
 */
@Serializable
public final class JmapCalendarParticipant {

	/**
	 * Entry point for obtaining the serializer; it holds no state.
	 */
	public static final Companion Companion = new Companion();

	// Serializers for the map fields, created on first use
	public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(20)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(21))};

	/**
	 * Raw Map type; its key and value types are set only by the serializer in serializers[0].
	 */
	public final Map sendTo;

	public final String name;

	public final String email;

	public final String participationStatus;

	/**
	 * A primitive, so an absent value decodes to false and there is no null state.
	 */
	public final boolean expectReply;

	public final Map roles;

	public static final class $serializer implements GeneratedSerializer {
		private static final SerialDescriptor descriptor;

		public static final $serializer INSTANCE = new $serializer();

		static {
			// Runs after INSTANCE's initialiser above, because static members initialise in
			// textual order, so the non-null singleton is passed in; moving this block above
			// INSTANCE would pass null.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCalendarParticipant", INSTANCE, 6);
			serialDescriptor.addElement("sendTo", true);
			serialDescriptor.addElement("name", true);
			serialDescriptor.addElement("email", true);
			serialDescriptor.addElement("participationStatus", true);
			serialDescriptor.addElement("expectReply", true);
			serialDescriptor.addElement("roles", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			Lazy[] lazySerializers = serializers;
			// Calling getValue here forces both lazy map serializers. The array follows index
			// order, and only the two maps and expectReply are non-nullable.
			return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue()};
		}

		@Override
		public final JmapCalendarParticipant deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			Map map = null;
			String str = null;
			String str2 = null;
			String str3 = null;
			Map map2 = null;
			// z starts false to match the constructor's default for expectReply.
			boolean z = false;
			Lazy[] lazySerializers = serializers;
			int i = 0;
			int i2 = 1;
			while (i2 != 0) {
				int m = composite.decodeElementIndex(descriptor);
				if (m == -1) {
					i2 = 0;
				} else if (m == 0) {
					// Uses the non-nullable decode call, unlike the three strings, and passes the
					// earlier map back in as the previous value if sendTo appears twice.
					map = (Map) composite.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), map);
					i |= 1;
				} else if (m == 1) {
					str = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
					i |= 2;
				} else if (m == 2) {
					str2 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
					i |= 4;
				} else if (m == 3) {
					str3 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str3);
					i |= 8;
				} else if (m == 4) {
					// Read with decodeBooleanElement, so the value is a primitive and cannot be
					// null.
					z = composite.decodeBooleanElement(descriptor, 4);
					i |= 16;
				} else if (m == 5) {
					map2 = (Map) composite.decodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), map2);
					i |= 32;
				} else {
					throw new UnknownFieldException(m);
				}
			}
			composite.endStructure(descriptor);
			// Example: input holding name and expectReply gives i = 2 | 16 = 18, so both maps
			// become MapsKt.emptyMap(), and email and participationStatus stay null.
			return new JmapCalendarParticipant(i, map, str, str2, str3, z, map2);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCalendarParticipant value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] lazySerializers = serializers;
			// Fields holding their default value are skipped unless the format asks for defaults
			boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
			Map emptyMap = MapsKt.emptyMap();
			// The map is compared by equals against MapsKt.emptyMap(), the value the constructor gives an
			// absent sendTo. A decoded map equal to it is therefore omitted too.
			if (encodeDefaults || !Intrinsics.areEqual(value.sendTo, emptyMap)) {
				output.encodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.sendTo);
			}
			if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.email);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || value.participationStatus != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.participationStatus);
			}
			// expectReply is written only when true, since false is its default, unless
			// output.shouldEncodeElementDefault(descriptor, index) returns true.
			if (output.shouldEncodeElementDefault(descriptor, 4) || value.expectReply) {
				output.encodeBooleanElement(descriptor, 4, value.expectReply);
			}
			// Same rule for roles, reusing the emptyMap fetched above for the comparison.
			if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.roles, emptyMap)) {
				output.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.roles);
			}
			// Closes the structure opened above; every beginStructure needs this call.
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// No type parameters exist, so the array is empty.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object obj) {
			// Bridge for untyped callers; a value of another class fails the cast with
			// ClassCastException.
			serialize(encoder, (JmapCalendarParticipant) obj);
		}
	}

	// Each bit of i tells whether the matching field was present; absent fields get their defaults
	public JmapCalendarParticipant(int i, Map map, String str, String str2, String str3, boolean z, Map map2) {
		// One MapsKt.emptyMap() value backs both absent maps.
		Map emptyMap = MapsKt.emptyMap();
		// A set bit stores the argument as given; a clear bit substitutes the default, so a map
		// field is only null if a null map was passed with its bit set.
		if ((i & 1) == 0) {
			this.sendTo = emptyMap;
		} else {
			this.sendTo = map;
		}
		if ((i & 2) == 0) {
			this.name = null;
		} else {
			this.name = str;
		}
		if ((i & 4) == 0) {
			this.email = null;
		} else {
			this.email = str2;
		}
		if ((i & 8) == 0) {
			this.participationStatus = null;
		} else {
			this.participationStatus = str3;
		}
		// Bit 16 belongs to expectReply; when it is clear, the flag is false whatever z holds.
		if ((i & 16) == 0) {
			this.expectReply = false;
		} else {
			this.expectReply = z;
		}
		if ((i & 32) == 0) {
			this.roles = emptyMap;
		} else {
			this.roles = map2;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// After the identity shortcut, the boolean is compared with == and the other five fields
		// with Intrinsics.areEqual. Map equality is by content, so two separately decoded maps
		// with the same entries compare equal.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCalendarParticipant)) {
			return false;
		}
		JmapCalendarParticipant participant = (JmapCalendarParticipant) obj;
		if (!Intrinsics.areEqual(this.sendTo, participant.sendTo)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, participant.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.email, participant.email)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.participationStatus, participant.participationStatus)) {
			return false;
		}
		if (this.expectReply != participant.expectReply) {
			return false;
		}
		if (!Intrinsics.areEqual(this.roles, participant.roles)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		int hashCode2;
		// Folds sendTo, name, email and participationStatus with multiplier 31 and nulls counting
		// as 0. It passes that running value and expectReply to BoolHashCombiner.combine, then
		// adds roles.hashCode(). Example: an empty sendTo and three null strings give 0 before
		// that call, since an empty map hashes to 0.
		int hashCode3 = this.sendTo.hashCode() * 31;
		String str = this.name;
		int i = 0;
		if (str == null) {
			hashCode = 0;
		} else {
			hashCode = str.hashCode();
		}
		int i2 = (hashCode3 + hashCode) * 31;
		String str2 = this.email;
		if (str2 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str2.hashCode();
		}
		int i3 = (i2 + hashCode2) * 31;
		String str3 = this.participationStatus;
		if (str3 != null) {
			i = str3.hashCode();
		}
		return this.roles.hashCode() + BoolHashCombiner.combine((i3 + i) * 31, 31, this.expectReply);
	}

	@Override
	public final String toString() {
		// Maps print through their own toString, so an absent map shows as {}, and null strings
		// print as null.
		StringBuilder sb = new StringBuilder("JmapCalendarParticipant(sendTo=");
		sb.append(this.sendTo);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", email=");
		sb.append(this.email);
		sb.append(", participationStatus=");
		sb.append(this.participationStatus);
		sb.append(", expectReply=");
		sb.append(this.expectReply);
		sb.append(", roles=");
		sb.append(this.roles);
		sb.append(")");
		return sb.toString();
	}

	public static final class Companion {
		/**
		 * Returns the shared singleton, so every call gives the same serializer object.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
