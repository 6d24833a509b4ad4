/*
 * Base for view transitions, with start, execute and end hooks on a root ViewGroup and an attached
 * flag.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewTransition {

    public boolean attached;

    public abstract void start(ViewGroup root);

    public abstract void execute(TransitionContext ctx, ViewGroup root);

    public abstract void end(ViewGroup root);
}
