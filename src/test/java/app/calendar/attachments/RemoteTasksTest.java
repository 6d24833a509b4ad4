/*
 * Runs RemoteSaveTask and RemoteDeleteTask against a MockWebServer, checking the HTTP requests
 * they send and what they return or throw. The tasks are handed to runBlocking as two-argument
 * coroutine functions. Each reply is enqueued before the task runs, and takeRequest reads the
 * requests afterwards in order. The constructors are overloaded: one form writes or deletes a
 * resource in a collection, the other adds or removes a managed attachment on an event.
 */
package app.calendar.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;

public class RemoteTasksTest {
    private final MockWebServer server = new MockWebServer();
    private final DavClient client = new DavClient();
    private final DavCredentials credentials = new DavCredentials("ann", "secret");

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Blocks on the task with an empty coroutine context. The throws clause lets Java tests catch
     * the DavException the task raises.
     */
    private static Object run(kotlin.jvm.functions.Function2 task) throws InterruptedException, DavException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    @Test
    public void putsEventWithIfMatchAndReadsNewEtag() throws Exception {
        // No body, only the new quoted ETag.
        server.enqueue(new MockResponse().setResponseCode(204).setHeader("ETag", "\"e2\""));
        String collection = server.url("/cal/work/").toString();

        DavWriteResult result = (DavWriteResult) run(new RemoteSaveTask(collection, client, "a.ics", "BEGIN:VCALENDAR\r\nEND:VCALENDAR\r\n",
                DavServiceKind.CALENDAR, credentials, "e1", null));

        // The result holds the full URL, the path and the new etag without quotes.
        assertEquals(new DavWriteResult(server.url("/cal/work/a.ics").toString(), "/cal/work/a.ics", "e2"), result);
        RecordedRequest request = server.takeRequest();
        assertEquals("PUT", request.getMethod());
        // The stored etag e1 goes out quoted as the precondition.
        assertEquals("\"e1\"", request.getHeader("If-Match"));
        // The content type follows the calendar kind.
        assertEquals("text/calendar; charset=utf-8", request.getHeader("Content-Type"));
    }

    @Test
    public void staleEtagOnPutIsAConflict() throws Exception {
        // 412 means the If-Match precondition failed.
        server.enqueue(new MockResponse().setResponseCode(412));
        try {
            run(new RemoteSaveTask(server.url("/ab/").toString(), client, "/ab/c.vcf", "BEGIN:VCARD\r\nEND:VCARD\r\n",
                    DavServiceKind.ADDRESS_BOOK, credentials, "old", null));
            fail();
        } catch (DavException e) {
            assertEquals(Integer.valueOf(412), e.statusCode);
            // The status maps to a DavException that keeps 412 and gives a conflict message.
            assertEquals("This item changed on the server since the last sync", e.getMessage());
        }
    }

    @Test
    public void deleteOfAnItemAlreadyGoneSucceedsButOtherFailuresDoNot() throws Exception {
        // Two replies for the two deletes, used in order.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(403));
        String collection = server.url("/cal/work/").toString();

        // A 404 on delete ends normally, since the item is already gone.
        run(new RemoteDeleteTask(collection, client, "a.ics", credentials, "e1", null));
        RecordedRequest request = server.takeRequest();
        assertEquals("DELETE", request.getMethod());
        assertEquals("/cal/work/a.ics", request.getPath());
        assertEquals("\"e1\"", request.getHeader("If-Match"));
        try {
            // With no etag, the 403 must still throw and keep its status.
            run(new RemoteDeleteTask(collection, client, "a.ics", credentials, null, null));
            fail();
        } catch (DavException e) {
            assertEquals(Integer.valueOf(403), e.statusCode);
        }
    }

    @Test
    public void addsAndRemovesManagedAttachment() throws Exception {
        // The managed id comes padded with spaces. The result below expects m1 trimmed, with the
        // ETag unquoted.
        server.enqueue(new MockResponse().setResponseCode(201).setHeader("Cal-Managed-ID", " m1 ")
                .setHeader("Location", "/att/m1").setHeader("ETag", "\"e2\""));
        server.enqueue(new MockResponse().setResponseCode(200).setHeader("ETag", "\"e3\""));
        String event = server.url("/cal/work/a.ics").toString();

        // Uploads three bytes as a PDF named "a/b:c.pdf". The Content-Disposition check shows both
        // the slash and the colon becoming underscores.
        DavManagedAttachment added = (DavManagedAttachment) run(new RemoteSaveTask(new byte[] {1, 2, 3}, client, event, null,
                "application/pdf", "a/b:c.pdf", credentials, null));
        // Removes by the id just returned, with no etag, so the request carries no If-Match.
        Object etag = run(new RemoteDeleteTask(client, event, added.managedId, null, credentials, null));

        assertEquals(new DavManagedAttachment("m1", "/att/m1", "e2"), added);
        // The removal returns the event's new etag without quotes.
        assertEquals("e3", etag);
        RecordedRequest add = server.takeRequest();
        assertEquals("POST", add.getMethod());
        // The add is a POST on the event URL with action=attachment-add.
        assertEquals("/cal/work/a.ics?action=attachment-add", add.getPath());
        assertEquals("attachment;filename=\"a_b_c.pdf\"", add.getHeader("Content-Disposition"));
        assertEquals(3, add.getBodySize());
        RecordedRequest remove = server.takeRequest();
        // The removal names the managed id in the query string.
        assertEquals("/cal/work/a.ics?action=attachment-remove&managed-id=m1", remove.getPath());
        assertNull(remove.getHeader("If-Match"));
    }
}
