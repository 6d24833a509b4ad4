/*
 * Holds one stored email body row: its id, account, body and inline-image JSON text, and fetch
 * time, with value equality over all five fields.
 */
package app.mail.db;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class EmailBodyEntity {
    public final String id;
    public final String accountId;
    public final String bodyJson;
    public final String inlineImagesJson;
    public final long fetchedAt;

    /**
     * Takes fetchedAt first, unlike the field order; a null string argument throws
     * NullPointerException from the Kotlin null checks.
     */
    public EmailBodyEntity(long fetchedAt, String id, String accountId, String bodyJson, String inlineImagesJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(bodyJson, "bodyJson");
        Intrinsics.checkNotNullParameter(inlineImagesJson, "inlineImagesJson");
        this.id = id;
        this.accountId = accountId;
        this.bodyJson = bodyJson;
        this.inlineImagesJson = inlineImagesJson;
        this.fetchedAt = fetchedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailBodyEntity)) {
            return false;
        }
        EmailBodyEntity other = (EmailBodyEntity) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, other.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyJson, other.bodyJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(inlineImagesJson, other.inlineImagesJson)) {
            return false;
        }
        // Two rows are equal only when every string and the fetch time match; the time is compared
        // last.
        return fetchedAt == other.fetchedAt;
    }

    @Override
    public final int hashCode() {
        // Folds id, accountId, bodyJson and inlineImagesJson in that order through hashStep with
        // factor 31, then adds the fetchedAt hash, so equal rows hash equally.
        int result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(id.hashCode() * 31, 31, accountId), 31, bodyJson), 31, inlineImagesJson);
        return Long.hashCode(fetchedAt) + result;
    }

    @Override
    public final String toString() {
        // Prints every field, JSON text included, in declaration order.
        StringBuilder builder = app.util.StringOutlines.startBuilder("EmailBodyEntity(id=", id, ", accountId=", accountId, ", bodyJson=");
        app.util.StringOutlines.appendAll(builder, bodyJson, ", inlineImagesJson=", inlineImagesJson, ", fetchedAt=");
        return builder.append(fetchedAt).append(")").toString();
    }
}
