package app.lansalin.core.data.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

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
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(13));

    public final FieldKind kind;

    RuleField(FieldKind kind) {
        this.kind = kind;
    }

    /** The matches a condition on this field offers, by the field's kind; the first is the default. */
    public final java.util.List<RuleMatch> supportedMatches() {
        switch (kind) {
            case SIZE:
                return java.util.List.of(RuleMatch.OVER, RuleMatch.UNDER);
            case NONE:
                return java.util.List.of(RuleMatch.PRESENT, RuleMatch.ABSENT);
            default:
                return java.util.List.of(RuleMatch.CONTAINS, RuleMatch.NOT_CONTAINS, RuleMatch.IS, RuleMatch.NOT_IS, RuleMatch.STARTS, RuleMatch.ENDS);
        }
    }
}
