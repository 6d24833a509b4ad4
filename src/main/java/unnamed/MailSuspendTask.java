/*
 * Runs one of thirty small coroutine bodies over two loosely typed fields, picked by a byte tag. A
 * caller's invoke passes a receiver and a completion. create clones the instance with the same tag
 * and fields, placing the receiver into whichever field that tag's constructor left empty, and
 * invokeSuspend then runs the chosen body on the clone with the unit value as its first outcome.
 * Each body hands that outcome to ResultChecks.throwIfFailed before doing its work. The bodies
 * write setting names into a SettingsStore, import vCards while skipping duplicates, cache
 * downsampled thumbnails, read attachments under a 25 MiB cap, parse an iCalendar invite, post a
 * one-click unsubscribe, and similar tasks. Any throwable escaping a body is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.lansalin.R;
import app.lansalin.core.data.settings.MailTagSerializers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Suspend block shared by many call sites; {@code kind} selects which body runs.
 */
public final class MailSuspendTask extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Fixed for the life of an instance and copied as-is by create, so the clone runs the same
     * body as the template. One exception: create's default branch always builds tag 29, so any
     * tag outside 0 to 28 becomes 29 on the clone.
     */
    public final byte kind;
    /**
     * Meaning depends on kind. For the settings tags 20 to 27 and 29 it holds the value to store.
     * For tag 28 it receives the SettingsStore receiver. For tag 12 it is the list of existing
     * contacts.
     */
    public Object second;
    /**
     * Also depends on kind. Tags whose constructor leaves this null (4, 5, 16, 17, 19 to 27, 29)
     * have it filled with the invoke receiver by create, so the body reads its scope or store
     * here.
     */
    public Object first;

    /**
     * Used by tags 10 and 18, where the string is a URL or a toast message and second is the
     * owning model or worker.
     */
    public MailSuspendTask(byte kind, ContinuationHandle completion, Object second, String first) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves first null. create sets it straight after construction, so a body built only through
     * this constructor without create would cast a null receiver.
     */
    public MailSuspendTask(Object second, ContinuationHandle completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
    }

    /**
     * General form used by most tags. Both payloads are given up front and the receiver is not
     * stored.
     */
    public MailSuspendTask(Object first, Object second, ContinuationHandle completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The only constructor that hard-codes its tag. It keeps the text in first because create
     * later puts the SettingsStore receiver into second, the reverse of the other settings tags.
     */
    public MailSuspendTask(String first, ContinuationHandle completion) {
        super(2, completion);
        this.kind = 28;
        this.first = first;
    }

    /**
     * Body for tag 26. The outcome is checked before the write, so a failed earlier step stops
     * before the store is touched. The enum constant's name() is what gets persisted.
     */
    private final Object saveStyle(Object outcome) {
        SettingsStore store = (SettingsStore) first;
        ResultChecks.throwIfFailed(outcome);
        String value = ((StyleOption) second).name();
        store.write(SettingsRepository.STYLE_OPTION, value);
        return VoidResult.INSTANCE;
    }

    /**
     * Body for tag 27. It follows the same pattern as saveStyle, with the store in first and the
     * enum value in second.
     */
    private final Object saveVariant(Object outcome) {
        SettingsStore store = (SettingsStore) first;
        ResultChecks.throwIfFailed(outcome);
        String value = ((VariantOption) second).name();
        store.write(SettingsRepository.VARIANT_OPTION, value);
        return VoidResult.INSTANCE;
    }

    /**
     * Body for tag 28. Unlike the other settings writers, the store sits in second and the raw
     * string in first, matching how the constructor and create fill the fields for this tag.
     */
    private final Object saveText(Object outcome) {
        SettingsStore store = (SettingsStore) second;
        ResultChecks.throwIfFailed(outcome);
        String value = (String) first;
        store.write(SettingsRepository.TEXT_VALUE, value);
        return VoidResult.INSTANCE;
    }

    // Imports vCards from the text, skipping cards that match an existing contact by e-mail or name.
    private final Object importContacts(Object outcome) throws IOException {
        ResultChecks.throwIfFailed(outcome);
        String text = (String) first;
        // Each ExistingContact contributes both its primary and its extra addresses to the e-mail
        // set, and a trimmed "first last" key to the name set.
        Iterable existing = (List) second;
        HashSet emails = new HashSet<>();
        for (ExistingContact contact : (Iterable<ExistingContact>) existing) {
            CollectionAdds.addAllTo(emails, CollectionHelpers.concat(contact.emailAddresses, contact.extraEmails));
        }
        HashSet names = new HashSet<>();
        for (ExistingContact contact : (Iterable<ExistingContact>) existing) {
            // The name key is trimmed after joining, so a contact with firstName "" and lastName
            // "Smith" gives " Smith", stored as "Smith". A contact with both names empty yields
            // "", which later lookups never match because of the length check at the duplicate
            // test.
            names.add(StringHelpers.trimText(contact.firstName + " " + contact.lastName).toString());
        }
        // Both key sets are lowered with Locale.ROOT, so matching ignores letter case and does not
        // vary with the device language.
        HashSet knownEmails = new HashSet<>();
        for (String email : (HashSet<String>) emails) {
            knownEmails.add(email.toLowerCase(Locale.ROOT));
        }
        HashSet knownNames = new HashSet<>();
        for (String name : (HashSet<String>) names) {
            knownNames.add(name.toLowerCase(Locale.ROOT));
        }
        // imported collects accepted drafts. cards holds each raw BEGIN..END block cut from the
        // input in order of appearance.
        ArrayList imported = new ArrayList<>();
        ArrayList cards = new ArrayList<>();
        // Scan position for the next BEGIN marker. It always moves forward past the previous END,
        // so the loop ends once no more complete blocks remain.
        int position = 0;
        while (true) {
            int begin = StringHelpers.indexOfText(text, "BEGIN:VCARD", position, true);
            if (begin < 0) {
                break;
            }
            // END is searched from the BEGIN index. A trailing BEGIN with no END stops the scan,
            // so that unterminated block is never imported or counted.
            position = StringHelpers.indexOfText(text, "END:VCARD", begin, true);
            if (position < 0) {
                break;
            }
            // 9 is the length of "END:VCARD", so the cut includes the end marker. For example,
            // BEGIN at 0 and END at 40 give position 49 and the card text[0, 49). The next search
            // then starts after this card.
            position += 9;
            cards.add(text.substring(begin, position));
        }
        // Counters for the result. duplicates counts valid cards that matched a known contact, and
        // invalid counts cards that failed to parse or carried no name, organization, e-mail or
        // phone.
        int count = cards.size();
        int duplicates = 0;
        int invalid = 0;
        int cardIndex = 0;
        while (cardIndex < count) {
            String card = (String) cards.get(cardIndex);
            cardIndex++;
            // Splits on CRLF or bare LF, so files with either line ending give the same lines.
            List lines = StringHelpers.splitBy(card, new String[]{"\r\n", "\n"});
            ArrayList unfolded = new ArrayList<>(lines.size());
            int lineIndex = 0;
            while (lineIndex < lines.size()) {
                String prefix = "";
                int next = lineIndex + 1;
                String line = (String) lines.get(lineIndex);
                // prefix is the property name plus its parameters, everything before the first
                // colon. With no colon, or a colon at index 0, it stays empty and the line passes
                // through untouched.
                int colon = StringHelpers.indexOfChar(line, ':', 0, 6);
                if (colon > 0) {
                    prefix = line.substring(0, colon);
                }
                // Only lines whose parameters mention QUOTED-PRINTABLE are decoded. All other
                // lines are copied as they are.
                if (!StringHelpers.containsText(prefix, "QUOTED-PRINTABLE", true)) {
                    unfolded.add(line);
                    lineIndex = next;
                } else {
                    // Moves past the colon so encoded starts at the value. lineIndex advances here
                    // because continuation lines may be consumed below.
                    colon++;
                    String encoded = line.substring(colon);
                    lineIndex = next;
                    // Soft line breaks: a trailing '=' continues on the next line.
                    while (StringMatchers.endsWithText(encoded, "=", false) && lineIndex < lines.size()) {
                        // Drops the trailing '=' and appends the next raw line. For example,
                        // "Caf=" followed by "e" joins to "Cafe". Lines consumed here are skipped
                        // by the outer loop.
                        encoded = StringHelpers.dropLastChars(1, encoded) + lines.get(lineIndex);
                        lineIndex++;
                    }
                    // Parameters are split on ';' so the charset can be read and the encoding
                    // markers removed individually.
                    Iterable params = StringHelpers.splitByChars(prefix, new char[]{';'}, 0, 6);
                    ArrayList kept = new ArrayList<>();
                    String charsetName = null;
                    for (Object item : params) {
                        String param = (String) item;
                        // 8 is the length of "CHARSET=". If several CHARSET parameters appear, the
                        // last one wins.
                        if (StringMatchers.startsWithText(param, "CHARSET=", true)) {
                            charsetName = param.substring(8).trim();
                        }
                        // Encoding and charset parameters are removed because the value is
                        // rewritten already decoded. For example,
                        // "N;CHARSET=UTF-8;ENCODING=QUOTED-PRINTABLE" becomes just "N".
                        if (!StringHelpers.containsText(param, "QUOTED-PRINTABLE", true)
                                && !StringMatchers.startsWithText(param, "CHARSET=", true)) {
                            kept.add(item);
                        }
                    }
                    String header = CollectionHelpers.joinToText(kept, ";", null, null, null, 62);
                    // An illegal or unsupported charset name makes Charset.forName throw a
                    // subclass of IllegalArgumentException, so the default charset is used
                    // instead.
                    Charset charset = TextCharsets.DEFAULT;
                    if (charsetName != null) {
                        try {
                            charset = Charset.forName(charsetName);
                        } catch (IllegalArgumentException e) {
                            charset = TextCharsets.DEFAULT;
                        }
                    }
                    ByteArrayOutputStream decoded = new ByteArrayOutputStream();
                    // Decoding walks the value once. A valid "=XX" hex escape writes one byte and
                    // skips three characters. Any other character, including an '=' not followed
                    // by hex, is written as its bytes in the chosen charset. For example, "=41=42"
                    // gives bytes 0x41 0x42, which read as "AB" in ASCII-compatible charsets.
                    int pos = 0;
                    while (pos < encoded.length()) {
                        Integer value;
                        // The substring end is clamped to the value length, so an '=' in the last
                        // one or two positions never reads past the end.
                        if (encoded.charAt(pos) == '=') {
                            value = NumberParsing.parseIntOrNull(16,
                                    encoded.substring(pos + 1, Math.min(pos + 3, encoded.length())));
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            decoded.write(value.intValue());
                            pos += 3;
                        } else {
                            byte[] bytes = String.valueOf(encoded.charAt(pos)).getBytes(charset);
                            decoded.write(bytes);
                            pos++;
                        }
                    }
                    // The collected bytes are turned back into text with the same charset, then
                    // rejoined with the cleaned header as a normal "header:value" line.
                    String decodedText = decoded.toString(charset.name());
                    unfolded.add(header + ":" + decodedText);
                }
            }
            // Unfolded lines are rejoined with CRLF for the parser. A null parse result leads to
            // the card being counted as invalid below.
            ParsedVCard parsed = app.contacts.VCardParser.parse(CollectionHelpers.joinToText(unfolded, "\r\n", null, null, null, 62));
            ContactDraft contact;
            if (parsed != null) {
                String family = parsed.familyName;
                String given = parsed.givenName;
                // When both given and family names are blank, the formatted name is placed in the
                // given name so the draft still carries a display name. A missing formatted name
                // becomes "".
                if (StringHelpers.isBlank(given) && StringHelpers.isBlank(family)) {
                    given = parsed.formattedName;
                    if (given == null) {
                        given = "";
                    }
                }
                String organization = parsed.organization;
                // Missing organization, title and note become empty strings. The validity test
                // below relies on firstName, lastName and organization being non-null when it
                // calls length().
                String organizationValue = organization == null ? "" : organization;
                String title = parsed.title;
                String titleValue = title == null ? "" : title;
                List emailList = parsed.emails;
                List phoneList = parsed.phones;
                String note = parsed.note;
                String noteValue = note == null ? "" : note;
                PostalAddress address = parsed.address;
                LinkedHashMap customFields = parsed.customFields;
                LinkedHashMap extraFields = parsed.extraFields;
                contact = new ContactDraft(given, family, organizationValue, titleValue, emailList, phoneList, noteValue,
                        address, null, customFields, extraFields, 256).normalized();
            } else {
                contact = null;
            }
            Iterable cardEmails;
            if (contact != null) {
                cardEmails = contact.emails;
            } else {
                cardEmails = null;
            }
            // A failed parse or a draft without an e-mail list falls back to an empty iterable, so
            // lowered is simply empty rather than null.
            if (cardEmails == null) {
                cardEmails = NoItems.INSTANCE;
            }
            ArrayList lowered = new ArrayList<>(CollectionSizes.sizeOrDefault(cardEmails, 10));
            for (String email : (Iterable<String>) cardEmails) {
                lowered.add(email.toLowerCase(Locale.ROOT));
            }
            // Lowered "first last" key of the card, built the same way as the keys of existing
            // contacts so the two sets compare alike.
            String nameKey = null;
            if (contact != null) {
                nameKey = StringHelpers.trimText(contact.firstName + " " + contact.lastName).toString()
                        .toLowerCase(Locale.ROOT);
            }
            if (nameKey == null) {
                nameKey = "";
            }
            // If the card has any e-mail, only e-mails decide. It is a duplicate when any of them
            // is already known, and its name is ignored. The name key is used only for cards
            // without e-mails. For example, a card with a new address but an existing name is
            // still imported.
            boolean duplicate = false;
            if (!lowered.isEmpty()) {
                for (Object email : lowered) {
                    if (knownEmails.contains((String) email)) {
                        duplicate = true;
                        break;
                    }
                }
            } else if (nameKey.length() > 0 && knownNames.contains(nameKey)) {
                duplicate = true;
            }
            // A card must carry at least one of first name, last name, organization, e-mail or
            // phone. Otherwise it counts as invalid whether or not it matched, and nothing is
            // added to the known sets.
            if (contact != null && (contact.firstName.length() != 0 || contact.lastName.length() != 0
                    || contact.organization.length() != 0 || !contact.emails.isEmpty() || !contact.phones.isEmpty())) {
                if (duplicate) {
                    duplicates++;
                } else {
                    // Accepted cards feed their e-mails and name back into the known sets, so a
                    // second identical card in the same file is counted as a duplicate instead of
                    // being imported twice.
                    CollectionAdds.addAllTo(knownEmails, lowered);
                    if (nameKey.length() > 0) {
                        knownNames.add(nameKey);
                    }
                    imported.add(contact);
                }
            } else {
                invalid++;
            }
        }
        return new ContactImportResult(imported, duplicates, invalid);
    }

    /**
     * Body for tag 23. The type stored beside the tone is first rewritten in the form
     * TypeToneResolver returns for the current stored pair, and only then is the new tone written.
     */
    private final Object saveColorTone(Object outcome) {
        SettingsStore store = (SettingsStore) first;
        ResultChecks.throwIfFailed(outcome);
        SettingKey typeKey = SettingsRepository.CONNECTION_TYPE;
        String storedType = (String) store.read(typeKey);
        SettingKey toneKey = SettingsRepository.COLOR_TONE;
        // Both keys are read before any write, so the resolver sees the old pair. The type is
        // written before the tone.
        store.write(typeKey, TypeToneResolver.resolve(storedType, (String) store.read(toneKey)).type.name());
        store.write(toneKey, ((ColorTone) second).name());
        return VoidResult.INSTANCE;
    }

    /**
     * Body for tag 24. It persists the selected display option's constant name.
     */
    private final Object saveDisplayOption(Object outcome) {
        SettingsStore store = (SettingsStore) first;
        ResultChecks.throwIfFailed(outcome);
        String value = ((DisplayOption) second).name();
        store.write(SettingsRepository.DISPLAY_OPTION, value);
        return VoidResult.INSTANCE;
    }

    /**
     * Body for tag 25. The tag list is serialized to JSON with the shared tag serializer, and the
     * JSON string is stored under a single key.
     */
    private final Object saveTags(Object outcome) {
        SettingsStore store = (SettingsStore) first;
        ResultChecks.throwIfFailed(outcome);
        JsonCodec json = MailTagSerializers.JSON;
        List tags = (List) second;
        String encoded = MailTagSerializers.JSON.encode(MailTagSerializers.TAGS_SERIALIZER, tags);
        store.write(SettingsRepository.TAGS, encoded);
        return VoidResult.INSTANCE;
    }

    /**
     * Entry point for callers. It clones the instance through create with the receiver cast for
     * this tag, then runs invokeSuspend with unit as the first outcome. Tags 3, 4, 5, 6, 8, 9, 10,
     * 12, 15, 16 and 19 return the body's result. All other tags discard it and return unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The shared unit value serves both as the outcome passed to the first step and as the
        // return value of the tags whose result is dropped.
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 4:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 5:
                // Tag 5 receives a StateValue instead of a scope, and create stores it in first
                // for the order comparison.
                return ((MailSuspendTask) create((ContinuationHandle) completion, (StateValue) receiver)).invokeSuspend(unit);
            case 6:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 7:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 9:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 10:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 11:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 13:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 14:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 16:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 17:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 18:
                ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((MailSuspendTask) create((ContinuationHandle) completion, (TaskScope) receiver)).invokeSuspend(unit);
            case 20:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 21:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 22:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 23:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 24:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 25:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 26:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 27:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            case 28:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
            default:
                ((MailSuspendTask) create((ContinuationHandle) completion, (SettingsStore) receiver)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds a fresh instance per invocation, so the template's fields are never changed by
     * running a body. Each branch re-casts the payload to the type its body expects, which fails
     * early if a caller built the template with the wrong payload.
     */
    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        switch (this.kind) {
            case 0:
                return new MailSuspendTask((String) first, (TextSubmitter) second, completion, (byte) 0);
            case 1:
                return new MailSuspendTask((Context) first, (PermissionRequester) second, completion, (byte) 1);
            case 2:
                return new MailSuspendTask((Task) first, (MutableValueHolder) second, completion, (byte) 2);
            case 3:
                return new MailSuspendTask((String) first, (Context) second, completion, (byte) 3);
            case 4: {
                // The receiver becomes first here because the single-payload constructor leaves
                // first empty. Every later block with copy.first = receiver follows the same rule.
                MailSuspendTask copy = new MailSuspendTask((JobSlot) second, completion, (byte) 4);
                copy.first = receiver;
                return copy;
            }
            case 5: {
                MailSuspendTask copy = new MailSuspendTask((OrderedState) second, completion, (byte) 5);
                copy.first = receiver;
                return copy;
            }
            case 6:
                return new MailSuspendTask((DavSyncViewModel) first, (Uri) second, completion, (byte) 6);
            case 7:
                return new MailSuspendTask((CalendarEvent) first, (NoArgAction) second, completion, (byte) 7);
            case 8:
                return new MailSuspendTask((ContentResolver) first, (Uri) second, completion, (byte) 8);
            case 9:
                return new MailSuspendTask((byte[]) first, (Charset) second, completion, (byte) 9);
            case 10:
                // Tag 10 goes through the constructor that takes kind first. The URL stays in
                // first and the model in second.
                return new MailSuspendTask((byte) 10, completion, (MailViewModel) second, (String) first);
            case 11:
                return new MailSuspendTask((CountListener) first, (CountSource) second, completion, (byte) 11);
            case 12:
                return new MailSuspendTask((String) first, (List) second, completion, (byte) 12);
            case 13:
                return new MailSuspendTask((HapticsController) first, (app.util.ValueHolder) second, completion, (byte) 13);
            case 14:
                return new MailSuspendTask((SelectionState) first, (MutableValueHolder) second, completion, (byte) 14);
            case 15:
                return new MailSuspendTask((JmapClient) first, (StateMachine) second, completion, (byte) 15);
            case 16: {
                MailSuspendTask copy = new MailSuspendTask((Context) second, completion, (byte) 16);
                copy.first = receiver;
                return copy;
            }
            case 17: {
                MailSuspendTask copy = new MailSuspendTask((LifecycleBinding) second, completion, (byte) 17);
                copy.first = receiver;
                return copy;
            }
            case 18:
                // Tag 18 likewise keeps the toast text in first and the worker in second.
                return new MailSuspendTask((byte) 18, completion, (AccountSyncWorker) second, (String) first);
            case 19: {
                MailSuspendTask copy = new MailSuspendTask((BinaryFunction) second, completion, (byte) 19);
                copy.first = receiver;
                return copy;
            }
            case 20: {
                MailSuspendTask copy = new MailSuspendTask((AppIcon) second, completion, (byte) 20);
                copy.first = receiver;
                return copy;
            }
            case 21: {
                MailSuspendTask copy = new MailSuspendTask((app.lansalin.sync.BatterySaverMode) second, completion, (byte) 21);
                copy.first = receiver;
                return copy;
            }
            case 22: {
                MailSuspendTask copy = new MailSuspendTask((ConnectionType) second, completion, (byte) 22);
                copy.first = receiver;
                return copy;
            }
            case 23: {
                MailSuspendTask copy = new MailSuspendTask((ColorTone) second, completion, (byte) 23);
                copy.first = receiver;
                return copy;
            }
            case 24: {
                MailSuspendTask copy = new MailSuspendTask((DisplayOption) second, completion, (byte) 24);
                copy.first = receiver;
                return copy;
            }
            case 25: {
                MailSuspendTask copy = new MailSuspendTask((List) second, completion, (byte) 25);
                copy.first = receiver;
                return copy;
            }
            case 26: {
                MailSuspendTask copy = new MailSuspendTask((StyleOption) second, completion, (byte) 26);
                copy.first = receiver;
                return copy;
            }
            case 27: {
                MailSuspendTask copy = new MailSuspendTask((VariantOption) second, completion, (byte) 27);
                copy.first = receiver;
                return copy;
            }
            case 28: {
                // Tag 28 reverses the usual layout: the text is kept in first and the receiver
                // store goes into second, which is where saveText reads it.
                MailSuspendTask copy = new MailSuspendTask((String) first, completion);
                copy.second = receiver;
                return copy;
            }
            // Any tag not listed above is rebuilt as tag 29, whose body in invokeSuspend is the
            // default branch that writes the list option.
            default: {
                MailSuspendTask copy = new MailSuspendTask((ListOption) second, completion, (byte) 29);
                copy.first = receiver;
                return copy;
            }
        }
    }

    /**
     * Runs the body for this tag on an instance made by create. The surrounding try routes every
     * throwable, checked ones included, through sneakyThrow, so callers see the original exception
     * type.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultChecks.throwIfFailed(outcome);
                    String text = (String) first;
                    // A null text skips everything. Otherwise the text is handed to the
                    // submitter's target, the shared pending flag is cleared, and refresh runs
                    // after the flag is already false.
                    if (text != null) {
                        TextSubmitter submitter = (TextSubmitter) second;
                        submitter.target.accept(text);
                        LansalinUtils.pending = false;
                        submitter.refresh();
                    }
                    return VoidResult.INSTANCE;
                }
                case 1: {
                    VoidResult unit = VoidResult.INSTANCE;
                    ResultChecks.throwIfFailed(outcome);
                    Context context = (Context) first;
                    // Any nonzero result from the permission check is treated as not granted.
                    if (ConnectImportScreens.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        // Mode 0 is a private preferences file. The "asked" flag lives there,
                        // separate from the app's other settings.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("notification_permission", 0);
                        if (!sharedPreferences.getBoolean("asked", false)) {
                            // The flag is saved before the request, so the notification prompt is
                            // started at most once while this preference file persists, even if
                            // the user dismisses it.
                            sharedPreferences.edit().putBoolean("asked", true).apply();
                            ((PermissionRequester) second).request("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    return unit;
                }
                case 2: {
                    ResultChecks.throwIfFailed(outcome);
                    app.util.ValueHolder state = (MutableValueHolder) second;
                    StateToken token = ScreenStates.DEFAULT;
                    // The task runs only when the holder currently contains a ReadyScreenState.
                    // Any other state leaves it untouched.
                    if ((ScreenState) state.getValue() instanceof ReadyScreenState) {
                        ((Task) first).run();
                    }
                    return VoidResult.INSTANCE;
                }
                case 3: {
                    // Loads a downsampled thumbnail and stores it in the size-bounded cache.
                    ResultChecks.throwIfFailed(outcome);
                    // The cache stores ValueBox wrappers, so a box holding null means an earlier
                    // decode failed. It is returned as a hit without retrying until the entry is
                    // evicted.
                    ValueBox cached = (ValueBox) ThumbnailCaches.CACHE.get((String) first);
                    BitmapImage image;
                    if (cached != null) {
                        image = (BitmapImage) cached.value;
                    } else {
                        Context context = (Context) second;
                        String source = (String) first;
                        Object decoded;
                        try {
                            Uri uri = Uri.parse(source);
                            BitmapFactory.Options bounds = new BitmapFactory.Options();
                            // The first pass decodes only the dimensions, without allocating
                            // pixels, so the sample size can be chosen before the real decode.
                            bounds.inJustDecodeBounds = true;
                            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                            if (boundsStream != null) {
                                try {
                                    BitmapFactory.decodeStream(boundsStream, null, bounds);
                                } catch (Throwable e) {
                                    // On failure the stream is closed with the error attached,
                                    // then the error is rethrown into the outer catch.
                                    CloseUtils.closeFinally(boundsStream, e);
                                    throw e;
                                }
                                boundsStream.close();
                            }
                            // A source whose bounds cannot be read yields no bitmap, and that null
                            // result is still cached.
                            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                                decoded = null;
                            } else {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The sample size doubles each time the halved longest side stays
                                // at 128 or more. For 1000 by 600, max goes 500, 250, 125, giving
                                // sampleSize 4 and roughly a 250 by 150 bitmap. Sources under 256
                                // pixels keep a sample size of 1.
                                int max = Math.max(bounds.outWidth, bounds.outHeight);
                                int sampleSize = 1;
                                while (true) {
                                    max /= 2;
                                    if (max < 128) {
                                        break;
                                    }
                                    sampleSize <<= 1;
                                }
                                options.inSampleSize = sampleSize;
                                // A second stream is opened because the bounds pass already
                                // consumed the first one.
                                InputStream stream = context.getContentResolver().openInputStream(uri);
                                if (stream == null) {
                                    decoded = null;
                                } else {
                                    try {
                                        decoded = BitmapFactory.decodeStream(stream, null, options);
                                    } catch (Throwable e) {
                                        CloseUtils.closeFinally(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                }
                            }
                        } catch (Throwable e) {
                            // Any throwable while opening or decoding, including a bad URI or a
                            // denied read, is turned into a ResultFailure and treated below as no
                            // bitmap.
                            decoded = new ResultFailure(e);
                        }
                        Bitmap bitmap = (Bitmap) (decoded instanceof ResultFailure ? null : decoded);
                        if (bitmap != null) {
                            image = new BitmapImage(bitmap);
                        } else {
                            image = null;
                        }
                        SizedLruCache cache = ThumbnailCaches.CACHE;
                        String key = (String) first;
                        ValueBox box = new ValueBox(image, (byte) 18);
                        long size;
                        // The byte count of the bitmap is the entry's weight in the cache. A
                        // missing bitmap weighs 0 until it is bumped to 1 below.
                        if (bitmap != null) {
                            size = bitmap.getByteCount();
                        } else {
                            size = 0L;
                        }
                        // Locking the cache makes the remove, put, total update and trim one step
                        // with respect to other code that also locks the cache.
                        synchronized (cache) {
                            // Any older entry for the key is removed and its weight subtracted, so
                            // totalSize stays the sum of the stored weights. Re-inserting also
                            // places the key last in the map's order.
                            CacheEntry previous = (CacheEntry) ((LinkedHashMap) cache.entries).remove(key);
                            if (previous != null) {
                                cache.totalSize -= previous.size;
                            }
                            // Zero weights become 1 so that failed entries still count toward the
                            // total and can be trimmed.
                            if (size <= 0L) {
                                size = 1L;
                            }
                            ((LinkedHashMap) cache.entries).put(key, new CacheEntry(box, size));
                            cache.totalSize += size;
                            cache.trimToSize();
                        }
                    }
                    return image;
                }
                case 4: {
                    ResultChecks.throwIfFailed(outcome);
                    TaskScope scope = (TaskScope) first;
                    JobSlot slot = (JobSlot) second;
                    // Takes the current job and empties the slot in one atomic step. The old job
                    // goes to JobSwapTask, which runs in the new job.
                    JobHandle previous = (JobHandle) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    LaunchedJob job = ConnectImportScreens.startJob(scope, null, null,
                            new JobSwapTask(previous, slot, null, (byte) 3), 3);
                    // Stores the new job only if the slot is still empty and returns true. If
                    // another job has filled the slot meanwhile, it returns false and leaves that
                    // job in place.
                    while (true) {
                        boolean stored;
                        if (current.compareAndSet(null, job)) {
                            stored = true;
                        } else {
                            if (current.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        return stored;
                    }
                }
                case 5: {
                    StateValue state = (StateValue) first;
                    ResultChecks.throwIfFailed(outcome);
                    // True only when the receiver is an OrderedState whose order is at most that
                    // of the state in second. For example, 2 against 3 gives true. Any other state
                    // type gives false.
                    return state instanceof OrderedState && ((OrderedState) state).order <= ((OrderedState) second).order;
                }
                case 6: {
                    // Reads a picked attachment, enforcing the 25 MiB limit.
                    ResultChecks.throwIfFailed(outcome);
                    DavSyncViewModel model = (DavSyncViewModel) first;
                    Uri uri = (Uri) second;
                    ContentResolver contentResolver = model.context.getContentResolver();
                    // Asks the provider only for the display name and size columns. A provider
                    // that returns no cursor falls through to the fallback name.
                    Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null,
                            null);
                    String displayName;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                long size;
                                // A missing size becomes -1, which skips this early check. The
                                // streaming check below still enforces the limit.
                                if (cursor.isNull(1)) {
                                    size = -1L;
                                } else {
                                    size = cursor.getLong(1);
                                }
                                // 26214400 bytes is 25 × 1024 × 1024. A reported size over it
                                // fails before any data is read.
                                if (size > 0L && size > 26214400L) {
                                    String message = "Part is " + size + " bytes, over the 26214400 limit.";
                                    throw new AttachmentTooLargeException(message);
                                }
                                if (!cursor.isNull(0)) {
                                    displayName = cursor.getString(0);
                                } else {
                                    displayName = null;
                                }
                            } else {
                                displayName = null;
                            }
                        } catch (Throwable e) {
                            // The cursor is closed with the error attached before rethrowing, so
                            // an oversize failure does not leak it.
                            CloseUtils.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                        // A null or blank display name is replaced by the localized fallback
                        // label. Both the no-row case and the no-cursor case end the same way.
                        if (displayName != null) {
                            if (StringHelpers.isBlank(displayName)) {
                                displayName = null;
                            }
                            if (displayName == null) {
                                displayName = model.text(R.string.compose_attachment_fallback);
                            }
                        } else {
                            displayName = model.text(R.string.compose_attachment_fallback);
                        }
                    } else {
                        displayName = model.text(R.string.compose_attachment_fallback);
                    }
                    InputStream stream = contentResolver.openInputStream(uri);
                    AttachmentData attachment;
                    if (stream != null) {
                        byte[] bytes;
                        try {
                            long total = 0L;
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            // Reads in 64 KiB chunks. The running total is checked before each
                            // chunk is buffered, so a file of exactly 26214400 bytes passes and
                            // one byte more throws.
                            byte[] chunk = new byte[65536];
                            while (true) {
                                int read = stream.read(chunk);
                                if (read < 0) {
                                    break;
                                }
                                total += (long) read;
                                if (total > 26214400L) {
                                    String message = new StringBuilder("File exceeds the ").append(26214400L)
                                            .append(" limit.").toString();
                                    throw new AttachmentTooLargeException(message);
                                }
                                buffer.write(chunk, 0, read);
                            }
                            bytes = buffer.toByteArray();
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        String type = contentResolver.getType(uri);
                        // Providers that report no type get the generic binary MIME type.
                        String mimeType = type == null ? "application/octet-stream" : type;
                        attachment = new AttachmentData(displayName, mimeType, bytes);
                    } else {
                        // If the provider gives no stream, the failure is logged with the display
                        // name and the body returns null instead of throwing.
                        ErrorLog.record(model.textWith(R.string.gl_vm_read_named_failed, displayName));
                        attachment = null;
                    }
                    return attachment;
                }
                case 7:
                    ResultChecks.throwIfFailed(outcome);
                    // The action runs only when no event is present.
                    if ((CalendarEvent) first == null) {
                        NoArgAction.runAction((NoArgAction) second);
                    }
                    return VoidResult.INSTANCE;
                case 8: {
                    ResultChecks.throwIfFailed(outcome);
                    // Same capped read as the attachment body, without a name or MIME lookup. A
                    // null stream yields null bytes instead of an error.
                    InputStream stream = ((ContentResolver) first).openInputStream((Uri) second);
                    byte[] bytes;
                    if (stream != null) {
                        try {
                            long total = 0L;
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            byte[] chunk = new byte[65536];
                            while (true) {
                                int read = stream.read(chunk);
                                if (read < 0) {
                                    break;
                                }
                                total += (long) read;
                                if (total > 26214400L) {
                                    String message = new StringBuilder("File exceeds the ").append(26214400L)
                                            .append(" limit.").toString();
                                    throw new AttachmentTooLargeException(message);
                                }
                                buffer.write(chunk, 0, read);
                            }
                            bytes = buffer.toByteArray();
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } else {
                        bytes = null;
                    }
                    return bytes;
                }
                case 9: {
                    // Parses the first VEVENT of an iCalendar invite; any failure yields null.
                    ResultChecks.throwIfFailed(outcome);
                    DateTimeFormatter dateFormat = IcsParser.DATE_FORMAT;
                    byte[] data = (byte[]) first;
                    Charset charset = (Charset) second;
                    String text = new String(data, charset);
                    // Blank text, or text longer than 1048576 characters, skips parsing and
                    // returns null.
                    if (!StringHelpers.isBlank(text) && text.length() <= 1048576) {
                        try {
                            ArrayList lines = SharedHelpers.parseIcsLines(text);
                            ArrayList eventProperties = new ArrayList<>();
                            int size = lines.size();
                            String method = null;
                            boolean eventSeen = false;
                            boolean inEvent = false;
                            int index = 0;
                            // Only properties inside the first VEVENT are collected. After it
                            // ends, eventSeen stops later BEGIN:VEVENT lines from reopening
                            // collection. METHOD is read only outside events, and the first one
                            // wins.
                            while (index < size) {
                                IcsProperty property = (IcsProperty) lines.get(index);
                                index++;
                                String name = property.name;
                                String value = property.value;
                                // The property name must match exactly, while the value is trimmed
                                // before it is compared with VEVENT.
                                if (name.equals("BEGIN")
                                        && StringMatchers.equalsText(StringHelpers.trimText(value).toString(), "VEVENT", true)) {
                                    if (!eventSeen) {
                                        inEvent = true;
                                    }
                                    continue;
                                }
                                if (name.equals("END")
                                        && StringMatchers.equalsText(StringHelpers.trimText(value).toString(), "VEVENT", true)) {
                                    if (inEvent) {
                                        eventSeen = true;
                                        inEvent = false;
                                    }
                                    continue;
                                }
                                if (inEvent) {
                                    eventProperties.add(property);
                                    continue;
                                }
                                if (name.equals("METHOD") && method == null) {
                                    method = StringHelpers.trimText(value).toString().toUpperCase(Locale.ROOT);
                                }
                            }
                            if (!eventProperties.isEmpty()) {
                                IcsProperty startProperty = IcsParser.findProperty("DTSTART", eventProperties);
                                if (startProperty != null) {
                                    IcsDate start = IcsParser.parseDateTime(startProperty);
                                    if (start != null) {
                                        IcsProperty endProperty = IcsParser.findProperty("DTEND", eventProperties);
                                        Long endTime;
                                        // A DTEND property takes precedence. If it is present but
                                        // unparsable, the end is null and DURATION is not
                                        // consulted. Only without DTEND is a parsed DURATION added
                                        // to the start time.
                                        if (endProperty != null) {
                                            IcsDate end = IcsParser.parseDateTime(endProperty);
                                            if (end != null) {
                                                endTime = end.time;
                                            } else {
                                                endTime = null;
                                            }
                                        } else {
                                            IcsProperty durationProperty = IcsParser.findProperty("DURATION", eventProperties);
                                            if (durationProperty != null) {
                                                Number duration = IcsParser.parseDuration(durationProperty.value);
                                                if (duration != null) {
                                                    endTime = start.time + duration.longValue();
                                                } else {
                                                    endTime = null;
                                                }
                                            } else {
                                                endTime = null;
                                            }
                                        }
                                        IcsProperty organizer = IcsParser.findProperty("ORGANIZER", eventProperties);
                                        IcsProperty sequenceProperty = IcsParser.findProperty("SEQUENCE", eventProperties);
                                        IcsProperty uidProperty = IcsParser.findProperty("UID", eventProperties);
                                        // ATTENDEE properties are collected in file order, and
                                        // each becomes an IcsAttendee with its address, optional
                                        // name and raw line.
                                        ArrayList attendeeProperties = new ArrayList<>();
                                        int propertyCount = eventProperties.size();
                                        int propertyIndex = 0;
                                        while (propertyIndex < propertyCount) {
                                            Object item = eventProperties.get(propertyIndex);
                                            propertyIndex++;
                                            if (((IcsProperty) item).name.equals("ATTENDEE")) {
                                                attendeeProperties.add(item);
                                            }
                                        }
                                        ArrayList attendees = new ArrayList<>(
                                                CollectionSizes.sizeOrDefault(attendeeProperties, 10));
                                        int attendeeCount = attendeeProperties.size();
                                        int attendeeIndex = 0;
                                        while (attendeeIndex < attendeeCount) {
                                            IcsProperty attendee = (IcsProperty) attendeeProperties.get(attendeeIndex);
                                            attendeeIndex++;
                                            String address = IcsParser.addressOf(attendee.value);
                                            String commonName = attendee.param("CN");
                                            // A blank CN parameter is treated the same as a
                                            // missing one.
                                            if (commonName == null || StringHelpers.isBlank(commonName)) {
                                                commonName = null;
                                            }
                                            attendees.add(new IcsAttendee(address, commonName, attendee.raw));
                                        }
                                        IcsProperty summaryProperty = IcsParser.findProperty("SUMMARY", eventProperties);
                                        String summary;
                                        if (summaryProperty == null
                                                || StringHelpers.isBlank(summary = SharedHelpers.unescapeIcsText(summaryProperty.value))) {
                                            summary = null;
                                        }
                                        long startTime = start.time;
                                        boolean dateOnly = start.dateOnly;
                                        IcsProperty locationProperty = IcsParser.findProperty("LOCATION", eventProperties);
                                        String location;
                                        if (locationProperty == null
                                                || StringHelpers.isBlank(location = SharedHelpers.unescapeIcsText(locationProperty.value))) {
                                            location = null;
                                        }
                                        String organizerName;
                                        // The organizer's display name is its CN when non-blank.
                                        // Otherwise it is the address taken from the value, and
                                        // null if that is blank too.
                                        if (organizer != null) {
                                            organizerName = organizer.param("CN");
                                            if (organizerName != null && StringHelpers.isBlank(organizerName)) {
                                                organizerName = null;
                                            }
                                            if (organizerName == null) {
                                                organizerName = IcsParser.addressOf(organizer.value);
                                                if (StringHelpers.isBlank(organizerName)) {
                                                    organizerName = null;
                                                }
                                            }
                                        } else {
                                            organizerName = null;
                                        }
                                        int attendeeTotal = attendees.size();
                                        // Recurring is true when any RRULE property is present.
                                        // The rule text itself is then taken from the first one.
                                        boolean recurring = false;
                                        for (Object item : eventProperties) {
                                            if (((IcsProperty) item).name.equals("RRULE")) {
                                                recurring = true;
                                                break;
                                            }
                                        }
                                        IcsProperty ruleProperty = IcsParser.findProperty("RRULE", eventProperties);
                                        String rule;
                                        if (ruleProperty == null
                                                || StringHelpers.isBlank(rule = StringHelpers.trimText(ruleProperty.value).toString())) {
                                            rule = null;
                                        }
                                        IcsProperty descriptionProperty = IcsParser.findProperty("DESCRIPTION", eventProperties);
                                        String description;
                                        if (descriptionProperty == null || StringHelpers.isBlank(
                                                description = SharedHelpers.unescapeIcsText(descriptionProperty.value))) {
                                            description = null;
                                        }
                                        IcsProperty statusProperty = IcsParser.findProperty("STATUS", eventProperties);
                                        String status;
                                        if (statusProperty != null) {
                                            // Status is trimmed and uppercased with Locale.ROOT,
                                            // so its comparisons do not vary with the device
                                            // language.
                                            status = StringHelpers.trimText(statusProperty.value).toString()
                                                    .toUpperCase(Locale.ROOT);
                                            if (StringHelpers.isBlank(status)) {
                                                status = null;
                                            }
                                        } else {
                                            status = null;
                                        }
                                        String uid;
                                        if (uidProperty == null
                                                || StringHelpers.isBlank(uid = StringHelpers.trimText(uidProperty.value).toString())) {
                                            uid = null;
                                        }
                                        int sequence;
                                        Integer parsedSequence;
                                        // The sequence is parsed as base 10. A missing or
                                        // non-numeric SEQUENCE gives 0.
                                        if (sequenceProperty != null && (parsedSequence = NumberParsing.parseIntOrNull(10,
                                                StringHelpers.trimText(sequenceProperty.value).toString())) != null) {
                                            sequence = parsedSequence;
                                        } else {
                                            sequence = 0;
                                        }
                                        String organizerAddress;
                                        if (organizer == null
                                                || StringHelpers.isBlank(organizerAddress = IcsParser.addressOf(organizer.value))) {
                                            organizerAddress = null;
                                        }
                                        String organizerCommonName;
                                        if (organizer != null) {
                                            String commonName = organizer.param("CN");
                                            organizerCommonName = commonName == null || StringHelpers.isBlank(commonName)
                                                    ? null : commonName;
                                        } else {
                                            organizerCommonName = null;
                                        }
                                        // The raw lines of UID, DTSTART, DTEND and SEQUENCE are
                                        // kept beside the parsed values. Those without a property
                                        // are null.
                                        String uidRaw = uidProperty != null ? uidProperty.raw : null;
                                        String startRaw = startProperty.raw;
                                        String endRaw = endProperty != null ? endProperty.raw : null;
                                        String sequenceRaw = sequenceProperty != null ? sequenceProperty.raw : null;
                                        return new IcsInvite(summary, startTime, endTime, dateOnly, location, organizerName,
                                                attendeeTotal, recurring, rule, description, method, status, uid, sequence,
                                                organizerAddress, organizerCommonName, uidRaw, startRaw, endRaw, sequenceRaw,
                                                attendees);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }
                    // Reached when the text is blank or too long, when no event with a parsable
                    // DTSTART exists, or when any throwable in parsing was swallowed by the empty
                    // catch.
                    return null;
                }
                case 10: {
                    // One-click unsubscribe: POST to the address from the List-Unsubscribe header.
                    ResultChecks.throwIfFailed(outcome);
                    MailViewModel model = (MailViewModel) second;
                    String url = (String) first;
                    Set roles = MailViewModel.localOnlyRoles;
                    HttpURLConnection connection = null;
                    boolean succeeded;
                    try {
                        // A URL whose connection is not an HttpURLConnection fails this cast. The
                        // catch below turns that into false.
                        URLConnection opened = new URL(url).openConnection();
                        HttpURLConnection created = (HttpURLConnection) opened;
                        created.setRequestMethod("POST");
                        created.setDoOutput(true);
                        // Both connect and read time out after 15 seconds, so a stalled server
                        // ends in the failure path.
                        created.setConnectTimeout(15000);
                        created.setReadTimeout(15000);
                        created.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection = created;
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            // The fixed form body one-click unsubscribe expects, encoded in the
                            // default charset.
                            byte[] bytes = "List-Unsubscribe=One-Click".getBytes(TextCharsets.DEFAULT);
                            outputStream.write(bytes);
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                        int responseCode = connection.getResponseCode();
                        // The error stream is read first because it is non-null only for error
                        // responses. The body is drained and discarded either way, since only the
                        // status matters.
                        InputStream responseStream = connection.getErrorStream();
                        if (responseStream == null) {
                            responseStream = connection.getInputStream();
                        }
                        try {
                            ObjectEquality.readAll(responseStream);
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(responseStream, e);
                            throw e;
                        }
                        responseStream.close();
                        // Only a 2xx status counts as success. Redirects and errors return false
                        // without throwing.
                        succeeded = 200 <= responseCode && responseCode < 300;
                    } catch (Throwable e) {
                        // Any failure is logged, and the connection is disconnected in the finally
                        // block even if logging throws. The result is then false.
                        try {
                            Log.w("LansalinMail", "one-click unsubscribe failed", e);
                        } finally {
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                        return false;
                    }
                    connection.disconnect();
                    return succeeded;
                }
                case 11: {
                    ResultChecks.throwIfFailed(outcome);
                    CountSource source = (CountSource) second;
                    // The listener is called only for a positive count, and a null listener is
                    // skipped. The count is read again for the call.
                    if (source.count() > 0) {
                        CountListener listener = (CountListener) first;
                        if (listener != null) {
                            int count = source.count();
                            listener.onCount(Integer.valueOf(count));
                        }
                    }
                    return VoidResult.INSTANCE;
                }
                case 12:
                    return importContacts(outcome);
                case 13:
                    ResultChecks.throwIfFailed(outcome);
                    // Plays haptic effect 9 only while the holder's value is true.
                    if ((Boolean) ((app.util.ValueHolder) second).getValue()) {
                        ((ViewHapticsController) (HapticsController) first).perform(9);
                    }
                    return VoidResult.INSTANCE;
                case 14: {
                    ResultChecks.throwIfFailed(outcome);
                    MutableValueHolder state = (MutableValueHolder) second;
                    // Clears the state to null only while it still equals the target. A state
                    // changed to another value is left alone.
                    if (ObjectEquality.areEqual((Boolean) state.getValue(), ((SelectionState) first).target)) {
                        state.setValue(null);
                    }
                    return VoidResult.INSTANCE;
                }
                case 15: {
                    ResultChecks.throwIfFailed(outcome);
                    HttpEngine engine = ((JmapClient) first).httpClient;
                    StateMachine request = (StateMachine) second;
                    // Runs the request synchronously on the client's HTTP engine. The reply is
                    // closed on success and, through closeFinally, on failure.
                    HttpReply reply = new PendingCall(engine, request).execute();
                    ValueTriple result;
                    try {
                        int code = reply.code;
                        Integer boxedCode = Integer.valueOf(code);
                        String message = reply.message;
                        ReplyBody body = reply.body;
                        Object bodyText = null;
                        if (body != null) {
                            bodyText = body.text();
                        }
                        // A reply without a body yields "" as the third value, so callers always
                        // get a non-null text next to the code and message.
                        Object content = bodyText == null ? "" : bodyText;
                        result = new ValueTriple(boxedCode, message, content);
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(reply, e);
                        throw e;
                    }
                    reply.close();
                    return result;
                }
                case 16: {
                    // Reads the licence text bundled in the assets; empty on failure.
                    TaskScope scope = (TaskScope) first;
                    ResultChecks.throwIfFailed(outcome);
                    Context context = (Context) second;
                    Object licence;
                    try {
                        // Opened from the app's assets and read as text in the default charset
                        // through an 8192-character buffer.
                        InputStream stream = context.getAssets().open("gpl-3.0.txt");
                        Charset charset = TextCharsets.DEFAULT;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        BufferedReader reader = new BufferedReader(streamReader, 8192);
                        try {
                            licence = TextStreams.readFully(reader);
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        licence = new ResultFailure(e);
                    }
                    // Any failure while opening or reading becomes a ResultFailure, which maps to
                    // "".
                    return licence instanceof ResultFailure ? "" : licence;
                }
                case 17: {
                    ResultChecks.throwIfFailed(outcome);
                    TaskScope scope = (TaskScope) first;
                    LifecycleBinding binding = (LifecycleBinding) second;
                    LifecycleTracker lifecycle = binding.lifecycle;
                    // The binding is registered as an observer only when the tracker's state
                    // compares at or after INITIALIZED. Otherwise the scope's context is
                    // cancelled.
                    if (lifecycle.state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        lifecycle.addObserver(binding);
                    } else {
                        Coroutines2.cancel(scope.context(), null);
                    }
                    return VoidResult.INSTANCE;
                }
                case 18:
                    ResultChecks.throwIfFailed(outcome);
                    // The toast length argument 1 is Toast.LENGTH_LONG. The Context comes from the
                    // worker's cacheMap field.
                    Toast.makeText((Context) ((AccountSyncWorker) second).cacheMap, (String) first, 1).show();
                    return VoidResult.INSTANCE;
                case 19: {
                    // Starts the block undispatched and blocks on the dispatcher until it completes.
                    ResultChecks.throwIfFailed(outcome);
                    // The dispatcher is taken from the caller's scope context and used both to
                    // start the block and to wait for it.
                    ContextElement element = ((TaskScope) first).context().get(SharedHelpers.DISPATCHER_KEY);
                    WorkDispatcher dispatcher = (WorkDispatcher) element;
                    DeferredValue deferred = CoroutineHelpers.newDeferred();
                    DetachedScope detachedScope = DetachedScope.INSTANCE;
                    StartMode startMode = StartMode.UNDISPATCHED;
                    BinaryFunction block = (BinaryFunction) second;
                    // The block starts undispatched in a detached scope and fills the deferred
                    // when it finishes.
                    ConnectImportScreens.startDetached(detachedScope, dispatcher, startMode,
                            new DeferredFillTask(deferred, block, null, (byte) 26));
                    Object value;
                    // While the deferred is incomplete, the caller blocks on the dispatcher
                    // awaiting it. An interrupt retries the wait, and other exceptions propagate.
                    // If the value is already complete, it is read directly.
                    while (deferred.state() instanceof IncompleteState) {
                        try {
                            value = BlockingRunner.run(dispatcher, new AwaitTask(deferred, null, (byte) 15));
                        } catch (Exception e) {
                            if (e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                        return value;
                    }
                    value = deferred.completedValue();
                    return value;
                }
                case 20: {
                    SettingsStore store = (SettingsStore) first;
                    ResultChecks.throwIfFailed(outcome);
                    // Tags 20 and 21 each store one enum name under its own key.
                    store.write(SettingsRepository.APP_ICON, ((AppIcon) second).name());
                    return VoidResult.INSTANCE;
                }
                case 21: {
                    SettingsStore store = (SettingsStore) first;
                    ResultChecks.throwIfFailed(outcome);
                    store.write(SettingsRepository.BATTERY_SAVER_MODE, ((app.lansalin.sync.BatterySaverMode) second).name());
                    return VoidResult.INSTANCE;
                }
                case 22: {
                    SettingsStore store = (SettingsStore) first;
                    ResultChecks.throwIfFailed(outcome);
                    SettingKey typeKey = SettingsRepository.CONNECTION_TYPE;
                    String storedType = (String) store.read(typeKey);
                    SettingKey toneKey = SettingsRepository.COLOR_TONE;
                    // Resolves the stored pair before writing, then stores the new type together
                    // with the tone the resolver returned. This mirrors saveColorTone with the
                    // roles swapped.
                    TypeTonePair pair = TypeToneResolver.resolve(storedType, (String) store.read(toneKey));
                    store.write(typeKey, ((ConnectionType) second).name());
                    store.write(toneKey, pair.tone.name());
                    return VoidResult.INSTANCE;
                }
                case 23:
                    return saveColorTone(outcome);
                case 24:
                    return saveDisplayOption(outcome);
                case 25:
                    return saveTags(outcome);
                case 26:
                    return saveStyle(outcome);
                case 27:
                    return saveVariant(outcome);
                case 28:
                    return saveText(outcome);
                // The default branch handles tag 29, created by create's default branch, and
                // writes the list option's name.
                default: {
                    SettingsStore store = (SettingsStore) first;
                    ResultChecks.throwIfFailed(outcome);
                    store.write(SettingsRepository.LIST_OPTION, ((ListOption) second).name());
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Declaring a RuntimeException return lets this line be a
            // throw statement the compiler accepts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is without
        // wrapping, even when it is a checked exception.
        throw (T) thrown;
    }
}
