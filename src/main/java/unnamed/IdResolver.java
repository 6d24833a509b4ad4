/*
 * Looks up a Long id for a method string by running an IdQuery as a blocking call on the database
 * client.
 */
package unnamed;

public final class IdResolver {
    public final Database client;
    public final QueryHelper mutex;

    public IdResolver(Database client) {
        this.client = client;
        mutex = new QueryHelper((byte) 10);
    }

    public final Long findId(String method) {
        return (Long)CoroutineRunner.performBlocking(client, true, false, new IdQuery(method, (byte) 1));
    }
}
