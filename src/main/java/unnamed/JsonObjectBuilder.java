/*
 * Collects named JSON elements in insertion order and wraps them in a JsonObject on build.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectBuilder {
   public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

   public final JsonObject build() {
      return new JsonObject(this.content);
   }

   public final JsonElement put(String key, JsonElement element) {
      // Returns the element previously stored under the key, or null.
      return (JsonElement)this.content.put(key, element);
   }
}
