/*
 * Runs a scripted line server on a daemon thread that serves one loopback connection at a time.
 * For each connection it sends the greeting, then reads lines, takes any literal that follows,
 * records the command in received and writes the first matching scripted answer. The script keeps
 * insertion order, so a longer key such as "EXAMINE \"INBOX\"" must come before the shorter
 * "EXAMINE" to take effect. Tests read received from their own thread after the exchange, which is
 * why that list is synchronized.
 */
package app.mail.mime;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loopback server answering line commands from a script: the first key the line (its tag taken
 * off when tagged) starts with gives the answer, with TAG replaced by the line's tag. A line
 * ending in {n} gets "+ go" and its n octets are read; connections are served one after another. Used for IMAP, SMTP and ManageSieve.
 */
public final class ScriptedServer implements Closeable {
    /**
     * Port 0 lets the system pick a free port; the backlog of one and the loopback address limit
     * it to local test clients.
     */
    public final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    /**
     * The server thread adds to this list while test code reads it, hence the synchronized
     * wrapper.
     */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * A LinkedHashMap keeps script keys in the order given, so matching tries them first to last.
     */
    private final Map<String, String> script = new LinkedHashMap<>();

    public ScriptedServer(String greeting, boolean tagged, String... pairs) throws IOException {
        // The arguments alternate key and answer, so an odd count throws when the last key has no
        // answer.
        for (int i = 0; i < pairs.length; i += 2) {
            script.put(pairs[i], pairs[i + 1]);
        }
        Thread thread = new Thread(() -> {
            // The try-with-resources and its catch form the loop body, so a failed connection is
            // closed and the loop waits for the next one until close() has shut the listening
            // socket.
            while (!server.isClosed()) try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                OutputStream out = socket.getOutputStream();
                out.write(greeting.getBytes(StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null) {
                    // For "a3 IDLE" the tag is "a3", but "DONE" has no space, so it is treated as
                    // untagged and matched whole.
                    String tag = tagged && line.contains(" ") ? line.substring(0, line.indexOf(' ')) : "";
                    String rest = tag.isEmpty() ? line : line.substring(tag.length() + 1);
                    // For "APPEND \"Sent\" (\\Seen) {120}" the server sends "+ go", reads 122
                    // characters (the literal plus the CRLF ending the command) and appends the
                    // 120-character literal to the recorded line.
                    if (rest.endsWith("}")) {
                        out.write("+ go\r\n".getBytes(StandardCharsets.UTF_8));
                        int n = Integer.parseInt(rest.substring(rest.lastIndexOf('{') + 1, rest.length() - 1));
                        char[] literal = new char[n + 2];
                        for (int read = 0; read < literal.length; ) {
                            read += in.read(literal, read, literal.length - read);
                        }
                        rest += new String(literal, 0, n);
                    }
                    // The recorded command has its tag removed and includes any literal, which
                    // tests match with startsWith or contains.
                    received.add(rest);
                    String answer = null;
                    for (Map.Entry<String, String> entry : script.entrySet()) {
                        if (rest.startsWith(entry.getKey())) {
                            answer = entry.getValue();
                            break;
                        }
                    }
                    // Every "TAG" in the answer becomes the line's tag, and an unmatched command
                    // gets a BAD reply; for an untagged line the tag is empty.
                    out.write((answer == null ? "TAG BAD unexpected\r\n" : answer).replace("TAG", tag).getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException ignored) {
                // client went away
            }
        });
        // Being a daemon, the thread cannot keep the JVM running once tests finish.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Opens a plain client connection to this server for tests that speak the protocol themselves.
     */
    public Socket connect() throws IOException {
        return new Socket(server.getInetAddress(), server.getLocalPort());
    }

    @Override
    public void close() throws IOException {
        // Only the listening socket is closed; a connection being served continues until its
        // client leaves, and then the loop sees the closed server and ends.
        server.close();
    }
}
