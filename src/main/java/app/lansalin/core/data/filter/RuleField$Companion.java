package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;


/**
 * Gives access to the lazily created serializer held by RuleField.
 */
public final class RuleField$Companion {
    public final KSerializer serializer() {
        return (KSerializer)RuleField.serializerLazy.getValue();
    }
}
