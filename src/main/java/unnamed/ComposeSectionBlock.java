/*
 * Draws one of seven composable bodies, chosen by variant, from three captured objects and the
 * three invoke arguments: a scope or row scope, the composer, and an int of change flags. Variants
 * 0 and 1 build settings screens: a scrolling backup section with a centred panel, and an image
 * allowlist editor with buttons, a list or empty note, and a dialog. Variant 2 draws a row of
 * account-level chips, 3 a date heading with a today badge, 4 a launch button, 5 copy and write
 * contact buttons, and any other value a formatted body text. Every branch first asks
 * shouldExecute and otherwise calls skipToGroupEnd. Click callbacks are kept in remembered slots
 * and rebuilt only when their captured inputs change.
 */
package unnamed;

import app.lansalin.R;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComposeSectionBlock implements TernaryCallback {
    // Selects which merged lambda body runs.
    public final byte variant;
    /**
     * The types of these captured values depend on variant, and invoke casts them per case. For
     * example, variant 4 needs an AttachmentStager in first, a LauncherDispatcher in second and an
     * ObservableState in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 4. The dispatcher goes into second and the state into third, the reverse of
     * the parameter order, and case 4 reads them back in exactly that layout.
     */
    public ComposeSectionBlock(AttachmentStager stager, ObservableState state, LauncherDispatcher dispatcher) {
        this.variant = 4;
        this.first = stager;
        this.third = state;
        this.second = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values that several cases share are read once before the switch. i (2) and z (false) are
        // the fallback flag and fallback result used in case 2, case 5 and the default.
        byte b = this.variant;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        Theme theme = Theme.INSTANCE;
        DefaultState emptyState = DefaultStates.EMPTY;
        int i = 2;
        VoidResult unit = VoidResult.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        boolean z = false;
        switch (b) {
            case 0: {
                PanelState panelState = (PanelState) firstValue;
                LauncherDispatcher primaryDispatcher = (LauncherDispatcher) secondValue;
                LauncherDispatcher secondaryDispatcher = (LauncherDispatcher) thirdValue;
                Scope scope = (Scope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 (mask 6) hold no verdict about scope, one is computed here: 4
                // if the composer reports scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // z2 is false only when the masked bits equal 18, meaning bit 16 is set, scope is
                // marked unchanged (2) and bit 0 is clear. For example, flags 16 become 18 for an
                // unchanged scope and give false, while 20 (scope changed) or 19 (bit 0 set) give
                // true.
                boolean z2 = (intValue & 19) != 18;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // shouldExecute receives bit 0 and z2. When it returns false, the else branch
                // calls skipToGroupEnd and emits no nodes.
                if (impl.shouldExecute(intValue & 1, z2)) {
                    FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                    // The outer box fills the available size. Its node is started just below and
                    // closed by the last end(true), after the inner column and the panel.
                    BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ScreenUtils.BOX_TOP_START, false);
                    int hashCode = Long.hashCode(impl.compoundKey);
                    LocalsMap locals = impl.currentLocals();
                    ChainableModifier modifier = Deferreds.materialize(impl, fill);
                    // Each node here goes through the same steps: read the compound key and
                    // locals, materialize the modifier, startNode, then create the node when
                    // inserting or reuse it otherwise. After that it sets the measure policy,
                    // locals, key and modifier.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = ScreenUtils.SET_MEASURE_POLICY;
                    ModifierFactory.set(impl, setPolicy, boxPolicy);
                    NodeSetter setLocals = ScreenUtils.SET_LOCALS;
                    ModifierFactory.set(impl, setLocals, locals);
                    Integer key = hashCode;
                    NodeSetter setKey = ScreenUtils.SET_COMPOSITE_KEY;
                    ModifierFactory.set(impl, setKey, key);
                    ModifierFactory.applyPending(impl);
                    NodeSetter setModifier = ScreenUtils.SET_MODIFIER;
                    ModifierFactory.set(impl, setModifier, modifier);
                    // The column takes the scope's padding, fills the size and scrolls vertically
                    // with a scroll state remembered through impl.
                    ChainableModifier scrollModifier = ComposeHelpers.verticalScroll(ColorConverter.padding(fill, scope), ComposeHelpers.rememberScrollState(impl), true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, ScreenUtils.HORIZONTAL_START, impl, 0);
                    int hashCode2 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals2 = impl.currentLocals();
                    ChainableModifier modifier2 = Deferreds.materialize(impl, scrollModifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ModifierFactory.set(impl, setPolicy, columnPolicy);
                    ModifierFactory.set(impl, setLocals, locals2);
                    ComposeNodes.setCompositeKey(hashCode2, impl, setKey, impl);
                    ModifierFactory.set(impl, setModifier, modifier2);
                    // The backup section takes its title from settings_backup_section, and its
                    // content is a composable lambda built around both dispatchers.
                    SettingsSections.section(ModifierFactory.stringResource(R.string.settings_backup_section, impl), ComposeHelpers.composableLambda(-976872191, new ComposeLambdaBody(primaryDispatcher, secondaryDispatcher, (byte) 24), impl), impl, 48);
                    // Closes the scrolling column, so the panel below becomes the box's second
                    // child, not a child of the column.
                    impl.end(true);
                    BoxAlignment center = ScreenUtils.BOX_CENTER;
                    // The panel gets panelState, is aligned to the centre of the box and is padded
                    // by the scope.
                    LayoutPrimitives.panel(panelState, ColorConverter.padding(BoxScopeImpl.INSTANCE.align(theme, center), scope), null, impl, 6);
                    // Closes the outer box started at the top of this case.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The expandedState value is the Set being shown, settingsStore performs the
                // clear, and dialogVisible toggles the input dialog.
                ExpandedState expandedState = (ObservableState) firstValue;
                SettingsStore settingsStore = (SettingsStore) secondValue;
                ObservableState dialogVisible = (ObservableState) thirdValue;
                Scope scope = (Scope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean z2 = (intValue & 19) != 18;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    // The root column fills the size with the scope's padding. It stays open until
                    // the end(true) after the list section, so the caption, the button row and the
                    // list are all its children.
                    ChainableModifier modifier = ColorConverter.padding(SizeModifiers.FILL_MAX_SIZE, scope);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, ScreenUtils.HORIZONTAL_START, impl, 0);
                    int hashCode = Long.hashCode(impl.compoundKey);
                    LocalsMap locals = impl.currentLocals();
                    ChainableModifier materialized = Deferreds.materialize(impl, modifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = ScreenUtils.SET_MEASURE_POLICY;
                    ModifierFactory.set(impl, setPolicy, columnPolicy);
                    NodeSetter setLocals = ScreenUtils.SET_LOCALS;
                    ModifierFactory.set(impl, setLocals, locals);
                    Integer key = hashCode;
                    NodeSetter setKey = ScreenUtils.SET_COMPOSITE_KEY;
                    ModifierFactory.set(impl, setKey, key);
                    ModifierFactory.applyPending(impl);
                    NodeSetter setModifier = ScreenUtils.SET_MODIFIER;
                    ModifierFactory.set(impl, setModifier, materialized);
                    String caption = ModifierFactory.stringResource(R.string.settings_image_allowlist_caption, impl);
                    LocalKey typographyKey = Typographies.LOCAL;
                    TextStyleSpec captionStyle = ((AppTypography) impl.consume(typographyKey)).body;
                    LocalKey colorsKey = ColorSchemes.LOCAL;
                    long captionColor = ((AppColors) impl.consume(colorsKey)).secondaryText;
                    TextRenderer.text(caption, ColorConverter.paddingSymmetric(theme, 16.0f, 8.0f), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, impl, 48, 0, 131064);
                    // A full-width row with 8 horizontal padding holds the buttons, which are
                    // spaced 8 apart.
                    ChainableModifier rowModifier = ColorConverter.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(theme, 1.0f), 8.0f, 0.0f, 2);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new AlignmentLambda((byte) 3)), ScreenUtils.VERTICAL_TOP, impl, 6);
                    int hashCode1 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals1 = impl.currentLocals();
                    ChainableModifier materialized1 = Deferreds.materialize(impl, rowModifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ModifierFactory.set(impl, setPolicy, rowPolicy);
                    ModifierFactory.set(impl, setLocals, locals1);
                    ComposeNodes.setCompositeKey(hashCode1, impl, setKey, impl);
                    ModifierFactory.set(impl, setModifier, materialized1);
                    // The add action captures only dialogVisible. It is built once, while the slot
                    // still holds the empty marker, and reused after that.
                    Object addAction = impl.rememberedValue();
                    if (addAction == emptyState) {
                        addAction = new DraftFieldSetter(dialogVisible, (byte) 11);
                        impl.updateRememberedValue(addAction);
                    }
                    ActionRunner.textButton((Task) addAction, null, false, null, null, null, ComposeFragments.ADD_CONTENT, impl, 805306374, 510);
                    // The clear button appears only while the allowlist set is non-empty. Each arm
                    // opens and closes its own replace group, so both arms make matching start and
                    // end calls.
                    if (!((Collection) (Set) expandedState.getValue()).isEmpty()) {
                        impl.startReplaceGroup(-1884493507);
                        boolean h1 = impl.changedInstance(settingsStore);
                        Object clearAction = impl.rememberedValue();
                        // The bound reference to clearImageAllowlist is rebuilt whenever a
                        // different settingsStore instance arrives, so the button calls the
                        // current store.
                        if (h1 || clearAction == emptyState) {
                            clearAction = new BoundMethodRef(0, settingsStore, SettingsStore.class, "clearImageAllowlist", "clearImageAllowlist()V", 0, (byte) 23);
                            impl.updateRememberedValue(clearAction);
                        }
                        ActionRunner.textButton((Task) (ReferenceFunction) clearAction, null, false, null, null, null, ComposeFragments.CLEAR_CONTENT, impl, 805306368, 510);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-1884299385);
                        impl.end(false);
                    }
                    // Closes the button row; the end(true) after the list section closes the root
                    // column.
                    impl.end(true);
                    // An empty set shows the empty-state text in the caption's style. Otherwise a
                    // lazy column weighted 1 takes the rest of the column, with items supplied by
                    // a callback that is rebuilt when the state or the store changes.
                    if (((Set) expandedState.getValue()).isEmpty()) {
                        impl.startReplaceGroup(1070960288);
                        String emptyText = ModifierFactory.stringResource(R.string.settings_image_allowlist_empty, impl);
                        TextStyleSpec emptyStyle = ((AppTypography) impl.consume(typographyKey)).body;
                        long emptyColor = ((AppColors) impl.consume(colorsKey)).secondaryText;
                        TextRenderer.text(emptyText, ColorConverter.paddingSymmetric(theme, 16.0f, 8.0f), emptyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, impl, 48, 0, 131064);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1071337961);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        // The non-short-circuit | evaluates both change checks on every pass.
                        boolean h2 = impl.changed(expandedState) | impl.changedInstance(settingsStore);
                        Object itemsContent = impl.rememberedValue();
                        if (h2 || itemsContent == emptyState) {
                            itemsContent = new SwitchCallback(expandedState, settingsStore, (byte) 25);
                            impl.updateRememberedValue(itemsContent);
                        }
                        AbstractChoiceState.lazyColumn(weight, null, null, null, null, null, false, null, (UnaryCallback) itemsContent, impl, 0, 510);
                        impl.end(false);
                    }
                    impl.end(true);
                    // The dialog is emitted only while dialogVisible holds true. The four
                    // rememberedValue reads below each return a different slot, as their casts
                    // show, so their order must stay fixed.
                    if ((Boolean) dialogVisible.getValue()) {
                        impl.startReplaceGroup(1274632730);
                        Object inputValue = impl.rememberedValue();
                        if (inputValue == emptyState) {
                            inputValue = Builders.stateOf("");
                            impl.updateRememberedValue(inputValue);
                        }
                        ObservableState hostInput = (ObservableState) inputValue;
                        Object focusValue = impl.rememberedValue();
                        FocusHandle focusHandle = (FocusHandle) (focusValue == emptyState ? ComposeNodes.createFocusHandle(impl) : focusValue);
                        Object errorValue = impl.rememberedValue();
                        if (errorValue == emptyState) {
                            errorValue = Builders.stateOf(Boolean.FALSE);
                            impl.updateRememberedValue(errorValue);
                        }
                        ObservableState errorState = (ObservableState) errorValue;
                        Object dismissAction = impl.rememberedValue();
                        if (dismissAction == emptyState) {
                            dismissAction = new DraftFieldSetter(dialogVisible, (byte) 12);
                            impl.updateRememberedValue(dismissAction);
                        }
                        // The dialog gets the dismiss action and three composable lambdas. The
                        // first is built from settingsStore, the input state and dialogVisible,
                        // the second from dialogVisible alone, and the third from the store, the
                        // focus handle, the input, the error state and dialogVisible.
                        AlertDialogs.dialog((Task) dismissAction, ComposeHelpers.composableLambda(251217410, new SettingsRowsLambda(settingsStore, hostInput, dialogVisible, (byte) 0), impl), null, ComposeHelpers.composableLambda(535202948, new CallbackSetter(dialogVisible, (byte) 9), impl), ComposeFragments.DIALOG_TITLE, ComposeHelpers.composableLambda(-1186302393, new ComposeLambdaBlock(settingsStore, focusHandle, hostInput, errorState, dialogVisible, (byte) 14), impl), null, 0L, 0L, 0L, 0L, null, impl, 1772598, 16276);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(1276803629);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Draws one chip per AccountLevel in list order; an empty list emits nothing.
                Iterable iterable = (List) firstValue;
                AccountLevel selected = (AccountLevel) secondValue;
                UnaryCallback onSelect = (UnaryCallback) thirdValue;
                SizeTypeDescriptor rowScope = (SizeTypeDescriptor) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // The same flag check as in the cases above, using the shared i (2) for a row
                    // scope that has not changed.
                    intValue |= ((UiComposerImpl) composer).changed(rowScope) ? 4 : i;
                }
                boolean z2 = (intValue & 19) != 18;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    Iterator<Object> it = iterable.iterator();
                    while (it.hasNext()) {
                        AccountLevel accountLevel = (AccountLevel) it.next();
                        String label = ModifierFactory.stringResource(accountLevel.labelRes, impl);
                        // Only the level that is the same object as selected is marked chosen; a
                        // null selected marks none.
                        boolean isSelected = accountLevel == selected;
                        // The click callback is rebuilt when onSelect changes or when the level at
                        // this position has a different ordinal, so reordering the list refreshes
                        // it.
                        boolean f = impl.changed(onSelect) | impl.changedInt(accountLevel.ordinal());
                        Object onClick = impl.rememberedValue();
                        if (f || onClick == emptyState) {
                            onClick = new SelectCallback(onSelect, accountLevel, (byte) 28);
                            impl.updateRememberedValue(onClick);
                        }
                        // Each chip has weight 1 in the row, so the chips split the width equally;
                        // three chips get a third each.
                        ChoiceChips.chip(0, impl, (Task) onClick, rowScope.weight(1.0f, true), label, isSelected);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // The scope argument obj is unused here, so the flags are tested with mask 17 and
                // only bit 16 and bit 0 count. For example, 16 gives z2 false and 17 gives true.
                LocalDate date = (LocalDate) firstValue;
                LocalDate today = (LocalDate) secondValue;
                Palette palette = (Palette) thirdValue;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z2 = (intValue & 17) != 16;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    // A full-width row with 16 on both sides, CalendarScreens.topPadding on top
                    // and 12 below, centred vertically.
                    ChainableModifier modifier = ColorConverter.paddingSides(SizeModifiers.fillMaxWidth(theme, 1.0f), 16.0f, CalendarScreens.topPadding, 16.0f, 12.0f);
                    VerticalAlignment center = ScreenUtils.VERTICAL_CENTER;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, center, impl, 48);
                    int hashCode = Long.hashCode(impl.compoundKey);
                    LocalsMap locals = impl.currentLocals();
                    ChainableModifier materialized = Deferreds.materialize(impl, modifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ModifierFactory.set(impl, ScreenUtils.SET_MEASURE_POLICY, rowPolicy);
                    ModifierFactory.set(impl, ScreenUtils.SET_LOCALS, locals);
                    Integer key = hashCode;
                    ModifierFactory.set(impl, ScreenUtils.SET_COMPOSITE_KEY, key);
                    ModifierFactory.applyPending(impl);
                    ModifierFactory.set(impl, ScreenUtils.SET_MODIFIER, materialized);
                    // The date is formatted with whatever pattern localizedPattern returns for
                    // these two pattern strings.
                    String formatted = date.format(CalendarScreens.localizedPattern("EEEEdMMMM", "EEEE d MMMM"));
                    TextStyleSpec titleStyle = TextStyleDefaults.TITLE;
                    // Today's date is drawn in palette.highlight and any other date in
                    // palette.content.
                    TextRenderer.text(formatted, null, date.equals(today) ? palette.highlight : palette.content, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131066);
                    // Only today's heading gets an 8-wide spacer and the widget_agenda_today
                    // badge. The else arm's empty group keeps the start and end calls balanced.
                    if (date.equals(today)) {
                        impl.startReplaceGroup(-1021817115);
                        LayoutPrimitives.spacer(impl, SizeModifiers.width(theme, 8.0f));
                        ComposeUtils.badge(ModifierFactory.stringResource(R.string.widget_agenda_today, impl), null, impl, 0);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-1021638369);
                        impl.end(false);
                    }
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Reads stager from first, dispatcher from second and state from third, matching
                // what the constructor assigned.
                AttachmentStager stager = (AttachmentStager) firstValue;
                ObservableState state = (ObservableState) thirdValue;
                LauncherDispatcher dispatcher = (LauncherDispatcher) secondValue;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z2 = (intValue & 17) != 16;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    // The non-short-circuit | evaluates all three change checks every time. The
                    // launch callback is rebuilt if any of them reports a change or if the slot is
                    // still empty.
                    boolean changed = impl.changedInstance(stager) | impl.changed(state) | impl.changedInstance(dispatcher);
                    Object onLaunch = impl.rememberedValue();
                    if (changed || onLaunch == emptyState) {
                        onLaunch = new LaunchLambda(stager, dispatcher, state, (byte) 12);
                        impl.updateRememberedValue(onLaunch);
                    }
                    ComposeRecipientsKt.launchButton((Task) onLaunch, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Draws two action buttons, each weighted 1 in the row scope: copy, which uses the
                // clipboard writer and the contact, and write, which uses onWrite and the contact.
                ClipboardWriterContract clipboardWriterContract = (ClipboardWriterContract) firstValue;
                ContactItem contactItem = (ContactItem) secondValue;
                UnaryCallback onWrite = (UnaryCallback) thirdValue;
                SizeTypeDescriptor rowScope = (SizeTypeDescriptor) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).changed(rowScope) ? 4 : 2;
                }
                // This gives the same result as the plain comparison, because z is false.
                boolean z2 = (intValue & 19) != 18 ? true : z;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    String copyLabel = ModifierFactory.stringResource(R.string.gl_people_copy, impl);
                    String contentDescription = ModifierFactory.stringResource(R.string.gl_people_copy_address, impl);
                    IconVector copyIcon = GlSpec.copyIcon();
                    ChainableModifier copyModifier = rowScope.weight(1.0f, true);
                    // Each callback is rebuilt on its own: copy when the writer or the contact
                    // instance changes, and write below when onWrite or the contact changes.
                    boolean copyChanged = impl.changedInstance(clipboardWriterContract) | impl.changedInstance(contactItem);
                    Object onCopy = impl.rememberedValue();
                    if (copyChanged || onCopy == emptyState) {
                        onCopy = new ContactActionWrapper(clipboardWriterContract, contactItem, (byte) 2);
                        impl.updateRememberedValue(onCopy);
                    }
                    GlSpec.actionButton(copyLabel, copyIcon, (Task) onCopy, copyModifier, contentDescription, impl, 0, 0);
                    String writeLabel = ModifierFactory.stringResource(R.string.gl_people_write, impl);
                    IconVector writeIcon = IconSet.editIcon();
                    boolean writeChanged = impl.changed(onWrite) | impl.changedInstance(contactItem);
                    Object onWriteClick = impl.rememberedValue();
                    if (writeChanged || onWriteClick == emptyState) {
                        onWriteClick = new DecorateInsetsSwitch(onWrite, contactItem, (byte) 2);
                        impl.updateRememberedValue(onWriteClick);
                    }
                    // Unlike the copy button, the write button passes no content description.
                    GlSpec.actionButton(writeLabel, writeIcon, (Task) onWriteClick, rowScope.weight(1.0f, true), null, impl, 0, 16);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any variant other than 0 to 5 ends up here and expects a CalendarEventRef, a
                // CalendarEvent and a Palette.
                CalendarEventRef calendarEventRef = (CalendarEventRef) firstValue;
                CalendarEvent ev = (CalendarEvent) secondValue;
                Palette palette = (Palette) thirdValue;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z2 = (intValue & 17) != 16 ? true : z;
                int i2 = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(i2, z2)) {
                    // The body is gl_cal_event_remove_body filled with the ref's title and the
                    // event's calendar name, and it is drawn in palette.content.
                    String stringResource = ModifierFactory.formattedStringResource(R.string.gl_cal_event_remove_body, new Object[]{calendarEventRef.title, ev.calendarName}, impl);
                    TextStyleSpec bodyStyle = TextStyleDefaults.BODY;
                    long color = palette.content;
                    TextRenderer.text(stringResource, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. Nothing checks that the three objects fit the variant, so a mismatch
     * shows up as a ClassCastException when invoke casts them.
     */
    public ComposeSectionBlock(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
