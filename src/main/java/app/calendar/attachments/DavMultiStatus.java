package app.calendar.attachments;

import java.util.List;

/** A parsed multistatus body: its DavResponse entries and the sync-token, null when absent. */
public final class DavMultiStatus {
    public final String syncToken;
    public final List responses;

    public DavMultiStatus(String syncToken, List responses) {
        this.syncToken = syncToken;
        this.responses = responses;
    }
}
