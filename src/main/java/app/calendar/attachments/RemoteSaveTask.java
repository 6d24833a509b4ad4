/*
 * Runs one remote write over HTTP as a coroutine body, and which constructor built it fixes the
 * mode. Mode 0 POSTs attachment bytes to a URL from DavClient.buildAttachmentUrl and returns a
 * DavManagedAttachment. Mode 1 PUTs an item's text to its URL under a collection and returns a
 * DavWriteResult. create copies the fields into a fresh instance for each run, and invokeSuspend
 * makes the blocking call through the client's OkHttpClient. The two modes share the name field,
 * which holds the bytes in mode 0 and the DavServiceKind in mode 1, so every cast of it depends on
 * the mode.
 */
package app.calendar.attachments;

import okhttp3.Request;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Mode 0 uploads an attachment to an item; mode 1 stores the item itself with PUT.
public final class RemoteSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by a constructor: 0 for the upload and 1 for the PUT.
     */
    public final int mode;
    public final DavClient client;
    public final String collectionUrl;
    /**
     * Mode 0 reads it as the attachment's media type; mode 1 sends it as the request body text.
     */
    public final String contentType;
    public final DavCredentials credentials;
    /**
     * Mode 0 reads it as the attachment file name for Content-Disposition; mode 1 uses it as the
     * If-Match value, and null there means the PUT carries no precondition.
     */
    public final String etag;
    /**
     * Typed Serializable so that one field can carry either a byte array or a DavServiceKind; the
     * casts in create and invokeSuspend are valid only because mode always matches what the
     * constructor stored.
     */
    public final Serializable name;
    /**
     * Mode 0 passes it as the fourth argument of buildAttachmentUrl, with null as the third; mode
     * 1 resolves it as the item reference against the collection.
     */
    public final String parentId;
    public RemoteSaveTask(byte[] data, DavClient davClient, String collectionUrl, String parentId, String contentType, String etag, DavCredentials davCredentials, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.name = data;
        this.client = davClient;
        this.collectionUrl = collectionUrl;
        this.parentId = parentId;
        this.contentType = contentType;
        this.etag = etag;
        this.credentials = davCredentials;
    }

    public RemoteSaveTask(String collectionUrl, DavClient davClient, String parentId, String contentType, DavServiceKind davServiceKind, DavCredentials davCredentials, String etag, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.collectionUrl = collectionUrl;
        this.client = davClient;
        this.parentId = parentId;
        this.contentType = contentType;
        this.name = davServiceKind;
        this.credentials = davCredentials;
        this.etag = etag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new RemoteSaveTask((byte[]) this.name, this.client, this.collectionUrl, this.parentId, this.contentType, this.etag, this.credentials, continuation);
            default:
                DavServiceKind davServiceKind = (DavServiceKind) this.name;
                return new RemoteSaveTask(this.collectionUrl, this.client, this.parentId, this.contentType, davServiceKind, this.credentials, this.etag, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both modes return the invokeSuspend result directly: a DavManagedAttachment for
                // mode 0 and a DavWriteResult for mode 1.
                return ((RemoteSaveTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteSaveTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    byte[] data = (byte[]) this.name;
                    // 25165824 bytes is 24 MiB; an array of exactly that size is sent, and one
                    // byte more is rejected before any request is built.
                    if (data.length > 25165824L) {
                        throw new DavException("Attachment is too large (" + data.length + " bytes)", null);
                    }
                    HttpUrl attachmentUrl = DavClient.buildAttachmentUrl(this.collectionUrl, "attachment-add", null, this.parentId);
                    // Surrounding whitespace is dropped first, so " image/png " parses as
                    // image/png.
                    String typeText = StringsKt.trim(this.contentType).toString();
                    Intrinsics.checkNotNullParameter(typeText, "<this>");
                    MediaType mediaType = null;
                    try {
                        // MediaType.get throws IllegalArgumentException for text it cannot parse,
                        // such as a blank string; the catch leaves null, and the octet-stream type
                        // is used instead.
                        mediaType = MediaType.get(typeText);
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (mediaType == null) {
                        mediaType = DavClient.OCTET_STREAM_MEDIA_TYPE;
                    }
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(attachmentUrl);
                    requestBuilder.method("POST", RequestBody.create(data, mediaType));
                    Intrinsics.checkNotNullParameter(this.etag, "name");
                    // Replace characters that are not safe in a Content-Disposition file name
                    String trimmedName = StringsKt.trim(this.etag).toString();
                    ArrayList<Character> list = new ArrayList<>(trimmedName.length());
                    for (int index = 0; index < trimmedName.length(); index++) {
                        char charAt = trimmedName.charAt(index);
                        // Letters, digits and the listed punctuation are kept, and every other
                        // character becomes '_'; a double quote is replaced too, so the name can
                        // never end the quoted header value early.
                        if (!Character.isLetterOrDigit(charAt) && !StringsKt.contains(".-_ ()[]+", charAt, false)) {
                            charAt = '_';
                        }
                        list.add(Character.valueOf(charAt));
                    }
                    // After joining, leading and trailing '_' and '.' are trimmed, and then the
                    // result is cut to 120 characters. For example, ../my:file?.pdf becomes
                    // .._my_file_.pdf and then my_file_.pdf. The trim runs before the cut, so a
                    // truncated name can still end in '_' or '.'.
                    String fileName = StringsKt.take(StringsKt.trim(kotlin.collections.CollectionsKt.joinToString(list, "", "", "", -1, "...", null), '_', '.'), 120);
                    // A name made only of replaced characters, such as ???, trims to empty and
                    // falls back to attachment.
                    requestBuilder.header("Content-Disposition", "attachment;filename=\"" + (StringsKt.isBlank(fileName) ? "attachment" : fileName) + "\"");
                    requestBuilder.header("Authorization", this.credentials.authorizationHeader());
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = httpClient.newCall(request).execute();
                    Headers headers = response.headers();
                    DavManagedAttachment attachment;
                    try {
                        if (!response.isSuccessful()) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(response.code()));
                        }
                        // A 2xx answer without this header is still treated as a failure, because
                        // the returned attachment is built around this id.
                        String managedId = headers.get("Cal-Managed-ID");
                        if (managedId != null) {
                            managedId = StringsKt.trim(managedId).toString();
                        }
                        if (managedId == null || StringsKt.isBlank(managedId)) {
                            throw new DavException("Server accepted the attachment but returned no Cal-Managed-ID", null);
                        }
                        String location = headers.get("Location");
                        // Location is optional: a missing or blank value gives null.
                        if (location != null) {
                            location = StringsKt.trim(location).toString();
                            if (StringsKt.isBlank(location)) {
                                location = null;
                            }
                        }
                        String newEtag = headers.get("ETag");
                        // Trims quotes and spaces, and a value that becomes blank turns into null:
                        // "" gives null and "7" gives 7.
                        if (newEtag != null && (newEtag = StringsKt.trim(newEtag, '"', ' ')) != null && StringsKt.isBlank(newEtag)) {
                            newEtag = null;
                        }
                        attachment = new DavManagedAttachment(managedId, location, newEtag);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // Closes the response and adds any close failure as suppressed before
                            // the original error propagates.
                            kotlin.io.CloseableKt.closeFinally(response, error);
                        }
                    }
                    response.close();
                    return attachment;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(this.collectionUrl, "<this>");
                    HttpUrl collection = null;
                    try {
                        // A malformed collection URL makes HttpUrl.get throw; the catch maps that
                        // to null and then to a DavException that names the URL.
                        collection = HttpUrl.get(this.collectionUrl);
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (collection == null) {
                        throw new DavException("Bad collection URL: ".concat(this.collectionUrl), null);
                    }
                    HttpUrl itemUrl = DavClient.resolveHref(collection, this.parentId);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(itemUrl);
                    // The media type comes from the service kind, not from the contentType field;
                    // this MediaType.get call has no fallback, so an unparseable kind type
                    // propagates as IllegalArgumentException.
                    requestBuilder.method("PUT", RequestBody.create(this.contentType, MediaType.get(((DavServiceKind) this.name).contentType)));
                    if (this.etag != null) {
                        // With an ETag, the server overwrites only the version that was last seen.
                        requestBuilder.header("If-Match", "\"" + this.etag + "\"");
                    }
                    requestBuilder.header("Authorization", this.credentials.authorizationHeader());
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = this.client.httpClient;
                    Response response = httpClient.newCall(request).execute();
                    int code = response.code();
                    DavWriteResult davWriteResult;
                    try {
                        // A 412 means the item's ETag no longer matches, and it is reported as a
                        // change made on the server since the last sync.
                        if (code == 412) {
                            throw new DavException("This item changed on the server since the last sync", new Integer(412));
                        }
                        if (!response.isSuccessful()) {
                            throw new DavException(DavClient.errorMessage(response), new Integer(code));
                        }
                        // Kept percent-encoded, as the server's listings give the href.
                        String path = "/" + kotlin.collections.CollectionsKt.joinToString(itemUrl.encodedPathSegments(), "/", "", "", -1, "...", null);
                        String newEtag = response.header("ETag");
                        if (newEtag != null && (newEtag = StringsKt.trim(newEtag, '"', ' ')) != null && StringsKt.isBlank(newEtag)) {
                            newEtag = null;
                        }
                        davWriteResult = new DavWriteResult(itemUrl.toString(), path, newEtag);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(response, error);
                        }
                    }
                    response.close();
                    return davWriteResult;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions, such as IOException from execute, propagate unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
