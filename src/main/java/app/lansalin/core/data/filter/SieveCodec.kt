/*
 * Turns filter rules into a Sieve script and back. encode writes the whole rule list as JSON on
 * the prefixed comment line, disabled rules included, then a require line, then one block per
 * enabled rule that has at least one condition. decode reads only that JSON line and never parses
 * the Sieve body. test builds one condition's Sieve test and adds "body" to the shared extension
 * set when it needs it, so encode builds the body before it writes the require line.
 */
package app.lansalin.core.data.filter

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray

/**
 * The filter rules as the account's Sieve script ("filterset"): the rules as JSON in a leading
 * comment line, so the screen reads back what it wrote, then one `if` per enabled rule.
 */
object SieveCodec {
    private const val RULES_PREFIX = "# rules: "

    @JvmStatic
    fun encode(rules: List<FilterRule>): String {
        val body = StringBuilder()
        // A linked set keeps insertion order and drops duplicates, so require lists fileinto and
        // imap4flags, then body at most once.
        val extensions = linkedSetOf("fileinto", "imap4flags")
        for (rule in rules) {
            if (!rule.enabled) continue
            val conditions = rule.activeConditions().map { test(it as RuleCondition, extensions) }
            // A rule whose conditions are all inactive gets no block, though it still goes into
            // the JSON line.
            if (conditions.isEmpty()) continue
            val join = if (rule.mode == RuleMatchMode.ANY) "anyof" else "allof"
            body.append("if ").append(join).append(" (").append(conditions.joinToString(", ")).append(") {\n")
            rule.moveTo?.let { body.append("  fileinto \"").append(FilterRuleJson.escapeQuoted(it)).append("\";\n") }
            // The source escapes become \\Seen in the script, which a Sieve quoted string reads as
            // the flag \Seen.
            if (rule.markRead) body.append("  addflag \"\\\\Seen\";\n")
            if (rule.flag) body.append("  addflag \"\\\\Flagged\";\n")
            rule.addTag?.let { body.append("  addflag \"").append(FilterRuleJson.escapeQuoted(it)).append("\";\n") }
            if (rule.stop) body.append("  stop;\n")
            body.append("}\n")
        }
        val json = FilterRuleJson.json.encodeToString(FilterRuleJson.filterRuleSerializer, rules)
        // The require line is built only now because tests made while building the body may have
        // added "body" to extensions.
        return RULES_PREFIX + json + "\nrequire [" + extensions.joinToString(", ") { "\"$it\"" } + "];\n" + body
    }

    /** The rules of a script this codec wrote (the current or the legacy one-condition JSON); none for any other script. */
    @JvmStatic
    fun decode(script: String): List<FilterRule> {
        // A script with no line starting with the prefix decodes to an empty list.
        val json = script.lineSequence().firstOrNull { it.startsWith(RULES_PREFIX) }?.removePrefix(RULES_PREFIX) ?: return emptyList()
        // the legacy rules carry their one condition's "field" at the top level; a current rule never does
        val legacy = runCatching { FilterRuleJson.json.parseToJsonElement(json).jsonArray.any { it is JsonObject && "field" in it } }.getOrDefault(false)
        // If the JSON does not parse, legacy falls back to false and the current serializer is
        // tried.
        @Suppress("UNCHECKED_CAST")
        if (!legacy) return FilterRuleJson.decodeList(json, FilterRuleJson.filterRuleSerializer) as List<FilterRule>
        @Suppress("UNCHECKED_CAST")
        return (FilterRuleJson.decodeList(json, FilterRuleJson.legacyRuleSerializer) as List<`SieveCodec$LegacyRule`>).map {
            FilterRule(it.name, it.enabled, RuleMatchMode.ALL, listOf(RuleCondition(it.field, it.match, it.value)), it.moveTo, it.markRead, it.flag, null, false)
        }
    }

    /**
     * For example, FROM with STARTS and " news " trims to "news", escapes wildcards, appends "*",
     * and yields address :matches "from" "news*".
     */
    private fun test(condition: RuleCondition, extensions: MutableSet<String>): String {
        val value = condition.value.trim()
        val key = "\"" + FilterRuleJson.escapeQuoted(
            when (condition.match) {
                RuleMatch.STARTS -> FilterRuleJson.escapeWildcards(value) + "*"
                RuleMatch.ENDS -> "*" + FilterRuleJson.escapeWildcards(value)
                else -> value
            },
        ) + "\""
        val tag = when (condition.match) {
            RuleMatch.IS, RuleMatch.NOT_IS -> ":is"
            RuleMatch.STARTS, RuleMatch.ENDS -> ":matches"
            else -> ":contains"
        }
        val positive = when (condition.field) {
            RuleField.FROM -> "address $tag \"from\" $key"
            RuleField.TO -> "address $tag \"to\" $key"
            RuleField.CC -> "address $tag \"cc\" $key"
            RuleField.TO_OR_CC -> "address $tag [\"to\", \"cc\"] $key"
            RuleField.SUBJECT -> "header $tag \"subject\" $key"
            RuleField.LIST_ID -> "header $tag \"list-id\" $key"
            RuleField.BODY -> { extensions.add("body"); "body :text $tag $key" }
            RuleField.ATTACHMENT -> "header :contains \"content-type\" \"multipart/mixed\""
            // The trimmed value is read as whole kilobytes, so UNDER with "10" gives size :under
            // 10K, and a value that is not an integer throws NumberFormatException.
            RuleField.SIZE -> "size " + (if (condition.match == RuleMatch.UNDER) ":under " else ":over ") + value.toInt() + "K"
        }
        // Negated matches reuse the positive test and wrap it in not.
        return if (condition.match in FilterRuleJson.negatedMatchTypes) "not $positive" else positive
    }
}
