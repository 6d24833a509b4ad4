package addressing;

import app.lansalin.core.jmap.model.EmailAddress;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/** Writes a JMAP EmailAddress object: "name" when there is one, and "email". */
public final class EmailAddressJson {
    private EmailAddressJson() {
    }

    public static void write(JsonObjectBuilder builder, EmailAddress address) {
        if (address.name != null) {
            JsonElementBuildersKt.put(builder, "name", address.name);
        }
        JsonElementBuildersKt.put(builder, "email", address.email);
    }
}
