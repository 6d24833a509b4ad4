/*
 * Tests the body editor's logic on plain mutableStateOf holders, with no UI. toHtml turns text and
 * spans into HTML. EditBodyAction handles Enter on numbered list lines. FormatToggleAction toggles
 * list markers over the selected lines and arms a mark at a collapsed cursor.
 */
package app.lansalin.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeBodyTest {

    @Test
    fun bodyBecomesHtmlWithMarksListsAndQuotes() {
        val text = "Hi bold & more\n\u2022 one\n\u2022 two\n> said\nsee site"
        // Span ends are exclusive. Bold 3..7 covers "bold", and italic 5..9 covers "ld &", so the
        // two overlap.
        val spans = listOf(
            LinkSpan(3, 7, MarkType.BOLD, ""),
            LinkSpan(5, 9, MarkType.ITALIC, ""),
            LinkSpan(text.length - 4, text.length, MarkType.LINK, " https://example.org/?a=\"b\" "),
        )
        // The overlapping italic is split so the tags nest: "ld" inside the bold, then " &" after
        // it. & becomes &amp; and the href's quotes become &quot;, with its spaces trimmed. Bullet
        // lines become ul/li and "> " lines become a blockquote.
        assertEquals(
            "Hi <b>bo<i>ld</i></b><i> &amp;</i> more<ul><li>one</li><li>two</li></ul>" +
                "<blockquote>said</blockquote>see <a href=\"https://example.org/?a=&quot;b&quot;\">site</a>",
            BodyEditor.toHtml(LansalinBody(text, spans)),
        )
    }

    @Test
    fun enterOnANumberedLineContinuesTheListAndEnterOnAnEmptyItemEndsIt() {
        val text = mutableStateOf(TextFieldValue("1. milk", TextRange(7)))
        val spans = mutableStateOf<List<LinkSpan>>(emptyList())
        val pending = mutableStateOf<Map<MarkType, Boolean>>(mapOf(MarkType.BOLD to true))
        val edit = EditBodyAction(text, pending, spans)

        // Enter after "1. milk" adds "2. " and moves the cursor to 11 (8 + 3). It also clears the
        // armed BOLD mark.
        edit.invoke(TextFieldValue("1. milk\n", TextRange(8)))
        assertEquals("1. milk\n2. ", text.value.text)
        assertEquals(TextRange(11), text.value.selection)
        assertEquals(emptyMap<MarkType, Boolean>(), pending.value)

        // Enter on the empty item "2. " removes that marker and the extra newline, putting the
        // cursor back at 8.
        edit.invoke(TextFieldValue("1. milk\n2. \n", TextRange(12)))
        assertEquals("1. milk\n", text.value.text)
        assertEquals(TextRange(8), text.value.selection)
    }

    @Test
    fun listButtonTogglesTheSelectedLinesAndMarkButtonArmsTheCursor() {
        // The selection 0..5 covers both lines, and the first line is a quote.
        val text = mutableStateOf(TextFieldValue("> a\nb", TextRange(0, 5)))
        val spans = mutableStateOf<List<LinkSpan>>(listOf(LinkSpan(4, 5, MarkType.BOLD, "")))
        val pending = mutableStateOf<Map<MarkType, Boolean>>(emptyMap())

        // Both lines become numbered, and "> " is replaced by "1. ". The bold span on "b" shifts
        // from 4..5 to 8..9 because "1. a\n" is 5 long and "2. " adds 3.
        FormatToggleAction(text, spans, pending, 5).invoke()
        assertEquals("1. a\n2. b", text.value.text)
        assertEquals(listOf(LinkSpan(8, 9, MarkType.BOLD, "")), spans.value)
        FormatToggleAction(text, spans, pending, 5).invoke()
        // Toggling again removes the numbering, and the quote marker is not restored.
        assertEquals("a\nb", text.value.text)

        text.value = TextFieldValue("a\nb", TextRange(1))
        FormatToggleAction(text, pending, spans, 1).invoke()
        // With a collapsed cursor and argument 1, ITALIC is armed in pending as true.
        assertEquals(mapOf(MarkType.ITALIC to true), pending.value)
    }
}
