package app.calendar.attachments;

/** DavClient's companion: escapes text placed inside the XML request bodies. */
public final class DavXml {
    /** '&' goes first so the '&' of "&lt;" is not escaped again. */
    public static String escape(DavXml davXml, String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
