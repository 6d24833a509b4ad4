/*
 * Parses a byte body into a content envelope and takes out its signed body, then exposes the
 * encapsulated payload and any certificates it carries. The first constructor derives the payload
 * from the encapsulated content, wrapping raw octets as bytes and anything else as an object
 * payload. The second constructor takes a payload from the caller. parseContent reads reader, so
 * reader is set before it in both constructors.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedContent {
    public final ContentEnvelope reader;
    public final ContentPayload payload;
    public final SignedBody content;

    public ParsedContent(byte[] body) throws WrappedException {
        reader = ContentParser.parse(body);
        // A body without content fails here with "Missing content." before any payload is looked
        // at.
        content = parseContent();
        ContentObject content = this.content.encapsulated.content;
        // With no encapsulated content, payload stays null.
        if (content != null) {
            if (!(content instanceof OctetContent)) {
                payload = new ObjectPayload(content, (byte) 20);
            } else {
                payload = new BytesPayload(((OctetContent)content).octets, (byte) 11);
            }
        } else {
            payload = null;
        }
    }

    public ParsedContent(BytesPayload payload, byte[] body) throws WrappedException {
        reader = ContentParser.parse(body);
        this.payload = payload;
        content = parseContent();
    }

    public ContentExtras extras;

    public static final ContentDefaults defaults = ContentDefaults.INSTANCE;

    static {
        Object marker = ContentSetup.INSTANCE;
    }

    public final CertificateCollection collectAttachments() {
        EncodableSet extras = this.content.certificates;
        defaults.getClass();

        // An absent certificate set gives an empty collection instead of null.
        if (extras == null) {
            return new CertificateCollection(new ArrayList<>());
        }

        Encodable[] elements = extras.elements;
        ArrayList<CertificateHolder> memoized = new ArrayList<>(elements.length);
        int n = 0;
        while (n < elements.length) {
            if (n >= elements.length) {
                Errors2.throwNoSuchElement();
                return null;
            }

            Encodable next = elements[n++];
            EncodedPrimitive cause = next.toPrimitive();

            // Only elements that turn into an ASN.1 collection become certificate holders; others
            // are dropped, so the result can be shorter than the set.
            if (cause instanceof ASN1Collection) {
                memoized.add(new CertificateHolder(CertificateStructure.from(cause)));
            }
        }
        return new CertificateCollection(memoized);
    }

    public final SignedBody parseContent() throws WrappedException {
        ContentObject content = reader.content;

        if (content == null)
            throw new WrappedException("Missing content.");

        try {
            // An already typed signed body is reused; otherwise one is built from its sequence
            // form, and cast or argument errors from that become "Malformed content.".
            if (content instanceof SignedBody)
                return (SignedBody)content;

            return new SignedBody(ASN1Collection.getInstance(content));
        } catch (ClassCastException e) {
            throw new WrappedException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new WrappedException("Malformed content.", e);
        }
    }
}
