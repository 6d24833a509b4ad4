/*
 * Edits one part of a filter rule condition and forwards the result to the next callback. Id 0
 * changes the field, id 1 the match, and any other id replaces the value string. The condition
 * captured at construction is never modified: each call builds a new one with copy$default or the
 * constructor and passes that to next.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.RuleCondition;

import app.lansalin.core.data.filter.RuleField;
import app.lansalin.core.data.filter.RuleMatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionUpdater implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ RuleCondition condition;
    public final /* synthetic */ Function1 next;

    public /* synthetic */ ConditionUpdater(Function1 function1, RuleCondition ruleCondition, int i) {
        this.$r8$classId = i;
        this.next = function1;
        this.condition = ruleCondition;
    }

    @Override
    public final Object invoke(Object obj) {
        RuleCondition condition = this.condition;
        switch (this.$r8$classId) {
            case 0:
                final RuleField field = (RuleField)obj;
                final RuleField current = condition.field;
                // Picking the same field forwards the condition unchanged. Each copy mask marks
                // which parameters keep their current value: 6 keeps match and value, 5 keeps
                // field and value, and 3 keeps field and match. For example, switching between two
                // fields of the same kind keeps the chosen match and value.
                if (field != current) {
                    if (field.kind == current.kind) {
                        condition = RuleCondition.copy$default(condition, field, null, null, 6);
                    }
                    else {
                        // A field of another kind starts with its first supported match
                        condition = new RuleCondition(field, (RuleMatch) kotlin.collections.CollectionsKt.first(field.supportedMatches()), 4);
                    }
                }
                this.next.invoke(condition);
                break;
            case 1:
                final RuleMatch match = (RuleMatch)obj;
                this.next.invoke(RuleCondition.copy$default(condition, null, match, null, 5));
                break;
            case 2:
                final String v = (String)obj;
                this.next.invoke(RuleCondition.copy$default(condition, null, null, v, 3));
                break;
            default:
                final String v2 = (String)obj;
                this.next.invoke(RuleCondition.copy$default(condition, null, null, v2, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
