/*
 * Draws one of five composable screen or sheet bodies, chosen by the variant byte fixed at
 * construction: a scrolling settings column, a calendar picker list, a per-message action sheet, a
 * message-headers sheet, and a snooze-time list. The five captured values are untyped slots whose
 * meaning depends on the variant, and invoke casts them back per case. Every case first decides
 * from the changed bitmask whether to compose or skip to the group end. It then emits layout nodes
 * by hand and wraps each conditional part in its own replace group. Click actions are kept in the
 * composer's remembered values and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import app.lansalin.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ComposeContentLambda implements ThreeArgFunction {
    public final byte variant;
    /**
     * Five capture slots whose types and meaning depend on variant, as the casts at the top of
     * each case in invoke show.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * General constructor: the caller must pass the captures in the order the chosen case casts
     * them. The variant byte 0, 1, 2 or 3 picks the matching case, and any other value picks the
     * snooze list.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.fifthCapture = fifth;
    }

    /**
     * Builds the headers sheet (variant 3). The second and third parameters are stored crosswise:
     * headersState goes to secondCapture and colors to thirdCapture. This matches the casts in
     * case 3, so keep both in step when changing either.
     */
    public ComposeContentLambda(String title, LansalinColors colors, MutableStateHolder headersState, ClipboardWriterContract clipboard, Task onClose) {
        this.variant = (byte) 3;
        this.firstCapture = title;
        this.thirdCapture = colors;
        this.secondCapture = headersState;
        this.fourthCapture = clipboard;
        this.fifthCapture = onClose;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Shared values are pulled out before the switch. Only case 0 uses changedFallback, and
        // nodeFactory serves every layout node created by hand below.
        byte variant = this.variant;
        int changedFallback = 2;
        Theme emptyModifier = Theme.EMPTY;
        NodeFactory nodeFactory = LayoutNodeFactories.DEFAULT;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (variant) {
            case 0:
                {
                    Resources resources = (Resources) first;
                    MutableStateHolder usageState = (MutableStateHolder) second;
                    MutableStateHolder maintenanceState = (MutableStateHolder) third;
                    MutableStateHolder confirmDialogVisible = (MutableStateHolder) fourth;
                    SettingsController controller = (SettingsController) fifth;
                    ContentPadding padding = (ContentPadding) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bits 1 and 2 (mask 6) carry the change state of the padding receiver. If the
                    // caller left them unset, the composer is asked, and the result is stored as 4
                    // for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : changedFallback;
                    }
                    // Skipping is possible only when the masked bits equal 18: padding reported
                    // unchanged (2), bit 16 set and bit 0 clear. Example: a caller passing 16 with
                    // unchanged padding gives 18, so shouldCompose is false; passing 0 gives 2, so
                    // the body runs.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // shouldExecute receives bit 0 and the flag and decides whether to run the
                    // body; when it does not, skipToGroupEnd is called instead.
                    if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                        // The column fills the available size, is inset by the padding receiver
                        // and scrolls vertically with a remembered scroll state.
                        ChainableModifier scrollModifier = CommonUtils.verticalScroll(
                                PaddingModifiers.padding(SizeModifier.FILL_MAX_SIZE, padding),
                                CommonUtils.rememberScroll(composerImpl), true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, ScreenUtils.START_ALIGNMENT, composerImpl, 0);
                        // The composer's 64-bit compound key hash is folded to an int with
                        // Long.hashCode before it is stored on the node.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        ChainableModifier materialized = Deferreds.materializeModifier(composerImpl, scrollModifier);
                        // Node emission order: gather policy, key hash, locals and modifier first,
                        // then open a reusable node. The node is created when inserting and reused
                        // otherwise, and only then are its properties set. The matching
                        // endGroup(true) closes the node after its children.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_MEASURE_POLICY, columnPolicy);
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_KEY_HASH, keyHashValue);
                        ModifierFactory.applyUpdater(composerImpl);
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_MODIFIER, materialized);
                        // Sections are emitted as children of the column in a fixed order:
                        // on-device usage, then cached-per-account and mailbox-quota only when
                        // their lists are non-empty, then maintenance.
                        MathUtil.settingsSection(ModifierFactory.stringResource(R.string.settings_on_device_usage_section, composerImpl),
                                CommonUtils.composableLambda(688005448, new SettingsSectionLambda(resources, usageState, (byte) 25), composerImpl),
                                composerImpl, 48);
                        if (!((SettingsUsageState) usageState.getValue()).cachedPerAccount.isEmpty()) {
                            // Each side of the condition opens a replace group with its own key,
                            // even when it draws nothing, so the composer sees which branch ran on
                            // each pass.
                            composerImpl.startReplaceGroup(230875266);
                            MathUtil.settingsSection(ModifierFactory.stringResource(R.string.settings_cached_per_account_section, composerImpl),
                                    CommonUtils.composableLambda(-671388723, new StateSectionLambda(usageState, (byte) 14), composerImpl),
                                    composerImpl, 48);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(231153956);
                            composerImpl.endGroup(false);
                        }
                        if (!((SettingsUsageState) usageState.getValue()).mailboxQuotas.isEmpty()) {
                            composerImpl.startReplaceGroup(231203246);
                            MathUtil.settingsSection(ModifierFactory.stringResource(R.string.settings_mailbox_quota_section, composerImpl),
                                    CommonUtils.composableLambda(-1049766218, new StateSectionLambda(usageState, (byte) 15), composerImpl),
                                    composerImpl, 48);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(231378148);
                            composerImpl.endGroup(false);
                        }
                        MathUtil.settingsSection(ModifierFactory.stringResource(R.string.settings_maintenance_section, composerImpl),
                                CommonUtils.composableLambda(-342025871, new SettingsSectionLambda(maintenanceState, confirmDialogVisible, (byte) 26), composerImpl),
                                composerImpl, 48);
                        // Closes the column node; the dialog below is emitted after it, outside
                        // the column.
                        composerImpl.endGroup(true);
                        // The dialog is composed only while confirmDialogVisible holds true, and
                        // it disappears on the next pass once the state turns false.
                        if ((Boolean) confirmDialogVisible.getValue()) {
                            composerImpl.startReplaceGroup(-913041060);
                            // The dismiss task is built only when the remembered slot is empty,
                            // with no change check on the state it captures, so later passes reuse
                            // the first instance.
                            Object dismissAction = composerImpl.rememberedValue();
                            if (dismissAction == empty) {
                                dismissAction = new StateSetterAction(confirmDialogVisible, (byte) 1);
                                composerImpl.updateRememberedValue(dismissAction);
                            }
                            // Besides the dismiss task, the dialog gets one lambda built from
                            // controller and confirmDialogVisible and another built from
                            // confirmDialogVisible alone, along with the default shape and colors.
                            ColorUtils2.alertDialog((Task) dismissAction,
                                    CommonUtils.composableLambda(382737217, new SettingsSectionLambda(controller, confirmDialogVisible, (byte) 27), composerImpl),
                                    null,
                                    CommonUtils.composableLambda(-1402666045, new StateSectionLambda(confirmDialogVisible, (byte) 16), composerImpl),
                                    DialogDefaults.shape, DialogDefaults.colors, null, 0L, 0L, 0L, 0L,
                                    null, composerImpl, 1772598, 16276);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-912224210);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable calendars = (List) first;
                    String selectedId = (String) second;
                    ActionHandler onSelect = (ActionHandler) third;
                    Task onDismiss = (Task) fourth;
                    LansalinColors colors = (LansalinColors) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // These cases never read the receiver, so only bits 0 and 4 matter: a value
                    // with bit 16 set and bit 0 clear (masked to 16) allows skipping, and anything
                    // else composes.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                        Visual.sheetHeader(ModifierFactory.stringResource(R.string.event_form_calendar, composerImpl),
                                CalendarIcons.calendarIcon(), null, null, composerImpl, 0, 12);
                        // The loop sits inside one replace group, so a changing number of
                        // calendars stays within it; an empty list draws only the header and the
                        // bottom spacer.
                        composerImpl.startReplaceGroup(-1784545534);
                        for (CalendarInfo calendar : (Iterable<CalendarInfo>) calendars) {
                            // A divider precedes each row, the first included, so the list starts
                            // with a line under the header.
                            Visual.divider(null, composerImpl, 0);
                            Theme rowBase = Theme.EMPTY;
                            ChainableModifier fullWidth = SizeModifier.fillMaxWidth(rowBase, 1.0F);
                            String calendarId = calendar.id;
                            CalendarColor color = calendar.color;
                            // Rows whose id equals selectedId are marked selected; with no match,
                            // every row is unselected.
                            boolean selected = CommonUtils.areEqual(calendarId, selectedId);
                            SemanticRole role = new SemanticRole(3);
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass. The pick action is rebuilt when any of onSelect, calendar or
                            // onDismiss changes, or when nothing is stored yet.
                            boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(calendar) | composerImpl.changed(onDismiss);
                            Object pickAction = composerImpl.rememberedValue();
                            if (inputsChanged || pickAction == empty) {
                                pickAction = new CalendarPickAction(onSelect, calendar, onDismiss, (byte) 14);
                                composerImpl.updateRememberedValue(pickAction);
                            }
                            // The test tag is built from the calendar id. For example,
                            // id "x" gives "lansalin-calendar-pick-x".
                            ChainableModifier rowModifier = TestTags.withTag(
                                    PaddingModifiers.paddingSymmetric(Closeables.selectable(fullWidth, selected, role, (ActionHandler) pickAction), 20.0F, 12.0F),
                                    "lansalin-calendar-pick-" + calendarId);
                            VerticalBias centerVertically = ScreenUtils.CENTER_VERTICALLY;
                            // Opens the row node with a vertically centered row policy. Its
                            // children are the color dot, a 16-wide spacer, a weighted column with
                            // the name and, for the selected calendar, a check icon.
                            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composerImpl, 48);
                            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalsMap locals = composerImpl.currentLocals();
                            ChainableModifier materialized = Deferreds.materializeModifier(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeSetter setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
                            ModifierFactory.setProperty(composerImpl, setMeasurePolicy, rowPolicy);
                            NodeSetter setLocals = ScreenUtils.SET_LOCALS;
                            ModifierFactory.setProperty(composerImpl, setLocals, locals);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKeyHash = ScreenUtils.SET_KEY_HASH;
                            ModifierFactory.setProperty(composerImpl, setKeyHash, keyHashValue);
                            ModifierFactory.applyUpdater(composerImpl);
                            NodeSetter setModifier = ScreenUtils.SET_MODIFIER;
                            ModifierFactory.setProperty(composerImpl, setModifier, materialized);
                            // The dot is drawn in the calendar's own color.
                            CalendarScreensKt.ColorDot(color, null, composerImpl, 0);
                            SyncFactory.spacer(composerImpl, SizeModifier.width(rowBase, 16.0F));
                            // Weight 1.0 gives the name column the row width left over, which
                            // keeps the check icon at the row's end.
                            WeightModifierImpl weight = new WeightModifierImpl(1.0F, true);
                            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, ScreenUtils.START_ALIGNMENT, composerImpl, 0);
                            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalsMap innerLocals = composerImpl.currentLocals();
                            ChainableModifier innerMaterialized = Deferreds.materializeModifier(composerImpl, weight);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ModifierFactory.setProperty(composerImpl, setMeasurePolicy, columnPolicy);
                            ModifierFactory.setProperty(composerImpl, setLocals, innerLocals);
                            GroupHelpers.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                            ModifierFactory.setProperty(composerImpl, setModifier, innerMaterialized);
                            String displayName = CalendarScreensKt.displayName(calendar, composerImpl);
                            TextStyleSpec bodyStyle = TextStyleDefaults.BODY;
                            TextRenderer2.text(displayName, null, colors.primaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle,
                                    composerImpl, 0, 24960, 110586);
                            // Closes the inner name column; the check icon after it belongs to the
                            // row.
                            composerImpl.endGroup(true);
                            // Repeats the selected comparison to decide whether to draw the check
                            // icon.
                            if (CommonUtils.areEqual(calendar.id, selectedId)) {
                                composerImpl.startReplaceGroup(-314965167);
                                StyleSpec checkIcon = Closeables.checkIcon();
                                long accent = colors.accent;
                                IconView.icon(checkIcon, null,
                                        SizeModifier.size(PaddingModifiers.paddingSides(rowBase, 12.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F),
                                        accent, composerImpl, 48, 0);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceGroup(-314680153);
                                composerImpl.endGroup(false);
                            }
                            // Closes the row node opened for this calendar.
                            composerImpl.endGroup(true);
                        }
                        // Ends the replace group that holds the whole loop.
                        composerImpl.endGroup(false);
                        Visual.bottomSpacer(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Message2 message = (Message2) first;
                    MailFolder folder = (MailFolder) second;
                    ActionHandler onAction = (ActionHandler) third;
                    Task onMove = (Task) fourth;
                    LansalinColors colors = (LansalinColors) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                        // The header shows the message title and subtitle with the icon for the
                        // folder the message is in.
                        Visual.sheetHeader(message.title, ColorUtils2.folderIcon(folder), null, message.subtitle, composerImpl, 0, 4);
                        Visual.divider(null, composerImpl, 0);
                        // The rows shown depend on the folder and the message state. Example: an
                        // unread message in INBOX with no onMove shows archive, spam, mark read
                        // and delete. A read message in TRASH shows archive, spam, mark unread,
                        // and delete with the delete-for-good hint.
                        if (folder != MailFolder.ARCHIVE) {
                            composerImpl.startReplaceGroup(862323402);
                            String archiveLabel = ModifierFactory.stringResource(R.string.inbox_archive, composerImpl);
                            StyleSpec archiveIcon = Closeables.archiveIcon();
                            boolean handlerChanged = composerImpl.changed(onAction);
                            Object archiveAction = composerImpl.rememberedValue();
                            if (handlerChanged || archiveAction == empty) {
                                // Every row wraps the same onAction in a Callback whose variant
                                // byte tells the rows apart: 6 archive, 7 spam, 8 read, 9 unread,
                                // 10 delete. Each one is rebuilt when onAction changes.
                                archiveAction = new Callback(onAction, (byte) 6);
                                composerImpl.updateRememberedValue(archiveAction);
                            }
                            Visual.actionRow(archiveLabel, archiveIcon, (Task) archiveAction, null, null, null, 0.0F, null, false,
                                    composerImpl, 0, 504);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(862551159);
                            composerImpl.endGroup(false);
                        }
                        // The move row appears only when a move task was supplied; it uses that
                        // task directly, with no remembered wrapper.
                        if (onMove != null) {
                            composerImpl.startReplaceGroup(862586747);
                            Visual.actionRow(ModifierFactory.stringResource(R.string.gl_thread_folder_move_to, composerImpl),
                                    LazyFactory.moveIcon(), onMove, null, null, null, 0.0F, null, false, composerImpl, 0, 504);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(862798167);
                            composerImpl.endGroup(false);
                        }
                        // Marking as spam is offered in every folder except junk, sent and drafts.
                        if (folder != MailFolder.JUNK && folder != MailFolder.SENT && folder != MailFolder.DRAFTS) {
                            composerImpl.startReplaceGroup(862955585);
                            String spamLabel = ModifierFactory.stringResource(R.string.gl_thread_folder_mark_spam, composerImpl);
                            StyleSpec spamIcon = SyncFactory.spamIcon();
                            boolean handlerChanged = composerImpl.changed(onAction);
                            Object spamAction = composerImpl.rememberedValue();
                            if (handlerChanged || spamAction == empty) {
                                spamAction = new Callback(onAction, (byte) 7);
                                composerImpl.updateRememberedValue(spamAction);
                            }
                            Visual.actionRow(spamLabel, spamIcon, (Task) spamAction, null, null, null, 0.0F, null, false,
                                    composerImpl, 0, 504);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(863191991);
                            composerImpl.endGroup(false);
                        }
                        // Exactly one of mark-read or mark-unread is shown, picked by the unread
                        // flag, each inside its own replace group.
                        if (message.isUnread) {
                            composerImpl.startReplaceGroup(863228416);
                            String readLabel = ModifierFactory.stringResource(R.string.inbox_mark_read, composerImpl);
                            StyleSpec readIcon = MailUtils.markReadIcon();
                            boolean handlerChanged = composerImpl.changed(onAction);
                            Object readAction = composerImpl.rememberedValue();
                            if (handlerChanged || readAction == empty) {
                                readAction = new Callback(onAction, (byte) 8);
                                composerImpl.updateRememberedValue(readAction);
                            }
                            Visual.actionRow(readLabel, readIcon, (Task) readAction, null, null, null, 0.0F, null, false,
                                    composerImpl, 0, 504);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(863479578);
                            String unreadLabel = ModifierFactory.stringResource(R.string.inbox_mark_unread, composerImpl);
                            StyleSpec unreadIcon = UnreadIcons.markUnreadIcon();
                            boolean handlerChanged = composerImpl.changed(onAction);
                            Object unreadAction = composerImpl.rememberedValue();
                            if (handlerChanged || unreadAction == empty) {
                                unreadAction = new Callback(onAction, (byte) 9);
                                composerImpl.updateRememberedValue(unreadAction);
                            }
                            Visual.actionRow(unreadLabel, unreadIcon, (Task) unreadAction, null, null, null, 0.0F, null, false,
                                    composerImpl, 0, 504);
                            composerImpl.endGroup(false);
                        }
                        Visual.divider(null, composerImpl, 0);
                        String deleteLabel = ModifierFactory.stringResource(R.string.inbox_delete, composerImpl);
                        StyleSpec deleteIcon = MailUtils.deleteIcon();
                        boolean handlerChanged = composerImpl.changed(onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (handlerChanged || remembered == empty) {
                            remembered = new Callback(onAction, (byte) 10);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Task deleteAction = (Task) remembered;
                        String deleteHint;
                        // The delete row always appears, tinted with the danger color. Only in
                        // trash does it carry the delete-for-good hint; otherwise the hint is null
                        // and an empty group keeps the branch structure distinct.
                        if (folder == MailFolder.TRASH) {
                            deleteHint = GroupHelpers.groupString(composerImpl, 864289918, R.string.gl_thread_folder_delete_for_good, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(864382515);
                            composerImpl.endGroup(false);
                            deleteHint = null;
                        }
                        long dangerColor = colors.danger;
                        Visual.actionRow(deleteLabel, deleteIcon, deleteAction, null, deleteHint, new ColorValue(dangerColor), 0.0F, null, false,
                                composerImpl, 0, 456);
                        Visual.bottomSpacer(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String title = (String) first;
                    LansalinColors colors = (LansalinColors) third;
                    ExpandedState headersState = (MutableStateHolder) second;
                    ClipboardWriterContract clipboard = (ClipboardWriterContract) fourth;
                    Task onClose = (Task) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                        // The message title is passed in the position where case 2 passes the
                        // message subtitle.
                        Visual.sheetHeader(ModifierFactory.stringResource(R.string.message_headers_title, composerImpl),
                                CommonUtils.headersIcon(), null, title, composerImpl, 0, 4);
                        Visual.divider(null, composerImpl, 0);
                        // The headers state decides the status line. Loading gives the loading
                        // text, and an error gives the formatted error with its message. A ready
                        // state with no headers gives the empty text, and a ready state with
                        // headers gives no status line.
                        MessageState state = (MessageState) headersState.getValue();
                        String statusText;
                        if (CommonUtils.areEqual(state, HeadersLoading.INSTANCE)) {
                            statusText = GroupHelpers.groupString(composerImpl, -1738826553, R.string.message_headers_loading, composerImpl, false);
                        } else if (state instanceof HeadersError) {
                            composerImpl.startReplaceGroup(-1738823755);
                            statusText = ModifierFactory.stringResourceFormatted(R.string.message_headers_error,
                                    new Object[]{((HeadersError) state).message}, composerImpl);
                            composerImpl.endGroup(false);
                        } else {
                            // Any state other than loading, error or ready closes its group, calls
                            // Unreachable.fail() and makes invoke return null.
                            if (!(state instanceof HeadersReady)) {
                                composerImpl.startReplaceGroup(-1738827943);
                                composerImpl.endGroup(false);
                                Unreachable.fail();
                                return null;
                            }
                            composerImpl.startReplaceGroup(-1738819986);
                            if (((HeadersReady) state).headers.isEmpty()) {
                                statusText = GroupHelpers.groupString(composerImpl, -1738819035, R.string.message_headers_empty, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(1931235046);
                                composerImpl.endGroup(false);
                                statusText = null;
                            }
                            composerImpl.endGroup(false);
                        }
                        // A status line, when there is one, is drawn in small secondary-colored
                        // text with 20 padding on every side.
                        if (statusText != null) {
                            composerImpl.startReplaceGroup(1931295993);
                            TextStyleSpec smallStyle = TextStyleDefaults.BODY_SMALL;
                            long secondaryText = colors.secondaryText;
                            TextRenderer2.text(statusText, PaddingModifiers.paddingAll(emptyModifier, 20.0F), secondaryText, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, smallStyle, composerImpl, 0, 0, 131064);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1931507723);
                            composerImpl.endGroup(false);
                        }
                        // Headers come only from a ready state. Every other state, and null
                        // headers, fall back to EmptyItems, so the code below never sees null.
                        HeadersReady ready;
                        if (state instanceof HeadersReady) {
                            ready = (HeadersReady) state;
                        } else {
                            ready = null;
                        }
                        Collection headers;
                        if (ready != null) {
                            headers = ready.headers;
                        } else {
                            headers = null;
                        }
                        if (headers == null) {
                            headers = EmptyItems.INSTANCE;
                        }
                        // Example: a ready state with an empty list showed the empty status above,
                        // skips this list, and passes false as the copy button's fourth argument.
                        if (!headers.isEmpty()) {
                            composerImpl.startReplaceGroup(1931662320);
                            HeaderListView.column(null,
                                    CommonUtils.composableLambda(1632908738, new SwitchingComposeLambda(headers, colors, (byte) 28), composerImpl),
                                    composerImpl, 48);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1933072107);
                            composerImpl.endGroup(false);
                        }
                        Visual.divider(null, composerImpl, 0);
                        // The button row fills the width with 12 padding and packs its buttons
                        // toward the end.
                        ChainableModifier buttonRowModifier = PaddingModifiers.paddingAll(SizeModifier.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.END, ScreenUtils.TOP, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        ChainableModifier materialized = Deferreds.materializeModifier(composerImpl, buttonRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_MEASURE_POLICY, rowPolicy);
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_KEY_HASH, keyHashValue);
                        ModifierFactory.applyUpdater(composerImpl);
                        ModifierFactory.setProperty(composerImpl, ScreenUtils.SET_MODIFIER, materialized);
                        String copyLabel = ModifierFactory.stringResource(R.string.message_headers_copy, composerImpl);
                        // changedInstance checks the clipboard and headers objects. The copy
                        // action is rebuilt when either differs or nothing is stored, and | keeps
                        // both checks running on every pass.
                        boolean inputsChanged = composerImpl.changedInstance(clipboard) | composerImpl.changedInstance(headers);
                        Object copyAction = composerImpl.rememberedValue();
                        if (inputsChanged || copyAction == empty) {
                            copyAction = new ComposeLambdaBody(clipboard, headers, (byte) 4);
                            composerImpl.updateRememberedValue(copyAction);
                        }
                        Visual.textButton(copyLabel, (Task) copyAction, null, !headers.isEmpty(), 0L, composerImpl, 0, 20);
                        SyncFactory.spacer(composerImpl, SizeModifier.width(emptyModifier, 8.0F));
                        // Close calls onClose directly; no remembered wrapper is needed because
                        // onClose is already a Task.
                        Visual.textButton(ModifierFactory.stringResource(R.string.message_headers_close, composerImpl), onClose, null, false, 0L,
                                composerImpl, 0, 28);
                        // Closes the button row node.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LansalinColors colors = (LansalinColors) first;
                    Iterable options = (List) second;
                    Task onPickCustom = (Task) third;
                    Context context = (Context) fourth;
                    ActionHandler onSnooze = (ActionHandler) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                        // The section header is the snooze-until string uppercased with
                        // Locale.ROOT, so the result does not depend on the device locale's case
                        // rules.
                        String header = ModifierFactory.stringResource(R.string.gl_thread_snooze_until, composerImpl).toUpperCase(Locale.ROOT);
                        TextStyleSpec labelStyle = TextStyleDefaults.LABEL;
                        long secondaryText = colors.secondaryText;
                        TextRenderer2.text(header, PaddingModifiers.paddingEach(emptyModifier, 20.0F, 20.0F, 20.0F, 8.0F), secondaryText, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131064);
                        composerImpl.startReplaceGroup(-569438056);
                        // Each option becomes a row with its preset label and a formatted time;
                        // the whole loop sits in a single replace group.
                        for (SnoozeOption option : (Iterable<SnoozeOption>) options) {
                            String optionLabel = ModifierFactory.stringResource(option.preset.labelRes, composerImpl);
                            // The zone, the locale (first in the device configuration) and the
                            // 12/24-hour setting are read per option on every pass, so a system
                            // change shows on the next composition.
                            ZoneId zone = ZoneId.systemDefault();
                            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                            boolean is24HourFormat = DateFormat.is24HourFormat(context);
                            // Skeletons go through getBestDateTimePattern so that field order and
                            // separators follow the locale; the 24-hour setting picks H over h.
                            DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                    is24HourFormat ? "Hm" : "hm"), locale);
                            // The date-only pattern is built but never used.
                            DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEEdMMM"), locale);
                            DateTimeFormatter dayTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                    is24HourFormat ? "EEEHm" : "EEEhm"), locale);
                            // The option's epoch-millisecond time is placed in the system zone
                            // before formatting.
                            ZonedDateTime time = Instant.ofEpochMilli(option.atMillis).atZone(zone);
                            // The preset's ordinal selects the format, so reordering the preset
                            // constants changes which options show a weekday. Ordinals 0 and 1
                            // show only the time, and 2 and 3 add the weekday. Any other ordinal
                            // reaches Unreachable.fail() and invoke returns null. Example: ordinal
                            // 2 on a 12-hour device formats with the EEEhm skeleton.
                            int ordinal = option.preset.ordinal();
                            String timeText;
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Unreachable.fail();
                                    return null;
                                }
                                timeText = time.format(dayTimeFormatter);
                            } else {
                                timeText = time.format(timeFormatter);
                            }
                            // The snooze action is rebuilt when onSnooze or the option changes, or
                            // when nothing is stored; | runs both checks on every pass.
                            boolean inputsChanged = composerImpl.changed(onSnooze) | composerImpl.changed(option);
                            Object snoozeAction = composerImpl.rememberedValue();
                            if (inputsChanged || snoozeAction == empty) {
                                snoozeAction = new ComposeLambdaBody(onSnooze, option, (byte) 17);
                                composerImpl.updateRememberedValue(snoozeAction);
                            }
                            MenuRows.optionRow(optionLabel, timeText, (Task) snoozeAction, null, false, composerImpl, 0, 24);
                        }
                        composerImpl.endGroup(false);
                        // After the presets, a fixed row hands the choice to onPickCustom for a
                        // custom date and time.
                        MenuRows.optionRow(ModifierFactory.stringResource(R.string.gl_thread_pick_date_time, composerImpl), null, onPickCustom, null, true,
                                composerImpl, 24624, 8);
                        Visual.bottomSpacer(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
