/*
 * Turns a WebDAV multistatus document into DavResponse objects using a streaming SAX pass. The
 * static parse sets up the parser and reads the input, after which it returns the sync-token and
 * the list of responses. The start and end callbacks share flags for response, propstat and prop,
 * plus a depth counter. Each propstat gathers its properties and resource types in staging
 * collections. Those are merged into the response only when the propstat's status allows it, and
 * the response is added to the list when its closing tag is reached.
 */
package app.calendar.attachments;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a multistatus into DavResponse entries. A property takes the text of its first DAV:href
 * when it has one, else its trimmed text. Properties and resource types under a propstat whose
 * status is not 2xx are dropped. Resource types are kept as "namespace|local".
 */
public final class DavMultiStatusHandler extends DefaultHandler {
    /**
     * Set only by a DAV:sync-token that closes outside any response. If there are several, the
     * last one wins.
     */
    public String syncToken;
    public final ArrayList responses = new ArrayList();
    /**
     * Cleared at every start tag, so when an element closes it holds only the text that followed
     * its last child's start tag.
     */
    private final StringBuilder text = new StringBuilder();
    private boolean inResponse;
    private boolean inPropstat;
    private boolean inProp;
    /**
     * Raised in startElement and lowered at the end of endElement, so both callbacks see the
     * element's own depth.
     */
    private int depth;
    /**
     * The depth of the open DAV:prop element. Its children (propDepth + 1) are properties, and
     * their children (propDepth + 2) are resource type entries.
     */
    private int propDepth;
    private DavProperty property;
    private boolean inResourceType;
    /**
     * The first DAV:href found inside the current property. Later hrefs in the same property are
     * ignored.
     */
    private String propertyHref;
    private String href;
    private String status;
    private String propstatStatus;
    private HashMap props;
    private HashSet resourceTypes;
    /**
     * Staged for each propstat and copied into props and resourceTypes only once the propstat
     * closes with an accepted status.
     */
    private HashMap propstatProps;
    private HashSet propstatTypes;

    /**
     * Parses with DOCTYPEs refused and external entities and DTDs never read. A DavException from
     * the input (the size cap) comes out as itself, not wrapped by the parser.
     */
    public static DavMultiStatus parse(InputStream input) throws IOException, ParserConfigurationException, SAXException, DavException {
        DavMultiStatusHandler handler = new DavMultiStatusHandler();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        String[] features = {"http://apache.org/xml/features/disallow-doctype-decl", "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities", "http://apache.org/xml/features/nonvalidating/load-external-dtd"};
        for (int i = 0; i < features.length; i++) {
            // A parser that rejects one feature name still gets the others.
            try {
                // Only the first feature, the DOCTYPE ban, is turned on. The other three are set
                // to false.
                factory.setFeature(features[i], i == 0);
            } catch (Throwable ignored) {
            }
        }
        SAXParser parser = factory.newSAXParser();
        parser.getXMLReader().setEntityResolver(new EmptyEntityResolver());
        try {
            parser.parse(new InputSource(input), handler);
        } catch (SAXException e) {
            // Other SAXExceptions are rethrown unchanged.
            if (e.getException() instanceof DavException) {
                throw (DavException) e.getException();
            }
            throw e;
        }
        // The handler's own list is handed over, with one entry per closed DAV:response, in
        // document order.
        return new DavMultiStatus(handler.syncToken, handler.responses);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        depth++;
        text.setLength(0);
        boolean dav = "DAV:".equals(uri);
        // While inside a prop, every element is handled here, so a DAV:href or DAV:status inside a
        // property is never taken for the response's own.
        if (inProp) {
            if (depth == propDepth + 1) {
                propertyHref = null;
                property = DavProperty.find(uri, localName);
                // resourcetype is not among the DavProperty constants, so property stays null for
                // it. Only its children are recorded.
                inResourceType = dav && localName.equals("resourcetype");
            } else if (inResourceType && depth == propDepth + 2) {
                // Stored as "namespace|local". For example, D:collection becomes "DAV:|collection"
                // and the CalDAV calendar element becomes
                // "urn:ietf:params:xml:ns:caldav|calendar".
                propstatTypes.add(uri + "|" + localName);
            }
        } else if (dav && localName.equals("response")) {
            inResponse = true;
            href = null;
            status = null;
            props = new HashMap();
            resourceTypes = new HashSet();
        } else if (dav && inResponse && localName.equals("propstat")) {
            inPropstat = true;
            propstatStatus = null;
            propstatProps = new HashMap();
            propstatTypes = new HashSet();
        } else if (dav && inPropstat && localName.equals("prop")) {
            inProp = true;
            propDepth = depth;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        boolean dav = "DAV:".equals(uri);
        String value = text.toString().trim();
        if (inProp) {
            // If the same property appears twice in one propstat, the later value replaces the
            // earlier one.
            if (depth == propDepth + 1) {
                if (property != null) {
                    propstatProps.put(property, propertyHref != null ? propertyHref : value);
                }
                property = null;
                inResourceType = false;
            } else if (depth == propDepth) {
                inProp = false;
            } else if (property != null && dav && localName.equals("href") && propertyHref == null) {
                propertyHref = value;
            }
        } else if (dav && inPropstat && localName.equals("status")) {
            propstatStatus = value;
        } else if (dav && inPropstat && localName.equals("propstat")) {
            inPropstat = false;
            // A missing status counts as success. The whole trimmed text must match: "HTTP/1.1 200
            // OK" matches, while "HTTP/1.1 404 Not Found" does not. When accepted propstats repeat
            // a property, the later one overwrites it.
            if (propstatStatus == null || propstatStatus.matches("\\S+\\s+2\\d\\d\\b.*")) {
                props.putAll(propstatProps);
                resourceTypes.addAll(propstatTypes);
            }
        } else if (dav && inResponse && localName.equals("href")) {
            href = value;
        } else if (dav && inResponse && localName.equals("status")) {
            status = value;
        } else if (dav && inResponse && localName.equals("response")) {
            inResponse = false;
            // The href and status may still be null if the response never held those elements.
            responses.add(new DavResponse(href, props, resourceTypes, status));
        } else if (dav && !inResponse && localName.equals("sync-token")) {
            syncToken = value;
        }
        depth--;
    }
}
