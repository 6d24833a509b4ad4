package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;

import app.lansalin.ui.SettingsPageLambda;

import app.lansalin.ui2.SwipeSettingsContent;

import app.lansalin.util.BaseDataDecoder;

import e8.Function3;

import f8.Intrinsics;

import q7.Unit;

import java.util.List;

/**
 * Scaffold content: a padded, scrolling column holding five section headings in a fixed order.
 * They are conversation, message, swipe actions, thread actions and signature. The state holders
 * are passed straight through to each section.
 */
public final class SettingsScreenContent implements Function3 {
	public final SettingsViewModel viewModel;
	public final u0.d2_2 conversationFirstState;
	public final u0.d2_2 conversationSecondState;

	public final Context context;
	public final u0.d2_2 messageFirstState;
	public final u0.d2_2 messageSecondState;
	public final u0.d2_2 messageThirdState;
	public final u0.d2_2 messageFourthState;
	public final u0.d2_2 messageFifthState;
	public final List swipeActions;
	public final u0.d2_2 swipeFirstState;
	public final u0.d2_2 swipeSecondState;
	public final u0.d2_2 swipeThirdState;
	public final u0.d2_2 threadActionsState;
	public final u0.d2_2 signatureFirstState;
	public final u0.d2_2 signatureSecondState;

	public SettingsScreenContent(SettingsViewModel settingsViewModel, u0.t0_2 conversationFirstState, u0.t0_2 conversationSecondState, Context context, u0.t0_2 messageFirstState, u0.t0_2 messageSecondState, u0.t0_2 messageThirdState, u0.t0_2 messageFourthState, u0.t0_2 messageFifthState, List list, u0.t0_2 swipeFirstState, u0.t0_2 swipeSecondState, u0.t0_2 swipeThirdState, u0.t0_2 threadActionsState, u0.t0_2 signatureFirstState, u0.t0_2 signatureSecondState) {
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
		z.y0_2 padding = (z.y0_2) obj;
		u0.m_2 composer = (u0.m_2) obj2;
		int iIntValue = ((Integer) obj3).intValue();
		Intrinsics.checkNotNullParameter(padding, "padding");
		// If neither of bits 2 and 4 is set yet, 4 or 2 is added depending on composer.f(padding).
		// The body is skipped only when (flags & 19) == 18 and composer.C() holds. For example,
		// incoming 16 with f false gives 18, and 18 & 19 = 18, so the skip then depends on C().
		// Incoming 0 gives 2, and 2 & 19 = 2, so the body runs.
		if ((((iIntValue & 6) == 0 ? (((u0.p_2) composer).f(padding) ? 4 : 2) | iIntValue : iIntValue) & 19) != 18 || !((u0.p_2) composer).C()) {
			g1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding);
			g1.o_2 scrollModifier = o0.g_2.W(paddedModifier, o0.g_2.K(composer));
			z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
			u0.p_2 composerImpl = (u0.p_2) composer;
			// Captured before the node is opened, so the comparison with L() and the key setter
			// below both use this same value.
			int i = composerImpl.P;
			u0.e1_2 localScope = composerImpl.m();
			g1.o_2 materializedModifier = g1.a_2.c(scrollModifier, composer);
			f2.k_2.b.getClass();
			f2.i_2 nodeFactory = f2.j.b;
			composerImpl.Z();
			if (composerImpl.O) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.i0();
			}
			u0.d_2.W(f2.j.f, measurePolicy, composer);
			u0.d_2.W(f2.j.e, localScope, composer);
			f2.h_2 keyHashSetter = f2.j.g;
			// The key hash is written on the O path, or when L() no longer equals the captured
			// value.
			if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(i))) {
				m0.a_2.p(i, composerImpl, i, keyHashSetter);
			}
			u0.d_2.W(f2.j.d, materializedModifier, composer);
			SettingsViewModel settingsViewModel = this.viewModel;
			// Each heading passes 48 as flags and a fixed numeric key of its own.
			// SettingsToggleContent serves both conversation (mode 2) and signature (mode 3).
			SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_conversation_section, composer), c1.g_2.b(1405383915, new SettingsToggleContent(settingsViewModel, this.conversationFirstState, this.conversationSecondState, 2), composer), composer, 48);
			Context context = this.context;
			SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_message_section, composer), c1.g_2.b(-460815902, new SettingsPageLambda(context, settingsViewModel, this.messageFirstState, this.messageSecondState, this.messageThirdState, this.messageFourthState, this.messageFifthState), composer), composer, 48);
			SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_swipe_actions_section, composer), c1.g_2.b(805254883, new SwipeSettingsContent(this.swipeActions, context, settingsViewModel, this.swipeFirstState, this.swipeSecondState, this.swipeThirdState), composer), composer, 48);
			SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_thread_actions_section, composer), c1.g_2.b(2071325668, new SettingsSectionContent(context, settingsViewModel, this.threadActionsState), composer), composer, 48);
			SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_signature_section, composer), c1.g_2.b(-957570843, new SettingsToggleContent(settingsViewModel, this.signatureFirstState, this.signatureSecondState, 3), composer), composer, 48);
			// Calls between composerImpl.Z() above and this one make up the column's children, so
			// new headings belong inside that span.
			composerImpl.p(true);
		} else {
			((u0.p_2) composer).P();
		}
		return Unit.INSTANCE;
	}
}
