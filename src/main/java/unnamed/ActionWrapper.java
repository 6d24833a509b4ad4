/*
 * One UnaryFunction whose kind byte picks among four actions on the argument, with target as an
 * index or start position and payload cast to the data each action needs. Kind 3, set by the
 * collection constructor, falls to the default branch and inserts the collection into a list. Kind
 * 2 emits a run of consecutive positions. Kind 1 replaces or removes a filter rule and returns a
 * rebuilt RuleSet. Kind 0 passes target and a Boolean to a two-argument callback. Kinds 0 and 2
 * return the shared UnitValue.
 */
package unnamed;

import app.lansalin.core.data.filter.FilterRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionWrapper implements UnaryFunction {
    public final byte kind;
    public final int target;
    public final Object payload;

    /**
     * Always yields kind 3, so invoke takes the default branch and returns the boxed result of
     * List.addAll at position target.
     */
    public ActionWrapper(final int target, final Collection items) {
        this.kind = 3;
        this.target = target;
        this.payload = items;
    }

    @Override
    public final Object invoke(final Object lhs) {
        final byte kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        final Object payload = this.payload;
        final int target = this.target;
        switch (kind) {
            default: {
                final Collection collection = (Collection) payload;
                return ((List) lhs).addAll(target, collection);
            }
            case 2: {
                final Holder4 holder = (Holder4) payload;
                final Emitter emitter = (Emitter) lhs;
                final PrefetchStrategy strategy = holder.strategy;
                final StateSnapshot snapshot = ModifierFactory.currentSnapshot();
                final UnaryFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
                // makeCurrent runs first, as an argument, and restore then gets its result with
                // the snapshot and that snapshot's read observer, which is null when there is no
                // current snapshot.
                ModifierFactory.restore(snapshot, ModifierFactory.makeCurrent(snapshot), readObserver);
                strategy.getClass();
                int count = emitter.count;
                // An unset count falls back to two items
                if (count == -1) {
                    count = 2;
                }
                // Positions start at target, so target 5 with an unset count (reset to 2) emits 5
                // and then 6.
                for (int offset = 0; offset < count; offset++) {
                    emitter.emit(target + offset);
                }
                return instance;
            }
            case 1: {
                final FilterRule filterRule = (FilterRule) payload;
                final RuleSet ruleSet = (RuleSet) lhs;
                ruleSet.getClass();
                final ArrayList list = ListUtils.copyOf(ruleSet.rules);
                if (filterRule.isDefault()) {
                    // target is an int, so List.remove(int) drops the rule at that position rather
                    // than searching for an equal element.
                    list.remove(target);
                }
                else {
                    list.set(target, filterRule);
                }
                // The edited list goes to RuleSet.copyDefault together with the fixed mask 16319.
                return RuleSet.copyDefault(ruleSet, false, null, list, false, null, null, 0, false, 16319);
            }
            case 0: {
                final BinaryFunction callback = (BinaryFunction) payload;
                final Boolean checked = (Boolean) lhs;
                // Unboxing throws NullPointerException for a null argument before the callback
                // runs.
                checked.booleanValue();
                callback.invoke(target, checked);
                return instance;
            }
        }
    }

    public ActionWrapper(final Object payload, final int target, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
