/*
 * Drives ImapClient against a ScriptedServer that answers in the ManageSieve style, with quoted
 * greeting lines, OK and NO replies and a literal. The single test authenticates, lists scripts,
 * fetches one script, meets a refused fetch, then uploads and activates a script. At the end it
 * compares every command line the server received.
 */
package app.mail.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.mail.mime.ImapException;
import app.mail.mime.ScriptedServer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ImapClientSieveTest {

    @Test(timeout = 20000)
    public void authenticatesListsUploadsAndActivatesScripts() throws Exception {
        // The greeting carries three capability lines before its OK. Each later pair maps a
        // command to its canned reply. The quoted fetch of main is answered with a five-byte
        // literal that holds keep;.
        try (ScriptedServer server = new ScriptedServer("\"IMPLEMENTATION\" \"Dovecot\"\r\n\"SASL\" \"PLAIN\"\r\n\"STARTTLS\"\r\nOK \"ready\"\r\n", false,
                "AUTHENTICATE", "OK \"welcome\"\r\n",
                "LISTSCRIPTS", "\"vacation\"\r\n\"main\" ACTIVE\r\nOK \"listed\"\r\n",
                "GETSCRIPT \"main\"", "{5}\r\nkeep;\r\nOK\r\n",
                "GETSCRIPT", "NO (NONEXISTENT) \"no such script\"\r\n",
                "PUTSCRIPT", "OK\r\n",
                "SETACTIVE", "OK\r\n")) {
            ImapClient client = new ImapClient(server.connect());
            Command greeting = client.readResponse();
            assertEquals("OK", greeting.status);
            assertEquals(3, greeting.lines.size());

            client.authenticatePlain("ann", "pw");
            Command list = client.sendCommand("LISTSCRIPTS");
            list.requireOk("LISTSCRIPTS");
            // Each reply line is a token list. Index 1 is the main script: a quoted name followed
            // by the ACTIVE atom.
            List main = (List) list.lines.get(1);
            assertEquals(2, list.lines.size());
            assertEquals("main", ((StringToken) main.get(0)).value);
            assertEquals("ACTIVE", ((AtomToken) main.get(1)).value);
            assertEquals("listed", list.message);
            assertEquals("keep;", ((StringToken) ((List) client.sendCommand("GETSCRIPT", Errors.toBytes("main")).lines.get(0)).get(0)).value);

            Command missing = client.sendCommand("GETSCRIPT", Errors.toBytes("gone"));
            try {
                missing.requireOk("GETSCRIPT");
                fail();
            } catch (ImapException e) {
                // The message joins the command, the status, the response code and the quoted
                // text, with the quotes removed.
                assertEquals("GETSCRIPT: NO (NONEXISTENT) no such script", e.getMessage());
            }
            // upload and activate, as the filter writer sends them
            client.sendCommand("PUTSCRIPT", Errors.toBytes("mailsieve"), Errors.toBytes("require \"fileinto\"; keep;")).requireOk("PUTSCRIPT");
            client.sendCommand("SETACTIVE", Errors.toBytes("mailsieve")).requireOk("SETACTIVE");
            // Arguments go out quoted, and the quotes inside the uploaded script are escaped with
            // backslashes.
            assertEquals(Arrays.asList("AUTHENTICATE \"PLAIN\" \"AGFubgBwdw==\"", "LISTSCRIPTS", "GETSCRIPT \"main\"", "GETSCRIPT \"gone\"",
                    "PUTSCRIPT \"mailsieve\" \"require \\\"fileinto\\\"; keep;\"", "SETACTIVE \"mailsieve\""),
                    server.received);
        }
    }
}
