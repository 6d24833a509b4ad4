package app.lansalin.ui;

import app.mail.sync.FilterState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Flips one flag of a {@link FilterState} and hands the copy to the callback. */
public final class FlagToggleAction implements Function0 {
	/**
	 * Kind 0 toggles flagged, kind 1 toggles attachments, and any other kind toggles unread.
	 */
	public final int kind;
	public final Function1 onChange;
	public final FilterState filter;

	public FlagToggleAction(Function1 onChange, FilterState filter, int kind) {
		this.kind = kind;
		this.onChange = onChange;
		this.filter = filter;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				FilterState filter = this.filter;
				// The new value is computed from the filter captured at construction, not from the
				// filter current at click time.
				FilterState updated = filter.copy(filter.unread, !filter.flagged, filter.attachments, filter.activeKeyword);
				this.onChange.invoke(updated);
				break;
			}
			case 1: {
				FilterState filter = this.filter;
				FilterState updated = filter.copy(filter.unread, filter.flagged, !filter.attachments, filter.activeKeyword);
				this.onChange.invoke(updated);
				break;
			}
			default: {
				FilterState filter = this.filter;
				FilterState updated = filter.copy(!filter.unread, filter.flagged, filter.attachments, filter.activeKeyword);
				this.onChange.invoke(updated);
				break;
			}
		}

		return Unit.INSTANCE;
	}
}
