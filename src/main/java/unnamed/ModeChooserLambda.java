/*
 * Composable lambda with two behaviours chosen by the constructor. Kind 0 draws a row of
 * selectable labels: an auto entry first, then one per theme mode. Kind 1 builds a drag modifier
 * for a scrollbar. Both branches keep handlers and derived objects in the composer's remembered
 * slots, rebuilding one only when a captured input changed or its slot is still empty. The order
 * of rememberedValue calls must not change between recompositions, because the composer matches
 * slots by position.
 */
package unnamed;

import app.lansalin.R;

import java.util.List;

public final class ModeChooserLambda implements Function3 {

    public final byte kind;
    public final boolean enabled;

    public final Object content;
    public final Object state;

    public ModeChooserLambda(boolean enabled, Function1 onSelect, ModeState selection) {
        kind = 0;
        this.enabled = enabled;
        content = onSelect;
        state = selection;
    }

    public ModeChooserLambda(ScrollbarState scrollbar, boolean enabled, InteractionTracker interactions) {
        kind = 1;
        content = scrollbar;
        this.enabled = enabled;
        state = interactions;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = kind;
        switch (tag) {
            case 0:
                WeightFactory scope = (WeightFactory)arg0;
                Context5 composer = (Context5)arg1;
                int changed = (Integer)arg2;
                scope.getClass();
                // When the caller left the scope's change bits (mask 6) unset, they are worked out
                // here: 4 if the composer saw scope change, else 2.
                if ((changed & 6) == 0) {
                    int flag;
                    if (((ComposerCore)composer).changed(scope)) {
                        flag = 4;
                    } else {
                        flag = 2;
                    }
                    changed |= flag;
                }

                ComposerCore core = (ComposerCore)composer;
                // (changed & 19) != 18 is false when the bits for 2 and 16 are set and bit 1 is
                // clear, as with changed = 18; then shouldExecute may let the composer skip to the
                // group end.
                if (core.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ModeState selection = (ModeState)state;
                    Function1 onSelect = (Function1)content;
                    String label = ModifierFactory.stringResource(R.string.lansalin_mode_auto, core);

                    boolean selectChanged = core.changed(onSelect);
                    Object remembered = core.rememberedValue();
                    // The auto handler wraps onSelect and is rebuilt only when onSelect changes.
                    if (selectChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new BoundLambda(onSelect, (byte)16);
                        core.updateRememberedValue(remembered);
                    }

                    Task onAuto = (Task)remembered;
                    ChainableModifier weight = scope.weight(1.0F, true);
                    // The auto label takes enabled as its selected state.
                    MailboxListKt.SectionLabel(0, core, onAuto, weight, label, enabled);

                    for (Mode mode : (List<Mode>) ColorSchemes.modes) {
                        label = MailboxListKt.themeModeLabel(mode, core);
                        boolean selected;
                        // A mode label is selected only when enabled is false and the mode equals
                        // the current selection.
                        if (!enabled && mode == selection.mode) {
                            selected = true;
                        } else {
                            selected = false;
                        }

                        selectChanged = core.changed(onSelect);
                        // The mode's ordinal is part of the change check, so each handler is
                        // rebuilt when either onSelect or its mode changes.
                        selectChanged = selectChanged | core.changedInt(mode.ordinal());
                        remembered = core.rememberedValue();
                        if (selectChanged || remembered == ComposerDefaults.EMPTY) {
                            remembered = new BoundPairLambda(onSelect, mode, (byte)8);
                            core.updateRememberedValue(remembered);
                        }

                        MailboxListKt.SectionLabel(0, core, (Task)remembered, scope.weight(1.0F, true), label, selected);
                    }
                } else {
                    core.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                ScrollbarState scrollbar = (ScrollbarState)content;
                ObservableValue orientation = scrollbar.orientation;
                InteractionTracker interactions = (InteractionTracker)state;
                ChainableModifier modifier = (ChainableModifier)arg0;
                Context5 context = (Context5)arg1;
                ((Integer)arg2).getClass();
                ComposerCore group = (ComposerCore)context;
                // This group brackets the remembered slots below, and the endGroup call before
                // returning must pair with it.
                group.startReplaceGroup(-2137546592);
                boolean rtl;
                if (group.consume(CompositionLocals.localLayoutDirection) == LayoutDir.Rtl) {
                    rtl = true;
                } else {
                    rtl = false;
                }

                boolean verticalOrLtr;
                // verticalOrLtr is false only for a horizontal scrollbar in a right-to-left
                // layout.
                if ((ScrollOrientation)orientation.getValue() == ScrollOrientation.Vertical || !rtl) {
                    verticalOrLtr = true;
                } else {
                    verticalOrLtr = false;
                }

                boolean scrollbarChanged = group.changed(scrollbar);
                Object cached = group.rememberedValue();
                if (scrollbarChanged || cached == ComposerDefaults.EMPTY) {
                    cached = new ScrollbarLambda(scrollbar, (byte)3);
                    group.updateRememberedValue(cached);
                }

                // rememberUpdated keeps the newest lambda in a state, so the derived value created
                // once below still reads the current lambda.
                StateRef updated = StateFlowFactory.rememberUpdated((Function1)cached, group);
                Object source = group.rememberedValue();
                // The derived value is built only while the slot is empty and then kept across
                // recompositions.
                if (source == ComposerDefaults.EMPTY) {
                    StateLambda lambda = new StateLambda(updated, (byte)10);
                    DerivedValue derived = new DerivedValue(lambda);
                    group.updateRememberedValue(derived);
                    source = derived;
                }

                ValueSource valueSource = (ValueSource)source;
                boolean handlerChanged = group.changed(valueSource) | group.changed(scrollbar);
                Object handler = group.rememberedValue();
                if (handlerChanged || handler == ComposerDefaults.EMPTY) {
                    handler = new ScrollbarDragHandler(valueSource, scrollbar);
                    group.updateRememberedValue(handler);
                }

                boolean active;
                // A range of 0.0 turns dragging off even when enabled is true.
                if (!enabled || scrollbar.range.floatValue() == 0.0F) {
                    active = false;
                } else {
                    active = true;
                }

                ChainableModifier result = ScrollModifiers.draggable((ScrollbarDragHandler)handler, (ScrollOrientation)orientation.getValue(), active, verticalOrLtr, interactions);
                group.endGroup(false);
                return result;
        }
    }
}
