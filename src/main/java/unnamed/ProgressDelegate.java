package unnamed;

/**
 * ProgressDelegate — routes float property updates to a ProgressHost.
 */
public final class ProgressDelegate extends ProgressDelegateBase {

    public final ProgressHost host;

    public ProgressDelegate(ProgressHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void setFloat(int key, float value) {
        // Every key is forwarded unfiltered to the host.
        ProgressHost.applyFloat(host, key, value);
    }
}
