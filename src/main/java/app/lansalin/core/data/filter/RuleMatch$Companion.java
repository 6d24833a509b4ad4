package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;


/**
 * Gives access to the lazily created serializer held by RuleMatch.
 */
public final class RuleMatch$Companion {
    public final KSerializer serializer() {
        return (KSerializer)RuleMatch.serializerLazy.getValue();
    }
}
