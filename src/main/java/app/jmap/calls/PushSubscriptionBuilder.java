package app.jmap.calls;

import account.DispatchLambda;
import app.lansalin.common.BoolHashCombiner;
import app.lansalin.core.jmap.model.PushKeys;
import app.lansalin.core.jmap.model.PushSubscription;
import app.lansalin.ui2.ListFilterFunction;
import app.lansalin.util.BaseDataDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.List;

/**
 * Nested builders selected by kind. Kind 0 appends PushSubscription/set tagged "c0", 1 writes the
 * create map, 2 puts the object under creation id "sub", and any other kind writes its properties.
 */
public final class PushSubscriptionBuilder implements Function1 {
    public final int kind;
    public final PushSubscription subscription;

    public PushSubscriptionBuilder(PushSubscription pushSubscription, int i) {
        this.kind = i;
        this.subscription = pushSubscription;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "PushSubscription/set");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new PushSubscriptionBuilder(this.subscription, 1));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder, "c0");
                arrayBuilder.a.add(new JsonArray(jsonArrayBuilder.a));
                return Unit.a;
            case 1:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "create", new PushSubscriptionBuilder(this.subscription, 2));
                return Unit.a;
            case 2:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                // "sub" is the creation id the server uses to key the created subscription in its
                // response.
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder2, "sub", new PushSubscriptionBuilder(this.subscription, 3));
                return Unit.a;
            default:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                PushSubscription pushSubscription = this.subscription;
                BaseDataDecoder.putStringValue(jsonObjectBuilder3, "deviceClientId", pushSubscription.deviceClientId);
                BaseDataDecoder.putStringValue(jsonObjectBuilder3, "url", pushSubscription.url);
                PushKeys pushKeys = pushSubscription.keys;
                // keys, expires and types are optional. Each is written only when non-null, so
                // absent ones are left out of the request rather than sent as JSON null.
                if (pushKeys != null) {
                    BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder3, "keys", new DispatchLambda(19, pushKeys));
                }
                String str = pushSubscription.expires;
                if (str != null) {
                    BaseDataDecoder.putStringValue(jsonObjectBuilder3, "expires", str);
                }
                List list = pushSubscription.types;
                if (list != null) {
                    BaseDataDecoder.putJsonArrayValue(jsonObjectBuilder3, "types", new ListFilterFunction(8, list));
                }
                return Unit.a;
        }
    }
}
