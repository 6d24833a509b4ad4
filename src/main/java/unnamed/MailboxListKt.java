/*
 * Builds the mailbox drawer UI and the text helpers it needs: an account header with a menu button
 * and sync indicator, a recursive folder tree, filter chips with count badges, the combined and
 * primary inbox rows, and appearance settings with theme-mode text and colour swatches. Every UI
 * function follows one protocol on the shared ComposeSession. It opens a restart group with a
 * fixed key and folds parameter changes into a dirty bit mask. It then either emits nodes or skips
 * to the group end, and finally stores its arguments in a recompose callback. Spacing, shape and
 * folder-type values set once in the static initialiser are read by several functions, and three
 * vector icons are built here on first use and cached in static fields of other classes.
 */
package unnamed;

import android.content.res.Resources;

import app.lansalin.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members: shared constants plus the UI functions and string helpers that read
 * them.
 */
public abstract class MailboxListKt {
    /**
     * Folder types SCHEDULED, SNOOZED and DRAFTS in that order, turned into a list once from the
     * array in the static initialiser.
     */
    public static final List folderTypes;
    /**
     * Per-level indent multiplier in FolderTreeItem: a folder at depth 3 gets 3 × 16 = 48 passed
     * to navItem as its indent, and top-level folders get 0.
     */
    public static final float indentStep;
    /**
     * Inset applied by IconBox after its background and border, so it separates the border from
     * the row content.
     */
    public static final float smallGap;
    /**
     * Shape with a corner value of 999, shared by SectionLabel, IconBox and the outer clip of
     * ColourSwatchItem so they all round the same way.
     */
    public static final CornerShape pillShape;
    /**
     * Inset put on the chain in ColourSwatchItem before the 2-wide accent border is added for a
     * selected swatch.
     */
    public static final float borderWidth;

    static {
        // Each of the three folder types is paired with a number: SCHEDULED and SNOOZED both get
        // 2, and DRAFTS gets the size of MessageStore.tasks.
        ValuePair[] pairs = new ValuePair[3];
        FolderType[] types = new FolderType[3];
        // Each assignment fills the array slot and keeps the constant in a local, so folderTypes
        // and the pairs use the same three values.
        FolderType scheduled = types[0] = FolderType.SCHEDULED;
        FolderType snoozed = types[1] = FolderType.SNOOZED;
        FolderType drafts = types[2] = FolderType.DRAFTS;
        folderTypes = Checks.toList(types);
        Integer two = 2;
        pairs[0] = new ValuePair(scheduled, two);
        pairs[1] = new ValuePair(snoozed, two);
        // Read only once, while the class initialises; later changes to that collection are not
        // reflected here.
        Integer draftCount = app.agenda.MessageStore.tasks.size();
        pairs[2] = new ValuePair(drafts, draftCount);
        // The result is not kept.
        Capacity.sortPairs(pairs);
        indentStep = 16.0F;
        smallGap = 4.0F;
        pillShape = ShapeFactory.rounded(999.0F);
        borderWidth = 2.0F;
    }

