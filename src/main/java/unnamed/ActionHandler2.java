/*
 * Implements a single-argument function whose behaviour is picked by the kind byte. invoke
 * switches on it, casts the captured state object (and usually the input) to the types that branch
 * expects, and returns that branch's result. The branches are unrelated to one another: they close
 * resources, look up fonts, run layout and drawing callbacks, test dates and time-zone
 * transitions, list mailboxes, remove sessions, write JSON fields and consume drag-scroll deltas.
 * Kinds 0 to 28 have their own branches, and any other value falls to the last, scroll-state
 * branch. A state or input of the wrong type fails with ClassCastException when invoked, not when
 * constructed.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.PushKeys;
import app.lansalin.core.jmap.model.VacationResponse;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ActionHandler2 implements Function1 {
    /**
     * Branch selector read by invoke; it is set at construction, so one instance always runs the
     * same branch.
     */
    public final byte kind;
    /**
     * Captured object the branch closes over; its real type depends on kind.
     */
    public final Object state;

    public ActionHandler2(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind at 16, so invoke lists mailboxes for this account.
     */
    public ActionHandler2(Account2 state, AttachmentDownloader client) {
        this.kind = (byte) 16;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        byte type = this.kind;
        switch (type) {
            // Closes the first size entries of the subscriber's item array in order; slots past
            // size are not touched, and an exception from one close stops the rest.
            case 0:
                Subscriber subscriber = (Subscriber) this.state;
                Object[] items = subscriber.items;
                int end = subscriber.size;
                int i = 0;
                while (i < end) {
                    Disposable res = (Disposable) items[i];
                    res.close();
                    i++;
                }
                return Unit.INSTANCE;
            case 1:
                    // Rebuilds the config with its first field set to null while keeping font,
                    // size and variant, then unwraps the value of the object the factory creates
                    // for it.
                    FontFactory factory = (FontFactory) this.state;
                    StateConfig cfg = (StateConfig) input;
                    PlatformFont font = cfg.font;
                    int size = cfg.size;
                    int cfgInt = cfg.variant;
                    StateConfig resolvedConfig = new StateConfig(null, font, size, cfgInt);
                    return factory.create(resolvedConfig).getValue();
            case 2:
                Channel channel = (Channel) this.state;
                // ChannelFlags.fired is static, so across every handler of this kind only the
                // first call to win the compare-and-set sends Unit into its channel; later calls
                // only return Unit.
                if (ChannelFlags.fired.compareAndSet(false, true)) {
                    channel.i(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                Holder holder = (Holder) this.state;
                DrawScope draw = (DrawScope) input;
                DrawCanvas canvas = draw.G().p();
                Function2 painter = holder.onDraw;
                // With no onDraw callback the branch draws nothing, although the canvas has
                // already been fetched.
                if (painter != null) {
                    Info info = (Info) draw.G().i;
                    painter.invoke(canvas, info);
                }
                return Unit.INSTANCE;
            case 4:
                {
                    LocalDate today = (LocalDate) this.state;
                    LocalDate date = (LocalDate) input;
                    // True when the input date is on or before the captured day; the captured day
                    // itself counts.
                    return date.compareTo(today) <= 0;
                }
            case 5:
                // Expects a list of at least six entries: a theme name, a sync-state name, an
                // optional theme name, a Long, a Boolean and a tone name. Each getClass call
                // throws NullPointerException on a null entry, and valueOf throws
                // IllegalArgumentException on an unknown name.
                SyncOwner h = (SyncOwner) this.state;
                List params = (List) input;
                Object p0 = params.get(0);
                p0.getClass();
                ThemeMode st = ThemeMode.valueOf((String) p0);
                Object p1 = params.get(1);
                p1.getClass();
                SyncState st2 = SyncState.valueOf((String) p1);
                Object p2 = params.get(2);
                p2.getClass();
                String s = (String) p2;
                // An empty third string means no chosen theme, so it becomes null instead of
                // reaching valueOf, which would reject an empty name.
                if (s.length() <= 0) {
                    s = null;
                }
                ThemeMode chosen2 = s != null ? ThemeMode.valueOf(s) : null;
                Object p3 = params.get(3);
                p3.getClass();
                Long lVal = (Long) p3;
                // A negative value stands for "not set"
                if (lVal < 0L) {
                    lVal = null;
                }
                Object p4 = params.get(4);
                p4.getClass();
                Boolean flag = (Boolean) p4;
                Object p5 = params.get(5);
                p5.getClass();
                ColorTone tone = ColorTone.valueOf((String) p5);
                return new SyncManager(st, st2, chosen2, lVal, flag, tone, h);

            case 6:
                {
                    Set tags = (Set) this.state;
                    Contact contact = (Contact) input;
                    // True when the contact's id is in the captured set; a null contact fails at
                    // getClass.
                    contact.getClass();
                    String id = contact.id;
                    return tags.contains(id);
                }
            case 7:
                ScaleHolder a = (ScaleHolder) this.state;
                Receiver w = (Receiver) input;
                w.getClass();
                // Pushes the holder's current scale into the receiver once, at the time of the
                // call.
                float first = a.get();
                w.applyValue(first);
                return Unit.INSTANCE;
            case 8:
                {
                    InfoHolder h2 = (InfoHolder) this.state;
                    LayoutScope scopeHolder = (LayoutScope) input;
                    scopeHolder.getClass();

                    Info line = h2.info;
                    // A kind-9 handler over the same scope; handed to the layout lambda, it
                    // finishes the scope whenever it is called.
                    ActionHandler2 childHandler = new ActionHandler2(scopeHolder, (byte) 9);

                    // The size packs two float bit patterns, width in the high word. Each is
                    // truncated to int, so a 100.7 by 50.9 size becomes (100L << 32) | 50. The low
                    // int is masked so that a negative height does not fill the high word with
                    // sign bits.
                    long P = scopeHolder.target.packedSize();
                    // Converts the packed float width and height into packed ints
                    long ra = ((long) ((int) Float.intBitsToFloat((int)(P >> 32)))                  << 32) | ((int) Float.intBitsToFloat((int)(P & 0xffff_ffffL))  & 0xffff_ffffL);
                    GraphicsHandle jm = scopeHolder.handle;
                    DispatchLambda lmb = new DispatchLambda(scopeHolder, jm, childHandler, (byte) (0x10 | 0x7));
                    line.layout(scopeHolder, scopeHolder.getLayoutDirection(), ra, lmb);
                    // The scope is finished after layout returns, so finish can run both here and
                    // from the child handler.
                    scopeHolder.finish();
                    return Unit.INSTANCE;
                }
            case 9:
                ((LayoutScope)this.state).finish();
                Unit u = Unit.INSTANCE;
                return u;
            case 10: {
                    Locale loc = (Locale) this.state;
                    // Full localized weekday name; for example, MONDAY with Locale.US gives
                    // "Monday".
                    DayOfWeek d = (DayOfWeek) input;
                    return d.getDisplayName(TextStyle.FULL, loc);
                }
            case 11:
                CalendarSelection cur = (CalendarSelection) this.state;
                CalendarOccurrence occ = (CalendarOccurrence) input;
                occ.getClass();
                // Keeps occurrences that carry details and are not the selected one; an occurrence
                // without details, or whose id equals selectedId, gives false.
                if ((occ.details != null) && !ObjectEquality.areEqual(occ.id, cur.selectedId)) {
                    return true;
                } else {
                    return false;
                }
            case 12:
                {
                    FolderItem here = (FolderItem) this.state;
                    FolderItem other = (FolderItem) input;
                    other.getClass();
                    // Builds a copy of the input folder through FolderItem.copy, with the captured
                    // folder appended to its children by ListUtils.plus.
                    return FolderItem.copy(other, null, 0, ListUtils.plus(other.children, here), false, 239);
                }
            case 13:
                {
                    Holder7 h3 = (Holder7) this.state;
                    ConfigValue configSrc = (ConfigValue) input;
                    // Applies the value to the holder before notifying onUpdate, so the listener
                    // runs after the holder has taken the value.
                    h3.apply(configSrc);
                    Function1 onUpdate = h3.onUpdate;
                    if (onUpdate != null) {
                        onUpdate.invoke(configSrc);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ZoneRules rules = (ZoneRules) this.state;
                    ZoneOffsetTransition prev = (ZoneOffsetTransition) input;
                    prev.getClass();
                    // Steps to the transition after the given one; ZoneRules.nextTransition
                    // returns null once the zone has no later transition.
                    return rules.nextTransition(prev.getInstant());
                }
            case 15:
                Instant ref = (Instant) this.state;
                ZoneOffsetTransition t = (ZoneOffsetTransition) input;
                t.getClass();
                Instant trInst = t.getInstant();
                // True for transitions at or before the reference instant; one exactly at the
                // instant is kept because only isAfter is negated.
                return !trInst.isAfter(ref);
            case 16: {
                int idx0 = 0;
                Account2 acct = (Account2) this.state;
                app.mail.sync.ImapClient cl = (app.mail.sync.ImapClient) input;
                cl.getClass();
                // Builds one FolderRecord per listed mailbox, in list order.
                ArrayList boxes = cl.listMailboxes();
                int estimatedSize = CollectionUtils.sizeOrDefault(boxes, 10);
                ArrayList result = new ArrayList(estimatedSize);

                int n = boxes.size();
                int j = 0;
                while (j < n) {
                    MailboxEntry box = (MailboxEntry)boxes.get(j);
                    j++;
                    // Position counter starting at 0; a negative value means the int wrapped,
                    // which is reported through Checks.indexOverflow.
                    int uid = idx0++;
                    if (uid < 0) {
                        Checks.indexOverflow();
                        throw null;
                    }
                    String folderId = box.folderId;
                    String parentId = box.parentId;
                    String path = box.path;
                    int hashVal = AttachmentDownloader.hashOf(path);
                    // The id combines the path hash with the position: hash 42 and the third
                    // mailbox (uid 2) give 42002. The product uses int arithmetic, so large hashes
                    // wrap around.
                    int unique = hashVal * 1000 + uid;
                    FolderRecord result2 = new FolderRecord(unique, acct.accountId, folderId, parentId, path);
                    result.add(result2);
                }
                return result;
            }
            case 17: {
                    SessionRegistry a2 = (SessionRegistry) this.state;
                    ActiveSession hi = (ActiveSession) input;
                    MailConnection sess = hi.connection;
                    // The connection is closed and the field cleared before the list removal, so a
                    // second call for the same session does not close it again.
                    if (sess != null) {
                        sess.closeConnection();
                        hi.connection = null;
                    }
                    Subscriber subs = a2.sessions;
                    Object[] data = subs.items;
                    int siz = subs.size;
                    int idx = 0;
                    boolean done = false;
                    // Linear search for the first entry equal to the session; only that one
                    // occurrence is removed.
                    while (idx < siz) {
                        SessionEntry candidate = (SessionEntry) data[idx];
                        if (ObjectEquality.areEqual(candidate, hi)) {
                            done = true;
                            break;
                        }
                        idx++;
                    }
                    int pos = done ? idx : -1;
                    if (pos >= 0) {
                        subs.removeAt(pos);
                    }
                    // This check runs whether or not anything was removed, so a call on an already
                    // empty registry still notifies the listener.
                    if (subs.size == 0) {
                        a2.emptyListener.onEmpty();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PushKeys k = (PushKeys) this.state;
                    JsonObjectBuilder b = (JsonObjectBuilder) input;
                    // Writes the two push keys under the field names p256dh and auth.
                    UiUtils.putString(b, "p256dh", k.p256dhKey);
                    UiUtils.putString(b, "auth", k.authSecret);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    VacationResponse vac = (VacationResponse) this.state;
                    JsonObjectBuilder json = (JsonObjectBuilder) input;
                    // Copies every vacation field into the JSON object; the dates and bodies pass
                    // through as the strings already held.
                    UiUtils.putBoolean(json, "isEnabled", vac.isEnabled);
                    UiUtils.putString(json, "fromDate", vac.fromDate);
                    UiUtils.putString(json, "toDate", vac.toDate);
                    UiUtils.putString(json, "subject", vac.subject);
                    UiUtils.putString(json, "textBody", vac.textBody);
                    UiUtils.putString(json, "htmlBody", vac.htmlBody);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Map cols = (Map) this.state;
                    JsonObjectBuilder p = (JsonObjectBuilder) input;
                    p.getClass();
                    // Writes each map entry as a boolean field. A null value fails at getClass,
                    // which stops the loop after the earlier entries have been written.
                    Iterator it = cols.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry e = (Map.Entry) it.next();
                        String key = (String) e.getKey();
                        Boolean val = (Boolean) e.getValue();
                        val.getClass();
                        boolean vb = val.booleanValue();
                        UiUtils.putBoolean(p, key, vb);
                    }
                    return Unit.INSTANCE;
                }
            case 21: {
                    EmailBodyPart part = (EmailBodyPart) this.state;
                    JsonObjectBuilder b = (JsonObjectBuilder) input;
                    b.getClass();
                    UiUtils.putString(b, "blobId", part.blobId);
                    String partType = part.type;
                    // A missing type defaults to application/octet-stream and a missing
                    // disposition to attachment, so both fields are always written; name is
                    // written only when present.
                    String tt = partType == null ? "application/octet-stream" : partType;
                    UiUtils.putString(b, "type", tt);
                    String f = part.name;
                    if (f != null) {
                        UiUtils.putString(b, "name", f);
                    }
                    String d = part.disposition;
                    UiUtils.putString(b, "disposition", d == null ? "attachment" : d);
                    String c = part.contentId;
                    if (c != null) {
                        // The content id is trimmed and passed through substringBetween with '<'
                        // and '>'. cid is written only when that result exists and is not blank.
                        String t2 = StringUtils.trim(c).toString();
                        String inner = StringUtils.substringBetween(t2, '<', '>');
                        if (inner != null) {
                            boolean blank = StringUtils.isBlank(inner);
                            String cidVal = blank ? null : inner;
                            if (cidVal != null) {
                                UiUtils.putString(b, "cid", cidVal);
                            }
                        }
                    }
                    long sz = part.size;
                    // Size is written only when positive, so a zero or negative size is omitted.
                    if (sz > 0L) {
                        UiUtils.putNumber(b, "size", sz);
                    }
                    return Unit.INSTANCE;
                }
            case 22: {
                    EmbeddedImage img = (EmbeddedImage) this.state;
                    JsonObjectBuilder b = (JsonObjectBuilder) input;
                    b.getClass();
                    UiUtils.putString(b, "kind", "photo");
                    UiUtils.putString(b, "mediaType", img.mediaType);
                    // Builds an inline data URI: media type image/png with data AAAA yields
                    // data:image/png;base64,AAAA.
                    String data2 = app.util.Strings.concat("data:", img.mediaType, ";base64,", img.data);
                    UiUtils.putString(b, "uri", data2);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PageSource page = (PageSource) this.state;
                    Integer a3 = (Integer) input;
                    // Looks up the item at the given index in the captured page source.
                    return page.itemAt(a3);
                }
            case 24: {
                    Holder4 h4 = (Holder4) this.state;
                    Float fv = (Float) input;
                    // The incoming delta is negated; the branch returns the consumed amount,
                    // negated back to the caller's sign.
                    float delta = -fv;
                    float amt = 0.0F;
                    // Nothing is consumed when scrolling in that direction is impossible, so the
                    // returned -0.0 leaves the whole delta to the caller.
                    if (delta < 0.0F && !h4.canScrollForward()) {
                        return -amt;
                    }
                    if (delta > 0.0F && !h4.canScrollBackward()) {
                        return -amt;
                    }
                    // A pending value above half a pixel on entry is reported through Check.check.
                    if (!(Math.abs(h4.pendingScroll) <= 0.5F)) {
                        Check.check("entered drag with non-zero pending scroll");
                    }
                    // Sub-pixel deltas accumulate here until they pass half a pixel; for example,
                    // three deltas of 0.2 reach 0.6 and trigger a scroll.
                    h4.pendingScroll += delta;

                    if (Math.abs(h4.pendingScroll) > 0.5F) {
                        float before = h4.pendingScroll;
                        int isect = ComposeUtils2.roundToInt(before);

                        // Looks for an item at the rounded offset, searching forward unless the
                        // layout is reversed. When an anchor item already exists, it must also
                        // resolve the offset and is advanced to that result; otherwise anchor
                        // stays null.
                        PageAnchor sref = ((PageAnchor) h4.itemsState.getValue()).find(isect, !h4.reverseLayout);

                        PageAnchor anchor = null;
                        if (sref != null) {
                            PageAnchor anchorItem = h4.anchorItem;
                            if (anchorItem != null) {
                                PageAnchor l = anchorItem.find(isect, true);
                                if (l != null) {
                                    h4.anchorItem = l;
                                    anchor = sref;
                                }
                            } else {
                                anchor = sref;
                            }
                        }

                        if (anchor != null) {
                            h4.updateAnchor(anchor, h4.reverseLayout, true);
                            h4.dragging.setValue(Unit.INSTANCE);
                            h4.scrollBy(before - h4.pendingScroll, anchor);
                        } else {
                            RelayoutTrigger node = h4.layoutNode;
                            if (node != null) {
                                node.request();
                            }
                            h4.scrollBy(before - h4.pendingScroll, h4.currentItem());
                        }
                    }

                    // Whatever stays pending beyond half a pixel after scrolling counts as
                    // unconsumed: delta 5 with 2 left pending consumes 3, resets pending to 0 and
                    // returns -3.
                    if (Math.abs(h4.pendingScroll) <= 0.5F) {
                        amt = delta;  
                    } else {
                        amt = delta - h4.pendingScroll;
                        h4.pendingScroll = 0.0F;
                    }
                    return -amt;
                }
            case 25:
                {
                    GestureSource gs = (GestureSource) this.state;
                    return new Bundle6(gs, (byte) 8);
                }
            case 26:
                ScrollSource ns = (ScrollSource) this.state;
                return new Bundle6(ns, (byte) 10);
            case 27:
                {
                    Integer k = (Integer) input;
                    // Ignores the index after its null check and returns the same captured object
                    // for every position.
                    k.getClass();
                    return this.state;
                }
            case 28:
                ItemIndexer indexer = (ItemIndexer) this.state;
                Integer id = (Integer) input;
                int itemsAfter = indexer.itemsAfter;
                // Resolves the id together with the indexer's current itemsAfter count.
                return indexer.resolve(id, itemsAfter);
            default:
                // Runs the same drag-consumption steps as kind 24 on a LazyScrollState, and also
                // records that the user scrolled.
                LazyScrollState a5 = (LazyScrollState) this.state;
                Float deltaVal = (Float) input;
                float delta2 = -deltaVal;
                float r0 = 0.0F;
                if (delta2 < 0.0F && !a5.canScrollForward()) {
                    return -r0;
                }
                if (delta2 > 0.0F && !a5.canScrollBackward()) {
                    return -r0;
                }
                if (!(Math.abs(a5.pendingScroll) <= 0.5F)) {
                    Check.check("entered drag with non-zero pending scroll");
                }
                a5.userScrolled = true;
                a5.pendingScroll += delta2;

                if (Math.abs(a5.pendingScroll) > 0.5F) {
                    float pix = a5.pendingScroll;
                    // Math.round gives the nearest int: 0.6 rounds to 1 and -0.6 to -1.
                    int cand = Math.round(pix);
                    ConfigSource s5 = ((ConfigSource)a5.itemsState.getValue()).find(cand, !a5.reverseLayout);
                    ConfigSource chosen = null;
                    if (s5 != null) {
                        ConfigSource prev = a5.anchorItem;
                        if (prev != null) {
                            ConfigSource t_ = prev.find(cand, true);
                            if (t_ != null) {
                                a5.anchorItem = t_;
                                chosen = s5;
                            }
                        } else {
                            chosen = s5;
                        }
                    }

                    if (chosen != null) {
                        a5.updateAnchor(chosen, a5.reverseLayout, true);
                        a5.dragging.setValue(Unit.INSTANCE);
                        a5.scrollBy(pix - a5.pendingScroll, chosen);
                    } else {
                        // Fallback when no anchor resolves: a relayout is requested, then the
                        // scroll is applied relative to the current item.
                        RelayoutTrigger h5 = a5.layoutNode;
                        if (h5 != null) h5.request();
                        a5.scrollBy(pix - a5.pendingScroll, a5.currentItem());
                    }
                }

                float outOfRange;
                // A remainder within half a pixel stays pending for the next delta, and the whole
                // delta counts as consumed. Otherwise the remainder is excluded from the result
                // and pending is cleared.
                if (Math.abs(a5.pendingScroll) <= 0.5F) {
                    outOfRange = delta2;
                } else {
                    outOfRange = delta2 - a5.pendingScroll;
                    a5.pendingScroll = 0.0F;
                }
                return -outOfRange;
        }
    }
}
