/*
 * Bound method reference whose invoke performs the tagging directly: it requires both strings
 * non-null, resolves p0 through MailViewModel.parseAccountKey into an account and a mailbox id,
 * and launches a MailTagCoroutine with p1 and the flag. When parseAccountKey returns null nothing
 * is launched and Unit is still returned.
 */
package app.agenda;

import account.AccountCredentials;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.lansalin.ui.MailTagCoroutine;

// Function reference to MailViewModel.setTag
public final class SetTagReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String p0 = (String) obj;
        String p1 = (String) obj2;
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver is the MailViewModel bound when the reference was built.
        MailViewModel mailViewModel = (MailViewModel) this.receiver;
        Pair<AccountCredentials, String> pair = mailViewModel.parseAccountKey(p0);
        if (pair != null) {
            AccountCredentials account = pair.getFirst();
            String mailboxId = pair.getSecond();
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared; invoke returns without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MailTagCoroutine(mailViewModel, account, mailboxId, p1, z, null));
        }
        return Unit.INSTANCE;
    }

    public SetTagReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
    }
}
