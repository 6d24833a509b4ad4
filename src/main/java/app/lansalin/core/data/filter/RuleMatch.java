package app.lansalin.core.data.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** How a condition compares its field with its value; the settings label it by ordinal. */
public enum RuleMatch {
    CONTAINS,
    NOT_CONTAINS,
    IS,
    NOT_IS,
    STARTS,
    ENDS,
    OVER,
    UNDER,
    PRESENT,
    ABSENT;

    public static final RuleMatch$Companion Companion = new RuleMatch$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(14));
}
