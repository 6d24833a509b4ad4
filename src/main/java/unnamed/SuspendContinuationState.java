/*
 * Resumable frame for AccountSyncWorker.processContacts: resuming stores the result, sets the sign
 * bit of state, and calls processContacts again with this frame. The other fields are not touched
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendContinuationState extends CoroutineFrame {
    public String key;
    public List items;
    public Map map;
    public ArrayList list;
    public Iterator iterator;
    public AddressBookContact first;
    public AddressBookContact second;
    public Object result;
    public int state;
    public final AccountSyncWorker owner;

    public SuspendContinuationState(AccountSyncWorker owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processContacts(this, null, null);
    }
}
