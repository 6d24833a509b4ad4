package app.calendar.attachments;

import okhttp3.Request;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import f9.b_2;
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
public final class RemoteDeleteTask extends SuspendLambda implements Function2 {

    public final int mode;
    public final DavClient client;
    public final DavCredentials credentials;
    public final String etag;
    public final String parentId;
    public final String url;
    /**
     * Mode 0 constructor; the mode 1 constructor differs only in parameter order.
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

    /**
     * Mode 1: url is the item's URL; parentId and etag are passed on to buildAttachmentUrl.
     */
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
                return Unit.INSTANCE;
            default:
                return ((RemoteDeleteTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Mode 1 returns null when the response carries no usable ETag.
            String newEtag = null;
            switch (this.mode) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(this.url, "<this>");
                    HttpUrl collection = null;
                    try {
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder.d(null, this.url);
                        collection = urlBuilder.b();
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (collection == null) {
                        throw new DavException("Bad collection URL: " + this.url, null);
                    }
                    // The href is resolved against the parsed collection, so relative and absolute
                    // hrefs both yield a full URL.
                    HttpUrl itemUrl = DavClient.resolveHref(collection, this.parentId);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.b = itemUrl;
                    requestBuilder.n("DELETE", RequestBody.a);
                    String str = this.etag;
                    // With an etag, the delete happens only if the server copy is unchanged. A
                    // null etag deletes unconditionally.
                    if (str != null) {
                        requestBuilder.k("If-Match", "\"" + str + "\"");
                    }
                    requestBuilder.k("Authorization", this.credentials.authorizationHeader());
                    Request request = new Request(requestBuilder);
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = m0.a_2.h(httpClient, httpClient, request);
                    int code = response.j;
                    try {
                        // 412 is checked first so that a conflict is reported separately from
                        // other failures.
                        if (code == 412) {
                            throw new DavException("This item changed on the server since the last sync", new Integer(412));
                        }
                        // 404 counts as success: the item is already gone, so repeating a delete
                        // does not fail.
                        if (code != 404 && !response.v) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(code));
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            a.a_2.X(response, error);
                        }
                    }
                    response.close();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    HttpUrl attachmentUrl = DavClient.buildAttachmentUrl(this.url, "attachment-remove", this.parentId, this.etag);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.b = attachmentUrl;
                    // The attachment removal is a POST with an empty body and no media type. The
                    // target is encoded entirely in the URL.
                    requestBuilder.n("POST", b_2.c(new byte[0], null));
                    requestBuilder.k("Authorization", this.credentials.authorizationHeader());
                    Request request = new Request(requestBuilder);
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = m0.a_2.h(httpClient, httpClient, request);
                    try {
                        // Any unsuccessful status becomes a DavException carrying the status code.
                        if (!response.v) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(response.j));
                        }
                        String header = response.l.a("ETag");
                        if (header != null) {
                            String trimmed = StringsKt.K0(header, '"', ' ');
                            if (trimmed != null && !StringsKt.n0(trimmed)) {
                                newEtag = trimmed;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            a.a_2.X(response, error);
                        }
                    }
                    response.close();
                    return newEtag;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from the body escape without being declared or wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
