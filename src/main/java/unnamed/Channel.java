/*
 * Declares two queries: whether the channel is active, and its Session.
 */
package unnamed;

public interface Channel {
    public boolean isActive();

    public Session getSession();
}
