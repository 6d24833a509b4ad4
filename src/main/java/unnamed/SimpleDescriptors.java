/*
 * Decides whether a serial descriptor is an inline type whose descriptor is one of four built-in
 * serializers' descriptors. It checks that the descriptor is inline and that it belongs to a fixed
 * set built once from those serializers.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SimpleDescriptors {
    public static final Set primitiveDescriptors = ArrayHelpers.setOf(new SerialDescriptor[]{
            BuiltinSerializersKt.serializer(IntValue.Companion).getDescriptor(),
            BuiltinSerializersKt.serializer(ColorUtils.Companion).getDescriptor(),
            BuiltinSerializersKt.serializer(ByteValue.Companion).getDescriptor(),
            BuiltinSerializersKt.serializer(ShortValue.Companion).getDescriptor()
    });

    public static final boolean isSimpleDescriptor(SerialDescriptor $this$isSimpleDescriptor) {
        $this$isSimpleDescriptor.getClass();
        // Both tests must pass, so a descriptor in the set that is not inline gives false.
        return $this$isSimpleDescriptor.isInline() && primitiveDescriptors.contains($this$isSimpleDescriptor);
    }
}
