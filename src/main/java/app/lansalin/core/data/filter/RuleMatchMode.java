package app.lansalin.core.data.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** How a rule joins its conditions: ALL of them, or ANY one. */
public enum RuleMatchMode {
    ALL,
    ANY;

    public static final RuleMatchMode$Companion Companion = new RuleMatchMode$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(15));
}
