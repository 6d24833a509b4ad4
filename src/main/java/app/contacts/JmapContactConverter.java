/*
 * Maps one JMAP contact card onto the app's ParsedContact record. toContact reads the card's name,
 * organizations, titles, emails, phones, notes, addresses, media and raw vCard properties in turn,
 * trimming and filtering each and picking or joining values where the card holds several. Each
 * step works on local values, so order matters only where one result feeds another: the trimmed
 * full name decides the company of an "org" card before the given/surname fallback fills the
 * display name. contactLazy holds a separately configured Json instance that toContact does not
 * use.
 */
package app.contacts;

import app.lansalin.core.jmap.model.JmapCardAddress;
import app.lansalin.core.jmap.model.JmapCardAddressComponent;
import app.lansalin.core.jmap.model.JmapCardEmail;
import app.lansalin.core.jmap.model.JmapCardMedia;
import app.lansalin.core.jmap.model.JmapCardName;
import app.lansalin.core.jmap.model.JmapCardNote;
import app.lansalin.core.jmap.model.JmapCardOrganization;
import app.lansalin.core.jmap.model.JmapCardPhone;
import app.lansalin.core.jmap.model.JmapCardTitle;
import app.lansalin.core.jmap.model.JmapContactCard;

import app.contact.ParsedContact;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonKt;
import models.ContactCardCustomField;
import models.ContactCardPhoto;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JmapContactConverter {
   /** Reads cards leniently, skips unknown keys and leaves defaults out (ContactFilter case 23). */
   public static final kotlin.Lazy contactLazy = kotlin.LazyKt.lazy(() -> JsonKt.Json(Json.Default, builder -> {
      // These settings are applied once, when contactLazy's value is first read; later reads
      // return the same Json instance.
      builder.setIgnoreUnknownKeys(true);
      builder.setLenient(true);
      builder.setEncodeDefaults(false);
      return kotlin.Unit.INSTANCE;
   }));

   /**
    * Expects a non-null card whose phones, emails, organizations, titles, notes, addresses, media
    * and vCardProps collections are non-null, since each is read without a check; empty
    * collections just give empty lists or null fields.
    */
   public static ParsedContact toContact(JmapContactCard card) {
      Map phones = card.phones;
      Map emails = card.emails;
      JmapCardName name = card.name;
      String fullName;
      String displayName;
      // The display name starts as the trimmed full name, so "  Ana Li " becomes "Ana Li"; a
      // missing name, missing full text or whitespace-only text leaves it null for the fallback
      // further down.
      if (name == null || (fullName = name.full) == null || (displayName = StringsKt.trim((CharSequence) fullName).toString()) == null || displayName.length() <= 0) {
         displayName = null;
      }

      String surname;
      if (name != null) {
         surname = name.getComponentValue("surname");
      } else {
         surname = null;
      }

      // Surname and given name fall back to the empty string, not null, so ParsedContact always
      // receives both as strings and the fallback below can test them with isBlank.
      if (surname == null) {
         surname = "";
      }

      String givenName;
      if (name != null) {
         givenName = name.getComponentValue("given");
      } else {
         givenName = null;
      }

      if (givenName == null) {
         givenName = "";
      }

      // First organization with a non-empty name.
      Iterator organizations = ((Iterable)card.organizations.values()).iterator();
      String organization;
      do {
         if (!organizations.hasNext()) {
            organization = null;
            break;
         }

         String organizationName = ((JmapCardOrganization)organizations.next()).name;
         // Organization names are trimmed, and a missing or whitespace-only name keeps
         // organization null so the loop moves on. For names [" ", "Acme "] the result is "Acme";
         // with none usable the loop ends at the iterator's end with null.
         if (organizationName == null || (organization = StringsKt.trim((CharSequence) organizationName).toString()) == null || organization.length() <= 0) {
            organization = null;
         }
      } while (organization == null);

      // Company is the found organization; failing that, a card whose kind equals "org" ignoring
      // case uses the display name, and any other kind gets null. The display name here is still
      // only the trimmed full name, because the given/surname fallback runs after this line, so an
      // "org" card without full text gets a null company.
      String company = organization == null ? StringsKt.equals(card.kind, "org", true) ? displayName : null : organization;
      String uid = card.uid;
      // A blank uid becomes null rather than an empty or whitespace-only id.
      String contactUid = !StringsKt.isBlank(uid) ? uid : null;
      // Without a usable full name, given name and surname are joined in that order with one
      // space, skipping blank parts: "Ana" and "Li" give "Ana Li", "Ana" with an empty surname
      // gives "Ana", and two blank parts leave the name null.
      if (displayName == null) {
         Iterable nameParts = CollectionsKt.listOf(new String[]{givenName, surname});
         ArrayList nonBlankParts = new ArrayList<>();
         for (Object part : nameParts) {
            if (!StringsKt.isBlank((String)part)) {
               nonBlankParts.add(part);
            }
         }

         displayName = CollectionsKt.joinToString(nonBlankParts, " ", "", "", -1, "...", null);
         if (StringsKt.isBlank(displayName)) {
            displayName = null;
         }
      }

      // Titles with missing or blank names are dropped before choosing, keeping the map's
      // iteration order.
      Iterable allTitles = (Iterable)card.titles.values();
      ArrayList titles = new ArrayList<>();
      for (Object entry : allTitles) {
         String entryName = ((JmapCardTitle)entry).name;
         if (entryName != null && !StringsKt.isBlank(entryName)) {
            titles.add(entry);
         }
      }

      // Prefer the first title that is not a role.
      int titleCount = titles.size();
      int index = 0;
      Object candidate;
      do {
         if (index >= titleCount) {
            candidate = null;
            break;
         }

         candidate = titles.get(index);
         index++;
      } while (StringsKt.equals(((JmapCardTitle)candidate).kind, "role", true));

      JmapCardTitle title = (JmapCardTitle)candidate;
      // When every remaining title has kind "role", the first one is taken anyway, and an empty
      // list leaves title null. For [role "Lead", title "Engineer"] the result is "Engineer"; for
      // [role "Lead"] alone it is "Lead".
      if (title == null) {
         title = (JmapCardTitle)CollectionsKt.firstOrNull(titles);
      }

      String titleName;
      String jobTitle;
      if (title == null || (titleName = title.name) == null || (jobTitle = StringsKt.trim((CharSequence) titleName).toString()) == null || jobTitle.length() <= 0) {
         jobTitle = null;
      }

      Collection emailValues = emails.values();
      // Emails with a pref come first in ascending pref order and those without pref go last;
      // sortedWith keeps map order among equal keys. Prefs 2, none, 1 give the order 1, 2, none.
      Iterable sortedEmails = CollectionsKt.sortedWith((Iterable)emailValues, (java.util.Comparator) (a, b) -> ((JmapCardEmail) a).pref == null ? (((JmapCardEmail) b).pref == null ? 0 : 1) : ((JmapCardEmail) b).pref == null ? -1 : ComparisonsKt.compareValues(((JmapCardEmail) a).pref, ((JmapCardEmail) b).pref));
      ArrayList emailAddresses = new ArrayList<>();
      for (JmapCardEmail email : (Iterable<JmapCardEmail>)sortedEmails) {
         String address = email.address;
         String trimmedAddress;
         // Addresses are trimmed and blank ones dropped, so the list holds only non-empty text and
         // may be empty but not null.
         if (address == null || (trimmedAddress = StringsKt.trim((CharSequence) address).toString()) == null || trimmedAddress.length() <= 0) {
            trimmedAddress = null;
         }

         if (trimmedAddress != null) {
            emailAddresses.add(trimmedAddress);
         }
      }

      Collection phoneValues = phones.values();
      // Phones use the same ordering as emails: ascending pref, entries without pref last.
      Iterable sortedPhones = CollectionsKt.sortedWith((Iterable)phoneValues, (java.util.Comparator) (a, b) -> ((JmapCardPhone) a).pref == null ? (((JmapCardPhone) b).pref == null ? 0 : 1) : ((JmapCardPhone) b).pref == null ? -1 : ComparisonsKt.compareValues(((JmapCardPhone) a).pref, ((JmapCardPhone) b).pref));
      ArrayList phoneNumbers = new ArrayList<>();
      for (JmapCardPhone phone : (Iterable<JmapCardPhone>)sortedPhones) {
         String number = phone.number;
         String trimmedNumber;
         if (number == null || (trimmedNumber = StringsKt.trim((CharSequence) number).toString()) == null || trimmedNumber.length() <= 0) {
            trimmedNumber = null;
         }

         if (trimmedNumber != null) {
            phoneNumbers.add(trimmedNumber);
         }
      }

      // ParsedContact, the record the app reads, has no email/phone type maps (the other
      // build's record did).
      Iterable allNotes = (Iterable)card.notes.values();
      ArrayList notes = new ArrayList<>();
      for (JmapCardNote note : (Iterable<JmapCardNote>)allNotes) {
         String text = note.note;
         // Blank notes are dropped; notes that are kept are not trimmed.
         if (text == null || StringsKt.isBlank(text)) {
            text = null;
         }

         if (text != null) {
            notes.add(text);
         }
      }

      // Notes are joined with a blank line between them, so ["a", "b"] gives "a\n\nb"; no notes
      // give an empty string, which becomes null.
      String noteText = CollectionsKt.joinToString(notes, "\n\n", "", "", -1, "...", null);
      if (StringsKt.isBlank(noteText)) {
         noteText = null;
      }

      Iterable allAddresses = (Iterable)card.addresses.values();
      ArrayList addresses = new ArrayList<>();
      for (JmapCardAddress address : (Iterable<JmapCardAddress>)allAddresses) {
         String fullAddress = address.full;
         String formatted;
         // The labeled block lets a usable full address skip the component join: break resolve
         // leaves with formatted already set.
         resolve: {
            if (fullAddress != null) {
               String trimmed = StringsKt.trim((CharSequence) fullAddress).toString();
               if (trimmed != null) {
                  if (trimmed.length() <= 0) {
                     trimmed = null;
                  }

                  if (trimmed != null) {
                     // Full address text on one line, line breaks turned into commas.
                     Pattern lineBreaks = Pattern.compile("\\s*\\R\\s*");
                     // The pattern takes each line break together with the whitespace around it,
                     // so "1 Main St \n Springfield" becomes "1 Main St, Springfield".
                     formatted = lineBreaks.matcher(trimmed).replaceAll(", ");
                     break resolve;
                  }
               }
            }

            // Otherwise join the non-empty components.
            Iterable components = address.components;
            ArrayList parts = new ArrayList<>();
            for (JmapCardAddressComponent component : (Iterable<JmapCardAddressComponent>)components) {
               // Each component value is trimmed and empty ones are skipped, keeping the
               // components' order.
               String part = StringsKt.trim((CharSequence) component.value).toString();
               if (part.length() <= 0) {
                  part = null;
               }

               if (part != null) {
                  parts.add(part);
               }
            }

            // Parts are joined with ", "; an address with no non-empty parts yields null and is
            // left out of the list.
            formatted = CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
            if (StringsKt.isBlank(formatted)) {
               formatted = null;
            }
         }

         if (formatted != null) {
            addresses.add(formatted);
         }
      }

      // First media entry without a kind or of kind "photo".
      Iterator mediaItems = ((Iterable)card.media.values()).iterator();
      Object candidateMedia;
      String mediaKind;
      do {
         if (!mediaItems.hasNext()) {
            candidateMedia = null;
            break;
         }

         candidateMedia = mediaItems.next();
         mediaKind = ((JmapCardMedia)candidateMedia).kind;
      } while (mediaKind != null && !mediaKind.equalsIgnoreCase("photo"));

      JmapCardMedia photoMedia = (JmapCardMedia)candidateMedia;
      ContactCardPhoto photo;
      if (photoMedia != null) {
         String uri = photoMedia.uri;
         String trimmedUri;
         if (uri != null) {
            trimmedUri = StringsKt.trim((CharSequence) uri).toString();
         } else {
            trimmedUri = null;
         }

         // A missing uri becomes the empty string, which fails the "data:" test below and so gives
         // no photo.
         if (trimmedUri == null) {
            trimmedUri = "";
         }

         // Only base64 data URIs are taken as photos.
         if (StringsKt.startsWith(trimmedUri, "data:", false)) {
            // For "data:image/png;base64,xyz", header is "image/png;base64,xyz" and metadata, the
            // text before the first comma, is "image/png;base64"; without a comma metadata is the
            // whole header.
            String header = StringsKt.substringAfter(trimmedUri, "data:", trimmedUri);
            String metadata = StringsKt.substringBefore(header, ',', header);
            // The base64 marker is matched ignoring case anywhere in the metadata; a data URI
            // without it gives no photo.
            if (StringsKt.contains(metadata, "base64", true)) {
               // The payload is everything after the first comma, "xyz" in the example; with no
               // comma, or only blank text after it, no photo is made.
               String data = StringsKt.substringAfter(trimmedUri, ',', "");
               if (StringsKt.isBlank(data)) {
                  data = null;
               }

               if (data != null) {
                  String mediaType = photoMedia.mediaType;
                  // The media type is chosen in order: the card's own mediaType when non-blank,
                  // then the metadata before its first semicolon ("image/png" in the example),
                  // then "image/jpeg" when that part is blank, as for metadata ";base64".
                  type: {
                     if (mediaType != null) {
                        if (StringsKt.isBlank(mediaType)) {
                           mediaType = null;
                        }

                        if (mediaType != null) {
                           break type;
                        }
                     }

                     mediaType = StringsKt.substringBefore(metadata, ';', metadata);
                     if (StringsKt.isBlank(mediaType)) {
                        mediaType = null;
                     }

                     if (mediaType == null) {
                        mediaType = "image/jpeg";
                     }
                  }

                  photo = new ContactCardPhoto(mediaType, data);
               } else {
                  photo = null;
               }
            } else {
               photo = null;
            }
         } else {
            photo = null;
         }
      } else {
         photo = null;
      }

      // Each vCard property is a JSON array whose index 0 holds its name; names are lowercased
      // with Locale.ROOT, so "X-LANSALIN-FIELD" also matches, while a missing, non-primitive or
      // JSON null name gives no field.
      Iterable properties = card.vCardProps;
      ArrayList fields = new ArrayList<>();
      for (JsonArray property : (Iterable<JsonArray>)properties) {
         Object first = CollectionsKt.getOrNull(property, 0);
         JsonPrimitive namePrimitive;
         if (first instanceof JsonPrimitive) {
            namePrimitive = (JsonPrimitive)first;
         } else {
            namePrimitive = null;
         }

         String propertyName;
         if (namePrimitive != null) {
            String content;
            if (namePrimitive instanceof JsonNull) {
               content = null;
            } else {
               content = namePrimitive.getContent();
            }

            if (content != null) {
               propertyName = content.toLowerCase(Locale.ROOT);
            } else {
               propertyName = null;
            }
         } else {
            propertyName = null;
         }

         ContactCardCustomField field;
         if (kotlin.jvm.internal.Intrinsics.areEqual(propertyName, "x-lansalin-field")) {
            // Index 3 must be an array of [label, value]. For example, ["x-lansalin-field", {},
            // "text", ["Team", "Ops"]] gives the field Team = Ops.
            Object fourth = CollectionsKt.getOrNull(property, 3);
            JsonArray values;
            if (fourth instanceof JsonArray) {
               values = (JsonArray)fourth;
            } else {
               values = null;
            }

            if (values != null) {
               Object labelElement = CollectionsKt.getOrNull(values, 0);
               JsonPrimitive labelPrimitive;
               if (labelElement instanceof JsonPrimitive) {
                  labelPrimitive = (JsonPrimitive)labelElement;
               } else {
                  labelPrimitive = null;
               }

               String label;
               if (labelPrimitive != null) {
                  if (!(labelPrimitive instanceof JsonNull)) {
                     label = labelPrimitive.getContent();
                  } else {
                     label = null;
                  }
               } else {
                  label = null;
               }

               Object valueElement = CollectionsKt.getOrNull(values, 1);
               JsonPrimitive valuePrimitive;
               if (valueElement instanceof JsonPrimitive) {
                  valuePrimitive = (JsonPrimitive)valueElement;
               } else {
                  valuePrimitive = null;
               }

               String fieldValue;
               if (valuePrimitive != null) {
                  if (!(valuePrimitive instanceof JsonNull)) {
                     fieldValue = valuePrimitive.getContent();
                  } else {
                     fieldValue = null;
                  }
               } else {
                  fieldValue = null;
               }

               // A field is made only when label and value are both present and non-blank; they
               // are kept untrimmed, and a numeric JSON value such as 42 arrives as its content
               // text "42".
               if (label != null && !StringsKt.isBlank(label) && fieldValue != null && !StringsKt.isBlank(fieldValue)) {
                  field = new ContactCardCustomField(label, fieldValue);
               } else {
                  field = null;
               }
            } else {
               field = null;
            }
         } else {
            field = null;
         }

         if (field != null) {
            fields.add(field);
         }
      }

      // Arguments follow ParsedContact's constructor order; the four list values are always
      // non-null lists, possibly empty.
      return new ParsedContact(contactUid, displayName, surname, givenName, company, jobTitle, emailAddresses, phoneNumbers, noteText, addresses, photo, fields);
   }
}
