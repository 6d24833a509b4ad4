/*
 * Builds a JMAP PushSubscription/set call that updates a single push subscription, in three nested
 * steps. Mode 0 writes the call, mode 1 writes its arguments with an "update" object, and mode 2
 * writes the entry keyed by the subscription id, whose body the caller's patch block fills. Each
 * step creates the next with the same id and patch.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;

/**
 * Writes a "PushSubscription/set" call whose update for the given id is produced by the patch block.
 */
public final class PushSubscriptionSetWriter implements Function1<Object, Unit> {
    public final int mode;
    public final String subscriptionId;
    public final Function1 patch;

    public PushSubscriptionSetWriter(int mode, String subscriptionId, Function1 patch) {
        this.mode = mode;
        this.subscriptionId = subscriptionId;
        this.patch = patch;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(calls, "$this$putJsonArray");
                // No accountId goes into the arguments; the object holds only "update".
                JsonArrayBuilder call = new JsonArrayBuilder();
                JsonElementBuildersKt.add(call, "PushSubscription/set");
                JsonElementBuildersKt.addJsonObject(call, new PushSubscriptionSetWriter(1, this.subscriptionId, this.patch));
                JsonElementBuildersKt.add(call, "c0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 1: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$addJsonObject");
                JsonElementBuildersKt.putJsonObject(builder, "update", new PushSubscriptionSetWriter(2, this.subscriptionId, this.patch));
                return Unit.INSTANCE;
            }
            default: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                // For a patch that puts "verificationCode": "v1" under id "p1", the whole call is
                // ["PushSubscription/set", {"update": {"p1": {"verificationCode": "v1"}}}, "c0"].
                JsonElementBuildersKt.putJsonObject(builder, this.subscriptionId, this.patch);
                return Unit.INSTANCE;
            }
        }
    }
}
