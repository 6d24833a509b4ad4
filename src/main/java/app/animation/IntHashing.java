package app.animation;

/** R8's int hashCode step (t.g_2.a) under the name its callers use. */
public final class IntHashing {

    private IntHashing() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return t.g_2.a(value, hash, multiplier);
    }
}
