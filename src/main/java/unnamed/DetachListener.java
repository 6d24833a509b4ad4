/*
 * When the view detaches, removes itself from the view first and then disposes the callback, so
 * each registration fires at most once; attachment is ignored.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
	public final View view;
	public final Listener callback;

	public DetachListener(View view, Listener callback) {
		this.view = view;
		this.callback = callback;
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
			/* Not needed */
	}

	@Override
	public final void onViewDetachedFromWindow(View v) {
		view.removeOnAttachStateChangeListener(this);
		callback.dispose();
	}
}
