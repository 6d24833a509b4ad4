package app.contacts.sync;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.graphics.Rect;
import android.net.Uri;
import android.view.autofill.AutofillManager;

import app.contact.ParsedContact;

import app.lansalin.connect.ConnectViewModel;
import app.lansalin.connect.LansalinCoroutine;

import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.StateChange;

import app.lansalin.ui2.CalendarScreensKt;
import app.lansalin.ui2.CalendarViewMode;
import app.lansalin.ui2.ContentWrapper2;
import app.lansalin.ui2.EventHandles;
import app.lansalin.ui2.LansalinAttachment;
import app.lansalin.ui2.LansalinEvent;
import app.lansalin.ui2.LansalinFolderContent;
import app.lansalin.ui2.LansalinMarkPalette;
import app.lansalin.ui2.LansalinSetupRequest;
import app.lansalin.ui2.LoaderAnimation;
import app.lansalin.ui2.LoaderDot;
import app.lansalin.ui2.LoaderIcons;
import app.lansalin.ui2.MailActionCoroutine2;
import app.lansalin.ui2.OpenMessage;
import app.lansalin.ui2.ThreadData;
import app.lansalin.ui2.UiMarker2;

import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import app.lansalin.sync2.SessionState;

import app.lansalin.ui3.HomeUiUtils;

import app.mail.db.AddressBookContactEntity;
import app.mail.db.AddressBookDao;
import app.mail.db.CalendarEventDao;
import app.mail.db.CollectionRepository;
import app.mail.db.EmailBodyDao;
import app.mail.db.EmailBodyEntity;
import app.mail.db.EmailDao;
import app.mail.db.EmailFtsIndex;
import app.mail.db.MailRepository;
import app.mail.db.MailStoreHolder;
import app.mail.db.MailboxEntity;
import app.mail.db.MailboxStore;
import app.mail.db.MailboxStoreHolder;
import app.mail.db.MailboxUidValidityEntity;
import app.mail.db.PurgeSnapshotDao;
import app.mail.db.RecentContactEntity;
import app.mail.db.ScheduledSendEntity;
import app.mail.db.SnoozedEntity;
import app.mail.db.ThreadCacheHolder;

import app.mail.mime.ImapConnection;
import app.mail.mime.ImapFolder;

import app.mail.sync.ConnectionPool;

import app.theme.ThemeMode;

