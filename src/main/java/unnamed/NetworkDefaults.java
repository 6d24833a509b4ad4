package unnamed;

/**
 * Two shared SharingPolicy constants built from byte codes 4 and 5, and a factory that returns a
 * new Timeout of 5000L on every call.
 */
public final class NetworkDefaults {
    public static final SharingPolicy SMALL_POOL = new SharingPolicy((byte) 4);
    public static final SharingPolicy LARGE_POOL = new SharingPolicy((byte) 5);

    public static Timeout createTimeout() {
        return new Timeout(5000L);
    }
}
