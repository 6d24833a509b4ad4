package app.lansalin.core.data.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What a condition's value is for its field, read by ordinal: free text, a size in the settings'
 * size unit, or no value at all (the field is only present or absent).
 */
public enum FieldKind {
    TEXT,
    SIZE,
    NONE;

    public static final FieldKind$Companion Companion = new FieldKind$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(8));
}