    /**
     * Lays out a full-width row of four parts in order. First comes the menu button, then a
     * weight-1 box holding the optional retryPolicy content. The sync-status block follows,
     * animated in and out, and last an optional trailing function2 slot. task is the menu action
     * when task2 is null; a non-null task2 replaces it and marks the button as selected.
     */
    public static final void AccountHeader(Task task, SyncState syncState, ChainableModifier chainableModifier,
            RetryPolicy retryPolicy, SlotContent function2, Task task2, Context5 context5, int i) {
        Task menuTask = task2;
        // These getClass() calls serve only as null checks: a null task or syncState throws
        // NullPointerException before any group is opened.
        task.getClass();
        syncState.getClass();
        ComposeSession composer = (ComposeSession) context5;
        // The fixed key identifies this call site's group; the matching endRestartGroup at the end
        // runs on both the execute and the skip path.
        composer.startRestartGroup(-1781570887);
        Task fallbackTask = task;
        // Each parameter owns a 3-bit slot starting at bit 1: task at bits 1–3, syncState at 4–6,
        // the modifier at 7–9 and so on. The higher bit (4, 32, 2048…) means changed and the lower
        // bit (2, 16, 1024…) means unchanged. syncState is compared by ordinal. The modifier slot
        // is filled with the fixed 0x180 instead of a comparison, so it always carries the bit the
        // skip test expects.
        int dirty = i | (composer.changedInstance(task) ? 4 : 2) | (composer.changed(syncState.ordinal()) ? 32 : 16)
                | 0x180 | (composer.changedInstance(retryPolicy) ? 2048 : 1024)
                | (composer.changedInstance(function2) ? 16384 : 8192)
                | (composer.changedInstance(task2) ? 131072 : 65536);
        ChainableModifier modifier;
        // The body is skipped only when bit 0 is clear and every slot's "unchanged" bit is set:
        // 0x12493 keeps bit 0 plus the low bit of the six slots, and 0x12492 (74898) is the
        // all-unchanged pattern. Example: if only syncState changed, its slot holds 32 instead of
        // 16, the masked value lacks 0x10, and the header is redrawn.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Theme base = Theme.INSTANCE;
            float weight = 1.0F;
            // Full width first, then padding values 20, 20, 20 and 16 in the order the helper
            // takes them.
            ChainableModifier padded = ColorConverter.padding(SizeModifier.fillFraction(base, 1.0F), 20.0F, 20.0F,
                    20.0F, 16.0F);
            VerticalAlign verticalCenter = ScreenUtils.VERTICAL_CENTER;
            // Row measure policy: children centred along the row and vertically centred.
            RememberedModifier rowPolicy = ModifierCache.rememberModifier(Arrangements.CENTER_ARRANGEMENT,
                    verticalCenter, composer, 48);
            // Hash, current locals and the materialised modifier are captured before startNode,
            // then written into the node in a fixed order: measure policy, locals, hash, init,
            // modifier.
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, padded);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            // On first composition a new node is inserted from the constructor; on later passes
            // the existing node at this position is reused, so the set calls below update it
            // rather than create another.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
            ModifierFactory.set(composer, setMeasurePolicy, rowPolicy);
            ComposeKey setLocals = ScreenUtils.SET_LOCALS;
            ModifierFactory.set(composer, setLocals, locals);
            Integer hash = hashCode;
            ComposeKey setHashCode = ScreenUtils.SET_HASH_CODE;
            ModifierFactory.set(composer, setHashCode, hash);
            ModifierFactory.init(composer);
            ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
            ModifierFactory.set(composer, setModifier, materialized);
            // Flags 0 and a null modifier are passed; with task2 present the button runs task2 and
            // shows as selected, otherwise it runs task and is unselected.
            MenuIcon(0, composer, task2 == null ? fallbackTask : menuTask, null, task2 != null);
            if (!(1.0F > 0.0)) {
                Preconditions2.require("invalid weight; must be greater than zero");
            }
            // The weight-1 box takes the row width left over by the menu button and the trailing
            // slot, with 16 of padding.
            ChainableModifier weighted = ColorConverter.paddingWithMask(
                    new WeightModifierImpl(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 16.0F, 0.0F, 0.0F,
                    0.0F, 14);
            Context4 centerStart = ScreenUtils.CENTER_START;
            // Box children are placed at the centre-start position; the same node constructor and
            // set keys as the outer row are reused for this nested node.
            BoxMeasurePolicy boxPolicy = LayoutComposables.boxPolicy(centerStart, false);
            int hashCode1 = Long.hashCode(composer.compoundKey);
            LocalValues locals2 = composer.currentLocals();
            ChainableModifier materialized2 = Deferreds.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setMeasurePolicy, boxPolicy);
            ModifierFactory.set(composer, setLocals, locals2);
            // Same hash-code write as for the outer row, done through a helper.
            app.util.OidHelper.setHashCode(hashCode1, composer, setHashCode, composer);
            ModifierFactory.set(composer, setModifier, materialized2);
            // The two branches open replaceable groups with different keys, so switching
            // retryPolicy between null and non-null swaps groups instead of mixing the groups that
            // follow.
            if (retryPolicy == null) {
                composer.startReplaceableGroup(613940790);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1543825195);
                // dirty >> 9 & 0xe moves retryPolicy's slot (bits 10–12) down to bits 1–3, the
                // first-slot position; a changed retryPolicy (2048) arrives as 4.
                app.util.Strings.renderSlot(dirty >> 9 & 0xe, retryPolicy, composer, false);
            }
            // Closes the weighted box node.
            composer.endGroup(true);
            boolean notSynced;
            // Any sync state other than SYNCED makes the status block visible.
            if (syncState != SyncState.SYNCED) {
                notSynced = true;
            } else {
                notSynced = false;
            }
            // Entering is a slide plus a fade and exiting is a slide plus a fade, all four built
            // from the same spring settings (0.85, 380). The content is a keyed lambda wrapping
            // SyncStatusContent for the current syncState.
            Deferreds.animatedVisibility(notSynced, null,
                    TransitionSpecs.enterSlide(ComposeUtils2.springSpec(0.85F, 380.0F, null, 4), 2)
                            .plus(TransitionSpecs.enterFade(ComposeUtils2.springSpec(0.85F, 380.0F, null, 4), null, 14)),
                    TransitionSpecs.exitSlide(ComposeUtils2.springSpec(0.85F, 380.0F, null, 4), 2)
                            .plus(TransitionSpecs.exitFade(ComposeUtils2.springSpec(0.85F, 380.0F, null, 4), null, 14)),
                    null, ObjectEquality.composableLambda(1056822005, new SyncStatusContent(syncState, (byte) 8), composer),
                    composer, 1572870);
            // The trailing slot gets a box only when function2 is non-null; the empty group in the
            // other branch keeps the group sequence the same length.
            if (function2 != null) {
                composer.startReplaceableGroup(-222780923);
                ChainableModifier trailingPadding = ColorConverter.paddingWithMask(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                BoxMeasurePolicy boxPolicy2 = LayoutComposables.boxPolicy(centerStart, false);
                int hashCode2 = Long.hashCode(composer.compoundKey);
                LocalValues locals3 = composer.currentLocals();
                ChainableModifier materialized3 = Deferreds.materialize(composer, trailingPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ModifierFactory.set(composer, setMeasurePolicy, boxPolicy2);
                ModifierFactory.set(composer, setLocals, locals3);
                app.util.OidHelper.setHashCode(hashCode2, composer, setHashCode, composer);
                ModifierFactory.set(composer, setModifier, materialized3);
                // dirty >> 12 & 0xe hands function2 its own slot (bits 13–15) as the first slot;
                // an unchanged function2 (8192) arrives as 2.
                function2.invoke(composer, dirty >> 12 & 0xe);
                composer.endGroup(true);
                // endGroup(true) closes the trailing box node and endGroup(false) its replaceable
                // group; the row node is closed after the branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-222657915);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // After running the body the recompose callback receives Theme.INSTANCE as the
            // modifier; after a skip it receives the caller's value.
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = chainableModifier;
        }
        // A non-null action is filled with a callback that stores the original arguments and the
        // caller's flags i, not the computed dirty mask.
        RecompositionAction endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new AccountHeaderRecompose(task, syncState, modifier, retryPolicy, function2,
                    task2, i);
        }
    }

    /**
     * Draws a 44-size button with a translucent surface fill (alpha 0.14), a 1-wide border at
     * alpha 0.35 and a clip to the default shape, and runs task on click. Its content is a toggle
     * driven by z under the label "menuGlyph", whose drawing comes from MenuGlyphContent and the
     * current colours.
     */
    public static final void MenuIcon(int i, Context5 context5, Task task, ChainableModifier chainableModifier,
            boolean z) {
        task.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(1445899754);
        // Slots: task at bits 1–3, the modifier fixed to 0x30 at bits 4–6, and z at bits 7–9, so
        // the slot order does not follow the signature order.
        int dirty = (composer.changedInstance(task) ? 4 : 2) | i | 0x30 | (composer.changed(z) ? 256 : 128);
        ChainableModifier modifier;
        // 0x93 picks bit 0 plus the low bit of the three slots; 0x92 (146) means all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            Theme base = Theme.INSTANCE;
            ChainableModifier sized = SizeModifier.sizeDp(base, 44.0F);
            long surface = AnimationUtils.withAlpha(0.14F, lansalinColors.surface);
            CornerShape shape = ShapeFactory.defaultShape;
            // The chain is built inside out: size, background, border, clip, then the click
            // behaviour that runs task.
            ChainableModifier clickable = ComposeUtils.runSuspendedAction(
                    ClipModifiers.clip(ObjectEquality.border(EmptySerializers.background(sized, surface, shape), 1.0F,
                            AnimationUtils.withAlpha(0.35F, lansalinColors.surfaceBorder), shape), shape),
                    false, null, null, task, 15);
            BoxMeasurePolicy boxPolicy = LayoutComposables.boxPolicy(ScreenUtils.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, boxPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCALS, locals);
            Integer hash = hashCode;
            ModifierFactory.set(composer, ScreenUtils.SET_HASH_CODE, hash);
            ModifierFactory.init(composer);
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
            Boolean selected = z;
            // MenuGlyphCallback is remembered with no key, so it is built on the first composition
            // at this position and reused afterwards.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Empty.INSTANCE) {
                rememberedValue = new MenuGlyphCallback((byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty >> 6 & 0xe moves z's slot (bits 7–9) to the first slot for the toggle's
            // selected argument, ORed with fixed flags for the other arguments.
            ColorUtils2.toggle(selected, null, (UnaryCallback) rememberedValue, null, "menuGlyph", null,
                    ObjectEquality.composableLambda(-1869645375, new MenuGlyphContent(lansalinColors, (byte) 2), composer),
                    composer, dirty >> 6 & 0xe | 0x186180, 42);
            composer.endGroup(true);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = chainableModifier;
        }
        RecompositionAction endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The ActionHandler tag 1 separates this callback from the SelectAllButton one, which
            // uses the same class with tag 0.
            endRestartGroup.callback = new ActionHandler(task, modifier, z, i, (byte) 1);
        }
    }

    /**
     * Entry for the drawer section. After null-checking six required arguments, it remembers a
     * boolean state that starts at false and a first-composition timestamp, then reads colours and
     * Resources. It packs every argument except task and the modifier, together with those values,
     * into one AccountSwitcherContent lambda. That lambda is shown inside a clickable box that
     * runs task.
     */
    public static final void MailboxSection(String str, SyncState syncState, ThemeMode themeMode, boolean z,
            UnaryCallback function1, UnaryCallback function12, Task task, ChainableModifier chainableModifier, Long l,
            Map map, int i, ColorTone colorTone, UnaryCallback function13, List list, UnaryCallback function14,
            Task task2, InboxSummary inboxSummary, UnaryCallback function15, List list2, UnaryCallback function16,
            String str2, SelectionState selectionState, Context5 context5, int i2) {
        str.getClass();
        syncState.getClass();
        themeMode.getClass();
        function1.getClass();
        function12.getClass();
        task.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-978793751);
        // Twenty-two parameters need three masks because one int holds ten 3-bit slots (bits
        // 1–30): dirty covers str through map, dirty1 covers i through function16, and dirty2
        // covers str2 and selectionState.
        int flags1 = i2 | (composer.changed(str) ? 4 : 2) | (composer.changed(syncState.ordinal()) ? 32 : 16)
                | (composer.changed(themeMode.ordinal()) ? 256 : 128);
        int flags2 = flags1 | (composer.changed(z) ? 2048 : 1024);
        int flags3 = flags2 | (composer.changedInstance(function1) ? 16384 : 8192);
        int flags4 = flags3 | (composer.changedInstance(function12) ? 131072 : 65536);
        // The modifier slot (bits 22–24) is fixed at 0xc00000 rather than compared; l and map are
        // compared by value, function parameters by instance.
        int flags5 = flags4 | (composer.changedInstance(task) ? 1048576 : 524288) | 0xc00000;
        int flags6 = flags5 | (composer.changed(l) ? 67108864 : 33554432);
        int dirty = flags6 | (composer.changed(map) ? 536870912 : 268435456);
        // colorTone may be null and is then compared as -1, so a change between null and any tone
        // still registers. Only dirty carries the caller's flags i2; dirty1 and dirty2 start from
        // zero.
        int dirty1 = (composer.changed(i) ? 4 : 2)
                | (composer.changed(colorTone == null ? -1 : colorTone.ordinal()) ? 32 : 16)
                | (composer.changedInstance(function13) ? 256 : 128) | (composer.changed(list) ? 2048 : 1024)
                | (composer.changedInstance(function14) ? 16384 : 8192)
                | (composer.changedInstance(task2) ? 131072 : 65536)
                | (composer.changed(inboxSummary) ? 1048576 : 524288)
                | (composer.changedInstance(function15) ? 8388608 : 4194304)
                | (composer.changed(list2) ? 67108864 : 33554432)
                | (composer.changedInstance(function16) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(str2) ? 4 : 2) | (composer.changed(selectionState) ? 32 : 16);
        ChainableModifier modifier;
        // The body is skipped only when all three masks show every slot unchanged. 0x12492493
        // tests bit 0 plus the low bit of ten slots against 0x12492492 (306783378). 0x13 tests bit
        // 0 plus two slots against 0x12 (18).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = Empty.INSTANCE;
            if (rememberedValue == empty) {
                // A boolean state starting at false, created only on the first composition at this
                // position and then handed to the content lambda.
                rememberedValue = RegexUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableState = (MutableValue) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The wall-clock time is stored once at first composition and reused on every
                // later recomposition, so the value handed to the content stays fixed while this
                // position lives.
                rememberedValue2 = System.currentTimeMillis();
                composer.updateRememberedValue(rememberedValue2);
            }
            long jLongValue = ((Number) rememberedValue2).longValue();
            // Android Resources are read from the composition locals and handed to the content
            // lambda together with the other values.
            Resources resources = (Resources) composer.consume(CompositionLocals.LOCAL_RESOURCES);
            RetryPolicy composableLambda = ObjectEquality.composableLambda(-2139277345,
                    new AccountSwitcherContent(list2, themeMode, colorTone, z, function1, function13, map, i, function12,
                            inboxSummary, list, function15, selectionState, function14, task2, mutableState,
                            lansalinColors, str, syncState, str2, resources, l, jLongValue, function16),
                    composer);
            Theme base = Theme.INSTANCE;
            // dirty >> 18 & 0xe moves task's slot (bits 19–21) to the first slot for clickableBox;
            // 0x1b0 fixes the flags of its other two arguments.
            NavigationItems.clickableBox(task, base, composableLambda, composer, dirty >> 18 & 0xe | 0x1b0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = chainableModifier;
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new MailboxSectionRecompose(str, syncState, themeMode, z, function1,
                    function12, task, modifier, l, map, i, colorTone, function13, list, function14, task2, inboxSummary,
                    function15, list2, function16, str2, selectionState, i2);
        }
    }

    /**
     * Shows a column: a header row (brightness icon, the appearance title taking the remaining
     * width, and a one-line summary), 12 of space, then ColourChoiceList indented by 36. The
     * summary joins up to three labels with " · ": the auto-mode label when z is true, then the
     * theme-mode label and the colour label of themeChoice. Example: z true, mode ordinal 1 and
     * tone ordinal 0 give the auto, night and classic labels in that order.
     */
    public static final void AppearanceSettingsItem(ThemeChoice themeChoice, boolean z, UnaryCallback function1,
            UnaryCallback function12, Context5 context5, int i) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(533508038);
        // Four slots: themeChoice compared by value, z by value, and function1 and function12 by
        // instance.
        int i2 = i | (composer.changed(themeChoice) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function12) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of the four slots; 0x492 (1170) means nothing
        // changed.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            Theme base = Theme.INSTANCE;
            ChainableModifier chainableModifierPaddingHV = ColorConverter.paddingHV(SizeModifier.fillFraction(base, 1.0F),
                    20.0F, 12.0F);
            // The outer node uses the start arrangement and the vertical-centre alignment
            // constant; it stacks the header row, the spacer and the colour list.
            RowMeasurePolicy columnPolicy = RowPolicies.rowPolicy(Arrangements.START_ARRANGEMENT,
                    ScreenUtils.VERTICAL_CENTER_ALIGN, composer, 0);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, chainableModifierPaddingHV);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
            ModifierFactory.set(composer, setMeasurePolicy, columnPolicy);
            ComposeKey setLocals = ScreenUtils.SET_LOCALS;
            ModifierFactory.set(composer, setLocals, locals);
            Integer hash = cachedHashCode;
            ComposeKey setHashCode = ScreenUtils.SET_HASH_CODE;
            ModifierFactory.set(composer, setHashCode, hash);
            ModifierFactory.init(composer);
            ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
            ModifierFactory.set(composer, setModifier, materialized);
            VerticalAlign verticalCenter = ScreenUtils.VERTICAL_CENTER;
            RememberedModifier rowPolicy = ModifierCache.rememberModifier(Arrangements.CENTER_ARRANGEMENT,
                    verticalCenter, composer, 48);
            int cachedHashCode2 = Long.hashCode(composer.compoundKey);
            LocalValues locals2 = composer.currentLocals();
            ChainableModifier materialized2 = Deferreds.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setMeasurePolicy, rowPolicy);
            ModifierFactory.set(composer, setLocals, locals2);
            app.util.OidHelper.setHashCode(cachedHashCode2, composer, setHashCode, composer);
            ModifierFactory.set(composer, setModifier, materialized2);
            // The icon is built only while the static cache is null and is then stored there, so
            // later calls reuse the same vector. The path commands work in the 24 × 24 viewport
            // given to VectorBuilder.
            StyleSpec icon = ColorUtils2.brightness4Icon;
            if (icon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.Brightness4", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int tintMode = VectorDefaults.DEFAULT_TINT_MODE;
                SolidBrush solidBrush = new SolidBrush(AnimationUtils.DEFAULT_FILL);
                PathBuilder pathBuilder = new PathBuilder((byte) 2);
                pathBuilder.moveTo(20.0F, 8.69F);
                pathBuilder.lineTo(20.0F, 4.0F);
                pathBuilder.horizontalLineTo(-4.69F);
                pathBuilder.lineTo(12.0F, 0.69F);
                pathBuilder.lineTo(8.69F, 4.0F);
                pathBuilder.lineTo(4.0F, 4.0F);
                pathBuilder.verticalLineTo(4.69F);
                pathBuilder.lineTo(0.69F, 12.0F);
                pathBuilder.lineTo(4.0F, 15.31F);
                pathBuilder.lineTo(4.0F, 20.0F);
                pathBuilder.horizontalLineTo(4.69F);
                pathBuilder.lineTo(12.0F, 23.31F);
                pathBuilder.lineTo(15.31F, 20.0F);
                pathBuilder.lineTo(20.0F, 20.0F);
                pathBuilder.verticalLineTo(-4.69F);
                app.hash.HashUtil.smoothCurveTo(pathBuilder, 23.31F, 12.0F, 20.0F, 8.69F);
                pathBuilder.moveTo(18.0F, 14.48F);
                pathBuilder.lineTo(18.0F, 18.0F);
                pathBuilder.horizontalLineTo(-3.52F);
                pathBuilder.lineTo(12.0F, 20.48F);
                pathBuilder.lineTo(9.52F, 18.0F);
                pathBuilder.lineTo(6.0F, 18.0F);
                pathBuilder.verticalLineTo(-3.52F);
                pathBuilder.lineTo(3.52F, 12.0F);
                pathBuilder.lineTo(6.0F, 9.52F);
                pathBuilder.lineTo(6.0F, 6.0F);
                pathBuilder.horizontalLineTo(3.52F);
                pathBuilder.lineTo(12.0F, 3.52F);
                pathBuilder.lineTo(14.48F, 6.0F);
                pathBuilder.lineTo(18.0F, 6.0F);
                pathBuilder.verticalLineTo(3.52F);
                app.hash.HashUtil.smoothCurveTo(pathBuilder, 20.48F, 12.0F, 18.0F, 14.48F);
                pathBuilder.moveTo(12.29F, 7.0F);
                pathBuilder.curveTo(-0.74F, 0.0F, -1.45F, 0.17F, -2.08F, 0.46F);
                pathBuilder.curveTo(1.72F, 0.79F, 2.92F, 2.53F, 2.92F, 4.54F);
                pathBuilder.quadTo(-1.2F, 3.75F, -2.92F, 4.54F);
                pathBuilder.curveTo(0.63F, 0.29F, 1.34F, 0.46F, 2.08F, 0.46F);
                pathBuilder.curveTo(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                pathBuilder.quadTo(-2.24F, -5.0F, -5.0F, -5.0F);
                pathBuilder.close();
                // The finished path is filled with the default solid brush at full alpha before
                // build() produces the cached icon.
                VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush, null, 1.0F, 0, 2, 14336);
                icon = vectorBuilder.build();
                ColorUtils2.brightness4Icon = icon;
            }
            long j = lansalinColors.textSecondary;
            // 20-size icon tinted with the secondary text colour and passed a null description.
            IconComposables.icon(icon, null, SizeModifier.sizeDp(base, 20.0F), j, composer, 432, 0);
            String strStringResource = ModifierFactory.stringResource(R.string.settings_appearance_title, composer);
            ChainableModifier chainableModifierPaddingWithMask = ColorConverter
                    .paddingWithMask(base, 16.0F, 0.0F, 0.0F, 0.0F, 14).and(new WeightModifierImpl(1.0F, true));
            TextStyleSpec body = TextStyleDefaults.body;
            TextRenderer2.text(strStringResource, chainableModifierPaddingWithMask, lansalinColors.textPrimary, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131064);
            String strStringResource2 = ModifierFactory.stringResource(R.string.lansalin_mode_auto, composer);
            // The first list element is the auto label only when z is true and null otherwise; the
            // mode and colour labels always follow.
            String summary = ListUtils.joinToString(ArrayUtil.listOf(new String[]{!z ? null : strStringResource2,
                    themeModeLabel(themeChoice.mode, composer), colourLabel(themeChoice.tone, composer)}), " \u00b7 ",
                    null, null, null, 62);
            TextStyleSpec label = TextStyleDefaults.label;
            TextRenderer2.text(summary, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    label, composer, 0, 0, 131066);
            composer.endGroup(true);
            // 12 of vertical space separates the header row from the colour choices.
            SyncFactory.spacer(composer, SizeModifier.height(base, 12.0F));
            // i2 & 0x1ffe forwards the slot bits of the four shared parameters (bits 1–12) and
            // drops bit 0; ColourChoiceList compares the fifth parameter, the modifier, itself.
            ColourChoiceList(themeChoice, z, function1, function12,
                    ColorConverter.paddingWithMask(base, 36.0F, 0.0F, 0.0F, 0.0F, 14), composer, i2 & 0x1ffe);
            // Closes the outer column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new SettingsRecomposer(themeChoice, z, function1, function12, i, (byte) 11);
        }
    }

    /**
     * Lays out a column: an IconBox holding the mode chooser built from z, function1 and
     * themeChoice, 8 of space, then a row with one ColourSwatchItem per entry of
     * ColorSchemes.ALL_TONES. Every swatch gets weight 1, so the row is split evenly. Each swatch
     * previews its tone under the current mode and is selected when its tone equals
     * themeChoice.tone. Its action is a SelectionHandler built from function12 and that tone.
     */
    public static final void ColourChoiceList(ThemeChoice themeChoice, boolean z, UnaryCallback function1,
            UnaryCallback function12, ChainableModifier chainableModifier, Context5 context5, int i) {
        themeChoice.getClass();
        function1.getClass();
        function12.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(1140759353);
        // Five slots; here the modifier is compared by value in bits 13–15.
        int i2 = i | (composer.changed(themeChoice) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function12) ? 2048 : 1024)
                | (composer.changed(chainableModifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bit of the five slots; 0x2492 (9362) means all
        // unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            ChainableModifier filled = SizeModifier.fillFraction(chainableModifier, 1.0F);
            RowMeasurePolicy columnPolicy = RowPolicies.rowPolicy(Arrangements.START_ARRANGEMENT,
                    ScreenUtils.VERTICAL_CENTER_ALIGN, composer, 0);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, filled);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
            ModifierFactory.set(composer, setMeasurePolicy, columnPolicy);
            ComposeKey setLocals = ScreenUtils.SET_LOCALS;
            ModifierFactory.set(composer, setLocals, locals);
            Integer hash = cachedHashCode;
            ComposeKey setHashCode = ScreenUtils.SET_HASH_CODE;
            ModifierFactory.set(composer, setHashCode, hash);
            ModifierFactory.init(composer);
            ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
            ModifierFactory.set(composer, setModifier, materialized);
            Theme base = Theme.INSTANCE;
            // Flags 54 set bits 1–2, so IconBox's (i & 6) test is non-zero and it does not compare
            // the modifier itself.
            IconBox(SizeModifier.fillFraction(base, 1.0F),
                    ObjectEquality.composableLambda(-1421729915, new ModeChooserLambda(z, function1, themeChoice), composer),
                    composer, 54);
            SyncFactory.spacer(composer, SizeModifier.height(base, 8.0F));
            ChainableModifier rowModifier = SizeModifier.fillFraction(base, 1.0F);
            VerticalAlign verticalCenter = ScreenUtils.VERTICAL_CENTER;
            RememberedModifier rowPolicy = ModifierCache.rememberModifier(Arrangements.CENTER_ARRANGEMENT,
                    verticalCenter, composer, 48);
            int cachedHashCode2 = Long.hashCode(composer.compoundKey);
            LocalValues locals2 = composer.currentLocals();
            ChainableModifier materialized2 = Deferreds.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setMeasurePolicy, rowPolicy);
            ModifierFactory.set(composer, setLocals, locals2);
            app.util.OidHelper.setHashCode(cachedHashCode2, composer, setHashCode, composer);
            ModifierFactory.set(composer, setModifier, materialized2);
            // All swatches emitted by the loop sit inside this one replaceable group, closed right
            // after the loop.
            composer.startReplaceableGroup(-915723791);
            ToneEntries tones = ColorSchemes.ALL_TONES;
            tones.getClass();
            // Swatches appear left to right in the order this iterator yields the tones.
            ToneIterator iterator = new ToneIterator(tones, (byte) 0);
            while (iterator.hasNext()) {
                ColorTone colorTone = (ColorTone) iterator.next();
                ThemeChoice themeChoice2 = new ThemeChoice(themeChoice.mode, colorTone);
                boolean selected = colorTone == themeChoice.tone;
                // The stored handler is rebuilt when function12's slot (bits 10–12) reads changed,
                // 2048, or when this tone's ordinal differs from the value stored at this
                // position. The non-short-circuit | means changed() is called on every pass,
                // whatever the first test gives.
                boolean invalid = (i2 & 0x1c00) == 2048 | composer.changed(colorTone.ordinal());
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Empty.INSTANCE) {
                    rememberedValue = new SelectionHandler(function12, colorTone, (byte) 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The swatch is given flags 0, so it compares all four of its inputs itself, and
                // weight 1 for an even share of the row.
                ColourSwatchItem(themeChoice2, selected, (Task) rememberedValue, new WeightModifierImpl(1.0F, true),
                        composer, 0);
            }
            // Closes, in order, the loop group, the swatch row node and the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new ChoiceListRecomposer(themeChoice, z, function1, function12,
                    chainableModifier, i, (byte) 3);
        }
    }

    /**
     * Draws a pill-shaped clickable caption that runs task. The background is the accent colour
     * when z is true and transparent otherwise, and the text switches between the onAccent and
     * secondary colours on the same flag. The caller's modifier is the start of the chain.
     */
    public static final void SectionLabel(int i, Context5 context5, Task task, ChainableModifier chainableModifier,
            String str, boolean z) {
        str.getClass();
        task.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(1718742192);
        // Slots follow str, z, task, modifier, not the signature order; 0x493 and 0x492 (1170)
        // form the skip test.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(task) ? 256 : 128) | (composer.changed(chainableModifier) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            long j = z ? lansalinColors.accent : AnimationUtils.TRANSPARENT;
            CornerShape shape = MailboxListKt.pillShape;
            // The chain is built inside out: background with pillShape, clip, click behaviour
            // running task, then 8 of padding from offsetPadding.
            ChainableModifier clickable = ColorConverter.offsetPadding(ComposeUtils.runSuspendedAction(
                    ClipModifiers.clip(EmptySerializers.background(chainableModifier, j, shape), shape), false, null,
                    null, task, 15), 0.0F, 8.0F, 1);
            BoxMeasurePolicy boxPolicy = LayoutComposables.boxPolicy(ScreenUtils.CENTER, false);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, boxPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCALS, locals);
            Integer hash = cachedHashCode;
            ModifierFactory.set(composer, ScreenUtils.SET_HASH_CODE, hash);
            ModifierFactory.init(composer);
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
            TextStyleSpec caption = TextStyleDefaults.caption;
            // i2 & 0xe forwards str's slot bits as the text call's first slot.
            TextRenderer2.text(str, null, z ? lansalinColors.onAccent : lansalinColors.textSecondary, 0L, null, 0L,
                    new ShadowStyle(3), 0L, 0, false, 0, 0, caption, composer, i2 & 0xe, 0, 130042);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new SectionLabelRecomposer(str, z, task, chainableModifier, i, (byte) 2);
        }
    }

    /**
     * Draws a pill container with a translucent surface fill, a 1-wide border at alpha 0.35 and an
     * inner inset of smallGap. It lays out its children as a centred row and calls retryPolicy as
     * the content. Only the modifier is ever compared here; retryPolicy's slot bits come from the
     * caller's flags.
     */
    public static final void IconBox(ChainableModifier chainableModifier, RetryPolicy retryPolicy, Context5 context5,
            int i) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-1085741377);
        int i2;
        // When the caller has already set the modifier's slot bits (1–2), no comparison is made
        // and those bits are used as given; ColourChoiceList passes 54, which takes this path.
        if ((i & 6) == 0) {
            i2 = (composer.changed(chainableModifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 0x13 keeps bit 0 plus the low bits of the modifier and retryPolicy slots; 0x12 (18)
        // means both unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            long surface = AnimationUtils.withAlpha(0.14F, lansalinColors.surface);
            CornerShape shape = MailboxListKt.pillShape;
            ChainableModifier chainableModifierInset = ColorConverter.inset(ObjectEquality.border(
                    EmptySerializers.background(chainableModifier, surface, shape), 1.0F,
                    AnimationUtils.withAlpha(0.35F, lansalinColors.surfaceBorder), shape), MailboxListKt.smallGap);
            VerticalAlign verticalCenter = ScreenUtils.VERTICAL_CENTER;
            RememberedModifier rowPolicy = ModifierCache.rememberModifier(Arrangements.CENTER_ARRANGEMENT,
                    verticalCenter, composer, 48);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, chainableModifierInset);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, rowPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCALS, locals);
            Integer hash = cachedHashCode;
            ModifierFactory.set(composer, ScreenUtils.SET_HASH_CODE, hash);
            ModifierFactory.init(composer);
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
            Integer contentFlags = 54;
            // The content is called with the default content type and fixed flags 54.
            retryPolicy.invoke(ContentTypes.DEFAULT, composer, contentFlags);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new IconBoxRecomposer(chainableModifier, retryPolicy, i, (byte) 0);
        }
    }

    /**
     * Draws a 44-size button in the default shape that runs task and shows a done-all icon. With z
     * true it uses a faded accent gradient (0.32), a transparent border, the onAccent tint and the
     * clear-selection description. With z false it uses the translucent surface fill, the
     * alpha-0.35 border, the secondary tint and the select-all description.
     */
    public static final void SelectAllButton(int i, Context5 context5, Task task, ChainableModifier chainableModifier,
            boolean z) {
        task.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(1830150708);
        int i2 = i | (composer.changedInstance(task) ? 4 : 2) | 0x30 | (composer.changed(z) ? 256 : 128);
        ChainableModifier chainableModifier3;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            Theme base = Theme.INSTANCE;
            ChainableModifier chainableModifierSizeDp = SizeModifier.sizeDp(base, 44.0F);
            CornerShape shape;
            ChainableModifier chainableModifier2;
            // Both branches use the same default shape; only the fill differs, a brush when z is
            // true and a flat colour otherwise.
            if (z) {
                GradientBrush brush = EmptySerializers.fadedBrush(0.32F, lansalinColors.accent);
                shape = ShapeFactory.defaultShape;
                chainableModifier2 = EmptySerializers.backgroundBrush(base, brush, shape, 4);
            } else {
                long surface = AnimationUtils.withAlpha(0.14F, lansalinColors.surface);
                shape = ShapeFactory.defaultShape;
                chainableModifier2 = EmptySerializers.background(base, surface, shape);
            }
            // Size comes first, then the chosen fill, the border, the clip and finally the click
            // behaviour.
            ChainableModifier clickable = ComposeUtils.runSuspendedAction(ClipModifiers.clip(ObjectEquality.border(
                    chainableModifierSizeDp.and(chainableModifier2), 1.0F,
                    z ? AnimationUtils.TRANSPARENT : AnimationUtils.withAlpha(0.35F, lansalinColors.surfaceBorder),
                    shape), shape), false, null, null, task, 15);
            BoxMeasurePolicy boxPolicy = LayoutComposables.boxPolicy(ScreenUtils.CENTER, false);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, boxPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCALS, locals);
            Integer hash = cachedHashCode;
            ModifierFactory.set(composer, ScreenUtils.SET_HASH_CODE, hash);
            ModifierFactory.init(composer);
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
            // Built once on first use and cached in a static field of CoroutineRunner; the path
            // works in a 24 × 24 viewport.
            StyleSpec doneAllIcon = CoroutineRunner.doneAllIcon;
            if (doneAllIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.DoneAll", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int tintMode = VectorDefaults.DEFAULT_TINT_MODE;
                SolidBrush solidBrush = new SolidBrush(AnimationUtils.DEFAULT_FILL);
                PathBuilder pathBuilder = new PathBuilder((byte) 2);
                pathBuilder.moveTo(18.0F, 7.0F);
                pathBuilder.relativeLineTo(-1.41F, -1.41F);
                pathBuilder.relativeLineTo(-6.34F, 6.34F);
                app.util.Strings.reflectiveArcTo(pathBuilder, 1.41F, 1.41F, 18.0F, 7.0F);
                pathBuilder.moveTo(22.24F, 5.59F);
                pathBuilder.lineTo(11.66F, 16.17F);
                pathBuilder.lineTo(7.48F, 12.0F);
                pathBuilder.relativeLineTo(-1.41F, 1.41F);
                pathBuilder.lineTo(11.66F, 19.0F);
                pathBuilder.relativeLineTo(12.0F, -12.0F);
                pathBuilder.relativeLineTo(-1.42F, -1.41F);
                pathBuilder.close();
                pathBuilder.moveTo(0.41F, 13.41F);
                pathBuilder.lineTo(6.0F, 19.0F);
                pathBuilder.relativeLineTo(1.41F, -1.41F);
                app.hash.HashUtil.smoothCurveTo(pathBuilder, 1.83F, 12.0F, 0.41F, 13.41F);
                VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush, null, 1.0F, 0, 2, 14336);
                doneAllIcon = vectorBuilder.build();
                CoroutineRunner.doneAllIcon = doneAllIcon;
            }
            // The description names what a click does next, so it switches with z.
            String description = ModifierFactory.stringResource(
                    z ? R.string.gl_list_clear_selection : R.string.inbox_select_all, composer);
            long tint = z ? lansalinColors.onAccent : lansalinColors.textSecondary;
            IconComposables.icon(doneAllIcon, description, SizeModifier.sizeDp(base, 20.0F), tint, composer, 384, 0);
            composer.endGroup(true);
            chainableModifier3 = base;
        } else {
            composer.skipToGroupEnd();
            chainableModifier3 = chainableModifier;
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            // Tag 0 on ActionHandler separates this callback from MenuIcon's, which uses tag 1.
            recompositionAction.callback = new ActionHandler(task, chainableModifier3, z, i, (byte) 0);
        }
    }

    /**
     * Draws a 28-tall pill row with a translucent surface fill and a border. It holds an 8-size
     * dot tinted by syncState.tint, with the state's label text placed after it with 8 of padding.
     * The label comes from syncState.labelRes.
     */
    public static final void SyncStatusLine(SyncState syncState, ChainableModifier chainableModifier, Context5 context5,
            int i) {
        syncState.getClass();
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-434943526);
        // syncState is compared by ordinal and the modifier by value; 0x13 and 0x12 (18) form the
        // skip test.
        int i2 = (composer.changed(syncState.ordinal()) ? 4 : 2) | i | (composer.changed(chainableModifier) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            // A new rounded shape with the same corner value as pillShape is made on each run of
            // the body and used for both background and border.
            CornerShape cornerShapeRounded = ShapeFactory.rounded(999.0F);
            // Height 28 first, then fill, border, and offsetPadding with 12 and 0.
            ChainableModifier chainableModifierOffsetPadding = ColorConverter.offsetPadding(ObjectEquality.border(
                    EmptySerializers.background(SizeModifier.height(chainableModifier, 28.0F),
                            AnimationUtils.withAlpha(0.14F, lansalinColors.surface), cornerShapeRounded),
                    1.0F, AnimationUtils.withAlpha(0.35F, lansalinColors.surfaceBorder), cornerShapeRounded), 12.0F,
                    0.0F, 2);
            VerticalAlign verticalCenter = ScreenUtils.VERTICAL_CENTER;
            RememberedModifier rowPolicy = ModifierCache.rememberModifier(Arrangements.CENTER_ARRANGEMENT,
                    verticalCenter, composer, 48);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, chainableModifierOffsetPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, rowPolicy);
            ModifierFactory.set(composer, ScreenUtils.SET_LOCALS, locals);
            Integer hash = cachedHashCode;
            ModifierFactory.set(composer, ScreenUtils.SET_HASH_CODE, hash);
            ModifierFactory.init(composer);
            ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
            Theme base = Theme.INSTANCE;
            LayoutComposables.spacer(EmptySerializers.background(SizeModifier.sizeDp(base, 8.0F),
                    syncState.tint(composer), ShapeFactory.defaultShape), composer, 0);
            String strStringResource = ModifierFactory.stringResource(syncState.labelRes, composer);
            ChainableModifier chainableModifierPaddingWithMask = ColorConverter.paddingWithMask(base, 8.0F, 0.0F, 0.0F,
                    0.0F, 14);
            TextStyleSpec label = TextStyleDefaults.label;
            TextRenderer2.text(strStringResource, chainableModifierPaddingWithMask, lansalinColors.textSecondary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new ComposeLambdaBody(syncState, chainableModifier, i, (byte) 0);
        }
    }

    /**
     * Renders one folder row, then recursively visits all its children at depth i + 1. No row is
     * drawn for the DRAFTS role, nor for the INBOX role when z is true, but the children of such a
     * folder are still visited. A drawn row gets the role's icon and an unread badge when unread >
     * 0. It also gets an indent of indentStep × depth and a click handler built from function1 and
     * the folder.
     */
    public static final void FolderTreeItem(FolderItem folderItem, int i, boolean z, SelectionState selectionState,
            UnaryCallback function1, Context5 context5, int i2) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(337746279);
        int i3 = i2 | (composer.changedInstance(folderItem) ? 4 : 2);
        // Depth is compared only when the caller left its slot bits (4–5) clear. FolderList fills
        // them with 0x38; recursive calls leave them clear, so each child compares its own depth.
        int i4 = ((i2 & 0x30) == 0 ? i3 | (composer.changed(i) ? 32 : 16) : i3) | (composer.changed(z) ? 256 : 128)
                | (composer.changed(selectionState) ? 2048 : 1024) | (composer.changedInstance(function1) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the low bit of five slots (folder, depth, z, selectionState,
        // function1); 0x2492 (9362) means all unchanged.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x2493) != 9362)) {
            FolderRole folderRole = folderItem.role;
            if (folderRole != FolderRole.DRAFTS) {
                FolderRole inbox = FolderRole.INBOX;
                if (!z || folderRole != inbox) {
                    composer.startReplaceableGroup(-1308634442);
                    String strName = folderItem.name;
                    StyleSpec styleSpecFolderIcon = ColorUtils2.folderIcon(folderRole);
                    int unread = folderItem.unread;
                    Number number = unread;
                    RetryPolicy badge = null;
                    // Zero or negative unread counts become null, so no badge lambda is created
                    // for them.
                    if (unread <= 0) {
                        number = null;
                    }
                    // The no-badge and badge branches open groups whose keys differ by one, each
                    // closed right after.
                    if (number == null) {
                        composer.startReplaceableGroup(-1308136645);
                    } else {
                        composer.startReplaceableGroup(-1308136644);
                        int iIntValue = number.intValue();
                        badge = ObjectEquality.composableLambda(1815870174, new CountBadgeLambda(iIntValue, (byte) 3),
                                composer);
                    }
                    composer.endGroup(false);
                    // Depth 0 gives 0 and depth 2 gives 32.
                    float f = MailboxListKt.indentStep * i;
                    // Selected when the folder id equals selectionState.selectedId, or when
                    // highlightInbox is set, z is false and the role is INBOX.
                    boolean selected = ObjectEquality.equalTo(folderItem.id, selectionState.selectedId)
                            || selectionState.highlightInbox && !z && folderRole == inbox;
                    // The handler is rebuilt when function1's slot (bits 13–15) reads 16384, or
                    // when the folder's slot reads 4. If those slot bits are anything other than
                    // 4, changedInstance is asked again about the folder.
                    int invalid = ((i4 & 0xe000) == 16384 ? 1 : 0)
                            | ((i4 & 0xe) != 4 && !composer.changedInstance(folderItem) ? 0 : 1);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid != 0 || rememberedValue == Empty.INSTANCE) {
                        rememberedValue = new FolderItemClickHandler(function1, folderItem, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    NavigationItems.navItem(strName, styleSpecFolderIcon, (Task) rememberedValue, null, null, null, f,
                            badge, selected, composer, 0, 56);
                    composer.endGroup(false);
                } else {
                    // Both hidden cases open and close an empty group with the same key.
                    composer.startReplaceableGroup(-1307854885);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-1307854885);
                composer.endGroup(false);
            }
            // Children are walked even when the row itself is hidden, so a hidden folder's
            // subfolders still appear, one level deeper.
            Iterator it = folderItem.children.iterator();
            while (it.hasNext()) {
                // 8 plus the z, selectionState and function1 slot bits are forwarded unchanged.
                // The depth slot is left clear, so the child compares i + 1 itself. The recursion
                // goes as deep as the folder tree.
                FolderTreeItem((FolderItem) it.next(), i + 1, z, selectionState, function1, composer,
                        8 | i4 & 0x380 | i4 & 0x1c00 | i4 & 0xe000);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new FolderTreeRecomposer(folderItem, i, z, selectionState, function1, i2);
        }
    }

    /**
     * Draws each top-level folder with FolderTreeItem at depth 0, then a manage-folders nav item
     * that runs task. An empty list draws nothing, not even the manage entry.
     */
    public static final void FolderList(List list, boolean z, SelectionState selectionState, UnaryCallback function1,
            Task task, Context5 context5, int i) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(19597615);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changed(selectionState) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(task) ? 16384 : 8192);
        RecompositionAction recompositionAction;
        FolderListRecomposer recomposer;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            // The empty case still calls endRestartGroup and stores a callback (tag 0) before
            // returning, so the restart group is closed on this path too.
            if (list.isEmpty()) {
                recompositionAction = composer.endRestartGroup();
                if (recompositionAction != null) {
                    recomposer = new FolderListRecomposer(list, z, selectionState, function1, task, i, (byte) 0);
                    recompositionAction.callback = recomposer;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1653452598);
            for (FolderItem folderItem : (List<FolderItem>) list) {
                // i2 << 3 lines up this function's slots with FolderTreeItem's. z moves from bits
                // 4–6 to 7–9 (0x380), selectionState from 7–9 to 10–12 (0x1c00), and function1
                // from 10–12 to 13–15 (0xe000). 0x38 presets the depth slot bits, so the depth 0
                // is not compared.
                int shifted = i2 << 3;
                FolderTreeItem(folderItem, 0, z, selectionState, function1, composer,
                        0x38 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            }
            composer.endGroup(false);
            // i2 >> 6 & 0x380 moves task's slot (bits 13–15) to bits 7–9, the third slot, matching
            // task's place as navItem's third argument.
            NavigationItems.navItem(ModifierFactory.stringResource(R.string.gl_list_manage_folders, composer),
                    ClipModifiers.defaultModifier(), task, null, null, null, 0.0F, null, false, composer,
                    i2 >> 6 & 0x380, 504);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path stores the same recompose class with tag 1.
        recompositionAction = composer.endRestartGroup();
        if (recompositionAction == null) {
            return;
        }
        recomposer = new FolderListRecomposer(list, z, selectionState, function1, task, i, (byte) 1);
        recompositionAction.callback = recomposer;
    }

    /**
     * Draws a nav item for one folder type, with its label and icon taken from the type. An
     * ALL_ACCOUNTS chip also shows a plural account-count subtitle built from i. A badge appears
     * only when the type has a badgeLimit and map holds a positive count for it. The click handler
     * is built from function1 and the type, and z marks the chip as selected.
     */
    public static final void FilterChip(FolderType folderType, Map map, int i, UnaryCallback function1, boolean z,
            Context5 context5, int i2, int i3) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-872840335);
        // folderType is compared by ordinal only when the caller left its slot bits (1–2) clear.
        int i4 = ((i2 & 6) == 0 ? i2 | (composer.changed(folderType.ordinal()) ? 4 : 2) : i2)
                | (composer.changed(map) ? 32 : 16) | (composer.changed(i) ? 256 : 128)
                | (composer.changedInstance(function1) ? 2048 : 1024);
        // Bit 0x10 of i3 marks the fifth argument, z, as omitted: its slot is then fixed to 0x6000
        // without comparing, and z is set to false in the body.
        int selectedDefault = i3 & 0x10;
        int i5;
        if (selectedDefault != 0) {
            i5 = i4 | 0x6000;
        } else {
            i5 = i4 | (composer.changed(z) ? 16384 : 8192);
        }
        if (composer.shouldExecute(i5 & 1, (i5 & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                z = false;
            }
            // Without a badgeLimit no badge is shown, whatever map holds for this type.
            Number badgeLimit = folderType.badgeLimit;
            ValuePair badge;
            if (badgeLimit != null) {
                int limit = badgeLimit.intValue();
                // The map is looked up by the FolderType itself. Example: limit 99 with a count of
                // 5 gives the pair (5, 99); a missing entry or a count of 0 gives no badge.
                Number number = (Integer) map.get(folderType);
                if (number != null) {
                    if (number.intValue() <= 0) {
                        number = null;
                    }
                    if (number != null) {
                        Integer count = number.intValue();
                        Integer limitValue = limit;
                        badge = new ValuePair(count, limitValue);
                    } else {
                        badge = null;
                    }
                } else {
                    badge = null;
                }
            } else {
                badge = null;
            }
            String strStringResource = ModifierFactory.stringResource(folderType.labelRes, composer);
            StyleSpec icon = folderType.icon;
            String strPluralStringResource;
            // Only ALL_ACCOUNTS gets a subtitle; i is both the plural quantity and the format
            // argument, so 3 selects the plural form for 3 and shows 3.
            if (folderType == FolderType.ALL_ACCOUNTS) {
                composer.startReplaceableGroup(-1053524856);
                strPluralStringResource = ModifierFactory.pluralStringResource(R.plurals.gl_list_account_count, i,
                        new Object[]{i}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1053417131);
                composer.endGroup(false);
                strPluralStringResource = null;
            }
            RetryPolicy badgeContent;
            if (badge == null) {
                composer.startReplaceableGroup(-1053358077);
                composer.endGroup(false);
                badgeContent = null;
            } else {
                composer.startReplaceableGroup(-1053358076);
                int iIntValue2 = ((Number) badge.first).intValue();
                int iIntValue3 = ((Number) badge.second).intValue();
                badgeContent = ObjectEquality.composableLambda(-1631513790, new FilterChipBadge(iIntValue2, iIntValue3),
                        composer);
                composer.endGroup(false);
            }
            // The handler is rebuilt when function1's slot reads changed (2048) or folderType's
            // slot reads changed (4).
            int invalid = ((i5 & 0x1c00) == 2048 ? 1 : 0) | ((i5 & 0xe) == 4 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new SelectionHandler(function1, folderType, (byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            // i5 << 12 & 0xe000000 moves z's slot (bits 13–15) up to bits 25–27 for navItem's
            // selected argument.
            NavigationItems.navItem(strStringResource, icon, (Task) rememberedValue, null, strPluralStringResource,
                    null, 0.0F, badgeContent, z, composer, i5 << 12 & 0xe000000, 104);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new FilterChipRecomposer(folderType, map, i, function1, z, i2, i3);
        }
    }

    /**
     * Draws two nav items: all inboxes, with an unread badge when count > 0, and the primary
     * inbox, with the summary's subtitle when it is not blank. inboxSummary.active decides which
     * of the two gets the accent highlight. When z is true it also decides which one is selected:
     * active picks all inboxes and inactive picks the primary inbox.
     */
    public static final void InboxSummaryRow(InboxSummary inboxSummary, List list, UnaryCallback function1, boolean z,
            Context5 context5, int i) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(90228741);
        // The skip mask 0x483 covers bit 0 and the slots of inboxSummary, function1 and z; 0x482
        // (1154) means all three unchanged.
        int i2 = i | (composer.changed(inboxSummary) ? 4 : 2) | (composer.changedInstance(function1) ? 256 : 128)
                | (composer.changed(z) ? 2048 : 1024);
        int changedFlag = 1;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x483) != 1154)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            String strStringResource = ModifierFactory.stringResource(R.string.inbox_all_inboxes, composer);
            StyleSpec inboxIcon = ComposeUtils2.inboxIcon;
            // Built once on first use and cached in ComposeUtils2.inboxIcon; the path works in a
            // 24 × 24 viewport.
            if (inboxIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.AllInbox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int tintMode = VectorDefaults.DEFAULT_TINT_MODE;
                SolidBrush solidBrush = new SolidBrush(AnimationUtils.DEFAULT_FILL);
                PathBuilder pathBuilder = new PathBuilder((byte) 2);
                pathBuilder.moveTo(19.0F, 3.0F);
                pathBuilder.lineTo(5.0F, 3.0F);
                pathBuilder.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineTo(7.0F);
                pathBuilder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineTo(14.0F);
                pathBuilder.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(21.0F, 5.0F);
                pathBuilder.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(5.0F, 10.0F);
                pathBuilder.horizontalLineTo(3.13F);
                pathBuilder.curveTo(0.21F, 0.78F, 0.67F, 1.47F, 1.27F, 2.0F);
                app.util.OidHelper.arcTo(pathBuilder, 5.0F, 12.0F, -2.0F);
                pathBuilder.moveTo(19.0F, 12.0F);
                pathBuilder.horizontalLineTo(-4.4F);
                pathBuilder.curveTo(0.6F, -0.53F, 1.06F, -1.22F, 1.27F, -2.0F);
                app.util.OidHelper.arcTo(pathBuilder, 19.0F, 10.0F, 2.0F);
                app.util.OidHelper.arcToRelative(pathBuilder, 19.0F, 8.0F, -5.0F, 1.0F);
                pathBuilder.curveTo(0.0F, 1.07F, -0.93F, 2.0F, -2.0F, 2.0F);
                pathBuilder.quadTo(-2.0F, -0.93F, -2.0F, -2.0F);
                pathBuilder.lineTo(10.0F, 8.0F);
                pathBuilder.lineTo(5.0F, 8.0F);
                app.util.OidHelper.roundedRect(pathBuilder, 5.0F, 5.0F, 14.0F, 3.0F);
                app.util.OidHelper.arcToRelative(pathBuilder, 17.0F, 15.0F, -3.0F, 1.0F);
                pathBuilder.curveTo(0.0F, 0.47F, -0.19F, 0.9F, -0.48F, 1.25F);
                pathBuilder.curveTo(-0.37F, 0.45F, -0.92F, 0.75F, -1.52F, 0.75F);
                pathBuilder.quadTo(-1.15F, -0.3F, -1.52F, -0.75F);
                pathBuilder.curveTo(-0.29F, -0.35F, -0.48F, -0.78F, -0.48F, -1.25F);
                pathBuilder.verticalLineTo(-1.0F);
                pathBuilder.lineTo(3.0F, 15.0F);
                pathBuilder.verticalLineTo(4.0F);
                pathBuilder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineTo(14.0F);
                pathBuilder.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.verticalLineTo(-4.0F);
                pathBuilder.horizontalLineTo(-4.0F);
                pathBuilder.close();
                pathBuilder.moveTo(5.0F, 17.0F);
                pathBuilder.horizontalLineTo(3.13F);
                pathBuilder.curveTo(0.02F, 0.09F, 0.06F, 0.17F, 0.09F, 0.25F);
                pathBuilder.curveTo(0.24F, 0.68F, 0.65F, 1.28F, 1.18F, 1.75F);
                app.util.OidHelper.arcTo(pathBuilder, 5.0F, 19.0F, -2.0F);
                pathBuilder.moveTo(19.0F, 19.0F);
                pathBuilder.horizontalLineTo(-4.4F);
                pathBuilder.curveTo(0.54F, -0.47F, 0.95F, -1.07F, 1.18F, -1.75F);
                pathBuilder.curveTo(0.03F, -0.08F, 0.07F, -0.16F, 0.09F, -0.25F);
                app.util.OidHelper.arcTo(pathBuilder, 19.0F, 17.0F, 2.0F);
                VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush, null, 1.0F, 0, 2, 14336);
                inboxIcon = vectorBuilder.build();
                ComposeUtils2.inboxIcon = inboxIcon;
            }
            int count = inboxSummary.count;
            boolean active = inboxSummary.active;
            Number number = count;
            // Zero or negative counts become null, so the all-inboxes row has no badge.
            if (count <= 0) {
                number = null;
            }
            RetryPolicy badge;
            if (number == null) {
                composer.startReplaceableGroup(-644634979);
                composer.endGroup(false);
                badge = null;
            } else {
                composer.startReplaceableGroup(-644634978);
                int iIntValue = number.intValue();
                badge = ObjectEquality.composableLambda(1636399223, new CountBadgeLambda(iIntValue, (byte) 2), composer);
                composer.endGroup(false);
            }
            AnimationUtils allHighlight;
            // The highlight is an AnimationUtils wrapping the accent colour, or null for no
            // highlight.
            if (active) {
                long accent = lansalinColors.accent;
                allHighlight = new AnimationUtils(accent);
            } else {
                allHighlight = null;
            }
            // With z false neither row is selected; with z true exactly one is.
            boolean allSelected = z && active;
            int callbackBits = i2 & 0x380;
            // Both stored handlers are rebuilt only when function1's slot (bits 7–9) reads
            // changed, 256; they differ only in the tag given to FolderClickHandler.
            int invalid = callbackBits == 256 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = Empty.INSTANCE;
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new FolderClickHandler(function1, (byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            NavigationItems.navItem(strStringResource, inboxIcon, (Task) rememberedValue, null, null, allHighlight,
                    0.0F, badge, allSelected, composer, 0, 88);
            String strStringResource2 = ModifierFactory.stringResource(R.string.folder_inbox, composer);
            StyleSpec primaryInboxIcon = app.mail.sync.Errors.getPrimaryInboxIcon();
            String subtitle = inboxSummary.subtitle;
            // A blank subtitle is passed as null, so the inbox row gets no subtitle text.
            String str = !StringUtils.isBlank(subtitle) ? subtitle : null;
            AnimationUtils inboxHighlight;
            if (active) {
                inboxHighlight = null;
            } else {
                long accent = lansalinColors.accent;
                inboxHighlight = new AnimationUtils(accent);
            }
            boolean inboxSelected = z && !active;
            int invalid2 = callbackBits != 256 ? 0 : changedFlag;
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new FolderClickHandler(function1, (byte) 15);
                composer.updateRememberedValue(rememberedValue2);
            }
            NavigationItems.navItem(strStringResource2, primaryInboxIcon, (Task) rememberedValue2, null, str,
                    inboxHighlight, 0.0F, null, inboxSelected, composer, 0, 200);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new SettingsRecomposer(inboxSummary, list, function1, z, i);
        }
    }

    /**
     * Draws one 48-tall clipped pill that runs task, containing three nested centred boxes. The
     * first is a 40-size ring box, bordered in the accent colour when z is true. Inside it sits a
     * 28-size circle filled with the tone's gradient or background, and in that a 13-size dot in
     * the tone's accent. The tone's colours come from ColorSchemes.schemeFor(themeChoice), while
     * the ring and outline use the current theme colours.
     */
    public static final void ColourSwatchItem(ThemeChoice themeChoice, boolean z, Task task,
            ChainableModifier chainableModifier, Context5 context5, int i) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-331244950);
        int i2 = i | (composer.changed(themeChoice) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(task) ? 256 : 128) | (composer.changed(chainableModifier) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            LansalinColors lansalinColors = (LansalinColors) composer.consume(ColorSchemes.LocalLansalinColors);
            LansalinColors lansalinColorsSchemeFor = ColorSchemes.schemeFor(themeChoice);
            // Description text for the swatch, built from the colour label of themeChoice.tone.
            String strStringResourceArgs = ModifierFactory.stringResourceArgs(R.string.lansalin_colour_choice,
                    new Object[]{colourLabel(themeChoice.tone, composer)}, composer);
            List gradient = lansalinColorsSchemeFor.gradient;
            List stops;
            PaintBrush brush;
            // A gradient needs at least two colours, otherwise the plain background is used.
            if (gradient != null && (stops = gradient.size() < 2 ? null : gradient) != null) {
                // The gradient brush takes the scheme's colour list as its stops.
                brush = new GradientBrush(stops, null, 0L, 2139095040L);
            } else {
                brush = new SolidBrush(lansalinColorsSchemeFor.background);
            }
            ChainableModifier chainableModifierClip = ClipModifiers.clip(SizeModifier.height(chainableModifier, 48.0F),
                    MailboxListKt.pillShape);
            // The click handler is rebuilt when the description text changes or z's slot (bits
            // 4–6) reads changed, 32; the non-short-circuit | means changed() runs on every pass.
            boolean invalid = composer.changed(strStringResourceArgs) | (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new ColourSwatchClickHandler(strStringResourceArgs, z, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The clickable with the remembered handler wraps the clipped pill first, then the
            // action running task with an ActionRole is added on top.
            ChainableModifier runSuspendedAction = ComposeUtils.runSuspendedAction(
                    ClickModifiers.clickable(chainableModifierClip, false, (UnaryCallback) rememberedValue), false, null,
                    new ActionRole(0), task, 11);
            Context4 center = ScreenUtils.CENTER;
            BoxMeasurePolicy boxPolicy = LayoutComposables.boxPolicy(center, false);
            int cachedHashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ChainableModifier materialized = Deferreds.materialize(composer, runSuspendedAction);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
            ModifierFactory.set(composer, setMeasurePolicy, boxPolicy);
            ComposeKey setLocals = ScreenUtils.SET_LOCALS;
            ModifierFactory.set(composer, setLocals, locals);
            Integer hash = cachedHashCode;
            ComposeKey setHashCode = ScreenUtils.SET_HASH_CODE;
            ModifierFactory.set(composer, setHashCode, hash);
            ModifierFactory.init(composer);
            ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
            ModifierFactory.set(composer, setModifier, materialized);
            Theme base = Theme.INSTANCE;
            ChainableModifier chainableModifierSizeDp = SizeModifier.sizeDp(base, 40.0F);
            ChainableModifier selectionRing;
            // Unselected swatches keep the plain base modifier, so the 40-size box has no ring.
            if (z) {
                selectionRing = ObjectEquality.border(ColorConverter.inset(base, MailboxListKt.borderWidth), 2.0F,
                        lansalinColors.accent, ShapeFactory.defaultShape);
            } else {
                selectionRing = base;
            }
            ChainableModifier ringModifier = chainableModifierSizeDp.and(selectionRing);
            BoxMeasurePolicy boxPolicy2 = LayoutComposables.boxPolicy(center, false);
            int cachedHashCode2 = Long.hashCode(composer.compoundKey);
            LocalValues locals2 = composer.currentLocals();
            ChainableModifier materialized2 = Deferreds.materialize(composer, ringModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setMeasurePolicy, boxPolicy2);
            ModifierFactory.set(composer, setLocals, locals2);
            app.util.OidHelper.setHashCode(cachedHashCode2, composer, setHashCode, composer);
            ModifierFactory.set(composer, setModifier, materialized2);
            // The swatch circle applies its 28 size, then the brush fill, then a 1-wide border at
            // alpha 0.45 of the current secondary text colour.
            ChainableModifier swatch = SizeModifier.sizeDp(base, 28.0F);
            CornerShape circle = ShapeFactory.defaultShape;
            ChainableModifier swatchModifier = ObjectEquality.border(
                    EmptySerializers.backgroundBrush(swatch, brush, circle, 4), 1.0F,
                    AnimationUtils.withAlpha(0.45F, lansalinColors.textSecondary), circle);
            BoxMeasurePolicy boxPolicy3 = LayoutComposables.boxPolicy(center, false);
            int cachedHashCode3 = Long.hashCode(composer.compoundKey);
            LocalValues locals3 = composer.currentLocals();
            ChainableModifier materialized3 = Deferreds.materialize(composer, swatchModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ModifierFactory.set(composer, setMeasurePolicy, boxPolicy3);
            ModifierFactory.set(composer, setLocals, locals3);
            app.util.OidHelper.setHashCode(cachedHashCode3, composer, setHashCode, composer);
            ModifierFactory.set(composer, setModifier, materialized3);
            // The dot is a leaf; the three endGroup(true) calls then close the swatch circle, the
            // ring box and the outer pill in that order.
            LayoutComposables.spacer(EmptySerializers.background(SizeModifier.sizeDp(base, 13.0F),
                    lansalinColorsSchemeFor.accent, circle), composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            recompositionAction.callback = new SettingsRecomposer(themeChoice, z, task, chainableModifier, i, (byte) 10);
        }
    }

    /**
     * Shows a count badge with a plural unread-count description only when i > 0; zero or negative
     * counts open an empty group and draw nothing.
     */
    public static final void CountBadge(int i, int i2, Context5 context5) {
        ComposeSession composer = (ComposeSession) context5;
        composer.startRestartGroup(-1417130239);
        int i3 = (composer.changed(i) ? 4 : 2) | i2;
        // Only i is compared; mask 3 checks bit 0 and i's low slot bit against 2.
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            if (i > 0) {
                composer.startReplaceableGroup(1801625991);
                // i3 & 0xe forwards i's slot bits, and 0x180 fixes the flags of the other
                // arguments.
                NavigationItems.countBadge(i, ModifierFactory.pluralStringResource(R.plurals.gl_list_unread_count, i,
                        new Object[]{i}, composer), true, composer, i3 & 0xe | 0x180, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1801804737);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecompositionAction recompositionAction = composer.endRestartGroup();
        if (recompositionAction != null) {
            // The callback keeps the caller's flags i2, not the computed i3.
            recompositionAction.callback = new CountBadgeLambda(i, i2, (byte) 4);
        }
    }

    /**
     * Builds the sync-status sentence for syncState from Resources, given the last sync time l and
     * the current time j, both in milliseconds. The age is chosen by whole minutes: under 1 is
     * "now", under 60 counts minutes, under 1440 counts whole hours, and anything longer counts
     * whole days. A null l means no age text. Example: j − l = 7,500,000 gives 125 minutes, then
     * 125 / 60 = 2 hours.
     */
    public static final String syncStatusText(Resources resources, SyncState syncState, Long l, long j) {
        String string;
        resources.getClass();
        syncState.getClass();
        if (l != null) {
            // Age of the last sync in whole minutes.
            long jLongValue = (j - l.longValue()) / 60000L;
            if (jLongValue < 1L) {
                string = resources.getString(R.string.gl_list_sync_age_now);
                string.getClass();
            } else if (jLongValue < 60L) {
                // 59 minutes and some seconds truncate to 59, the largest value this branch shows.
                int minutes = (int) jLongValue;
                string = resources.getQuantityString(R.plurals.gl_list_sync_age_minutes, minutes, new Object[]{minutes});
                string.getClass();
            } else if (jLongValue < 1440L) {
                // 1,439 minutes still counts as 23 hours; 1,440 moves to the days branch as 1.
                int hours = (int) (jLongValue / 60L);
                string = resources.getQuantityString(R.plurals.gl_list_sync_age_hours, hours, new Object[]{hours});
                string.getClass();
            } else {
                // Reached only for ages of a day or more; 3,000 minutes gives 2 days.
                int days = (int) (jLongValue / 1440L);
                string = resources.getQuantityString(R.plurals.gl_list_sync_age_days, days, new Object[]{days});
                string.getClass();
            }
        } else {
            string = null;
        }
        String text;
        int ordinal = syncState.ordinal();
        // Ordinal 0 gives the synced text, with the age inserted when it is known.
        if (ordinal == 0) {
            if (string != null) {
                text = resources.getString(R.string.gl_list_sync_synced_age, string);
            } else {
                text = resources.getString(R.string.gl_list_sync_synced);
            }
            text.getClass();
            return text;
        }
        // Ordinal 1 ignores the age and always shows the syncing-all-accounts text.
        if (ordinal == 1) {
            String string2 = resources.getString(R.string.gl_list_syncing_all_accounts);
            string2.getClass();
            return string2;
        }
        // Any ordinal other than 0, 1 or 2 goes to Errors2.unreachable and the method returns
        // null; ordinal 2 shows the offline text with the age, or the never text when l is null.
        if (ordinal != 2) {
            Errors2.unreachable();
            return null;
        }
        if (string != null) {
            text = resources.getString(R.string.gl_list_sync_offline_age, string);
        } else {
            text = resources.getString(R.string.gl_list_sync_offline_never);
        }
        text.getClass();
        return text;
    }

    /**
     * Maps theme-mode ordinals 0, 1 and 2 to the day, night and OLED strings through the
     * composition handle; any other ordinal reaches Errors2.unreachable and yields null.
     */
    public static final String themeModeLabel(ThemeMode themeMode, Context5 context5) {
        themeMode.getClass();
        int ordinal = themeMode.ordinal();
        if (ordinal == 0) {
            return ModifierFactory.stringResource(R.string.lansalin_mode_day, context5);
        }
        if (ordinal == 1) {
            return ModifierFactory.stringResource(R.string.lansalin_mode_night, context5);
        }
        if (ordinal == 2) {
            return ModifierFactory.stringResource(R.string.lansalin_mode_oled, context5);
        }
        Errors2.unreachable();
        return null;
    }

    /**
     * Maps the six tone ordinals 0 to 5 to the classic, graphite, deep blue, ember, forest and
     * sand strings in that order; any other ordinal reaches Errors2.unreachable and yields null.
     */
    public static final String colourLabel(ColorTone colorTone, Context5 context5) {
        colorTone.getClass();
        switch (colorTone.ordinal()) {
            case 0:
                return ModifierFactory.stringResource(R.string.lansalin_colour_classic, context5);
            case 1:
                return ModifierFactory.stringResource(R.string.lansalin_colour_graphite, context5);
            case 2:
                return ModifierFactory.stringResource(R.string.lansalin_colour_deep_blue, context5);
            case 3:
                return ModifierFactory.stringResource(R.string.lansalin_colour_ember, context5);
            case 4:
                return ModifierFactory.stringResource(R.string.lansalin_colour_forest, context5);
            case 5:
                return ModifierFactory.stringResource(R.string.lansalin_colour_sand, context5);
            default:
                Errors2.unreachable();
                return null;
        }
    }
}
