/*
 * Three unrelated two-input lambdas share this class, picked by $switch_field. Mode 0 forwards a
 * list and a flag to ContactsStateTransform, mode 1 reports whether more than one stored account
 * has a signature, and any other mode pairs an InboxWindow with a flag. f builds a fresh instance
 * with the same mode, stores the inputs in result and flag, and runs u at once.
 */
package app.agenda;

import app.contact.ContactBundle;
import app.contact.ContactBundleMapper;
import app.contact.ContactCards;
import app.contact.ParsedContact;
import app.core.AppUtilsKt;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.jmap.model.JmapContactCard;
import app.mail.db.AddressBookContactEntity;
import app.ui.AddressBookState;
import app.lansalin.ui.Contact;

import models.ContactCardPhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class ConvertContactsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the Boolean input in every mode. result holds the other input, which is a List in
     * modes 0 and 1 and an InboxWindow otherwise.
     */
    public boolean flag;
    public Object result;
    public final int $switch_field;

    public ConvertContactsAction(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.$switch_field = i2;
    }

    /**
     * Argument order differs by mode. Mode 0 and the default take the object first and the Boolean
     * second, while mode 1 takes the Boolean first, so callers must match each mode's order or the
     * casts fail.
     */
    @Override
    public final Object f(Object first, Object second, Object continuation) {
        switch (this.$switch_field) {
            case 0:
                {
                    List list = (List) first;
                    boolean booleanValue = (Boolean) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    ConvertContactsAction action = new ConvertContactsAction(3, completion, 0);
                    action.result = list;
                    action.flag = booleanValue;
                    return action.u(kotlin.Unit.INSTANCE);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) first;
                    List list = (List) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    ConvertContactsAction action = new ConvertContactsAction(3, completion, 1);
                    action.flag = booleanValue;
                    action.result = list;
                    return action.u(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    InboxWindow window = (InboxWindow) first;
                    boolean booleanValue = (Boolean) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    ConvertContactsAction action = new ConvertContactsAction(3, completion, 2);
                    action.result = window;
                    action.flag = booleanValue;
                    return action.u(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object u(Object obj) {
        switch (this.$switch_field) {
            case 0:
                {
                    // Moved verbatim to ContactsStateTransform (built; SyncViewModel calls it).
                    ContactsStateTransform transform = new ContactsStateTransform(3, null, 0);
                    // Only the two stored inputs are carried over. The transform is created with a
                    // null continuation and runs on the same resume value obj.
                    transform.result = this.result;
                    transform.flag = this.flag;
                    return transform.invokeSuspend(obj);
                }
            case 1:
                {
                    boolean flag = this.flag;
                    List accounts = (List) this.result;
                    q7.a_2.e(obj);
                    boolean multiple = false;
                    // When flag is false the count is skipped, and the answer is false whatever
                    // the list holds.
                    if (flag) {
                        int count;
                        // An empty list skips iteration and leaves count at 0.
                        if (accounts != null && accounts.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = accounts.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // Counts accounts with a signature; overflow is reported by the library
                                if (((StoredAccount) iterator.next()).signature != null && ++count < 0) {
                                    kotlin.collections.CollectionsKt.O();
                                    throw null;
                                }
                            }
                        }
                        // The count must be strictly more than one. With three accounts of which
                        // two have a non-null signature, count is 2 and the result is true; with
                        // only one such account it is false.
                        if (count > 1) {
                            multiple = true;
                        }
                    }
                    return multiple;
                }
            default:
                {
                    InboxWindow window = (InboxWindow) this.result;
                    boolean flag = this.flag;
                    q7.a_2.e(obj);
                    Boolean boxedFlag = flag;
                    // The flag is boxed, so the Pair holds the window and a Boolean in input
                    // order.
                    return new kotlin.Pair(window, boxedFlag);
                }
        }
    }
}
