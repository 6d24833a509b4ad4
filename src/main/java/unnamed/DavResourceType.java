/*
 * Pairs each of the two DAV collection kinds with the constants a client uses: the well-known
 * discovery path, the XML namespace, the home-set and data properties, the data and multiget
 * element names, and the resource media type. namespaceTag joins the namespace and the collection
 * element with a bar.
 */
package unnamed;

public enum DavResourceType {
    /**
     * Arguments follow the constructor order, not the field list: path first, content type last.
     */
    CALENDAR("/.well-known/caldav", "urn:ietf:params:xml:ns:caldav", DavProperty.CALENDAR_HOME_SET, DavProperty.CALENDAR_DATA, "urn:ietf:params:xml:ns:caldav|calendar", "calendar-data", "calendar-multiget", "text/calendar; charset=utf-8"),
    ADDRESS_BOOK("/.well-known/carddav", "urn:ietf:params:xml:ns:carddav", DavProperty.ADDRESSBOOK_HOME_SET, DavProperty.ADDRESS_DATA, "urn:ietf:params:xml:ns:carddav|addressbook", "address-data", "addressbook-multiget", "text/vcard; charset=utf-8");

    public final String contentType;
    public final DavProperty dataProperty;
    public final String dataElement;
    public final DavProperty homeSetProperty;
    public final String multigetElement;
    public final String namespace;
    public final String namespaceTag;
    public final String path;

    DavResourceType(String path, String namespace, DavProperty homeSetProperty, DavProperty dataProperty, String namespaceTag, String dataElement, String multigetElement, String contentType) {
        this.path = path;
        this.namespace = namespace;
        this.homeSetProperty = homeSetProperty;
        this.dataProperty = dataProperty;
        this.namespaceTag = namespaceTag;
        this.dataElement = dataElement;
        this.multigetElement = multigetElement;
        this.contentType = contentType;
    }
}
