/*
 * KSerializer for JsonArray that delegates each element to mm2.a and uses cm2.b as its descriptor.
 * Reading decodes a list through xl and wraps it. Writing opens a collection from encoder.m and
 * passes every element with its index to w, then calls y once.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class dm2 implements KSerializer {
    public static final dm2 a = new dm2();
    public static final cm2 b = cm2.b;

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // oq0.n is applied to the decoder before any element is read.
        oq0.n(decoder);
        mm2 elementSerializer = mm2.a;
        List list = (List) new xl(elementSerializer, (byte) 0).e(decoder);
        return new kotlinx.serialization.json.JsonArray(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection array = (kotlinx.serialization.json.JsonArray) obj;
        array.getClass();
        oq0.o(encoder);
        KSerializer elementSerializer = mm2.a;
        // The collection descriptor wraps the element serializer's descriptor, so it must be
        // non-null; requireNonNull throws otherwise.
        vl arrayDescriptor = new vl(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 1);
        int size = array.size();
        ov4 beginCollection = encoder.m(arrayDescriptor);
        Iterator it = array.iterator();
        // The loop runs exactly size times, pulling elements from the iterator in order, so
        // indexes go from 0 to size - 1.
        for (int i = 0; i < size; i++) {
            beginCollection.w(arrayDescriptor, i, elementSerializer, it.next());
        }
        beginCollection.y(arrayDescriptor);
    }
}
