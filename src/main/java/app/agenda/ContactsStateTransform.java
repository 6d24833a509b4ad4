/*
 * Turns one emission of address book rows and a Boolean into a LansalinContactContent with one
 * Contact per row, in row order, and the Boolean negated. invoke makes a fresh instance per
 * emission, stores both inputs in its fields and runs invokeSuspend at once. Each row's raw
 * payload is parsed, as a JSContact card when its format is "jscontact" and otherwise as vCard
 * text taking the first card. When parsing gives a contact, it supplies emails, phones, addresses,
 * note, photo, custom fields and an edit bundle. Names, subtitle and the fallback emails come from
 * the row's own columns.
 */
package app.agenda;

import app.contact.ContactBundleMapper;
import app.contact.ContactEdit;
import app.contact.ParsedContact;
import app.core.AppUtilsKt;
import app.lansalin.core.jmap.model.JmapContactCard;
import app.mail.db.AddressBookContactEntity;
import app.lansalin.ui.Contact;
import app.lansalin.ui.LansalinContactContent;
import models.ContactCardPhoto;
import app.contacts.JmapContactConverter;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * SyncViewModel's contacts state (ConvertContactsAction variant 0, moved here under the name SyncViewModel
 * calls it by): combine(the account's address book rows, the contacts-synced flag) -> LansalinContactContent.
 */
public final class ContactsStateTransform extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The two inputs of one emission, set by invoke: flag is the Boolean and result the row list.
     */
    public boolean flag;
    public Object result;

    public ContactsStateTransform(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
                    List list = (List) first;
                    boolean booleanValue = (Boolean) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                    // Arity 3 matches invoke's three parameters; the third is the caller's
                    // continuation.
                    ContactsStateTransform action = new ContactsStateTransform(3, completion, 0);
                    action.result = list;
                    action.flag = booleanValue;
                    return action.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
                    Iterable rows = (List) this.result;
                    boolean flag = this.flag;
                    kotlin.ResultKt.throwOnFailure(obj);
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rows, 10));
                    for (AddressBookContactEntity entity : (Iterable<AddressBookContactEntity>) rows) {
                        String organization = entity.organization;
                        String title = entity.title;
                        String displayName = entity.displayName;
                        boolean isOrganization = entity.isOrganization;
                        String raw = entity.raw;
                        String payloadFormat = entity.payloadFormat;
                        ParsedContact parsedContact;
                        // Rows in JSContact form are decoded with JmapContactConverter's shared
                        // Json instance; a null payload or one the decoder rejects gives no parsed
                        // contact, and the row is still listed from its columns.
                        if (payloadFormat.equals("jscontact")) {
                            kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) JmapContactConverter.contactLazy.getValue();
                            if (raw != null) {
                                JmapContactCard card = null;
                                try {
                                    card = (JmapContactCard) json.decodeFromString(
                                            (KSerializer) JmapContactCard.Companion.serializer(), raw);
                                } catch (IllegalArgumentException e) {
                                    // Malformed JSContact payload: treated as no parsed contact
                                }
                                if (card != null) {
                                    parsedContact = JmapContactConverter.toContact(card);
                                } else {
                                    parsedContact = null;
                                }
                            } else {
                                parsedContact = null;
                            }
                        } else {
                            // Any other format is read as vCard text and only the first card
                            // counts; no cards gives null.
                            parsedContact = (ParsedContact) kotlin.collections.CollectionsKt.firstOrNull(AppUtilsKt.parseVCards(raw));
                        }
                        String name;
                        // Organizations keep their displayName; persons use fileAsFamily when it
                        // is not blank, else displayName. A name still blank after that shows as
                        // "?". Example: a person with displayName "X Y" and fileAsFamily "Y" gets
                        // "Y".
                        if (isOrganization) {
                            name = displayName;
                        } else {
                            name = entity.fileAsFamily;
                        }
                        if (!kotlin.text.StringsKt.isBlank(name)) {
                            displayName = name;
                        }
                        if (kotlin.text.StringsKt.isBlank(displayName)) {
                            displayName = "?";
                        }
                        String id = app.lansalin.AppOutlines.concat("dav:", entity.href);
                        // Organizations get an empty given name; persons get fileAsGiven.
                        String givenName = isOrganization ? "" : entity.fileAsGiven;
                        String subtitle;
                        // Subtitle: the job title if not blank, else for a person the organization
                        // if not blank, else ""; an organization row never shows its own
                        // organization here.
                        if (title != null && !kotlin.text.StringsKt.isBlank(title)) {
                            subtitle = title;
                        } else if (organization != null && !kotlin.text.StringsKt.isBlank(organization) && !isOrganization) {
                            subtitle = organization;
                        } else {
                            subtitle = "";
                        }
                        String primaryEmail;
                        // With a parsed contact the primary email is its first email, or "" when
                        // it has none, even if the row's primaryEmail column has a value.
                        if (parsedContact != null) {
                            primaryEmail = (String) kotlin.collections.CollectionsKt.firstOrNull(parsedContact.emails);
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
                            // Without one, the row's comma-separated emails are split, trimmed and
                            // emptied entries dropped: " a , ,b" becomes ["a", "b"].
                            Iterable parts = kotlin.text.StringsKt.split(entity.emails, new char[]{','}, false, 0);
                            ArrayList trimmed = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                trimmed.add(kotlin.text.StringsKt.trim((CharSequence) part).toString());
                            }
                            ArrayList nonEmpty = new ArrayList<>();
                            for (Object part : trimmed) {
                                if (((String) part).length() > 0) {
                                    nonEmpty.add(part);
                                }
                            }
                            emails = nonEmpty;
                        }
                        // Phones, addresses and custom fields need a parsed contact; without one
                        // they are empty lists, and note falls to "" and photo to null.
                        List phones = parsedContact != null ? parsedContact.phones : null;
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                        List phoneList = phones == null ? emptyList : phones;
                        List addresses = parsedContact != null ? parsedContact.addresses : null;
                        List addressList = addresses == null ? emptyList : addresses;
                        // Organization rows and rows without an organization end with an empty
                        // organization text, so the company is only filled in for persons.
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
                        ContactEdit bundle;
                        // The edit bundle exists only for parsed rows; it is null otherwise.
                        if (parsedContact != null) {
                            bundle = ContactBundleMapper.fromParsed(parsedContact);
                        } else {
                            bundle = null;
                        }
                        list.add(new Contact(id, givenName, displayName, subtitle, primaryEmail, emails, phoneList,
                                addressList, organizationText, titleText, noteText, photo, customFieldList, bundle));
                    }
                    return new LansalinContactContent(list, !flag);
    }
}
