/*
 * Runs one of five suspendable jobs, chosen by the stage byte fixed at construction. Stage 0 is a
 * WebDAV PUT that creates an item, stage 1 a WebDAV MOVE between collections, stage 2 refilters
 * message lists into UI states, stage 3 a JMAP blob upload, and stage 4 or any other value prunes
 * an entry map when a read value matches a state flow. invoke asks create for a fresh copy bound
 * to the given continuation and runs that copy's invokeSuspend. create rebuilds the copy through
 * the constructor matching the stage, so the six generic fields keep their meaning in the copy.
 * Exceptions from any job escape unchecked.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapSession;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JmapSyncTask extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Selects both the job in invokeSuspend and the constructor in create. The six Object fields
     * below hold different types per stage, so every cast must match the stage that built the
     * task.
     */
    public final byte stage;
    public final Object accountId;
    public final Object url;
    public final Object itemId;
    public final Object item;
    public final Object auth;
    public final Object client;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stage 3 constructor. The session goes to accountId, and the url argument is later
     * substituted for the {accountId} placeholder of the upload URL.
     */
    public JmapSyncTask(JmapSession jmapSession, String url, String id,
                        AccountScope account, byte[] data, JmapClient client, CoroutineContinuation completion) {
        super(2, completion);
        this.stage = (byte) 3;
        this.accountId = jmapSession;
        this.url = url;
        this.itemId = id;
        this.item = account;
        this.auth = data;
        this.client = client;
    }

    /**
     * Generic constructor for stages 0, 2 and 4. The first three arguments land in url, itemId and
     * accountId in that order, and create passes the fields back in the same order.
     */
    public JmapSyncTask(Object first, Object second, Object third, Object fourth,
                        Object fifth, Object sixth, CoroutineContinuation continuation, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.url = first;
        this.itemId = second;
        this.accountId = third;
        this.item = fourth;
        this.auth = fifth;
        this.client = sixth;
    }

    /**
     * Stage 1 constructor. accountId receives the collectionUrl argument and item receives
     * itemFilename; invokeSuspend reads these as the href to move and the If-Match etag.
     */
    public JmapSyncTask(String baseUrl, String accountId,
                        DavClient davClient, String collectionUrl, RemoteKey credentials, String itemFilename,
                        CoroutineContinuation continuation) {
        super(2, continuation);
        this.stage = (byte) 1;
        this.url = baseUrl;
        this.itemId = accountId;
        this.client = davClient;
        this.accountId = collectionUrl;
        this.auth = credentials;
        this.item = itemFilename;
    }

    @Override
    public final Object invoke(Object scope, Object body) {
        // Stages 2 and 4 discard what invokeSuspend returns and yield Unit. Stages 0, 1 and 3 pass
        // through its ItemResult or UploadedBlob.
        switch (stage) {
            case 0:
                return ((JmapSyncTask) create((CoroutineContinuation) body, (CoroutineScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((JmapSyncTask) create((CoroutineContinuation) body, (CoroutineScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                ((JmapSyncTask) create((CoroutineContinuation) body, (CoroutineScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                return ((JmapSyncTask) create((CoroutineContinuation) body, (CoroutineScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
            default:
                ((JmapSyncTask) create((CoroutineContinuation) body, (CoroutineScopeHandle) scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object context) {
        switch (this.stage) {
            case 0:
                return new JmapSyncTask((String) this.url, (String) this.itemId, (String) this.accountId,
                        (DavQuery) this.item, (RemoteKey) this.auth, (DavClient) this.client, completion, (byte) 0);
            case 1:
                return new JmapSyncTask((String) this.url, (String) this.itemId,
                        (DavClient) this.client, (String) this.accountId, (RemoteKey) this.auth,
                        (String) this.item, completion);
            case 2:
                return new JmapSyncTask((MailContentState) this.url, (MutableValue) this.itemId, (MutableValue) this.accountId, (MutableValue) this.item, (MutableValue) this.auth, (MutableValue) this.client, completion, (byte) 2);
            case 3:
                return new JmapSyncTask((JmapSession) this.accountId, (String) this.url, (String) this.itemId, (AccountScope) this.item, (byte[]) this.auth, (JmapClient) this.client, completion);
            default:
                return new JmapSyncTask((Ref) this.url, (EntryOwner) this.itemId, (Entry) this.accountId, (OpenHashMap) this.item, (ExpandedState) this.auth, (EntryCache) this.client, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte stage = this.stage;
            UnitValue unit = UnitValue.INSTANCE;
            Object item = this.item;
            Object client = this.client;
            Object auth = this.auth;
            Object accountId = this.accountId;
            Object itemId = this.itemId;
            Object url = this.url;
            switch (stage) {
                case 0: {
                    DavClient davClient = (DavClient) client;
                    // A failure carried by the resumed result is rethrown before any request is
                    // built.
                    Results.throwOnFailure(result);
                    String collectionUrl = (String) url;
                    Url collection;
                    try {
                        UrlBuilder builder = new UrlBuilder();
                        // A collection URL that the builder rejects with IllegalArgumentException
                        // becomes null and is reported as a bad collection URL, not as the parse
                        // error.
                        builder.parse(null, collectionUrl);
                        collection = builder.build();
                    } catch (IllegalArgumentException unused) {
                        collection = null;
                    }
                    if (collection == null) {
                        throw new HttpException("Bad collection URL: ".concat(collectionUrl));
                    }
                    UrlBuilder itemBuilder = collection.newBuilder();
                    itemBuilder.addPathSegment((String) itemId);
                    Url itemUrl = itemBuilder.build();
                    ContactStore request = new ContactStore((byte) 8);
                    request.resolver = itemUrl;
                    RequestContentCompanion contentCompanion = RequestContent.Companion;
                    String content = (String) accountId;
                    MimeTypeCompanion mimeTypeCompanion = MimeType.Companion;
                    request.setMethod("PUT", RequestContents.fromString(content, MimeTypes.parse(((DavQuery) item).contentType)));
                    // If-None-Match: * asks the server to create the item only when nothing exists
                    // at that URL, which is why a 412 below is reported as an existing id.
                    request.putValue("If-None-Match", "*");
                    request.putValue("Authorization", ((RemoteKey) auth).authorizationHeader());
                    StateMachine call = new StateMachine(request);
                    DavClientCompanion davClientCompanion = DavClient.Companion;
                    DavResponse response = davClient.executeWithRedirects(call);
                    int i = response.code;
                    ItemResult itemResult;
                    // Any throwable in this block hands the response and the error to
                    // closeSuppressed before propagating. The normal path calls close after the
                    // result is built.
                    try {
                        if (i == 412) {
                            throw new HttpException("An item with that id already exists", new Integer(412));
                        }
                        if (!response.successful) {
                            throw new HttpException(DavClient.describeResponse(response), Integer.valueOf(i));
                        }
                        String host = itemUrl.host;
                        // The result path is / followed by the item URL's segments joined with /.
                        // For example, segments dav, cards and a.vcf give /dav/cards/a.vcf.
                        String path = "/" + ListUtils.joinToString(itemUrl.pathSegments, "/", null, null, null, 62);
                        String header = response.headers.get("ETag");
                        String etag = null;
                        if (header != null) {
                            // The ETag header goes through trimChars with the quote and space
                            // characters, and a null or blank outcome leaves etag null.
                            String trimmed = StringUtils.trimChars(header, '\"', ' ');
                            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                                etag = trimmed;
                            }
                        }
                        itemResult = new ItemResult(host, path, etag);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeSuppressed(response, e);
                        }
                    }
                    response.close();
                    return itemResult;
                }
                case 1: {
                    String destinationCollectionUrl = (String) itemId;
                    DavClient davClient2 = (DavClient) client;
                    Results.throwOnFailure(result);
                    String sourceCollectionUrl = (String) url;
                    Url httpUrl = null;
                    try {
                        UrlBuilder builder2 = new UrlBuilder();
                        builder2.parse(null, sourceCollectionUrl);
                        httpUrl = builder2.build();
                    } catch (IllegalArgumentException unused2) {
                    }
                    if (httpUrl == null) {
                        throw new HttpException("Bad collection URL: ".concat(sourceCollectionUrl));
                    }
                    Url httpUrl2 = null;
                    try {
                        UrlBuilder builder3 = new UrlBuilder();
                        builder3.parse(null, destinationCollectionUrl);
                        httpUrl2 = builder3.build();
                    } catch (IllegalArgumentException unused3) {
                    }
                    if (httpUrl2 == null) {
                        throw new HttpException("Bad collection URL: ".concat(destinationCollectionUrl));
                    }
                    // The href held in accountId is resolved against the source collection URL to
                    // get the resource to move.
                    Url resolveHref = DavClient.resolveHref(httpUrl, (String) accountId);
                    UrlBuilder destinationBuilder = httpUrl2.newBuilder();
                    // The destination keeps only the last path segment of the resolved href,
                    // appended to the destination collection.
                    destinationBuilder.addPathSegment((String) resolveHref.pathSegments.get(resolveHref.pathSegments.size() - 1));
                    Url httpUrl3 = destinationBuilder.build();
                    String destination = httpUrl3.toString();
                    ContactStore contactStore = new ContactStore((byte) 8);
                    contactStore.resolver = resolveHref;
                    contactStore.setMethod("MOVE", null);
                    contactStore.putValue("Destination", destination);
                    // Overwrite F keeps the MOVE from replacing an existing resource at the
                    // destination. The optional etag from item adds If-Match, and a mismatch is
                    // reported by the 412 check below.
                    contactStore.putValue("Overwrite", "F");
                    String from = (String) item;
                    if (from != null) {
                        // The etag is wrapped in double quotes, so abc is sent as "abc".
                        contactStore.putValue("If-Match", "\"" + from + '\"');
                    }
                    contactStore.putValue("Authorization", ((RemoteKey) auth).authorizationHeader());
                    DavResponse response2 = davClient2.executeWithRedirects(new StateMachine(contactStore));
                    int i2 = response2.code;
                    ItemResult itemResult2;
                    try {
                        if (i2 == 412) {
                            throw new HttpException("This item changed on the server since the last sync", new Integer(412));
                        }
                        if (!response2.successful) {
                            throw new HttpException(DavClient.describeResponse(response2), Integer.valueOf(i2));
                        }
                        // Unlike stage 0, host and path come from the destination URL, because
                        // that is where the item is after the move.
                        String path = "/" + ListUtils.joinToString(httpUrl3.pathSegments, "/", null, null, null, 62);
                        String header = response2.headers.get("ETag");
                        String etag = null;
                        if (header != null) {
                            String trimmed = StringUtils.trimChars(header, '\"', ' ');
                            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                                etag = trimmed;
                            }
                        }
                        itemResult2 = new ItemResult(httpUrl3.host, path, etag);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeSuppressed(response2, e);
                        }
                    }
                    response2.close();
                    return itemResult2;
                }
                case 2: {
                    MutableValue loading = (MutableValue) itemId;
                    ExpandedState filterState = (MutableValue) accountId;
                    Results.throwOnFailure(result);
                    // Nothing is updated unless the MailContentState held in url is null.
                    if (((MailContentState) url) == null) {
                        AutomatedLabel label = InboxListKt.automatedLabel;
                        // When loading is false, it is set to true, and if every filter option is
                        // at its default the job stops there. When loading was already true, or
                        // the filter is not all default, both lists are refiltered.
                        if (!((Boolean) loading.getValue()).booleanValue()) {
                            loading.setValue(Boolean.TRUE);
                            if (((FilterOptions) filterState.getValue()).isAllDefault()) {
                                return unit;
                            }
                        }
                        MutableValue mutableState = (MutableValue) item;
                        ArrayList arrayList = app.agenda.MessageStore.allMessages;
                        ArrayList arrayList2 = new ArrayList();
                        // allMessages is filtered into the state held in item, and the current
                        // store's items into the state held in auth, both with the filter options
                        // read from accountId.
                        for (Object candidate : arrayList) {
                            if (MessageFilter.matches((MessageItem) candidate, (FilterOptions) filterState.getValue())) {
                                arrayList2.add(candidate);
                            }
                        }
                        mutableState.setValue(arrayList2);
                        MutableValue mutableState2 = (MutableValue) auth;
                        Iterable iterable = app.agenda.MessageStore.current.items;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object candidate : iterable) {
                            if (MessageFilter.matches((MessageItem) candidate, (FilterOptions) filterState.getValue())) {
                                arrayList3.add(candidate);
                            }
                        }
                        mutableState2.setValue(arrayList3);
                        ((MutableValue) client).setValue(EmptyListFlow.INSTANCE);
                    }
                    return unit;
                }
                case 3: {
                    byte[] bytes = (byte[]) auth;
                    JmapClient jmapClient = (JmapClient) client;
                    String contentType = (String) itemId;
                    Results.throwOnFailure(result);
                    JmapSession jmapSession = (JmapSession) accountId;
                    String uploadUrl = jmapSession.uploadUrl;
                    // A session without an uploadUrl fails the job before any request is sent.
                    if (uploadUrl == null) {
                        throw new JmapException("Server has no uploadUrl", null, null, null, 14);
                    }
                    // The {accountId} placeholder in the upload URL template is replaced with the
                    // string held in url.
                    String replace = StringExt.replace(uploadUrl, "{accountId}", (String) url);
                    MimeTypeCompanion mimeTypeCompanion = MimeType.Companion;
                    // A null content type is sent as application/octet-stream. A type that
                    // MimeTypes.parse rejects leaves the body with a null media type rather than
                    // failing.
                    String mediaTypeName = contentType == null ? "application/octet-stream" : contentType;
                    MimeType parse = null;
                    try {
                        parse = MimeTypes.parse(mediaTypeName);
                    } catch (IllegalArgumentException unused) {
                    }
                    ContactStore contactStore2 = new ContactStore((byte) 8);
                    contactStore2.setUrl(replace);
                    contactStore2.putValue("Authorization", ((AccountScope) item).authorizationHeader());
                    RequestContentCompanion contentCompanion = RequestContent.Companion;
                    contactStore2.setMethod("POST", RequestContents.fromBytes(bytes, parse));
                    StateMachine call = new StateMachine(contactStore2);
                    HttpEngine engine = jmapClient.engine;
                    DavResponse response3 = new HttpCall(engine, call).execute();
                    UploadedBlob uploadedBlob;
                    try {
                        ResponsePayload responseBody = response3.body;
                        // A missing body reads as an empty string. The body is read before the
                        // status check.
                        String responseText = responseBody != null ? responseBody.readText() : null;
                        if (responseText == null) {
                            responseText = "";
                        }
                        if (!response3.successful) {
                            throw new JmapException("Upload failed: HTTP " + response3.code + ' ' + response3.message, null, null, null, 14);
                        }
                        // The response must be a JSON object with a non-null blobId. type and size
                        // are optional and override the local values only when present and usable.
                        JsonObject jsonObject = JsonElementUtil.toJsonObject(jmapClient.json.parseToJsonElement(responseText));
                        JsonElement blobElement = (JsonElement) jsonObject.get("blobId");
                        String blobId = null;
                        if (blobElement != null) {
                            JsonPrimitive blobPrimitive = JsonElementUtil.toJsonPrimitive(blobElement);
                            blobId = blobPrimitive instanceof JsonNull ? null : blobPrimitive.getContent();
                        }
                        if (blobId == null) {
                            throw new JmapException("Upload response had no blobId", null, null, null, 14);
                        }
                        JsonElement typeElement = (JsonElement) jsonObject.get("type");
                        if (typeElement != null) {
                            JsonPrimitive typePrimitive = JsonElementUtil.toJsonPrimitive(typeElement);
                            String type = typePrimitive instanceof JsonNull ? null : typePrimitive.getContent();
                            if (type != null) {
                                contentType = type;
                            }
                        }
                        // When there is neither a requested type nor a returned type, the blob is
                        // recorded as application/octet-stream.
                        if (contentType == null) {
                            contentType = "application/octet-stream";
                        }
                        JsonElement sizeElement = (JsonElement) jsonObject.get("size");
                        // Size defaults to the number of bytes sent, and a size that toLong
                        // rejects with SyncException is ignored. For example, 1024 bytes sent with
                        // size 1000 returned gives 1000.
                        long j = bytes.length;
                        if (sizeElement != null) {
                            JsonPrimitive sizePrimitive = JsonElementUtil.toJsonPrimitive(sizeElement);
                            Long parsedSize = null;
                            try {
                                parsedSize = JsonElementUtil.toLong(sizePrimitive);
                            } catch (SyncException unused4) {
                            }
                            if (parsedSize != null) {
                                j = parsedSize.longValue();
                            }
                        }
                        uploadedBlob = new UploadedBlob(j, blobId, contentType);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeSuppressed(response3, e);
                        }
                    }
                    response3.close();
                    return uploadedBlob;
                }
                default: {
                    Results.throwOnFailure(result);
                    Ref ref = (Ref) url;
                    // Proceeds only when the source's current value equals the flow's value, and
                    // also either the owner holds no current entry or the flow's value equals the
                    // entry held in accountId.
                    Object sourceValue = ref.source.read();
                    StateHolder flow = ref.flow;
                    if (Equality.areEqual(sourceValue, flow.getValue()) && (((Entry) ((EntryOwner) itemId).state.holder.current()) == null || Equality.areEqual(flow.getValue(), (Entry) accountId))) {
                        Iterable list = (List) ((ExpandedState) auth).getValue();
                        EntryCacheBase entryCache = (EntryCache) client;
                        for (Entry entry : (Iterable<Entry>) list) {
                            // Every entry of the expanded list is added to the cache's pending
                            // collection before the map is pruned.
                            entryCache.pending().add(entry);
                        }
                        OpenHashMap openHashMap = (OpenHashMap) item;
                        long[] control = openHashMap.control;
                        // The control array is read one 64-bit word per group of eight slots, and
                        // lastIndex is its length minus 2. A 3-word array scans groups 0 and 1,
                        // and a length below 2 makes lastIndex negative, which skips the scan.
                        int lastIndex = control.length - 2;
                        // Walk the occupied slots and drop every key that differs from the current entry's key.
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long group = control[index];
                                // The bit test over the whole word decides whether the group is
                                // scanned slot by slot. When the test equals the constant, the
                                // group is skipped.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastIndex and 7 for
                                    // the group at lastIndex. This is because ~(index - lastIndex)
                                    // >>> 31 is 0 while index < lastIndex and 1 when the two are
                                    // equal.
                                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                        // A slot is examined when the low byte of the shifted word
                                        // is below 128. group is shifted right by 8 after each
                                        // slot, so the next slot's byte comes down.
                                        if ((group & 0xffL) < 128L) {
                                            int slot = (index << 3) + slotIndex;
                                            Object key = openHashMap.keys[slot];
                                            float floatValue = openHashMap.values[slot];
                                            // Each key that differs from the flow entry's key is
                                            // removed. size drops by one, the slot's control byte
                                            // is set to 254 in its group word, and that same word
                                            // is also stored at a second index derived from slot
                                            // and capacity. The key reference is cleared, while
                                            // the float value stays in place.
                                            if (!Equality.areEqual((String) key, ((Entry) flow.getValue()).key)) {
                                                openHashMap.size--;
                                                long[] metadata = openHashMap.control;
                                                int capacity = openHashMap.capacity;
                                                int groupIndex = slot >> 3;
                                                int shift = (slot & 7) << 3;
                                                metadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = metadata[groupIndex] = metadata[groupIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                openHashMap.keys[slot] = null;
                                            }
                                        }
                                        group >>= 8;
                                    }
                                    // A group of fewer than 8 slots can only be the one at
                                    // lastIndex, so pruning ends once it has been scanned.
                                    if (slotCount != 8) {
                                        return unit;
                                    }
                                }
                                // This ends the walk when the group at lastIndex was skipped by
                                // the bit test.
                                if (index == lastIndex) {
                                    return unit;
                                }
                                index++;
                            }
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
