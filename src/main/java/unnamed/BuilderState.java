/*
 * Mutable holder of an entry list, a listener and an arbitrary tag.
 */
package unnamed;

import java.util.ArrayList;

public final class BuilderState {
    public ArrayList entries;
    public Listener callback;
    public Object tag;
}
