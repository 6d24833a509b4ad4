/*
 * Runs one of three suspend jobs, chosen by kind, with six untyped arguments whose meaning depends
 * on that kind. Kind 0 refilters the demo mail rows into Compose state, kind 1 sends a conditional
 * PUT to a DAV collection and returns a DavWriteResult, and any other kind POSTs bytes to the JMAP
 * session's upload URL and returns an UploadedBlob. create copies kind and the six arguments into
 * a fresh instance, and invoke runs invokeSuspend on the instance it obtains for the given scope
 * and continuation. Every throwable in the body reaches the caller unchanged.
 */
package app.lansalin.ui;

import androidx.compose.ui.res.StringResources_androidKt;
import app.calendar.attachments.DavClient;
import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavException;
import app.calendar.attachments.DavServiceKind;
import app.calendar.attachments.DavWriteResult;
import app.lansalin.core.jmap.model.JmapSession;
import app.jmap.calls.Authenticator;
import app.jmap.calls.JmapClient;
import app.jmap.calls.RequestException;
import app.mail.sync.FilterState;
import models.UploadedBlob;
import support.Outlines;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonNull;

public final class ApiCallCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; 0 and 1 have their own branches, and
     * every other value takes the upload branch.
     */
    public final int kind;
    /**
     * For kind 0: MailContent, then five MutableStates. For kind 1: collection URL, path segment,
     * body text, DavServiceKind, DavCredentials, DavClient. For other kinds: JmapSession, the
     * value put in place of "{accountId}", content type or null, Authenticator, bytes, JmapClient.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    public ApiCallCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the Function2 interface, which takes a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0: {
                // Kind 0 discards the body's result and always returns Unit.
                ApiCallCoroutine coroutine = (ApiCallCoroutine) r(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ApiCallCoroutine) r(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ApiCallCoroutine) r(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The casts check each argument's type here, so an argument of the wrong type
                // fails with ClassCastException when the coroutine is created.
                return new ApiCallCoroutine((MailContent) this.arg1, (androidx.compose.runtime.MutableState) this.arg2, (androidx.compose.runtime.MutableState) this.arg3, (androidx.compose.runtime.MutableState) this.arg4, (androidx.compose.runtime.MutableState) this.arg5, (androidx.compose.runtime.MutableState) this.arg6, continuation, 0);
            case 1:
                return new ApiCallCoroutine((String) this.arg1, (String) this.arg2, (String) this.arg3, (DavServiceKind) this.arg4, (DavCredentials) this.arg5, (DavClient) this.arg6, continuation, 1);
            default:
                return new ApiCallCoroutine((JmapSession) this.arg1, (String) this.arg2, (String) this.arg3, (Authenticator) this.arg4, (byte[]) this.arg5, (JmapClient) this.arg6, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.kind;
            // Both stay null unless the server sends a usable value; size is read only by the
            // upload branch and etag only by the DAV branch.
            Long size = null;
            String etag = null;
            switch (i) {
                case 0: {
                    androidx.compose.runtime.MutableState initialized = (androidx.compose.runtime.MutableState) this.arg2;
                    androidx.compose.runtime.State filter = (androidx.compose.runtime.MutableState) this.arg3;
                    // Rethrows if the coroutine was resumed with a failure, before any work
                    // starts.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Only a null arg1 leads to any change; otherwise the branch returns without
                    // touching any state.
                    if ((MailContent) this.arg1 == null) {
                        DemoMailbox mailbox = DemoContent.mailbox;
                        // On the first run the flag is set, and a default filter then skips
                        // filtering and leaves the row states as they are; later runs, or a first
                        // run with a non-default filter, always refilter.
                        if (!(Boolean) initialized.getValue()) {
                            initialized.setValue(Boolean.TRUE);
                            if (((FilterState) filter.getValue()).isDefault()) {
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        androidx.compose.runtime.MutableState rowsState = (androidx.compose.runtime.MutableState) this.arg4;
                        ArrayList rows = DemoRows.rows;
                        ArrayList matching = new ArrayList<>();
                        int count = rows.size();
                        int index = 0;
                        // Keeps source order. For example, if DemoRows.rows holds five rows and
                        // the second and fourth match, rowsState becomes a new list holding just
                        // those two.
                        while (index < count) {
                            Object row = rows.get(index);
                            index++;
                            if (RowFilters.matches((EmailRow) row, (FilterState) filter.getValue())) {
                                matching.add(row);
                            }
                        }
                        // A new list is stored each time, so state readers see a changed value
                        // even when the same rows match again.
                        rowsState.setValue(matching);
                        androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.arg5;
                        Iterable extraRows = DemoRows.extra.rows;
                        ArrayList extraMatching = new ArrayList<>();
                        for (Object row : extraRows) {
                            if (RowFilters.matches((EmailRow) row, (FilterState) filter.getValue())) {
                                extraMatching.add(row);
                            }
                        }
                        extraState.setValue(extraMatching);
                        ((androidx.compose.runtime.MutableState) this.arg6).setValue(kotlin.collections.EmptySet.g);
                    }
                    // Kind 0 produces no result; callers of this branch get Unit.
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    DavClient client = (DavClient) this.arg6;
                    kotlin.ResultKt.throwOnFailure(result);
                    String collectionUrl = (String) this.arg1;
                    okhttp3.HttpUrl parsed = null;
                    try {
                        okhttp3.HttpUrl.Builder parser = new okhttp3.HttpUrl.Builder();
                        parser.d(null, collectionUrl);
                        parsed = parser.b();
                    } catch (IllegalArgumentException e) {
                        // not a valid URL; reported below
                    }
                    // A parse that throws and a parse that yields null both end up here. For
                    // example, "calendar" gives DavException("Bad collection URL: calendar") with
                    // a null status.
                    if (parsed == null) {
                        String message = "Bad collection URL: ".concat(collectionUrl);
                        throw new DavException(message, null);
                    }
                    okhttp3.HttpUrl.Builder builder = parsed.f();
                    String pathSegment = (String) this.arg2;
                    builder.e(pathSegment, 0, pathSegment.length(), false, false);
                    okhttp3.HttpUrl itemUrl = builder.b();
                    okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                    request.b = itemUrl;
                    okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.a;
                    String body = (String) this.arg3;
                    kotlin.text.Regex mediaTypePattern = okhttp3.MediaType.e;
                    // The body is the text in arg3, labelled with the media type built from the
                    // service kind's contentType.
                    request.n("PUT", f9.b_2.b(body, h8.a_2.x(((DavServiceKind) this.arg4).contentType)));
                    // With If-None-Match "*" the server must refuse the PUT when a resource
                    // already exists at the URL, which standard HTTP reports as 412; this keeps
                    // the call from overwriting an item.
                    request.k("If-None-Match", "*");
                    request.k("Authorization", ((DavCredentials) this.arg5).authorization());
                    okhttp3.Request call = new okhttp3.Request(request);
                    okhttp3.OkHttpClient httpClient = client.httpClient;
                    // From here on the response is closed on both the success and the failure
                    // path.
                    okhttp3.Response response = Outlines.execute(httpClient, httpClient, call);
                    int code = response.j;
                    DavWriteResult written;
                    try {
                        // 412 gets its own message because it means the If-None-Match precondition
                        // failed. It is checked before the general failure test below.
                        if (code == 412) {
                            Integer status = new Integer(412);
                            throw new DavException("An item with that id already exists", status);
                        }
                        // Any other response for which v is false becomes a DavException that
                        // carries DavClient.errorMessage and the status taken from response.j.
                        if (!response.v) {
                            String message = DavClient.errorMessage(response);
                            Integer status = new Integer(code);
                            throw new DavException(message, status);
                        }
                        String url = itemUrl.i;
                        // The elements of itemUrl.f are joined with "/" and prefixed with a slash;
                        // for example, elements "cal" and "a.ics" give "/cal/a.ics".
                        String path = "/" + kotlin.collections.CollectionsKt.l0(itemUrl.f, "/", null, null, null, 62);
                        String header = response.l.a("ETag");
                        if (header == null) {
                            header = null;
                        }
                        // etag stays null when the header is absent or when the value left after
                        // K0 is null or blank.
                        if (header != null) {
                            String trimmed = kotlin.text.StringsKt.K0(header, '"', ' ');
                            if (trimmed != null && !kotlin.text.StringsKt.isBlank(trimmed)) {
                                etag = trimmed;
                            }
                        }
                        written = new DavWriteResult(url, path, etag);
                    } catch (Throwable failure) {
                        // close the response, keeping the original failure
                        try {
                            // Rethrowing inside try with finally makes X run with both the
                            // response and the failure, and the original failure still propagates.
                            throw failure;
                        } finally {
                            StringResources_androidKt.X(response, failure);
                        }
                    }
                    // Reached only when no exception was thrown, so the success path also releases
                    // the response before returning.
                    response.close();
                    return written;
                }
                default: {
                    byte[] bytes = (byte[]) this.arg5;
                    JmapClient client = (JmapClient) this.arg6;
                    String contentType = (String) this.arg3;
                    kotlin.ResultKt.throwOnFailure(result);
                    String uploadUrl = ((JmapSession) this.arg1).uploadUrl;
                    // With no upload URL nothing is sent; the call fails at once with
                    // RequestException.
                    if (uploadUrl == null) {
                        throw new RequestException("Server has no uploadUrl", null, null, null, 14);
                    }
                    String url = kotlin.text.StringsKt.X(uploadUrl, "{accountId}", (String) this.arg2);
                    kotlin.text.Regex mediaTypePattern = okhttp3.MediaType.e;
                    // A null content type is sent as application/octet-stream, but contentType
                    // itself stays null, so the fallback applies again when the reply is read.
                    String requestType = contentType == null ? "application/octet-stream" : contentType;
                    okhttp3.MediaType mediaType = null;
                    try {
                        mediaType = h8.a_2.x(requestType);
                    } catch (IllegalArgumentException e) {
                        // unknown media type; sent without one
                    }
                    okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                    request.p(url);
                    request.k("Authorization", ((Authenticator) this.arg4).authorization());
                    okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.a;
                    request.n("POST", f9.b_2.c(bytes, mediaType));
                    okhttp3.Request call = new okhttp3.Request(request);
                    okhttp3.OkHttpClient httpClient = client.httpClient;
                    okhttp3.Response response = Outlines.execute(httpClient, httpClient, call);
                    UploadedBlob blob;
                    parsedResponse: {
                        try {
                            okhttp3.ResponseBody responseBody = response.m;
                            String text;
                            if (responseBody != null) {
                                // The body is read before the status check, and a missing body or
                                // null text counts as an empty string.
                                text = responseBody.n();
                            } else {
                                text = null;
                            }
                            if (text == null) {
                                text = "";
                            }
                            // The failure message is "Upload failed: HTTP " followed by response.j
                            // and response.i, separated by a space.
                            if (!response.v) {
                                String message = "Upload failed: HTTP " + response.j + " " + response.i;
                                throw new RequestException(message, null, null, null, 14);
                            }
                            // Text that is not a JSON object, including empty text, makes parsing
                            // or this conversion throw; the catch below still lets X see the
                            // response.
                            kotlinx.serialization.json.JsonObject responseJson = kotlinx.serialization.json.JsonElementKt.f(client.json.d(text));
                            kotlinx.serialization.json.JsonElement blobIdElement = (kotlinx.serialization.json.JsonElement) responseJson.get("blobId");
                            if (blobIdElement != null) {
                                kotlinx.serialization.json.JsonPrimitive blobIdPrimitive = kotlinx.serialization.json.JsonElementKt.g(blobIdElement);
                                String blobId;
                                if (blobIdPrimitive instanceof JsonNull) {
                                    blobId = null;
                                } else {
                                    blobId = blobIdPrimitive.a();
                                }
                                // A missing blobId or a JSON null blobId skips all of this and
                                // falls through to the "no blobId" exception.
                                if (blobId != null) {
                                    kotlinx.serialization.json.JsonElement typeElement = (kotlinx.serialization.json.JsonElement) responseJson.get("type");
                                    // The type chosen is the server's type if present and not
                                    // null, then the caller's contentType, then
                                    // application/octet-stream. For example, a null caller type
                                    // and no "type" key give application/octet-stream.
                                    typeResolved: {
                                        if (typeElement != null) {
                                            kotlinx.serialization.json.JsonPrimitive typePrimitive = kotlinx.serialization.json.JsonElementKt.g(typeElement);
                                            String type;
                                            if (typePrimitive instanceof JsonNull) {
                                                type = null;
                                            } else {
                                                type = typePrimitive.a();
                                            }
                                            if (type != null) {
                                                contentType = type;
                                                break typeResolved;
                                            }
                                        }
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    kotlinx.serialization.json.JsonElement sizeElement = (kotlinx.serialization.json.JsonElement) responseJson.get("size");
                                    long longValue;
                                    // The server's size is used only when h returns a number; a
                                    // missing key, a JSON null, or a value that makes h throw
                                    // JsonDecodingException falls back to the uploaded length. For
                                    // example, 1024 uploaded bytes with "size":"big" give 1024.
                                    if (sizeElement != null) {
                                        kotlinx.serialization.json.JsonPrimitive sizePrimitive = kotlinx.serialization.json.JsonElementKt.g(sizeElement);
                                        try {
                                            size = kotlinx.serialization.json.JsonElementKt.h(sizePrimitive);
                                        } catch (kotlinx.serialization.json.internal.JsonDecodingException e) {
                                            // not a number; fall back to the uploaded length
                                        }
                                        if (size != null) {
                                            longValue = size;
                                        } else {
                                            longValue = bytes.length;
                                        }
                                    } else {
                                        longValue = bytes.length;
                                    }
                                    blob = new UploadedBlob(longValue, blobId, contentType);
                                    break parsedResponse;
                                }
                            }
                            // Reached when blobId is missing or JSON null; the upload is reported
                            // as failed even though the server accepted it.
                            throw new RequestException("Upload response had no blobId", null, null, null, 14);
                        } catch (Throwable failure) {
                            // close the response, keeping the original failure
                            try {
                                throw failure;
                            } finally {
                                StringResources_androidKt.X(response, failure);
                            }
                        }
                    }
                    // Runs only after a blob was parsed; every failure path has already been
                    // handled in the catch above.
                    response.close();
                    return blob;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the same object without wrapping, so callers see DavException,
            // RequestException or JSON errors directly even though invokeSuspend declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
