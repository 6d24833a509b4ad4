/*
 * Encodes three rules into a Sieve script and decodes it back, then reads rules from a script
 * whose first line holds the older JSON comment. The expected text shows how rules map: ANY to
 * anyof, ENDS to a :matches pattern with a leading asterisk, a negated match to not, size over 500
 * to 500K, and a folder to fileinto. The flags become addflag and stop.
 */
package app.lansalin.core.data.filter

import org.junit.Assert.assertEquals
import org.junit.Test

class SieveCodecTest {
    @Test
    fun rulesBecomeSieveAndReadBack() {
        val news = FilterRule("News", true, RuleMatchMode.ANY,
            listOf(RuleCondition(RuleField.LIST_ID, RuleMatch.ENDS, "lists.example.org"), RuleCondition(RuleField.SUBJECT, RuleMatch.NOT_CONTAINS, "re: \"x\"")),
            "Lists/News", true, false, null, true)
        val big = FilterRule("", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.SIZE, RuleMatch.OVER, "500")), null, false, true, null, false)
        val off = FilterRule("Off", false, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.BODY, RuleMatch.CONTAINS, "x")), "Trash", false, false, null, false)

        val script = SieveCodec.encode(listOf(news, big, off))

        // The first line is left out of the comparison, yet decode still restores the disabled Off
        // rule, which writes no Sieve block.
        val lines = script.lines().drop(1)
        assertEquals(listOf(
            "require [\"fileinto\", \"imap4flags\"];",
            "if anyof (header :matches \"list-id\" \"*lists.example.org\", not header :contains \"subject\" \"re: \\\"x\\\"\") {",
            "  fileinto \"Lists/News\";", "  addflag \"\\\\Seen\";", "  stop;", "}",
            "if allof (size :over 500K) {", "  addflag \"\\\\Flagged\";", "}", ""), lines)
        assertEquals(listOf(news, big, off), SieveCodec.decode(script))
        // a script written by something else holds no rules of the screen
        assertEquals(emptyList<FilterRule>(), SieveCodec.decode("require \"fileinto\";\nif true { keep; }\n"))
    }

    // A script written with the older one-condition rules still reads back as rules
    @Test
    fun legacyRulesReadBackAsOneConditionRules() {
        val script = "# rules: [{\"name\":\"Boss\",\"field\":\"FROM\",\"match\":\"IS\",\"value\":\"boss@example.org\",\"flag\":true}]\nrequire [\"imap4flags\"];\n"
        // The legacy rule comes back enabled with mode ALL, and its flag lands in the same place
        // as big's Flagged setting.
        assertEquals(listOf(FilterRule("Boss", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.FROM, RuleMatch.IS, "boss@example.org")), null, false, true, null, false)),
            SieveCodec.decode(script))
    }
}