import account.AccountCredentials;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in j; any value outside 0 to 28 falls to the default branch. The meaning
     * and required types of first and second depend on it.
     * Kind 3 (the connect sheet's submit) is actions.AccountStateCallback.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts first, second and the argument to the types the chosen kind expects, so a mismatched
     * pairing throws ClassCastException. Every branch returns the shared unit value except kinds
     * 15 and 27, which return their own results.
     */
    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.a;
        switch (this.kind) {
            case 0: {
                AddressBookContactEntity addressBookContactEntity = (AddressBookContactEntity) this.first;
                ParsedContact parsedContact = (ParsedContact) this.second;
                ContentProviderOperation.Builder builder = (ContentProviderOperation.Builder) obj;
                // The entity's own name wins unless it fails the n0 check; only then is the parsed
                // display name used.
                String displayName = addressBookContactEntity.displayName;
                if (kotlin.text.StringsKt.n0(displayName)) {
                    displayName = parsedContact.displayName();
                }
                // In ContactsContract data rows, data1, data2 and data3 are the generic columns;
                // here they take the display, given and family names.
                builder.withValue("data1", displayName);
                // Given and family names are skipped when the organization equals the name, so an
                // organization contact carries only a display name.
                if (!parsedContact.isOrganizationSameAsName()) {
                    String given = parsedContact.given;
                    if (kotlin.text.StringsKt.n0(given)) {
                        given = null;
                    }
                    if (given != null) {
                        builder.withValue("data2", given);
                    }
                    String family = parsedContact.family;
                    if (kotlin.text.StringsKt.n0(family)) {
                        family = null;
                    }
                    if (family != null) {
                        builder.withValue("data3", family);
                    }
                }
                break;
            }
            case 1: {
                androidx.compose.ui.autofill.Autofill autofill = (androidx.compose.ui.autofill.Autofill) this.first;
                androidx.compose.ui.autofill.AutofillNode autofillNode = (androidx.compose.ui.autofill.AutofillNode) this.second;
                int nodeId = autofillNode.d;
                androidx.compose.ui.focus.FocusStateImpl focusState = (androidx.compose.ui.focus.FocusStateImpl) obj;
                // With no autofill the focus change is ignored. Entering is reported only when the
                // node has bounds, while leaving is always reported.
                if (autofill != null) {
                    if (focusState.b()) {
                        androidx.compose.ui.geometry.Rect bounds = autofillNode.b;
                        if (bounds != null) {
                            androidx.compose.ui.autofill.AndroidAutofill androidAutofill = (androidx.compose.ui.autofill.AndroidAutofill) autofill;
                            AutofillManager manager = androidAutofill.c;
                            androidx.compose.ui.platform.AndroidComposeView view = androidAutofill.a;
                            // The bounds are floats and are rounded to whole pixels for the Rect,
                            // e.g. left 10.5 becomes 11.
                            manager.notifyViewEntered(view, nodeId, new Rect(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d)));
                        }
                    } else {
                        androidx.compose.ui.autofill.AndroidAutofill androidAutofill = (androidx.compose.ui.autofill.AndroidAutofill) autofill;
                        androidAutofill.c.notifyViewExited(androidAutofill.a, nodeId);
                    }
                }
                break;
            }
            case 2: {
                String name = (String) this.first;
                ConnectViewModel connectViewModel = (ConnectViewModel) this.second;
                if (!kotlin.text.StringsKt.n0(name)) {
                    connectViewModel.renameAccount(name);
                }
                break;
            }
            case 4: {
                AddressBookDao addressBookDao = (AddressBookDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                addressBookDao.entityAdapter.j(connection, entities);
                break;
            }
            case 5: {
                CalendarEventDao calendarEventDao = (CalendarEventDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                calendarEventDao.entityAdapter.j(connection, entities);
                break;
            }
            case 6: {
                CollectionRepository collectionRepository = (CollectionRepository) this.first;
                ArrayList entities = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                collectionRepository.entityAdapter.j(connection, entities);
                break;
            }
            case 7: {
                EmailBodyDao emailBodyDao = (EmailBodyDao) this.first;
                EmailBodyEntity emailBodyEntity = (EmailBodyEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailBodyDao.entityAdapter.k(connection, emailBodyEntity);
                break;
            }
            case 8: {
                EmailDao emailDao = (EmailDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailDao.entityAdapter.j(connection, entities);
                break;
            }
            case 9: {
                EmailFtsIndex emailFtsIndex = (EmailFtsIndex) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailFtsIndex.entityAdapter.A(connection, entities);
                break;
            }
            case 10: {
                String sql = (String) this.first;
                Collection ids = (Collection) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.e0(sql);
                try {
                    // Bind each id to the next positional parameter, then run the statement once.
                    Iterator it = ids.iterator();
                    // Positional parameters start at 1. The SQL must contain exactly as many
                    // placeholders as ids.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.J(index, (String) it.next());
                        index++;
                    }
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 11: {
                MailboxStore mailboxStore = (MailboxStore) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailboxStore.entityAdapter.j(connection, entities);
                break;
            }
            case 12: {
                MailboxStoreHolder mailboxStoreHolder = (MailboxStoreHolder) this.first;
                MailboxUidValidityEntity mailboxUidValidityEntity = (MailboxUidValidityEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailboxStoreHolder.entityAdapter.B(connection, mailboxUidValidityEntity);
                break;
            }
            case 13: {
                PurgeSnapshotDao purgeSnapshotDao = (PurgeSnapshotDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                purgeSnapshotDao.entityAdapter.A(connection, entities);
                break;
            }
            case 14: {
                ThreadCacheHolder threadCacheHolder = (ThreadCacheHolder) this.first;
                RecentContactEntity recentContactEntity = (RecentContactEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                threadCacheHolder.entityAdapter.k(connection, recentContactEntity);
                break;
            }
            case 15: {
                MailRepository mailRepository = (MailRepository) this.first;
                ScheduledSendEntity scheduledSendEntity = (ScheduledSendEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Unlike the other writes, this result is returned to the caller instead of unit.
                return mailRepository.entityAdapter.C(connection, scheduledSendEntity);
            }
            case 16: {
                MailStoreHolder mailStoreHolder = (MailStoreHolder) this.first;
                SnoozedEntity snoozedEntity = (SnoozedEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailStoreHolder.entityAdapter.k(connection, snoozedEntity);
                break;
            }
            case 17: {
                CalendarViewMode viewMode = (CalendarViewMode) this.first;
                androidx.compose.runtime.MutableState dateState = (androidx.compose.runtime.MutableState) this.second;
                boolean forward = (Boolean) obj;
                dateState.setValue(CalendarScreensKt.shiftDate(viewMode, (LocalDate) dateState.getValue(), forward));
                break;
            }
            case 18: {
                kotlin.jvm.functions.Function1 offsetOf = (kotlin.jvm.functions.Function1) this.first;
                ContentWrapper2 contentWrapper2 = (ContentWrapper2) this.second;
                androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                float offsetX = ((Number) offsetOf.j(drawScope)).floatValue();
                ((l.f_2) drawScope.J().h).Q(offsetX, 0.0f);
                try {
                    o0.a_2.o(drawScope, contentWrapper2.wrapped);
                } finally {
                    ((l.f_2) drawScope.J().h).Q(-offsetX, -0.0f);
                }
                drawScope.b();
                break;
            }
            case 19: {
                // Animated loader mark: tiles drop in, a head point sweeps with a trail, then tiles settle.
                LansalinMarkPalette lansalinMarkPalette = (LansalinMarkPalette) this.first;
                long bloom = lansalinMarkPalette.bloom;
                kotlin.jvm.functions.Function0 clock = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Design coordinates below are in a 48-unit box and are multiplied by scale; a
                // value of 96 from m1.f_2.c gives a scale of 2.
                float scale = androidx.compose.ui.geometry.Size.c(canvas.f()) / 48.0f;
                float time = ((Number) clock.a()).floatValue();
                // Progress arguments read as (time, start, length). Fade-in starts at 0, the head
                // travels from 2.0 to 3.6, the core arrives at 3.7 and the ring at 4.7, and the
                // pulse begins after 6.2.
                float coreIn = LoaderAnimation.ease(LoaderAnimation.progress(time, 3.7f, 0.5f));
                float ringIn = LoaderAnimation.ease(LoaderAnimation.progress(time, 4.7f, 1.1f));
                float pulse;
                if (time > 6.2f) {
                    // Gives 0 at the start of each 2.0-long cycle and 1 halfway through.
                    pulse = 0.5f - ((float) Math.cos(LoaderAnimation.progress(time, 6.2f, 2.0f) * 2.0f * 3.1415927f)) * 0.5f;
                } else {
                    pulse = 0.0f;
                }
                float fadeIn = LoaderAnimation.ease(LoaderAnimation.progress(time, 0.0f, 0.6f));
                float settleTime = LoaderAnimation.progress(time, 4.7f, 1.2f);
                float settle;
                if (settleTime < 0.5f) {
                    // Cubic ease-in-out: 0.25 gives 0.0625, 0.5 gives 0.5 and 0.75 gives 0.9375.
                    settle = 4.0f * settleTime * settleTime * settleTime;
                } else {
                    settle = 1.0f - ((float) Math.pow(settleTime * -2.0f + 2.0f, 3)) / 2.0f;
                }
                // The trail fades in from 2.0 and is scaled down as the core arrives, so it is
                // gone once coreIn reaches 1.
                float trail = (1.0f - coreIn) * LoaderAnimation.ease(LoaderAnimation.progress(time, 2.0f, 0.32000002f));
                float travelTime = LoaderAnimation.progress(time, 2.0f, 1.6f);
                float travel;
                if (travelTime < 0.5f) {
                    // Quadratic ease-in-out: 0.25 gives 0.125 and 0.75 gives 0.875.
                    travel = travelTime * 2.0f * travelTime;
                } else {
                    travel = 1.0f - ((float) Math.pow(travelTime * -2.0f + 2.0f, 2)) / 2.0f;
                }
                float coreGlow = 0.45f * coreIn;
                float glow = h8.a_2.j(pulse * 0.15f
                        + (((float) Math.sin(LoaderAnimation.progress(time, 3.7f, 1.1f) * 3.1415927f)) * 0.55f + coreGlow), 0.0f,
                        1.0f);
                // Over its progress the ring grows from radius 5 to 70 and thins from width 5.5 to
                // 0.5. Its alpha peaks at 0.33 halfway and is 0 at both ends.
                float ringRadius = 65.0f * ringIn + 5.0f;
                float ringWidth = (1.0f - ringIn) * 5.0f + 0.5f;
                float ringAlpha = ((float) Math.sin(ringIn * 3.1415927f)) * 0.33f;
                LoaderIcons.drawBackground(canvas, lansalinMarkPalette, scale, fadeIn);
                LoaderIcons.drawCore(canvas, lansalinMarkPalette, scale, glow, coreIn);
                // Once settle reaches 1 the tile pass is skipped and only the overlay remains.
                if (settle < 1.0f) {
                    long head = LoaderAnimation.offsetAt(travel);
                    ListIterator listIterator = LoaderAnimation.dots.listIterator(0);
                    while (true) {
                        e1.b0_2 dotIterator = (e1.b0_2) listIterator;
                        if (!dotIterator.hasNext()) {
                            break;
                        }
                        LoaderDot dot = (LoaderDot) dotIterator.next();
                        int order = dot.order;
                        int column = dot.column;
                        int row = dot.row;
                        // Each tile starts 0.15 later than the one before it in order, so order 4
                        // starts at 0.6.
                        float start = order * 0.15f + 0.0f;
                        double back = LoaderAnimation.progress(time, start, 0.6f) - 1.0f;
                        // Back-style overshoot: drop is 0 at the start of the tile's progress,
                        // rises above 1 and ends at 1.
                        float overshoot = 2.70158f * ((float) Math.pow(back, 3)) + 1.0f;
                        float drop = ((float) Math.pow(back, 2)) * 1.70158f + overshoot;
                        float alpha = LoaderAnimation.ease(LoaderAnimation.progress(time, start, 0.27f));
                        float squash = ((float) Math.sin(LoaderAnimation.progress(time, start + 0.42000002f, 0.22200002f)
                                * 3.1415927f)) * 0.12f;
                        // Tiles that have not begun fading in are not drawn at all.
                        if (!(alpha <= 0.0f)) {
                            // A squash of 0.12 makes the tile 14.84 wide and 12.32 high.
                            float width = (squash * 0.5f + 1.0f) * 14.0f;
                            float height = (1.0f - squash) * 14.0f;
                            float[] positions = LoaderAnimation.keyframeSteps;
                            // At drop 0 the tile sits 13.75 units above its row.
                            float top = positions[row] - (1.0f - drop) * 13.75f;
                            // The x shift keeps a widened tile centred on its column, and tileY
                            // keeps its bottom edge at top + 14. Both then blend toward the target
                            // geometry by settle.
                            float tileX = HomeUiUtils.lerp(positions[column] - (width - 14.0f) / 2.0f, dot.targetX, settle);
                            float tileY = HomeUiUtils.lerp(14.0f - height + top, dot.targetY, settle);
                            float tileWidth = HomeUiUtils.lerp(width, dot.targetWidth, settle);
                            float tileHeight = HomeUiUtils.lerp(height, dot.targetHeight, settle);
                            float tileRadius = HomeUiUtils.lerp(3.25f, dot.targetRadius, settle);
                            float centerX = positions[column] + 7.0f;
                            float centerY = positions[row] + 7.0f;
                            // Takes the larger of two lights. One grows as the head nears the tile
                            // centre (1 minus distance over 28.75) and is scaled by trail. The
                            // other lights tiles within 5 units of the ring edge, around centre
                            // (40, 40), and is scaled by the ring alpha.
                            float highlight = Math.max(h8.a_2.j(1.0f
                                    - (float) Math.hypot(androidx.compose.ui.geometry.Offset.d(head) - centerX, androidx.compose.ui.geometry.Offset.e(head) - centerY) / 28.75f, 0.0f,
                                    1.0f) * trail,
                                    ringAlpha > 0.0f
                                    ? ringAlpha / 0.33f * h8.a_2.j(1.0f
                                    - Math.abs((float) Math.hypot(centerX - 40.0f, centerY - 40.0f) - ringRadius) / 5.0f, 0.0f,
                                    1.0f) : 0.0f);
                            long cellColor = lansalinMarkPalette.cell;
                            LoaderIcons.drawTile(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, new androidx.compose.ui.graphics.Color(cellColor), null, alpha, 256);
                            // Only the centre tile at column 2, row 2 gets the gradient layer,
                            // faded in with coreIn.
                            if (column == 2 && row == 2 && coreIn > 0.0f) {
                                androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
                                long topColor = n1.o0_2.q(lansalinMarkPalette.nodeTop, lansalinMarkPalette.nodeLitTop, glow);
                                colors[0] = new androidx.compose.ui.graphics.Color(topColor);
                                long bottomColor = n1.o0_2.q(lansalinMarkPalette.nodeBottom, lansalinMarkPalette.nodeLitBottom, glow);
                                colors[1] = new androidx.compose.ui.graphics.Color(bottomColor);
                                LoaderIcons.drawTile(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, androidx.compose.ui.graphics.Brush.Companion.m(kotlin.collections.ArraysKt.E(colors), tileY * scale, (tileY + tileHeight) * scale),
                                        null, null, alpha * coreIn, 384);
                            }
                            if (highlight > 0.0f) {
                                long highlightColor = androidx.compose.ui.graphics.Color.b(0.35f * highlight, bloom);
                                LoaderIcons.drawTile(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, new androidx.compose.ui.graphics.Color(highlightColor), null, alpha, 256);
                            }
                            // The border alpha falls to 0 as the tiles settle.
                            long borderColor = androidx.compose.ui.graphics.Color.b((1.0f - settle) * (highlight * 0.6f + 0.25f), lansalinMarkPalette.grid);
                            LoaderIcons.drawTile(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, null, new androidx.compose.ui.graphics.Color(borderColor), alpha, 128);
                        }
                    }
                }
                LoaderIcons.drawOverlay(canvas, lansalinMarkPalette, scale, glow, settle);
                if (!(ringAlpha <= 0.0f)) {
                    long ringColor = lansalinMarkPalette.bloom;
                    float center = scale * 40.0f;
                    androidx.compose.ui.graphics.drawscope.DrawScope.F(canvas, ringColor, ringRadius * scale, x1.c_2.a(center, center), ringAlpha, new androidx.compose.ui.graphics.drawscope.Stroke(ringWidth * scale, 0.0f, 0, 0, 30), 0,
                            96);
                }
                if (!(trail <= 0.0f)) {
                    // Draws from the oldest sample (step 10) toward the newest, each 0.024 of
                    // travel behind the head. Samples before the start of the path are skipped.
                    for (int step = 10; step > 0; step--) {
                        float stepValue = step;
                        float lagged = travel - 0.024f * stepValue;
                        if (!(lagged < 0.0f)) {
                            long point = LoaderAnimation.offsetAt(lagged);
                            long trailColor = lansalinMarkPalette.bloom;
                            // For steps 1 to 10 the size runs from 3.95 down to 1.25, so the 0.5
                            // floor is not reached with this step count.
                            float size = 4.25f - 0.3f * stepValue;
                            if (size < 0.5f) {
                                size = 0.5f;
                            }
                            float dotRadius = size * scale;
                            // Alpha is 0 for step 10 and 0.4275 × trail for step 1.
                            androidx.compose.ui.graphics.drawscope.DrawScope.F(canvas, trailColor, dotRadius, x1.c_2.a(androidx.compose.ui.geometry.Offset.d(point) * scale, androidx.compose.ui.geometry.Offset.e(point) * scale),
                                    (1.0f - stepValue / 10) * 0.475f * trail, null, 0, 112);
                        }
                    }
                    long headPoint = LoaderAnimation.offsetAt(travel);
                    long headCenter = x1.c_2.a(androidx.compose.ui.geometry.Offset.d(headPoint) * scale, androidx.compose.ui.geometry.Offset.e(headPoint) * scale);
                    float glowRadius = scale * 14.375f;
                    kotlin.Pair[] stops = new kotlin.Pair[3];
                    stops[0] = new kotlin.Pair(0.0f, new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.b(0.85f, bloom)));
                    stops[1] = new kotlin.Pair(0.5f, new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.b(0.3f, bloom)));
                    stops[2] = new kotlin.Pair(1.0f, new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.b(0.0f, bloom)));
                    // A radial glow of 14.375 units fades from 0.85 to 0 alpha, with a small dot
                    // in nodeTop drawn on top.
                    androidx.compose.ui.graphics.drawscope.DrawScope.n(canvas, androidx.compose.ui.graphics.Brush.Companion.l(stops, headCenter, glowRadius), glowRadius, headCenter, trail, 112);
                    androidx.compose.ui.graphics.drawscope.DrawScope.F(canvas, lansalinMarkPalette.nodeTop, scale * 2.0f, headCenter, trail, null, 0, 112);
                }
                break;
            }
            case 20: {
                LansalinFolderContent lansalinFolderContent = (LansalinFolderContent) this.first;
                androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.second;
                List list = (List) obj;
                // The list is pushed only while no folder content is present.
                if (lansalinFolderContent == null) {
                    listState.setValue(list);
                }
                break;
            }
            case 21: {
                String selectedId = (String) this.first;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.second;
                Set ids = (Set) obj;
                // The selection is updated only when its id is still among the given ids.
                if (selectedId != null && ids.contains(selectedId)) {
                    selectionState.setValue(selectedId);
                }
                break;
            }
            case 22: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                UiMarker2 marker = (UiMarker2) this.second;
                Boolean checked = (Boolean) obj;
                // The marker must be a ThreadData; any other marker type throws here.
                callback.g(((ThreadData) marker).message.id(), checked);
                break;
            }
            case 23: {
                Application application = (Application) this.first;
                SessionState sessionState = (SessionState) this.second;
                ThemeMode themeMode = (ThemeMode) obj;
                q8.a0_2.t(kotlin.collections.CollectionsKt.l(application).l, null, null, new androidx.lifecycle.m0_2(sessionState, themeMode, null, 12), 3);
                break;
            }
            case 24: {
                MailViewModel mailViewModel = (MailViewModel) this.first;
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState pendingAttachment = (androidx.compose.runtime.MutableState) this.second;
                // The pending attachment is cleared before any check, so a cancelled pick with a
                // null uri also drops it.
                LansalinAttachment lansalinAttachment = (LansalinAttachment) pendingAttachment.getValue();
                pendingAttachment.setValue(null);
                if (uri != null && lansalinAttachment != null) {
                    OpenMessage openMessage = (OpenMessage) mailViewModel.mailState.getValue();
                    if (openMessage != null) {
                        String messageId = openMessage.messageId;
                        // The attachment id is read as an index into the selection list; an id
                        // that yields no number stops the save.
                        Number partIndex = kotlin.text.StringsKt.Q(lansalinAttachment.id);
                        if (partIndex != null) {
                            EmailBodyPart emailBodyPart = (EmailBodyPart) kotlin.collections.CollectionsKt.g0(partIndex.intValue(), (List) mailViewModel.selection);
                            if (emailBodyPart != null) {
                                kotlin.Pair parsedKey = mailViewModel.parseAccountKey(openMessage.messageId);
                                if (parsedKey != null) {
                                    AccountCredentials accountCredentials = (AccountCredentials) parsedKey.g;
                                    String messageKey = (String) parsedKey.h;
                                    Application application = mailViewModel.getApplication();
                                    // The status text is set before the save coroutine starts.
                                    mailViewModel.setSelectedFolder(messageId, "Saving " + lansalinAttachment.name + "…");
                                    q8.a0_2.t(androidx.lifecycle.z0_2.j(mailViewModel), null, null, new MailActionCoroutine2(mailViewModel, accountCredentials, emailBodyPart, messageKey, messageId, lansalinAttachment, application, uri, null), 3);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 25: {
                SyncViewModel syncViewModel = (SyncViewModel) this.first;
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState pendingEvent = (androidx.compose.runtime.MutableState) this.second;
                // The pending event is cleared before any check, as with attachments.
                LansalinEvent lansalinEvent = (LansalinEvent) pendingEvent.getValue();
                pendingEvent.setValue(null);
                // Once set, the flag blocks later starts until something clears it. An event id
                // that fails the n0 check launches nothing.
                if (uri != null && lansalinEvent != null && !syncViewModel.contactsSyncing) {
                    String calendarId = (String) syncViewModel.selectedCalendar.getValue();
                    if (calendarId != null) {
                        String eventId = (String) EventHandles.split(lansalinEvent.handle).g;
                        if (!kotlin.text.StringsKt.n0(eventId)) {
                            syncViewModel.contactsSyncing = true;
                            q8.a0_2.t(androidx.lifecycle.z0_2.j(syncViewModel), null, null, new LansalinCoroutine(syncViewModel, calendarId, eventId, syncViewModel.getApplication(), uri, null), 3);
                        }
                    }
                }
                break;
            }
            case 26: {
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.first;
                androidx.compose.runtime.MutableState pendingEvent = (androidx.compose.runtime.MutableState) this.second;
                LansalinEvent lansalinEvent = (LansalinEvent) obj;
                pendingEvent.setValue(lansalinEvent);
                launcher.z(new String[]{"*/*"});
                break;
            }
            case 27: {
                AccountCredentials accountCredentials = (AccountCredentials) this.first;
                ImapConnection imapConnection = (ImapConnection) obj;
                ArrayList folders = imapConnection.listFolders();
                ArrayList mailboxes = new ArrayList<>(kotlin.collections.CollectionsKt.Q(folders, 10));
                int index = 0;
                for (Object item : folders) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.P();
                        throw null;
                    }
                    ImapFolder imapFolder = (ImapFolder) item;
                    String accountId = accountCredentials.id;
                    String path = imapFolder.path;
                    String name = imapFolder.name;
                    String role = imapFolder.role;
                    // The sort key is roleRank × 1000 + list position, so role groups come first
                    // and listing order holds inside each group. Rank 2 at position 5 gives 2005;
                    // past 1000 folders, groups would overlap.
                    mailboxes.add(new MailboxEntity((ConnectionPool.roleRank(role) * 1000) + index, accountId, path, name, role));
                    index = nextIndex;
                }
                return mailboxes;
            }
            case 28: {
                // Notify once if any watched account reports Email changes.
                Set accountIds = (Set) this.first;
                kotlin.jvm.functions.Function0 onEmailChanged = (kotlin.jvm.functions.Function0) this.second;
                StateChange change = (StateChange) obj;
                // The callback fires at most once per change, on the first account whose changes
                // include "Email".
                if (!accountIds.isEmpty()) {
                    Iterator it = accountIds.iterator();
                    while (it.hasNext()) {
                        String accountId = (String) it.next();
                        Map map = (Map) change.changed.get(accountId);
                        if (map != null && map.containsKey("Email")) {
                            onEmailChanged.a();
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                Boolean checked = (Boolean) obj;
                // Passes second and the checked value straight to the callback.
                callback.g(this.second, checked);
                break;
            }
        }
        return unit;
    }
}
