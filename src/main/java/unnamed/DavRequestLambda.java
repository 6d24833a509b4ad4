/*
 * invoke binds a fresh copy through create and runs invokeSuspend on it. create calls the same
 * constructor overload that built this instance, so the variant and the meaning of each field
 * carry over. The three String fields change role by variant, and their names fit only variant 2.
 * Each branch sends one request through httpClient with an Authorization header from authProvider,
 * turns refusals into DavException with the HTTP code, and closes the response on both the normal
 * and the failing path.
 */
package unnamed;

/**
 * Suspend block for the DAV requests. Variant 0 deletes an item, variant 1 removes an attachment and
 * returns the new ETag, variant 2 updates the display name and color of a collection.
 */
public final class DavRequestLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Fixed by the constructor overload used; each overload writes a different constant.
     */
    public final byte variant;
    /**
     * Variant 0: collection URL text. Variant 1: first argument to DavClient.actionUrl. Variant 2:
     * new display name, or null to leave it unchanged.
     */
    public final String displayName;
    /**
     * Variant 0: item name passed to DavClient.itemUrl. Variant 1: third argument to actionUrl.
     * Variant 2: new calendar color, or null to leave it unchanged.
     */
    public final String color;
    /**
     * Variant 0: ETag sent in If-Match, or null to delete without that condition. Variant 1:
     * fourth argument to actionUrl. Variant 2: collection URL text.
     */
    public final String href;
    public final RemoteKey authProvider;
    public final DavClient httpClient;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // Variants 0 and 2 discard the block's result and yield Unit; only variant 1 hands back
        // its value, the new ETag or null.
        switch (variant) {
            case 0 -> {
                ((DavRequestLambda) create(cont, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                return ((DavRequestLambda) create(cont, coroutineScope)).invokeSuspend(unit);
            }
            default -> {
                ((DavRequestLambda) create(cont, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Fields are passed in the parameter order of the overload for the same variant; the
        // positions of DavClient and RemoteKey select that overload.
        byte variant = this.variant;
        switch (variant) {
            case 0 -> {
                RemoteKey authProvider = this.authProvider;
                String href = this.href;
                return new DavRequestLambda(this.displayName, this.httpClient, this.color, authProvider, href, continuation);
            }
            case 1 -> {
                String href = this.href;
                RemoteKey authProvider = this.authProvider;
                return new DavRequestLambda(this.httpClient, this.displayName, this.color, href, authProvider, continuation);
            }
            default -> {
                RemoteKey authProvider = this.authProvider;
                DavClient httpClient = this.httpClient;
                return new DavRequestLambda(this.displayName, this.color, this.href, authProvider, httpClient, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            RemoteKey authProvider = this.authProvider;
            String displayName = this.displayName;
            Object result = null;
            String color = this.color;
            String href = this.href;
            DavClient httpClient = this.httpClient;
            switch (variant) {
                case 0 -> {
                    // A failed result delivered on resumption is rethrown before any request is
                    // made.
                    ResultKt.throwOnFailure(input);
                    // Throws a NullPointerException at once if the collection URL text is null.
                    displayName.getClass();
                    ServerUrl collectionUrl = null;
                    // A parse error is caught, so a bad URL and a null build result both end in
                    // the same DavException naming the text.
                    try {
                        ServerUrlBuilder urlBuilder = new ServerUrlBuilder();
                        urlBuilder.parse(null, displayName);
                        collectionUrl = urlBuilder.build();
                    } catch (IllegalArgumentException e) {
                        // an unparsable URL is reported below
                    }
                    if (collectionUrl == null) {
                        throw new DavException("Bad collection URL: ".concat(displayName));
                    }
                    // The item URL is resolved from the collection URL and the item name held in
                    // color.
                    ServerUrl itemUrl = DavClient.itemUrl(collectionUrl, color);
                    RequestBuilder request = new RequestBuilder((byte) 8);
                    request.url = itemUrl;
                    request.method("DELETE", RequestBodies.EMPTY);
                    // The ETag is wrapped in double quotes, so abc is sent as "abc"; the server
                    // then deletes only if the item still has that ETag.
                    if (href != null) {
                        request.header("If-Match", "\"" + href + "\"");
                    }
                    request.header("Authorization", authProvider.authorization());
                    HttpResponse response = httpClient.execute(new HttpRequest(request));
                    int code = response.code;
                    try {
                        // 412 means the If-Match ETag no longer matches the server's copy.
                        if (code == 412) {
                            throw new DavException("This item changed on the server since the last sync", Integer.valueOf(412));
                        }
                        // an item that is already gone counts as deleted
                        if (code != 404 && !response.successful) {
                            throw new DavException(DavClient.errorMessage(response), Integer.valueOf(code));
                        }
                    } catch (Throwable th) {
                        // Any throw inside the try, including the DavExceptions above, closes the
                        // response through Closeables.closeFinally before it propagates.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(response, th);
                        }
                    }
                    // Reached only without an error; closes the response directly.
                    response.close();
                    return unit;
                }
                case 1 -> {
                    ResultKt.throwOnFailure(input);
                    // The target URL is built from the three fields and the fixed action name
                    // attachment-remove.
                    ServerUrl actionUrl = DavClient.actionUrl(displayName, "attachment-remove", color, href);
                    RequestBuilder request = new RequestBuilder((byte) 8);
                    request.url = actionUrl;
                    RequestBody emptyBody = RequestBodies.EMPTY;
                    request.method("POST", BodyFactory.ofBytes(new byte[0], null));
                    request.header("Authorization", authProvider.authorization());
                    HttpResponse response = httpClient.execute(new HttpRequest(request));
                    try {
                        if (!response.successful) {
                            throw new DavException(DavClient.errorMessage(response), Integer.valueOf(response.code));
                        }
                        // The ETag header goes through StringUtils.trim with the quote and space
                        // characters; a null or blank outcome leaves result null, so the caller
                        // gets null when no usable ETag comes back.
                        String etag = response.headers.get("ETag");
                        if (etag != null) {
                            String trimmed = StringUtils.trim(etag, '"', ' ');
                            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                                result = trimmed;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(response, th);
                        }
                    }
                    response.close();
                    return result;
                }
                default -> {
                    ResultKt.throwOnFailure(input);
                    // With neither a name nor a color to set, no request is sent and the block
                    // just returns Unit.
                    if (displayName != null || color != null) {
                        // href holds the collection URL here and must be non-null once a change is
                        // requested.
                        href.getClass();
                        ServerUrl collectionUrl = null;
                        try {
                            ServerUrlBuilder urlBuilder = new ServerUrlBuilder();
                            urlBuilder.parse(null, href);
                            collectionUrl = urlBuilder.build();
                        } catch (IllegalArgumentException e) {
                            // an unparsable URL is reported below
                        }
                        if (collectionUrl == null) {
                            throw new DavException("Bad collection URL: ".concat(href));
                        }
                        // Display name lives in the DAV namespace; calendar-color lives in the
                        // Apple iCal namespace, declared as prefix A.
                        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propertyupdate xmlns:D=\"DAV:\" xmlns:A=\"http://apple.com/ns/ical/\"><D:set><D:prop>");
                        if (displayName != null) {
                            xml.append("<D:displayname>");
                            xml.append(DavClientCompanion.escapeXml(displayName));
                            xml.append("</D:displayname>");
                        }
                        if (color != null) {
                            xml.append("<A:calendar-color>");
                            xml.append(DavClientCompanion.escapeXml(color));
                            xml.append("</A:calendar-color>");
                        }
                        // Only the properties that were given appear inside the single D:set.
                        String body = xml.append("</D:prop></D:set></D:propertyupdate>").toString();
                        RequestBuilder request = new RequestBuilder((byte) 8);
                        request.url = collectionUrl;
                        RequestBody emptyBody = RequestBodies.EMPTY;
                        request.method("PROPPATCH", BodyFactory.ofText(body, DavClient.XML_MEDIA_TYPE));
                        request.header("Authorization", authProvider.authorization());
                        HttpResponse response = httpClient.execute(new HttpRequest(request));
                        int code = response.code;
                        try {
                            if (!response.successful) {
                                throw new DavException(DavClient.errorMessage(response), Integer.valueOf(code));
                            }
                            // a multistatus reply can still report a refused property
                            if (code == 207) {
                                ResponseBody responseBody = response.body;
                                String text = null;
                                if (responseBody != null) {
                                    text = responseBody.string();
                                }
                                // A missing body is read as empty text, so failedStatus always
                                // receives a String.
                                if (text == null) {
                                    text = "";
                                }
                                // A non-null status from failedStatus is thrown with that code in
                                // place of the 207.
                                Number status = DavClientCompanion.failedStatus(text);
                                if (status != null) {
                                    int statusCode = status.intValue();
                                    throw new DavException("The server refused the change (HTTP " + statusCode + ")", Integer.valueOf(statusCode));
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(response, th);
                            }
                        }
                        response.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable theta) {
            // Any throwable, checked or not, reaches the caller unchanged.
            throw rethrowUnchecked(theta);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Variant 0 overload, with DavClient second and RemoteKey fourth.
     */
    public DavRequestLambda(String displayName, DavClient httpClient, String color, RemoteKey authProvider, String href, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.displayName = displayName;
        this.httpClient = httpClient;
        this.color = color;
        this.authProvider = authProvider;
        this.href = href;
    }

    /**
     * Variant 1 overload, with DavClient first and RemoteKey fifth.
     */
    public DavRequestLambda(DavClient httpClient, String displayName, String color, String href, RemoteKey authProvider, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.httpClient = httpClient;
        this.displayName = displayName;
        this.color = color;
        this.href = href;
        this.authProvider = authProvider;
    }

    /**
     * Variant 2 overload, with RemoteKey fourth and DavClient fifth.
     */
    public DavRequestLambda(String displayName, String color, String href, RemoteKey authProvider, DavClient httpClient, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.displayName = displayName;
        this.color = color;
        this.href = href;
        this.authProvider = authProvider;
        this.httpClient = httpClient;
    }
}
