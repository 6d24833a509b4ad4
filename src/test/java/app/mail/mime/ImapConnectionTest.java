/*
 * Runs ImapConnection against a scripted server that answers each expected command with canned
 * lines. Each test checks the parsed results and the exact commands recorded in server.received.
 * signIn reads the greeting before sending LOGIN, and hasCapability then sees the capabilities
 * from the LOGIN reply's response code. Each test has a 20-second timeout, so a parser that waits
 * for input the script never sends fails instead of hanging.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import app.mail.sync.ImapFlagSetter;

public class ImapConnectionTest {

    private static ImapConnection signIn(ScriptedServer server) throws Exception {
        ImapConnection conn = new ImapConnection(server.connect());
        // Consumes the untagged greeting line before any command is sent.
        conn.reader.parseList(Integer.MAX_VALUE);
        // The quote inside the password is escaped with a backslash within the quoted string, as
        // server.received shows in the first test.
        conn.finish(conn.send(Integer.MAX_VALUE, "LOGIN " + ImapUtils.quote("ann") + " " + ImapUtils.quote("pa\"ss")).words);
        return conn;
    }

    @Test(timeout = 20000)
    public void signsInListsSelectsAndFetchesHeadersAndBodies() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE CONDSTORE] hi\r\n",
                "LIST", "* LIST (\\HasNoChildren) \"/\" INBOX\r\n* LIST (\\Noselect) \"/\" \"[Gmail]\"\r\n"
                        + "* LIST (\\Sent) \"/\" {11}\r\n[Gmail]/Out\r\nTAG OK\r\n",
                "EXAMINE", "* 2 EXISTS\r\n* OK [UIDVALIDITY 77] x\r\n* OK [UIDNEXT 9] x\r\n* OK [HIGHESTMODSEQ 500] x\r\n"
                        + "* OK [PERMANENTFLAGS (\\Seen $Work \\*)] x\r\nTAG OK [READ-ONLY] done\r\n",
                "UID SEARCH ALL", "* SEARCH 4 8\r\nTAG OK\r\n",
                "UID FETCH 4:8 (UID FLAGS", "* 1 FETCH (UID 4 FLAGS (\\Seen $Work) INTERNALDATE \" 7-Jul-1996 02:44:25 -0700\" "
                        + "ENVELOPE (\"Wed, 17 Jul 1996\" \"Hi \\\"there\\\"\" ((\"=?UTF-8?B?w6l0w6k=?=\" NIL \"ann\" \"example.org\")) NIL NIL "
                        + "((NIL NIL \"bob\" \"example.org\")) NIL NIL \"<p@x>\" \"<m@x>\") "
                        + "BODYSTRUCTURE ((\"text\" \"plain\" NIL NIL NIL \"7bit\" 3 1 NIL NIL NIL)"
                        + "(\"application\" \"pdf\" NIL NIL NIL \"base64\" 8 NIL (\"attachment\" (\"filename\" \"a.pdf\")) NIL) \"mixed\"))\r\n"
                        + "TAG OK\r\n",
                "UID FETCH 1:* (UID FLAGS) (CHANGEDSINCE 400)", "* 2 FETCH (UID 8 FLAGS (\\Flagged \\Answered) MODSEQ (501))\r\nTAG OK\r\n",
                "UID FETCH 4 (UID BODY.PEEK[])", "* 1 FETCH (UID 4 BODY[] {16}\r\nSubject: x\r\n\r\nhi)\r\nTAG OK\r\n")) {
            ImapConnection conn = signIn(server);
            // The capability check ignores case: idle matches IDLE.
            assertTrue(conn.hasCapability("idle"));

            // The \Noselect entry is left out and the third name is read from its {11} literal.
            // The \Sent attribute and the INBOX name give the roles sent and inbox.
            List<ImapFolder> folders = conn.listFolders();
            assertEquals(Arrays.asList(new ImapFolder("INBOX", "INBOX", "inbox", "/"),
                    new ImapFolder("[Gmail]/Out", "[Gmail]/Out", "sent", "/")), folders);

            // With these arguments the command goes out as EXAMINE with CONDSTORE. The status
            // gathers EXISTS, UIDVALIDITY, UIDNEXT, HIGHESTMODSEQ and PERMANENTFLAGS.
            ImapMailboxStatus status = conn.select("INBOX", 400L, true);
            assertEquals(new ImapMailboxStatus(2, 77, 9, 500, new java.util.ArrayList<>(Arrays.asList("\\Seen", "$Work", "\\*"))), status);
            assertEquals(Arrays.asList(4L, 8L), conn.searchUids(10000, "ALL"));

            // Only the first FETCH response is checked. The escaped quotes in the subject are
            // unescaped, the encoded-word sender name is decoded, and a NIL display name gives a
            // null name.
            ImapMessage message = conn.fetchMessages("4:8").get(0);
            assertEquals(4L, message.uid);
            assertEquals("Hi \"there\"", message.subject);
            assertEquals("été", message.fromName);
            assertEquals("ann@example.org", message.fromEmail);
            assertEquals(Arrays.asList(new ImapAddress(null, "bob@example.org")), message.to);
            // dateMillis comes from INTERNALDATE, not the envelope date: 02:44:25 at -0700 is
            // 09:44:25 UTC.
            assertEquals(836732665000L, message.dateMillis);
            // The BODYSTRUCTURE lists a second part, a pdf with an attachment disposition, and
            // hasAttachment is true. flagged is false because only \Seen and $Work were returned.
            assertTrue(message.seen && message.hasAttachment && !message.flagged);
            // messageId takes the envelope's last field, not the <p@x> before it.
            assertEquals("<m@x>", message.messageId);
            // Keywords keep only the non-system flag $Work and drop \Seen.
            assertEquals(Arrays.asList("$Work"), message.keywords);
            // The body is exactly the 16 octets of the literal, without the closing parenthesis.
            assertEquals("Subject: x\r\n\r\nhi", conn.fetchBody(4));
            // The CHANGEDSINCE fetch reports UID 8 with its new flags \Flagged and \Answered.
            assertEquals(Arrays.asList(new ImapFlagChange(8, false, true, true, false)), conn.fetchFlagChanges(400));
            assertEquals(Arrays.asList("LOGIN \"ann\" \"pa\\\"ss\"", "LIST \"\" \"*\"", "EXAMINE \"INBOX\" (CONDSTORE)"),
                    server.received.subList(0, 3));
        }
    }

    @Test(timeout = 20000)
    public void storesFlagsExpungesOnlyOwnDeletionsAndAppends() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n",
                "UID STORE", "TAG OK\r\n",
                "UID SEARCH DELETED", "* SEARCH 4 5\r\nTAG OK\r\n",
                "EXPUNGE", "* 1 EXPUNGE\r\nTAG OK\r\n",
                "APPEND", "TAG OK [APPENDUID 7 12] saved\r\n")) {
            ImapConnection conn = signIn(server);
            conn.storeFlags("4", true, "\\Deleted");
            // UID 5 was flagged by someone else: no EXPUNGE yet
            conn.expunge(Arrays.asList(4L));
            // Now every \Deleted message is one of ours, so EXPUNGE follows the second search.
            conn.expunge(Arrays.asList(4L, 5L));
            // the sent copy, marked seen
            new ImapFlagSetter("Sent", new OutgoingMessage("ann@example.org", Arrays.asList("bob@example.org"), Arrays.asList(),
                    Arrays.asList(), "Report", "body", null, "body", null, "<1@example.org>", 0L, Arrays.asList(), null), (byte) 0).invoke(conn);
            // Index 0 is LOGIN, and the first expunge call sent only its search.
            assertEquals(Arrays.asList("UID STORE 4 +FLAGS.SILENT (\\Deleted)", "UID SEARCH DELETED", "UID SEARCH DELETED", "EXPUNGE"),
                    server.received.subList(1, 5));
            // The APPEND is checked by prefix and content, since its literal size depends on the
            // message built.
            String append = server.received.get(5);
            assertTrue(append, append.startsWith("APPEND \"Sent\" (\\Seen) {") && append.contains("Subject: Report\r\n"));
        }
    }

    @Test(timeout = 20000)
    public void idleWakesOnNewMail() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE] hi\r\n",
                "IDLE", "+ idling\r\n* 3 EXISTS\r\n",
                "DONE", "a2 OK IDLE done\r\n")) {
            ImapConnection conn = signIn(server);
            // The untagged EXISTS during IDLE makes waitForChanges end the idle with DONE and
            // return true.
            assertTrue(conn.waitForChanges());
            assertEquals(Arrays.asList("IDLE", "DONE"), server.received.subList(1, 3));
        }
    }

    @Test(timeout = 20000)
    public void aReplyTextLeavingAParenthesisOpenEndsAtItsLineBreak() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE] Logged in (as ann\r\n")) {
            // The unbalanced parenthesis in the reply text must not make the parser read past the
            // line break; the test timeout catches that.
            assertTrue(signIn(server).hasCapability("idle"));
        }
    }

    @Test(timeout = 20000)
    public void refusedLoginAndBadCommandThrowWithoutArguments() throws Exception {
        try (ScriptedServer server = new ScriptedServer("* OK ready\r\n", true,
                "LOGIN", "TAG NO [AUTHENTICATIONFAILED] Invalid credentials\r\n",
                "SELECT", "TAG BAD no such mailbox\r\n")) {
            ImapConnection conn = new ImapConnection(server.connect());
            conn.reader.parseList(Integer.MAX_VALUE);
            try {
                // A NO reply to LOGIN throws an ImapException whose message names the command word
                // and the reply, but not the password sent.
                conn.send(Integer.MAX_VALUE, "LOGIN \"ann\" \"secret\"");
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof ImapException);
                assertEquals("LOGIN failed: NO [AUTHENTICATIONFAILED] Invalid credentials", e.getMessage());
            }
            try {
                // A BAD reply throws the same way through the static selectMailbox.
                ImapConnection.selectMailbox(conn, "Nope", null, 6);
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof ImapException);
                assertEquals("SELECT failed: BAD no such mailbox", e.getMessage());
            }
            // Neither refusal closes the socket.
            assertFalse(conn.socket.isClosed());
        }
    }
}
