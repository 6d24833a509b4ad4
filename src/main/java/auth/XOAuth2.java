package auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The SASL XOAUTH2 initial response for IMAP AUTHENTICATE and SMTP AUTH with an OAuth access token. */
public final class XOAuth2 {
    private XOAuth2() {
    }

    /** Base64 of "user=" user ^A "auth=Bearer " token ^A ^A. */
    public static String encode(String username, String accessToken) {
        String response = "user=" + username + "\u0001auth=Bearer " + accessToken + "\u0001\u0001";
        return Base64.getEncoder().encodeToString(response.getBytes(StandardCharsets.UTF_8));
    }
}
