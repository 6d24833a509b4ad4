package app.jmap.calls;

import app.json.serial.ArrayBuilder;
import app.json.serial.ObjectBuilder;
import app.lansalin.util.BaseDataDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;

/**
 * Writes a "PushSubscription/set" call whose update for the given id is produced by the patch block.
 */
public final class PushSubscriptionSetWriter implements Function1 {
    public final int mode;
    public final String subscriptionId;
    public final Function1 patch;

    public PushSubscriptionSetWriter(int mode, String subscriptionId, Function1 patch) {
        this.mode = mode;
        this.subscriptionId = subscriptionId;
        this.patch = patch;
    }

    @Override
    public final Object invoke(Object obj) {
        // There are three levels: mode 0 appends the call, mode 1 writes "update", and the default
        // writes the patch under subscriptionId.
        switch (this.mode) {
            case 0: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                Intrinsics.checkParam(calls, "$this$putJsonArray");
                // The call array is built here directly, not through Helpers.beginCall. The order
                // must still be method name, arguments, call id.
                ArrayBuilder call = new ArrayBuilder();
                BaseDataDecoder.addJsonStringElement(call, "PushSubscription/set");
                BaseDataDecoder.addJsonObjectFrom(call, new PushSubscriptionSetWriter(1, this.subscriptionId, this.patch));
                // Email/changes elsewhere uses the same call id, so the two calls must not share a
                // request.
                BaseDataDecoder.addJsonStringElement(call, "c0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 1: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                Intrinsics.checkParam(builder, "$this$addJsonObject");
                // No accountId is written, because push subscriptions belong to the user rather
                // than to an account.
                BaseDataDecoder.putJsonObjectValue(builder, "update", new PushSubscriptionSetWriter(2, this.subscriptionId, this.patch));
                return Unit.INSTANCE;
            }
            default: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                Intrinsics.checkParam(builder, "$this$putJsonObject");
                BaseDataDecoder.putJsonObjectValue(builder, this.subscriptionId, this.patch);
                return Unit.INSTANCE;
            }
        }
    }
}
