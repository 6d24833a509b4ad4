package unnamed;

/**
 * Lookup contract that takes a string and a continuation and returns an Object. Companion refers
 * to yt4.a.
 */
public interface RemoteLookupApi {
    public static final yt4 Companion = yt4.a;

    Object lookup(String str, ie0 continuation);
}
