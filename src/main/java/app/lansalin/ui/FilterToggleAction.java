package app.lansalin.ui;

import app.mail.sync.FilterState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The filter sheet's flag rows (FilterSheetContent; no body in either build): kind 2 turns the unread filter on or
 * off, 0 the starred one, 1 the attachments one, and hands the filter on.
 */
public final class FilterToggleAction implements Function0 {
    public final Function1 onChange;
    public final FilterState filter;
    public final int kind;

    public FilterToggleAction(Function1 onChange, FilterState filter, int kind) {
        this.onChange = onChange;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FilterState f = this.filter;
        this.onChange.invoke(f.copy(kind == 2 ? !f.unread : f.unread, kind == 0 ? !f.flagged : f.flagged, kind == 1 ? !f.attachments : f.attachments, f.activeKeyword));
        return Unit.INSTANCE;
    }
}
