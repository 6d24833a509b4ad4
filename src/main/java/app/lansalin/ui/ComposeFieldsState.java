/*
 * Renders one message row as a composable lambda: it skips when Compose reports nothing changed,
 * otherwise it remembers click, remove and optional clear callbacks and passes them with the
 * derived selection flags to the account option row. Each callback is rebuilt only when one of the
 * inputs it captures changes, which keeps stable instances across recompositions. The row is
 * marked selected when the message id is in the selected set and default when the id equals label
 * while nothing is selected. The clear action and thread flag depend on selectedId and the lookup
 * content.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import app.sync.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import app.sync.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.text.Regex;

public final class ComposeFieldsState implements Function2 {
    public final LansalinMessage state;
    public final boolean enabled;
    public final Function1 onChange;
    public final Set selected;
    public final Function1 onSelect;
    public final String label;
    public final float weight;
    public final String selectedId;
    public final MailContent lookup;
    public final List items;
    public final MutableState textState;
    public final MutableState focusState;
    public final Function1 onClear;

    public ComposeFieldsState(LansalinMessage state, boolean enabled, Function1 onChange, Set selected, Function1 onSelect, String label, float weight, String selectedId, MailContent lookup, List items, MutableState textState, MutableState focusState, Function1 onClear) {
        this.state = state;
        this.enabled = enabled;
        this.onChange = onChange;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.weight = weight;
        this.selectedId = selectedId;
        this.lookup = lookup;
        this.items = items;
        this.textState = textState;
        this.focusState = focusState;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        LansalinMessage message = this.state;
        String id = message.id;
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerObject);
        // When the low two bits of the changed flags equal 2 no parameter changed, and if the
        // composer is skipping the whole body is skipped.
        if ((((Integer) changedFlags).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean enabled = this.enabled;
            Function1 onChange = this.onChange;
            Set selected = this.selected;
            Function1 onSelect = this.onSelect;

            // Uses the non-short-circuit | so every changed call runs and each one records its
            // slot, keeping the composer's slot order the same on every pass.
            boolean changed = composerImpl.changed(enabled) | composerImpl.changed(onChange) | composerImpl.changedInstance(selected) | composerImpl.changed(onSelect) | composerImpl.changedInstance(message);

            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;

            // Builds the click callback on first composition, when the slot holds the empty
            // marker, or when any captured input differs from the last pass.
            if (changed || rememberedValue == empty) {
                MailCallback mailCallback = new MailCallback(message, enabled, onChange, selected, onSelect, this.textState, this.focusState, 0);
                composerImpl.updateRememberedValue(mailCallback);
                rememberedValue = mailCallback;
            }

            Function0 onClick = (Function0) rememberedValue;

            boolean contains = selected.contains(id);
            // Default only when the message id equals label and the selection is empty; for
            // example, id a with label a and an empty set gives true, but adding any id to the set
            // makes it false.
            boolean isDefault = Intrinsics.areEqual(
                id, this.label) && selected.isEmpty();
            // The remove callback captures fewer inputs than the click callback, so it is keyed
            // only on those three.
            boolean changed2 = composerImpl.changed(onChange) | composerImpl.changedInstance(selected) | composerImpl.changedInstance(message);

            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SetUpdateAction(onChange, selected, message, 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 onRemove = (Function0) rememberedValue2;

            String selectedId = this.selectedId;
            MailContent lookup = this.lookup;
            Map threads;
            boolean hasThread;
            // True only when selectedId, the lookup and its thread map are all present and the map
            // has that id as a key.
            if (selectedId != null && lookup != null && (threads = lookup.threads) != null && threads.containsKey(selectedId)) {
                hasThread = true;
            } else {
                hasThread = false;
            }
            Function0 onClearClick = null;
            // Treats a missing lookup like a missing selection, so no clear action is built
            // without content to look in.
            if (selectedId == null || lookup == null) {
                selectedId = null;
            }

            // The two branches use different group keys because only one of them performs a
            // remember call; wrapping each in its own replaceable group keeps the slot table
            // consistent when the branch switches.
            if (selectedId == null) {
                composerImpl.startReplaceableGroup(1426710000);
            } else {
                composerImpl.startReplaceableGroup(1426710001);
                Function1 onClear = this.onClear;
                boolean changed3 = composerImpl.changed(onClear) | composerImpl.changed(selectedId);
                Object rememberedValue3 = composerImpl.rememberedValue();

                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new app.lansalin.ui.ActionLambda(18, onClear, selectedId);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                onClearClick = (Function0) rememberedValue3;
            }
            composerImpl.endReplaceGroup();

            Regex pattern = LansalinMessage.PATTERN;
            // onClearClick stays null when there is no selection, which the row receives as no
            // clear action.
            AccountOption.accountOptionRow(message, onClick, null,
                contains, isDefault,
                this.weight, onRemove,
                null, hasThread, onClearClick,
                this.items, composerImpl, 0, 0, 132);
        }
        return Unit.INSTANCE;

    }
}
