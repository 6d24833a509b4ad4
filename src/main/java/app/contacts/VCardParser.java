/*
 * Turns vCard text into ParsedContact records. parseCards splits the text into content lines with
 * ContentLineParser, gathers the lines between each BEGIN:VCARD and END:VCARD pair, and passes
 * each group to buildContact. buildContact reads the name, organization, title, emails, phones,
 * note, addresses, a base64 photo and custom fields from that group, using findLine,
 * unescapeOrNull and decodeBase64Image. groupValuesByType works on its own, mapping each value of
 * a chosen property to its normalized type set. Input that is null, blank or longer than 4194304
 * characters, or that throws while parsing, gives an empty list instead of an exception.
 */
package app.contacts;

import app.contact.ParsedContact;
import app.contentline.ContentLine;
import app.contentline.ContentLineParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import models.ContactCardCustomField;
import models.ContactCardPhoto;

public final class VCardParser {
    /**
     * Shared instance that parseCards uses to call the instance method buildContact; the class
     * keeps no per-parse state.
     */
    public static final VCardParser instance = new VCardParser();

    /** Stable order of (preferred, value) pairs: preferred entries first. */
    private static final java.util.Comparator PREFERRED_FIRST = (a, b) -> Boolean.compare((Boolean) ((Pair) b).getFirst(), (Boolean) ((Pair) a).getFirst());

    /**
     * Scans from the start and returns the first line whose name equals the given name exactly,
     * case-sensitively, or null when none does; this is why buildContact only ever sees the first
     * N, FN, UID, ORG, TITLE, NOTE or PHOTO line.
     */
    public static final ContentLine findLine(String name, ArrayList lines) {
        ContentLine found = null;
        int i = 0;

        for (int count = lines.size(); i < count; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals(name)) {
                found = (ContentLine) element;
                break;
            }
        }

