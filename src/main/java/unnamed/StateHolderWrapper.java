/*
 * Subclass of mh1 that only passes its oh1 argument to the superclass constructor.
 */
package unnamed;

public final class StateHolderWrapper extends mh1 {
    public StateHolderWrapper(oh1 oh1Var) {
        super(oh1Var);
    }
}
