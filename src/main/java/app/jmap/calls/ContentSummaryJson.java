package app.jmap.calls;

import app.json.serial.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import models.SearchQuery;
import n8.m_2;
import app.lansalin.util.BaseDataDecoder;

/**
 * Each mode adds one filter condition with a single key: mode 0 "text", mode 1 "from", any other
 * mode "subject". The value is the field passed through m_2.J0 and then toString.
 */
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
                w_2 jsonObjectBuilder = (w_2) obj;
                // Throws if the builder is null, before the summary field is read.
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$add");
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "text", m_2.J0(this.summary.text).toString());
                return unit;
            case 1:
                w_2 jsonObjectBuilder2 = (w_2) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder2, "$this$add");
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "from", m_2.J0(this.summary.from).toString());
                return unit;
            default:
                w_2 jsonObjectBuilder3 = (w_2) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder3, "$this$add");
                BaseDataDecoder.putStringValue(jsonObjectBuilder3, "subject", m_2.J0(this.summary.subject).toString());
                return unit;
        }
    }
}
