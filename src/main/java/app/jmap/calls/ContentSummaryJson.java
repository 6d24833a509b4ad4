/*
 * Writes one trimmed field of a SearchQuery into a JsonObjectBuilder. Mode 0 puts "text", mode 1
 * puts "from", and any other mode puts "subject". Each instance writes one key, and the caller
 * picks which by the mode it passes. invoke returns Unit once that key is written.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import models.SearchQuery;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class ContentSummaryJson implements Function1 {
    public final int mode;
    public final SearchQuery summary;

    public ContentSummaryJson(SearchQuery searchQuery, int i) {
        this.mode = i;
        this.summary = searchQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$add");
                // Trimming drops leading and trailing whitespace, so a text of "  invoice " is
                // sent as "invoice". The key is still written when the trimmed value is empty.
                JsonElementBuildersKt.put(jsonObjectBuilder, "text", StringsKt.trim((CharSequence) this.summary.text).toString());
                return unit;
            case 1:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder2, "$this$add");
                JsonElementBuildersKt.put(jsonObjectBuilder2, "from", StringsKt.trim((CharSequence) this.summary.from).toString());
                return unit;
            default:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder3, "$this$add");
                JsonElementBuildersKt.put(jsonObjectBuilder3, "subject", StringsKt.trim((CharSequence) this.summary.subject).toString());
                return unit;
        }
    }
}
