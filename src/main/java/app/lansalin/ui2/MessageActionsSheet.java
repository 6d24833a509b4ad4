package app.lansalin.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import common.Widgets;
import app.lansalin.connect.OptionPicker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.DeleteKt;
import graphics.Color;
import helpers.BoolHashCombiner;
import intent.GraphicsLayerBlock2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.FieldFrameScope;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyValue;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Updater;
import sheet.Bitmap;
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
    public final int kind;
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
                Intrinsics.checkNotNullParameter((FieldFrameScope) object, "$this$LansalinCenterSheet");
                Composer composer2 = (Composer) object2;
                int iIntValue2 = ((Integer) object3).intValue();
                if ((iIntValue2 & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                ModalComponents.SheetHeader(message.subject, AccountOption.mailboxLabel(mailboxType), null, message.detail, composer2, 0, 4);
                ActionWrappers.Divider(null, composer2, 0);
                MailboxType archive = MailboxType.ARCHIVE;
                EmptyValue empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                ComposerImpl sheetComposer = (ComposerImpl) composer2;
                // Archive is left out when the message is already in the archive.
                if (mailboxType != archive) {
                    // Each conditional option opens a group, with an empty group in the else
                    // branch. This keeps later remembered slots aligned when a condition flips.
                    sheetComposer.startReplaceGroup(862322503);
                    ImageVector archiveIcon = Widgets.archiveIcon();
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
                    sheetComposer.startReplaceGroup(862522391);
                    sheetComposer.endReplaceGroup();
                }
                // Move is offered only when a move callback was supplied.
                if (onMove != null) {
                    sheetComposer.startReplaceGroup(862556770);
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
                ImageVector deleteIcon = DeleteKt.get();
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
                long danger = colors.danger;
                ActionWrappers.IconLabelItem("Delete", deleteIcon, action, null, str, new Color(danger), 0.0f, null, sheetComposer, 6, 200);
                ActionWrappers.VerticalSpacer(0, sheetComposer);
                break;
            default:
                ScrollState scrollState = (ScrollState) this.state;
                Bitmap bitmap = (Bitmap) this.folder;
                SerializerProvider serializerProvider = (SerializerProvider) this.onAction;
                WindowInsetsPaddingKt insets = (WindowInsetsPaddingKt) this.onDismiss;
                ComposableLambda composableContent = (ComposableLambda) this.content;
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) object;
                Composer composer = (Composer) object2;
                int iIntValue = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // The constraints-scope flag is computed only when the caller left the slot
                // covered by mask 6 unset.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(BoxWithConstraints) ? 4 : 2;
                }
                if ((iIntValue & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        break;
                    }
                }
                // The sheet is at most 84% of the available height, capped by the panel limit.
                float tempResult = BoxWithConstraints.b() * 0.84f;
                // For example, if b() returns 1000 the height is 840. The smaller of that and
                // MaxPanelHeight is used.
                Dp height = new Dp(tempResult);
                float maxPanelHeight = ModalComponents.MaxPanelHeight;
                Dp limit = new Dp(maxPanelHeight);
                float sheetHeight = (height.compareTo(limit) > 0 ? limit : height).value;
                Modifier sizedModifier = app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion, sheetHeight).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean zChanged = composerImpl.changed(scrollState);
                Object layerBlock = composerImpl.rememberedValue();
                EmptyValue empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (zChanged || layerBlock == empty2) {
                    // Two different layer blocks are built from the same scroll state. Each is
                    // rebuilt when the scroll state changes.
                    layerBlock = new GraphicsLayerBlock2(scrollState, 9);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(sizedModifier, (Function1) layerBlock);
                boolean zChanged2 = composerImpl.changed(scrollState);
                Object dragBlock = composerImpl.rememberedValue();
                if (zChanged2 || dragBlock == empty2) {
                    dragBlock = new GraphicsLayerBlock2(scrollState, 10);
                    composerImpl.updateRememberedValue(dragBlock);
                }
                Modifier withGradient = ActionWrappers.withGradient(layered, bitmap, serializerProvider, (Function1) dragBlock, composerImpl, 0);
                // Remembered values are read in call order. Moving one of these reads would pair
                // it with another call's slot.
                Object remembered = composerImpl.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty2 ? BoolHashCombiner.rememberInteractionSource(composerImpl) : remembered);
                Object onClick = composerImpl.rememberedValue();
                // The click block has no inputs, so it is created once and never rebuilt.
                if (onClick == empty2) {
                    onClick = new NoOpClick(6);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Only the top and bottom insets are applied; the horizontal values are 0.
                Modifier scrolled = ScrollKt.verticalScroll(app.theme.ComposeLayout.padding(androidx.compose.foundation.a_2.d(withGradient, interactionSource, null, false, null, (Function0) onClick, 28), 0.0f, insets.getTop(), 0.0f, insets.getBottom(), 5), ScrollKt.rememberScrollState(composerImpl));
                MeasurePolicy columnPolicy = ColumnKt.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int i5 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, scrolled);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerImpl);
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope, composerImpl);
                Function2 reconciler = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i5))) {
                    BoolHashCombiner.reconcile(i5, composerImpl, i5, reconciler);
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composerImpl);
                // The content runs inside the column node, before endGroup(true) closes it.
                composableContent.invoke(FieldFrameScope.INSTANCE, composerImpl, 6);
                composerImpl.endNode();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 0. onDismiss holds the optional move action, and content holds the colours.
     */
    public MessageActionsSheet(LansalinMessage lansalinMessage, MailboxType mailboxType, Function1 blockAction, Function0 action, LansalinColors lansalinColors) {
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
    public MessageActionsSheet(ScrollState scrollState, Bitmap bitmap, SerializerProvider serializerProvider, WindowInsetsPaddingKt insetsPadding, ComposableLambda composableContent) {
        this.kind = 1;
        this.state = scrollState;
        this.folder = bitmap;
        this.onAction = serializerProvider;
        this.onDismiss = insetsPadding;
        this.content = composableContent;
    }
}
