package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class EmailMapper {

    public static final Set<String> draftKeys = Collections.synchronizedSet(Collections.newSetFromMap(new LruMap(64, 0.75F, true)));

    public static final String draftKey(String accountId, String emailId) {
        return accountId + "\u0000" + emailId;
    }

    /** Parse an RFC3339 date string into epoch millis, 0 on failure */
    public static final long parseTimestamp(String dateStr) {
        if (dateStr == null || StringUtils.isBlank(dateStr)) return 0L;
        Instant instant = null;
        try {
            instant = Instant.parse(dateStr);
        } catch (Throwable exception) {
            // fall back to an offset date-time below
        }
        if (instant == null) {
            try {
                instant = OffsetDateTime.parse(dateStr).toInstant();
            } catch (Throwable exception2) {
                return 0L;
            }
        }
        return instant.toEpochMilli();
    }

    /** Map a stored email reference to a UI Email */
    public static final Email toEmail(Email2 e) {

        List<EmailAddress> emailAddress;
        String sender = e.h;
        String senderName = e.i;
        if (senderName != null || sender != null) {
            List<EmailAddress> listOf = Lists.singletonList(new EmailAddress(sender, senderName != null ? senderName : ""));
            emailAddress = listOf;
        } else {
            emailAddress = EmptyList.g;
        }

        // Deserialize destinations
        List<EmailAddress> destinations = EmptyList.g;
        if (e.n != null) {
            String it = e.n;
            if (!StringUtils.isBlank(it)) {
                try {
                    List<EmailAddress> decoded = (List<EmailAddress>) JsonHelper.json.decode(it, JsonHelper.listSerializer);
                    destinations = decoded;
                } catch (Throwable ignored) {
                }
            }
        }

        boolean hasAttachment = e.l;

        // Build keywords map
        KeywordMapBuilder kb = new KeywordMapBuilder();

        if (e.j) kb.put("$seen", true);
        if (e.k) kb.put("$flagged", true);

        // Check local draft keys
        String dk = draftKey(e.b, e.a);
        if (draftKeys.contains(dk)) {
            kb.put("$draft", true);
        }

        // Also include any extra keywords stored as a space-separated string
        if (e.o != null && !StringUtils.isBlank(e.o)) {
            Iterable<String> extraKeywords = StringUtils.split(e.o, " ");
            ArrayList<String> extraKeywords2 = new ArrayList<>();
            for (Object element : extraKeywords) {
                if (!StringUtils.isBlank((CharSequence) element)) {
                    extraKeywords2.add((String) element);
                }
            }
            for (String kw : extraKeywords2) {
                kb.put(kw, true);
            }
        }

        KeywordMapBuilder keywords = kb.build();

        return new Email(e.a, e.b, e.c, e.d, e.e, e.f, e.g, emailAddress, destinations, null, null, hasAttachment, keywords, 66910228);
    }

    /** Create a storable reference from a UI Email */
    public static final Email2 fromEmail(Email e, String accountId, String mailboxId) {
        String destinationsJson;
        String keywordsString;
        Map<String, Boolean> keywords = e.r;
        String emailId = e.a;
        boolean isDraft = Intrinsics.areEqual(keywords.get("$draft"), true);
        String dk = draftKey(accountId, emailId);
        if (isDraft) {
            draftKeys.add(dk);
        } else {
            draftKeys.remove(dk);
        }

        EmailAddress firstAddress = ListUtils.first(e.j);
        boolean hasAttachment = e.q;
        boolean isRead = e.d();
        boolean isFlagged = Intrinsics.areEqual(keywords.get("$flagged"), true);
        long receivedAt = parseTimestamp(e.i);

        // Serialize destinations to JSON
        List<EmailAddress> dests = e.k;
        if (!dests.isEmpty()) {
            destinationsJson = JsonHelper.json.encode(JsonHelper.listSerializer, dests);
        } else {
            destinationsJson = null;
        }

        // Collect the keywords that are set to true
        Map keywords2 = e.r;
        LinkedHashMap keywordsMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) keywords2.entrySet()) {

            if (((Boolean) entry.getValue()).booleanValue()) {
                keywordsMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> trueKeywords = keywordsMap.keySet();
        keywordsString = ScreenUtils.joinWords(trueKeywords);

        return new Email2(e.a, accountId, mailboxId, e.f, e.g, e.h, e.i, firstAddress != null ? firstAddress.a : null, firstAddress != null ? firstAddress.b : null, isRead, isFlagged, hasAttachment, receivedAt, destinationsJson, keywordsString);
    }
}
