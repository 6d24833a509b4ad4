/*
 * Writes a contact's name components as JSON. The default mode fills an array with up to two
 * objects, each built by a nested instance. Mode 0 writes kind "surname" with the family name, and
 * mode 1 writes kind "given" with the given name.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ContactCardWrite;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class PersonNameJson implements Function1 {
    public final int mode;
    public final ContactCardWrite personName;

    public PersonNameJson(ContactCardWrite contactCardWrite, int i) {
        this.mode = i;
        this.personName = contactCardWrite;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "kind", "surname");
                // The value is written untrimmed, so surrounding spaces reach the JSON. Blankness
                // is only checked, never stripped.
                JsonElementBuildersKt.put(jsonObjectBuilder, "value", this.personName.family);
                break;
            case 1:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder2, "kind", "given");
                JsonElementBuildersKt.put(jsonObjectBuilder2, "value", this.personName.given);
                break;
            default:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                // Blank parts are skipped, and the surname always comes before the given name. A
                // non-blank family name with a blank given name yields only the surname object.
                // When both are blank the array stays empty.
                if (!StringsKt.isBlank(this.personName.family)) {
                    JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new PersonNameJson(this.personName, 0));
                }
                if (!StringsKt.isBlank(this.personName.given)) {
                    JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new PersonNameJson(this.personName, 1));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
