package app.lansalin.ui;

import app.lansalin.core.data.settings.MailTag;
import app.mail.sync.FilterState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ActionTask's kind 6, moved here: a tag row of the filter sheet (FilterSheetContent) hands on the filter with that tag. */
public final class FilterTagAction implements Function0 {
    public final Object target;
    public final Object payload;
    public final Object extra;

    public FilterTagAction(Object target, Object payload, Object extra) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        Object payloadValue = payload;
        Object targetValue = target;
        Function1 onChange = (Function1) targetValue;
        FilterState filterState = (FilterState) payloadValue;
        String tagKeyword = ((MailTag) extraValue).keyword;
        // Selecting the active tag again clears it.
        String keyword = Intrinsics.areEqual(tagKeyword, filterState.activeKeyword) ? null : tagKeyword;
        onChange.invoke(filterState.copy(
            filterState.unread, filterState.flagged, filterState.attachments, keyword));
        return unit;
    }
}
