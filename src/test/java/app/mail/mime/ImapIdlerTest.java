package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.ConnectionSecurity;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ImapIdlerTest {

    @Test(timeout = 20000)
    public void idleWakesOnNewMail() throws Exception {
        CountDownLatch changed = new CountDownLatch(1);
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE] hi\r\n",
                "SELECT", "* 3 EXISTS\r\nTAG OK [READ-WRITE] selected\r\n",
                "IDLE", "+ idling\r\n* 4 EXISTS\r\nTAG OK IDLE done\r\n",
                "DONE", "")) {
            ImapConfig config = new ImapConfig(server.server.getInetAddress().getHostAddress(), server.server.getLocalPort(), ConnectionSecurity.NONE, "ann", "pw", null);
            ImapIdler idler = new ImapIdler(new ImapClient(), config, () -> { changed.countDown(); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            assertTrue(changed.await(10, TimeUnit.SECONDS));
            assertEquals("SELECT \"INBOX\"", server.received.get(1));
            assertEquals("IDLE", server.received.get(2));
            idler.close();
        }
    }
}
