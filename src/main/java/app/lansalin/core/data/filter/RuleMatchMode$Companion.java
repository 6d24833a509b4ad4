package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;


/**
 * Gives access to the lazily created serializer held by RuleMatchMode.
 */
public final class RuleMatchMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer)RuleMatchMode.serializerLazy.getValue();
    }
}
