/*
 * Bundles many small callbacks into one Function1, choosing the behaviour by the integer variant
 * and reading up to three captured objects from first, second and third. Each branch casts its
 * captures and its argument to the types it expects, so the variant and the objects given to the
 * constructor must match; a mismatch only shows up as a ClassCastException when invoke runs. The
 * branches cover pointer drags, focus tracking, background drawing, accessibility semantics,
 * folder and filter picks, IMAP status collection, a memoised key lookup, account and settings
 * toggles, JSON building and stale-folder cleanup. Several branches hand off to a coroutine or a
 * separate callable instead of doing the work inline.
 */
package app.intent;

import androidx.compose.foundation.lazy.LazyListState;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.lansalin.AppOutlines;
import androidx.lifecycle.z0_2;

import account.AccountCredentials;
import account.AccountStore;

import app.agenda.AttachmentOpener;
import app.agenda.MailViewModel;
import app.lansalin.R;
import app.lansalin.connect.FocusedFieldHolder;
import app.lansalin.connect.PrefetchLambda;
import app.lansalin.connect.TaskLambda;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.FolderRow;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.ListSupplier;
import app.lansalin.ui.MailActionCoroutine;
import app.lansalin.ui.MailboxSyncCoroutine;
import app.lansalin.ui.OpenMessage;
import app.lansalin.util.BaseDataDecoder;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapFolder;
import app.mail.mime.ImapMailboxStatus;
import app.mail.sync.ConnectionPool;
import app.mail.sync.MailRepository;
import app.sync.RequesterRegistry;
import app.theme.AuroraBlob;
import app.theme.LansalinColors;

import kotlinx.serialization.json.JsonObjectBuilder;

import events.AccountEvents;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import models.ContactCardWrite;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.Color;

