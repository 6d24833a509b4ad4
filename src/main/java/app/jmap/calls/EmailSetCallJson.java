package app.jmap.calls;

import app.mail.db.BatchOperation;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import app.lansalin.util.BaseDataDecoder;

public final class EmailSetCallJson implements Function1 {
    public final int mode;
    public final String accountId;
    public final String mailboxId;
    public final String sourceAccountId;
    public final String emailId;

    /**
     * The first string is the source account. Mode 1 writes it as "fromAccountId" and modes 3 to 5
     * as "accountId". The second string is written as "accountId" only in mode 1; otherwise it
     * goes into the create writer.
     */
    public EmailSetCallJson(int i, String str, String str2, String str3, String str4) {
        this.mode = i;
        this.sourceAccountId = str;
        this.accountId = str2;
        this.emailId = str3;
        this.mailboxId = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder, "<this>");
                // Each method call is a [name, arguments, call id] array. Email/copy is added
                // before Email/set because JMAP runs method calls in request order. The set uses
                // the same source account and email id.
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder2, "Email/copy");
                // Mode 1 receives all four strings unchanged and writes the copy arguments.
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder2, new EmailSetCallJson(1, this.sourceAccountId, this.accountId, this.emailId, this.mailboxId));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder2, "c0");
                jsonArrayBuilder.a.add(new JsonArray(jsonArrayBuilder2.a));
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder3, "Email/set");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder3, new MethodCallWriter(6, this.sourceAccountId, this.emailId));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder3, "d0");
                jsonArrayBuilder.a.add(new JsonArray(jsonArrayBuilder3.a));
                return unit;
            case 1:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "fromAccountId", this.sourceAccountId);
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "create", new MethodCallWriter(7, this.emailId, this.mailboxId));
                return unit;
            case 2:
                JsonArrayBuilder jsonArrayBuilder4 = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder4, "<this>");
                JsonArrayBuilder jsonArrayBuilder5 = new JsonArrayBuilder();
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder5, "Mailbox/set");
                // Mode 2 emits a single Mailbox/set call, "m0", whose arguments come from mode 3.
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder5, new EmailSetCallJson(3, this.sourceAccountId, this.accountId, this.emailId, this.mailboxId));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder5, "m0");
                jsonArrayBuilder4.a.add(new JsonArray(jsonArrayBuilder5.a));
                return unit;
            case 3:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder2, "accountId", this.sourceAccountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder2, "create", new BatchOperation(6, this.accountId, this.emailId, this.mailboxId));
                return unit;
            case 4:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder3, "accountId", this.sourceAccountId);
                // Mode 4 and the default mode differ only in the codes passed to JsonArgWriter and
                // MethodCallWriter. Both also write onSuccessUpdateEmail from emailId and
                // mailboxId.
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder3, "create", new JsonArgWriter(this.accountId, 15));
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder3, "onSuccessUpdateEmail", new MethodCallWriter(18, this.emailId, this.mailboxId));
                return unit;
            default:
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder4, "accountId", this.sourceAccountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder4, "create", new JsonArgWriter(this.accountId, 28));
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder4, "onSuccessUpdateEmail", new MethodCallWriter(26, this.emailId, this.mailboxId));
                return unit;
        }
    }
}
