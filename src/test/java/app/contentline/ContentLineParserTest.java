/*
 * Checks content-line parsing of vCard-style text. One raw string exercises folding, group
 * prefixes, parameter lists, quoted values containing colons, LF-only line ends and a malformed
 * line, while a second test covers unescaping and splitting on separators.
 */
package app.contentline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ContentLineParserTest {

    @Test
    public void unfoldsSplitsParametersAndSkipsBrokenLines() {
        String raw = "BEGIN:VCARD\r\n"
                + "item1.EMAIL;type=home,work;PREF:ann@example.org\r\n"
                + "NOTE:first part\r\n"
                + " and the rest\r\n"
                + "no colon here\n"
                + "X-LINK;label=\"a:b\":https://x.test/y\n"
                + "END:VCARD";
        List<ContentLine> lines = ContentLineParser.parseLines(raw);

        // Seven physical lines give five: the folded continuation joins NOTE, and the line without
        // a colon is dropped.
        assertEquals(5, lines.size());
        ContentLine email = lines.get(1);
        assertEquals("EMAIL", email.name);
        assertEquals("ann@example.org", email.value);
        assertEquals(Arrays.asList("home", "work", "PREF"), email.getTypes());
        // Unfolding removes the line break and the one leading space, so nothing separates the two
        // parts.
        assertEquals("first partand the rest", lines.get(2).value);
        assertEquals("a:b", lines.get(3).getParam("LABEL"));
        assertEquals("https://x.test/y", lines.get(3).value);
        assertNull(lines.get(3).getParam("TYPE"));
    }

    @Test
    public void unescapesValuesAndSplitsOnUnescapedSeparators() {
        assertEquals("a,b;c\nd\\e", ContentLineParser.unescapeValue("a\\,b\\;c\\nd\\\\e"));
        // splitUnescaped leaves the escape in Jane\;Ann untouched, and the trailing separator
        // yields an empty last field.
        assertEquals(Arrays.asList("Doe", "Jane\\;Ann", ""), ContentLineParser.splitUnescaped("Doe;Jane\\;Ann;", ';'));
    }
}
