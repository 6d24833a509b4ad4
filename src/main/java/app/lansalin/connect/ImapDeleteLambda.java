/*
 * Runs one of three behaviours chosen by lambdaId, all working on the single list field. Mode 0
 * renders that list with SnackbarHelper.SnackbarList. Mode 1 treats the list as message UIDs on an
 * ImapConnection. It marks each UID set with \Deleted, then expunges either set by set (when the
 * server advertises UIDPLUS) or once at the end. Any other id treats the list as delimiter strings
 * and returns the position and length of the first one found in a CharSequence, or null.
 */
package app.lansalin.connect;

import shared.PushUtils;

import app.mail.mime.ImapConnection;
import app.mail.mime.ImapMailboxStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImapDeleteLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 renders a snackbar list, 1 deletes over IMAP, and any other
     * value runs the delimiter search.
     */
    public final int lambdaId;
    /**
     * Holds the snackbar items in mode 0, the UIDs in mode 1 and the candidate delimiter strings
     * in the search mode, where each element is cast to String.
     */
    public final List uids;

    /**
     * Builds a mode-0 instance: lambdaId is set to 0 whatever int is passed.
     */
    public ImapDeleteLambda(int i, List list) {
        this.lambdaId = 0;
        this.uids = list;
    }

    /**
     * The trailing byte only gives this constructor a distinct signature; the int becomes
     * lambdaId.
     */
    public ImapDeleteLambda(List list, int i, byte b) {
        this.lambdaId = i;
        this.uids = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Change flags are recomputed for the nested call, and the Modifier companion is
                // passed as the modifier.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SnackbarHelper.SnackbarList(this.uids, androidx.compose.ui.Modifier.Companion.a, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Flags the UIDs as deleted in chunks, then expunges them.
                ImapConnection imapConnection = (ImapConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imapConnection, "session");
                // The mailbox status is only null-checked; nothing in it is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImapMailboxStatus) obj2, "<unused var>");
                List list = this.uids;
                List uidList = kotlin.collections.CollectionsKt.Z(list);
                // X, called with the UID list and 200, yields lists; each one becomes a single
                // command argument through PushUtils.formatUidRanges.
                ArrayList chunks = kotlin.collections.CollectionsKt.X(uidList, 200);
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.Q(chunks, 10));
                Iterator it = chunks.iterator();
                while (it.hasNext()) {
                    arrayList.add(PushUtils.formatUidRanges((List) it.next()));
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Empty UID-set strings are dropped, so no command goes out with an empty set.
                    // If every string is empty, nothing is sent to the connection at all.
                    if (((String) next).length() > 0) {
                        arrayList2.add(next);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    // The capability is looked up once, before the loop, because it decides both
                    // the per-set expunge and the final fallback.
                    boolean hasUidPlus = imapConnection.hasCapability("UIDPLUS");
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        String str = (String) it3.next();
                        // +FLAGS adds \Deleted without touching any other flags the messages
                        // already carry.
                        imapConnection.sendCommand(Integer.MAX_VALUE, "UID STORE " + str + " +FLAGS (\\Deleted)");
                        if (hasUidPlus) {
                            // With UIDPLUS, UID EXPUNGE removes only the messages in this set, so
                            // other messages already marked \Deleted in the mailbox stay.
                            imapConnection.sendCommand(Integer.MAX_VALUE, "UID EXPUNGE ".concat(str));
                        }
                    }
                    if (!hasUidPlus) {
                        // Without UIDPLUS, a single expunge runs after every set has been flagged.
                        // It is given the whole UID list rather than one set at a time.
                        imapConnection.expunge(kotlin.collections.CollectionsKt.F0(uidList));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Finds the first delimiter at or after the start index and returns its index and length.
                CharSequence charSequence = (CharSequence) obj;
                int index = ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List delimiters = this.uids;
                int size = delimiters.size();
                String found = null;
                // A single delimiter takes the l0 lookup; two or more are tried position by
                // position.
                if (size != 1) {
                    // A negative start is clamped to 0 before scanning.
                    if (index < 0) {
                        index = 0;
                    }
                    // The range ends at length() inclusive, so the position just past the last
                    // character is tried as well.
                    kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(index, charSequence.length(), 1);
                    int last = range.h;
                    int step = range.i;
                    // Strings and other CharSequences use different region-matching helpers, but
                    // the scan order is the same.
                    if (charSequence instanceof String) {
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            loop0: while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first hit wins, so an earlier entry beats a later one at the
                                // same spot whatever its length. Example: text "a,b;c", delimiters
                                // [";", ","], start 0. Position 0 fails, then "," matches at 1,
                                // giving Pair(1, 1).
                                Iterator it4 = delimiters.iterator();
                                while (it4.hasNext()) {
                                    String candidate = (String) it4.next();
                                    if (kotlin.text.StringsKt.U(0, index, candidate.length(), candidate, (String) charSequence, false)) {
                                        found = candidate;
                                        break loop0;
                                    }
                                }
                                // After the last position has been tested with no hit, the loop
                                // stops and found stays null.
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                        loop1: while (true) {
                            Iterator it5 = delimiters.iterator();
                            while (it5.hasNext()) {
                                String candidate = (String) it5.next();
                                if (kotlin.text.StringsKt.t0(candidate, 0, charSequence, index, candidate.length(), false)) {
                                    found = candidate;
                                    break loop1;
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                } else {
                    String delimiter = (String) kotlin.collections.CollectionsKt.t0(delimiters);
                    // A result below 0 means no occurrence; index changes only on a hit.
                    int matchIndex = kotlin.text.StringsKt.l0(charSequence, delimiter, index, false, 4);
                    if (matchIndex >= 0) {
                        index = matchIndex;
                        found = delimiter;
                    }
                }
                // The result is the match position and the matched delimiter's length, or null
                // when no delimiter occurs at or after the start.
                if (found != null) {
                    return new kotlin.Pair(Integer.valueOf(index), Integer.valueOf(found.length()));
                }
                return null;
        }
    }
}
