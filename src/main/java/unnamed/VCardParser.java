package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Turns vCard text into Contact objects. The static helpers share one instance, which is used to
 * build each card.
 */
public final class VCardParser {
    public static final VCardParser instance = new VCardParser();

    /**
     * Name match is exact and case-sensitive. Returns the first matching line, so later duplicates
     * are ignored, or null when none match.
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

    public static Contact parseFirst(String text) {
        return (Contact) ListUtils.firstOrNull(parseCards(text));
    }

    /**
     * Null input, blank input and input longer than 4194304 characters all yield an empty list.
     * Lines outside a BEGIN/END:VCARD pair are dropped.
     */
    public static List parseCards(String vcf) {
        String content;
        if (vcf != null && !StringUtils.isBlank(vcf) && vcf.length() <= 4194304) {
            content = vcf;
            try {
                ArrayList cards = new ArrayList();
                ArrayList lines = ScreenUtils.parseContentLines(content);
                int size = lines.size();
                ArrayList current = (ArrayList) null;

                for (int i = 0; i < size; ++i) {
                    ContentLine line = (ContentLine) lines.get(i);
                    String name = line.name;
                    String value = line.value;
                    // Property names are compared case-sensitively, but the trimmed value ignores
                    // case. A second BEGIN before an END discards the lines gathered for the open
                    // card.
                    if (name.equals("BEGIN") && StringExt.equals(StringUtils.trim(value).toString(), "VCARD", true)) {
                        current = new ArrayList();
                    } else if (line.name.equals("END") && StringExt.equals(StringUtils.trim(value).toString(), "VCARD", true)) {
                        if (current != null) {
                            Contact card = instance.buildContact(current);
                            if (card != null) {
                                cards.add(card);
                            }
                        }

                        // Cleared so that lines after END are skipped until the next BEGIN.
                        current = null;
                    } else if (current != null) {
                        current.add(line);
                    }
                }

                // A card left open at the end of the input is still built rather than dropped.
                if (current != null) {
                    Contact card = instance.buildContact(current);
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
     * Returns null for an empty payload, for more than 2097152 characters after whitespace
     * removal, or for text that is not valid base64. On success the encoded text is kept, not the
     * decoded bytes.
     */
    public static EmbeddedImage decodeBase64Image(String mimeType, String base64SrcPart) throws IOException {
        StringBuilder sb = new StringBuilder();

        // Whitespace is stripped first because the basic java.util.Base64 decoder rejects line
        // breaks and spaces, which folded lines leave behind.
        for (int i = 0; i < base64SrcPart.length(); ++i) {
            char v = base64SrcPart.charAt(i);
            if (!MailUiUtils.isWhitespaceOrSpace(v)) {
                sb.append(v);
            }
        }

        String base64 = sb.toString();
        if (base64.length() != 0 && base64.length() <= 2097152) {
            try {
                // Only validates the payload; the encoded text is kept.
                Base64.getDecoder().decode(base64);
                return new EmbeddedImage(mimeType, base64);
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Unescapes, then trims. A blank result becomes null, so callers treat an empty property like
     * a missing one.
     */
    public static String unescapeOrNull(String valueRaw) {
        String v2 = StringUtils.trim(ScreenUtils.unescapeIcsValue(valueRaw)).toString();
        return v2.length() > 0 ? v2 : null;
    }

    /**
     * Maps each non-empty value to the union of the normalized types from every propertyName line
     * carrying it. Keys keep first-seen order. Two EMAIL lines for a@x, one typed HOME and one
     * WORK, give one key with both types.
     */
    public static LinkedHashMap groupValuesByType(ArrayList lines, String propertyName, Function1 valueOf) {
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
            // Lines whose value maps to an empty string contribute no entry.
            String normalizedKey = key.length() > 0 ? key : null;
            if (normalizedKey != null) {
                ArrayList types = line.getTypes();
                ArrayList rawTypes = new ArrayList();

                for (int k = 0; k < types.size(); ++k) {
                    // A single TYPE parameter such as "home,work" is split at the commas into
                    // separate types.
                    CollectionsExt.addAll(rawTypes, StringUtils.split((String) types.get(k), new char[]{','}, 0, 6));
                }

                Object typeSet = result.get(normalizedKey);
                if (typeSet == null) {
                    typeSet = new LinkedHashSet();
                    result.put(normalizedKey, typeSet);
                }

                CollectionsExt.addAll((Collection) typeSet, ContactTypes.normalizeTypes(rawTypes));
            }
        }

        return result;
    }

    /**
     * Only the first N, FN, UID, ORG, TITLE, NOTE and PHOTO lines are used, but every EMAIL, TEL,
     * ADR and X-LANSALIN-FIELD line is. Returns null when the card has no usable name,
     * organization or email.
     */
    public final Contact buildContact(ArrayList lines) throws IOException {
        ContentLine nLine = findLine("N", lines);
        // N is split on unescaped semicolons. Component 0 becomes last and component 1 becomes
        // first, and a missing component becomes "".
        List nParts = nLine != null ? ScreenUtils.splitEscaped(nLine.value, ';') : null;
        if (nParts == null) {
            nParts = EmptyList.INSTANCE;
        }

        ContentLine fnLine = findLine("FN", lines);
        String fullName = fnLine != null ? unescapeOrNull(fnLine.value) : null;
        ContentLine uidLine = findLine("UID", lines);
        // UID is trimmed but not unescaped. A blank UID becomes null.
        String uid = uidLine != null ? StringUtils.trim(uidLine.value).toString() : null;
        if (uid != null && uid.length() <= 0) {
            uid = null;
        }

        String lastRaw = (String) ListUtils.getOrNull(0, nParts);
        String last = lastRaw != null ? StringUtils.trim(ScreenUtils.unescapeIcsValue(lastRaw)).toString() : null;
        if (last == null) {
            last = "";
        }

        String firstRaw = (String) ListUtils.getOrNull(1, nParts);
        String first = firstRaw != null ? StringUtils.trim(ScreenUtils.unescapeIcsValue(firstRaw)).toString() : null;
        if (first == null) {
            first = "";
        }

        ContentLine orgLine = findLine("ORG", lines);
        // Only the first ORG component is kept.
        String orgFirst = orgLine != null ? (String) ListUtils.firstOrNull(ScreenUtils.splitEscaped(orgLine.value, ';')) : null;
        String org = orgFirst != null ? StringUtils.trim(ScreenUtils.unescapeIcsValue(orgFirst)).toString() : null;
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

        ArrayList emailEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(emailLines, 10));
        for (int j = 0; j < emailLines.size(); ++j) {
            ContentLine line = (ContentLine) emailLines.get(j);
            ArrayList types = line.getTypes();
            // A line counts as preferred if any type equals PREF, ignoring case, or if it carries
            // a PREF parameter with any value.
            boolean preferred = false;
            for (int k = 0; k < types.size(); ++k) {
                if (StringExt.equals((String) types.get(k), "PREF", true)) {
                    preferred = true;
                    break;
                }
            }

            if (!preferred && line.getParam("PREF") != null) {
                preferred = true;
            }

            // An optional "mailto:" prefix is removed and the value trimmed again. Values left
            // empty are filtered out below.
            String email = StringUtils.trim(StringUtils.removePrefix("mailto:", StringUtils.trim(line.value).toString())).toString();
            emailEntries.add(new Pair(preferred, email));
        }

        ArrayList nonEmptyEmails = new ArrayList();
        for (int j = 0; j < emailEntries.size(); ++j) {
            Object entry = emailEntries.get(j);
            if (((CharSequence) ((Pair) entry).second).length() > 0) {
                nonEmptyEmails.add(entry);
            }
        }

        Iterable sortedEmails = ListUtils.sortedWith(nonEmptyEmails, new EntryComparator((byte) 3));
        ArrayList emailValues = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedEmails, 10));
        for (Object entry : sortedEmails) {
            emailValues.add((String) ((Pair) entry).second);
        }

        // Duplicates are removed only after sorting. Comparison is by exact string, so case
        // variants stay separate.
        List emails = ListUtils.toList(ListUtils.toSet(emailValues));
        ArrayList phoneLines = new ArrayList();
        i = 0;

        for (int s = lines.size(); i < s; ++i) {
            Object element = lines.get(i);
            if (((ContentLine) element).name.equals("TEL")) {
                phoneLines.add(element);
            }
        }

        ArrayList phoneEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(phoneLines, 10));
        for (int j = 0; j < phoneLines.size(); ++j) {
            ContentLine line = (ContentLine) phoneLines.get(j);
            ArrayList types = line.getTypes();
            boolean preferred = false;
            for (int k = 0; k < types.size(); ++k) {
                if (StringExt.equals((String) types.get(k), "PREF", true)) {
                    preferred = true;
                    break;
                }
            }

            if (!preferred && line.getParam("PREF") != null) {
                preferred = true;
            }

            // An optional "tel:" prefix is removed the same way as "mailto:" for email.
            String phone = StringUtils.trim(StringUtils.removePrefix("tel:", StringUtils.trim(line.value).toString())).toString();
            phoneEntries.add(new Pair(preferred, phone));
        }

        ArrayList nonEmptyPhones = new ArrayList();
        for (int j = 0; j < phoneEntries.size(); ++j) {
            Object entry = phoneEntries.get(j);
            if (((CharSequence) ((Pair) entry).second).length() > 0) {
                nonEmptyPhones.add(entry);
            }
        }

        Iterable sortedPhones = ListUtils.sortedWith(nonEmptyPhones, new EntryComparator((byte) 4));
        ArrayList phoneValues = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedPhones, 10));
        for (Object entry : sortedPhones) {
            phoneValues.add((String) ((Pair) entry).second);
        }

        List phones = ListUtils.toList(ListUtils.toSet(phoneValues));
        // The type maps are built from the raw lines independently of the sorted, deduplicated
        // lists above.
        LinkedHashMap emailTypes = groupValuesByType(lines, "EMAIL",
                new ReflectedCallable(1, this, VCardParser.class, "emailValue",
                "emailValue(Lapp/lansalin/core/data/text/ContentLine;)Ljava/lang/String;", 0, (byte) 29));
        LinkedHashMap phoneTypes = groupValuesByType(lines, "TEL",
                new ValueReference(1, this, VCardParser.class, "phoneValue",
                "phoneValue(Lapp/lansalin/core/data/text/ContentLine;)Ljava/lang/String;", 0, (byte) 0));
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
            // ADR components in order: 0 PO box, 1 extended, 2 street, 3 locality, 4 region, 5
            // postal code, 6 country. Each is unescaped and trimmed, and a missing one becomes "".
            ArrayList rawParts = ScreenUtils.splitEscaped(((ContentLine) adrLines.get(j)).value, ';');
            ArrayList parts = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawParts, 10));
            for (int k = 0; k < rawParts.size(); ++k) {
                parts.add(StringUtils.trim(ScreenUtils.unescapeIcsValue((String) rawParts.get(k))).toString());
            }

            String poBox = (String) ListUtils.getOrNull(0, parts);
            if (poBox == null) {
                poBox = "";
            }

            String extended = (String) ListUtils.getOrNull(1, parts);
            if (extended == null) {
                extended = "";
            }

            String street = (String) ListUtils.getOrNull(2, parts);
            if (street == null) {
                street = "";
            }

            // The first three components may hold embedded newlines. Each piece becomes its own
            // street line, and blank pieces are removed.
            Iterable streetParts = (Iterable) Checks.listOf(new String[]{poBox, extended, street});
            ArrayList splitStreet = new ArrayList();
            for (Object part : streetParts) {
                CollectionsExt.addAll(splitStreet, StringUtils.split((String) part, new char[]{'\n'}, 0, 6));
            }

            ArrayList mappedStreet = new ArrayList(CollectionUtils.collectionSizeOrDefault(splitStreet, 10));
            for (int k = 0; k < splitStreet.size(); ++k) {
                OidHelper.addLine((String) splitStreet.get(k), mappedStreet);
            }

            ArrayList streetLines = new ArrayList();
            for (int k = 0; k < mappedStreet.size(); ++k) {
                Object part = mappedStreet.get(k);
                if (((String) part).length() > 0) {
                    streetLines.add(part);
                }
            }

            String region = (String) ListUtils.getOrNull(4, parts);
            if (region == null) {
                region = "";
            }

            String postalCode = (String) ListUtils.getOrNull(5, parts);
            if (postalCode == null) {
                postalCode = "";
            }

            Iterable regionParts = (Iterable) Checks.listOf(new String[]{region, postalCode});
            ArrayList nonEmptyRegion = new ArrayList();
            for (Object part : regionParts) {
                if (((String) part).length() > 0) {
                    nonEmptyRegion.add(part);
                }
            }

            // Region and postal code are joined by a space, so "IL" and "62701" give "IL 62701".
            String regionLine = ListUtils.joinToString(nonEmptyRegion, " ", null, null, null, 62);
            String locality = (String) ListUtils.getOrNull(3, parts);
            if (locality == null) {
                locality = "";
            }

            String country = (String) ListUtils.getOrNull(6, parts);
            if (country == null) {
                country = "";
            }

            Iterable tailParts = (Iterable) Checks.listOf(new String[]{locality, regionLine, country});
            ArrayList tail = new ArrayList();
            for (Object part : tailParts) {
                if (((String) part).length() > 0) {
                    tail.add(part);
                }
            }

            // For example "1 Main St", "Springfield", "IL 62701" and "USA" give "1 Main St,
            // Springfield, IL 62701, USA". An address with every component empty is dropped.
            String address = ListUtils.joinToString(ListUtils.plus(streetLines, tail), ", ", null, null, null, 62);
            if (address.length() <= 0) {
                address = null;
            }

            if (address != null) {
                formattedAddresses.add(address);
            }
        }

        // Addresses that format to the same text collapse into one.
        List addresses = ListUtils.toList(ListUtils.toSet(formattedAddresses));
        ContentLine photoLine = findLine("PHOTO", lines);
        EmbeddedImage photo;
        if (photoLine != null) {
            String raw = StringUtils.trim(photoLine.value).toString();
            // A data URI is accepted only when its header mentions base64. Its MIME type is the
            // header text before ';', lowercased, and falls back to image/jpeg when empty.
            boolean isDataUri = StringExt.startsWith(raw, "data:", true);
            String mimeType = "image/jpeg";
            if (isDataUri) {
                int comma = StringUtils.indexOf(raw, ',', 0, 6);
                if (comma >= 0) {
                    // Index 5 skips the five characters of "data:". A header of "image/png;base64"
                    // yields "image/png".
                    String header = raw.substring(5, comma);
                    if (StringUtils.contains(header, "base64", true)) {
                        String headerType = StringUtils.trim(StringUtils.substringBefore(header, ';', header)).toString().toLowerCase(Locale.ROOT);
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
                // Without a data URI, the ENCODING parameter must be b or base64, ignoring case.
                // Any other value, such as a plain URL, gives no photo.
                String encoding = photoLine.getParam("ENCODING");
                if (encoding != null && (encoding.equalsIgnoreCase("b") || encoding.equalsIgnoreCase("base64"))) {
                    String type = photoLine.getParam("TYPE");
                    if (type != null) {
                        String lowerType = type.toLowerCase(Locale.ROOT);
                        // A bare TYPE like "PNG" becomes "image/png". A TYPE that already contains
                        // '/' is used as given, and no TYPE keeps image/jpeg.
                        mimeType = !StringUtils.containsChar(lowerType, '/') ? "image/".concat(lowerType) : lowerType;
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
            // The value is "label;value", each part unescaped and trimmed. Extra components are
            // ignored.
            ArrayList fieldParts = ScreenUtils.splitEscaped(((ContentLine) fieldLines.get(j)).value, ';');
            String labelRaw = (String) ListUtils.getOrNull(0, fieldParts);
            String label = labelRaw != null ? StringUtils.trim(ScreenUtils.unescapeIcsValue(labelRaw)).toString() : null;
            if (label == null) {
                label = "";
            }

            String valueRaw = (String) ListUtils.getOrNull(1, fieldParts);
            String fieldValue = valueRaw != null ? StringUtils.trim(ScreenUtils.unescapeIcsValue(valueRaw)).toString() : null;
            if (fieldValue == null) {
                fieldValue = "";
            }

            CustomField field = new CustomField(label, fieldValue);
            // A field is dropped only when both label and value are empty.
            if (label.length() <= 0 && fieldValue.length() <= 0) {
                field = null;
            }

            if (field != null) {
                customFields.add(field);
            }
        }

        Contact contact = new Contact(uid, fullName, last, first, org, title, emails, phones, note, addresses, photo, customFields, emailTypes, phoneTypes);
        // Phones, notes, addresses or a photo alone do not make a card count.
        if (fullName == null && last.length() <= 0 && first.length() <= 0 && org == null && emails.isEmpty()) {
            return null;
        }
        return contact;
    }
}
