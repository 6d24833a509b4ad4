/*
 * Keeps the state of a suspended AccountSyncRepository.uploadContact call across suspension. That
 * state covers the contact and its stored entity, the email set, uid, href, etag, DAV credentials,
 * basic auth, a password and the account id. Both invokeSuspend and u lead to the same step: store
 * the resumed value, flag label, and re-enter uploadContact.
 */
package app.contacts;

import java.util.Set;

import app.calendar.attachments.DavCredentials;
import app.contact.Contact;
import app.jmap.calls.BasicAuth;
import app.mail.db.AddressBookContactEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuotaItem extends ContinuationImpl {
    public Object result;
    public String accountId;
    /**
     * Typed as Object, so this field can hold a value of any type between steps.
     */
    public Object pending;
    public final AccountSyncRepository owner;
    public Set emails;
    public AddressBookContactEntity entity;
    public String password;
    public int label;
    public Contact contact;
    public String uid;
    public DavCredentials credentials;
    public String etag;
    public BasicAuth auth;
    public String href;
    public QuotaItem(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    protected final Object invokeSuspend(Object result) {
        return u(result);
    }
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Only the sign bit is set: label 1 reads -2147483647.
        this.label |= Integer.MIN_VALUE;
        b = owner.uploadContact(null, null, null, this);
        return b;
    }
}
