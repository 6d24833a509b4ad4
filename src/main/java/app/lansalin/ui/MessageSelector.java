/*
 * Handles a message being chosen. It stores the message id in selectedMessage, clears detail and
 * passes the id to onSelect. Unless quiet is set, it then launches a RefreshTask on the given
 * scope with the refresher animatable.
 */
package app.lansalin.ui;

import app.intent.RefreshTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

public final class MessageSelector implements Function1 {
	public final boolean quiet;
	public final Function1 onSelect;
	public final CoroutineScope scope;
	public final MutableState detail;
	public final MutableState selectedMessage;
	public final Animatable refresher;

	public MessageSelector(Function1 onSelect, boolean quiet, CoroutineScope scope, MutableState selectedMessage, MutableState detail, Animatable refresher) {
		this.onSelect = onSelect;
		this.quiet = quiet;
		this.scope = scope;
		this.selectedMessage = selectedMessage;
		this.detail = detail;
		this.refresher = refresher;
	}

	@Override
	public final Object invoke(Object obj) {
		// A non-LansalinMessage argument throws ClassCastException.
		LansalinMessage message = (LansalinMessage) obj;
		// A null message fails here, before any state is touched.
		Intrinsics.checkNotNullParameter(message, "message");
		String str = message.id;
		// The id is stored before detail is cleared and before onSelect runs, so the callback
		// already sees the new selection in state.
		this.selectedMessage.setValue(str);
		this.detail.setValue(null);
		this.onSelect.invoke(str);
		// With quiet set, no refresh starts. Otherwise a RefreshTask is passed to BuildersKt.launch with the
		// scope.
		if (!this.quiet) {
			// With an empty context and default start, the task is scheduled right away and invoke
			// returns without waiting for it to finish.
			BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshTask(this.refresher, null, 5));
		}
		return Unit.INSTANCE;
	}
}
