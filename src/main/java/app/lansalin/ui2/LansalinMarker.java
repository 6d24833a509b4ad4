package app.lansalin.ui2;

/**
 * Declares no members, so implementing it adds nothing a class must provide.
 */
public interface LansalinMarker {
}
