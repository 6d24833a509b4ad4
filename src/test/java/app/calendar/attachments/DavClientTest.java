/*
 * Runs DavClient against a MockWebServer queue of canned WebDAV multistatus replies. The cases are
 * calendar discovery through principal and home set, an incremental sync-collection report, a
 * truncated sync, and the size cap on responses. Replies are served in enqueue order, one per
 * request, and takeRequest afterwards returns the requests in the order sent. Each test therefore
 * checks both what the client parsed and the XML and headers it wrote.
 */
package app.calendar.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;

public class DavClientTest {
    private final MockWebServer server = new MockWebServer();
    private final DavClient client = new DavClient();
    private final DavCredentials credentials = new DavCredentials("ann", "secret");

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Wraps the given responses in a 207 multistatus that declares the DAV, CalDAV and
     * calendar-color namespaces under the prefixes d, c and a used in the test bodies.
     */
    private static MockResponse multistatus(String body) {
        return new MockResponse().setResponseCode(207).setHeader("Content-Type", "application/xml; charset=utf-8")
                .setBody("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\""
                        + " xmlns:a=\"http://apple.com/ns/ical/\">" + body + "</d:multistatus>");
    }

    @Test
    public void discoversPrincipalHomeAndCalendars() throws Exception {
        // First reply: the principal comes back with 200, while the home set sits in a separate
        // 404 propstat.
        server.enqueue(multistatus("<d:response><d:href>/.well-known/caldav</d:href><d:propstat><d:prop>"
                + "<d:current-user-principal><d:href>/principals/ann/</d:href></d:current-user-principal></d:prop>"
                + "<d:status>HTTP/1.1 200 OK</d:status></d:propstat><d:propstat><d:prop><c:calendar-home-set/></d:prop>"
                + "<d:status>HTTP/1.1 404 Not Found</d:status></d:propstat></d:response>"));
        server.enqueue(multistatus("<d:response><d:href>/principals/ann/</d:href><d:propstat><d:prop>"
                + "<c:calendar-home-set><d:href>/cal/ann/</d:href></c:calendar-home-set></d:prop>"
                + "<d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"));
        server.enqueue(multistatus("<d:response><d:href>/cal/ann/</d:href><d:propstat><d:prop>"
                + "<d:resourcetype><d:collection/></d:resourcetype></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"
                + "<d:response><d:href>/cal/ann/work/</d:href><d:propstat><d:prop><d:resourcetype><d:collection/><c:calendar/></d:resourcetype>"
                + "<d:displayname>Work</d:displayname><a:calendar-color>#FF0000FF</a:calendar-color></d:prop>"
                + "<d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"));
        // The kind supplies the well-known path, the home-set property and the resource-type name,
        // so this walk is the same for any kind.
        DavServiceKind kind = DavServiceKind.CALENDAR;
        HttpUrl base = server.url(kind.wellKnownPath);

        DavResponse first = (DavResponse) client.propfind(base, credentials, 0,
                Arrays.asList(DavProperty.CURRENT_USER_PRINCIPAL, kind.homeSetProperty), false).responses.get(0);
        // The home set came back in a failed propstat, so it is absent rather than empty.
        assertFalse(first.props.containsKey(kind.homeSetProperty));
        // resolveHref turns the relative href into a full URL on the mock server.
        HttpUrl principal = DavClient.resolveHref(base, (String) first.props.get(DavProperty.CURRENT_USER_PRINCIPAL));
        DavResponse second = (DavResponse) client.propfind(principal, credentials, 0,
                Collections.singletonList(kind.homeSetProperty), false).responses.get(0);
        HttpUrl home = DavClient.resolveHref(base, (String) second.props.get(kind.homeSetProperty));
        // Depth 1 lists the home itself and its children: response 0 is the home, a plain
        // collection, and response 1 is the calendar.
        DavMultiStatus listing = client.propfind(home, credentials, 1,
                Arrays.asList(DavProperty.DISPLAY_NAME, DavProperty.CALENDAR_COLOR), true);

        DavResponse calendar = (DavResponse) listing.responses.get(1);
        assertFalse(((DavResponse) listing.responses.get(0)).resourceTypes.contains(kind.qualifiedName));
        assertTrue(calendar.resourceTypes.contains(kind.qualifiedName));
        // The collection's href is resolved against the home, then paired with its display name
        // and color.
        DavCollection collection = new DavCollection(DavClient.resolveHref(home, calendar.href).toString(), kind,
                (String) calendar.props.get(DavProperty.DISPLAY_NAME), (String) calendar.props.get(DavProperty.CALENDAR_COLOR));
        assertEquals(new DavCollection(server.url("/cal/ann/work/").toString(), kind, "Work", "#FF0000FF"), collection);

        // Requests come back in send order: discovery, then principal, then listing.
        RecordedRequest request = server.takeRequest();
        assertEquals("PROPFIND", request.getMethod());
        assertEquals("0", request.getHeader("Depth"));
        assertEquals("Basic YW5uOnNlY3JldA==", request.getHeader("Authorization"));
        // The client writes its own prefixes, D for DAV and N0 for the other namespace, so the
        // body checks match those rather than the reply's prefixes.
        assertTrue(request.getBody().readUtf8().contains("<N0:calendar-home-set/>"));
        // Skips the principal request.
        server.takeRequest();
        String listBody = server.takeRequest().getBody().readUtf8();
        // The listing asks for resourcetype first, then the requested properties in order.
        assertTrue(listBody.contains("<D:resourcetype/><D:displayname/><N0:calendar-color/>"));
    }

