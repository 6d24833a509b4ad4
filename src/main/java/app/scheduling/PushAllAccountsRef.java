package app.scheduling;

import app.lansalin.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The settings hub's setPushAllAccounts reference (ActionRef's default function id, 29; its body
 * moved here so the settings rows build before ActionRef's other ids): the switch's new value goes
 * to the receiving SettingsViewModel.
 */
public final class PushAllAccountsRef extends FunctionReferenceImpl implements Function1 {

    public PushAllAccountsRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
                boolean booleanValue3 = ((Boolean) arg).booleanValue();
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                settingsViewModel6.setPushAllAccounts(booleanValue3);
                return Unit.INSTANCE;
    }
}
