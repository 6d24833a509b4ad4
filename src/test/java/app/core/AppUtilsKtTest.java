package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dns.SrvRecord;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import org.junit.Test;

public class AppUtilsKtTest {

    private static void name(ByteArrayOutputStream out, String... labels) {
        for (String label : labels) {
            out.write(label.length());
            out.writeBytes(label.getBytes());
        }
    }

    private static byte[] response(int rcode) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Header: id, flags (response code in the low nibble of byte 3), 1 question, 2 answers.
        out.writeBytes(new byte[] {0x12, 0x34, (byte) 0x81, (byte) (0x80 | rcode), 0, 1, 0, 2, 0, 0, 0, 0});
        name(out, "_imaps", "_tcp", "example", "org");
        out.writeBytes(new byte[] {0, 0, 33, 0, 1});
        // SRV answer: name -> offset 12; priority 10, weight 5, port 993, target "mail" + pointer
        // to "example.org" at offset 24.
        out.writeBytes(new byte[] {(byte) 0xC0, 12, 0, 33, 0, 1, 0, 0, 0x0E, 0x10, 0, 13, 0, 10, 0, 5, 0x03, (byte) 0xE1});
        name(out, "mail");
        out.writeBytes(new byte[] {(byte) 0xC0, 24});
        // An A answer, which is skipped.
        out.writeBytes(new byte[] {(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0x0E, 0x10, 0, 4, 127, 0, 0, 1});
        return out.toByteArray();
    }

    @Test
    public void readsSrvAnswersFollowingNamePointers() {
        assertEquals(Collections.singletonList(new SrvRecord(10, 5, 993, "mail.example.org")),
                AppUtilsKt.parseSrvRecords(response(0)));
        // A response code other than 0 (here NXDOMAIN) gives no records.
        assertTrue(AppUtilsKt.parseSrvRecords(response(3)).isEmpty());
    }
}
