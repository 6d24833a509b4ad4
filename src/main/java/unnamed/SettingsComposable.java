/*
 * Supplies five composable bodies for settings and setup screens through one three-argument lambda
 * class. Each constructor fixes kind and spreads its six captured values over the same six Object
 * fields, with a different slot mapping per constructor. invoke casts the values back according to
 * kind: filter settings, a size-bounded scrolling column, calendar visibility, tag selection and
 * the provider picker. invoke's arguments are a scope, the composer and an int of change flags,
 * and each branch either emits its nodes or calls skipToGroupEnd. Event callbacks are kept in the
 * composer's remembered slots and are rebuilt only when the values they depend on are reported
 * changed.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.settings.MailTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas for the settings and setup screens; {@link #kind}
 * selects which body {@link #invoke} runs and how the captured values are read.
 */
public final class SettingsComposable implements ComposableLambda3 {
    /**
     * Selects the branch of invoke. Values 0 to 3 have their own cases, and any other value, such
     * as the 4 set by the last constructor, runs the default branch.
     */
    public final byte kind;
    /**
     * What each of these six slots holds depends on kind. The constructor for a kind sets the
     * mapping, and the matching invoke case must cast the slots the same way, so changing one
     * means changing the other.
     */
    public final Object mailContentScope;
    public final Object actionSize;
    public final Object callback;
    public final Object modifier;
    public final Object content;
    public final Object dsn;

    /**
     * Kind 0, the filter settings screen: filter state, retry task, filter-change function, add
     * and save tasks, and the saving flag.
     */
    public SettingsComposable(FilterState filterState, Task task, Function2 function2, Task task2, Task task3, MutableState mutableState) {
        this.kind = 0;
        this.mailContentScope = filterState;
        this.actionSize = task;
        this.dsn = function2;
        this.modifier = task2;
        this.callback = task3;
        this.content = mutableState;
    }

    /**
     * Kind 3, tag selection. Here colors goes into modifier and onManage into actionSize, which
     * differs from the slots other kinds use for similar values.
     */
    public SettingsComposable(List tags, LansalinColors colors, List selectedTags, Task onManage, TagSelections selections, Function2 content) {
        this.kind = 3;
        this.mailContentScope = tags;
        this.modifier = colors;
        this.callback = selectedTags;
        this.actionSize = onManage;
        this.content = selections;
        this.dsn = content;
    }

    /**
     * Kind 1, the scrolling column: base modifier, expand state, list state, source holder,
     * padding and the column's content.
     */
    public SettingsComposable(Modifier modifier, State expandedState, ListState listState, SourceHolder sourceHolder, PaddingValues paddingValues, ColumnContent columnContent) {
        this.kind = 1;
        this.mailContentScope = modifier;
        this.actionSize = expandedState;
        this.modifier = listState;
        this.callback = sourceHolder;
        this.dsn = paddingValues;
        this.content = columnContent;
    }

    /**
     * Kind 2, the calendar list: colors, calendars, the kept-on-device flag, the toggle and edit
     * callbacks, and the edit target state.
     */
    public SettingsComposable(LansalinColors colors, List calendars, MutableState keptOnDevice, Function2 onToggle, EditCallback onEdit, MutableState editTarget) {
        this.kind = 2;
        this.mailContentScope = colors;
        this.actionSize = calendars;
        this.content = keptOnDevice;
        this.dsn = onToggle;
        this.modifier = onEdit;
        this.callback = editTarget;
    }

