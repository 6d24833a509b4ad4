/*
 * Writes one email address into a kotlinx JSON object builder, as a Kotlin one-argument function
 * that builder helpers such as addJsonObject run on the object being filled. The kind code chosen
 * at construction picks a switch branch, but every branch passes the builder and the stored
 * address to EmailAddressJson.write and returns Unit. The branches differ only in checking: kinds
 * 0 to 3 first check the builder argument for null, while 4, 5, 6 and every other value go
 * straight to the write.
 */
package app.jmap.calls;

import addressing.EmailAddressJson;
import app.lansalin.core.jmap.model.EmailAddress;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressJsonWriter implements Function1 {
    /**
     * Branch selector; it changes only whether the null check runs, not what is written.
     */
    public final int kind;
    public final EmailAddress address;

    public AddressJsonWriter(EmailAddress emailAddress, int i) {
        this.kind = i;
        this.address = emailAddress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Rejects a null builder here, with the receiver name in the error, before any
                // field is written.
                Intrinsics.checkNotNullParameter((JsonObjectBuilder) obj, "$this$addJsonObject");
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((JsonObjectBuilder) obj, "$this$addJsonObject");
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((JsonObjectBuilder) obj, "$this$addJsonObject");
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((JsonObjectBuilder) obj, "$this$addJsonObject");
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 4:
                // No null check on this path, so a null builder reaches EmailAddressJson.write
                // unchecked.
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 5:
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            case 6:
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
            default:
                // Covers every kind above 6 and any negative kind.
                EmailAddressJson.write((JsonObjectBuilder) obj, this.address);
                return Unit.INSTANCE;
        }
    }
}
