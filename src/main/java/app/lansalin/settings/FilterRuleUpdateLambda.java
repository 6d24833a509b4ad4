/*
 * One-argument change callback that turns a new value for one FilterRule field into a copied rule
 * and passes the copy to onUpdate. kind picks the field: 0 moveTo, 1 markRead, 2 flag, 3 addTag, 4
 * stop, and any other value the match mode.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleMatchMode;

public final class FilterRuleUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final FilterRule rule;

    public FilterRuleUpdateLambda(kotlin.jvm.functions.Function1 onUpdate, FilterRule rule, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.rule = rule;
    }

    @Override
    public final Object invoke(Object it) {
        FilterRule modified;
        switch (this.kind) {
            case 0: {
                // The new value sits in the argument slot for this field, and the trailing mask
                // tells copy$default to take the remaining fields from this.rule instead of from
                // the placeholder arguments.
                modified = FilterRule.copy$default(this.rule, null, false, null, null, (String) it, false, false, null, false, 495);
                // this.rule itself is not changed; the caller receives a new instance through
                // onUpdate.
                this.onUpdate.invoke(modified);
                break;
            }
            case 1: {
                modified = FilterRule.copy$default(this.rule, null, false, null, null, null, ((Boolean) it).booleanValue(), false, null, false, 479);
                this.onUpdate.invoke(modified);
                break;
            }
            case 2: {
                modified = FilterRule.copy$default(this.rule, null, false, null, null, null, false, ((Boolean) it).booleanValue(), null, false, 447);
                this.onUpdate.invoke(modified);
                break;
            }
            case 3: {
                modified = FilterRule.copy$default(this.rule, null, false, null, null, null, false, false, (String) it, false, 383);
                this.onUpdate.invoke(modified);
                break;
            }
            case 4: {
                modified = FilterRule.copy$default(this.rule, null, false, null, null, null, false, false, null, ((Boolean) it).booleanValue(), 255);
                this.onUpdate.invoke(modified);
                break;
            }
            default: {
                modified = FilterRule.copy$default(this.rule, null, false, (RuleMatchMode) it, null, null, false, false, null, false, 507);
                this.onUpdate.invoke(modified);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