        return found;
    }

    /**
     * Returns null when parseCards yields no cards, which includes blank, oversized and failing
     * input.
     */
    public static ParsedContact parseFirst(String text) {
        return (ParsedContact) CollectionsKt.firstOrNull(parseCards(text));
    }

    public static List parseCards(String vcf) {
        String content;
        // Length limit is counted in UTF-16 chars: a 4194305-char input is rejected before any
        // parsing.
        if (vcf != null && !StringsKt.isBlank(vcf) && vcf.length() <= 4194304) {
            content = vcf;
            try {
                ArrayList cards = new ArrayList();
                ArrayList lines = ContentLineParser.parseLines(content);
                int size = lines.size();
                // Null means "outside a card"; lines that arrive while it is null are dropped, so
                // text before the first BEGIN or between cards is ignored.
                ArrayList current = (ArrayList) null;

                for (int i = 0; i < size; ++i) {
                    ContentLine line = (ContentLine) lines.get(i);
                    String name = line.name;
                    String value = line.value;
                    // The property name must be exactly "BEGIN", but the value is trimmed and
                    // compared ignoring case, so "BEGIN: vcard " opens a card. A second BEGIN
                    // before END replaces the list, discarding the lines gathered so far.
                    if (name.equals("BEGIN") && StringsKt.equals(StringsKt.trim((CharSequence) value).toString(), "VCARD", true)) {
                        current = new ArrayList();
                    } else if (line.name.equals("END") && StringsKt.equals(StringsKt.trim((CharSequence) value).toString(), "VCARD", true)) {
                        // An END with no open card is skipped, so stray END lines add nothing.
                        if (current != null) {
                            ParsedContact card = instance.buildContact(current);
                            if (card != null) {
                                cards.add(card);
                            }
                        }

                        // Reset after END so that lines up to the next BEGIN are not attached to
                        // the finished card.
                        current = null;
                    } else if (current != null) {
                        current.add(line);
                    }
                }

                // A last card with BEGIN but no END is still built, so truncated input keeps its
                // final contact.
                if (current != null) {
                    ParsedContact card = instance.buildContact(current);
                    if (card != null) {
                        cards.add(card);
                    }
                }

                return cards;
            } catch (Throwable e) {
                // Any failure while parsing yields an empty result.
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Removes every whitespace char first, so a value folded over several lines becomes one
     * string. An empty result or one longer than 2097152 chars gives null. The text must decode
     * with the basic java.util.Base64 alphabet; any other char, such as '-' or '_', makes decode
     * throw and the method return null.
     */
    public static ContactCardPhoto decodeBase64Image(String mimeType, String base64SrcPart) throws IOException {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < base64SrcPart.length(); ++i) {
            char v = base64SrcPart.charAt(i);
            if (!kotlin.text.CharsKt.isWhitespace(v)) {
                sb.append(v);
            }
        }

        String base64 = sb.toString();
        if (base64.length() != 0 && base64.length() <= 2097152) {
            try {
                // Only validates the payload; the encoded text is kept.
                Base64.getDecoder().decode(base64);
                return new ContactCardPhoto(mimeType, base64);
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Unescapes, then trims; a value that is empty or only whitespace after this gives null, so
     * callers never store blank strings.
     */
    public static String unescapeOrNull(String valueRaw) {
        String v2 = StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(valueRaw)).toString();
        return v2.length() > 0 ? v2 : null;
    }

    /**
     * Picks every line named propertyName and asks valueOf for its key; a key of length zero is
     * skipped, and valueOf must not return null since its length is read. Each TYPE entry is split
     * on commas, so "home,work" counts as two types, and the normalized types are merged into one
     * LinkedHashSet per key. Two lines with the same key therefore union their types, and the map
     * keeps keys in first-seen order.
     */
    public static LinkedHashMap groupValuesByType(ArrayList lines, String propertyName, kotlin.jvm.functions.Function1 valueOf) {
        LinkedHashMap result = new LinkedHashMap();
        ArrayList selected = new ArrayList();
        int i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals(propertyName)) {
                selected.add(element);
            }
        }

        for (int j = 0; j < selected.size(); ++j) {
            ContentLine line = (ContentLine) selected.get(j);
            String key = (String) valueOf.invoke(line);
            String normalizedKey = key.length() > 0 ? key : null;
            if (normalizedKey != null) {
                ArrayList types = line.getTypes();
                ArrayList rawTypes = new ArrayList();

                for (int k = 0; k < types.size(); ++k) {
                    CollectionsKt.addAll(rawTypes, StringsKt.split((String) types.get(k), new char[]{','}, false, 0));
                }

                Object typeSet = result.get(normalizedKey);
                if (typeSet == null) {
                    typeSet = new LinkedHashSet();
                    result.put(normalizedKey, typeSet);
                }

                CollectionsKt.addAll((Collection) typeSet, ContactTypes.normalizeTypes(rawTypes));
            }
        }

        return result;
    }

    /**
     * Only the first N, FN, UID, ORG, TITLE, NOTE and PHOTO lines are used, but every EMAIL, TEL,
     * ADR and X-LANSALIN-FIELD line is. Returns null when the card has no usable name,
     * organization or email.
     */
    public final ParsedContact buildContact(ArrayList lines) throws IOException {
        ContentLine nLine = findLine("N", lines);
        // N is split on unescaped ';' and the code reads index 0 as the family name and index 1 as
        // the given name; without an N line both become "".
        List nParts = nLine != null ? ContentLineParser.splitUnescaped(nLine.value, ';') : null;
        if (nParts == null) {
            nParts = EmptyList.INSTANCE;
        }

        ContentLine fnLine = findLine("FN", lines);
        String fullName = fnLine != null ? unescapeOrNull(fnLine.value) : null;
        ContentLine uidLine = findLine("UID", lines);
        // UID is trimmed but not unescaped; a blank UID becomes null.
        String uid = uidLine != null ? StringsKt.trim((CharSequence) uidLine.value).toString() : null;
        if (uid != null && uid.length() <= 0) {
            uid = null;
        }

        String lastRaw = (String) CollectionsKt.getOrNull(nParts, 0);
        String last = lastRaw != null ? StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(lastRaw)).toString() : null;
        if (last == null) {
            last = "";
        }

        String firstRaw = (String) CollectionsKt.getOrNull(nParts, 1);
        String first = firstRaw != null ? StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(firstRaw)).toString() : null;
        if (first == null) {
            first = "";
        }

        ContentLine orgLine = findLine("ORG", lines);
        // Only the first ';'-separated ORG component is kept, so "Acme;Sales" gives "Acme"; a
        // blank result becomes null.
        String orgFirst = orgLine != null ? (String) CollectionsKt.firstOrNull(ContentLineParser.splitUnescaped(orgLine.value, ';')) : null;
        String org = orgFirst != null ? StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(orgFirst)).toString() : null;
        if (org != null && org.length() <= 0) {
            org = null;
        }

        ContentLine titleLine = findLine("TITLE", lines);
        String title = titleLine != null ? unescapeOrNull(titleLine.value) : null;
        ArrayList emailLines = new ArrayList();
        int i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals("EMAIL")) {
                emailLines.add(element);
            }
        }

        ArrayList emailEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(emailLines, 10));
        for (int j = 0; j < emailLines.size(); ++j) {
            ContentLine line = (ContentLine) emailLines.get(j);
            ArrayList types = line.getTypes();
            // An email counts as preferred when any TYPE entry equals PREF ignoring case, or when
            // a PREF parameter is present with any value.
            boolean preferred = false;
            for (int k = 0; k < types.size(); ++k) {
                if (StringsKt.equals((String) types.get(k), "PREF", true)) {
                    preferred = true;
                    break;
                }
            }

            if (!preferred && line.getParam("PREF") != null) {
                preferred = true;
            }

            String email = StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) line.value).toString(), "mailto:")).toString();
            emailEntries.add(new Pair(preferred, email));
        }

        ArrayList nonEmptyEmails = new ArrayList();
        for (int j = 0; j < emailEntries.size(); ++j) {
            Object entry = emailEntries.get(j);
            if (((CharSequence) ((Pair) entry).getSecond()).length() > 0) {
                nonEmptyEmails.add(entry);
            }
        }

        // sortedWith is a stable sort, so preferred entries move ahead while each group keeps its
        // input order: (false,x),(true,y),(false,z) gives y, x, z.
        Iterable sortedEmails = CollectionsKt.sortedWith(nonEmptyEmails, PREFERRED_FIRST);
        ArrayList emailValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEmails, 10));
        for (Object entry : sortedEmails) {
            emailValues.add((String) ((Pair) entry).getSecond());
        }

        // toSet keeps the first occurrence of each value after sorting, so a duplicate address
        // that is marked PREF anywhere lands at the front just once.
        List emails = CollectionsKt.toList(CollectionsKt.toSet(emailValues));
        ArrayList phoneLines = new ArrayList();
        i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals("TEL")) {
                phoneLines.add(element);
            }
        }

        ArrayList phoneEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneLines, 10));
        for (int j = 0; j < phoneLines.size(); ++j) {
            ContentLine line = (ContentLine) phoneLines.get(j);
            ArrayList types = line.getTypes();
            boolean preferred = false;
            for (int k = 0; k < types.size(); ++k) {
                if (StringsKt.equals((String) types.get(k), "PREF", true)) {
                    preferred = true;
                    break;
                }
            }

            if (!preferred && line.getParam("PREF") != null) {
                preferred = true;
            }

            // Same steps as for email, with a case-sensitive "tel:" prefix removed instead.
            String phone = StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) line.value).toString(), "tel:")).toString();
            phoneEntries.add(new Pair(preferred, phone));
        }

        ArrayList nonEmptyPhones = new ArrayList();
        for (int j = 0; j < phoneEntries.size(); ++j) {
            Object entry = phoneEntries.get(j);
            if (((CharSequence) ((Pair) entry).getSecond()).length() > 0) {
                nonEmptyPhones.add(entry);
            }
        }

        Iterable sortedPhones = CollectionsKt.sortedWith(nonEmptyPhones, PREFERRED_FIRST);
        ArrayList phoneValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedPhones, 10));
        for (Object entry : sortedPhones) {
            phoneValues.add((String) ((Pair) entry).getSecond());
        }

        List phones = CollectionsKt.toList(CollectionsKt.toSet(phoneValues));
        // ParsedContact, the record the app reads, has no email/phone type maps (the other
        // build's record did); groupValuesByType builds them for a caller that needs them.
        ContentLine noteLine = findLine("NOTE", lines);
        String note = noteLine != null ? unescapeOrNull(noteLine.value) : null;
        ArrayList adrLines = new ArrayList();
        i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals("ADR")) {
                adrLines.add(element);
            }
        }

        ArrayList formattedAddresses = new ArrayList();
        for (int j = 0; j < adrLines.size(); ++j) {
            // ADR components are read by position: 0 PO box, 1 extended, 2 street, 3 locality, 4
            // region, 5 postal code, 6 country; a missing position becomes "".
            ArrayList rawParts = ContentLineParser.splitUnescaped(((ContentLine) adrLines.get(j)).value, ';');
            ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawParts, 10));
            for (int k = 0; k < rawParts.size(); ++k) {
                parts.add(StringsKt.trim((CharSequence) ContentLineParser.unescapeValue((String) rawParts.get(k))).toString());
            }

            String poBox = (String) CollectionsKt.getOrNull(parts, 0);
            if (poBox == null) {
                poBox = "";
            }

            String extended = (String) CollectionsKt.getOrNull(parts, 1);
            if (extended == null) {
                extended = "";
            }

            String street = (String) CollectionsKt.getOrNull(parts, 2);
            if (street == null) {
                street = "";
            }

            // Each of the first three components is split on newlines and trimmed, and blank
            // pieces are dropped, so a multi-line street gives one element per line.
            Iterable streetParts = (Iterable) CollectionsKt.listOf(new String[]{poBox, extended, street});
            ArrayList splitStreet = new ArrayList();
            for (Object part : streetParts) {
                CollectionsKt.addAll(splitStreet, StringsKt.split((String) part, new char[]{'\n'}, false, 0));
            }

            ArrayList mappedStreet = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitStreet, 10));
            for (int k = 0; k < splitStreet.size(); ++k) {
                mappedStreet.add(StringsKt.trim((CharSequence) splitStreet.get(k)).toString());
            }

            ArrayList streetLines = new ArrayList();
            for (int k = 0; k < mappedStreet.size(); ++k) {
                Object part = mappedStreet.get(k);
                if (((String) part).length() > 0) {
                    streetLines.add(part);
                }
            }

            String region = (String) CollectionsKt.getOrNull(parts, 4);
            if (region == null) {
                region = "";
            }

            String postalCode = (String) CollectionsKt.getOrNull(parts, 5);
            if (postalCode == null) {
                postalCode = "";
            }

            Iterable regionParts = (Iterable) CollectionsKt.listOf(new String[]{region, postalCode});
            ArrayList nonEmptyRegion = new ArrayList();
            for (Object part : regionParts) {
                if (((String) part).length() > 0) {
                    nonEmptyRegion.add(part);
                }
            }

            // Region and postal code are joined with a space, leaving out empty ones: "IL" and
            // "62701" give "IL 62701", and "" with "62701" gives "62701".
            String regionLine = CollectionsKt.joinToString(nonEmptyRegion, " ", "", "", -1, "...", null);
            String locality = (String) CollectionsKt.getOrNull(parts, 3);
            if (locality == null) {
                locality = "";
            }

            String country = (String) CollectionsKt.getOrNull(parts, 6);
            if (country == null) {
                country = "";
            }

            Iterable tailParts = (Iterable) CollectionsKt.listOf(new String[]{locality, regionLine, country});
            ArrayList tail = new ArrayList();
            for (Object part : tailParts) {
                if (((String) part).length() > 0) {
                    tail.add(part);
                }
            }

            // Street lines come first, then locality, the region line and country, joined with ",
            // ": "1 Main St", "Springfield", "IL 62701", "USA" gives "1 Main St, Springfield, IL
            // 62701, USA". A limit of -1 means nothing is truncated.
            String address = CollectionsKt.joinToString(CollectionsKt.plus((java.util.Collection) streetLines, tail), ", ", "", "", -1, "...", null);
            // An ADR whose parts are all empty gives "" and is dropped; duplicates are removed
            // below, keeping first order.
            if (address.length() <= 0) {
                address = null;
            }

            if (address != null) {
                formattedAddresses.add(address);
            }
        }

        List addresses = CollectionsKt.toList(CollectionsKt.toSet(formattedAddresses));
        ContentLine photoLine = findLine("PHOTO", lines);
        ContactCardPhoto photo;
        if (photoLine != null) {
            // Only a data: URI or an ENCODING of b or base64 yields a photo; any other PHOTO
            // value, such as a plain URI, gives null.
            String raw = StringsKt.trim((CharSequence) photoLine.value).toString();
            boolean isDataUri = StringsKt.startsWith(raw, "data:", true);
            String mimeType = "image/jpeg";
            if (isDataUri) {
                int comma = StringsKt.indexOf(raw, ',', 0, false);
                if (comma >= 0) {
                    // The header is the text between "data:" and the first comma, e.g.
                    // "image/png;base64"; without "base64" in it the photo is null.
                    String header = raw.substring(5, comma);
                    if (StringsKt.contains(header, "base64", true)) {
                        // The MIME type is the header before its first ';', lowercased; if that is
                        // empty, "image/jpeg" is used.
                        String headerType = StringsKt.trim((CharSequence) StringsKt.substringBefore(header, ';', header)).toString().toLowerCase(Locale.ROOT);
                        if (headerType.length() <= 0) {
                            headerType = null;
                        }
                        photo = decodeBase64Image(headerType != null ? headerType : mimeType, raw.substring(comma + 1));
                    } else {
                        photo = null;
                    }
                } else {
                    photo = null;
                }
            } else {
                String encoding = photoLine.getParam("ENCODING");
                if (encoding != null && (encoding.equalsIgnoreCase("b") || encoding.equalsIgnoreCase("base64"))) {
                    String type = photoLine.getParam("TYPE");
                    if (type != null) {
                        String lowerType = type.toLowerCase(Locale.ROOT);
                        // A TYPE with no slash is treated as a subtype, so "PNG" becomes
                        // "image/png"; a TYPE with a slash is only lowercased, and with no TYPE
                        // the default "image/jpeg" stays.
                        mimeType = !StringsKt.contains(lowerType, '/', false) ? "image/".concat(lowerType) : lowerType;
                    }
                    photo = decodeBase64Image(mimeType, raw);
                } else {
                    photo = null;
                }
            }
        } else {
            photo = null;
        }

        ArrayList fieldLines = new ArrayList();
        i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals("X-LANSALIN-FIELD")) {
                fieldLines.add(element);
            }
        }

        ArrayList customFields = new ArrayList();
        for (int j = 0; j < fieldLines.size(); ++j) {
            // The value is read as label;value, each part unescaped and trimmed; parts after the
            // second are ignored.
            ArrayList fieldParts = ContentLineParser.splitUnescaped(((ContentLine) fieldLines.get(j)).value, ';');
            String labelRaw = (String) CollectionsKt.getOrNull(fieldParts, 0);
            String label = labelRaw != null ? StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(labelRaw)).toString() : null;
            if (label == null) {
                label = "";
            }

            String valueRaw = (String) CollectionsKt.getOrNull(fieldParts, 1);
            String fieldValue = valueRaw != null ? StringsKt.trim((CharSequence) ContentLineParser.unescapeValue(valueRaw)).toString() : null;
            if (fieldValue == null) {
                fieldValue = "";
            }

            ContactCardCustomField field = new ContactCardCustomField(label, fieldValue);
            // A field is dropped only when both label and value are empty; a field with just one
            // of them is kept.
            if (label.length() <= 0 && fieldValue.length() <= 0) {
                field = null;
            }

            if (field != null) {
                customFields.add(field);
            }
        }

        ParsedContact contact = new ParsedContact(uid, fullName, last, first, org, title, emails, phones, note, addresses, photo, customFields);
        // A card that has only phones, a note, an address, a photo or custom fields is rejected;
        // it needs FN, a non-empty family or given name, an ORG, or at least one email.
        if (fullName == null && last.length() <= 0 && first.length() <= 0 && org == null && emails.isEmpty()) {
            return null;
        }
        return contact;
    }
}
