package app.mail.mime;

import account.ConnectionSecurity;

/**
 * Where and how to sign in to an IMAP or SMTP server: host, port, TLS mode, user name and either
 * a password or an OAuth access token (XOAUTH2 is used when the token is set).
 */
public final class ImapConfig {
    public final String host;
    public final int port;
    public final ConnectionSecurity security;
    public final String username;
    public final String password;
    public final String accessToken;

    public ImapConfig(String host, int port, ConnectionSecurity security, String username, String password, String accessToken) {
        this.host = host;
        this.port = port;
        this.security = security;
        this.username = username;
        this.password = password;
        this.accessToken = accessToken;
    }
}
