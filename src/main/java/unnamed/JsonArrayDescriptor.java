/*
 * Describes the shape of a JSON array for kotlinx.serialization: a single shared list-kind
 * descriptor whose one element slot uses the JSON element serializer's descriptor. Structural
 * queries such as element index and element descriptor go to a list-like descriptor built once in
 * the constructor. The serial name, kind, element count and annotation answers are fixed here.
 * Callers are expected to use INSTANCE rather than building new copies.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME;
    public final ListLikeDescriptor descriptor;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        super();
        final JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
        // The element descriptor must be non-null, or construction fails with a
        // NullPointerException.
        this.descriptor = new ListLikeDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
    }

    @Override
    public final int getElementIndex(final String s) {
        // A null name throws a NullPointerException here, before the call is delegated.
        s.getClass();
        return this.descriptor.getElementIndex(s);
    }

    @Override
    public final String getSerialName() {
        return JsonArrayDescriptor.SERIAL_NAME;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST;
    }

    @Override
    public final int getElementsCount() {
        // A list has one element slot. Element names are just the decimal index, so index 3 is
        // named "3".
        return 1;
    }

    @Override
    public final String getElementName(final int n) {
        return String.valueOf(n);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List getElementAnnotations(final int n) {
        // The delegate is still called with the index, but its result is dropped and the empty
        // list is returned regardless.
        this.descriptor.getElementAnnotations(n);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        return this.descriptor.getElementDescriptor(n);
    }

    @Override
    public final boolean isElementOptional(final int n) {
        // As with annotations, the delegate sees the index, but the answer is always false.
        this.descriptor.isElementOptional(n);
        return false;
    }
}
