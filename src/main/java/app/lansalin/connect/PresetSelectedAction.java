/*
 * Handles a pick in the account-type chooser. primaryState gets the protocol: JMAP for the JMAP
 * entry and IMAP for every other pick. secondaryState gets the matching PresetForm: the generic
 * IMAP and JMAP entries clear it, and a known provider fills it from its MailProvider unless that
 * provider is already selected. A final pass replaces an OAuth form with PresetForm.EMPTY when the
 * protocol is JMAP. Only kind 0 does anything; other kinds return Unit.
 */
package app.lansalin.connect;

import account.MailProtocol;

import java.util.List;

/**
 * The connect form's provider choice (ConnectScreen's PresetSelectedAction): sets the protocol
 * and the preset form. FormEventLambda's kind 0, moved here so the connect screen builds without
 * that group's recipient-chip and contact-editor cases.
 */
public final class PresetSelectedAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    public PresetSelectedAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.secondaryState;
        androidx.compose.runtime.MutableState mutableState2 = this.primaryState;
        switch (i) {
            case 0:
                AccountType choice = (AccountType) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choice, "choice");
                List providers = ProviderPresets.providers;
                // Every pick other than JmapAccountType, known providers included, sets IMAP.
                mutableState2.setValue(choice.equals(JmapAccountType.INSTANCE) ? MailProtocol.JMAP : MailProtocol.IMAP);
                PresetForm preset = (PresetForm) mutableState.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "current");
                // The generic entries always reset the form, which drops any provider hosts from
                // an earlier pick.
                if (choice.equals(JmapAccountType.INSTANCE) || choice.equals(ImapAccountType.INSTANCE)) {
                    preset = PresetForm.EMPTY;
                } else if (choice instanceof KnownProvider) {
                    MailProvider provider = ((KnownProvider) choice).provider;
                    // Picking the provider that is already selected keeps the current form and
                    // whatever values it holds now.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(preset.selected, provider.name)) {
                        // An OAuth provider gets a form built from its name alone through the
                        // two-argument constructor. Any other provider gets its hosts, ports,
                        // security modes and app-password link copied in.
                        preset = provider.oauth ? new PresetForm(provider.name, 508) : new PresetForm(provider.name, false, provider.imapHost, provider.imapPort, provider.imapSecurity, provider.smtpHost, provider.smtpPort, provider.smtpSecurity, provider.appPasswordUrl);
                    }
                } else {
                    // An AccountType that is none of these three kinds throws.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                mutableState.setValue(preset);
                PresetForm preset2 = (PresetForm) mutableState.getValue();
                MailProtocol protocol = (MailProtocol) mutableState2.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset2, "preset");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
                // Read back after the first write, this rule forces PresetForm.EMPTY whenever the
                // protocol is JMAP and the form uses OAuth. Under IMAP the form is kept as it is.
                if (protocol == MailProtocol.JMAP && preset2.oauth) {
                    preset2 = PresetForm.EMPTY;
                }
                // The state is written again even when the form did not change.
                mutableState.setValue(preset2);
                break;
        }
        return unit;
    }
}
