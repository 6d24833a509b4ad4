package app.agenda;

import account.AccountCredentials;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.lansalin.ui2.MailTagCoroutine;

// Function reference to MailViewModel.setTag
public final class SetTagReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String p0 = (String) obj;
        String p1 = (String) obj2;
        boolean z = (Boolean) obj3;
        // A null p0 or p1 throws here, before parseAccountKey runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        MailViewModel mailViewModel = (MailViewModel) this.h;
        Pair<AccountCredentials, String> pair = mailViewModel.parseAccountKey(p0);
        // A key that parseAccountKey cannot split gives null, and the call then only returns Unit.
        if (pair != null) {
            AccountCredentials account = pair.first;
            String mailboxId = pair.second;
            // The tag change runs in a MailTagCoroutine tied to viewModelScope. It receives the
            // account and mailbox from the split key, plus the tag p1 and the flag z.
            q8.a0_2.t(ViewModelKt.getViewModelScope(mailViewModel), null, null, new MailTagCoroutine(mailViewModel, account, mailboxId, p1, z, null), 3);
        }
        return Unit.INSTANCE;
    }

    public SetTagReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}
