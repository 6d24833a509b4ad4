/*
 * Runs one remote removal over HTTP as a coroutine body, and which constructor built it fixes the
 * mode: mode 0 sends a DELETE for an item resolved against a collection URL, and mode 1 POSTs an
 * empty body to a URL built by DavClient.buildAttachmentUrl. Each run goes through create, which
 * copies every field into a fresh instance bound to the caller's continuation. invokeSuspend then
 * makes the blocking call on the client's OkHttpClient. Failures surface as DavException, which
 * carries the HTTP status when there is one, or as the I/O error itself. The response is closed on
 * both the success path and the failure path.
 */
package app.calendar.attachments;

import okhttp3.Request;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Mode 0 deletes an item; mode 1 removes an attachment from an item.
public final class RemoteDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 for the delete constructor and 1
     * for the other one.
     */
    public final int mode;
    public final DavClient client;
    public final DavCredentials credentials;
    /**
     * In mode 0 this becomes the quoted If-Match value, and null sends the DELETE with no
     * precondition; in mode 1 it is only passed on as the fourth argument of buildAttachmentUrl.
     */
    public final String etag;
    /**
     * Mode 0 resolves it as the item reference against the collection URL; mode 1 passes it as the
     * third argument of buildAttachmentUrl.
     */
    public final String parentId;
    public final String url;
    /**
     * Only the parameter order sets this constructor apart from the next one, and it fixes mode at
     * 0.
     */
    public RemoteDeleteTask(String url, DavClient davClient, String parentId, DavCredentials davCredentials, String etag, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.url = url;
        this.client = davClient;
        this.parentId = parentId;
        this.credentials = davCredentials;
        this.etag = etag;
    }

    public RemoteDeleteTask(DavClient davClient, String url, String parentId, String etag, DavCredentials davCredentials, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.client = davClient;
        this.url = url;
        this.parentId = parentId;
        this.etag = etag;
        this.credentials = davCredentials;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode is set by a constructor and is never copied, so rebuilding through the matching
        // constructor is what keeps the same mode.
        switch (this.mode) {
            case 0:
                return new RemoteDeleteTask(this.url, this.client, this.parentId, this.credentials, this.etag, continuation);
            default:
                return new RemoteDeleteTask(this.client, this.url, this.parentId, this.etag, this.credentials, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((RemoteDeleteTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                // Mode 0 yields Unit, which is all its invokeSuspend returns when it does not
                // throw; mode 1 hands back the new ETag or null.
                return Unit.INSTANCE;
            default:
                return ((RemoteDeleteTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String newEtag = null;
            switch (this.mode) {
                case 0: {
                    // If the coroutine was resumed with a failed result, this rethrows it before
                    // any request is made.
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(this.url, "<this>");
                    HttpUrl collection = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a malformed URL; the
                        // catch turns that into null, so the caller gets a DavException that names
                        // the URL.
                        collection = HttpUrl.get(this.url);
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (collection == null) {
                        throw new DavException("Bad collection URL: " + this.url, null);
                    }
                    HttpUrl itemUrl = DavClient.resolveHref(collection, this.parentId);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(itemUrl);
                    requestBuilder.method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
                    String str = this.etag;
                    if (str != null) {
                        // Quoting the stored value gives the entity-tag form, e.g. etag abc
                        // becomes If-Match: "abc", so the server refuses the delete if the item
                        // has changed.
                        requestBuilder.header("If-Match", "\"" + str + "\"");
                    }
                    requestBuilder.header("Authorization", this.credentials.authorizationHeader());
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = httpClient.newCall(request).execute();
                    int code = response.code();
                    try {
                        // A 412 means the If-Match precondition failed, and it is reported with a
                        // fixed message and the code.
                        if (code == 412) {
                            throw new DavException("This item changed on the server since the last sync", new Integer(412));
                        }
                        // A 404 counts as success because the item is already gone; any other
                        // non-2xx status becomes a DavException with the server's error text and
                        // the code.
                        if (code != 404 && !response.isSuccessful()) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(code));
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // closeFinally closes the response; if closing also fails, that
                            // failure is added as suppressed to the original error, which then
                            // propagates.
                            kotlin.io.CloseableKt.closeFinally(response, error);
                        }
                    }
                    response.close();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    HttpUrl attachmentUrl = DavClient.buildAttachmentUrl(this.url, "attachment-remove", this.parentId, this.etag);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(attachmentUrl);
                    // An empty byte body with no media type, because OkHttp requires a body for
                    // POST.
                    requestBuilder.method("POST", RequestBody.create(new byte[0], null));
                    requestBuilder.header("Authorization", this.credentials.authorizationHeader());
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = httpClient.newCall(request).execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(response.code()));
                        }
                        String header = response.header("ETag");
                        if (header != null) {
                            // Strips surrounding quotes and spaces, so a header of "v42" yields
                            // v42; a header made only of quotes or spaces trims to blank and
                            // leaves the result null.
                            String trimmed = StringsKt.trim(header, '"', ' ');
                            if (trimmed != null && !StringsKt.isBlank(trimmed)) {
                                newEtag = trimmed;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(response, error);
                        }
                    }
                    response.close();
                    // Null when the server sent no usable ETag.
                    return newEtag;
                }
            }
        } catch (Throwable error) {
            // IOException from execute and other checked exceptions pass through unchanged, with
            // no wrapping, even though invokeSuspend declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
