/*
 * A single function reference over an AccountListViewModel receiver that dispatches by call arity
 * and then by kind. With no arguments, kind 20 loads, 21 adds a rule and any other kind saves.
 * With one argument it always removes the rule at that integer index, whatever the kind. With two
 * arguments, kind 8 updates the rule at the index and any other kind sets its enabled flag.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The filters screen's references to AccountListViewModel (SettingsScreensKt.FiltersScreen): the
 * groups b.g0_2 (= ui/ActionRunner: 20 load, 21 addRule, 22 save), d3.o_2 (= app/scheduling/ActionRef:
 * 23 removeRule) and d9.j (8 updateRule, 9 setRuleEnabled) in one class, each kind one call.
 */
public final class FilterRuleRefs extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * The reference metadata goes to FunctionReferenceImpl unchanged, while the extra integer
     * before kind is not stored.
     */
    public FilterRuleRefs(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AccountListViewModel viewModel = (AccountListViewModel) this.receiver;
        switch (this.kind) {
            case 20:
                viewModel.load();
                break;
            case 21:
                viewModel.addRule();
                break;
            // Every kind other than 20 and 21 falls here and saves.
            default:
                viewModel.save();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        ((AccountListViewModel) this.receiver).removeRule(((Number) arg).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        AccountListViewModel viewModel = (AccountListViewModel) this.receiver;
        // The index must be a Number. The value must be a FilterRule for kind 8, and a non-null
        // Boolean otherwise or unboxing throws.
        if (this.kind == 8) {
            viewModel.updateRule(((Number) index).intValue(), (FilterRule) value);
        } else {
            viewModel.setRuleEnabled(((Number) index).intValue(), ((Boolean) value).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
