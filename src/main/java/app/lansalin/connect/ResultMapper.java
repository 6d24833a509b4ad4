/*
 * Adapts a value before passing it to a Function1 callback, with the kind choosing the adaptation.
 * Kind 0 keeps only the digits of a String. Kind 2 passes a StoredAccount's id. The default turns
 * an ActivityResult into an Intent, or null. Kind 1 returns the callback's own result cast to
 * CharSequence, while the other kinds return Unit.
 */
package app.lansalin.connect;

import android.content.Intent;

import app.lansalin.core.data.account.StoredAccount;

public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultMapper(int i, kotlin.jvm.functions.Function1 blockAction) {
        this.kind = i;
        this.callback = blockAction;
    }

    @Override // e8.c_2
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        try {
            switch (i) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                StringBuilder sb = new StringBuilder();
                int index = 0;
                int length = str.length();
                while (true) {
                    // Example: "+1 (555) 12" yields "155512", and an empty or digit-free string
                    // passes "" to the callback.
                    if (index >= length) {
                        String string = sb.toString();
                        this.callback.invoke(string);
                        return unit;
                    }
                    char ch = str.charAt(index);
                    // Character.isDigit also accepts non-ASCII Unicode digits, so those are kept
                    // along with 0 to 9.
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                    index++;
                }
            case 1:
                return (CharSequence) this.callback.invoke(obj);
            case 2:
                StoredAccount storedAccount = (StoredAccount) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedAccount, "it");
                String id = storedAccount.id;
                this.callback.invoke(id);
                return unit;
            default:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent intent = null;
                // -1 is Activity.RESULT_OK. A success with no data becomes an empty Intent, so the
                // callback can tell success (non-null) from cancellation or failure (null).
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data == null) {
                        data = new Intent();
                    }
                    intent = data;
                }
                this.callback.invoke(intent);
                return unit;
            }
        } catch (Throwable th) {
            // A ClassCastException from a mistyped argument, or anything the callback throws,
            // leaves invoke here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
