/*
 * Connects ImapClient to a scripted plaintext server and checks that it reads the greeting, sends
 * a quoted LOGIN and takes the capabilities from the login reply's response code.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.ConnectionSecurity;
import org.junit.Test;

public class ImapClientTest {

    /**
     * Points the config at the scripted server's own address and port, without TLS, as user ann.
     */
    private static ImapConfig config(ScriptedServer server, String password, String token) {
        return new ImapConfig(server.server.getInetAddress().getHostAddress(), server.server.getLocalPort(), ConnectionSecurity.NONE, "ann", password, token);
    }

    @Test(timeout = 20000)
    public void readsTheGreetingAndLogsIn() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE] hi\r\n")) {
            ImapConnection conn = new ImapClient().connect(config(server, "pw", null));
            assertTrue(conn.hasCapability("IDLE"));
            assertEquals("LOGIN \"ann\" \"pw\"", server.received.get(0));
        }
    }
}
