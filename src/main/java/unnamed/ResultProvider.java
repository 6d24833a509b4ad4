/*
 * Single-method interface for any source that hands out a SqlDatabase.
 */
package unnamed;

public interface ResultProvider {
    SqlDatabase provide();
}