    @Test
    public void syncCollectionSplitsChangedAndRemoved() throws Exception {
        // One changed item with etag and data, and one removed item given as a bare 404 response
        // without propstat.
        server.enqueue(multistatus("<d:sync-token>http://x.test/sync/2</d:sync-token>"
                + "<d:response><d:href>/cal/work/a.ics</d:href><d:propstat><d:prop><d:getetag>\"e1\"</d:getetag>"
                + "<c:calendar-data>BEGIN:VCALENDAR\nEND:VCALENDAR</c:calendar-data></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"
                + "<d:response><d:href>/cal/work/b.ics</d:href><d:status>HTTP/1.1 404 Not Found</d:status></d:response>"));

        // The old token ends in '&' to check escaping: the request must carry &amp;.
        DavSyncResult result = DavClient.syncCollection(client, server.url("/cal/work/"), credentials,
                DavServiceKind.CALENDAR, "http://x.test/sync/1&", false);

        // The quoted etag "e1" is stored without its quotes.
        assertEquals(Collections.singletonList(new DavItem("/cal/work/a.ics", "e1", "BEGIN:VCALENDAR\nEND:VCALENDAR")), result.changed);
        assertEquals(Collections.singletonList("/cal/work/b.ics"), result.removed);
        assertEquals("http://x.test/sync/2", result.token);
        assertFalse(result.fullResync);
        RecordedRequest request = server.takeRequest();
        assertEquals("REPORT", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains("<D:sync-token>http://x.test/sync/1&amp;</D:sync-token>"));
    }

    @Test
    public void truncatedSyncDropsTokenAndAsksForFullResync() throws Exception {
        // A 507 on the collection itself marks a truncated result. The server's new token t2 is
        // dropped and a full resync is asked for instead.
        server.enqueue(multistatus("<d:sync-token>t2</d:sync-token>"
                + "<d:response><d:href>/cal/work/</d:href><d:status>HTTP/1.1 507 Insufficient Storage</d:status></d:response>"));

        DavSyncResult result = DavClient.syncCollection(client, server.url("/cal/work/"), credentials, DavServiceKind.CALENDAR, null, false);

        assertNull(result.token);
        assertTrue(result.fullResync);
        assertTrue(result.changed.isEmpty());
    }

    @Test
    public void responseOverTheCapFailsWithoutStatus() throws Exception {
        // 25 chunks of 1,048,576 bytes give 26,214,400 bytes after the prefix, over the 25,165,824
        // in the expected message.
        Buffer body = new Buffer().writeUtf8("<d:multistatus xmlns:d=\"DAV:\"><d:response><d:href>");
        byte[] filler = new byte[1 << 20];
        Arrays.fill(filler, (byte) 'x');
        for (int i = 0; i < 25; i++) {
            body.write(filler);
        }
        // Chunked, so no declared length warns the client before it reads.
        server.enqueue(new MockResponse().setResponseCode(207).setChunkedBody(body, 1 << 16));
        // The client must throw while reading. fail() runs only if report returns.
        try {
            client.report(server.url("/cal/"), credentials, "<x/>");
            fail();
        } catch (DavException e) {
            // The reply's status was 207, yet the exception carries no status code.
            assertNull(e.statusCode);
            assertEquals("DAV response exceeded 25165824 bytes", e.getMessage());
        }
    }
}
