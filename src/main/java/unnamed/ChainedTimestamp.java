/*
 * A node holding a time and a next link; subclasses define link, and createNext yields a
 * TimestampImpl.
 */
package unnamed;

public abstract class ChainedTimestamp {
    public ChainedTimestamp next;
    public long time;

    public ChainedTimestamp(long time) {
        this.time = time;
    }

    public ChainedTimestamp createNext(long time) {
        return new TimestampImpl(time);
    }

    public abstract void link(ChainedTimestamp chainedTimestamp);
}
