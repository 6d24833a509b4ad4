/*
 * Holds the shared JSON settings for filter rules: one Json that ignores unknown keys, list
 * serializers for FilterRule and SieveCodec$LegacyRule, and the set of negated match types.
 * decodeList parses stored text with either serializer and turns any error into an empty list, so
 * callers never handle parse exceptions. The escape helpers put a backslash before special
 * characters, escaping existing backslashes first.
 */
package app.lansalin.core.data.filter;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;


/**
 * Shared JSON and escaping helpers for filter rules.
 */
public abstract class FilterRuleJson {
    public static final KSerializer filterRuleSerializer;
    public static final KSerializer legacyRuleSerializer;
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // Ignoring unknown keys lets JSON with extra fields decode instead of failing.
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });
    public static final Set<RuleMatch> negatedMatchTypes = ArraysKt.toSet(new RuleMatch[]{RuleMatch.NOT_CONTAINS, RuleMatch.NOT_IS, RuleMatch.ABSENT});

    static {
        filterRuleSerializer = BuiltinSerializersKt.ListSerializer(FilterRule.Companion.serializer());
        legacyRuleSerializer = BuiltinSerializersKt.ListSerializer(SieveCodec$LegacyRule.Companion.serializer());
    }

    /** Decodes the trimmed JSON text with the given list serializer; any failure yields an empty list. */
    public static List decodeList(String raw, KSerializer serializer) {
        Object result;
        try {
            // Leading and trailing whitespace is removed before parsing.
            result = (List) json.decodeFromString(serializer, StringsKt.trim((CharSequence) raw).toString());
        } catch (Throwable th) {
            // Any failure, including malformed or empty text, is kept as a Result failure and
            // replaced by an empty list below.
            result = ResultKt.createFailure(th);
        }
        List empty = EmptyList.INSTANCE;
        if (result instanceof Result.Failure) {
            result = empty;
        }
        return (List) result;
    }

    /** Escapes backslashes and double quotes. */
    public static String escapeQuoted(String str) {
        // Backslashes are escaped first so those added before quotes are not doubled again; a"b\
        // becomes a\"b\\.
        return StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), "\"", "\\\"", false);
    }

    /** Escapes backslashes and the wildcard characters {@code *} and {@code ?}. */
    public static String escapeWildcards(String str) {
        // Same order as escapeQuoted, so a*b? becomes a\*b\?.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), "*", "\\*", false), "?", "\\?", false);
    }
}
