/*
 * Performs each child action in array order on the same scope.
 */
package unnamed;

public final class CompositeAction implements ActionInterface {
    public final ActionInterface[] children;

    public CompositeAction(ActionInterface[] actionArr) {
        this.children = actionArr;
    }

    @Override
    public final void perform(ActionScope actionScope) {
        // A child that throws stops the loop, so later children do not run.
        for (ActionInterface actionInterface : this.children) {
            actionInterface.perform(actionScope);
        }
    }
}
