/*
 * Holds a card name as an optional full string plus a list of name components, with
 * kotlinx.serialization support and a lookup of one component's value by kind. The nested
 * serializer singleton reads the two elements and records them in a bit mask. The mask constructor
 * then fills in null for a missing full and an empty list for missing components. Both serialize
 * and deserialize fetch the components serializer lazily from the shared $childSerializers array.
 * getComponentValue walks components as JmapCardNameComponent entries and returns a trimmed,
 * non-blank value or null.
 */
package app.lansalin.core.jmap.model;

import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.StringSerializer;
import models.JmapSerializerProvider;

@Serializable
public final class JmapCardName {
	public static final Companion Companion = new Companion();
	/**
	 * The array is index-aligned with the elements. Slot 0 is null because full uses
	 * StringSerializer directly, and slot 1 lazily builds the components serializer from the
	 * provider. PUBLICATION mode lets concurrent first calls race, but every caller sees the first
	 * value published.
	 */
	public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(24))};
	public final String full;
	/**
	 * A missing element becomes EmptyList. getComponentValue and hashCode dereference this field
	 * without a null check, so anyone calling the constructor with bit 2 set must pass a list.
	 */
	public final List components;

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			// Element 0 is full and element 1 is components, and mask bits 1 and 2 follow the same
			// order.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardName", instance, 2);
			pluginGeneratedSerialDescriptor.addElement("full", true);
			pluginGeneratedSerialDescriptor.addElement("components", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() { }

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) JmapCardName.$childSerializers[1].getValue()};
		}

		@Override
		public final JmapCardName deserialize(Decoder decoder) {
			int mask;
			Object full;
			Object components;
			SerialDescriptor serialDescriptor;
			CompositeDecoder compositeDecoder;
			boolean decoding;
			serialDescriptor = descriptor;
			compositeDecoder = decoder.beginStructure(serialDescriptor);
			// This is the same lazy array serialize uses, so both directions share one components
			// serializer.
			Lazy[] serializers = JmapCardName.$childSerializers;
			decoding = true;			mask = 0;
			full = null;
			components = null;
			while (decoding) {
				int result = compositeDecoder.decodeElementIndex(serialDescriptor);
				if (result == -1) {
					decoding = false;
				} else if (result == 0) {
					full = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, full);
					mask |= 1;
				} else if (result != 1) {
					throw new UnknownFieldException(result);
				} else {
					components = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), components);
					mask |= 2;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Example: input with only full gives mask 1, so components becomes the empty list.
			return new JmapCardName(mask, (String) full, (List) components);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, JmapCardName jmapCardName) {
			List list = jmapCardName.components;
			String full = jmapCardName.full;
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			Lazy[] serializers = JmapCardName.$childSerializers;
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || full != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, full);
			}
			// The comparison uses list equality against EmptyList.INSTANCE, so any empty list
			// counts as the default and is skipped unless the encoder writes defaults.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
				compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (JmapCardName) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return JmapCardName.$serializer.INSTANCE;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JmapCardName)) {
			return false;
		}
		JmapCardName jmapCardName = (JmapCardName) obj;
		if (!Intrinsics.areEqual(this.full, jmapCardName.full)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.components, jmapCardName.components)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the trimmed value of the first component whose kind matches the argument ignoring
	 * case. It returns null when nothing matches or when that first match is blank. Example:
	 * components [("given", "  Ana ")] and kind "Given" give "Ana". A later component with the
	 * same kind is never checked, even if the first match was blank.
	 */
	public final String getComponentValue(String kind) {
		Object found;
		Iterator iterator = this.components.iterator();
		while (true) {
			if (iterator.hasNext()) {
				found = iterator.next();
				if (StringsKt.equals(((JmapCardNameComponent) found).kind, kind, true)) {
					break;
				}
			} else {
				found = null;
				break;
			}
		}
		JmapCardNameComponent jmapCardNameComponent = (JmapCardNameComponent) found;
		if (jmapCardNameComponent == null) {
			return null;
		}
		String value = jmapCardNameComponent.value;
		if (value == null) {
			return null;
		}
		String trimmed = StringsKt.trim((CharSequence) value).toString();
		// A value made only of whitespace trims to empty and is reported as absent rather than as
		// "".
		if (trimmed == null || trimmed.length() <= 0) {
			return null;
		}
		return trimmed;
	}

	@Override
	public final int hashCode() {
		String full = this.full;
		// The hash is h(full) * 31 + components.hashCode(), where a null full counts as 0.
		return this.components.hashCode() + ((full == null ? 0 : full.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("JmapCardName(full=");
		sb.append(this.full);
		sb.append(", components=");
		sb.append(this.components);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Bit 1 selects full and bit 2 selects components. A clear bit discards the argument and
	 * stores the default instead.
	 */
	public JmapCardName(int mask, String full, List components) {
		if ((mask & 1) == 0) {
			this.full = null;
		} else {
			this.full = full;
		}
		if ((mask & 2) == 0) {
			this.components = EmptyList.INSTANCE;
		} else {
			this.components = components;
		}
	}
}
