/*
 * Serializer for double values that hands them straight to the encoder and decoder and reports a
 * primitive descriptor named kotlin.Double of kind DOUBLE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(
            "kotlin.Double",
            PrimitiveKinds.DOUBLE
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and converted with doubleValue, so an Integer 3 is written as
        // 3.0; a value that is not a Number throws ClassCastException.
        double doubleValue = ((Number) value).doubleValue();
        encoder.encodeDouble(doubleValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
