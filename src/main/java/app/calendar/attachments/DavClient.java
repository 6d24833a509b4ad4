package app.calendar.attachments;

import androidx.datastore.preferences.protobuf.m0_2;

import app.lansalin.util.BaseDataDecoder;

import okhttp3.Request;

import okhttp3.RequestBody;
import f9.b_2;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import helpers.BoolHashCombiner;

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

/**
 * Issues WebDAV PROPFIND and REPORT requests, parses the multistatus body, and builds or resolves
 * URLs. Every failure is raised as DavException, which carries the HTTP status only when a
 * response was received.
 */
public final class DavClient {
    public static final AccountOption Companion = new AccountOption();
    public static final MediaType XML_MEDIA_TYPE;
    public static final MediaType OCTET_STREAM_MEDIA_TYPE;
    public final OkHttpClient httpClient;

    static {
        kotlin.text.Regex regex = MediaType.e;
        XML_MEDIA_TYPE = h8.a_2.x("application/xml; charset=utf-8");
        OCTET_STREAM_MEDIA_TYPE = h8.a_2.x("application/octet-stream");
    }

    /**
     * Sets timeouts of 20 seconds (builder field w) and 60 seconds (builder field x). The client
     * is built once and shared by every request from this instance.
     */
    public DavClient() {
        AccountOption accountOption = Companion;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        accountOption.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        kotlin.jvm.internal.Intrinsics.f(timeUnit, "unit");
        builder.w = okhttp3.internal.Util.b(20L);
        kotlin.jvm.internal.Intrinsics.f(timeUnit, "unit");
        builder.x = okhttp3.internal.Util.b(60L);
        builder.j = false;
        this.httpClient = new OkHttpClient(builder);
    }

