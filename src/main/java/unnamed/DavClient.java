/*
 * Speaks WebDAV to a collection server over one shared HttpClient whose own redirect handling is
 * off, so every request goes through executeWithRedirects. propfind and report build XML bodies
 * and pass them to parseMultiStatus, which checks status and size, parses the multistatus and
 * keeps the URL reached after redirects. syncCollection reads changes with a sync-collection
 * REPORT and a sync token. fetchChanges instead compares a PROPFIND etag listing with the caller's
 * etags and fetches the changed resources by multiget REPORT, or by single GETs when the server
 * refuses the multiget. putResource and deleteResource run a DavRequestBlock on the IO dispatcher.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class DavClient {
    public static final StringUtils2 Companion = new StringUtils2();
    /**
     * Content type of every PROPFIND and REPORT body built here.
     */
    public static final ContentType XML_MEDIA_TYPE;
    /**
     * Matches the end of a status opening tag followed by an HTTP version and captures the
     * three-digit code; for "status>HTTP/1.1 404" the group is 404.
     */
    public static final RegexPattern STATUS_LINE_PATTERN;
    /**
     * The codes that executeWithRedirects follows, and only when a Location header is present.
     */
    public static final Set REDIRECT_CODES;
    /** Status codes on a multiget REPORT after which each resource is fetched with its own GET. */
    public static final Set MULTIGET_FALLBACK_CODES;
    public static final ContentType OCTET_STREAM_MEDIA_TYPE;
    /**
     * Shared by every request this object sends; the constructor builds it with redirects off.
     */
    public final HttpClient client;

    static {
        XML_MEDIA_TYPE = StringSerializers2.parseMediaType("application/xml; charset=utf-8");
        STATUS_LINE_PATTERN = new RegexPattern("status>\\s*HTTP/\\d(?:\\.\\d)?\\s+(\\d{3})");
        REDIRECT_CODES = ArrayHelpers.toSet(new Integer[] { 301, 302, 303, 307, 308 });
        MULTIGET_FALLBACK_CODES = ArrayHelpers.toSet(new Integer[] { 400, 405, 501 });
        OCTET_STREAM_MEDIA_TYPE = StringSerializers2.parseMediaType("application/octet-stream");
    }

    public DavClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        // Each call through client waits at most 20 seconds to connect and 60 seconds on reads.
        builder.connectTimeoutMillis = Durations.fromSeconds(20L);
        builder.readTimeoutMillis = Durations.fromSeconds(60L);
        // redirects are followed by executeWithRedirects
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        this.client = new HttpClient(builder);
    }

    /** Builds an event URL with the action and, when given, the managed-id and rid query parameters. */
    public static HttpUrl eventUrl(String url, String action, String managedId, String rid) throws HttpException {
        HttpUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
        }
        // The builder signals a bad URL with IllegalArgumentException, which leaves parsed null;
        // that becomes an HttpException naming the URL.
        if (parsed == null) {
            throw new HttpException("Bad event URL: ".concat(url));
        }
        HttpUrlBuilder builder = parsed.newBuilder();
        builder.addQueryParameter("action", action);
        if (managedId != null) {
            builder.addQueryParameter("managed-id", managedId);
        }
        if (rid != null) {
            builder.addQueryParameter("rid", rid);
        }
        return builder.build();
    }

    /**
     * Parses a server URL given as 'host[:port][/path]' or as a scheme
     * URL. Trailing slashes are dropped and the https:// scheme is assumed
     * when none is given.
     */
    public static HttpUrl parseServerUrl(String raw) throws HttpException {
        String text = StringsKt.trimEnd(StringsKt.trim(raw).toString(), '/');
        if (!StringsKt.contains(text, "://", false)) {
            text = "https://".concat(text);
        }
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, text);
            return builder.build();
        } catch (IllegalArgumentException e) {
            // The message quotes the raw input, not the text with the scheme added.
            throw new HttpException("Bad server URL: ".concat(raw));
        }
    }

    public static String describeResponse(Response response) {
        return "DAV " + response.code + " " + response.message + " for " + (HttpUrl) response.request.url;
    }

    /**
     * Resolves an href from a multistatus response against the request URL.
     * Hrefs with a scheme are parsed as they are; others are taken as paths.
     */
    public static HttpUrl resolveHref(HttpUrl base, String href) throws HttpException {
        // An href containing "://" is a full URL and ignores base. A parse failure becomes an
        // HttpException naming the href.
        if (StringsKt.contains(href, "://", false)) {
            HttpUrl parsed = null;
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, href);
                parsed = builder.build();
            } catch (IllegalArgumentException e) {
            }
            if (parsed == null) {
                throw new HttpException("Bad href: ".concat(href));
            }
            return parsed;
        }

        HttpUrlBuilder builder = base.newBuilder();

        if (StringExt.startsWith(href, "/", false)) {
            // an absolute path replaces the base URL's path
            if (!StringExt.startsWith("/", "/", false)) {
                Preconditions.warn("unexpected encodedPath: /");
                return null;
            }
            builder.resolvePath(0, 1, "/");
        }

        // Outer slashes are trimmed and the empty pieces left by doubled slashes are dropped, so
        // "/dav//cal/" yields the segments dav and cal. They are added as encoded segments, so
        // percent escapes from the href are kept as the server sent them.
        Iterable parts = StringsKt.split(StringsKt.trimChars(href, '/'), new char[] { '/' }, 0, 6);
        ArrayList segments = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                segments.add(part);
            }
        }
        for (Object segment : segments) {
            builder.addEncodedPathSegment((String) segment);
        }
        // A trailing slash on the href adds an empty segment, so the resolved URL also ends with a
        // slash.
        if (StringExt.endsWith(href, "/", false)) {
            builder.addPathSegment("");
        }
        return builder.build();
    }

    /** Executes [request] and follows up to five redirects by hand. */
    public final Response executeWithRedirects(Request request) {
        Response response;
        // Counts the redirects already followed. Once it reaches 5 the next response is returned
        // as it is, even if it is another redirect, so at most six requests are sent.
        int redirect = 0;
        while (true) {
            response = new HttpCall(this.client, request).execute();
            HttpUrl url = (HttpUrl) request.url;

            int code = response.code;
            String location = response.headers.get("Location");

            // Anything that is not a followable redirect is handed back still open; the caller
            // must close it.
            if (!REDIRECT_CODES.contains(code)
                || location == null
                || redirect == 5)
            {
                return response;
            }
            HttpUrlBuilder nextBuilder;
            try {
                nextBuilder = new HttpUrlBuilder();
                // Location is parsed with the current URL as base, so a relative location is taken
                // relative to the URL just requested.
                nextBuilder.parse(url, location);
            }
            catch (IllegalArgumentException e) {
                nextBuilder = null;
            }
            HttpUrl next;
            if (nextBuilder != null) {
                next = nextBuilder.build();
            } else {
                next = null;
            }

            // In these cases the loop stops and the redirect response itself is returned, still
            // open.
            if (next == null || url.isHttps() && !next.isHttps()) {
                // invalid location or https to cleartext
                break;
            }
            // The redirect response is closed before the next hop, because only the last response
            // is handed back.
            response.close();
            redirect++;

            RequestBuilder builder = request.newBuilder();
            String method = (String) request.method;
            builder.url = next;
            // A 303 always, and a 301 or 302 after a POST, becomes a bodiless GET without content
            // headers. Every other case, such as 307, 308 or a 302 after PROPFIND, resends the
            // same method and body.
            if (code != 303 && (code != 301 && code != 302 || !ObjectEquality.objectEquals(method, "POST"))) {
                builder.method(method, (RequestBody) request.body);
            } else {
                builder.method("GET", null);
                ((HeadersBuilder) builder.headers).removeAll("Content-Type");
                ((HeadersBuilder) builder.headers).removeAll("Content-Length");
            }
            // Authorization is dropped when the host changes (compared ignoring case), unless the
            // URL being left has a path under /.well-known/; in that case the header is kept even
            // for another host.
            if (!StringExt.equalsIgnoreCase(next.host, url.host, true)
                && !StringExt.startsWith(url.encodedPath(), "/.well-known/", false))
            {
                ((HeadersBuilder) builder.headers).removeAll("Authorization");
            }
            request = new Request(builder);
        }
        return response;
    }

    public final Object putResource(String url, String data, RemoteKey key, String etag, ContinuationImpl continuation) {
        // Runs a DavRequestBlock on the IO dispatcher. If it suspends, the COROUTINE_SUSPENDED
        // marker is passed up so the caller suspends too; otherwise the block's value is dropped
        // and Unit is returned.
        Object result = Coroutines.withContext(IoDispatcher.INSTANCE, new DavRequestBlock(url, this, data, key, etag, null),
                continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Sends [request], reads and parses a multistatus reply, keeping the final URL. */
    public final Pair parseMultiStatus(Request request) throws IOException, ParserConfigurationException, SAXException,
            HttpException {
        Response response = executeWithRedirects(request);
        ResponseBody body = response.body;
        int code = response.code;
        Pair result;
        try {
            // A reply with signalled false becomes an HttpException carrying the status code,
            // which fetchChanges inspects to decide on its GET fallback.
            if (!response.signalled) {
                throw new HttpException(describeResponse(response), Integer.valueOf(code));
            }
            if (body == null) {
                throw new HttpException("Empty response from " + (HttpUrl) request.url, Integer.valueOf(code));
            }
            InputStream input = body.source().inputStream();
            long contentLength = body.contentLength();
            // Only a declared length above 24 MiB (25,165,824 bytes) is refused, and the check
            // runs before parsing starts.
            if (contentLength > 24L*1024*1024) {
                throw new HttpException("Response too large (" + contentLength + " bytes)", Integer.valueOf(code));
            }
            MultiStatus parsed = UiUtils.parseXml(new XmlSource(input));
            // Taken from the final response's request, so this is the URL after redirects;
            // fetchChanges resolves hrefs against it.
            HttpUrl finalUrl = (HttpUrl) response.request.url;
            result = new Pair(parsed, finalUrl);
        }
        catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeAndAddSuppressed(response, e);
            }
        }
        response.close();
        return result;
    }

    /**
     * PROPFIND with a Depth header and an explicit prop list. The request
     * body declares just the namespaces the property names actually use.
     */
    public final Pair propfind(
        HttpUrl url,
        RemoteKey key,
        int depth,
        List<DavProperty> props,
        boolean includeResourceType) throws IOException, ParserConfigurationException, SAXException, HttpException
    {
        // Collects each property's namespace; the linked set below keeps first-seen order and
        // drops duplicates.
        ArrayList namespaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(props, 10));
        Iterator<DavProperty> propIterator = props.iterator();
        while (propIterator.hasNext()) {
            namespaces.add(propIterator.next().namespace);
        }
        Set namespaceSet = ListsKt.toLinkedSet(namespaces);
        // DAV: always uses the fixed prefix D declared on the root element, so it is added here
        // and then filtered out of the list that receives generated prefixes.
        namespaceSet.add("DAV:");

        ArrayList extra = new ArrayList<>();
        for (Object namespace : namespaceSet) {
            if (!ObjectEquality.objectEquals((String) namespace, "DAV:")) {
                extra.add(namespace);
            }
        }
        // every namespace besides DAV: gets the prefix N0, N1, ...
        IndexingIterable indexed = new IndexingIterable(new IterableWrapper(extra, (byte) 0), (byte) 0);
        int capacity = MapHelpers.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        // Example: for props in DAV: and urn:ietf:params:xml:ns:caldav, prefixes maps the latter
        // to N0, the root declares xmlns:N0 for it, and calendar-data is written as
        // <N0:calendar-data/>.
        LinkedHashMap prefixes = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexingIterator iterator = (IndexingIterator) indexedIterator;
            if (!iterator.inner.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            prefixes.put((String) indexedValue.value, "N" + indexedValue.index);
        }

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"");
        for (Map.Entry entry : (Set<Map.Entry>) prefixes.entrySet()) {
            String namespace = (String) entry.getKey();
            xml.append(app.util.Strings.concat(" xmlns:", (String) entry.getValue(), "=\"", namespace, "\""));
        }
        xml.append("><D:prop>");
        // The resourcetype request comes before the caller's props; fetchChanges needs it to skip
        // collection entries.
        if (includeResourceType) {
            xml.append("<D:resourcetype/>");
        }
        for (DavProperty prop : props) {
            String prefix = prop.namespace.equals("DAV:") ? "D" : (String) MapHelpers.getValue(prop.namespace, prefixes);
            xml.append(app.util.Strings.concat("<", prefix, ":", prop.localName, "/>"));
        }
        String body = xml.append("</D:prop></D:propfind>").toString();

        RequestBuilder builder = new RequestBuilder((byte) 8);
        builder.url = url;
        builder.method("PROPFIND", RequestBodies.create(body, XML_MEDIA_TYPE));
        // Depth is sent as a number: 0 asks about the URL alone, 1 also covers its direct members.
        builder.header("Depth", String.valueOf(depth));
        builder.header("Authorization", key.authorizationHeader());
        return parseMultiStatus(new Request(builder));
    }

    public final SyncResult syncCollection(
        HttpUrl url,
        RemoteKey key,
        CollectionType type,
        String syncToken,
        boolean initialSync) throws IOException, ParserConfigurationException, SAXException, HttpException
    {
        StringBuilder builder = (new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"))
                .append("<D:sync-collection xmlns:D=\"DAV:\" xmlns:C=\"" + type.namespace + "\">")
                .append("<D:sync-token>");
        // A null token sends an empty sync-token element, which asks the server for a full
        // listing.
        String token = syncToken == null ? "" : syncToken;

        String xml = builder
                .append(StringUtils2.escapeHtml(token))
                .append("</D:sync-token><D:sync-level>1</D:sync-level>")
                .append("<D:prop><D:getetag/><C:" + type.dataElement + "/></D:prop>")
                .append("</D:sync-collection>")
                .toString();
        // Sent through report, so Depth 1 and the caller's Authorization header apply and
        // redirects are followed.
        MultiStatus result = report(url, key, xml);

        ArrayList changed = new ArrayList<>();
        ArrayList removed = new ArrayList<>();
        boolean truncated = false;

        for (Object item : result.responses) {
            PropstatEntry entry = (PropstatEntry) item;
            String entryStatus = entry.status;
            // Matches status lines such as "HTTP/1.1 507 Insufficient Storage"; such entries are
            // not recorded as changes or removals.
            if (entryStatus != null && StringsKt.contains(entryStatus, " 507", false)) {
                // Insufficient Storage: the server truncated the response.
                truncated = true;
                continue;
            }
            if (entry.isDeleted()) {
                removed.add(entry.href);
            } else {
                String etag = entry.getProperty(DavProperty.GET_ETAG);
                // Etags lose surrounding quotes and spaces, so "\"abc\"" becomes abc, the same
                // form fetchChanges compares.
                changed.add(new ExportRecord(entry.href,
                    etag != null ? StringsKt.trimChars(etag, '"', ' ') : null,
                    entry.getProperty(type.dataProperty)));
            }
        }

        // A truncated result returns no sync token and sets the last flag, as an initial sync
        // does.
        return new SyncResult(
            changed,
            removed,
            truncated ? null : result.syncToken,
            initialSync || truncated);
    }

    /**
     * Lists the collection's etags, compares them with [knownEtags] (href to
     * etag) and fetches the new and changed resources in batches of 50.
     */
    public final SyncResult fetchChanges(HttpUrl url, RemoteKey key, CollectionType type, LinkedHashMap knownEtags)
            throws IOException, ParserConfigurationException, SAXException, HttpException {
        // A Depth 1 PROPFIND asks for getetag plus resourcetype. Its final URL is kept for
        // resolving hrefs in the GET fallback.
        Pair listingResult = propfind(url, key, 1, ListBuilders.listOf(DavProperty.GET_ETAG), true);
        MultiStatus listing = (MultiStatus) listingResult.first;
        HttpUrl listingUrl = (HttpUrl) listingResult.second;
        LinkedHashMap serverEtags = new LinkedHashMap<>();
        for (Object item : listing.responses) {
            PropstatEntry entry = (PropstatEntry) item;
            // Entries whose resource types include DAV:|collection, such as the listed collection
            // itself, are left out of the comparison.
            if (!entry.resourceTypes.contains("DAV:|collection")) {
                String etag = entry.getProperty(DavProperty.GET_ETAG);
                serverEtags.put(entry.href, etag != null ? StringsKt.trimChars(etag, '"', ' ') : null);
            }
        }

        ArrayList removed = new ArrayList<>();
        // Hrefs the caller knows but the server no longer lists are reported as removed.
        for (Object href : (Iterable) knownEtags.keySet()) {
            if (!serverEtags.containsKey((String) href)) {
                removed.add(href);
            }
        }

        LinkedHashMap changedEtags = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) serverEtags.entrySet()) {
            String href = (String) entry.getKey();
            String etag = (String) entry.getValue();
            // New hrefs and changed etags are fetched, and a null server etag differs from any
            // non-null known one. Example: known {a:1, b:2} and server {a:1, b:3, c:4} give no
            // removals and fetch b and c.
            if (!knownEtags.containsKey(href) || !ObjectEquality.objectEquals(knownEtags.get(href), etag)) {
                changedEtags.put(entry.getKey(), entry.getValue());
            }
        }

        List changedHrefs = ListsKt.toList((Iterable) changedEtags.keySet());
        ArrayList records = new ArrayList<>();
        // Groups of at most 50 hrefs, so 120 changed hrefs make requests of 50, 50 and 20.
        ArrayList chunks = ListsKt.chunked(changedHrefs, 50);
        for (Object chunk : chunks) {
            Iterable hrefs = (List) chunk;
            StringBuilder builder = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            String element = type.multigetElement;
            builder.append(app.util.Strings.concat("<C:", element, " xmlns:D=\"DAV:\" xmlns:C=\"", type.namespace, "\">"));
            // Each multiget asks for the etag and the collection type's data element, then lists
            // the chunk's hrefs escaped as XML text.
            builder.append("<D:prop><D:getetag/><C:" + type.dataElement + "/></D:prop>");
            for (String href : (Iterable<String>) hrefs) {
                builder.append("<D:href>");
                builder.append(StringUtils2.escapeHtml(href));
                builder.append("</D:href>");
            }
            String xml = builder.append("</C:" + element + ">").toString();

            MultiStatus multiStatus = null;
            boolean multigetRefused = false;
            try {
                multiStatus = report(url, key, xml);
            } catch (HttpException e) {
                // Only codes in MULTIGET_FALLBACK_CODES switch this chunk to single GETs. Other
                // HttpExceptions, and any other exception, abort the whole fetch.
                if (!ListsKt.contains((Iterable) MULTIGET_FALLBACK_CODES, e.code)) {
                    throw e;
                }
                multigetRefused = true;
            }

            ArrayList chunkRecords;
            if (multigetRefused) {
                // the server refused the multiget: fetch each resource on its own
                chunkRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hrefs, 10));
                for (String href : (Iterable<String>) hrefs) {
                    // Hrefs are resolved against the PROPFIND's final URL, so they follow any
                    // redirect the listing took.
                    HttpUrl resourceUrl = resolveHref(listingUrl, href);
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 8);
                    requestBuilder.url = resourceUrl;
                    requestBuilder.method("GET", null);
                    requestBuilder.header("Authorization", key.authorizationHeader());
                    Response response = executeWithRedirects(new Request(requestBuilder));
                    int code = response.code;
                    String etag;
                    String data;
                    try {
                        if (!response.signalled) {
                            throw new HttpException(describeResponse(response), Integer.valueOf(code));
                        }
                        ResponseBody body = response.body;
                        if (body == null) {
                            throw new HttpException("Empty response from " + resourceUrl, Integer.valueOf(code));
                        }
                        InputStream input = body.source().inputStream();
                        // The whole body is read into memory and decoded as UTF-8 below.
                        byte[] bytes = ObjectEquality.readBytes(new XmlSource(input));
                        String etagHeader = response.headers.get("ETag");
                        etag = null;
                        // The ETag header loses quotes and spaces in the same way as a multistatus
                        // etag; a missing or blank header gives null.
                        if (etagHeader != null) {
                            etag = StringsKt.trimChars(etagHeader, '"', ' ');
                            if (StringsKt.isBlank(etag)) {
                                etag = null;
                            }
                        }
                        data = new String(bytes, TextCharsets.UTF_8);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeAndAddSuppressed(response, e);
                        }
                    }
                    response.close();
                    // The record keeps the requested href, not the URL reached after redirects.
                    chunkRecords.add(new ExportRecord(href, etag, data));
                }
            } else {
                ArrayList found = new ArrayList<>();
                for (Object item : multiStatus.responses) {
                    // Entries the server marks deleted are skipped. A resource removed between the
                    // listing and the multiget therefore lands in neither records nor removed.
                    if (!((PropstatEntry) item).isDeleted()) {
                        found.add(item);
                    }
                }
                chunkRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                for (Object item : found) {
                    PropstatEntry entry = (PropstatEntry) item;
                    String etag = entry.getProperty(DavProperty.GET_ETAG);
                    chunkRecords.add(new ExportRecord(entry.href,
                        etag != null ? StringsKt.trimChars(etag, '"', ' ') : null,
                        entry.getProperty(type.dataProperty)));
                }
            }
            MutableCollections.addAll(records, chunkRecords);
        }
        // This path returns no sync token, and its last flag is false.
        return new SyncResult(records, removed, null, false);
    }

    /** Sends a REPORT with Depth 1 and returns the parsed multistatus. */
    public final MultiStatus report(HttpUrl url, RemoteKey key, String xml) throws IOException,
            ParserConfigurationException, SAXException, HttpException {
        // Depth is fixed at 1, and the final URL kept by parseMultiStatus is dropped here.
        RequestBuilder builder = new RequestBuilder((byte) 8);
        builder.url = url;
        builder.method("REPORT", RequestBodies.create(xml, XML_MEDIA_TYPE));
        builder.header("Depth", "1");
        builder.header("Authorization", key.authorizationHeader());
        return (MultiStatus) parseMultiStatus(new Request(builder)).first;
    }

    public final Object deleteResource(String url, RemoteKey key, String href, String etag, Continuation continuation) {
        // Same dispatch and return handling as putResource. The href and etag go to the block
        // along with the URL and key.
        Object result = Coroutines.withContext(IoDispatcher.INSTANCE, new DavRequestBlock(href, etag, url, key, this, null),
                continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
