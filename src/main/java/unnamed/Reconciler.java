/*
 * Exposes a mutable current ChainedTimestamp. The default merge ignores its three arguments and
 * returns null.
 */
package unnamed;

public interface Reconciler {
    ChainedTimestamp getCurrent();

    void setCurrent(ChainedTimestamp value);

    default ChainedTimestamp merge(ChainedTimestamp chainedTimestamp, ChainedTimestamp chainedTimestamp2, ChainedTimestamp chainedTimestamp3) {
        return null;
    }
}
