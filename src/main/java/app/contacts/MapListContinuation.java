/*
 * Keeps a suspended AccountSyncRepository.syncContacts call's account id, contact lists, a map of
 * existing entries, an iterator and the current and previous contact entities. u stores the
 * resumed value and re-enters syncContacts with this object.
 */
package app.contacts;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.mail.db.AddressBookContactEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String accountId;
    public AddressBookContactEntity current;
    public List remainingContacts;
    public Map existing;
    public Iterator iterator;
    public final AccountSyncRepository owner;
    public List contacts;
    public AddressBookContactEntity previous;
    public MapListContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit without touching the rest, e.g. label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        b = owner.syncContacts(null, null, this);
        return b;
    }
}
