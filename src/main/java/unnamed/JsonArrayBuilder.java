/*
 * Collects elements in a mutable list. toJsonArray wraps the current contents in a kotlinx
 * JsonArray and can be called more than once.
 */
package unnamed;

import java.util.ArrayList;

public final class JsonArrayBuilder {
    public final ArrayList items = new ArrayList();

    public final kotlinx.serialization.json.JsonArray toJsonArray() {
        return new kotlinx.serialization.json.JsonArray(this.items);
    }
}
