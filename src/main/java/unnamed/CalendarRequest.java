/*
 * Performs one of two authenticated HTTP calls through DavClient, picked by the final mode field.
 * In mode 0 it POSTs attachment bytes to an event's attachment URL and returns an
 * AttachmentResult. In mode 1 it PUTs text to an item URL under a collection, guarded by If-Match,
 * and returns an UpdateResult. invoke casts its arguments and uses copy to build a fresh instance
 * bound to the given Completion, carrying identical fields, and then runs execute on that copy.
 * Each constructor fixes the mode, and every response is closed whether the call succeeds or
 * throws.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Suspend block that either uploads an attachment for an event (mode 0) or
 * PUTs an item body into a collection (mode 1).
 */
public final class CalendarRequest extends CoroutineBlock implements BinaryFunction {

    /** Attachment bytes in mode 0, the item's {@link ReportRequest} in mode 1. */
    public final Serializable attachment;

    /**
     * Sends every request with executeWithRedirects; mode 0 also uses its static helpers to build
     * the event URL and describe failed responses.
     */
    public final DavClient client;

    /**
     * In mode 0 this is passed to buildEventUrl; in mode 1 it must parse as a URL or execute
     * throws "Bad collection URL".
     */
    public final String baseUrl;

    /**
     * In mode 0 this is the last argument to buildEventUrl; in mode 1 it is resolved against the
     * parsed collection URL to give the item URL.
     */
    public final String path;

    /**
     * In mode 0 this is parsed as the attachment's media type. In mode 1 it is the PUT body text,
     * while the ReportRequest supplies the media type.
     */
    public final String contentType;

    /**
     * In mode 0 this is the source of the Content-Disposition file name. In mode 1, when non-null,
     * it is quoted into If-Match.
     */
    public final String etag;

    /**
     * header() on this key supplies the Authorization value in both modes.
     */
    public final RemoteKey auth;

    /**
     * Set to 0 by the byte[] constructor and 1 by the ReportRequest constructor; any value other
     * than 0 takes the default branches.
     */
    public final byte mode;

    @Override
    public final Object invoke (Object value, Object event) {

        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;

        // The scope is passed to copy as its value argument, which copy does not use.
        TaskScope context = (TaskScope) value;
        Completion completion = (Completion) event;

        switch (mode) {

            case 0: {

                // Both branches are identical: work always runs on a copy tied to the caller's
                // completion, never on this instance.
                return ((CalendarRequest) copy(completion, context)).execute(unit);
            }

            default: {

                return ((CalendarRequest) copy(completion, context)).execute(unit);
            }
        }
    }

    @Override
    public final Completion copy (Completion completion, Object value) {

        // Rebuilds through the constructor matching the mode, so the cast of attachment matches
        // its stored type.
        byte mode = this.mode;

        Serializable attachment = this.attachment;

        switch (mode) {

            case 0: {

                byte[] bytes = (byte[]) attachment;

                String tag = this.etag;

                RemoteKey auth = this.auth;

                return new CalendarRequest(bytes, this.client, this.baseUrl, this.path, this.contentType, tag, auth, completion);
            }

            default: {

                ReportRequest body = (ReportRequest) attachment;

                RemoteKey auth = this.auth;

                String tag = this.etag;

                // Argument order differs from the mode 0 constructor: baseUrl comes first, and
                // etag comes after auth.
                return new CalendarRequest(this.baseUrl, this.client, this.path, this.contentType, body, auth, tag, completion);
            }
        }
    }

