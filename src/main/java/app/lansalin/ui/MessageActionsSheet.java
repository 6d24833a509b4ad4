/*
 * Builds either the action list for one message or a delegated slide-out frame, depending on which
 * constructor made the instance. In kind 0 the receiver column, composer and change flags arrive
 * as the three invoke arguments. The message, its mailbox type, the action handler, an optional
 * move callback and the colour set come from fields. A title row and divider come first, then
 * options filtered by mailbox type and unread state, then a second divider and Delete. Every
 * option except Move wraps the shared handler in an OptionPicker with its own number. Any other
 * kind passes all five fields and the three arguments to SlideOutPanel.Frame and returns its
 * result.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import app.lansalin.util.BaseDataDecoder;
import app.lansalin.connect.OptionPicker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.Color;
import helpers.BoolHashCombiner;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Shape;
import symbols.MoveIcon;
import app.theme.LansalinColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import widgets.ReadIcon;
import androidx.compose.foundation.ScrollKt;
import widgets.SpamIcon;
import widgets.UnreadIcon;

/**
 * Kind 0 builds the action list for one message. Kind 1 lays out a scrolling column sized from the
 * box constraints. The fields are typed Object and cast per kind, so each constructor must store
 * the matching types.
 */
public final class MessageActionsSheet implements Function3 {
    /**
     * Set once by the constructor; 0 selects the action list, and every other value takes the
     * delegated frame.
     */
    public final int kind;
    /**
     * These five fields change meaning with kind. In kind 0 they hold the message, mailbox type,
     * handler, move callback and colours. In kind 1 they hold the progress state, shape, cards
     * holder, insets padding and composable content.
     */
    public final Object state;
    public final Object folder;
    public final Object onAction;
    public final Object onDismiss;
    public final Object content;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                LansalinMessage message = (LansalinMessage) this.state;
                MailboxType mailboxType = (MailboxType) this.folder;
                Function1 actionHandler = (Function1) this.onAction;
                Function0 onMove = (Function0) this.onDismiss;
                LansalinColors colors = (LansalinColors) this.content;
                // The receiver must be a ColumnScopeInstance; another scope type fails on the cast
                // before the null check runs.
                Intrinsics.checkNotNullParameter((ColumnScopeInstance) object, "$this$LansalinCenterSheet");
                Composer composer2 = (Composer) object2;
                int iIntValue2 = ((Integer) object3).intValue();
                // The sheet is skipped only when the flags masked by 17 equal 16 and the composer
                // reports skipping; any other flag pattern emits every row again.
                if ((iIntValue2 & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // The header takes the subject, an icon derived from the mailbox type, and the
                // sender.
                ActionWrappers.TitleRow(message.subject, AccountOption.folderIcon(mailboxType), null, message.sender, composer2, 0, 4);
                ActionWrappers.Divider(null, composer2, 0);
                // Example: for an unread message in ARCHIVE the list is Move (if a callback was
                // given), Mark spam, Mark read, then Delete with no subtitle.
                MailboxType archive = MailboxType.ARCHIVE;
                // The empty sentinel marks a slot with nothing remembered yet, so the first
                // composition always builds each option's action.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // One cast composer serves the later calls; composer2 and sheetComposer are the
                // same object.
                ComposerImpl sheetComposer = (ComposerImpl) composer2;
                // Archive is left out when the message is already in the archive.
                if (mailboxType != archive) {
                    // Each conditional option opens a group, with an empty group in the else
                    // branch. This keeps later remembered slots aligned when a condition flips.
                    sheetComposer.startReplaceGroup(862322503);
                    ImageVector archiveIcon = BaseDataDecoder.getOutlinedArchiveIcon();
                    // Each option's action is remembered and rebuilt only when the handler
                    // changes. The number given to OptionPicker differs for every option.
                    boolean zChanged = sheetComposer.changed(actionHandler);
                    Object value = sheetComposer.rememberedValue();
                    if (zChanged || value == empty) {
                        value = new OptionPicker(4, actionHandler);
                        sheetComposer.updateRememberedValue(value);
                    }
                    ActionWrappers.IconLabelItem("Archive", archiveIcon, (Function0) value, null, null, null, 0.0f, null, sheetComposer, 6, 248);
                    sheetComposer.endReplaceGroup();
                } else {
                    // Each start and end pair uses its own key, so the composer can tell the
                    // present and absent forms of every option apart.
                    sheetComposer.startReplaceGroup(862522391);
                    sheetComposer.endReplaceGroup();
                }
                // Move is offered only when a move callback was supplied.
                if (onMove != null) {
                    sheetComposer.startReplaceGroup(862556770);
                    // The move callback is passed straight through without remembering, since it
                    // already arrives as a Function0.
                    ActionWrappers.IconLabelItem("Move to\u2026", MoveIcon.get(), onMove, null, null, null, 0.0f, null, sheetComposer, 6, 248);
                    sheetComposer.endReplaceGroup();
                } else {
                    sheetComposer.startReplaceGroup(862730711);
                    sheetComposer.endReplaceGroup();
                }
                // Marking spam is offered everywhere except junk, sent and drafts.
                if (mailboxType != MailboxType.JUNK && mailboxType != MailboxType.SENT && mailboxType != MailboxType.DRAFTS) {
                    sheetComposer.startReplaceGroup(862886889);
                    ImageVector spamIcon = SpamIcon.get();
                    boolean zChanged = sheetComposer.changed(actionHandler);
                    Object value = sheetComposer.rememberedValue();
                    if (zChanged || value == empty) {
                        value = new OptionPicker(5, actionHandler);
                        sheetComposer.updateRememberedValue(value);
                    }
                    ActionWrappers.IconLabelItem("Mark spam", spamIcon, (Function0) value, null, null, null, 0.0f, null, sheetComposer, 6, 248);
                    sheetComposer.endReplaceGroup();
                } else {
                    sheetComposer.startReplaceGroup(863084855);
                    sheetComposer.endReplaceGroup();
                }
                // Exactly one of read or unread is offered, chosen by the message's unread flag.
                if (message.unread) {
                    sheetComposer.startReplaceGroup(863120381);
                    ImageVector readIcon = ReadIcon.get();
                    boolean zChanged = sheetComposer.changed(actionHandler);
                    Object value = sheetComposer.rememberedValue();
                    if (zChanged || value == empty) {
                        value = new OptionPicker(6, actionHandler);
                        sheetComposer.updateRememberedValue(value);
                    }
                    ActionWrappers.IconLabelItem("Mark read", readIcon, (Function0) value, null, null, null, 0.0f, null, sheetComposer, 6, 248);
                    sheetComposer.endReplaceGroup();
                } else {
                    sheetComposer.startReplaceGroup(863342775);
                    ImageVector unreadIcon = UnreadIcon.get();
                    boolean zChanged = sheetComposer.changed(actionHandler);
                    Object value = sheetComposer.rememberedValue();
                    if (zChanged || value == empty) {
                        value = new OptionPicker(7, actionHandler);
                        sheetComposer.updateRememberedValue(value);
                    }
                    ActionWrappers.IconLabelItem("Mark unread", unreadIcon, (Function0) value, null, null, null, 0.0f, null, sheetComposer, 6, 248);
                    sheetComposer.endReplaceGroup();
                }
                // Delete is always offered, below a divider, and drawn in the danger colour.
                ActionWrappers.Divider(null, composer2, 0);
                ImageVector deleteIcon = DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // Delete's action is remembered outside any conditional group, so its slot always
                // follows the last option group.
                boolean deleteChanged = sheetComposer.changed(actionHandler);
                Object deleteValue = sheetComposer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new OptionPicker(8, actionHandler);
                    sheetComposer.updateRememberedValue(deleteValue);
                }
                Function0 action = (Function0) deleteValue;
                // In trash a subtitle warns that deleting is permanent; everywhere else there is
                // no subtitle.
                String str = mailboxType == MailboxType.TRASH ? "Removes it for good" : null;
                long danger = colors.destructive;
                // The destructive colour is a packed long, so it is boxed into a colour object for
                // the item's colour argument.
                ActionWrappers.IconLabelItem("Delete", deleteIcon, action, null, str, app.theme.ComposeColors.box(danger), 0.0f, null, sheetComposer, 6, 200);
                ActionWrappers.VerticalSpacer(0, sheetComposer);
                break;
            // The casts here must match what the kind 1 constructor stored. If a field holds
            // another type, a ClassCastException is thrown before the frame is built.
            default:
                // Moved to SlideOutPanel.Frame (the slide-out panel builds without the rest of this group).
                return new SlideOutPanel.Frame((androidx.compose.runtime.State) this.state, (androidx.compose.ui.graphics.Shape) this.folder, this.onAction, (androidx.compose.foundation.layout.PaddingValues) this.onDismiss, (ComposableLambda) this.content).invoke(object, object2, object3);
        }
        // Only kind 0 reaches this return; the default branch returns the frame's own result
        // instead.
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 0. onDismiss holds the optional move action, and content holds the colours.
     */
    public MessageActionsSheet(LansalinMessage lansalinMessage, MailboxType mailboxType, Function1 blockAction, Function0 action, LansalinColors lansalinColors) {
        // The move callback may be null; kind 0 then emits an empty group where Move would be.
        this.kind = 0;
        this.state = lansalinMessage;
        this.folder = mailboxType;
        this.onAction = blockAction;
        this.onDismiss = action;
        this.content = lansalinColors;
    }

    /**
     * Builds kind 1 for the scrolling sheet column.
     */
    public MessageActionsSheet(androidx.compose.runtime.State progress, Shape bitmap, CardsLayerHolder cardsHolder, androidx.compose.foundation.layout.PaddingValues insetsPadding, ComposableLambda composableContent) {
        // The parameters fill the same five fields in order, which is the order the default branch
        // reads them back in its casts.
        this.kind = 1;
        this.state = progress;
        this.folder = bitmap;
        this.onAction = cardsHolder;
        this.onDismiss = insetsPadding;
        this.content = composableContent;
    }
}
