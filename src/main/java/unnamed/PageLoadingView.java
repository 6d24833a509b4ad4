/*
 * Node view that only forwards host and config to BaseNodeView.
 */
package unnamed;

public final class PageLoadingView extends BaseNodeView {
    public PageLoadingView(Host host, NodeConfig config) {
        super(host, config);
    }
}
