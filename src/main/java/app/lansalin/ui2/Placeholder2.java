package app.lansalin.ui2;

/**
 * Declares no fields or methods, so an instance carries no state.
 */
public final class Placeholder2 {
}
