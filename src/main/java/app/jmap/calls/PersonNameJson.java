package app.jmap.calls;

import app.json.serial.d_2;
import app.json.serial.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ContactCardWrite;
import n8.m_2;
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
                w_2 jsonObjectBuilder = (w_2) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "kind", "surname");
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "value", this.personName.family);
                break;
            case 1:
                w_2 jsonObjectBuilder2 = (w_2) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "kind", "given");
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "value", this.personName.given);
                break;
            default:
                d_2 jsonArrayBuilder = (d_2) obj;
                // A part for which m_2.n0 returns true is left out. If both parts are left out,
                // the array stays empty.
                if (!m_2.n0(this.personName.family)) {
                    BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new PersonNameJson(this.personName, 0));
                }
                if (!m_2.n0(this.personName.given)) {
                    BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new PersonNameJson(this.personName, 1));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
