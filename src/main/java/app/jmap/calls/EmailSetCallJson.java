/*
 * Writes JMAP method calls and their arguments, chosen by mode. Mode 0 appends an Email/copy call
 * tagged "c0" and then an Email/set call tagged "d0". Mode 2 appends a Mailbox/set call tagged
 * "m0". Each of these fills its own arguments through a nested instance in mode 1 or 3. Mode 4 and
 * the default mode write arguments that include an onSuccessUpdateEmail object. The same four
 * string fields carry different meanings from mode to mode.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class EmailSetCallJson implements Function1<Object, Unit> {
    public final int mode;
    public final String accountId;
    public final String mailboxId;
    public final String sourceAccountId;
    public final String emailId;

    /**
     * The parameter order is mode, sourceAccountId, accountId, emailId, mailboxId. In mode 3 the
     * last three carry the new mailbox's name, role and parent id.
     */
    public EmailSetCallJson(int i, String str, String str2, String str3, String str4) {
        this.mode = i;
        this.sourceAccountId = str;
        this.accountId = str2;
        this.emailId = str3;
        this.mailboxId = str4;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder, "<this>");
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder2, "Email/copy");
                // JMAP runs calls in array order, so the copy finishes before the Email/set call.
                // That call is built by MethodCallWriter mode 6 from sourceAccountId and emailId.
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder2, new EmailSetCallJson(1, this.sourceAccountId, this.accountId, this.emailId, this.mailboxId));
                JsonElementBuildersKt.add(jsonArrayBuilder2, "c0");
                jsonArrayBuilder.add(jsonArrayBuilder2.build());
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder3, "Email/set");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder3, new MethodCallWriter(6, this.sourceAccountId, this.emailId));
                JsonElementBuildersKt.add(jsonArrayBuilder3, "d0");
                jsonArrayBuilder.add(jsonArrayBuilder3.build());
                return unit;
            case 1:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // fromAccountId names the account copied from and accountId the one copied into.
                // The create map comes from MethodCallWriter mode 7, which is given emailId and
                // mailboxId.
                JsonElementBuildersKt.put(jsonObjectBuilder, "fromAccountId", this.sourceAccountId);
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", this.accountId);
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "create", new MethodCallWriter(7, this.emailId, this.mailboxId));
                return unit;
            case 2:
                JsonArrayBuilder jsonArrayBuilder4 = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder4, "<this>");
                JsonArrayBuilder jsonArrayBuilder5 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder5, "Mailbox/set");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder5, new EmailSetCallJson(3, this.sourceAccountId, this.accountId, this.emailId, this.mailboxId));
                JsonElementBuildersKt.add(jsonArrayBuilder5, "m0");
                jsonArrayBuilder4.add(jsonArrayBuilder5.build());
                return unit;
            case 3:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                // The Mailbox/set call is addressed to sourceAccountId, because in this mode the
                // accountId field holds the mailbox name.
                JsonElementBuildersKt.put(jsonObjectBuilder2, "accountId", this.sourceAccountId);
                // The same creation as BatchOperation modes 6 and 7: "new" with name, and role and parentId
                // only when set.
                String name = this.accountId;
                String role = this.emailId;
                String parentId = this.mailboxId;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder2, "create", create -> {
                    JsonElementBuildersKt.putJsonObject(create, "new", mailbox -> {
                        JsonElementBuildersKt.put(mailbox, "name", name);
                        if (role != null) {
                            JsonElementBuildersKt.put(mailbox, "role", role);
                        }
                        if (parentId != null) {
                            JsonElementBuildersKt.put(mailbox, "parentId", parentId);
                        }
                        return unit;
                    });
                    return unit;
                });
                return unit;
            case 4:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder3, "accountId", this.sourceAccountId);
                // onSuccessUpdateEmail is the JMAP EmailSubmission/set argument that patches
                // emails once a submission succeeds. Mode 4 and the default mode differ only in
                // the builder modes they use: 15 and 18, or 28 and 26.
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder3, "create", new JmapGetRequestBuilder(this.accountId, 15));
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder3, "onSuccessUpdateEmail", new MethodCallWriter(18, this.emailId, this.mailboxId));
                return unit;
            default:
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder4, "accountId", this.sourceAccountId);
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder4, "create", new JmapGetRequestBuilder(this.accountId, 28));
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder4, "onSuccessUpdateEmail", new MethodCallWriter(26, this.emailId, this.mailboxId));
                return unit;
        }
    }
}
