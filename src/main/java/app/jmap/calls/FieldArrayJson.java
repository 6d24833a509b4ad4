/*
 * Writes one ContactCardCustomField as a nested JSON array. Mode 0 is used with an array builder
 * and writes the outer entry, handing its last slot to a new instance in mode 1. Any other mode
 * writes just the label and the value.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import models.ContactCardCustomField;
import kotlinx.serialization.json.JsonElementBuildersKt;

import java.util.LinkedHashMap;

public final class FieldArrayJson implements Function1 {
    public final int mode;
    public final ContactCardCustomField field;

    public FieldArrayJson(ContactCardCustomField contactCardCustomField, int i) {
        this.mode = i;
        this.field = contactCardCustomField;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                // Mode 0 writes a four-element array: the name "x-lansalin-field", an empty
                // object, the type "text", then a nested [label, value] array produced by mode 1.
                JsonElementBuildersKt.add(jsonArrayBuilder, "x-lansalin-field");
                // A fresh empty LinkedHashMap backs the JsonObject, so the second slot is always
                // {} and carries no parameters.
                LinkedHashMap map = new LinkedHashMap();
                JsonObject jsonObject = new JsonObject(map);
                jsonArrayBuilder.add(jsonObject);
                JsonElementBuildersKt.add(jsonArrayBuilder, "text");
                JsonElementBuildersKt.addJsonArray(jsonArrayBuilder, new FieldArrayJson(this.field, 1));
                return unit;
            default:
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                // The label comes before the value, so a field labelled "Team" with the value
                // "Sales" becomes ["Team","Sales"].
                JsonElementBuildersKt.add(jsonArrayBuilder2, this.field.label);
                JsonElementBuildersKt.add(jsonArrayBuilder2, this.field.value);
                return unit;
        }
    }
}
