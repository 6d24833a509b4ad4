/*
 * Gives access to the lazily created serializer held by FieldKind.
 */
package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;


public final class FieldKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) FieldKind.serializerLazy.getValue();
    }
}
