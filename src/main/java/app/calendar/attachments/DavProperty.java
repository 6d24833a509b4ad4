/*
 * Names the fixed set of WebDAV, CalDAV, CardDAV and calendar-color properties that the
 * multistatus reader records. Elements are matched to a constant through find, and each matched
 * constant becomes a key in a response's property map.
 */
package app.calendar.attachments;

/**
 * A WebDAV property by namespace and local name. The constants are the keys of DavResponse.props;
 * DavMultiStatusHandler records only these properties.
 */
public final class DavProperty {
    public static final DavProperty CURRENT_USER_PRINCIPAL = new DavProperty("DAV:", "current-user-principal");
    public static final DavProperty DISPLAY_NAME = new DavProperty("DAV:", "displayname");
    public static final DavProperty GET_ETAG = new DavProperty("DAV:", "getetag");
    public static final DavProperty CALENDAR_HOME_SET = new DavProperty("urn:ietf:params:xml:ns:caldav", "calendar-home-set");
    public static final DavProperty CALENDAR_DATA = new DavProperty("urn:ietf:params:xml:ns:caldav", "calendar-data");
    public static final DavProperty SCHEDULE_INBOX_URL = new DavProperty("urn:ietf:params:xml:ns:caldav", "schedule-inbox-URL");
    public static final DavProperty SCHEDULE_DEFAULT_CALENDAR_URL = new DavProperty("urn:ietf:params:xml:ns:caldav", "schedule-default-calendar-URL");
    public static final DavProperty ADDRESSBOOK_HOME_SET = new DavProperty("urn:ietf:params:xml:ns:carddav", "addressbook-home-set");
    public static final DavProperty ADDRESS_DATA = new DavProperty("urn:ietf:params:xml:ns:carddav", "address-data");
    public static final DavProperty CALENDAR_COLOR = new DavProperty("http://apple.com/ns/ical/", "calendar-color");
    /**
     * The order in which find scans. Each namespace and name pair appears only once, so the order
     * does not change which constant is found.
     */
    static final DavProperty[] ALL = {CURRENT_USER_PRINCIPAL, DISPLAY_NAME, GET_ETAG, CALENDAR_HOME_SET, CALENDAR_DATA,
            SCHEDULE_INBOX_URL, SCHEDULE_DEFAULT_CALENDAR_URL, ADDRESSBOOK_HOME_SET, ADDRESS_DATA, CALENDAR_COLOR};

    public final String namespace;
    public final String name;

    /**
     * The constructor is private, so the constants are the only instances. With no equals
     * override, map lookups work only with the instances returned by find.
     */
    private DavProperty(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /** The constant for an element, or null when it is not one of these properties. */
    static DavProperty find(String namespace, String name) {
        for (DavProperty property : ALL) {
            // The comparison is exact and case-sensitive, so "schedule-inbox-url" does not match
            // the "schedule-inbox-URL" constant.
            if (property.namespace.equals(namespace) && property.name.equals(name)) {
                return property;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // There is no separator between the parts, so DISPLAY_NAME prints as "DAV:displayname".
        return namespace + name;
    }
}
