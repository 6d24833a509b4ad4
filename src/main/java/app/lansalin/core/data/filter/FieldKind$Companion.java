package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;

import unnamed.FieldKindSerializers;

public final class FieldKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) FieldKindSerializers.serializerLazy.getValue();
    }
}
