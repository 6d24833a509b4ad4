/*
 * Checks that an IMAP idler started against a scripted loopback server logs in, selects the inbox
 * and enters IDLE. It must call its change callback when an untagged EXISTS arrives during IDLE.
 * It must call its close callback once its socket is closed under it. The two latches turn those
 * callbacks, which run off the test thread, into waits of at most ten seconds each.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.ConnectionSecurity;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ImapIdlerTest {

    @Test(timeout = 20000)
    public void idleWakesOnNewMailAndReportsADroppedConnection() throws Exception {
        CountDownLatch changed = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // SELECT reports 3 messages and the IDLE answer at once adds "* 4 EXISTS", which is what
        // should set off the change callback.
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE] hi\r\n",
                "SELECT", "* 3 EXISTS\r\nTAG OK [READ-WRITE] selected\r\n",
                "IDLE", "+ idling\r\n* 4 EXISTS\r\n",
                // only the first IDLE (tag a3) is ended; the second waits
                "DONE", "a3 OK IDLE done\r\n")) {
            ImapConfig config = new ImapConfig(server.server.getInetAddress().getHostAddress(), server.server.getLocalPort(), ConnectionSecurity.NONE, "ann", "pw", null);
            // Both lambdas return kotlin.Unit.INSTANCE because Java lambdas must supply the value
            // that Kotlin's unit-returning function types expect.
            ImapIdler idler = new ImapIdler(new ImapClient(), config, () -> { changed.countDown(); return kotlin.Unit.INSTANCE; }, () -> { closed.countDown(); return kotlin.Unit.INSTANCE; });
            assertTrue(changed.await(10, TimeUnit.SECONDS));
            // The server stores each command with its tag removed, so index 0 is the LOGIN line, 1
            // the SELECT and 2 the IDLE.
            assertEquals("SELECT \"INBOX\"", server.received.get(1));
            assertEquals("IDLE", server.received.get(2));
            // The connection drops while the idler runs: it reports the end so the caller can reconnect.
            idler.connection.socket.close();
            assertTrue(closed.await(10, TimeUnit.SECONDS));
        }
    }
}
