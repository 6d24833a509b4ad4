package app.lansalin.core.data.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/** The part of a message a filter condition looks at; the settings label it by ordinal. */
public enum RuleField {
    FROM(FieldKind.TEXT),
    TO(FieldKind.TEXT),
    CC(FieldKind.TEXT),
    TO_OR_CC(FieldKind.TEXT),
    SUBJECT(FieldKind.TEXT),
    BODY(FieldKind.TEXT),
    LIST_ID(FieldKind.TEXT),
    ATTACHMENT(FieldKind.NONE),
    SIZE(FieldKind.SIZE);

    public static final RuleField$Companion Companion = new RuleField$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.filter.RuleField", values()));

    public final FieldKind kind;

    RuleField(FieldKind kind) {
        this.kind = kind;
    }
}
