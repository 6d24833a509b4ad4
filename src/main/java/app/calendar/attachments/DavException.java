/*
 * Checked exception for DAV failures; statusCode holds the HTTP code, or null when the failure had
 * no response status.
 */
package app.calendar.attachments;

public final class DavException extends Exception {
    public final Integer statusCode;

    public DavException(String str, Integer num) {
        super(str);
        this.statusCode = num;
    }
}
