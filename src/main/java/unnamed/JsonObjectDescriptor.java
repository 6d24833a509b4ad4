/*
 * Describes the JSON object type for kotlinx.serialization by wrapping the descriptor that
 * BuiltinSerializersKt.a yields for a String serializer and JsonElementSerializer. Index lookups,
 * element descriptors and element checks go to that delegate. The serial name, the MAP kind and
 * the element count of two come from this class.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final MapDescriptor delegate = BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(StringCompanion.INSTANCE), JsonElementSerializer.INSTANCE).descriptor;

    @Override
    public final int a(String name) {
        // A null name fails here with a NullPointerException before the delegate is asked.
        name.getClass();
        return this.delegate.a(name);
    }

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public final DescriptorKind c() {
        return StructureKinds.MAP;
    }

    @Override
    public final int d() {
        return 2;
    }

    @Override
    public final String e(int i) {
        // Element names are the indices as text, such as "0" and "1".
        return String.valueOf(i);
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
    public final List i(int i) {
        // The delegate is still called with the index before the empty annotation list is
        // returned.
        this.delegate.i(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor j(int i) {
        return this.delegate.j(i);
    }

    @Override
    public final boolean k(int i) {
        this.delegate.k(i);
        return false;
    }
}