    /**
     * Kind 4, the provider picker, which invoke handles in its default case.
     */
    public SettingsComposable(Function1 onSelect, Launcher launcher, CoroutineScope scope, Context context, MutableState providers, SyncHandle syncHandle) {
        this.kind = 4;
        this.mailContentScope = onSelect;
        this.actionSize = launcher;
        this.modifier = scope;
        this.callback = context;
        this.content = providers;
        this.dsn = syncHandle;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        // Values shared by all branches are fetched once here. empty is compared with
        // rememberedValue to detect a slot that holds nothing yet.
        VerticalArrangement top = Arrangements.top;
        NodeConstructor nodeConstructor = LayoutNode.constructor;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        DefaultState empty = Empty.INSTANCE;
        Object dsn = this.dsn;
        Object content = this.content;
        Object callback = this.callback;
        Object modifier = this.modifier;
        Object actionSize = this.actionSize;
        Object mailContentScope = this.mailContentScope;

        switch (kind) {
            case 0: {
                FilterState filters = (FilterState) mailContentScope;
                Task onRetry = (Task) actionSize;
                Function2 onFilterChange = (Function2) dsn;
                Task onAddFilter = (Task) modifier;
                Task onSaveFilters = (Task) callback;
                MutableState savingFilters = (MutableState) content;
                LayoutScope layoutScope = (LayoutScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // When the caller has not reported whether the scope changed (bits 0x6 clear), the
                // composer is asked. The answer sets 4 for changed and 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                // Skipping is allowed only when the masked flags equal 18: bit 0x10 set, the scope
                // reported unchanged (2) and bit 1 clear. For example, flags of 18 mask to 18 and
                // may skip, while 20, a changed scope, masks to 20 and runs.
                boolean shouldRun = (changedFlags & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // Emits a box node that fills the scope. The existing node is reused when not
                    // inserting, and the measure policy, locals and key hash are set before the
                    // materialized modifier; the other branches repeat this sequence.
                    Modifier boxModifier = UiUtils.scoped(SizeModifier.fillMaxSize, layoutScope);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ScreenUtils.topStart, false);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef locals = impl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(impl, boxModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeSupport.set(impl, ScreenUtils.setMeasurePolicy, boxPolicy);
                    ComposeSupport.set(impl, ScreenUtils.setLocals, locals);
                    ComposeSupport.set(impl, ScreenUtils.setCompositeKeyHash, keyHash);
                    ComposeSupport.updateNode(impl);
                    ComposeSupport.set(impl, ScreenUtils.setModifier, materialized);
                    // Only the first matching state is shown, so loading hides every other state.
                    // The filter list appears only with an account, with filters supported and
                    // with failedOperation not LOAD.
                    if (filters.loading) {
                        // Each branch opens a group under its own key, so switching branches
                        // replaces the old content.
                        impl.startReplaceGroup(-498449182);
                        Alignment center = ScreenUtils.center;
                        ProgressIndicators.circular(BoxScope.INSTANCE.align(modifierRoot, center), 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 62);
                        impl.endGroup(false);
                    } else if (filters.noAccount) {
                        impl.startReplaceGroup(-498446135);
                        // The no-account and unsupported messages get no action. Only the load
                        // error gets onRetry.
                        FilterScreens.message(ComposeSupport.stringResource(R.string.settings_vacation_no_account, impl), null, impl, 6, 2);
                        impl.endGroup(false);
                    } else if (!filters.supported) {
                        impl.startReplaceGroup(-498442839);
                        FilterScreens.message(ComposeSupport.stringResource(R.string.settings_filters_unsupported, impl), null, impl, 6, 2);
                        impl.endGroup(false);
                    } else if (filters.failedOperation == LoadState.LOAD) {
                        impl.startReplaceGroup(-498438817);
                        FilterScreens.message(FilterScreens.errorMessage(filters, R.string.settings_vacation_load_error, impl), onRetry, impl, 6, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-498432854);
                        // This handler is built only when the slot is empty, because no change
                        // check comes before it, so the first instance is kept.
                        Object onReloadAll = impl.rememberedValue();
                        if (onReloadAll == empty) {
                            onReloadAll = new ToggleHandler(savingFilters, (byte) 15);
                            impl.updateRememberedValue(onReloadAll);
                        }
                        Function1 reloadHandler = (Function1) onReloadAll;
                        // The non-short-circuit | makes both change checks run each time, whatever
                        // the first one returns. The save action is rebuilt when the save task or
                        // the filters instance changes.
                        boolean saveChanged = impl.changed(onSaveFilters) | impl.changedInstance(filters);
                        Object onSave = impl.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new SaveFiltersAction(onSaveFilters, filters, savingFilters);
                            impl.updateRememberedValue(onSave);
                        }
                        FilterScreens.filterList(filters, onFilterChange, onAddFilter, reloadHandler, (Task) onSave, impl, 3072);
                        impl.endGroup(false);
                    }
                    // Closes the box node opened by startReusableNode.
                    impl.endGroup(true);
                } else {
                    // Nothing relevant changed, so the output from the last pass is kept.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier baseModifier = (Modifier) mailContentScope;
                State state = (State) actionSize;
                ListState listState = (ListState) modifier;
                SourceHolder sourceHolder = (SourceHolder) callback;
                PaddingValues paddingValues = (PaddingValues) dsn;
                ColumnContent columnContent = (ColumnContent) content;
                ViewportMetrics constraints = (ViewportMetrics) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // Uses the same change probe as kind 0, here applied to the viewport metrics.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // The pane takes 84% of the available height, but no more than 360dp.
                    float maxHeight = constraints.maxHeight() * 0.84F;
                    Dp dp = new Dp(maxHeight);
                    Dp dp2 = new Dp(360.0F);
                    // The width is the smaller of the two values, and then the full height is
                    // taken. For example, a max height of 500 gives 420, which is capped to 360,
                    // while 300 gives 252.
                    Modifier sized = SizeModifier.width(baseModifier, (dp.compareTo(dp2) > 0 ? dp2 : dp).value).then(SizeModifier.fillMaxHeight);
                    boolean stateChanged = impl.changed(state);
                    Object onPositioned = impl.rememberedValue();
                    // The position and scroll callbacks both wrap state and are rebuilt whenever
                    // it changes. They differ only in the byte passed, 8 or 9.
                    if (stateChanged || onPositioned == empty) {
                        onPositioned = new ExpandToggle(state, (byte) 8);
                        impl.updateRememberedValue(onPositioned);
                    }
                    Modifier observed = Modifiers.withCallback(sized, (Function1) onPositioned);
                    boolean stateChanged2 = impl.changed(state);
                    Object onScroll = impl.rememberedValue();
                    if (stateChanged2 || onScroll == empty) {
                        onScroll = new ExpandToggle(state, (byte) 9);
                        impl.updateRememberedValue(onScroll);
                    }
                    Modifier scrolled = Sections.scrollable(observed, listState, sourceHolder, (Function1) onScroll, impl, 0);
                    Object remembered = impl.rememberedValue();
                    // The interaction source comes from the remembered slot, or from
                    // newInteractionSource when the slot is empty.
                    InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposerHelpers.newInteractionSource(impl) : remembered);
                    Object onClick = impl.rememberedValue();
                    // The click handler is made only when its slot is empty. clickable gets it
                    // together with the interaction source.
                    if (onClick == empty) {
                        onClick = new NoOpHandler((byte) 21);
                        impl.updateRememberedValue(onClick);
                    }
                    // Modifiers apply in order: scroll handling, then click, then top and bottom
                    // padding taken from paddingValues, then vertical scrolling with a remembered
                    // scroll state.
                    Modifier columnModifier = RuntimeHelpers.verticalScroll(UiUtils.padding(ComposeUtils.clickable(scrolled, interactionSource, null, false, null, (Task) onClick, 28), 0.0F, paddingValues.top(), 0.0F,
                            paddingValues.bottom(), 5), RuntimeHelpers.rememberScrollState(impl), true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, ScreenUtils.start, impl, 0);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef locals = impl.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(impl, columnModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeSupport.set(impl, ScreenUtils.setMeasurePolicy, columnPolicy);
                    ComposeSupport.set(impl, ScreenUtils.setLocals, locals);
                    ComposeSupport.set(impl, ScreenUtils.setCompositeKeyHash, keyHash);
                    ComposeSupport.updateNode(impl);
                    ComposeSupport.set(impl, ScreenUtils.setModifier, materialized);
                    // Children are composed inside the column node before endGroup(true) closes
                    // it.
                    columnContent.render(ColumnScopeImpl.INSTANCE, impl, 6);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LansalinColors colors = (LansalinColors) mailContentScope;
                Iterable calendars = (List) actionSize;
                State keptOnDevice = (MutableState) content;
                Function2 onToggle = (Function2) dsn;
                EditCallback onEdit = (EditCallback) modifier;
                MutableState editTarget = (MutableState) callback;
                ColumnScopeImpl columnScope = (ColumnScopeImpl) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // The column-scope cases do no change probe. They compare flags masked with 0x11
                // against 16, so skipping needs bit 0x10 set and bit 1 clear.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                int skipFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    Sections.header(ComposeSupport.stringResource(R.string.calendars_title, impl), Icons.calendar(), null,
                            ComposeSupport.stringResource(R.string.calendars_hidden_note, impl), impl, 0, 4);
                    // The note is shown only while the kept-on-device state holds true. The else
                    // branch opens an empty group so that both outcomes keep distinct keys.
                    if ((Boolean) keptOnDevice.getValue()) {
                        impl.startReplaceGroup(476329127);
                        String note = ComposeSupport.stringResource(R.string.calendar_edit_kept_on_device, impl);
                        TextStyle caption = TextStyleDefaults.caption;
                        long secondaryText = colors.textSecondary;
                        Texts.text(note, TestTags.tag(UiUtils.symmetricPadding(modifierRoot, 20.0F, 8.0F), "lansalin-calendar-kept-on-device"), secondaryText, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, caption, impl, 0, 0, 131064);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(476712876);
                        impl.endGroup(false);
                    }
                    // The loop runs inside one group with no key per calendar.
                    impl.startReplaceGroup(-677355948);
                    for (CalendarInfo calendar : (Iterable<CalendarInfo>) calendars) {
                        Sections.divider(null, impl, 0);
                        Modifier fullWidth = SizeModifier.fillMaxWidth(modifierRoot, 1.0F);
                        boolean visible = calendar.visible;
                        CalendarEntry entry = calendar.entry;
                        // The id goes into the test tags of the row and of the edit button, so
                        // each calendar's controls can be found by id.
                        int calendarId = entry.id;
                        AccessibilityRole role = new AccessibilityRole(2);
                        // The toggle callback is rebuilt when onToggle or this calendar changes,
                        // so it captures the current entry.
                        boolean toggleChanged = impl.changed(onToggle) | impl.changed(calendar);
                        Object onCheckedChange = impl.rememberedValue();
                        if (toggleChanged || onCheckedChange == empty) {
                            onCheckedChange = new CalendarToggleAction(onToggle, calendar, (byte) 0);
                            impl.updateRememberedValue(onCheckedChange);
                        }
                        // The whole row is toggleable, with the calendar's visible flag as its
                        // state and the switch role, and it is padded by 20 and 12.
                        Modifier rowModifier = TestTags.tag(UiUtils.symmetricPadding(Toggleables.toggleable(fullWidth, visible, role, (Function1) onCheckedChange), 20.0F, 12.0F),
                                "lansalin-calendar-toggle-" + calendarId);
                        VerticalAlignment centerVertically = ScreenUtils.centerVertically;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef locals = impl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(impl, rowModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = ScreenUtils.setMeasurePolicy;
                        ComposeSupport.set(impl, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = ScreenUtils.setLocals;
                        ComposeSupport.set(impl, setLocals, locals);
                        NodeSetter setKeyHash = ScreenUtils.setCompositeKeyHash;
                        ComposeSupport.set(impl, setKeyHash, keyHash);
                        ComposeSupport.updateNode(impl);
                        NodeSetter setModifier = ScreenUtils.setModifier;
                        ComposeSupport.set(impl, setModifier, materialized);
                        // Row content runs in this order: color dot, a spacer 16 wide, a weighted
                        // column with the name and an optional device-only caption, then the edit
                        // button or a spacer 12 wide, then the switch.
                        CalendarScreensKt.ColorDot(entry, null, impl, 0);
                        Spacers.spacer(impl, SizeModifier.width(modifierRoot, 16.0F));
                        // Weight 1 with fill lets the text column take the width left after the
                        // dot, the spacers and the trailing controls.
                        WeightModifierImpl weight = new WeightModifierImpl(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, ScreenUtils.start, impl, 0);
                        int keyHash2 = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef locals2 = impl.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifiers.materialize(impl, weight);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeSupport.set(impl, setMeasurePolicy, columnPolicy);
                        ComposeSupport.set(impl, setLocals, locals2);
                        ComposerHelpers.setKeyHash(keyHash2, impl, setKeyHash, impl);
                        ComposeSupport.set(impl, setModifier, materialized2);
                        String label = CalendarScreensKt.displayName(calendar, impl);
                        TextStyle body = TextStyleDefaults.body;
                        Texts.text(label, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, body, impl, 0, 24960, 110586);
                        if (calendar.localOnly) {
                            impl.startReplaceGroup(-940409429);
                            String deviceOnly = ComposeSupport.stringResource(R.string.calendar_device_only, impl);
                            TextStyle caption = TextStyleDefaults.caption;
                            Texts.text(deviceOnly, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, caption, impl, 0, 24576, 114682);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-940126213);
                            impl.endGroup(false);
                        }
                        // Closes the text column, while the row stays open for the trailing
                        // controls.
                        impl.endGroup(true);
                        // onEdit is tested only for null here. The button's action is built from
                        // the calendar and editTarget instead, and it is rebuilt only when the
                        // calendar changes.
                        if (onEdit != null) {
                            impl.startReplaceGroup(1553264600);
                            boolean calendarChanged = impl.changed(calendar);
                            Object onEditClick = impl.rememberedValue();
                            if (calendarChanged || onEditClick == empty) {
                                onEditClick = new CalendarEditAction(calendar, editTarget, (byte) 29);
                                impl.updateRememberedValue(onEditClick);
                            }
                            IconButtons.iconButton((Task) onEditClick, TestTags.tag(modifierRoot, "lansalin-calendar-edit-" + calendarId), false, null, null,
                                    RuntimeHelpers.composableLambda(-800833404, new EditIconContent(colors, (byte) 0), impl), impl, 1572864, 60);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(1553839154);
                            Spacers.spacer(impl, SizeModifier.width(modifierRoot, 12.0F));
                            impl.endGroup(false);
                        }
                        // The switch mirrors calendar.visible and gets a null handler, so changes
                        // go through the row's toggleable.
                        ToggleSwitch.switchControl(calendar.visible, null, impl, 0);
                        // Closes the row node, so the next calendar starts a fresh row.
                        impl.endGroup(true);
                    }
                    impl.endGroup(false);
                    Sections.footer(0, impl);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3 reads colors from modifier and onManage from actionSize, matching its
                // constructor.
                List tags = (List) mailContentScope;
                LansalinColors colors = (LansalinColors) modifier;
                List selectedTags = (List) callback;
                Task onManage = (Task) actionSize;
                TagSelections selections = (TagSelections) content;
                Function2 onTagToggle = (Function2) dsn;
                ColumnScopeImpl columnScope = (ColumnScopeImpl) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // Uses the same skip rule as kind 2.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                int skipFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    String title = ComposeSupport.stringResource(R.string.settings_tags_title, impl);
                    IconImage icon = TagIcons.tag();
                    String placeholder;
                    // With no tags, the header gets no hint. An empty group takes the place of the
                    // hint lookup, so each case keeps its own key.
                    if (tags.isEmpty()) {
                        impl.startReplaceGroup(2137713838);
                        impl.endGroup(false);
                        placeholder = null;
                    } else {
                        placeholder = ComposerHelpers.stringInGroup(impl, 207506207, R.string.gl_thread_tags_tap_hint, impl, false);
                    }
                    Sections.header(title, icon, null, placeholder, impl, 0, 4);
                    Sections.divider(null, impl, 0);
                    // The empty-state text depends only on the tag definitions. Selected keywords
                    // that have no definition still get rows further down.
                    if (tags.isEmpty()) {
                        impl.startReplaceGroup(2137881735);
                        String emptyText = ComposeSupport.stringResource(R.string.gl_thread_tags_empty, impl);
                        TextStyle hint = TextStyleDefaults.hint;
                        long secondaryText = colors.textSecondary;
                        Texts.text(emptyText, UiUtils.symmetricPadding(modifierRoot, 20.0F, 16.0F), secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hint, impl, 0, 0,
                                131064);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(2138487475);
                        impl.endGroup(false);
                    }
                    impl.startReplaceGroup(207532162);
                    // For each defined tag, a pending choice in selections takes precedence over
                    // whether selectedTags holds the keyword.
                    for (MailTag tag : (List<MailTag>) tags) {
                        String keyword = tag.keyword;
                        Boolean pending = (Boolean) selections.get(keyword);
                        boolean checked;
                        if (pending != null) {
                            checked = pending;
                        } else {
                            checked = selectedTags.contains(keyword);
                        }
                        // A pending choice that matches the saved state is no longer pending.
                        if (RuntimeHelpers.areEqual(selections.get(keyword), selectedTags.contains(keyword))) {
                            // For example, take "work" saved as selected with a pending true.
                            // checked is true and the entry is dropped, so the next pass reads
                            // true from selectedTags alone. A pending false stays, because it
                            // differs from the saved state.
                            selections.remove(keyword);
                        }
                        String label = tag.label;
                        // From here on, keyword holds the display text: the label when it is not
                        // blank, otherwise the keyword itself. The click handler still receives
                        // the tag.
                        if (!StringUtils.isBlank(label)) {
                            keyword = label;
                        }
                        long color = UiUtils.toColor(tag.resolveColor().argb);
                        // The click handler is rebuilt when the tag instance, its checked value or
                        // onTagToggle changes.
                        boolean tagChanged = impl.changedInstance(tag) | impl.changedBoolean(checked) | impl.changed(onTagToggle);
                        Object onClick = impl.rememberedValue();
                        if (tagChanged || onClick == empty) {
                            onClick = new TagToggle(selections, tag, checked, onTagToggle, (byte) 1);
                            impl.updateRememberedValue(onClick);
                        }
                        TagRows.tagRow(keyword, color, checked, (Task) onClick, impl, 0);
                    }
                    impl.endGroup(false);
                    // Selected keywords that have no matching tag definition.
                    ArrayList orphanTags = new ArrayList<>();
                    Iterator iterator = selectedTags.iterator();
                    outer:
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String selected = (String) item;
                        // A selected keyword that matches any tag's keyword jumps to the next one
                        // through the labelled continue. With no tags, every selected keyword is
                        // kept.
                        if (!tags.isEmpty()) {
                            Iterator tagIterator = tags.iterator();
                            while (tagIterator.hasNext()) {
                                if (RuntimeHelpers.areEqual(((MailTag) tagIterator.next()).keyword, selected)) {
                                    continue outer;
                                }
                            }
                        }
                        orphanTags.add(item);
                    }
                    // Duplicates collapse into one row. selectedTags ["a", "a", "b"] with a tag
                    // for "b" yields orphanTags ["a", "a"] and the set {"a"}.
                    Iterable orphanKeywords = CollectionUtils.toSet(orphanTags);
                    impl.startReplaceGroup(207565779);
                    for (String keyword : (Iterable<String>) orphanKeywords) {
                        Boolean pending = (Boolean) selections.get(keyword);
                        boolean checked;
                        if (pending != null) {
                            checked = pending;
                        } else {
                            // An orphan comes from selectedTags, so with no pending choice it
                            // shows as checked. A pending true matches that saved state and is
                            // dropped.
                            checked = true;
                        }
                        if (RuntimeHelpers.areEqual(selections.get(keyword), Boolean.TRUE)) {
                            selections.remove(keyword);
                        }
                        // Orphans have no tag definition, so their color is derived from the
                        // keyword.
                        long color = UiUtils.toColor(TagColors.forKeyword(keyword).argb);
                        boolean keywordChanged = impl.changed(keyword) | impl.changedBoolean(checked) | impl.changed(onTagToggle);
                        Object onClick = impl.rememberedValue();
                        if (keywordChanged || onClick == empty) {
                            // Uses the same handler type as the tag rows, but is given the keyword
                            // string instead of a tag, plus a different byte.
                            onClick = new TagToggle(selections, keyword, checked, onTagToggle, (byte) 2);
                            impl.updateRememberedValue(onClick);
                        }
                        TagRows.tagRow(keyword, color, checked, (Task) onClick, impl, 0);
                    }
                    impl.endGroup(false);
                    // The manage row and its divider appear only when onManage is given.
                    if (onManage != null) {
                        impl.startReplaceGroup(2140048666);
                        Sections.divider(null, impl, 0);
                        Sections.actionRow(ComposeSupport.stringResource(R.string.gl_thread_tags_manage, impl), TagIcons.tag(), onManage, null, null, null, 0.0F, null,
                                false, impl, 0, 504);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(2140287955);
                        impl.endGroup(false);
                    }
                    Sections.footer(0, impl);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function1 onSelect = (Function1) mailContentScope;
                Launcher launcher = (Launcher) actionSize;
                CoroutineScope coroutineScope = (CoroutineScope) modifier;
                Context context = (Context) callback;
                State providerList = (MutableState) content;
                SyncHandle syncHandle = (SyncHandle) dsn;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // Uses the same skip rule as kinds 2 and 3.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                int skipFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, shouldRun)) {
                    // The provider list is read from state during composition, so the current list
                    // value is what gets shown.
                    List value = (List) providerList.getValue();
                    boolean selectChanged = impl.changed(onSelect);
                    Object onPick = impl.rememberedValue();
                    // The pick handler is rebuilt only when onSelect changes.
                    if (selectChanged || onPick == empty) {
                        onPick = new SelectionHandler(onSelect, (byte) 6);
                        impl.updateRememberedValue(onPick);
                    }
                    Function1 pickHandler = (Function1) onPick;
                    // The launch action is rebuilt when the launcher, coroutine scope or context
                    // changes instance. It also captures syncHandle.
                    boolean launchChanged = impl.changedInstance(launcher) | impl.changedInstance(coroutineScope) | impl.changedInstance(context);
                    Object onLaunch = impl.rememberedValue();
                    if (launchChanged || onLaunch == empty) {
                        onLaunch = new ProviderLaunchAction(launcher, coroutineScope, syncHandle, context, (byte) 17);
                        impl.updateRememberedValue(onLaunch);
                    }
                    // The list receives the pick and launch handlers and is followed by a divider.
                    ProviderLists.providerList(value, pickHandler, (Function1) onLaunch, null, impl, 0);
                    Dividers.divider(null, 0.0F, 0L, impl, 0, 7);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
