/*
 * Deferred action that hands onSet a new set made of selected plus the message id. The mode given
 * at construction only chooses a switch branch.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class SetUpdateAction implements Function0 {
	public final Set selected;
	public final Function1 onSet;
	public final LansalinMessage message;
	public final int mode;

	public SetUpdateAction(Function1 onSet, Set set, LansalinMessage lansalinMessage, int mode) {
		this.mode = mode;
		this.onSet = onSet;
		this.selected = set;
		this.message = lansalinMessage;
	}

	// Every mode passes the selection with the message id added.
	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				String str = this.message.id;
				// SetsKt.plus returns a new set and leaves selected unchanged. If the id is
				// already present, the result holds the same elements.
				onSet.invoke(SetsKt.plus(this.selected, str));
				break;
			case 1:
				String str2 = this.message.id;
				onSet.invoke(SetsKt.plus(this.selected, str2));
				break;
			default:
				String str3 = this.message.id;
				onSet.invoke(SetsKt.plus(this.selected, str3));
				break;
		}
		return Unit.INSTANCE;
	}
}
