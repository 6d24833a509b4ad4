/*
 * Attaches composed content to a host layout, reusing an existing view host and composition where
 * present. On the first call it also starts a channel-driven task and registers an observer with
 * the global snapshot system. The host is the container's first child when that child is an
 * AndroidViewsHost; otherwise a new one is added. The composition is cached under the host's
 * wrapped_composition_tag, so repeat calls only swap the content and reset the frame scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.lansalin.R;
import androidx.compose.ui.node.LayoutNode;

public abstract class ComposeSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so new hosts wrap their content in both
     * dimensions.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ViewComposition composeInto(ComposeHostLayout container, ViewCompositionContext parent, RetryPolicy content) {
        ViewComposition composition;
        // compareAndSet lets exactly one caller run this setup; later calls, even concurrent ones,
        // skip it.
        if (ComposeInit.started.compareAndSet(false, true)) {
            EventChannel channel = ComposeUtils.channel(1, 6, null);
            ComposeUtils.launch(ScopeFactory.create((ef0) DispatcherHolder.lazyContext.getValue()), null, null, new ChannelTask(channel, null, (byte) 14), 3);
            ChannelAction action = new ChannelAction(channel, (byte) 2);
            // observers is reassigned while holding GlobalSnapshots.lock, and notifyChanged runs
            // after the lock is released.
            synchronized (GlobalSnapshots.lock) {
                GlobalSnapshots.observers = ListUtils.plusElement(GlobalSnapshots.observers, action);
            }

            GlobalSnapshots.notifyChanged();
        }

        AndroidViewsHost host;
        if (container.getChildCount() > 0) {
            View view = container.getChildAt(0);
            AndroidViewsHost old;
            if (view instanceof AndroidViewsHost) old = (AndroidViewsHost) view;
            else
                old = null;
            if (old != null) {
                old.setComposeViewContext(parent);
                host = old;
            } else {
                host = null;
            }
        } else {
            container.removeAllViews();
            host = null;
        }

        if (host == null) {
            AndroidViewsHost created = new AndroidViewsHost(container.getContext(), parent);
            container.addView(created.getView(), ComposeSetup.layoutParams);
            host = created;
        }

        host.setComposeViewContext(parent);
        // When the container already carries a view context, the parent's reference count is
        // raised and the host is flagged to record that the count was incremented during init.
        if (container.getComposeViewContext$ui() != null) {
            parent.incrementRefCount();
            host.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        Object tag = host.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof ViewComposition) composition = (ViewComposition) tag;
        else
            composition = null;
        // A composition is built only once per host; later calls reuse the tagged one and just
        // call setContent.
        if (composition == null) {
            LayoutNode root = host.getRoot();
            NodeApplier uiApplier = new NodeApplier(root);
            CompositionParent uiView = parent.parentContext();
            NodeComposition recomposer = new NodeComposition(uiView, uiApplier);
            composition = new ViewComposition(host, recomposer);
            host.setTag(R.id.wrapped_composition_tag, composition);
        }

        composition.setContent(content);
        CompositionParent frameParent = parent.parentContext();
        host.setFrameEndScheduler$ui(new FrameScheduler(frameParent));
        return composition;
    }
}
