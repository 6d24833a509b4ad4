/*
 * Exercises FilterRuleJson from Java: decodeList with the rule or legacy serializer, defaults
 * filled on decode and left out on encode, activeConditions, isDefault, and the escaping helpers.
 * Input that fails to parse yields an empty list rather than an error.
 */
package app.lansalin.core.data.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FilterRuleTest {

    @Test
    public void rulesDecodeWithDefaultsAndEncodeBackWithoutThem() {
        // Spaces around the array are accepted, and the unknown "future" key is skipped.
        List rules = FilterRuleJson.decodeList(" [{\"name\":\"Lists\",\"mode\":\"ANY\",\"conditions\":[{\"field\":\"LIST_ID\",\"value\":\"dev.example.org\"},"
                + "{\"field\":\"SIZE\",\"match\":\"OVER\",\"value\":\" 0 \"},{\"field\":\"ATTACHMENT\",\"match\":\"PRESENT\"}],"
                + "\"moveTo\":\"Lists\",\"future\":1},{}] ", FilterRuleJson.filterRuleSerializer);

        assertEquals(2, rules.size());
        FilterRule lists = (FilterRule) rules.get(0);
        // enabled was absent and defaults to true.
        assertTrue(lists.enabled);
        assertEquals(RuleMatchMode.ANY, lists.mode);
        // A condition with no match reads as CONTAINS.
        assertEquals(new RuleCondition(RuleField.LIST_ID, RuleMatch.CONTAINS, "dev.example.org"), lists.conditions.get(0));
        // A size of 0 is no usable value; a field without a value always counts.
        assertEquals(Arrays.asList(lists.conditions.get(0), lists.conditions.get(2)), lists.activeConditions());
        FilterRule empty = (FilterRule) rules.get(1);
        // An empty object gets one FROM CONTAINS condition with an empty value, the shape
        // isDefault recognizes here.
        assertEquals(Arrays.asList(new RuleCondition(RuleField.FROM, RuleMatch.CONTAINS, "")), empty.conditions);
        assertTrue(empty.isDefault());
        assertFalse(lists.isDefault());

        // Encoding drops every default and the unknown key, so the empty rule writes back as {},
        // while " 0 " keeps its spaces.
        assertEquals("[{\"name\":\"Lists\",\"mode\":\"ANY\",\"conditions\":[{\"field\":\"LIST_ID\",\"value\":\"dev.example.org\"},"
                + "{\"field\":\"SIZE\",\"match\":\"OVER\",\"value\":\" 0 \"},{\"field\":\"ATTACHMENT\",\"match\":\"PRESENT\"}],\"moveTo\":\"Lists\"},{}]",
                FilterRuleJson.json.encodeToString(FilterRuleJson.filterRuleSerializer, rules));
    }

    @Test
    public void legacyRulesAndBrokenInput() {
        List legacy = FilterRuleJson.decodeList("[{\"name\":\"Old\",\"enabled\":false,\"field\":\"SUBJECT\",\"match\":\"NOT_IS\",\"value\":\"x\",\"flag\":true}]",
                FilterRuleJson.legacyRuleSerializer);
        // From Java, the nested legacy class is named with a dollar sign.
        SieveCodec$LegacyRule old = (SieveCodec$LegacyRule) legacy.get(0);
        assertFalse(old.enabled);
        assertEquals(RuleField.SUBJECT, old.field);
        assertEquals(RuleMatch.NOT_IS, old.match);
        assertNull(old.moveTo);
        // flag came from the input; markRead was absent and is false.
        assertTrue(old.flag && !old.markRead);
        assertTrue(FilterRuleJson.negatedMatchTypes.contains(old.match));

        // One bad enum value empties the whole list, not only its own entry.
        assertEquals(0, FilterRuleJson.decodeList("[{\"mode\":\"SOME\"}]", FilterRuleJson.filterRuleSerializer).size());
        assertEquals(0, FilterRuleJson.decodeList("not json", FilterRuleJson.legacyRuleSerializer).size());
        // Backslash, asterisk and question mark each get a backslash before them, so a\b*? becomes
        // a\\b\*\?.
        assertEquals("a\\\\b\\*\\?", FilterRuleJson.escapeWildcards("a\\b*?"));
        assertEquals("say \\\"hi\\\"", FilterRuleJson.escapeQuoted("say \"hi\""));
    }
}
