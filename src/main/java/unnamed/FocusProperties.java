/*
 * Holds a UI node together with two flags fixed at construction.
 */
package unnamed;

public final class FocusProperties {
    public final UiNode node;
    public final boolean enabled;
    public final boolean focusable;

    /**
     * The first flag becomes enabled and the second focusable.
     */
    public FocusProperties(final UiNode node, final boolean b, final boolean b2) {
        this.node = node;
        this.enabled = b;
        this.focusable = b2;
    }
}
