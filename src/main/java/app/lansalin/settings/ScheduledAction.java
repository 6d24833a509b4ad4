/*
 * A Compose restart lambda shared by two screens. Variants 0 and 1 call
 * SettingsScreensKt.FiltersContent again with a FiltersUiState and its callbacks. Variant 2 calls
 * CalendarScreensKt.AgendaList again with a list, dates, a string and callbacks. The Object fields
 * hold different types per variant, and invoke casts them back in the order the matching
 * constructor stored them. The second constructor always sets variant 2, which lines up with the
 * casts in the default branch.
 */
package app.lansalin.settings;

import androidx.compose.runtime.Composer;
import app.lansalin.ui.CalendarScreensKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.sync.d_2;

import java.time.LocalDate;
import java.util.List;

public final class ScheduledAction implements Function2 {
    // 0 and 1 render the filters content, 2 renders the agenda list
    public final int variant;
    public final Object $state;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    /**
     * For the filters variants this field holds a Function2. For variant 2 it holds a LocalDate.
     */
    public final Object $fourth;
    public final Function1 $callback;
    public final Function $handler;
    /**
     * For the filters variants this field holds a Function0. For variant 2 it holds the String.
     */
    public final Object $fifth;
    /**
     * For variants 0 and 1 this is the caller's changed flags. For variant 2 it is the
     * constructor's last int, which is passed as AgendaList's final argument.
     */
    public final int $flags;

    /**
     * The variant is the last argument and the flags are the second-to-last. $callback goes to
     * FiltersContent unchanged.
     */
    public ScheduledAction(FiltersUiState filtersUiState, Function0 action, Function0 action2, Function0 action3, Function2 function2, Function1 function1, Function2 function22, Function0 action4, int i, int i2) {
        this.variant = i2;
        this.$state = filtersUiState;
        this.$first = action;
        this.$second = action2;
        this.$third = action3;
        this.$fourth = function2;
        this.$callback = function1;
        this.$handler = function22;
        this.$fifth = action4;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                FiltersUiState state = (FiltersUiState) this.$state;
                Function0 first = (Function0) this.$first;
                Function0 second = (Function0) this.$second;
                Function0 third = (Function0) this.$third;
                Function2 fourth = (Function2) this.$fourth;
                Function2 handler = (Function2) this.$handler;
                Function0 fifth = (Function0) this.$fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their low bit set before going to d_2.a0. For example,
                // flags of 4 are passed as 5.
                int changed = d_2.a0(this.$flags | 1);
                SettingsScreensKt.FiltersContent(state, first, second, third, fourth, this.$callback, handler, fifth, composer, changed);
                break;
            }
            case 1: {
                FiltersUiState state = (FiltersUiState) this.$state;
                Function0 first = (Function0) this.$first;
                Function0 second = (Function0) this.$second;
                Function0 third = (Function0) this.$third;
                Function2 fourth = (Function2) this.$fourth;
                Function2 handler = (Function2) this.$handler;
                Function0 fifth = (Function0) this.$fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = d_2.a0(this.$flags | 1);
                // This branch matches variant 0 line for line.
                SettingsScreensKt.FiltersContent(state, first, second, third, fourth, this.$callback, handler, fifth, composer, changed);
                break;
            }
            default: {
                List list = (List) this.$state;
                LocalDate first = (LocalDate) this.$first;
                LocalDate second = (LocalDate) this.$second;
                LocalDate third = (LocalDate) this.$third;
                String fifth = (String) this.$fifth;
                LocalDate fourth = (LocalDate) this.$fourth;
                Function1 handler = (Function1) this.$handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the filters branches, this branch passes the constant 1 rather than the
                // stored flags.
                int changed = d_2.a0(1);
                // The argument order mirrors the second constructor's parameters: $callback comes
                // before the string, and $flags comes last.
                CalendarScreensKt.AgendaList(list, first, second, third, this.$callback, fifth, fourth, handler, composer, changed, this.$flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor sets the variant itself and stores its last int in $flags.
     */
    public ScheduledAction(List list, LocalDate localDate, LocalDate localDate2, LocalDate localDate3, Function1 function1, String str, LocalDate localDate4, Function1 function12, int i, int i2) {
        this.variant = 2;
        this.$state = list;
        this.$first = localDate;
        this.$second = localDate2;
        this.$third = localDate3;
        this.$callback = function1;
        this.$fifth = str;
        this.$fourth = localDate4;
        this.$handler = function12;
        this.$flags = i2;
    }
}
