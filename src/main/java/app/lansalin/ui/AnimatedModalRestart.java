/*
 * Holds the dismiss callback, content and change flags of one ActionWrappers call and replays that
 * call when Compose invokes it with a Composer and an Integer. The Integer is only cast and
 * checked for null; the flags always come from the stored changed value.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a modal. Kind 0 redraws AnimatedModal, and any other kind redraws AnimatedPanel,
 * with the same dismiss callback and content.
 */
public final class AnimatedModalRestart implements Function2 {
	public final int kind;
	public final Function0 onDismiss;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
	public final int changed;

	public AnimatedModalRestart(Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int kind) {
		this.kind = kind;
		this.onDismiss = onDismiss;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		Composer composer = (Composer) p1;
		((Integer) p2).getClass();
		switch (kind) {
			case 0: {
				// ORing 1 into the stored flags before updateChangedFlags marks the replay as
				// forced, so the wrapper redraws instead of skipping.
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ActionWrappers.AnimatedModal(this.onDismiss, this.content, composer, flags);
				break;
			}
			default: {
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ActionWrappers.AnimatedPanel(this.onDismiss, this.content, composer, flags);
				break;
			}
		}

		return Unit.INSTANCE;
	}
}
