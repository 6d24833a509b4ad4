package app.lansalin.core.data.filter;

import kotlinx.serialization.KSerializer;

import unnamed.LegacyRuleOption;

public final class RuleMatch$Companion {
    public final KSerializer serializer() {
        return (KSerializer)LegacyRuleOption.serializerLazy.getValue();
    }
}
