/*
 * Reads IMAP-style response tokens from a buffered byte stream with one byte of lookahead.
 * peekChar fills the peeked slot and readChar drains it, and the token code reads through these
 * two so the lookahead stays consistent. parseList reads one response line into top-level values,
 * capped at maxItems. parseValue turns quoted strings, parenthesized lists, literals and atoms
 * into a String, a nested ArrayList, or null for NIL. Literal bodies are read straight from input
 * once the header and its line ending have been consumed.
 */
package app.mail.mime;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public final class ImapResponseParser {
    /**
     * Underlying stream. Literal bodies are read from it directly, not through peekChar and
     * readChar.
     */
    public final BufferedInputStream input;

    // -2 means no character has been peeked
    public int peeked = -2;

    public ImapResponseParser(BufferedInputStream input) {
        this.input = input;
    }


    /**
     * Reads at most one byte ahead. Repeated calls return the same value without consuming it,
     * including -1 at end of stream.
     */
    public final int peekChar() throws IOException {
        if (peeked == -2) {
            peeked = input.read();
        }

        return peeked;
    }

    /**
     * Hands back the peeked byte and clears the slot, or reads a fresh byte. Values are single
     * bytes 0 to 255, so a multi-byte character in an atom or quoted string becomes several chars.
     */
    public final int readChar() throws IOException {
        if (peeked != -2) {
            int c = peeked;
            peeked = -2;
            return c;
        } else {
            return input.read();
        }
    }

    /**
     * Stops at LF, CRLF or a lone CR, each consumed, and returns the items. End of stream throws
     * ImapException. Spaces and stray ')' are skipped. Example with maxItems 2 on "* OK [x]
     * rest\r\n": the result is ["*", "OK"], while "[x]" and "rest" are read and dropped as atoms.
     */
    public final ArrayList parseList(int maxItems) throws IOException, app.mail.mime.ImapException {
        ArrayList items = new ArrayList();
        tokens:
        while (true) {
            int c = peekChar();
            switch (c) {
                case -1:
                    throw new app.mail.mime.ImapException("Connection closed");
                case 10:
                    readChar();
                    return items;
                case 13:
                    readChar();
                    if (peekChar() == 10) {
                        readChar();
                    }
                    return items;
                case 32:
                    readChar();
                    break;
                case 41:
                    readChar();
                    break;
                default:
                    // Below the cap, each value is parsed and kept, and may be null for NIL.
                    if (items.size() < maxItems) {
                        items.add(parseValue());
                        break;
                    }

                    int next = peekChar();
                    // Past the cap, quoted strings, lists and literals must still be fully parsed
                    // so that their spaces, nested parens or literal bytes are consumed. The
                    // result is then discarded.
                    if (next == 34 || next == 40 || next == 123) {
                        parseValue();
                        break;
                    }

                    // Skip an atom beyond the requested number of items
                    while (true) {
                        next = peekChar();
                        if (next == -1 || next == 10 || next == 13 || next == 32 || next == 40 || next == 41) {
                            // The delimiter is left unread so that the outer switch handles it,
                            // for example ending the line on CR.
                            continue tokens;
                        }
                        readChar();
                    }
            }
        }
    }

    /**
     * Chooses the form from the first peeked byte: '"' quoted, '(' list, '{' literal, anything
     * else atom.
     */
    public final Serializable parseValue() throws IOException {
        int c = this.peekChar();
        switch (c) {
            case 34:
                this.readChar();
                StringBuilder sb1 = new StringBuilder();

                // A backslash takes the next byte as is. End of stream ends the string without
                // error and returns what was collected.
                while (true) {
                    int ch = this.readChar();
                    if (ch != -1) {
                        if (ch == '"') {
                            break;
                        }

                        if (ch == '\\') {
                            ch = this.readChar();
                            if (ch != -1) {
                                sb1.append((char) ch);
                            }
                        } else {
                            sb1.append((char) ch);
                        }
                    } else {
                        break;
                    }
                }

                return sb1.toString();

            case 40:
                this.readChar();
                ArrayList list = new ArrayList();

                // Lists nest by recursion. An unclosed list at end of stream or end of line returns
                // the items collected so far.
                while (true) {
                    int next = this.peekChar();
                    if (next == -1 || next == 10 || next == 13) {
                        break;
                    }

                    switch (next) {
                        case 32:
                            this.readChar();
                            break;
                        case 41:
                            this.readChar();
                            // The closing paren is consumed here, so the caller continues right
                            // after it.
                            return list;
                        default:
                            list.add(this.parseValue());
                    }
                }

                return list;

            // Literal header holds a byte count between braces. For example, "{5}\r\nhello" yields
            // "hello".
            case 123:
                this.readChar();
                StringBuilder sb2 = new StringBuilder();

                while (true) {
                    c = this.readChar();
                    if (c == -1 || c == 125) {
                        break;
                    }

                    sb2.append((char) c);
                }

                // The line ending after the header is optional. CR and LF are each consumed only
                // if present.
                if (this.peekChar() == 13) {
                    this.readChar();
                }

                if (this.peekChar() == 10) {
                    this.readChar();
                }

                // toIntOrNull gives null for text that isn't a number or is out of int range, so
                // "{abc}" becomes length 0 and an empty literal.
                Integer parsedLength = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((CharSequence) sb2.toString()).toString());
                int length = parsedLength != null ? parsedLength.intValue() : 0;
                InputStream stream = this.input;
                // Literals over 32 MiB are skipped instead of kept in memory
                if (length > 33554432) {
                    byte[] buffer = new byte[8192];

                    // Discards the body in 8192-byte chunks until the count runs out or the stream
                    // ends. The returned "" then looks the same as an empty literal.
                    long remaining = (long) length;

                    int bytesRead;
                    for (; remaining > 0L; remaining -= (long) bytesRead) {
                        bytesRead = stream.read(buffer, 0, (int) Math.min(8192L, remaining));
                        if (bytesRead == -1) {
                            break;
                        }
                    }

                    return "";
                } else {
                    // A negative count such as "{-3}" is clamped to 0.
                    if (length < 0) {
                        length = 0;
                    }

                    byte[] output = new byte[length];
                    int bytesRead = 0;

                    // read may return fewer bytes than asked, so the loop repeats until the count
                    // is filled or the stream ends. A short stream yields only the bytes actually
                    // received.
                    while (true) {
                        if (bytesRead >= length) {
                            break;
                        }

                        int read = stream.read(output, bytesRead, length - bytesRead);
                        if (read == -1) {
                            break;
                        }

                        bytesRead += read;
                    }

                    // Literals are decoded as UTF-8, unlike quoted strings and atoms, which widen
                    // each byte to a char.
                    return new String(output, 0, bytesRead, kotlin.text.Charsets.UTF_8);
                }

            default:
                StringBuilder sb = new StringBuilder();

                // An atom runs until space, CR, LF, a paren or end of stream. Brackets and braces
                // stay inside it.
                while (true) {
                    int next = this.peekChar();
                    if (next == -1 || next == 10 || next == 13 || next == 32 || next == 40 || next == 41) {
                        String s = sb.toString();
                        // NIL in any letter case becomes null, so lists returned by both parse
                        // methods can hold null items.
                        if (s.equalsIgnoreCase("NIL")) {
                            return null;
                        }

                        return s;
                    }

                    sb.append((char) this.readChar());
                }
        }
    }
}