    /**
     * A non-success status and a missing body both become DavException with the status code. The
     * parsed body is returned only after the response is closed, and the catch path also closes it
     * while the original throwable propagates.
     */
    public final DavMultistatus execute(Request request) throws IOException, ParserConfigurationException, DavException, SAXException {
        OkHttpClient okHttpClient = this.httpClient;
        Response execute = BoolHashCombiner.newCall(okHttpClient, okHttpClient, request);
        ResponseBody responseBody = execute.m;
        int i = execute.j;
        DavMultistatus parseXmlFeed;
        try {
            if (!execute.v) {
                throw new DavException(errorMessage(execute), i);
            }
            if (responseBody == null) {
                throw new DavException("Empty response from " + ((HttpUrl) request.b), i);
            }
            InputStream inputStream = responseBody.l().f0();
            long contentLength = responseBody.b();
            // 25165824 = 24 × 1024 × 1024 (24 MiB). Keep this equal to
            // DavLimitedInputStream.limit. This check only rejects an oversized declared length;
            // the wrapper below counts the bytes actually read, so a body with a smaller or
            // missing declared length is still capped.
            long maxResponseBytes = 25165824L;
            if (contentLength > maxResponseBytes) {
                throw new DavException("Response too large (" + contentLength + " bytes)", i);
            }
            parseXmlFeed = BaseDataDecoder.parseXmlFeed(new DavLimitedInputStream(inputStream));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the response before the original throwable continues, on every failure
                // path.
                BaseDataDecoder.closeSuppressed(execute, th);
            }
        }
        execute.close();
        return parseXmlFeed;
    }

    /**
     * Depth is sent as the decimal form of i. Flag z adds resourcetype. Each distinct namespace
     * among the requested properties gets one prefix. For example, one DAV: property and one
     * caldav property give xmlns:D="DAV:" xmlns:N1="urn:ietf:params:xml:ns:caldav" and an element
     * such as <N1:calendar-home-set/>.
     */
    public final DavMultistatus propfind(HttpUrl httpUrl, DavCredentials davCredentials, int i, List<DavProperty> list, boolean z) throws IOException, ParserConfigurationException, DavException, SAXException {
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.Q(list, 10));
        Iterator<DavProperty> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().namespace);
        }
        Set set = kotlin.collections.CollectionsKt.E0(arrayList);
        // DAV: is filtered out again just below because the root element already binds it to D.
        // Adding it here keeps it from being counted as an extra namespace.
        set.add("DAV:");
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : set) {
            if (!kotlin.jvm.internal.Intrinsics.a((String) obj, "DAV:")) {
                arrayList2.add(obj);
            }
        }
        // Extra namespaces get the prefixes N1, N2, ... in order
        m8.m_2 asSequence = new m8.m_2(1, new kotlinx.serialization.g_2(1, arrayList2));
        int mapCapacity = kotlin.collections.MapsKt.Y(kotlin.collections.CollectionsKt.Q(asSequence, 10));
        // The map capacity is never below 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it2 = asSequence.iterator();
        while (true) {
            m8.b_2 sequenceIterator = (m8.b_2) it2;
            if (!sequenceIterator.i.hasNext()) {
                break;
            }
            kotlin.collections.IndexedValue indexedName = (kotlin.collections.IndexedValue) sequenceIterator.next();
            linkedHashMap.put((String) indexedName.b, "N" + indexedName.a);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"");
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            sb.append(BoolHashCombiner.concat(" xmlns:", (String) entry.getValue(), "=\"", key, "\""));
        }
        sb.append("><D:prop>");
        // resourcetype is in the DAV: namespace, so it needs no extra declaration.
        if (z) {
            sb.append("<D:resourcetype/>");
        }
        for (DavProperty davProperty : list) {
            // Property names and namespaces are inserted verbatim. A name must therefore already
            // be a valid XML local name.
            sb.append(BoolHashCombiner.concat("<", davProperty.namespace.equals("DAV:") ? "D" : (String) kotlin.collections.MapsKt.X(davProperty.namespace, linkedHashMap), ":", davProperty.name, "/>"));
        }
        sb.append("</D:prop></D:propfind>");
        String sb2 = sb.toString();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.b = httpUrl;
        RequestBody.Companion requestBodyCompanion = RequestBody.a;
        requestBuilder.n("PROPFIND", b_2.b(sb2, XML_MEDIA_TYPE));
        requestBuilder.k("Depth", String.valueOf(i));
        requestBuilder.k("Authorization", davCredentials.authorizationHeader());
        return execute(new Request(requestBuilder));
    }

    /**
     * The body is sent as given, with Depth fixed at 1 and Basic authorization.
     */
    public final DavMultistatus report(HttpUrl httpUrl, DavCredentials davCredentials, String str) throws IOException, ParserConfigurationException, DavException, SAXException {
        Request.Builder requestBuilder = new Request.Builder();
        kotlin.jvm.internal.Intrinsics.f(httpUrl, "url");
        requestBuilder.b = httpUrl;
        RequestBody.Companion requestBodyCompanion = RequestBody.a;
        requestBuilder.n("REPORT", b_2.b(str, XML_MEDIA_TYPE));
        requestBuilder.k("Depth", "1");
        requestBuilder.k("Authorization", davCredentials.authorizationHeader());
        return execute(new Request(requestBuilder));
    }

    /**
     * A null token is sent as an empty sync-token element. The requested props are always getetag
     * plus the kind's data element, under prefix C bound to the kind's namespace.
     */
    public static final DavSyncResult syncCollection(DavClient davClient, HttpUrl httpUrl, DavCredentials davCredentials, DavServiceKind davServiceKind, String str, boolean z) throws IOException, ParserConfigurationException, DavException, SAXException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:sync-collection xmlns:D=\"DAV:\" xmlns:C=\"");
        davServiceKind.getClass();
        sb.append(davServiceKind.namespace + "\">");
        sb.append("<D:sync-token>");
        AccountOption accountOption = Companion;
        if (str == null) {
            str = "";
        }
        sb.append(AccountOption.encodeToken(accountOption, str));
        sb.append("</D:sync-token>");
        sb.append("<D:sync-level>1</D:sync-level>");
        sb.append("<D:prop><D:getetag/><C:" + davServiceKind.dataElement + "/></D:prop>");
        sb.append("</D:sync-collection>");
        DavMultistatus report = davClient.report(httpUrl, davCredentials, sb.toString());
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = report.responses.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            DavResponse davResponse = (DavResponse) it.next();
            String str2 = davResponse.status;
            String str3 = davResponse.href;
            // A status containing " 507" marks the result as truncated. A status containing " 404"
            // or " 410" makes the href a removal. Anything else, including a null status, becomes
            // a changed item. Its etag is trimmed of quotes and spaces, so "\"abc\"" becomes abc,
            // and its data is null when absent.
            if (str2 == null || !kotlin.text.StringsKt.a0(str2, " 507", false)) {
                if ((str2 == null || !kotlin.text.StringsKt.a0(str2, " 404", false)) && (str2 == null || !kotlin.text.StringsKt.a0(str2, " 410", false))) {
                    Map map = davResponse.props;
                    String str4 = (String) map.get(DavProperty.GET_ETAG);
                    arrayList.add(new DavItem(str3, str4 != null ? kotlin.text.StringsKt.K0(str4, '\"', ' ') : null, (String) map.get(davServiceKind.dataProperty)));
                } else {
                    arrayList2.add(str3);
                }
            } else {
                z2 = true;
            }
        }
        String str5 = report.syncToken;
        // After any 507, the token is dropped so that a truncated result never yields a token to
        // store.
        if (z2) {
            str5 = null;
        }
        // fullResync is true when the caller asked for it (z) or when the result was truncated.
        return new DavSyncResult(arrayList, arrayList2, str5, z || z2);
    }

    /**
     * str must parse as an absolute URL, or DavException with no status is thrown. action is
     * always added. managed-id and rid are added only when they are non-null.
     */
    public static HttpUrl buildAttachmentUrl(String str, String str2, String str3, String str4) throws DavException {
        HttpUrl httpUrl;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.d(null, str);
            httpUrl = httpUrlBuilder.b();
        } catch (IllegalArgumentException unused) {
            httpUrl = null;
        }
        if (httpUrl != null) {
            HttpUrl.Builder newBuilder = httpUrl.f();
            newBuilder.a("action", str2);
            if (str3 != null) {
                newBuilder.a("managed-id", str3);
            }
            if (str4 != null) {
                newBuilder.a("rid", str4);
            }
            return newBuilder.b();
        }
        throw new DavException("Bad event URL: ".concat(str), null);
    }

    public static HttpUrl parseServerUrl(String str) throws DavException {
        String trimEnd = kotlin.text.StringsKt.M0(kotlin.text.StringsKt.J0(str).toString(), '/');
        // Scheme detection only looks for "://" anywhere in the string.
        if (!kotlin.text.StringsKt.a0(trimEnd, "://", false)) {
            trimEnd = "https://".concat(trimEnd);
        }
        kotlin.jvm.internal.Intrinsics.f(trimEnd, "<this>");
        HttpUrl httpUrl = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.d(null, trimEnd);
            httpUrl = httpUrlBuilder.b();
        } catch (IllegalArgumentException unused) {
        }
        if (httpUrl != null) {
            return httpUrl;
        }
        throw new DavException("Bad server URL: ".concat(str), null);
    }

    /**
     * Produces text such as "DAV 404 Not Found for " followed by the request URL.
     */
    public static String errorMessage(Response response) {
        return "DAV " + response.j + " " + response.i + " for " + ((HttpUrl) response.g.b);
    }

    /**
     * An href containing "://" is parsed on its own. A relative href is applied to the base URL: a
     * leading "/" starts from the root instead of the base path. Empty segments are dropped, so
     * "a//b" adds a and b. A trailing "/" is kept as a final empty segment.
     */
    public static HttpUrl resolveHref(HttpUrl httpUrl, String str) throws DavException {
        HttpUrl httpUrl2;
        kotlin.jvm.internal.Intrinsics.f(str, "href");
        if (kotlin.text.StringsKt.a0(str, "://", false)) {
            try {
                HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
                httpUrlBuilder.d(null, str);
                httpUrl2 = httpUrlBuilder.b();
            } catch (IllegalArgumentException unused) {
                httpUrl2 = null;
            }
            if (httpUrl2 != null) {
                return httpUrl2;
            }
            throw new DavException("Bad href: ".concat(str), null);
        }
        HttpUrl.Builder newBuilder = httpUrl.f();
        if (kotlin.text.StringsKt.Z(str, "/", false)) {
            String str2 = "/";
            // This check always passes for the constant "/".
            if (!kotlin.text.StringsKt.Z(str2, "/", false)) {
                throw new IllegalArgumentException(("unexpected encodedPath: " + str2).toString());
            }
            newBuilder.f(0, 1, str2);
        }
        // Append every non-empty segment of the relative href
        Iterable segments = kotlin.text.StringsKt.z0(kotlin.text.StringsKt.K0(str, '/'), new char[]{'/'}, 0, 6);
        ArrayList nonEmptySegments = new ArrayList();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                nonEmptySegments.add(segment);
            }
        }
        int size = nonEmptySegments.size();
        for (int i = 0; i < size; i++) {
            String pathSegment = (String) nonEmptySegments.get(i);
            kotlin.jvm.internal.Intrinsics.f(pathSegment, "pathSegment");
            newBuilder.e(pathSegment, 0, pathSegment.length(), false, false);
        }
        if (kotlin.text.StringsKt.S(str, "/", false)) {
            newBuilder.e("", 0, 0, false, false);
        }
        return newBuilder.b();
    }
}
