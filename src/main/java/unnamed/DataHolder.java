/*
 * Mutable holder for one launcher instance.
 */
package unnamed;

public final class DataHolder {
    public LauncherInstance payload;
}
