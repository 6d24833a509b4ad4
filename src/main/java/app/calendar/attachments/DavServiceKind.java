package app.calendar.attachments;

/**
 * Each constant bundles the discovery path, the XML namespace, the home-set and data properties,
 * and the qualified name as "namespace|local". It also holds the element name used under prefix C
 * in sync requests, the multiget REPORT element and the content type.
 */
public enum DavServiceKind {
    CALENDAR("/.well-known/caldav", "urn:ietf:params:xml:ns:caldav", DavProperty.CALENDAR_HOME_SET, DavProperty.CALENDAR_DATA, "urn:ietf:params:xml:ns:caldav|calendar", "calendar-data", "calendar-multiget", "text/calendar; charset=utf-8"),
    ADDRESS_BOOK("/.well-known/carddav", "urn:ietf:params:xml:ns:carddav", DavProperty.ADDRESSBOOK_HOME_SET, DavProperty.ADDRESS_DATA, "urn:ietf:params:xml:ns:carddav|addressbook", "address-data", "addressbook-multiget", "text/vcard; charset=utf-8");

    public final String wellKnownPath;
    public final String namespace;
    public final DavProperty homeSetProperty;
    public final DavProperty dataProperty;
    public final String qualifiedName;
    public final String dataElement;
    public final String multigetElement;
    public final String contentType;

    DavServiceKind(String str, String str2, DavProperty davProperty, DavProperty davProperty2, String str3, String str4, String multigetElement, String str5) {
        this.wellKnownPath = str;
        this.namespace = str2;
        this.homeSetProperty = davProperty;
        this.dataProperty = davProperty2;
        this.qualifiedName = str3;
        this.dataElement = str4;
        this.multigetElement = multigetElement;
        this.contentType = str5;
    }
}
