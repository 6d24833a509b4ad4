package app.mail.sync;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ImapClient {
    public static final byte[] CRLF = {13, 10};
    public final ImapReader reader;
    public final OutputStream writer;

    public ImapClient(Socket socket) throws IOException {
        this.reader = new ImapReader(new BufferedInputStream(socket.getInputStream()));
        OutputStream outputStream = socket.getOutputStream();
        outputStream.getClass();
        this.writer = outputStream;
    }

    public final void authenticatePlain(String str, String str2) throws IOException, app.mail.mime.ImapException {
        str.getClass();
        str2.getClass();
        byte[][] bArr = new byte[2][];
        bArr[0] = Errors.toBytes("PLAIN");
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = ("\u0000" + str + '\u0000' + str2).getBytes(kotlin.text.Charsets.UTF_8);
        bytes.getClass();
        String encodeToString = encoder.encodeToString(bytes);
        encodeToString.getClass();
        bArr[1] = Errors.toBytes(encodeToString);
        sendCommand("AUTHENTICATE", bArr).requireOk("AUTHENTICATE");
    }

    public final Command sendCommand(String str, byte[]... bArr) throws IOException, app.mail.mime.ImapException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        byteArrayOutputStream.write(bytes);
        for (byte[] write : bArr) {
            byteArrayOutputStream.write(32);
            byteArrayOutputStream.write(write);
        }
        byteArrayOutputStream.write(CRLF);
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        this.writer.write(toByteArray);
        this.writer.flush();
        return readResponse();
    }

    public final Command readResponse() throws IOException, app.mail.mime.ImapException {
        ArrayList lines = new ArrayList<>();
        while (true) {
            ArrayList tokens = new ArrayList<>();
            while (true) {
                ImapReader reader = this.reader;
                int ch = reader.read();
                if (ch != 9) {
                    int index = 0;
                    OpenParen open = OpenParen.INSTANCE;
                    CloseParen close = CloseParen.INSTANCE;
                    if (ch != 10) {
                        if (ch != 13) {
                            if (ch != 32) {
                                if (ch != 34) {
                                    if (ch != 123) {
                                        if (ch != 40) {
                                            if (ch != 41) {
                                                // bare atom: read up to the next delimiter and push that back
                                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                stream.write(ch);
                                                int next;
                                                while (true) {
                                                    next = reader.read();
                                                    if (next == 9 || next == 10 || next == 13 || next == 32
                                                            || next == 40 || next == 41) {
                                                        break;
                                                    }
                                                    stream.write(next);
                                                }
                                                reader.pushback = next;
                                                String atom = stream.toString(kotlin.text.Charsets.UTF_8.name());
                                                tokens.add(new AtomToken(Objects.requireNonNull(atom)));
                                                continue;
                                            }
                                            tokens.add(close);
                                            continue;
                                        }
                                        tokens.add(open);
                                        continue;
                                    }
                                    // literal: {count} or {count+}, CRLF, then count raw octets
                                    int digit = reader.read();
                                    kotlin.ranges.IntRange digits = ImapReader.DIGITS;
                                    int first = digits.getFirst();
                                    int last = digits.getLast();
                                    if (digit > last || first > digit) {
                                        throw Errors.parseError("literal without a length");
                                    }
                                    long length = 0L;
                                    while (true) {
                                        int first1 = digits.getFirst();
                                        if (digit > last || first1 > digit) {
                                            break;
                                        }
                                        digit -= 48;
                                        length = length * 10L + digit;
                                        if (length > 8388608L) {
                                            throw Errors.parseError("literal of more than 8388608 octets");
                                        }
                                        digit = reader.read();
                                    }
                                    if (digit == 43) {
                                        digit = reader.read();
                                    }
                                    if (digit != 125 || reader.read() != 13 || reader.read() != 10) {
                                        throw Errors.parseError("malformed literal header");
                                    }
                                    int size = (int) length;
                                    byte[] bytes = new byte[size];
                                    int read;
                                    for (; index < size; index += read) {
                                        read = reader.input.read(bytes, index, size - index);
                                        if (read < 0) {
                                            throw new EOFException("connection closed inside a literal");
                                        }
                                    }
                                    Charset charset = kotlin.text.Charsets.UTF_8;
                                    String literal = new String(bytes, charset);
                                    tokens.add(new StringToken(literal));
                                    continue;
                                }
                                // quoted string with backslash escapes
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                while (true) {
                                    int next = reader.read();
                                    if (next == 10 || next == 13) {
                                        throw Errors.parseError("line break inside a quoted string");
                                    }
                                    if (next == 34) {
                                        break;
                                    }
                                    if (next != 92) {
                                        stream.write(next);
                                        continue;
                                    }
                                    stream.write(reader.read());
                                }
                                String quoted = stream.toString(kotlin.text.Charsets.UTF_8.name());
                                tokens.add(new StringToken(Objects.requireNonNull(quoted)));
                            }
                            continue;
                        }
                        if (reader.read() != 10) {
                            throw Errors.parseError("CR not followed by LF");
                        }
                    }
                    // end of line: a status word finishes the response, anything else is collected
                    if (!tokens.isEmpty()) {
                        Object firstToken = kotlin.collections.CollectionsKt.first((List) tokens);
                        boolean isAtom = firstToken instanceof AtomToken;
                        String message = null;
                        AtomToken atomToken;
                        if (isAtom) {
                            atomToken = (AtomToken) firstToken;
                        } else {
                            atomToken = null;
                        }
                        String status;
                        if (atomToken != null) {
                            status = atomToken.value.toUpperCase(Locale.ROOT);
                            status.getClass();
                        } else {
                            status = null;
                        }
                        if (status != null && ImapReader.STATUS_CODES.contains(status)) {
                            List rest = kotlin.collections.CollectionsKt.drop(tokens, 1);
                            String code;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(rest), open)) {
                                ArrayList parts = new ArrayList<>();
                                int depth = 0;
                                int nextIndex;
                                for (; index < rest.size(); index = nextIndex) {
                                    nextIndex = index + 1;
                                    Token token = (Token) rest.get(index);
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(token, open)) {
                                        int nextDepth = depth + 1;
                                        if (depth > 0) {
                                            parts.add("(");
                                        }
                                        depth = nextDepth;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(token, close)) {
                                        if (--depth == 0) {
                                            index = nextIndex;
                                            break;
                                        }
                                        parts.add(")");
                                    } else if (token instanceof AtomToken) {
                                        parts.add(((AtomToken) token).value);
                                    } else {
                                        if (!(token instanceof StringToken)) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        parts.add(((StringToken) token).value);
                                    }
                                }
                                code = kotlin.collections.CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null);
                            } else {
                                code = null;
                            }
                            for (Token token : (List<Token>) kotlin.collections.CollectionsKt.drop(rest, index)) {
                                StringToken stringToken;
                                if (token instanceof StringToken) {
                                    stringToken = (StringToken) token;
                                } else {
                                    stringToken = null;
                                }
                                String text;
                                if (stringToken != null) {
                                    text = stringToken.value;
                                } else {
                                    text = null;
                                }
                                if (text != null) {
                                    message = text;
                                    break;
                                }
                            }
                            return new Command(lines, status, code, message, (byte) 9);
                        }
                        lines.add(tokens);
                    }
                    break;
                }
            }
        }
    }
}
