/*
 * Provides no-argument click callbacks that write to two MutableState objects, with `kind`
 * selecting the writes. Some kinds set the first state to a route name or null and mark the second
 * as visible, and one passes both to a shared helper. Others clear both states, put in an empty
 * set together with the inbox destination, or set a false/true pair. Every call returns Unit.
 */
package app.lansalin.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;

import androidx.compose.runtime.MutableState;

public final class StateResetAction
        implements Function0 {

    /**
     * Written by every branch; it receives null, a string key, Boolean.FALSE or EmptySet depending
     * on `kind`, so its content type must accept whatever the chosen branch puts in.
     */
    public final MutableState valueState;
    /**
     * In kinds 0 to 2 this is only marked visible through HomeScreenKt; elsewhere it gets null,
     * Boolean.TRUE or Destination.INBOX.
     */
    public final MutableState secondState;
    public final int kind;

    public StateResetAction(MutableState valueState, MutableState secondState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke() {
        // Kinds 5 to 9 and 11 to 14 all clear both states to null, and kind 4 matches the default,
        // so any `kind` outside 0 to 14 acts as the false/true pair.
        switch (kind) {
            case 0: {
                valueState.setValue(null);
                HomeScreenKt.setVisible(secondState, true);
                break;
            }
            case 1: {
                // Kinds 1 and 2 differ only in the key written: "tags" or "accounts", each
                // followed by the same visibility flag.
                valueState.setValue("tags");
                HomeScreenKt.setVisible(secondState, true);
                break;
            }
            case 2: {
                valueState.setValue("accounts");
                HomeScreenKt.setVisible(secondState, true);
                break;
            }
            case 3: {
                // Both states go to the shared helper, so what gets reset depends on
                // ComposeHelpers and not on this class.
                ComposeHelpers.resetStates(valueState, secondState);
                break;
            }
            case 4: {
                valueState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 6: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 7: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 8: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 9: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 10: {
                // Sets the first state to the shared EmptySet instance and the second to the inbox
                // destination.
                valueState.setValue(EmptySet.INSTANCE);
                secondState.setValue(Destination.INBOX);
                break;
            }
            case 11: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 12: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 13: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            case 14: {
                valueState.setValue(null);
                secondState.setValue(null);
                break;
            }
            default: {
                valueState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
