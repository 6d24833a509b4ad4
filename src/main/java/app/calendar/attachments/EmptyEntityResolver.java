/*
 * Resolves every external entity to empty input, so a parser using it never loads outside content.
 */
package app.calendar.attachments;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class EmptyEntityResolver implements EntityResolver {
    @Override
    public final InputSource resolveEntity(String str, String str2) {
        return new InputSource(new StringReader(""));
    }
}
