/*
 * Tests a LinkSpan against a fixed MarkType, with the test chosen by kind: kind 0 keeps spans
 * whose mark is that type, and any other kind keeps every span unless the type is LINK.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ItemFilter implements Function1 {
    public final MarkType type;
    public final int kind;

    public ItemFilter(MarkType type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        LinkSpan span = (LinkSpan) object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(span, "it");
                return span.mark == this.type;
            }
            default: {
                Intrinsics.checkNotNullParameter(span, "it");
                MarkType linkType = MarkType.LINK;
                boolean keep;
                // The branch depends on this filter's type, not on the span's mark; for LINK the
                // href is trimmed first, so surrounding spaces never stop a match of
                // LINK_SCHEME_PATTERN.
                if (this.type == linkType) {
                    Regex schemePattern = BodyEditor.LINK_SCHEME_PATTERN;
                    String href = StringsKt.trim(span.href).toString();
                    keep = schemePattern.containsMatchIn(href);
                } else {
                    keep = true;
                }
                return keep;
            }
        }
    }
}
