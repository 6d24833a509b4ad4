package app.lansalin.ui2;

/**
 * Mutable holder with no synchronization. callback starts null and active starts false.
 */
public final class CallbackState {
    public e8.c_2 callback;
    public boolean active;
}
