/*
 * Holds one call's arguments to AccountOption.compose, so that a Function2 taking a Composer and a
 * change value can replay that call. The constructor captures every argument. Each invoke casts
 * its first argument to Composer and forwards the stored values in compose's own order, with
 * pageSize last after the computed flags.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import app.sync.d_2;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker implements Function2 {
	public final long endTime;
	public final long startTime;
	public final Modifier style;
	public final Map headers;
	public final Function1 onResult;
	public final String tag;
	public final boolean flagged;
	public final boolean archived;
	public final boolean unread;
	/**
	 * Passed to compose only after adjustment in invoke; the stored value itself is never changed.
	 */
	public final int flagsMask;
	public final int pageSize;

	public ComposeInvoker(String tag, boolean flagged, long startTime, long endTime, boolean archived, Modifier style, boolean unread, Map headers, Function1 onResult, int flagsMask, int pageSize) {
		this.tag = tag;
		this.flagged = flagged;
		this.startTime = startTime;
		this.endTime = endTime;
		this.archived = archived;
		this.style = style;
		this.unread = unread;
		this.headers = headers;
		this.onResult = onResult;
		this.flagsMask = flagsMask;
		this.pageSize = pageSize;
	}

	// Re-runs the composable with the captured arguments when it is recomposed.
	@Override
	public final Object invoke(Object composerObject, Object changed) {
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// The stored flagsMask is ORed with 1, which sets its lowest bit, and then passed through
		// updateChangedFlags before reaching compose.
		AccountOption.compose(this.tag, this.flagged, this.startTime, this.endTime, this.archived, this.style, this.unread, this.headers, this.onResult, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsMask | 1), this.pageSize);
		return Unit.INSTANCE;
	}
}
