package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ContactCardWrite;
import kotlin.text.StringsKt;
import app.lansalin.util.BaseDataDecoder;

public final class PersonNameJson implements Function1 {
    public final int mode;
    public final ContactCardWrite personName;

    public PersonNameJson(ContactCardWrite contactCardWrite, int i) {
        this.mode = i;
        this.personName = contactCardWrite;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 1 each write one {kind, value} component. Any other mode expects an array
        // builder and adds the surname component before the given-name one.
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "kind", "surname");
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "value", this.personName.family);
                break;
            case 1:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "kind", "given");
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "value", this.personName.given);
                break;
            default:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                // A part for which m_2.n0 returns true is left out. If both parts are left out,
                // the array stays empty.
                if (!StringsKt.n0(this.personName.family)) {
                    BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new PersonNameJson(this.personName, 0));
                }
                if (!StringsKt.n0(this.personName.given)) {
                    BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new PersonNameJson(this.personName, 1));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