import shared.PushUtils;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class MultiLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own case, and any other value falls
     * through to the default stale-folder branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the variant at 8 and stores the completeness flag, the flag set and the status map in
     * the slots case 8 reads them from.
     */
    public MultiLambda(ConnectionPool pool, Ref.BooleanRef complete, TreeSet flags, LinkedHashMap statuses) {
        this.variant = 8;
        this.first = complete;
        this.second = flags;
        this.third = statuses;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that break fall through to the final Unit return. Cases 7, 9 and 13 return
        // whatever their delegate or lookup yields.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                float floatValue = ((Number) ((androidx.compose.animation.core.Animatable) this.first).d()).floatValue();
                float offsetY = androidx.compose.ui.geometry.Offset.d(androidx.compose.ui.input.pointer.PointerEventKt.g(change, false));
                // Adds the drag delta taken from the change to the Animatable's current value and
                // clamps the sum to plus or minus the int state. For example, a value of 40 with a
                // drag of 30 and a bound of 50 gives 70, which is clamped to 50.
                float target = RangesKt.coerceIn(offsetY + floatValue, -((float) ((MutableIntState) this.third).h()), (float) ((MutableIntState) this.third).h());
                // The target is computed before launching, so the snap task receives a fixed value
                // rather than reading the animation again.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimatableSnapTask((androidx.compose.animation.core.Animatable) this.first, target, null));
                change.a();
                break;
            case 1:
                androidx.compose.ui.focus.FocusStateImpl focusState = (androidx.compose.ui.focus.FocusStateImpl) obj;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                // On gaining focus, records this field's registry as the focused one and launches
                // TaskLambda. On losing focus, it clears the holder only if this field is still
                // the recorded one, so a blur that arrives after another field has taken focus
                // leaves that newer entry intact.
                if (focusState.b()) {
                    ((FocusedFieldHolder) this.first).focused.setValue((RequesterRegistry) this.second);
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) this.third, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskLambda(0, (FocusedFieldHolder) this.first, null));
                } else if (((RequesterRegistry) ((FocusedFieldHolder) this.first).focused.getValue()) == ((RequesterRegistry) this.second)) {
                    ((FocusedFieldHolder) this.first).focused.setValue(null);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                List gradientColors = (List) this.first;
                // A null gradient list falls back to a solid fill in the theme background colour,
                // and the blobs are then drawn over either fill.
                if (gradientColors != null) {
                    androidx.compose.ui.graphics.drawscope.DrawScope.v0(drawScope, new LinearGradient(gradientColors, null, 0L, 9187343241974906880L), 0L, 0L, 0.0F, null, 0, 126);
                } else {
                    androidx.compose.ui.graphics.drawscope.DrawScope.l(drawScope, ((LansalinColors) this.second).background, 0L, 0L, 0.0F, 126);
                }
                // Blob x, y and radius are fractions scaled by the draw size. For example, a
                // radius of 0.5 on an area whose Size.d is 400 gives 200, and the brush is built
                // from the blob colour and Color.f around the same centre.
                for (AuroraBlob auroraBlob : (List<AuroraBlob>) this.third) {
                    float radius = androidx.compose.ui.geometry.Size.d(drawScope.f()) * auroraBlob.radius;
                    androidx.compose.ui.graphics.drawscope.DrawScope.n(drawScope, androidx.compose.ui.graphics.Brush.Companion.k(kotlin.collections.ArraysKt.asList(new Color[]{new Color(auroraBlob.color), new Color(Color.f)}), x1.c_2.a(androidx.compose.ui.geometry.Size.d(drawScope.f()) * auroraBlob.x, androidx.compose.ui.geometry.Size.b(drawScope.f()) * auroraBlob.y), radius), radius, x1.c_2.a(androidx.compose.ui.geometry.Size.d(drawScope.f()) * auroraBlob.x, androidx.compose.ui.geometry.Size.b(drawScope.f()) * auroraBlob.y), 0.0F, 120);
                }
                return Unit.INSTANCE;
            case 3:
                Character character = (Character) obj;
                character.getClass();
                Integer index = (Integer) ((Map) this.first).get(character);
                // Characters missing from the map are ignored. A hit launches MailboxSyncCoroutine
                // with the mapped index and the list state.
                if (index != null) {
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MailboxSyncCoroutine((LazyListState) this.third, index.intValue(), null, 0));
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.animation.core.AnimationScope animationScope = (androidx.compose.animation.core.AnimationScope) obj;
                Intrinsics.checkNotNullParameter(animationScope, "$this$animateDecay");
                ParcelableSnapshotMutableState valueState = animationScope.e;
                // The decay scope exposes an absolute value, so the per-frame delta is the new
                // value minus the one saved in the first FloatRef. For example, a previous value
                // of 100 and a current value of 112 give 12.
                float delta = ((Number) valueState.getValue()).floatValue() - ((Ref.FloatRef) this.first).element;
                float consumed = ((PressGestureScopeImpl) this.second).a(delta);
                ((Ref.FloatRef) this.first).element = ((Number) valueState.getValue()).floatValue();
                ((Ref.FloatRef) this.third).element = ((Number) animationScope.a.b.j(animationScope.f)).floatValue();
                // If the gesture scope consumed less than the delta by more than half a unit,
                // animationScope.a() is called. For example, a delta of 12 with 10 consumed leaves
                // 2.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.a();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.semantics.SemanticsConfiguration semantics = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.f(semantics, 0);
                // The open action's label is "Open " followed by the folder name, and its
                // ListSupplier wraps the third callback.
                String openLabel = AppOutlines.concat("Open ", ((FolderRow) this.first).folder.name);
                ListSupplier listSupplier = new ListSupplier(0, (Function0) this.third);
                semantics.b(androidx.compose.ui.semantics.SemanticsActions.b, new androidx.compose.ui.semantics.AccessibilityAction(openLabel, listSupplier));
                Function0 folderActions = (Function0) this.second;
                // The folder actions entry is added only when a second callback was captured.
                if (folderActions != null) {
                    ListSupplier actionsSupplier = new ListSupplier(1, folderActions);
                    semantics.b(androidx.compose.ui.semantics.SemanticsActions.c, new androidx.compose.ui.semantics.AccessibilityAction("Folder actions", actionsSupplier));
                }
                return Unit.INSTANCE;
            case 6:
                LansalinFolder lansalinFolder = (LansalinFolder) obj;
                Intrinsics.checkNotNullParameter(lansalinFolder, "folder");
                ((MutableState) this.third).setValue(null);
                ((Function2) this.first).invoke(r7.d0_2.B((String) this.second), lansalinFolder.id);
                break;
            case 7:
                return new app.agenda.SaveAttachmentAction(this.first, this.second, this.third).invoke(obj);
            case 8:
                ImapConnection imapConnection = (ImapConnection) obj;
                Intrinsics.checkNotNullParameter(imapConnection, "session");
                // Asks for the status of every listed folder. A folder whose status call throws is
                // treated the same as one with no status.
                Iterator folders = imapConnection.listFolders().iterator();
                while (folders.hasNext()) {
                    ImapFolder imapFolder = (ImapFolder) folders.next();
                    Object statusResult;
                    try {
                        statusResult = ImapConnection.fetchStatus(imapConnection, imapFolder.name, null, 6);
                    } catch (Throwable error) {
                        statusResult = ResultKt.createFailure(error);
                    }
                    // A captured failure becomes null, so the cast below yields a null status
                    // instead of throwing.
                    if (statusResult instanceof Result.Failure) {
                        statusResult = null;
                    }
                    ImapMailboxStatus imapMailboxStatus = (ImapMailboxStatus) statusResult;
                    List flags = imapMailboxStatus != null ? imapMailboxStatus.flags : null;
                    // Any folder without flags, including failed lookups, sets the shared flag to
                    // false. Nothing here sets it back to true, so it ends up true only if every
                    // folder returned flags.
                    if (flags == null) {
                        ((Ref.BooleanRef) this.first).element = false;
                    } else {
                        // The TreeSet holds the sorted union of flags from all folders, without
                        // duplicates.
                        CollectionsKt.addAll((TreeSet) this.second, flags);
                    }
                    // Only folders with a status get a map entry, and a later folder with the same
                    // name overwrites the earlier one.
                    if (imapMailboxStatus != null) {
                        ((Map) this.third).put(imapFolder.name, imapMailboxStatus.syncState);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                Object cached = ((HashMap) this.first).get(id);
                // Memoises per id. A miss builds the key as third plus ':' plus id (for example,
                // prefix acct and id 42 give acct:42), asks the repository, and caches the Boolean
                // result.
                if (cached == null) {
                    StringBuilder key = new StringBuilder();
                    key.append((String) this.third);
                    key.append(':');
                    key.append(id);
                    cached = ((MailRepository) this.second).isKeySet(key.toString());
                    ((HashMap) this.first).put(id, cached);
                }
                return (Boolean) cached;
            case 10:
                FilterRule filterRule = (FilterRule) obj;
                Intrinsics.checkNotNullParameter(filterRule, "it");
                ((Function2) this.first).invoke((Integer) this.second, filterRule);
                ((MutableState) this.third).setValue(null);
                break;
            case 11:
                new app.lansalin.settings.BackupExportResult(this.first, this.second, this.third).invoke(obj);
                break;
            case 12:
                StoredAccount storedAccount = (StoredAccount) this.first;
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.second;
                String accountId = (String) this.third;
                boolean syncEnabled = (Boolean) obj;
                // Enabling sync on an account whose interval is 0 opens the account instead of
                // changing its state. Otherwise the record is reread and saved with the switch
                // value, its stored interval and the captured syncOption, and nothing happens if
                // the account no longer exists.
                if (syncEnabled && storedAccount.syncInterval == 0L) {
                    accountsViewModel.openAccount(null, accountId);
                } else {
                    boolean syncOption = storedAccount.syncOption;
                    StoredAccount currentAccount = accountsViewModel.accountRepository.findAccount(accountId);
                    if (currentAccount != null) {
                        accountsViewModel.accountRepository.setSyncState(accountId, syncEnabled, currentAccount.syncInterval, syncOption);
                        accountsViewModel.refreshSelectedIdentity();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Moved to settings/AccountNotificationsToggle (the account page's notifications switch).
                return new app.lansalin.settings.AccountNotificationsToggle(this.first, this.second, this.third).invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                State senderState = (MutableState) this.second;
                // Blank input is ignored. A non-blank sender is passed to MailActionCoroutine in
                // the view model's scope, and the third state is then set to false.
                if (!StringsKt.isBlank((String) senderState.getValue())) {
                    String sender = (String) senderState.getValue();
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                    settingsViewModel.getClass();
                    Intrinsics.checkNotNullParameter(sender, "sender");
                    kotlinx.coroutines.BuildersKt.launch(z0_2.j(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MailActionCoroutine(settingsViewModel, sender, true, null, 4));
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 15:
                SettingsViewModel settingsOwner = (SettingsViewModel) this.first;
                boolean enable = ((Boolean) obj).booleanValue();
                Context context = (Context) this.second;
                if (enable) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // When the check returns 0, the action runs immediately. Otherwise the
                    // launcher requests READ_CONTACTS and nothing else happens here. Disabling
                    // never asks for the permission.
                    if (l5.s_2.l(context, "android.permission.READ_CONTACTS") == 0) {
                        settingsOwner.launchAction(true);
                    } else {
                        androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.third;
                        permissionLauncher.z("android.permission.READ_CONTACTS");
                    }
                } else {
                    settingsOwner.launchAction(false);
                }
                return Unit.INSTANCE;
            case 16:
                // Writes a nested JSON value under the key held in first, built by the settings
                // MultiLambda variant 8 from the captured set and contact card.
                BaseDataDecoder.putJsonObjectValue((JsonObjectBuilder) obj, (String) this.first, new app.lansalin.settings.MultiLambda(8, (Set) this.second, (ContactCardWrite) this.third));
                break;
            default:
                // Any unlisted variant lands here. The stale folder is first deselected for the
                // account, and then AccountEvents is notified using the captured context.
                String staleId = (String) obj;
                Intrinsics.checkNotNullParameter(staleId, "staleId");
                ((AccountStore) this.first).setFolderSelected(((AccountCredentials) this.second).accountId, staleId, false);
                AccountEvents.onFolderStale((Context) this.third, ((AccountCredentials) this.second).accountId, staleId);
                break;
        }
        return Unit.INSTANCE;
    }
}
