/*
 * Builds the JMAP PushSubscription/set call that creates one subscription, through four nested
 * builder steps picked by kind. Kind 0 appends the invocation with call id "c0" to the methodCalls
 * array, and kind 1 writes its arguments as a create map. Kind 2 puts one entry under the creation
 * id "sub", and kind 3 writes the subscription's fields. The result has the shape
 * [PushSubscription/set, {create: {sub: {...}}}, c0], with no accountId key.
 */
package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import app.lansalin.core.jmap.model.PushKeys;
import app.lansalin.core.jmap.model.PushSubscription;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.List;

public final class PushSubscriptionBuilder implements Function1 {
    public final int kind;
    public final PushSubscription subscription;

    public PushSubscriptionBuilder(PushSubscription pushSubscription, int i) {
        this.kind = i;
        this.subscription = pushSubscription;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "PushSubscription/set");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new PushSubscriptionBuilder(this.subscription, 1));
                JsonElementBuildersKt.add(jsonArrayBuilder, "c0");
                arrayBuilder.add(jsonArrayBuilder.build());
                return Unit.INSTANCE;
            case 1:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "create", new PushSubscriptionBuilder(this.subscription, 2));
                return Unit.INSTANCE;
            case 2:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder2, "sub", new PushSubscriptionBuilder(this.subscription, 3));
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                PushSubscription pushSubscription = this.subscription;
                // deviceClientId and url are always written; keys, expires and types are added
                // only when non-null, so a missing value is left out rather than sent as JSON
                // null.
                JsonElementBuildersKt.put(jsonObjectBuilder3, "deviceClientId", pushSubscription.deviceClientId);
                JsonElementBuildersKt.put(jsonObjectBuilder3, "url", pushSubscription.url);
                PushKeys pushKeys = pushSubscription.keys;
                if (pushKeys != null) {
                    // Both key values come from one PushKeys, so keys is either absent or has both
                    // p256dh and auth.
                    JsonElementBuildersKt.putJsonObject(jsonObjectBuilder3, "keys", keys -> {
                        JsonElementBuildersKt.put(keys, "p256dh", pushKeys.p256dhKey);
                        JsonElementBuildersKt.put(keys, "auth", pushKeys.authSecret);
                        return Unit.INSTANCE;
                    });
                }
                String str = pushSubscription.expires;
                if (str != null) {
                    JsonElementBuildersKt.put(jsonObjectBuilder3, "expires", str);
                }
                List list = pushSubscription.types;
                // An empty list still writes "types": []; only null leaves the key out. Each
                // element is cast to String, so a non-string element throws ClassCastException
                // while the request is built.
                if (list != null) {
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder3, "types", types -> {
                        for (Object type : list) {
                            JsonElementBuildersKt.add(types, (String) type);
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
        }
    }
}
