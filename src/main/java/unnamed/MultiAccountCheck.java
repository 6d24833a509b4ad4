/*
 * Suspend lambda with two behaviours chosen by kind. Each invoke builds a fresh instance, stores
 * its arguments in the fields and runs invokeSuspend at once. Kind 0 takes (Boolean, List,
 * continuation) and answers true only when the flag is set and more than one StoredAccount has a
 * non-null i. Any other kind takes (List, Boolean, continuation) and returns both values wrapped
 * in a dp3.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class MultiAccountCheck extends SuspendLambdaBase implements mg1 {
    public List accounts;
    public boolean multiAccount;
    public final byte kind;

    public MultiAccountCheck(int i, he0 continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    @Override // unnamed.mg1
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                List list = (List) obj2;
                he0 continuation = (he0) obj3;
                // A new instance per call keeps each call's arguments in its own fields, so
                // concurrent calls do not overwrite each other.
                MultiAccountCheck multiAccountCheck = new MultiAccountCheck(3, continuation, (byte) 0);
                multiAccountCheck.multiAccount = zBooleanValue;
                multiAccountCheck.accounts = list;
                return multiAccountCheck.invokeSuspend(unit);
            default:
                // The other kind takes its arguments in the opposite order, with the list first
                // and the boolean second.
                List list2 = (List) obj;
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                he0 continuation2 = (he0) obj3;
                MultiAccountCheck multiAccountCheck2 = new MultiAccountCheck(3, continuation2, (byte) 1);
                multiAccountCheck2.accounts = list2;
                multiAccountCheck2.multiAccount = zBooleanValue2;
                return multiAccountCheck2.invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = this.multiAccount;
                List list = this.accounts;
                s14.B(obj);
                boolean result = false;
                // When the flag is false the list is never scanned and the result stays false.
                if (z) {
                    int i;
                    // An empty list counts as zero matches without creating an iterator.
                    if (list != null && list.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = list.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            // Only accounts whose i is non-null are counted. If the counter
                            // overflows to a negative value, Checks.y0 is called and the loop
                            // throws.
                            if (((StoredAccount) it.next()).i != null && (i = i + 1) < 0) {
                                Checks.y0();
                                throw null;
                            }
                        }
                    }
                    // For example, three accounts with two i values set give 2 > 1, so true; with
                    // one set the result is false.
                    if (i > 1) {
                        result = true;
                    }
                }
                return result;
            default:
                List list2 = this.accounts;
                boolean z2 = this.multiAccount;
                s14.B(obj);
                // Returns both inputs unchanged, paired in a dp3 with the boolean boxed.
                return new dp3(list2, Boolean.valueOf(z2));
        }
    }
}
