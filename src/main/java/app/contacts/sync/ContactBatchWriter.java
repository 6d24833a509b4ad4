/*
 * Builds and applies contacts provider operations on behalf of one sync account. buildAccountUri
 * tags a URI with the sync-adapter flag and the account's name and type. addInsertOperation uses
 * that URI to queue a Data row insert tied to an earlier raw contact insert, and the caller fills
 * in the columns. applyBatch then sends the queued list in one call.
 */
package app.contacts.sync;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;

public final class ContactBatchWriter {

    public final ContentResolver resolver;

    private static final ContactBatchWriterCompanion Companion = new ContactBatchWriterCompanion();

    public ContactBatchWriter(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static Uri buildAccountUri(Uri uri, Account account) {
        Uri build = uri.buildUpon()
            .appendQueryParameter("caller_is_syncadapter", "true")
            .appendQueryParameter("account_name", account.name)
            .appendQueryParameter("account_type", account.type)
            .build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    // Queues a data row insert that refers back to the raw contact inserted at rawContactIndex.
    public static final void addInsertOperation(ArrayList ops, ContactBatchWriter writer, Account account,
                                           int rawContactIndex, String mimeType, kotlin.jvm.functions.Function1 fields) {
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataUri, "CONTENT_URI");
        writer.getClass();
        Uri targetUri = buildAccountUri(dataUri, account);
        // raw_contact_id is taken from the result of the operation at rawContactIndex in the same
        // list, so that insert must sit earlier in ops; for example, index 0 when the raw contact
        // was queued first.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(targetUri)
            .withValueBackReference("raw_contact_id", rawContactIndex)
            .withValue("mimetype", mimeType);
        fields.invoke(builder);
        ops.add(builder.build());
    }

    public final void applyBatch(ArrayList ops) {
        if (ops.isEmpty()) return;

        Object result;
        try {
            result = resolver.applyBatch("com.android.contacts", ops);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }

        // A failure is only logged with the operation count and is not rethrown; on success the
        // returned results are dropped.
        Throwable firstThrowable = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (firstThrowable != null) {
            Log.w("LansalinSync", "contact batch of " + ops.size() + " failed", firstThrowable);
        }
    }
}
