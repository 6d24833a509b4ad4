/*
 * Speaks WebDAV over OkHttp for calendar and address-book collections. It builds PROPFIND, REPORT,
 * sync-collection and multiget XML bodies, sends them with Basic authorization, and parses
 * multistatus replies into DavMultiStatus. Every XML request goes through propfind or report into
 * execute. execute rejects failed or oversized responses with DavException and wraps the body in
 * DavLimitedInputStream before parsing. syncCollection and fetchChanges turn the replies into a
 * DavSyncResult of changed DavItems and removed hrefs: the first uses the server's sync token, the
 * second compares etags against a map from the caller. The static helpers parse server, href and
 * attachment URLs and report bad input as DavException with no status code.
 */
package app.calendar.attachments;

import okhttp3.Request;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class DavClient {
    /**
     * Instance passed as the first argument of DavXml.escape when sync tokens and hrefs are
     * written into request XML.
     */
    public static final DavXml Companion = new DavXml();
    /**
     * Content type of every PROPFIND, REPORT and multiget body sent here.
     */
    public static final MediaType XML_MEDIA_TYPE;
    public static final MediaType OCTET_STREAM_MEDIA_TYPE;
    public final OkHttpClient httpClient;

    static {
        XML_MEDIA_TYPE = MediaType.get("application/xml; charset=utf-8");
        OCTET_STREAM_MEDIA_TYPE = MediaType.get("application/octet-stream");
    }

    /**
     * Sets a connect timeout of 20 seconds and a read timeout of 60 seconds; redirects between
     * https and http are not followed. The client is built once and shared by every request from
     * this instance.
     */
    public DavClient() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        builder.followSslRedirects(false);
        this.httpClient = builder.build();
    }

    /**
     * Runs the call synchronously and closes the response on every path: the catch closes it and
     * rethrows, and the success path closes it after parsing. A non-2xx status, a missing body or
     * a declared Content-Length above the cap raises DavException carrying the response code. An
     * unknown length is reported as -1 and passes the check, so the byte cap is then enforced by
     * DavLimitedInputStream while parsing.
     */
    public final DavMultiStatus execute(Request request) throws IOException, ParserConfigurationException, DavException, SAXException {
        OkHttpClient okHttpClient = this.httpClient;
        Response execute = okHttpClient.newCall(request).execute();
        ResponseBody responseBody = execute.body();
        int i = execute.code();
        DavMultiStatus parseXmlFeed;
        try {
            if (!execute.isSuccessful()) {
                throw new DavException(errorMessage(execute), i);
            }
            if (responseBody == null) {
                throw new DavException("Empty response from " + request.url(), i);
            }
            InputStream inputStream = responseBody.byteStream();
            long contentLength = responseBody.contentLength();
            // Same cap as DavLimitedInputStream: 24 × 1024 × 1024 bytes.
            long maxResponseBytes = 25165824L;
            if (contentLength > maxResponseBytes) {
                throw new DavException("Response too large (" + contentLength + " bytes)", i);
            }
            parseXmlFeed = DavMultiStatusHandler.parse(new DavLimitedInputStream(inputStream));
        } catch (Throwable th) {
            // closeFinally closes the response and attaches any failure from close to th as
            // suppressed; th then propagates unchanged.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(execute, th);
            }
        }
        execute.close();
        return parseXmlFeed;
    }

    /**
     * Depth is sent as the decimal form of i. Flag z adds resourcetype. Each distinct namespace
     * among the requested properties gets one prefix. For example, one DAV: property and one
     * caldav property give xmlns:D="DAV:" xmlns:N0="urn:ietf:params:xml:ns:caldav" and an element
     * such as <N0:calendar-home-set/>.
     */
    public final DavMultiStatus propfind(HttpUrl httpUrl, DavCredentials davCredentials, int i, List<DavProperty> list, boolean z) throws IOException, ParserConfigurationException, DavException, SAXException {
        // Namespaces are kept in the order they first appear; toMutableSet drops duplicates and
        // keeps that order.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DavProperty> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().namespace);
        }
        Set set = kotlin.collections.CollectionsKt.toMutableSet(arrayList);
        set.add("DAV:");
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : set) {
            // DAV: always uses prefix D, so it is left out of the N prefixes wherever it appeared
            // in the list.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((String) obj, "DAV:")) {
                arrayList2.add(obj);
            }
        }
        // Extra namespaces get the prefixes N0, N1, ... in order
        Iterable asSequence = kotlin.collections.CollectionsKt.withIndex(arrayList2);
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(asSequence, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it2 = asSequence.iterator();
        while (it2.hasNext()) {
            kotlin.collections.IndexedValue indexedName = (kotlin.collections.IndexedValue) it2.next();
            linkedHashMap.put((String) indexedName.getValue(), "N" + indexedName.getIndex());
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"");
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            sb.append(" xmlns:" + entry.getValue() + "=\"" + key + "\"");
        }
        sb.append("><D:prop>");
        if (z) {
            sb.append("<D:resourcetype/>");
        }
        for (DavProperty davProperty : list) {
            // getValue always finds a prefix, since every namespace in list other than DAV: was
            // mapped above.
            sb.append("<" + (davProperty.namespace.equals("DAV:") ? "D" : (String) kotlin.collections.MapsKt.getValue(linkedHashMap, davProperty.namespace)) + ":" + davProperty.name + "/>");
        }
        sb.append("</D:prop></D:propfind>");
        String sb2 = sb.toString();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrl);
        requestBuilder.method("PROPFIND", RequestBody.create(sb2, XML_MEDIA_TYPE));
        requestBuilder.header("Depth", String.valueOf(i));
        requestBuilder.header("Authorization", davCredentials.authorizationHeader());
        return execute(requestBuilder.build());
    }

    /**
     * Sends str unchanged as the REPORT body, with Depth 1 and Basic authorization. The callers
     * shown build the complete XML and escape hrefs and tokens themselves.
     */
    public final DavMultiStatus report(HttpUrl httpUrl, DavCredentials davCredentials, String str) throws IOException, ParserConfigurationException, DavException, SAXException {
        Request.Builder requestBuilder = new Request.Builder();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpUrl, "url");
        requestBuilder.url(httpUrl);
        requestBuilder.method("REPORT", RequestBody.create(str, XML_MEDIA_TYPE));
        requestBuilder.header("Depth", "1");
        requestBuilder.header("Authorization", davCredentials.authorizationHeader());
        return execute(requestBuilder.build());
    }

    /**
     * Static, and given the client explicitly. Asks at sync-level 1 for the etag and the kind's
     * data element (calendar-data or address-data) of every member changed since token str; a null
     * token is sent as an empty sync-token element. Each response is classified by its status
     * text: one containing " 507" marks a truncated result, " 404" or " 410" marks a removed href,
     * and anything else, including no status at all, becomes a changed DavItem.
     */
    public static final DavSyncResult syncCollection(DavClient davClient, HttpUrl httpUrl, DavCredentials davCredentials, DavServiceKind davServiceKind, String str, boolean z) throws IOException, ParserConfigurationException, DavException, SAXException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:sync-collection xmlns:D=\"DAV:\" xmlns:C=\"");
        // Fails with NullPointerException when davServiceKind is null, before anything is sent.
        davServiceKind.getClass();
        sb.append(davServiceKind.namespace + "\">");
        sb.append("<D:sync-token>");
        if (str == null) {
            str = "";
        }
        sb.append(DavXml.escape(Companion, str));
        sb.append("</D:sync-token>");
        sb.append("<D:sync-level>1</D:sync-level>");
        sb.append("<D:prop><D:getetag/><C:" + davServiceKind.dataElement + "/></D:prop>");
        sb.append("</D:sync-collection>");
        DavMultiStatus report = davClient.report(httpUrl, davCredentials, sb.toString());
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = report.responses.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            DavResponse davResponse = (DavResponse) it.next();
            String str2 = davResponse.status;
            String str3 = davResponse.href;
            // Example: status "HTTP/1.1 404 Not Found" contains " 404", so its href goes to
            // removed. " 507" is tested first and takes precedence over the other codes.
            if (str2 == null || !kotlin.text.StringsKt.contains(str2, " 507", false)) {
                if ((str2 == null || !kotlin.text.StringsKt.contains(str2, " 404", false)) && (str2 == null || !kotlin.text.StringsKt.contains(str2, " 410", false))) {
                    Map map = davResponse.props;
                    String str4 = (String) map.get(DavProperty.GET_ETAG);
                    // An etag of "\"abc\"" is trimmed of quotes and spaces to abc; a missing etag
                    // or data property gives null.
                    arrayList.add(new DavItem(str3, str4 != null ? kotlin.text.StringsKt.trim(str4, '\"', ' ') : null, (String) map.get(davServiceKind.dataProperty)));
                } else {
                    arrayList2.add(str3);
                }
            } else {
                // The 507 response itself is added to neither list.
                z2 = true;
            }
        }
        String str5 = report.syncToken;
        // After a 507 the server's token is dropped and fullResync is set, so the caller gets no
        // token to continue from. A true z also sets fullResync.
        if (z2) {
            str5 = null;
        }
        return new DavSyncResult(arrayList, arrayList2, str5, z || z2);
    }

    /**
     * Etag comparison for collections without sync-collection: lists the collection's etags
     * (Depth 1), reports known hrefs (href to etag) missing from the listing as removed, and fetches
     * new and changed resources with multiget REPORTs of 50 hrefs. A server refusing the multiget
     * with 400, 405 or 501 gets one GET per resource. The result carries no token.
     */
    public final DavSyncResult fetchChanges(HttpUrl url, DavCredentials credentials, DavServiceKind kind, Map<String, String> knownEtags) throws IOException, ParserConfigurationException, DavException, SAXException {
        LinkedHashMap<String, String> serverEtags = new LinkedHashMap<>();
        // Depth 1 PROPFIND that also asks for resourcetype, so collections can be told apart
        // below.
        for (Object item : propfind(url, credentials, 1, java.util.Collections.singletonList(DavProperty.GET_ETAG), true).responses) {
            DavResponse response = (DavResponse) item;
            // The collection itself (and any sub-collection) carries no resource data.
            if (!response.resourceTypes.contains("DAV:|collection")) {
                String etag = (String) response.props.get(DavProperty.GET_ETAG);
                // Etags are trimmed of quotes and spaces, as in the DavItems returned; a missing
                // etag is stored as null.
                serverEtags.put(response.href, etag != null ? kotlin.text.StringsKt.trim(etag, '"', ' ') : null);
            }
        }
        ArrayList removed = new ArrayList();
        // Removed hrefs come only from this comparison; a 404 or 410 in a multiget reply below
        // does not add to them.
        for (String href : knownEtags.keySet()) {
            if (!serverEtags.containsKey(href)) {
                removed.add(href);
            }
        }
        ArrayList<String> changedHrefs = new ArrayList<>();
        for (Map.Entry<String, String> entry : serverEtags.entrySet()) {
            // A new href has no known etag, so it always differs.
            if (!knownEtags.containsKey(entry.getKey()) || !java.util.Objects.equals(knownEtags.get(entry.getKey()), entry.getValue())) {
                changedHrefs.add(entry.getKey());
            }
        }
        ArrayList records = new ArrayList();
        // Example: 120 changed hrefs give multigets of 50, 50 and 20 hrefs; no changes give no
        // requests at all.
        for (List<String> hrefs : kotlin.collections.CollectionsKt.chunked(changedHrefs, 50)) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            sb.append("<C:" + kind.multigetElement + " xmlns:D=\"DAV:\" xmlns:C=\"" + kind.namespace + "\">");
            sb.append("<D:prop><D:getetag/><C:" + kind.dataElement + "/></D:prop>");
            for (String href : hrefs) {
                sb.append("<D:href>").append(DavXml.escape(Companion, href)).append("</D:href>");
            }
            sb.append("</C:" + kind.multigetElement + ">");
            DavMultiStatus multiStatus = null;
            try {
                multiStatus = report(url, credentials, sb.toString());
            } catch (DavException e) {
                // Any other failure, including one without a status code, aborts the whole fetch.
                if (e.statusCode == null || !java.util.Arrays.asList(400, 405, 501).contains(e.statusCode)) {
                    throw e;
                }
            }
            if (multiStatus != null) {
                for (Object item : multiStatus.responses) {
                    DavResponse response = (DavResponse) item;
                    String status = response.status;
                    // Hrefs the multiget reports as gone give no record.
                    if (status != null && (status.contains(" 404") || status.contains(" 410"))) {
                        continue;
                    }
                    String etag = (String) response.props.get(DavProperty.GET_ETAG);
                    records.add(new DavItem(response.href, etag != null ? kotlin.text.StringsKt.trim(etag, '"', ' ') : null, (String) response.props.get(kind.dataProperty)));
                }
                continue;
            }
            // The multiget was refused: fetch each resource on its own.
            for (String href : hrefs) {
                // The URL is built from the collection URL and the href exactly as the server
                // listed it.
                HttpUrl resourceUrl = resolveHref(url, href);
                Request request = new Request.Builder().url(resourceUrl).get().header("Authorization", credentials.authorizationHeader()).build();
                // This GET bypasses execute, since the body is resource data rather than
                // multistatus XML; try-with-resources closes each response.
                try (Response response = this.httpClient.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new DavException(errorMessage(response), response.code());
                    }
                    // Each body is read through DavLimitedInputStream, so a body over 25165824
                    // bytes raises DavException.
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new DavException("Empty response from " + resourceUrl, response.code());
                    }
                    // Resource bodies are decoded as UTF-8 whatever charset is declared.
                    String data = new String(kotlin.io.ByteStreamsKt.readBytes(new DavLimitedInputStream(body.byteStream())), kotlin.text.Charsets.UTF_8);
                    String etag = response.header("ETag");
                    if (etag != null) {
                        etag = kotlin.text.StringsKt.trim(etag, '"', ' ');
                        if (kotlin.text.StringsKt.isBlank(etag)) {
                            etag = null;
                        }
                    }
                    // Stores the listed href rather than the resolved URL, so records match the
                    // server's hrefs and the keys of knownEtags.
                    records.add(new DavItem(href, etag, data));
                }
            }
        }
        // fullResync is always false on this path.
        return new DavSyncResult(records, removed, null, false);
    }

    /**
     * Parses event URL str and adds the query parameter action=str2, then managed-id=str3 and
     * rid=str4 when they are non-null, in that order; addQueryParameter percent-encodes the
     * values. A str that HttpUrl cannot parse, including one whose scheme is not http or https,
     * raises DavException with no status code.
     */
    public static HttpUrl buildAttachmentUrl(String str, String str2, String str3, String str4) throws DavException {
        HttpUrl httpUrl;
        try {
            httpUrl = HttpUrl.get(str);
        } catch (IllegalArgumentException unused) {
            httpUrl = null;
        }
        if (httpUrl != null) {
            HttpUrl.Builder newBuilder = httpUrl.newBuilder();
            newBuilder.addQueryParameter("action", str2);
            if (str3 != null) {
                newBuilder.addQueryParameter("managed-id", str3);
            }
            if (str4 != null) {
                newBuilder.addQueryParameter("rid", str4);
            }
            return newBuilder.build();
        }
        throw new DavException("Bad event URL: ".concat(str), null);
    }

    public static HttpUrl parseServerUrl(String str) throws DavException {
        String trimEnd = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim(str).toString(), '/');
        if (!kotlin.text.StringsKt.contains(trimEnd, "://", false)) {
            trimEnd = "https://".concat(trimEnd);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimEnd, "<this>");
        HttpUrl httpUrl = null;
        try {
            httpUrl = HttpUrl.get(trimEnd);
        } catch (IllegalArgumentException unused) {
        }
        if (httpUrl != null) {
            return httpUrl;
        }
        throw new DavException("Bad server URL: ".concat(str), null);
    }

    /**
     * Example result: "DAV 404 Not Found for " followed by the request URL. This is the
     * DavException message for failed responses.
     */
    public static String errorMessage(Response response) {
        return "DAV " + response.code() + " " + response.message() + " for " + response.request().url();
    }

    /**
     * An href containing "://" is parsed on its own. A relative href is applied to the base URL: a
     * leading "/" starts from the root instead of the base path. Empty segments are dropped, so
     * "a//b" adds a and b. A trailing "/" is kept as a final empty segment. Segments are taken as
     * the server sent them, already percent-encoded, so "ann%40x" is not encoded a second time.
     */
    public static HttpUrl resolveHref(HttpUrl httpUrl, String str) throws DavException {
        HttpUrl httpUrl2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "href");
        if (kotlin.text.StringsKt.contains(str, "://", false)) {
            try {
                httpUrl2 = HttpUrl.get(str);
            } catch (IllegalArgumentException unused) {
                httpUrl2 = null;
            }
            if (httpUrl2 != null) {
                return httpUrl2;
            }
            throw new DavException("Bad href: ".concat(str), null);
        }
        HttpUrl.Builder newBuilder = httpUrl.newBuilder();
        if (kotlin.text.StringsKt.startsWith(str, "/", false)) {
            // Replaces the base path with the root before the segments are added.
            newBuilder.encodedPath("/");
        }
        // Append every non-empty segment of the relative href
        Iterable segments = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(str, '/'), new char[]{'/'}, false, 0);
        ArrayList nonEmptySegments = new ArrayList();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                nonEmptySegments.add(segment);
            }
        }
        int size = nonEmptySegments.size();
        for (int i = 0; i < size; i++) {
            String pathSegment = (String) nonEmptySegments.get(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathSegment, "pathSegment");
            newBuilder.addEncodedPathSegment(pathSegment);
        }
        if (kotlin.text.StringsKt.endsWith(str, "/", false)) {
            newBuilder.addPathSegment("");
        }
        return newBuilder.build();
    }
}
