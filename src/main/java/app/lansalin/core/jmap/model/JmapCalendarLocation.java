/*
 * Holds a calendar location's four optional text fields and converts the location to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding loops over the elements
 * the input supplies, notes each index in a bit mask, and passes the values and the mask to the
 * five-argument constructor, which leaves each missing field null. Encoding writes each field in
 * index order only when it is non-null or the format wants defaults, so absent and null fields
 * both drop out of the output. Companion.serializer() hands out the single $serializer instance,
 * and equals, hashCode and toString cover all four fields.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class JmapCalendarLocation {

	/**
	 * Entry point for obtaining the serializer; it holds no state.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Each of the four fields is nullable and defaults to null, so no element is required in the
	 * input.
	 */
	public final String name;

	public final String description;

	public final String coordinates;

	public final String timeZone;

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();

		/**
		 * Fixes index 0 as name, 1 as description, 2 as coordinates and 3 as timeZone; every
		 * branch, mask bit and encode call below relies on this order.
		 */
		private static final SerialDescriptor descriptor;

		static {
			// Passing INSTANCE works because its initialiser above runs before this static block.
			// Each element is added as optional, so an empty object decodes to a location with
			// four nulls.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCalendarLocation", INSTANCE, 4);
			serialDescriptor.addElement("name", true);
			serialDescriptor.addElement("description", true);
			serialDescriptor.addElement("coordinates", true);
			serialDescriptor.addElement("timeZone", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Each element, in index order, uses the string serializer wrapped by getNullable,
			// matching the nullable decode and encode calls.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		@Override
		public final JmapCalendarLocation deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			String str = null;
			String str2 = null;
			String str3 = null;
			String str4 = null;
			int i = 1;
			int i2 = 0;
			// i keeps the loop alive until the decoder reports -1, and i2 gathers bit 1<<k for
			// each index k seen.
			while (i != 0) {
				int m = composite.decodeElementIndex(descriptor);
				if (m == -1) {
					i = 0;
				} else if (m == 0) {
					str = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
					i2 |= 1;
				} else if (m == 1) {
					str2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
					i2 |= 2;
				} else if (m == 2) {
					str3 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
					i2 |= 4;
				} else if (m == 3) {
					str4 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
					i2 |= 8;
				} else {
					// Any index other than 0 to 3 or -1 stops decoding with this exception rather
					// than being skipped.
					throw new UnknownFieldException(m);
				}
			}
			composite.endStructure(descriptor);
			// Example: input holding description and timeZone gives i2 = 2 | 8 = 10, so name and
			// coordinates are left null.
			return new JmapCalendarLocation(i2, str, str2, str3, str4);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCalendarLocation value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Null fields are skipped unless the format asks for defaults
			if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
				// An explicit null read by deserialize is dropped here as well. A round trip
				// therefore omits it unless output.shouldEncodeElementDefault(descriptor, index) returns true.
				output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
			}
			if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || value.coordinates != null) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.coordinates);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || value.timeZone != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.timeZone);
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
			serialize(encoder, (JmapCalendarLocation) obj);
		}
	}

	// Each bit of i tells whether the matching field was present; absent fields stay null
	public JmapCalendarLocation(int i, String str, String str2, String str3, String str4) {
		// Since every default is null, a clear bit and a set bit carrying null produce the same
		// field; the mask only changes the result for present non-null values.
		if ((i & 1) == 0) {
			this.name = null;
		} else {
			this.name = str;
		}
		if ((i & 2) == 0) {
			this.description = null;
		} else {
			this.description = str2;
		}
		if ((i & 4) == 0) {
			this.coordinates = null;
		} else {
			this.coordinates = str3;
		}
		if ((i & 8) == 0) {
			this.timeZone = null;
		} else {
			this.timeZone = str4;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// After the identity shortcut, the four fields are compared with Intrinsics.areEqual,
		// where two nulls count as equal.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCalendarLocation)) {
			return false;
		}
		JmapCalendarLocation location = (JmapCalendarLocation) obj;
		if (!Intrinsics.areEqual(this.name, location.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, location.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.coordinates, location.coordinates)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.timeZone, location.timeZone)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		int hashCode2;
		String str = this.name;
		// Uses a 31-based fold with null counting as 0. Example: all fields null gives 0, and only
		// name with hash h gives h * 31^3.
		int i = 0;
		if (str == null) {
			hashCode = 0;
		} else {
			hashCode = str.hashCode();
		}
		int i2 = hashCode * 31;
		String str2 = this.description;
		if (str2 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str2.hashCode();
		}
		int i3 = (i2 + hashCode2) * 31;
		String str3 = this.coordinates;
		if (str3 == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = str3.hashCode();
		}
		int i4 = (i3 + hashCode2) * 31;
		String str4 = this.timeZone;
		if (str4 != null) {
			i = str4.hashCode();
		}
		return i4 + i;
	}

	@Override
	public final String toString() {
		// StringBuilder.append prints a null field as null, giving output such as
		// JmapCalendarLocation(name=null, ...).
		StringBuilder sb = new StringBuilder("JmapCalendarLocation(name=");
		sb.append(this.name);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", coordinates=");
		sb.append(this.coordinates);
		sb.append(", timeZone=");
		sb.append(this.timeZone);
		sb.append(")");
		return sb.toString();
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Returns the shared singleton, so every call gives the same serializer object.
			return $serializer.INSTANCE;
		}
	}
}