    @Override
    public final Object execute (Object result) {

        try {

            byte mode = this.mode;
            RemoteKey auth = this.auth;

            String etag = this.etag;
            Serializable attachment = this.attachment;

            String contentType = this.contentType;
            String path = this.path;

            String baseUrl = this.baseUrl;
            // Stays null unless the response carries a non-blank ETag, so results may hold a null
            // tag.
            String tag = null;

            DavClient client = this.client;

            switch (mode) {

                case 0: {

                    // Rethrows if the resumed result carries a failure, before any network work
                    // starts.
                    RuntimeHelpers.throwIfFailure(result);

                    byte[] bytes = (byte[]) attachment;

                    // 24 MiB upload limit
                    if (bytes.length > 25165824L) {

                        String message = app.util.Strings.surround(bytes.length, "Attachment is too large (", " bytes)");

                        throw new DavException(message);
                    }

                    // buildEventUrl with "attachment-add" gives the POST target for the event
                    // identified by path.
                    WebUrl url = DavClient.buildEventUrl(baseUrl, "attachment-add", null, path);

                    String typeName = StringExtensions.trim(contentType).toString();

                    ContentType parsedType = null;

                    try {

                        parsedType = ContentTypes.parse(typeName);
                    }

                    catch (IllegalArgumentException e) {
                    }

                    // Falls back to octet-stream when parsing returns null or throws
                    // IllegalArgumentException. A blank or malformed type therefore never fails
                    // the upload.
                    ContentType type = parsedType == null ? DavClient.OCTET_STREAM_TYPE : parsedType;

                    RequestBuilder requestBuilder = new RequestBuilder((byte) 8);

                    requestBuilder.url = url;

                    requestBuilder.setMethod("POST", RequestBodies.fromBytes(bytes, type));

                    // Replace every character that is unsafe in a file name with '_'.
                    String rawName = StringExtensions.trim(etag).toString();

                    int length = rawName.length();

                    ArrayList list = new ArrayList<>(length);

                    for (int i = 0; i < rawName.length(); i++) {

                        char c = rawName.charAt(i);

                        // Letters, digits and the characters in ".-_ ()[]+" pass through
                        // unchanged; "my:file?.pdf" becomes "my_file_.pdf".
                        if (!Character.isLetterOrDigit(c) && !StringExtensions.containsChar(".-_ ()[]+", c)) {

                            c = '_';
                        }

                        list.add(Character.valueOf(c));
                    }

                    // The joined name goes through trimChars with '_' and '.' and is then cut to
                    // 120 characters.
                    String fileName = StringExtensions.truncate(120, StringExtensions.trimChars(CollectionHelpers.joinToString(list, "", null, null, null, 62), '_', '.'));

                    // A name left blank after cleaning, such as one built only from underscores,
                    // is sent as "attachment".
                    requestBuilder.putValue("Content-Disposition", "attachment;filename=\"" + (StringExtensions.isBlank(fileName) ? "attachment" : fileName) + "\"");

                    requestBuilder.putValue("Authorization", auth.header());

                    HttpResponse response = client.executeWithRedirects(new HttpRequest(requestBuilder));

                    ResponseHeaders headers = response.headers;

                    AttachmentResult attachmentResult;

                    // The labelled block lets the success path break out with a result while every
                    // other path throws.
                    found: {

                        try {

                            if (!response.successful) {

                                String message = DavClient.describeResponse(response);

                                int code = response.code;

                                throw new DavException(message, Integer.valueOf(code));
                            }

                            // An upload counts as complete only with a non-blank Cal-Managed-ID. A
                            // missing or blank header falls through to the DavException below.
                            String managedIdHeader = headers.get("Cal-Managed-ID");

                            if (managedIdHeader != null) {

                                String managedId = StringExtensions.trim(managedIdHeader).toString();

                                if (StringExtensions.isBlank(managedId)) {

                                    managedId = null;
                                }

                                if (managedId != null) {

                                    String locationHeader = headers.get("Location");

                                    // Location is optional; a missing or blank header leaves it
                                    // null in the result.
                                    String location = null;

                                    if (locationHeader != null) {

                                        String trimmed = StringExtensions.trim(locationHeader).toString();

                                        if (!StringExtensions.isBlank(trimmed)) {

                                            location = trimmed;
                                        }
                                    }

                                    String etagHeader = headers.get("ETag");

                                    if (etagHeader != null) {

                                        // Strips surrounding quotes and spaces, so a header value
                                        // "\"abc123\"" yields tag "abc123".
                                        String stripped = StringExtensions.trimChars(etagHeader, '"', ' ');

                                        if (stripped != null && !StringExtensions.isBlank(stripped)) {

                                            tag = stripped;
                                        }
                                    }

                                    attachmentResult = new AttachmentResult(managedId, location, tag);

                                    break found;
                                }
                            }

                            throw new DavException("Server accepted the attachment but returned no Cal-Managed-ID");
                        }

                        catch (Throwable original) {

                            try {

                                throw original;
                            }

                            finally {

                                // Closes the response while keeping the original throwable; the
                                // rethrow in try ensures that throwable still propagates.
                                CloseUtils.closeFinally(response, original);
                            }
                        }
                    }

                    // Reached only after break found, so the response is closed exactly once on
                    // each path.
                    response.close();

                    return attachmentResult;
                }

                default: {

                    RuntimeHelpers.throwIfFailure(result);

                    WebUrl base = null;

                    try {

                        WebUrlBuilder builder = new WebUrlBuilder();

                        builder.parse(null, baseUrl);

                        base = builder.build();
                    }

                    catch (IllegalArgumentException e) {
                    }

                    // A parse that throws IllegalArgumentException also leaves base null and ends
                    // here.
                    if (base == null) {

                        String message = "Bad collection URL: ".concat(baseUrl);

                        throw new DavException(message);
                    }

                    WebUrl itemUrl = DavClient.resolveHref(base, path);

                    RequestBuilder requestBuilder = new RequestBuilder((byte) 8);

                    requestBuilder.url = itemUrl;

                    requestBuilder.setMethod("PUT", RequestBodies.fromString(contentType, ContentTypes.parse(((ReportRequest) attachment).contentType)));

                    if (etag != null) {

                        // With If-Match the server applies the PUT only if its current ETag equals
                        // this value; a stale etag produces 412.
                        requestBuilder.putValue("If-Match", "\"" + etag + "\"");
                    }

                    requestBuilder.putValue("Authorization", auth.header());

                    HttpResponse response = client.executeWithRedirects(new HttpRequest(requestBuilder));

                    int code = response.code;

                    UpdateResult updateResult;

                    try {

                        // Checked before the generic success test so a conflict gets its own
                        // message with code 412.
                        if (code == 412) {

                            throw new DavException("This item changed on the server since the last sync", Integer.valueOf(412));
                        }

                        if (!response.successful) {

                            String message = DavClient.describeResponse(response);

                            throw new DavException(message, Integer.valueOf(code));
                        }

                        String href = itemUrl.url;

                        // Path segments ["cal", "home", "e1.ics"] give itemPath
                        // "/cal/home/e1.ics".
                        String itemPath = "/".concat(CollectionHelpers.joinToString(itemUrl.pathSegments, "/", null, null, null, 62));

                        String etagHeader = response.headers.get("ETag");

                        if (etagHeader != null) {

                            String stripped = StringExtensions.trimChars(etagHeader, '"', ' ');

                            if (stripped != null && !StringExtensions.isBlank(stripped)) {

                                tag = stripped;
                            }
                        }

                        updateResult = new UpdateResult(href, itemPath, tag);
                    }

                    catch (Throwable original) {

                        try {

                            throw original;
                        }

                        finally {

                            CloseUtils.closeFinally(response, original);
                        }
                    }

                    response.close();

                    return updateResult;
                }
            }
        }

        catch (Throwable caller) {

            // Any throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(caller);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(t); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {

        throw (T) t;
    }

    public CalendarRequest (byte[] attachment, DavClient service, String baseUrl, String path, String age, String etag, RemoteKey auth, Completion complete) {

        // Both constructors pass 2 and the completion to CoroutineBlock.
        super(2, complete);

        this.mode = 0;

        this.attachment = attachment;

        this.client = service;

        this.baseUrl = baseUrl;

        this.path = path;

        this.contentType = age;

        this.etag = etag;

        this.auth = auth;
    }

    public CalendarRequest (String baseUrl, DavClient client, String path, String payloadType, ReportRequest hardLayoutValidation, RemoteKey authenticationApi, String count, Completion code) {

        super(2, code);

        this.mode = 1;

        this.baseUrl = baseUrl;

        this.client = client;

        this.path = path;

        this.contentType = payloadType;

        this.attachment = hardLayoutValidation;

        this.auth = authenticationApi;

        this.etag = count;
    }
}
