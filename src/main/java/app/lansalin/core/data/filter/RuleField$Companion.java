package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;

import unnamed.LegacyRuleKind;

public final class RuleField$Companion {
    public final KSerializer serializer() {
        return (KSerializer)LegacyRuleKind.serializerLazy.getValue();
    }
}
