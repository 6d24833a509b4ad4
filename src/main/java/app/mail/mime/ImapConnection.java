package app.mail.mime;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ImapResponseParser;

/**
 * One IMAP session over a socket. Every command gets the tag "a" + the counter; replies are read
 * as word lists by the reader (a value per word, nested lists for parentheses, null for NIL).
 * The greeting, STARTTLS and the login are done by the caller (MailTaskRunnable), which swaps
 * socket, reader and writer after STARTTLS.
 */
public final class ImapConnection implements Closeable {
    public Socket socket;
    public ImapResponseParser reader;
    public OutputStream writer;
    public int tagCounter;
    public final Set<String> capabilities = new HashSet<>();

    public ImapConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.reader = new ImapResponseParser(new BufferedInputStream(socket.getInputStream()));
        this.writer = socket.getOutputStream();
    }

    /** The untagged lines ("*" first) of one command and its tagged reply line. */
    public static final class Reply {
        public final List<List> lines;
        public final List words;

        Reply(List<List> lines, List words) {
            this.lines = lines;
            this.words = words;
        }
    }

    /**
     * Sends one tagged command and reads up to its tagged reply; each line keeps at most maxItems
     * values. A NO or BAD reply throws ImapException naming the command (never its arguments).
     */
    public Reply send(int maxItems, String command) throws IOException, ImapException {
        String tag = "a" + ++tagCounter;
        writer.write((tag + " " + command + "\r\n").getBytes(StandardCharsets.UTF_8));
        writer.flush();
        return readReply(tag, maxItems, command);
    }

    private Reply readReply(String tag, int maxItems, String command) throws IOException, ImapException {
        List<List> lines = new ArrayList<>();
        while (true) {
            ArrayList words = reader.parseList(maxItems);
            if (words.isEmpty()) {
                continue;
            }
            if (tag.equals(words.get(0))) {
                Object status = words.size() > 1 ? words.get(1) : "BAD";
                if (!"OK".equals(status)) {
                    String verb = command.startsWith("UID ") ? command.split(" ", 3)[0] + " " + command.split(" ", 3)[1] : command.split(" ", 2)[0];
                    throw new ImapException(verb + " failed: " + join(words.subList(1, words.size())));
                }
                return new Reply(lines, words);
            }
            if ("*".equals(words.get(0))) {
                lines.add(words);
            }
        }
    }

    /**
     * Takes the capabilities from a tagged OK after the login ("[CAPABILITY ...]"); a server that
     * sends none there is asked with CAPABILITY.
     */
    public void finish(List words) throws IOException, ImapException {
        List code = responseCode(words, "CAPABILITY");
        if (code == null) {
            for (List line : send(Integer.MAX_VALUE, "CAPABILITY").lines) {
                if (line.size() > 1 && "CAPABILITY".equalsIgnoreCase(String.valueOf(line.get(1)))) {
                    code = line.subList(2, line.size());
                }
            }
        }
        capabilities.clear();
        if (code != null) {
            for (Object word : code) {
                capabilities.add(String.valueOf(word).toUpperCase(Locale.ROOT));
            }
        }
    }

    public boolean hasCapability(String name) {
        return capabilities.contains(name.toUpperCase(Locale.ROOT));
    }

    /** Selectable folders of LIST "" "*", with the role their special-use attribute names. */
    public ArrayList<ImapFolder> listFolders() throws IOException, ImapException {
        ArrayList<ImapFolder> folders = new ArrayList<>();
        for (List line : send(Integer.MAX_VALUE, "LIST \"\" \"*\"").lines) {
            if (line.size() < 5 || !"LIST".equalsIgnoreCase(String.valueOf(line.get(1)))) {
                continue;
            }
            String role = null;
            boolean selectable = true;
            for (Object attribute : (List) line.get(2)) {
                String flag = String.valueOf(attribute).toLowerCase(Locale.ROOT);
                if (flag.equals("\\noselect") || flag.equals("\\nonexistent")) {
                    selectable = false;
                } else if (flag.equals("\\sent") || flag.equals("\\drafts") || flag.equals("\\trash")
                        || flag.equals("\\junk") || flag.equals("\\archive")) {
                    role = flag.substring(1);
                }
            }
            String name = String.valueOf(line.get(4));
            if (name.equalsIgnoreCase("INBOX")) {
                role = "inbox";
            }
            String delimiter = line.get(3) == null ? "" : String.valueOf(line.get(3));
            if (selectable) {
                folders.add(new ImapFolder(name, name, role, delimiter));
            }
        }
        return folders;
    }

    /**
     * SELECT (or EXAMINE when readOnly) of a mailbox. With a known mod-sequence the server is asked
     * for CONDSTORE, so HIGHESTMODSEQ comes back for fetchFlagChanges.
     */
    public ImapMailboxStatus select(String mailbox, Long knownModSeq, boolean readOnly) throws IOException, ImapException {
        String command = (readOnly ? "EXAMINE " : "SELECT ") + ImapUtils.quote(mailbox);
        if (knownModSeq != null && hasCapability("CONDSTORE")) {
            command += " (CONDSTORE)";
        }
        Reply reply = send(Integer.MAX_VALUE, command);
        int exists = 0;
        long uidValidity = 0L;
        long uidNext = 0L;
        long highestModSeq = 0L;
        ArrayList permanentKeywords = null;
        for (List line : reply.lines) {
            if (line.size() >= 3 && "EXISTS".equalsIgnoreCase(String.valueOf(line.get(2)))) {
                exists = Integer.parseInt(String.valueOf(line.get(1)));
            }
            List code;
            if ((code = responseCode(line, "UIDVALIDITY")) != null) {
                uidValidity = Long.parseLong(String.valueOf(code.get(0)));
            } else if ((code = responseCode(line, "UIDNEXT")) != null) {
                uidNext = Long.parseLong(String.valueOf(code.get(0)));
            } else if ((code = responseCode(line, "HIGHESTMODSEQ")) != null) {
                highestModSeq = Long.parseLong(String.valueOf(code.get(0)));
            } else if ((code = responseCode(line, "PERMANENTFLAGS")) != null && code.get(0) instanceof List) {
                permanentKeywords = new ArrayList((List) code.get(0));
            }
        }
        return new ImapMailboxStatus(exists, uidValidity, uidNext, highestModSeq, permanentKeywords);
    }

    /** select with Kotlin-style defaults: bit 2 of mask leaves out the mod-sequence, bit 4 is read-write. */
    public static ImapMailboxStatus selectMailbox(ImapConnection connection, String mailbox, Long knownModSeq, int mask) throws IOException, ImapException {
        return connection.select(mailbox, (mask & 2) != 0 ? null : knownModSeq, false);
    }

    /** UIDs matching a UID SEARCH criterion; maxItems caps how many are kept. */
    public List<Long> searchUids(int maxItems, String criteria) throws IOException, ImapException {
        List<Long> uids = new ArrayList<>();
        for (List line : send((int) Math.min((long) maxItems + 2, Integer.MAX_VALUE), "UID SEARCH " + criteria).lines) {
            if (line.size() > 1 && "SEARCH".equalsIgnoreCase(String.valueOf(line.get(1)))) {
                for (Object uid : line.subList(2, line.size())) {
                    uids.add(Long.parseLong(String.valueOf(uid)));
                }
            }
        }
        return uids;
    }

    /** Header summaries (envelope, flags, date, attachment hint) of the messages in a UID set. */
    public List<ImapMessage> fetchMessages(String uidSet) throws IOException, ImapException {
        List<ImapMessage> messages = new ArrayList<>();
        for (List line : send(Integer.MAX_VALUE, "UID FETCH " + uidSet + " (UID FLAGS INTERNALDATE ENVELOPE BODYSTRUCTURE)").lines) {
            List items = fetchItems(line);
            if (items == null) {
                continue;
            }
            List envelope = (List) item(items, "ENVELOPE");
            List flags = (List) item(items, "FLAGS");
            ArrayList<String> keywords = new ArrayList<>();
            for (Object flag : flags) {
                if (!String.valueOf(flag).startsWith("\\")) {
                    keywords.add(String.valueOf(flag));
                }
            }
            List from = envelope.get(2) instanceof List ? (List) envelope.get(2) : null;
            ImapAddress sender = from == null || from.isEmpty() ? null : address((List) from.get(0));
            ArrayList<ImapAddress> to = new ArrayList<>();
            if (envelope.get(5) instanceof List) {
                for (Object entry : (List) envelope.get(5)) {
                    to.add(address((List) entry));
                }
            }
            long date = ZonedDateTime.parse(String.valueOf(item(items, "INTERNALDATE")),
                    DateTimeFormatter.ofPattern("d-MMM-yyyy HH:mm:ss Z", Locale.ROOT)).toInstant().toEpochMilli();
            messages.add(new ImapMessage(Long.parseLong(String.valueOf(item(items, "UID"))), (String) envelope.get(1),
                    sender == null ? null : sender.name, sender == null ? null : sender.email, to, date,
                    hasFlag(flags, "\\Seen"), hasFlag(flags, "\\Flagged"), hasFlag(flags, "\\Answered"),
                    hasFlag(flags, "\\Deleted"), hasAttachment(item(items, "BODYSTRUCTURE")),
                    (String) envelope.get(9), (String) envelope.get(8), keywords));
        }
        return messages;
    }

    /** The full raw message of one UID, without setting \Seen. */
    public String fetchBody(long uid) throws IOException, ImapException {
        for (List line : send(Integer.MAX_VALUE, "UID FETCH " + uid + " (UID BODY.PEEK[])").lines) {
            List items = fetchItems(line);
            if (items != null && Long.parseLong(String.valueOf(item(items, "UID"))) == uid) {
                return (String) item(items, "BODY[]");
            }
        }
        return null;
    }

    /** Flags of the messages whose mod-sequence is above changedSince (CONDSTORE). */
    public List<ImapFlagChange> fetchFlagChanges(long changedSince) throws IOException, ImapException {
        List<ImapFlagChange> changes = new ArrayList<>();
        for (List line : send(Integer.MAX_VALUE, "UID FETCH 1:* (UID FLAGS) (CHANGEDSINCE " + changedSince + ")").lines) {
            List items = fetchItems(line);
            if (items != null) {
                List flags = (List) item(items, "FLAGS");
                changes.add(new ImapFlagChange(Long.parseLong(String.valueOf(item(items, "UID"))), hasFlag(flags, "\\Seen"),
                        hasFlag(flags, "\\Flagged"), hasFlag(flags, "\\Answered"), hasFlag(flags, "\\Deleted")));
            }
        }
        return changes;
    }

    /** Adds (or removes) flags on a UID set, e.g. storeFlags("4:7", true, "\\Seen"). */
    public void storeFlags(String uidSet, boolean add, String flags) throws IOException, ImapException {
        send(Integer.MAX_VALUE, "UID STORE " + uidSet + (add ? " +FLAGS.SILENT (" : " -FLAGS.SILENT (") + flags + ")");
    }

    /** Copies a UID set to another mailbox and removes it here (MOVE, or COPY and expunge). */
    public void move(String uidSet, String target) throws IOException, ImapException {
        if (hasCapability("MOVE")) {
            send(Integer.MAX_VALUE, "UID MOVE " + uidSet + " " + ImapUtils.quote(target));
            return;
        }
        send(Integer.MAX_VALUE, "UID COPY " + uidSet + " " + ImapUtils.quote(target));
        storeFlags(uidSet, true, "\\Deleted");
        expunge(searchUids(Integer.MAX_VALUE, "UID " + uidSet));
    }

    /**
     * Removes \Deleted messages without UIDPLUS, as ImapUtils.defaultExpunge says: with
     * EXPUNGE_WHEN_ONLY_OURS the folder is expunged only when every \Deleted message is one of
     * ours, so another client's pending deletions are not made final.
     */
    public void expunge(Collection<Long> ours) throws IOException, ImapException {
        ExpungePolicy policy = ImapUtils.defaultExpunge;
        if (policy == ExpungePolicy.LEAVE_FLAGGED) {
            return;
        }
        if (policy == ExpungePolicy.EXPUNGE_WHEN_ONLY_OURS && !ours.containsAll(searchUids(Integer.MAX_VALUE, "DELETED"))) {
            return;
        }
        send(Integer.MAX_VALUE, "EXPUNGE");
    }

    /** APPENDs a message (e.g. the sent copy) with the given flags, such as "\\Seen". */
    public void append(String mailbox, String message, String flags) throws IOException, ImapException {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        String tag = "a" + ++tagCounter;
        String command = "APPEND " + ImapUtils.quote(mailbox) + " (" + flags + ") {" + bytes.length + "}";
        writer.write((tag + " " + command + "\r\n").getBytes(StandardCharsets.UTF_8));
        writer.flush();
        while (true) {
            List words = reader.parseList(Integer.MAX_VALUE);
            if (!words.isEmpty() && "+".equals(words.get(0))) {
                break;
            }
            if (!words.isEmpty() && tag.equals(words.get(0))) {
                throw new ImapException("APPEND failed: " + join(words.subList(1, words.size())));
            }
        }
        writer.write(bytes);
        writer.write("\r\n".getBytes(StandardCharsets.UTF_8));
        writer.flush();
        readReply(tag, Integer.MAX_VALUE, command);
    }

    /**
     * IDLE until the server reports new, gone or changed messages, or until 9 minutes pass (well
     * before the 29-minute limit). Returns true when something changed.
     */
    public boolean waitForChanges() throws IOException, ImapException {
        String tag = "a" + ++tagCounter;
        writer.write((tag + " IDLE\r\n").getBytes(StandardCharsets.UTF_8));
        writer.flush();
        boolean changed = false;
        int timeout = socket.getSoTimeout();
        try {
            while (!changed) {
                List words = reader.parseList(Integer.MAX_VALUE);
                if (words.isEmpty()) {
                    continue;
                }
                if (tag.equals(words.get(0))) {
                    throw new ImapException("IDLE failed: " + join(words.subList(1, words.size())));
                }
                if ("+".equals(words.get(0))) {
                    socket.setSoTimeout(9 * 60 * 1000);
                } else if (words.size() > 2) {
                    String kind = String.valueOf(words.get(2)).toUpperCase(Locale.ROOT);
                    changed = kind.equals("EXISTS") || kind.equals("EXPUNGE") || kind.equals("FETCH");
                }
            }
        } catch (SocketTimeoutException e) {
            // no change within the window
        } finally {
            socket.setSoTimeout(timeout);
        }
        writer.write("DONE\r\n".getBytes(StandardCharsets.UTF_8));
        writer.flush();
        readReply(tag, Integer.MAX_VALUE, "IDLE");
        return changed;
    }

    @Override
    public void close() throws IOException {
        try {
            send(Integer.MAX_VALUE, "LOGOUT");
        } catch (Throwable ignored) {
            // the socket is closed anyway
        } finally {
            socket.close();
        }
    }

    // "[NAME a b]" inside a reply line: the words after NAME up to the closing bracket.
    private static List responseCode(List words, String name) {
        for (int i = 0; i < words.size(); i++) {
            Object word = words.get(i);
            if (word instanceof String && ((String) word).equalsIgnoreCase("[" + name)) {
                List code = new ArrayList();
                for (int j = i + 1; j < words.size(); j++) {
                    Object next = words.get(j);
                    if (next instanceof String && ((String) next).endsWith("]")) {
                        String last = ((String) next).substring(0, ((String) next).length() - 1);
                        if (!last.isEmpty()) {
                            code.add(last);
                        }
                        break;
                    }
                    code.add(next);
                }
                return code;
            }
            if (word instanceof String && ((String) word).equalsIgnoreCase("[" + name + "]")) {
                return new ArrayList();
            }
        }
        return null;
    }

    // "* n FETCH (...)": the item list, else null
    private static List fetchItems(List line) {
        if (line.size() >= 4 && "FETCH".equalsIgnoreCase(String.valueOf(line.get(2))) && line.get(3) instanceof List) {
            return (List) line.get(3);
        }
        return null;
    }

    private static Object item(List items, String name) {
        for (int i = 0; i + 1 < items.size(); i += 2) {
            if (name.equalsIgnoreCase(String.valueOf(items.get(i)))) {
                return items.get(i + 1);
            }
        }
        return null;
    }

    private static boolean hasFlag(List flags, String flag) {
        for (Object f : flags) {
            if (flag.equalsIgnoreCase(String.valueOf(f))) {
                return true;
            }
        }
        return false;
    }

    // ENVELOPE address: (name adl mailbox host)
    private static ImapAddress address(List entry) {
        String mailbox = (String) entry.get(2);
        String host = (String) entry.get(3);
        return new ImapAddress((String) entry.get(0), host == null ? mailbox : mailbox + "@" + host);
    }

    // A body part with an "attachment" disposition anywhere in the BODYSTRUCTURE
    private static boolean hasAttachment(Object structure) {
        if (structure instanceof List) {
            List list = (List) structure;
            if (!list.isEmpty() && "attachment".equalsIgnoreCase(String.valueOf(list.get(0))) && list.size() > 1 && list.get(1) instanceof List) {
                return true;
            }
            for (Object part : list) {
                if (hasAttachment(part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String join(List words) {
        StringBuilder sb = new StringBuilder();
        for (Object word : words) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(word);
        }
        return sb.toString();
    }
}
