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
import app.lansalin.ui2.Contact;

import models.ContactCardPhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Three variants chosen by $switch_field. 0 turns contact rows into AddressBookState. 1 decides
 * whether more than one account has a signature. Any other value pairs an InboxWindow with a flag.
 */
public final class ConvertContactsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public boolean flag;
    public Object result;
    public final int $switch_field;

    public ConvertContactsAction(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.$switch_field = i2;
    }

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
                    return action.u(kotlin.Unit.a);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) first;
                    List list = (List) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    ConvertContactsAction action = new ConvertContactsAction(3, completion, 1);
                    action.flag = booleanValue;
                    action.result = list;
                    return action.u(kotlin.Unit.a);
                }
            default:
                {
                    InboxWindow window = (InboxWindow) first;
                    boolean booleanValue = (Boolean) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    ConvertContactsAction action = new ConvertContactsAction(3, completion, 2);
                    action.result = window;
                    action.flag = booleanValue;
                    return action.u(kotlin.Unit.a);
                }
        }
    }

    @Override
    public final Object u(Object obj) {
        switch (this.$switch_field) {
            case 0:
                {
                    Iterable rows = (List) this.result;
                    boolean flag = this.flag;
                    q7.a_2.e(obj);
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.Q(rows, 10));
                    for (AddressBookContactEntity entity : (Iterable<AddressBookContactEntity>) rows) {
                        String organization = entity.organization;
                        String title = entity.title;
                        String displayName = entity.displayName;
                        boolean isOrganization = entity.isOrganization;
                        String raw = entity.raw;
                        String payloadFormat = entity.payloadFormat;
                        ParsedContact parsedContact;
                        // Only the exact format "jscontact" is read as JSON. Every other format,
                        // including an unknown one, goes to the vCard parser.
                        if (payloadFormat.equals("jscontact")) {
                            c9.r_2 json = ContactCards.json;
                            // A null raw payload or one that fails to decode leaves parsedContact
                            // null, and the fields below fall back to the row's own columns.
                            if (raw != null) {
                                JmapContactCard card = null;
                                try {
                                    card = (JmapContactCard) ContactCards.json.b(raw,
                                            (KSerializer) JmapContactCard.Companion.serializer());
                                } catch (IllegalArgumentException e) {
                                    // Malformed JSContact payload: treated as no parsed contact
                                }
                                if (card != null) {
                                    parsedContact = ContactCards.parse(card);
                                } else {
                                    parsedContact = null;
                                }
                            } else {
                                parsedContact = null;
                            }
                        } else {
                            parsedContact = (ParsedContact) kotlin.collections.CollectionsKt.f0(AppUtilsKt.parseVCards(raw));
                        }
                        String name;
                        // Organizations use their display name, and people use fileAsFamily. The
                        // chosen name replaces displayName unless n8.m_2.n0 holds for it. If n0
                        // then holds for displayName, it becomes "?".
                        if (isOrganization) {
                            name = displayName;
                        } else {
                            name = entity.fileAsFamily;
                        }
                        if (!kotlin.text.StringsKt.n0(name)) {
                            displayName = name;
                        }
                        if (kotlin.text.StringsKt.n0(displayName)) {
                            displayName = "?";
                        }
                        String id = androidx.datastore.preferences.protobuf.m0_2.w("dav:", entity.href);
                        // Organizations never get a given name.
                        String givenName = isOrganization ? "" : entity.fileAsGiven;
                        String subtitle;
                        // The subtitle uses the title first. It falls back to the organization
                        // only for people, and is otherwise "".
                        if (title != null && !kotlin.text.StringsKt.n0(title)) {
                            subtitle = title;
                        } else if (organization != null && !kotlin.text.StringsKt.n0(organization) && !isOrganization) {
                            subtitle = organization;
                        } else {
                            subtitle = "";
                        }
                        String primaryEmail;
                        // A parsed contact with no emails gets "" as its primary email. The row's
                        // primaryEmail column is used only when nothing was parsed.
                        if (parsedContact != null) {
                            primaryEmail = (String) kotlin.collections.CollectionsKt.f0(parsedContact.emails);
                            if (primaryEmail == null) {
                                primaryEmail = "";
                            }
                        } else {
                            primaryEmail = entity.primaryEmail;
                        }
                        List emails;
                        if (parsedContact != null) {
                            emails = parsedContact.emails;
                        } else {
                            // Without a parsed contact, the emails column is split on commas and
                            // pieces that end up with length zero are dropped.
                            Iterable parts = kotlin.text.StringsKt.z0(entity.emails, new char[]{','}, 0, 6);
                            ArrayList trimmed = new ArrayList<>(kotlin.collections.CollectionsKt.Q(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                trimmed.add(kotlin.text.StringsKt.J0(part).toString());
                            }
                            ArrayList nonEmpty = new ArrayList<>();
                            for (Object part : trimmed) {
                                if (((String) part).length() > 0) {
                                    nonEmpty.add(part);
                                }
                            }
                            emails = nonEmpty;
                        }
                        // Without a parsed contact, phones, addresses and custom fields are the
                        // shared r7.u_2.g, the note is "", and the photo and bundle are null.
                        List phones = parsedContact != null ? parsedContact.phones : null;
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.g;
                        List phoneList = phones == null ? emptyList : phones;
                        List addresses = parsedContact != null ? parsedContact.addresses : null;
                        List addressList = addresses == null ? emptyList : addresses;
                        // Organizations keep no separate organization text, so organizationText is
                        // "" for them and for a null organization.
                        if (organization == null || isOrganization) {
                            organization = null;
                        }
                        String organizationText = organization == null ? "" : organization;
                        String titleText = title == null ? "" : title;
                        String note = parsedContact != null ? parsedContact.note : null;
                        String noteText = note == null ? "" : note;
                        ContactCardPhoto photo = parsedContact != null ? parsedContact.photo : null;
                        ArrayList customFields = parsedContact != null ? parsedContact.customFields : null;
                        List customFieldList = customFields == null ? emptyList : customFields;
                        ContactBundle bundle;
                        if (parsedContact != null) {
                            bundle = ContactBundleMapper.fromParsed(parsedContact);
                        } else {
                            bundle = null;
                        }
                        list.add(new Contact(id, givenName, displayName, subtitle, primaryEmail, emails, phoneList,
                                addressList, organizationText, titleText, noteText, photo, customFieldList, bundle));
                    }
                    // The state's second field is the inverse of the incoming flag.
                    return new AddressBookState(list, !flag);
                }
            case 1:
                {
                    boolean flag = this.flag;
                    List accounts = (List) this.result;
                    q7.a_2.e(obj);
                    boolean multiple = false;
                    // With the flag false the result is always false, and the accounts are never
                    // read.
                    if (flag) {
                        int count;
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
                        // Only a count of two or more counts as multiple. For example, one signed
                        // account out of three gives false.
                        if (count > 1) {
                            multiple = true;
                        }
                    }
                    return multiple;
                }
            default:
                {
                    // Returns window and flag together in a q7.i_2 without changing either.
                    InboxWindow window = (InboxWindow) this.result;
                    boolean flag = this.flag;
                    q7.a_2.e(obj);
                    Boolean boxedFlag = flag;
                    return new kotlin.Pair(window, boxedFlag);
                }
        }
    }
}
