/*
 * One two-argument function whose behavior is chosen by the kind byte fixed at construction. first
 * and second are captured values, cast differently in each case; p1 and p2 are the call arguments.
 * Most kinds emit composable content, with p1 the composer and p2 either an Integer of change
 * flags or a value that is only null-checked. Other kinds build CollectionRecord values, route
 * slot entries, insert list entries or run a subcompose measure. Kind 4 creates a kind 5 instance
 * as each subcomposition's content, so those two cases work as a pair. Every composable case
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.JmapAddressBook;
import app.lansalin.core.jmap.model.JmapCalendar;

import java.util.List;
import java.util.Map;

public final class SwitchingComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 27 each have their own case, and any other value
     * draws the header list.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchingComposeLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Shared values for the cases: the empty modifier, the unit return value, the empty-slot
        // marker checked against remembered values, and the node constructor used when inserting.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Empty empty = SlotMarkers.EMPTY;
        ComposableOpenTarget composableOpenTarget = LayoutNode.CONSTRUCTOR;
        boolean alwaysFalse = false;
        switch (kind) {
            // Kinds 27 to 22, 18, 17, 15, 14, 12, 9 to 6 and 2 forward the captured values to a
            // composable. p2.getClass() throws NullPointerException on a null p2, and the callee
            // gets flags from updateChangedFlags instead of p2. The argument is 1, except 9 for
            // kind 25 and 49 for kind 18.
            case 27:
                p2.getClass();
                ComposeUtils2.Section(ResultKt.updateChangedFlags(1), (Composer) p1, (Function1) first, (ChainableModifier) second);
                return unit;
            case 26:
                p2.getClass();
                ObjectEquality.HeaderItemView((HeaderItem) first, (ChainableModifier) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 25:
                p2.getClass();
                ObjectEquality.ItemView((Item2) first, (ChainableModifier) second, (Composer) p1, ResultKt.updateChangedFlags(9));
                return unit;
            case 24:
                p2.getClass();
                ComposeRecipientsKt.ThemedSurface((Task) first, (ChainableModifier) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 23:
                p2.getClass();
                ComposeRecipientsKt.ContactRow((app.agenda.LansalinQuote) first, (ChainableModifier) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 22:
                p2.getClass();
                CalendarScreensKt.ColorDot((CalendarColor) first, (ChainableModifier) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 21:
                ViewMode viewMode = (ViewMode) second;
                int intValue = ((Integer) p2).intValue();
                ComposerImpl composer2 = (ComposerImpl) p1;
                // shouldExecute gets bit 0 of the flags and a test that the low two bits are not
                // 2. Flags 2 pass (0, false) and flags 3 pass (1, true). When it returns false the
                // group is skipped.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Emits a row node. The start-aligned, vertically centered policy is made
                    // first. The node is then started: created when inserting, reused otherwise.
                    // Its measure policy, locals, key hash and modifier are set before the two
                    // toggles, and end(true) closes it.
                    RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, ScreenUtils.CENTER_VERTICALLY, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    ChainableModifier materialized = Deferreds.materialize(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composableOpenTarget);
                    } else {
                        composer2.useNode();
                    }
                    ModifierFactory.set(composer2, ScreenUtils.SET_MEASURE_POLICY, rowPolicy);
                    ModifierFactory.set(composer2, ScreenUtils.SET_LOCALS, locals);
                    Integer keyHash = Integer.valueOf(hashCode);
                    ModifierFactory.set(composer2, ScreenUtils.SET_KEY_HASH, keyHash);
                    ModifierFactory.markUpdated(composer2);
                    ModifierFactory.set(composer2, ScreenUtils.SET_MODIFIER, materialized);
                    // Each toggle's ModeSwitch is rebuilt only when the state object or view mode
                    // ordinal changed, or the slot is empty. Byte 0 goes to the false toggle and
                    // byte 1 to the true one. The two remember reads come in fixed order, so each
                    // toggle keeps its own slot.
                    MutableState mutableState = (MutableState) first;
                    int ordinal = viewMode.ordinal();
                    boolean changed = composer2.changed(mutableState) | composer2.changedInt(ordinal);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ModeSwitch(viewMode, mutableState, (byte) 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    CalendarScreens.ModeToggle(false, (Task) remembered, composer2, 6);
                    MutableState mutableState2 = (MutableState) first;
                    int ordinal2 = viewMode.ordinal();
                    boolean changed2 = composer2.changed(mutableState2) | composer2.changedInt(ordinal2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ModeSwitch(viewMode, mutableState2, (byte) 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    CalendarScreens.ModeToggle(true, (Task) remembered2, composer2, 6);
                    composer2.end(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 20:
                SyncManager syncManager = (SyncManager) first;
                RetryPolicy retryPolicy = (RetryPolicy) second;
                int intValue2 = ((Integer) p2).intValue();
                ComposerImpl composer3 = (ComposerImpl) p1;
                if (composer3.shouldExecute(intValue2 & 1, ((intValue2 & 3) != 2 ? true : alwaysFalse))) {
                    ThemeSpec themeSpec;
                    // The theme uses themeOverride's value when non-null, else defaultTheme,
                    // together with the current colorTone. retryPolicy is passed to Themed as
                    // well.
                    ThemeProvider.Themed(new ThemeConfig((themeSpec = (ThemeSpec) syncManager.themeOverride.getValue()) == null ? syncManager.defaultTheme : themeSpec, (ColorTone) syncManager.colorTone.getValue()), false, retryPolicy, composer3, 0, 2);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 19:
                // Routes a slot entry, with p1 an index and p2 the entry. A RememberedEntry is
                // added to tracker.remembering. ScopeEntry and other types are left alone.
                // NodeEntry and Listener are first recorded against slotWriter at that index, then
                // forgotten or released.
                RememberTracker tracker = (RememberTracker) first;
                SlotWriter slotWriter = (SlotWriter) second;
                int intValue3 = ((Integer) p1).intValue();
                if (p2 instanceof RememberedEntry) {
                    tracker.remembering.add((RememberedEntry) p2);
                    return unit;
                }
                if (!(p2 instanceof ScopeEntry)) {
                    if (p2 instanceof NodeEntry) {
                        Closeables.record(slotWriter, intValue3, p2);
                        tracker.forget((NodeEntry) p2);
                        return unit;
                    } else if (p2 instanceof Listener) {
                        Closeables.record(slotWriter, intValue3, p2);
                        ((Listener) p2).release();
                        return unit;
                    }
                }
                return unit;
            case 18:
                Function1 function1 = (Function1) second;
                p2.getClass();
                Lists.FilterRuleRow((FilterRule) first, function1, (Composer) p1, ResultKt.updateChangedFlags(49));
                return unit;
            case 17:
                p2.getClass();
                Lists.ActionRow((Task) first, (RowStyle) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 16:
                int intValue4 = ((Integer) p2).intValue();
                ComposerImpl composer4 = (ComposerImpl) p1;
                // Renders the SlotHost's content with second as its entry when the flags allow.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ((SlotHost) first).content.render((Entry2) second, composer4, 0);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 15:
                List list = (List) second;
                p2.getClass();
                Result3.ListContent((ListModel) first, list, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 14:
                ContextMenuData contextMenuData = (ContextMenuData) second;
                p2.getClass();
                ContextMenuPopups.Popup((ContextMenuState) first, contextMenuData, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 13:
                ContextMenuState menuState = (ContextMenuState) second;
                int intValue5 = ((Integer) p2).intValue();
                ComposerImpl composer5 = (ComposerImpl) p1;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The popup data is a derived state remembered per provider. It is rebuilt
                    // when the provider changed or the slot is empty, and its current value is
                    // read on each composition.
                    boolean changed3 = composer5.changed((ContextMenuProvider) first);
                    Object remembered3 = composer5.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = DerivedStates.derivedStateOf(new BackgroundTask(0, (ContextMenuProvider) first, ContextMenuProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 13));
                        composer5.updateRememberedValue(remembered3);
                    }
                    ContextMenuPopups.Popup(menuState, (ContextMenuData) ((ExpandedState) remembered3).getValue(), composer5, 0);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 12:
                p2.getClass();
                ((CommandView) first).Render((app.mail.sync.Command) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 11:
                String str;
                JmapAddressBook jmapAddressBook = (JmapAddressBook) second;
                // Builds a contacts CollectionRecord: first and p1 must be non-null strings and p2
                // an Integer. A blank address book name is stored as null, so "  " becomes null
                // while "Work" stays.
                String str2 = (String) p1;
                int intValue6 = ((Integer) p2).intValue();
                str2.getClass();
                String str3 = (String) first;
                str3.getClass();
                String str4 = jmapAddressBook.name;
                if (StringUtils.isBlank(str4)) {
                    str = null;
                } else {
                    str = str4;
                }
                return new CollectionRecord(str3, str2, "contacts", str, null, null, intValue6, jmapAddressBook.id);
            case 10:
                // Same as kind 11 for a calendar, but with type calendar and the calendar's color
                // stored too.
                JmapCalendar jmapCalendar = (JmapCalendar) second;
                String str5 = (String) p1;
                int intValue7 = ((Integer) p2).intValue();
                str5.getClass();
                String str6 = (String) first;
                str6.getClass();
                String str7 = jmapCalendar.name;
                if (StringUtils.isBlank(str7)) {
                    str7 = null;
                }
                return new CollectionRecord(str6, str5, "calendar", str7, jmapCalendar.color, null, intValue7, jmapCalendar.id);
            case 9:
                StyleTarget styleTarget = (StyleTarget) second;
                p2.getClass();
                ContentStyle.Styled((StyleSpec) first, styleTarget, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 8:
                CardModel cardModel = (CardModel) second;
                p2.getClass();
                ((CardView) first).Render(cardModel, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 7:
                Task task = (Task) second;
                p2.getClass();
                ConnectImportScreens.SuccessContent((SuccessState) first, task, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 6:
                Function1 function12 = (Function1) second;
                p2.getClass();
                ConnectImportScreens.SecurityModeSelector((SecurityMode) first, function12, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 5:
                // Content created by kind 4. It renders the captured policy with the ScopeContent
                // when the flags allow.
                RetryPolicy retryPolicy2 = (RetryPolicy) first;
                int intValue8 = ((Integer) p2).intValue();
                ComposerImpl composer6 = (ComposerImpl) p1;
                if (composer6.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    retryPolicy2.render((ScopeContent) second, composer6, 0);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 4:
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                RetryPolicy retryPolicy3 = (RetryPolicy) second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                Constraints constraints = (Constraints) p2;
                // Subcomposes a kind 5 lambda holding retryPolicy3 and a ScopeContent of the scope
                // and constraints, with unit as the second argument. It then hands the resulting
                // measurables and constraints.value to measurePolicy and returns its result.
                return measurePolicy.measure(scope, scope.subcompose(new RetryPolicy(-431986394, true, new SwitchingComposeLambda(retryPolicy3, new ScopeContent(scope, constraints.value), (byte) 5)), unit), constraints.value);
            case 3:
                OptionPicker picker = (OptionPicker) first;
                Context context = (Context) second;
                int intValue9 = ((Integer) p2).intValue();
                ComposerImpl composer7 = (ComposerImpl) p1;
                if (composer7.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Emits a top-aligned column node, set up in the same sequence as kind 21,
                    // with one menu item per option key.
                    ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, ScreenUtils.START, composer7, 0);
                    int hashCode2 = Long.hashCode(composer7.compoundKeyHash);
                    LocalsMap locals2 = composer7.currentLocals();
                    ChainableModifier materialized2 = Deferreds.materialize(composer7, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composableOpenTarget);
                    } else {
                        composer7.useNode();
                    }
                    ModifierFactory.set(composer7, ScreenUtils.SET_MEASURE_POLICY, columnPolicy);
                    ModifierFactory.set(composer7, ScreenUtils.SET_LOCALS, locals2);
                    Integer keyHash2 = Integer.valueOf(hashCode2);
                    ModifierFactory.set(composer7, ScreenUtils.SET_KEY_HASH, keyHash2);
                    ModifierFactory.markUpdated(composer7);
                    ModifierFactory.set(composer7, ScreenUtils.SET_MODIFIER, materialized2);
                    Iterable options = OptionKeys.keys(picker.options);
                    // counts maps each label to how many options produce it, and it is built
                    // before the loop. For example, options a and b both labeled Inbox give Inbox
                    // 2, so they show as Inbox (a) and Inbox (b).
                    Map counts = Grouping.eachCount(new GroupingSource((byte) 6, options, context, false));
                    // The replace group wraps the loop. end(false) closes it before end(true)
                    // closes the column.
                    composer7.startReplaceGroup(-691444275);
                    for (String option : (Iterable<String>) options) {
                        String label = Labels.labelFor(context, option);
                        Integer count = (Integer) counts.get(label);
                        // Labels shared by several options get the option key appended
                        if ((count != null ? count.intValue() : 0) > 1) {
                            label = label + " (" + option + ")";
                        }
                        // Each item's BoundAction is remembered per picker instance and option
                        // key, and rebuilt when either changes.
                        boolean changed4 = composer7.changedInstance(picker) | composer7.changed(option);
                        Object remembered4 = composer7.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new BoundAction(picker, option, (byte) 5);
                            composer7.updateRememberedValue(remembered4);
                        }
                        Material.MenuItem((Task) remembered4, null, false, null, null, null, ObjectEquality.rememberLambda(-2074228792, new TextContent(label, (byte) 0), composer7), composer7, 805306368, 510);
                    }
                    composer7.end(false);
                    composer7.end(true);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 2:
                p2.getClass();
                ObjectEquality.Content((ChainableModifier) first, (Function2) second, (Composer) p1, ResultKt.updateChangedFlags(1));
                return unit;
            case 1:
                KeyFilter keyFilter = (KeyFilter) first;
                EntryAdapter adapter = (EntryAdapter) second;
                // Inserts entry at index and emits unit on updates, unless its key is in
                // keyFilter.keys, in which case nothing changes.
                int index = ((Integer) p1).intValue();
                ListEntry entry = (ListEntry) p2;
                if (!keyFilter.keys.contains(entry.key)) {
                    adapter.insert(index, entry);
                    adapter.updates.emit(unit);
                }
                return unit;
            case 0:
                SourceRef sourceRef = (SourceRef) first;
                IconSpec iconSpec = (IconSpec) second;
                int intValue10 = ((Integer) p2).intValue();
                ComposerImpl composer8 = (ComposerImpl) p1;
                // Emits a box filling the maximum size that holds one icon button. Its click task
                // is a HandlerEvent remembered per sourceRef instance and rebuilt when the
                // instance changes.
                if (composer8.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ShapeElement shapeElement = SizeModifier.FILL_MAX_SIZE;
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ScreenUtils.BOX_ALIGNMENT, false);
                    int hashCode3 = Long.hashCode(composer8.compoundKeyHash);
                    LocalsMap locals3 = composer8.currentLocals();
                    ChainableModifier materialized3 = Deferreds.materialize(composer8, shapeElement);
                    ComposeUiNode.Companion.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(composableOpenTarget);
                    } else {
                        composer8.useNode();
                    }
                    ModifierFactory.set(composer8, ScreenUtils.SET_MEASURE_POLICY, boxPolicy);
                    ModifierFactory.set(composer8, ScreenUtils.SET_LOCALS, locals3);
                    Integer keyHash3 = Integer.valueOf(hashCode3);
                    ModifierFactory.set(composer8, ScreenUtils.SET_KEY_HASH, keyHash3);
                    ModifierFactory.markUpdated(composer8);
                    ModifierFactory.set(composer8, ScreenUtils.SET_MODIFIER, materialized3);
                    boolean changed5 = composer8.changedInstance(sourceRef);
                    Object remembered5 = composer8.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new HandlerEvent(sourceRef, (byte) 23);
                        composer8.updateRememberedValue(remembered5);
                    }
                    IconButtons.IconButton((Task) remembered5, null, IconButtons.DEFAULT_STYLE, iconSpec, composer8, 384);
                    composer8.end(true);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            default:
                // Any other kind lays out the headers list. It is a full-width scrollable column
                // capped at HeaderText.MAX_HEIGHT, with padding 20 and 12, tagged
                // lansalin-headers-list, and 8 between items.
                Iterable headers = (List) first;
                HeaderPalette palette = (HeaderPalette) second;
                int intValue11 = ((Integer) p2).intValue();
                ComposerImpl composer9 = (ComposerImpl) p1;
                if (composer9.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ChainableModifier listModifier = Material.testTag(ColorConverter.padding(ObjectEquality.scrollable(SizeModifier.heightIn(SizeModifier.fillMaxWidth(modifier, 1.0F), 0.0F, HeaderText.MAX_HEIGHT, 1), ObjectEquality.rememberScroll(composer9), true), 20.0F, 12.0F), "lansalin-headers-list");
                    ColumnPolicy columnPolicy2 = ColumnLayout.columnPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 3)), ScreenUtils.START, composer9, 0);
                    int hashCode4 = Long.hashCode(composer9.compoundKeyHash);
                    LocalsMap locals4 = composer9.currentLocals();
                    ChainableModifier materialized4 = Deferreds.materialize(composer9, listModifier);
                    ComposeUiNode.Companion.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(composableOpenTarget);
                    } else {
                        composer9.useNode();
                    }
                    ModifierFactory.set(composer9, ScreenUtils.SET_MEASURE_POLICY, columnPolicy2);
                    ModifierFactory.set(composer9, ScreenUtils.SET_LOCALS, locals4);
                    Integer keyHash4 = Integer.valueOf(hashCode4);
                    ModifierFactory.set(composer9, ScreenUtils.SET_KEY_HASH, keyHash4);
                    ModifierFactory.markUpdated(composer9);
                    ModifierFactory.set(composer9, ScreenUtils.SET_MODIFIER, materialized4);
                    // Groups the per-header Text calls under a fixed key, closed by end(false)
                    // before end(true) closes the column node.
                    composer9.startReplaceGroup(1892771324);
                    for (Header header : (Iterable<Header>) headers) {
                        // Styled header name and colon, then the cleaned header value
                        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                        // Only the name and colon carry the bold style. pop runs in finally, so
                        // the pushed style is closed even if an append throws and the rest of the
                        // line stays plain.
                        int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            builder.append(header.name);
                            builder.append(":");
                        } finally {
                            builder.pop(styleIndex);
                        }
                        builder.append(" ");
                        String headerValue = header.value;
                        // header.value must be non-null, since getClass throws on null. After
                        // cleaning, every SPACES match is replaced by one space.
                        headerValue.getClass();
                        String cleaned = HeaderText.clean(headerValue);
                        builder.append(HeaderText.SPACES.replace(cleaned, " "));
                        AnnotatedText text = builder.build();
                        // Copies the small body style with a monospace family. Each header becomes
                        // one Text in palette.textColor.
                        TextStyle style = TextStyle.copyOf(TextStyles.BODY_SMALL, 0L, 0L, null, FontFamilies.MONOSPACE, 0L, 0L, null, 0, 16777183);
                        TextKt.Text(text, null, palette.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer9, 0, 0, 262138);
                    }
                    composer9.end(false);
                    composer9.end(true);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
        }
    }

    public SwitchingComposeLambda(Object first, Object second, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
