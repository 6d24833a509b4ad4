/*
 * Finds a Route by indexing Route.BUCKETS with the key's hash.
 */
package unnamed;

public final class RouteLookup {
    public static Route find(String key) {
        key.getClass();
        BucketArray map = Route.BUCKETS;
        // remainderUnsigned keeps the index in 0..count-1 even for negative hashes. For example, a
        // hash of -1 with count 5 is read as 4294967295 and gives 0.
        return (Route) map.get(Integer.remainderUnsigned(key.hashCode(), map.count()));
    }
}
