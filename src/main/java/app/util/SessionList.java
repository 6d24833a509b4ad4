/*
 * Holds one mutable list in a public final field, so callers share and change the same list
 * through any reference to the holder.
 */
package app.util;

import java.util.ArrayList;

public final class SessionList {
    public final ArrayList items = new ArrayList();
}
