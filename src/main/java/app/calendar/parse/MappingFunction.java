/*
 * Packs several small mappings into one Kotlin Function1, so any of them can be passed where a
 * lambda is expected. The kind field picks the branch in invoke, and argument is the single
 * integer that branch uses. Kinds 0 and 1 fill kotlinx.serialization JSON object builders, and
 * kind 0 nests a kind-1 instance under "trigger" with the same argument. Kind 2 clamps a link
 * span, kind 3 drops a filter rule, and every other kind reads a cursor column.
 */
package app.calendar.parse;

import android.database.Cursor;

import app.lansalin.settings.FiltersUiState;
import app.lansalin.ui.LinkSpan;

import java.util.ArrayList;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Depending on kind, this is the minutes before start, the upper clamp bound, the rule index
     * or the cursor column index.
     */
    public final int argument;

    public MappingFunction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // The kind selects which mapping this instance applies to its input.
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                kotlinx.serialization.json.JsonObjectBuilder putJsonObject = (kotlinx.serialization.json.JsonObjectBuilder) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(putJsonObject, "$this$putJsonObject");
                kotlinx.serialization.json.JsonElementBuildersKt.put(putJsonObject, "@type", "Alert");
                kotlinx.serialization.json.JsonElementBuildersKt.put(putJsonObject, "action", "display");
                // Reusing argument keeps the nested trigger's offset tied to this alert's value.
                kotlinx.serialization.json.JsonElementBuildersKt.putJsonObject(putJsonObject, "trigger", new MappingFunction(argument, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlinx.serialization.json.JsonObjectBuilder putJsonObject2 = (kotlinx.serialization.json.JsonObjectBuilder) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(putJsonObject2, "$this$putJsonObject");
                kotlinx.serialization.json.JsonElementBuildersKt.put(putJsonObject2, "@type", "OffsetTrigger");
                // Builds a negative ISO 8601 duration: argument 15 gives "-PT15M", which is 15
                // minutes before the start.
                kotlinx.serialization.json.JsonElementBuildersKt.put(putJsonObject2, "offset", "-PT" + argument + "M");
                kotlinx.serialization.json.JsonElementBuildersKt.put(putJsonObject2, "relativeTo", "start");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                LinkSpan linkSpan = (LinkSpan) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkSpan, "it");
                int start = linkSpan.start;
                int limit = argument;
                // Both ends are clamped into 0..argument. With argument 10, span 3..14 becomes
                // 3..10 and span -2..4 becomes 0..4.
                return LinkSpan.copy(linkSpan, kotlin.ranges.RangesKt.coerceIn(start, 0, limit), kotlin.ranges.RangesKt.coerceIn(linkSpan.end, 0, limit), 12);
            }
            case 3: {
                FiltersUiState filtersUiState = (FiltersUiState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersUiState, "it");
                ArrayList rules = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(filtersUiState.rules);
                // argument is an int, so this removes by index, not by value, and an index outside
                // the list throws IndexOutOfBoundsException. toMutableList made a new list, so the
                // input state's rules stay unchanged.
                rules.remove(argument);
                return FiltersUiState.copy(filtersUiState, false, rules, false, null, null, 0, false, 8159);
            }
            default: {
                Cursor cursor = (Cursor) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "c");
                return cursor.getString(argument);
            }
        }
    }
}
