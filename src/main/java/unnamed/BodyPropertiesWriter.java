package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * Kind 0 writes a property array shaped like a jCard entry: the name "x-lansalin-field", an empty
 * parameter object, the type "text", then a nested array. Any other kind writes that nested array
 * as the field's name and value.
 */
public final class BodyPropertiesWriter implements hg1 {
   public final byte kind;
   public final CustomField properties;

   public BodyPropertiesWriter(CustomField customField, byte b) {
      this.kind = b;
      this.properties = customField;
   }

   @Override
   public final Object i(Object obj) {
      byte b = this.kind;
      Unit unit = Unit.INSTANCE;
      CustomField customField = this.properties;
      bm2 jsonArrayBuilder = (bm2) obj;
      switch (b) {
         case 0:
            jsonArrayBuilder.getClass();
            nk0.j(jsonArrayBuilder, "x-lansalin-field");
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            kotlinx.serialization.json.JsonObject emptyParameters = new kotlinx.serialization.json.JsonObject(linkedHashMap);
            jsonArrayBuilder.a.add(emptyParameters);
            nk0.j(jsonArrayBuilder, "text");
            nk0.k(jsonArrayBuilder, new BodyPropertiesWriter(customField, (byte) 1));
            return unit;
         default:
            jsonArrayBuilder.getClass();
            nk0.j(jsonArrayBuilder, customField.name);
            nk0.j(jsonArrayBuilder, customField.value);
            return unit;
      }
   }
}
