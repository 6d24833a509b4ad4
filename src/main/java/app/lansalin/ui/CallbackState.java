/*
 * Pairs a mutable one-argument callback with a flag saying whether it is active.
 */
package app.lansalin.ui;

public final class CallbackState {
    public kotlin.jvm.functions.Function1 callback;
    public boolean active;
}
