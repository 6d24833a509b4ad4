/*
 * Bundles the arguments for six composable bodies into one Function2 that Compose calls with a
 * Composer and a changed-flags Integer. Constructors fix kind and store the arguments in four
 * generic Object fields plus the boolean useWeight, and invoke casts them back according to kind.
 * Kinds 1 to 4 and the default branch forward directly to SearchUi.SelectionBar,
 * ContactScreensKt.ContactCard, FilterBarKt.SyncQueueRow, FormComponents.ProfileControlRow or
 * AccountOption.ActionPills. Kind 0 instead emits a column layout node by hand: an optional header
 * row with the formatted title and mode content, then view-mode tabs whose selection handler is
 * remembered against a MutableState.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.theme.LansalinColors;
import theme.AppTypography;
import app.theme.ThemeDimens;
import theme.ThemeLocals;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public final class AgendaContentLambda implements Function2 {
    /**
     * Chooses the invoke branch; values 0 to 4 have their own cases, and any other value falls to
     * the ActionPills default.
     */
    public final int kind;
    public final Object source;
    public final Object callback;
    public final Object value;
    /**
     * In kind 0 this decides whether the header row is shown and whether AGENDA stays among the
     * tabs; every other kind passes it through unchanged.
     */
    public final boolean useWeight;
    public final Object slot;

    /**
     * Kind 1: source holds the Destination, and callback and slot are both Function1 values.
     */
    public AgendaContentLambda(Destination destination, Function1 callback, Modifier value, boolean useWeight, Function1 slot, int unused) {
        kind = 1;
        source = destination;
        this.callback = callback;
        this.value = value;
        this.useWeight = useWeight;
        this.slot = slot;
    }

    /**
     * Generic constructor in which the caller picks kind, so kinds 3 and 4 and the default branch
     * can only be reached through it. For kinds 3 and 4, callback must be a Function0; for the
     * default branch it must be a Function1, because invoke casts it to that type.
     */
    public AgendaContentLambda(Object source, boolean useWeight, Function callback, Object value, Object slot, int unused, int kind) {
        this.kind = kind;
        this.source = source;
        this.useWeight = useWeight;
        this.callback = callback;
        this.value = value;
        this.slot = slot;
    }


    /**
     * Kind 2 moves the arguments between fields: callback holds the SortOrder, value holds the
     * Function0 action and slot holds the Modifier.
     */
    public AgendaContentLambda(Contact contact, SortOrder sortOrder, Function0 action, Modifier slot, boolean useWeight, int unused) {
        kind = 2;
        source = contact;
        callback = sortOrder;
        value = action;
        this.slot = slot;
        this.useWeight = useWeight;
    }

    /**
     * Kind 0: source is the current mode, callback is the state that the tab handler writes, value
     * is the date used for the title and slot is the content shown beside the title.
     */
    public AgendaContentLambda(boolean useWeight, MailboxSyncer mode, MutableState state, LocalDate date, ComposableLambda content) {
        kind = 0;
        this.useWeight = useWeight;
        source = mode;
        callback = state;
        value = date;
        slot = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
        // CalendarScreensKt.ViewModeTabs
        case 0: {
            final var mode = (MailboxSyncer) source;
            final var state = (MutableState) callback;
            final var date = (LocalDate) value;
            final var content = (ComposableLambda) slot;
            Composer composer = (Composer) o;
            if ((((Integer) o1).intValue() & 3) == 2 && 
                ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Column policy with top arrangement and start alignment, computed before the node
                // starts so it can be applied to the new node.
                var columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                final var composer2 = (ComposerImpl) composer;
                // The key hash, composition locals and materialized modifier are read before
                // startReusableNode because they describe the enclosing composition and are
                // written onto the new node below.
                int keyHash = composer2.getCompoundKeyHash();
                var localMap = composer2.getCurrentCompositionLocalMap();
                var modifier = Modifier.Companion.INSTANCE;
                var materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.companion.getClass();
                var factory = ComposeUiNode.constructor;
                // Creates the node on first insertion and reuses the existing one on
                // recomposition; each start must be matched by an endNode, here the last call in
                // this else branch.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                var setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
                var setLocalMap = ComposeUiNode.setCompositionLocalMap;
                app.theme.ComposeNodes.set(setLocalMap, localMap, composer);
                var setKeyHash = ComposeUiNode.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from it, which avoids a redundant update of the node.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    HashCombiner.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                var setModifier = ComposeUiNode.setModifier;
                app.theme.ComposeNodes.set(setModifier, materialized, composer);
                final var agenda = MailboxSyncer.AGENDA;
                final boolean showHeader = useWeight;
                if (showHeader) {
                    // Each branch of showHeader opens its own replace group with a distinct key,
                    // so Compose keeps the header and no-header layouts apart.
                    composer2.startReplaceGroup(1649781516);
                    var rowModifier = androidx.compose.foundation.layout.SizeKt.h(modifier, CalendarScreensKt.horizontalPadding, 0.0F, 2);
                    var centerVertically = Alignment.Companion.getCenterVertically();
                    // Row policy with start arrangement and vertical centring, giving the second
                    // node of this body.
                    var rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer2.getCompoundKeyHash();
                    var rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    var rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
                    app.theme.ComposeNodes.set(setLocalMap, rowLocalMap, composer);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                        HashCombiner.applyKeyHash(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
                    String title = CalendarScreensKt.formatTitle(mode, date);
                    TextStyle style = AppTypography.body;
                    var colorsLocal = ThemeLocals.colors;
                    // The text colour comes from the LansalinColors held in the ThemeLocals.colors
                    // composition local, so theme changes reach the title.
                    long textColor = ((LansalinColors) ((ComposerImpl) composer).consume(colorsLocal)).textColor;
                    float weight = 1.0F;
                    // the weight has to be positive
                    if (!(1.0F > 0.0)) {
                        String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The title gets a weight element with fill set to true, so it takes the row
                    // width left over after the mode content.
                    app.theme.ComposeText.text(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288);
                    // In any mode other than AGENDA the caller's content is composed after the
                    // title. Both outcomes open a replace group, so the single endReplaceGroup
                    // below balances either way.
                    if (mode != agenda) {
                        composer2.startReplaceGroup(1002431526);
                        content.invoke(composer, 6);
                    } else {
                        composer2.startReplaceGroup(1010615846);
                    }
                    composer2.endReplaceGroup();
                    // Closes the row node; the spacer that follows is therefore placed in the
                    // column below the row, before the header's replace group ends.
                    composer2.endNode();
                    SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier, ThemeDimens.spacing), composer);
                    composer2.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same shape when the header is
                    // hidden.
                    composer2.startReplaceGroup(1651068295);
                    composer2.endReplaceGroup();
                }

                // the setter is cached until the state changes
                final boolean changed = composer2.changed(state);
                Object remembered = composer2.rememberedValue();

                // Same caching rule as the header's text: a StateSetterAction over state with mode
                // 10 is built on the first composition or when state has changed, and reused
                // otherwise.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.EMPTY) {
                    remembered = new StateSetterAction(state, 10);
                    composer2.updateRememberedValue(remembered);
                }

                final var onSelect = (Function1) remembered;
                List modes = MailboxSyncer.modes;
                // With showHeader false, CollectionsKt.minus removes AGENDA from the tabs offered;
                // with the header shown, the full MailboxSyncer.modes list is passed.
                CalendarScreensKt.ViewModeTabs(mode, onSelect, null, !showHeader ? CollectionsKt.minus(modes, agenda) : modes, composer, 0);
                // Closes the column node opened before the header.
                composer2.endNode();
            }
            return Unit.INSTANCE;
        }
        // SearchUi.SelectionBar
        case 1: {
            final var destination = (Destination) source;
            final var callback = (Function1) this.callback;
            final var value = (Modifier) this.value;
            final var slot = (Function1) this.slot;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            // As in the other forwarding branches, a fixed flag value replaces the incoming
            // changed Integer.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            SearchUi.SelectionBar(destination, callback, value, useWeight, slot, composer, changed);
            return Unit.INSTANCE;
        }
        // ContactScreensKt.ContactCard
        case 2: {
            final var contact = (Contact) source;
            final var sortOrder = (SortOrder) callback;
            final var action = (Function0) value;
            final var slot = (Modifier) this.slot;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
            ContactScreensKt.ContactCard(contact, sortOrder, action, slot, useWeight, composer, changed);
            return Unit.INSTANCE;
        }
        // FilterBarKt.SyncQueueRow
        case 3: {
            final var title = (String) source;
            final var onDelete = (Function0) callback;
            final var modifier = (Modifier) value;
            final var color = (Color) slot;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
            // The boolean goes second here, between title and onDelete, not after the modifier.
            FilterBarKt.SyncQueueRow(title, useWeight, onDelete, modifier, color, composer, changed);
            return Unit.INSTANCE;
        }
        // FormComponents.ProfileControlRow
        case 4: {
            final var label = (String) source;
            final var onClick = (Function0) callback;
            final var modifier = (Modifier) value;
            final var fontSize = (String) slot;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            // Argument order differs from the other branches: the changed flags come first and
            // useWeight comes last.
            FormComponents.ProfileControlRow(changed, onClick, modifier, label, fontSize, composer, useWeight);
            return Unit.INSTANCE;
        }
        // AccountOption.ActionPills
        default: {
            final var pills = (ActionPillGroup) source;
            final var editState = (Function1) callback;
            final var onCommit = (Function0) value;
            final var content = (Modifier) slot;
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            // Reached for kind 5 and for any kind not matched above.
            AccountOption.ActionPills(pills, useWeight, editState, onCommit, content, composer, changed);
            return Unit.INSTANCE;
        }
        }
    }
}
