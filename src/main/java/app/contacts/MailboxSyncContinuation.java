/*
 * Preserves the progress of a suspended AccountSyncRepository.runSync pass. That progress covers
 * the account id, DAV credentials and service kind, an iterator over collections plus a second
 * iterator, the current collection and its sync result, an href-keyed map, changed and collected
 * lists, and two int counters. u records the resumed value and calls runSync again with this
 * object.
 */
package app.contacts;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.calendar.attachments.DavCollection;
import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavServiceKind;
import app.calendar.attachments.DavSyncResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailboxSyncContinuation extends ContinuationImpl {
    public Object result;
    /**
     * count and index are separate ints, so one tally and one position can both survive a
     * suspension.
     */
    public int count;
    public String accountId;
    public Iterator iterator;
    public final AccountSyncRepository owner;
    public Iterator collectionIterator;
    public List items;
    public Map byHref;
    public DavCollection collection;
    public DavSyncResult syncResult;
    public String url;
    public String href;
    public List changed;
    public DavServiceKind kind;
    public int label;
    public DavCredentials credentials;
    public int index;
    public MailboxSyncContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object a;
        this.result = result;
        // Only bit 31 changes: label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        // Two nulls are passed for runSync's leading parameters; this object is the third
        // argument.
        a = owner.runSync(null, null, this);
        return a;
    }
}
