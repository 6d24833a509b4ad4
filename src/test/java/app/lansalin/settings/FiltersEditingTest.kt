package app.lansalin.settings

import app.lansalin.core.data.filter.FilterRule
import app.lansalin.core.data.filter.RuleCondition
import app.lansalin.core.data.filter.RuleField
import app.lansalin.core.data.filter.RuleMatch
import app.lansalin.core.data.filter.RuleMatchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FiltersEditingTest {
    private val emptyFrom = listOf(RuleCondition(RuleField.FROM, RuleMatch.values()[0], " "))
    private val archive = FilterRule("", true, RuleMatchMode.ALL, emptyFrom, "Archive", false, false, null, false)
    private val news = FilterRule("News", true, RuleMatchMode.ALL, emptyFrom, null, true, false, null, false)
    private val state = FiltersUiState(true, false, "ann", listOf(archive, news), emptyList<Any>(), emptyList<Any>(), 2)

    // The rule editor's move-to field (FilterRuleUpdateLambda kind 0) writing back through FilterRuleUpdater
    private fun editMoveTo(folder: String?): FiltersUiState {
        var result = state
        FilterRuleUpdateLambda({ rule: Any? -> result = FilterRuleUpdater(0, 1, rule).invoke(state) as FiltersUiState }, archive, 0).invoke(folder)
        return result
    }

    @Test
    fun ruleEditorReplacesTheRuleDropsOneLeftEmptyAndTogglesEnabled() {
        val spam = FilterRule("", true, RuleMatchMode.ALL, emptyFrom, "Spam", false, false, null, false)
        assertEquals(listOf(spam, news), editMoveTo("Spam").rules)
        // no name, no usable condition, no action left: the rule is removed
        assertEquals(listOf(news), editMoveTo(null).rules)

        val toggled = FilterRuleToggle(1, false).invoke(state) as FiltersUiState
        assertFalse((toggled.rules[1] as FilterRule).enabled)
        assertEquals(archive, toggled.rules[0])
    }

    // The condition editor's field picker (ConditionUpdater 0): same kind keeps match and value,
    // another kind starts over with that kind's first match and no value
    @Test
    fun pickingAFieldOfAnotherKindResetsMatchAndValue() {
        val subject = RuleCondition(RuleField.SUBJECT, RuleMatch.STARTS, "re:")
        var picked: RuleCondition? = null
        ConditionUpdater({ c: Any? -> picked = c as RuleCondition }, subject, 0).invoke(RuleField.FROM)
        assertEquals(RuleCondition(RuleField.FROM, RuleMatch.STARTS, "re:"), picked)
        ConditionUpdater({ c: Any? -> picked = c as RuleCondition }, subject, 0).invoke(RuleField.SIZE)
        assertEquals(RuleCondition(RuleField.SIZE, RuleMatch.OVER, ""), picked)
    }
}
