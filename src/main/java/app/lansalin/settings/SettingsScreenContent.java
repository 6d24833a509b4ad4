/*
 * Lays out the settings page body as a vertically scrolling column inside the scaffold's padding.
 * The column holds five sections: conversation, message, swipe actions, thread actions and
 * signature. Each section gets a localized title and a remembered composable lambda that receives
 * the view model, the Context and the State objects held here. This class only passes those states
 * on and never reads them. When the padding is unchanged and the composer is skipping, the whole
 * column is skipped.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;

import app.lansalin.ui.SwipeSettingsContent;

import app.lansalin.util.BaseDataDecoder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class SettingsScreenContent implements Function3 {
	public final SettingsViewModel viewModel;
	/**
	 * Each State field goes unread to exactly one section lambda, so its order in the constructor
	 * must match the section it feeds.
	 */
	public final androidx.compose.runtime.State conversationFirstState;
	public final androidx.compose.runtime.State conversationSecondState;

	public final Context context;
	public final androidx.compose.runtime.State messageFirstState;
	public final androidx.compose.runtime.State messageSecondState;
	public final androidx.compose.runtime.State messageThirdState;
	public final androidx.compose.runtime.State messageFourthState;
	public final androidx.compose.runtime.State messageFifthState;
	/**
	 * Handed with the Context and three swipe states to SwipeSettingsContent.
	 */
	public final List swipeActions;
	public final androidx.compose.runtime.State swipeFirstState;
	public final androidx.compose.runtime.State swipeSecondState;
	public final androidx.compose.runtime.State swipeThirdState;
	public final androidx.compose.runtime.State threadActionsState;
	public final androidx.compose.runtime.State signatureFirstState;
	public final androidx.compose.runtime.State signatureSecondState;

	public SettingsScreenContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.State conversationFirstState, androidx.compose.runtime.State conversationSecondState, Context context, androidx.compose.runtime.State messageFirstState, androidx.compose.runtime.State messageSecondState, androidx.compose.runtime.State messageThirdState, androidx.compose.runtime.State messageFourthState, androidx.compose.runtime.State messageFifthState, List list, androidx.compose.runtime.State swipeFirstState, androidx.compose.runtime.State swipeSecondState, androidx.compose.runtime.State swipeThirdState, androidx.compose.runtime.State threadActionsState, androidx.compose.runtime.State signatureFirstState, androidx.compose.runtime.State signatureSecondState) {
		this.viewModel = settingsViewModel;
		this.conversationFirstState = conversationFirstState;
		this.conversationSecondState = conversationSecondState;
		this.context = context;
		this.messageFirstState = messageFirstState;
		this.messageSecondState = messageSecondState;
		this.messageThirdState = messageThirdState;
		this.messageFourthState = messageFourthState;
		this.messageFifthState = messageFifthState;
		this.swipeActions = list;
		this.swipeFirstState = swipeFirstState;
		this.swipeSecondState = swipeSecondState;
		this.swipeThirdState = swipeThirdState;
		this.threadActionsState = threadActionsState;
		this.signatureFirstState = signatureFirstState;
		this.signatureSecondState = signatureSecondState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
		// Incoming change flags; bits 2 and 4 describe padding, and bit 16 comes from the caller.
		int iIntValue = ((Integer) obj3).intValue();
		Intrinsics.checkNotNullParameter(padding, "padding");
		// When bits 6 are clear, padding is tested: changed adds 4, unchanged adds 2. The body is
		// skipped only when (flags & 19) equals 18 and the composer is skipping. For example,
		// flags 16 with unchanged padding give 18, which skips; with changed padding they give 20,
		// and 20 & 19 = 16 renders.
		if ((((iIntValue & 6) == 0 ? (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) | iIntValue : iIntValue) & 19) != 18 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
			// fillMaxSize is applied before padding, so the padding insets a full-size box and the
			// scroll area sits inside it.
			androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding);
			// The scroll state starts at offset 0; scrolling is enabled and not reversed.
			androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(paddedModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
			// Children stack from the top and align to the start edge.
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
			androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
			int i = composerImpl.getCompoundKeyHash();
			androidx.compose.runtime.CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
			androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
			kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
			// startReusableNode must be matched by endNode after the sections. A new layout node
			// is created only while inserting; otherwise the existing one is reused.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			// Measure policy, composition locals, key hash and modifier are written into the node
			// before any children are emitted.
			app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
			app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope, composer);
			kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is rewritten only on insertion or when the remembered value differs
			// from the current hash.
			if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
				app.util.SharedOutlines.updateCompositeKeyHash(i, composerImpl, i, keyHashSetter);
			}
			app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier, composer);
			SettingsViewModel settingsViewModel = this.viewModel;
			// Each section passes a distinct fixed key to rememberComposableLambda so its content
			// lambda survives recomposition, and 48 as the section's flags. SettingsToggleContent
			// serves both conversation (mode 2) and signature (mode 3).
			SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_conversation_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1405383915, true, new SettingsToggleContent(settingsViewModel, this.conversationFirstState, this.conversationSecondState, 2), composer, 0), composer, 48);
			Context context = this.context;
			// The message section needs the Context and five states, all forwarded unchanged to
			// MessageReadingContent.
			SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_message_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-460815902, true, new MessageReadingContent(context, settingsViewModel, this.messageFirstState, this.messageSecondState, this.messageThirdState, this.messageFourthState, this.messageFifthState), composer, 0), composer, 48);
			SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_swipe_actions_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(805254883, true, new SwipeSettingsContent(this.swipeActions, context, settingsViewModel, this.swipeFirstState, this.swipeSecondState, this.swipeThirdState), composer, 0), composer, 48);
			// Thread actions use the shared Context, the view model and a single state.
			SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_thread_actions_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2071325668, true, new SettingsSectionContent(context, settingsViewModel, this.threadActionsState), composer, 0), composer, 48);
			SettingsScreensKt.SettingsSection(BaseDataDecoder.getStringResource(R.string.settings_signature_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-957570843, true, new SettingsToggleContent(settingsViewModel, this.signatureFirstState, this.signatureSecondState, 3), composer, 0), composer, 48);
			// Closes the column node opened above; the sections are its children.
			composerImpl.endNode();
		} else {
			((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
