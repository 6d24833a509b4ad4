package app.mail.sync;

/** What to do on a signed-in ManageSieve session (ManageSieve.open runs it, then logs out). */
public interface SessionAction {
    Object run(SieveSession session) throws Exception;
}
