package app.animation;

/** R8's int hashCode step (app.util.IntOutlines.combineInt) under the name its callers use. */
public final class IntHashing {

    private IntHashing() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return app.util.IntOutlines.combineInt(value, hash, multiplier);
    }
}
