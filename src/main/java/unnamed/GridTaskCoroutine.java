/*
 * Runs one of 23 suspendable bodies, chosen by the variant byte, over up to three captured objects
 * held in subject, first and second. The constructors store the variant and the captures. r builds
 * a fresh instance of the same variant bound to a new continuation; for variants 14 to 16 it also
 * puts r's own object argument into subject. g calls r and then t with Unit. The bodies in t
 * update MutableState-backed UI state, probe servers over HTTP, write files through the content
 * resolver, and trim the attachment cache, while any Throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.Uri;
import android.util.Log;

import app.lansalin.core.data.settings.MailTag;
import app.lansalin.core.data.settings.MailTagSerializers;
import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.push.BootReceiver;

import java.io.File;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// One coroutine body per variant; the fields hold the values captured for that variant.
public final class GridTaskCoroutine extends ey4 implements Function2 {

  /**
   * Selects the body in g, r and t; 0 to 21 have their own branches, and any other value falls to
   * the default branch, which r rebuilds as 22 so later copies stay in that branch.
   */
  public final byte variant;
  /**
   * Not final because r assigns it after construction for variants 14, 15 and 16, where it
   * receives the object passed to r; the four-argument constructor leaves it null until then. For
   * variant 11 it holds the Uri.
   */
  public Object subject;
  /**
   * Capture whose type depends on the variant; r and t cast it per branch, so a wrong type fails
   * with ClassCastException when r copies the instance.
   */
  public final Object first;
  public final Object second;

  /**
   * Fixes the variant at 11 with a different argument order from the five-argument constructor:
   * the Application goes to first, the Uri to subject and the bytes to second, which is why r's
   * case 11 calls this constructor.
   */
  public GridTaskCoroutine(Application application, Uri uri, byte[] bArr, he0 continuation) {
    super(2, continuation);
    this.variant = 11;
    this.first = application;
    this.subject = uri;
    this.second = bArr;
  }

  /**
   * Leaves subject unset; r uses this constructor for variants 14, 15 and 16 and then stores its
   * object argument in subject.
   */
  public GridTaskCoroutine(Object obj, Object obj2, he0 continuation, byte b) {
    super(2, continuation);
    this.variant = b;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Stores its first three arguments in subject, first and second in that order.
   */
  public GridTaskCoroutine(Object obj, Object obj2, Object obj3, he0 continuation, byte b) {
    super(2, continuation);
    this.variant = b;
    this.subject = obj;
    this.first = obj2;
    this.second = obj3;
  }

  @Override
  public final Object g(Object obj, Object obj2) {
    he0 continuation = (he0) obj2;
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        GridTaskCoroutine gridTaskCoroutine = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine.t(unit);
        return unit;
      case 1:
        GridTaskCoroutine gridTaskCoroutine2 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine2.t(unit);
        return unit;
      case 2:
        GridTaskCoroutine gridTaskCoroutine3 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine3.t(unit);
        return unit;
      case 3:
      case 14:
      case 15:
      case 21:
        // Shared path for the bodies whose result matters to the caller, so t's return value is
        // passed on instead of Unit.
        return ((GridTaskCoroutine) r(continuation, (of0) obj)).t(unit);
      case 4:
        GridTaskCoroutine gridTaskCoroutine4 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine4.t(unit);
        return unit;
      case 5:
        GridTaskCoroutine gridTaskCoroutine5 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine5.t(unit);
        return unit;
      case 6:
        GridTaskCoroutine gridTaskCoroutine6 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine6.t(unit);
        return unit;
      case 7:
        GridTaskCoroutine gridTaskCoroutine7 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine7.t(unit);
        return unit;
      case 8:
        GridTaskCoroutine gridTaskCoroutine8 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine8.t(unit);
        return unit;
      case 9:
        return ((GridTaskCoroutine) r(continuation, (of0) obj)).t(unit);
      case 10:
        GridTaskCoroutine gridTaskCoroutine9 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine9.t(unit);
        return unit;
      case 11:
      case 17:
      case 18:
        GridTaskCoroutine gridTaskCoroutine10 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine10.t(unit);
        return unit;
      case 12:
        GridTaskCoroutine gridTaskCoroutine11 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine11.t(unit);
        return unit;
      case 13:
        GridTaskCoroutine gridTaskCoroutine12 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine12.t(unit);
        return unit;
      case 16:
        // Variant 16 casts the receiver to uc3, not of0, because its body uses that object as the
        // preferences it writes to.
        GridTaskCoroutine gridTaskCoroutine13 = (GridTaskCoroutine) r((he0) obj2, (uc3) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine13.t(unit);
        return unit;
      case 19:
        GridTaskCoroutine gridTaskCoroutine14 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine14.t(unit);
        return unit;
      case 20:
        GridTaskCoroutine gridTaskCoroutine15 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine15.t(unit);
        return unit;
      default:
        GridTaskCoroutine gridTaskCoroutine16 = (GridTaskCoroutine) r((he0) obj2, (of0) obj);
        unit = Unit.INSTANCE;
        gridTaskCoroutine16.t(unit);
        return unit;
    }
  }

  @Override
  public final he0 r(he0 continuation, Object obj) {
    byte b = this.variant;
    Object obj2 = this.second;
    Object obj3 = this.first;
    switch (b) {
      case 0:
        return new GridTaskCoroutine((BootReceiver) this.subject, (Application) obj3, (BroadcastReceiver.PendingResult) obj2, continuation, (byte) 0);
      case 1:
        return new GridTaskCoroutine((ConnectViewModel) this.subject, (wf1) obj3, (MutableState) obj2, continuation, (byte) 1);
      case 2:
        return new GridTaskCoroutine((MutableState) this.subject, (MutableState) obj3, (MutableState) obj2, continuation, (byte) 2);
      case 3:
        return new GridTaskCoroutine((String) this.subject, (RemoteKey) obj3, (DavClient) obj2, continuation, (byte) 3);
      case 4:
        return new GridTaskCoroutine((MutableState) this.subject, (ju0) obj3, (ks4) obj2, continuation, (byte) 4);
      case 5:
        return new GridTaskCoroutine((SyncStatus) this.subject, (wf1) obj3, (MutableState) obj2, continuation, (byte) 5);
      case 6:
        return new GridTaskCoroutine((MutableState) this.subject, (ou4) obj3, (MutableState) obj2, continuation, (byte) 6);
      case 7:
        return new GridTaskCoroutine((LocalDate) this.subject, (MutableState) obj3, (MutableState) obj2, continuation, (byte) 7);
      case 8:
        return new GridTaskCoroutine((xb1) this.subject, (zs4) obj3, (MutableState) obj2, continuation, (byte) 8);
      case 9:
        return new GridTaskCoroutine((AttachmentStager) this.subject, (String) obj3, (byte[]) obj2, continuation, (byte) 9);
      case 10:
        return new GridTaskCoroutine((MailViewModel) this.subject, (String) obj3, (DavSyncViewModel) obj2, continuation, (byte) 10);
      case 11:
        // Uses the dedicated variant-11 constructor, so first is passed before subject here.
        return new GridTaskCoroutine((Application) obj3, (Uri) this.subject, (byte[]) obj2, continuation);
      case 12:
        return new GridTaskCoroutine((MutableState) this.subject, (HandlerRef) obj3, (Releasable) obj2, continuation, (byte) 12);
      case 13:
        return new GridTaskCoroutine((SessionStore) this.subject, (MutableState) obj3, (wf1) obj2, continuation, (byte) 13);
      case 14:
        // Variants 14 to 16 take subject from obj rather than copying this.subject, so each
        // invocation sees its own receiver.
        GridTaskCoroutine gridTaskCoroutine = new GridTaskCoroutine((qu3) obj3, (f25) obj2, continuation, (byte) 14);
        gridTaskCoroutine.subject = obj;
        return gridTaskCoroutine;
      case 15:
        GridTaskCoroutine gridTaskCoroutine2 = new GridTaskCoroutine((String) obj3, (OAuthScope) obj2, continuation, (byte) 15);
        gridTaskCoroutine2.subject = obj;
        return gridTaskCoroutine2;
      case 16:
        GridTaskCoroutine gridTaskCoroutine3 = new GridTaskCoroutine((List) obj3, (MailTag) obj2, continuation, (byte) 16);
        gridTaskCoroutine3.subject = obj;
        return gridTaskCoroutine3;
      case 17:
        return new GridTaskCoroutine((wf1) this.subject, (wf1) obj3, (MutableState) obj2, continuation, (byte) 17);
      case 18:
        return new GridTaskCoroutine((MutableState) this.subject, (MailSyncContext) obj3, (hg1) obj2, continuation, (byte) 18);
      case 19:
        return new GridTaskCoroutine((wf1) this.subject, (MutableState) obj3, (MutableState) obj2, continuation, (byte) 19);
      case 20:
        return new GridTaskCoroutine((SettingsStore) this.subject, (Uri) obj3, (String) obj2, continuation, (byte) 20);
      case 21:
        return new GridTaskCoroutine((CacheCalculator) this.subject, (String) obj3, (byte[]) obj2, continuation, (byte) 21);
      default:
        // Any variant not matched above is rebuilt as 22.
        return new GridTaskCoroutine((v24) this.subject, (p8) obj3, (z65) obj2, continuation, (byte) 22);
    }
  }

  @Override
  public final Object t(Object obj) {
    // The outer try catches every Throwable and throws it again through rethrow, so checked
    // exceptions from the bodies leave t unchanged.
    try {
      // These three constants feed the close decision in cases 5 and 19.
      SyncState leave = SyncState.LEAVE;
      SyncState stay = SyncState.STAY;
      SyncState waitState = SyncState.WAIT;
      // Stays null unless the default branch finds a non-null snapshot from e24.g.
      hg1 observer = null;
      Unit unit = Unit.INSTANCE;
      // Used only by case 18 to hold the outcome after the instanceof check.
      Object obj2 = null;
      switch (this.variant) {
        case 0: {
          BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.second;
          // Each body first passes the resumed value to s14.B before doing its own work.
          s14.B(obj);
          try {
            try {
              // A failure here is only logged, so the broadcast is still completed below.
              BootReceiver.startPushOnBoot((Application) this.first);
            } catch (Throwable th) {
              Log.w("BootReceiver", "Push restart failed at boot; fallback poll carries delivery", th);
            }
          } finally {
            // In finally so the pending broadcast is finished even when startPushOnBoot or the
            // logging call throws.
            pendingResult.finish();
          }
          return unit;
        }
        case 1:
          s14.B(obj);
          // Only while the sign-in state is a SigningInState: the form text is set to "", the
          // error to null, and then first is invoked.
          if ((SignInState) ((MutableState) this.second).getValue() instanceof SigningInState) {
            app.mail.sync.Command command = ((ConnectViewModel) this.subject).form;
            ((ru4) command.text).j(null, "");
            ((ru4) command.error).i(null);
            ((wf1) this.first).a();
          }
          return unit;
        case 2: {
          MutableState appliedState = (MutableState) this.first;
          MutableState settingsState = (MutableState) this.second;
          s14.B(obj);
          // Applies detected endpoints at most once per setup id: appliedState keeps the id last
          // applied, and a state whose id already matches is skipped. A null setupState does
          // nothing.
          SetupState setupState = (SetupState) ((MutableState) this.subject).getValue();
          if (setupState != null && !setupState.id.equals((String) appliedState.getValue())) {
            ServerSettings serverSettings = (ServerSettings) settingsState.getValue();
            app.lansalin.connect.ImapEndpoints imapEndpoints = setupState.endpoints;
            // Fill empty host fields from the detected endpoints; the last argument is the default-argument mask.
            if (serverSettings.imapHost == null) {
              String str = imapEndpoints.imapHost;
              Integer numValueOf = imapEndpoints.imapPort;
              // The incoming side is filled only when both host and port were detected. A port of
              // 993, for example, becomes the string "993", with TLS as the security mode.
              if (dw4.g0(serverSettings.incomingHost) && str != null && numValueOf != null) {
                serverSettings = ServerSettings.copy(serverSettings, str, String.valueOf(numValueOf.intValue()), SecurityMode.TLS, null, null, null, 483);
              }
              String str2 = imapEndpoints.smtpHost;
              Integer numValueOf2 = imapEndpoints.smtpPort;
              // The outgoing security mode follows smtpImplicitTls: true gives TLS and false gives
              // STARTTLS.
              if (dw4.g0(serverSettings.outgoingHost) && str2 != null && numValueOf2 != null) {
                serverSettings = ServerSettings.copy(serverSettings, null, null, null, str2, String.valueOf(numValueOf2.intValue()), imapEndpoints.smtpImplicitTls ? SecurityMode.TLS : SecurityMode.STARTTLS, 287);
              }
            }
            // State and the applied id are written only when a copy changed something; otherwise
            // the id is not recorded, and a later run with the same id checks again.
            if (!serverSettings.equals((ServerSettings) settingsState.getValue())) {
              settingsState.setValue(serverSettings);
              appliedState.setValue(setupState.id);
            }
          }
          return unit;
        }
        case 3: {
          s14.B(obj);
          String str3 = (String) this.subject;
          d92 parsedUrl = null;
          // A parse failure is caught here and leaves parsedUrl null, which becomes an
          // HttpException naming the URL text.
          try {
            c92 urlBuilder = new c92();
            urlBuilder.e(null, str3);
            parsedUrl = urlBuilder.c();
          } catch (IllegalArgumentException unused) {
          }
          if (parsedUrl == null) {
            throw new HttpException("Bad URL: ".concat(str3));
          }
          // Builds a bodiless OPTIONS request carrying the Authorization value from the RemoteKey
          // capture, sent through executeWithRedirects.
          vn requestBuilder = new vn((byte) 8);
          requestBuilder.a = parsedUrl;
          requestBuilder.r("OPTIONS", null);
          requestBuilder.n("Authorization", ((RemoteKey) this.first).authorization());
          fj request = new fj(requestBuilder);
          DavClient davClient = (DavClient) this.second;
          s44 response = davClient.executeWithRedirects(request);
          Boolean supported;
          try {
            // Looks for calendar-managed-attachments among the comma-separated DAV header values.
            boolean z = false;
            // When response.v is false the result is false and no DAV header is read.
            if (response.v) {
              // Every DAV header value is split on commas, so "1, 2, calendar-managed-attachments"
              // gives three tokens; the scan stops at the first token that lw4.N matches.
              Iterable<String> headerValues = (Iterable<String>) response.l.b("DAV");
              ArrayList arrayList = new ArrayList();
              Iterator<String> it = headerValues.iterator();
              while (it.hasNext()) {
                a30.D0(arrayList, dw4.t0(it.next(), new char[]{','}, 0, 6));
              }
              if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                  if (lw4.N(dw4.C0((String) it2.next()).toString(), "calendar-managed-attachments", true)) {
                    z = true;
                    break;
                  }
                }
              }
            }
            supported = z;
          } catch (Throwable th) {
            // On failure the response and the Throwable go to gx.l before rethrowing; on the
            // normal path the response is closed after the answer is computed.
            gx.l(response, th);
            throw th;
          }
          response.close();
          return supported;
        }
        case 4: {
          s14.B(obj);
          // Each entry of the set is passed to navigator.b().c unless it already appears in the
          // list held by navigator.b().e.g or in disposing, so repeated runs do not add it twice.
          Set<ee3> entries = (Set<ee3>) ((MutableState) this.subject).getValue();
          qf3 navigator = (ju0) this.first;
          ks4 disposing = (ks4) this.second;
          for (ee3 entry : entries) {
            if (!((List) navigator.b().e.g.getValue()).contains(entry) && !disposing.contains(entry)) {
              navigator.b().c(entry);
            }
          }
          return unit;
        }
        case 5: {
          s14.B(obj);
          MutableState visibleState = (MutableState) this.second;
          // Acts only while the visible flag is true.
          if (((Boolean) visibleState.getValue()).booleanValue()) {
            SyncStatus syncStatus = (SyncStatus) this.subject;
            boolean z2 = syncStatus.inProgress;
            boolean z3 = syncStatus.saving;
            boolean z4 = syncStatus.error != null;
            // inProgress wins first and gives WAIT; otherwise an error gives STAY, saving gives
            // WAIT, and none of these gives LEAVE. For example, inProgress false with a non-null
            // error yields STAY.
            int iOrdinal = (!z2 ? z4 ? stay : z3 ? waitState : leave : waitState).ordinal();
            // Ordinal 0 changes nothing, ordinal 1 hides and then invokes first, ordinal 2 only
            // hides, and any other ordinal reaches noWhenBranchMatched and returns null.
            if (iOrdinal != 0) {
              if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                  app.util.WhenOutlines.noWhenBranchMatched();
                  return null;
                }
                visibleState.setValue(Boolean.FALSE);
              } else {
                visibleState.setValue(Boolean.FALSE);
                ((wf1) this.first).a();
              }
            }
          }
          return unit;
        }
        case 6:
          s14.B(obj);
          // Only when the subject flag is false and first holds a non-null date is that date
          // handed to the hg1 stored in second.
          if (!((Boolean) ((MutableState) this.subject).getValue()).booleanValue()) {
            LocalDate localDate = (LocalDate) ((ou4) this.first).getValue();
            if (localDate != null) {
              ((hg1) ((MutableState) this.second).getValue()).i(localDate);
            }
          }
          return unit;
        case 7: {
          MutableState monthState = (MutableState) this.second;
          MutableState selectedState = (MutableState) this.first;
          s14.B(obj);
          LocalDate localDate2 = (LocalDate) this.subject;
          // A null date or the date already selected changes nothing.
          if (localDate2 != null && !localDate2.equals((LocalDate) selectedState.getValue())) {
            selectedState.setValue(localDate2);
            // The month state moves only when the new date falls in another year-month: going from
            // the last day of one month to the first of the next changes both states, while a move
            // within a month changes only the selection.
            if (!wh2.k(YearMonth.from(localDate2), YearMonth.from((LocalDate) monthState.getValue()))) {
              monthState.setValue(localDate2);
            }
          }
          return unit;
        }
        case 8:
          s14.B(obj);
          // Only when second holds true: xb1.a runs on subject, then b is called on the controller
          // if one was captured.
          if (((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
            xb1.a((xb1) this.subject);
            zs4 controller = (zs4) this.first;
            if (controller != null) {
              ((ts0) controller).b();
            }
          }
          return unit;
        case 9: {
          s14.B(obj);
          // Stages files in the cache's outgoing directory, the same directory that case 21 sweeps
          // for files older than 30 days.
          File file = new File(((AttachmentStager) this.subject).context.getCacheDir(), "outgoing");
          file.mkdirs();
          // Slashes are replaced so the name cannot reach into subdirectories, for example
          // "a/b\c.pdf" becomes "a_b_c.pdf"; the nanoTime prefix keeps files with equal names
          // apart.
          String stagedName = ((String) this.first).replace('/', '_').replace('\\', '_');
          File file2 = new File(file, System.nanoTime() + "-" + stagedName);
          qg0.d0(file2, (byte[]) this.second);
          return file2;
        }
        case 10: {
          s14.B(obj);
          MailViewModel mailViewModel = (MailViewModel) this.subject;
          String str4 = (String) this.first;
          ru4 accountState = mailViewModel.accountId;
          // The mail state is reset only when the account id actually changes. The id is stored,
          // list, paging, selection, search, filter and tag state go back to empty or default
          // values, and each present ul2 job receives c(null).
          if (!wh2.k(accountState.getValue(), str4)) {
            accountState.j(null, str4);
            ul2 job = mailViewModel.loadJob;
            if (job != null) {
              job.c(null);
            }
            mailViewModel.selectedMessage.i(null);
            mailViewModel.messages = l31.g;
            mailViewModel.pageCursor = null;
            mailViewModel.pageQuery = null;
            ru4 loadingState = mailViewModel.loading;
            Boolean bool = Boolean.FALSE;
            loadingState.j(null, bool);
            ul2 job2 = mailViewModel.detailJob;
            if (job2 != null) {
              job2.c(null);
            }
            mailViewModel.detail.i(null);
            r31 empty = r31.g;
            ru4 selectedState = mailViewModel.selectedIds;
            selectedState.j(null, empty);
            ru4 expandedState = mailViewModel.expandedIds;
            expandedState.j(null, empty);
            ru4 refreshingState = mailViewModel.refreshing;
            refreshingState.j(null, bool);
            ru4 searchState = mailViewModel.searchText;
            searchState.j(null, "");
            ru4 filterState = mailViewModel.filter;
            filterState.j(null, FilterOptions.DEFAULT);
            ru4 tagState = mailViewModel.tagIds;
            tagState.j(null, empty);
            ul2 job3 = mailViewModel.tagJob;
            if (job3 != null) {
              job3.c(null);
            }
            mailViewModel.tagDetail.i(null);
          }
          DavSyncViewModel davSyncViewModel = (DavSyncViewModel) this.second;
          ru4 davAccountState = davSyncViewModel.accountId;
          // The DAV side is checked separately against its own account id, so one model can be
          // reset while the other is left alone; the selected date goes back to today.
          if (!wh2.k(davAccountState.getValue(), str4)) {
            davAccountState.j(null, str4);
            davSyncViewModel.selectedDate.i(LocalDate.now());
            ru4 davLoadingState = davSyncViewModel.loading;
            Boolean bool2 = Boolean.FALSE;
            davLoadingState.j(null, bool2);
            ru4 davRefreshingState = davSyncViewModel.refreshing;
            davRefreshingState.j(null, bool2);
            davSyncViewModel.events.i(null);
            davSyncViewModel.error.i(null);
          }
          return unit;
        }
        case 11: {
          s14.B(obj);
          // Mode "wt" opens the Uri for writing with truncation, so shorter data does not leave
          // old trailing bytes.
          OutputStream outputStreamOpenOutputStream = ((Application) this.first).getContentResolver().openOutputStream((Uri) this.subject, "wt");
          if (outputStreamOpenOutputStream != null) {
            try {
              outputStreamOpenOutputStream.write((byte[]) this.second);
            } catch (Throwable th) {
              // On a write failure the stream and the Throwable go to gx.l before rethrowing; a
              // successful write closes the stream and returns Unit.
              gx.l(outputStreamOpenOutputStream, th);
              throw th;
            }
            outputStreamOpenOutputStream.close();
            return unit;
          }
          // A null stream from the resolver ends in Preconditions.fail, and the body returns null.
          Preconditions.fail("no output stream");
          return null;
        }
        case 12: {
          HandlerRef handlerRef = (HandlerRef) this.first;
          s14.B(obj);
          // The handler is released only while the subject flag is false.
          if (!((Boolean) ((MutableState) this.subject).getValue()).booleanValue()) {
            handlerRef.release();
          }
          return unit;
        }
        case 13:
          s14.B(obj);
          SessionEffects.onChange((SessionStore) this.subject, (MutableState) this.first, (wf1) this.second);
          return unit;
        case 14: {
          s14.B(obj);
          of0 scope = (of0) this.subject;
          qu3 state = (qu3) this.first;
          f25 target = (f25) this.second;
          // Both ScopedCoroutine bodies share state and target and differ only in their variant
          // byte; each goes to na.S with rf0.UNDISPATCHED, first then second, and only the second
          // call's result is returned.
          ScopedCoroutine firstTask = new ScopedCoroutine(state, target, null, (byte) 1);
          rf0 start = rf0.UNDISPATCHED;
          na.S(scope, null, start, firstTask, 1);
          return na.S(scope, null, start, new ScopedCoroutine(state, target, null, (byte) 2), 1);
        }
        case 15: {
          s14.B(obj);
          vn requestBuilder2 = new vn((byte) 8);
          String str5 = (String) this.first;
          // Turns the entered server address into its OAuth discovery URL.
          String string = dw4.C0(str5).toString();
          // An empty address skips the rewriting and is requested as is.
          if (string.length() != 0) {
            if (!lw4.S(string, "http://", false) && !lw4.S(string, "https://", false)) {
              string = "https://".concat(string);
            }
            string = dw4.o0(dw4.o0(string, "/"), "/.well-known/jmap");
            if (!lw4.M(string, "/.well-known/oauth-authorization-server", false)) {
              string = string.concat("/.well-known/oauth-authorization-server");
            }
          }
          requestBuilder2.y(string);
          requestBuilder2.n("Accept", "application/json");
          requestBuilder2.r("GET", null);
          fj request2 = new fj(requestBuilder2);
          OAuthScope oauthScope = (OAuthScope) this.second;
          Object outcome;
          try {
            // Any Throwable from sending or parsing, including the one rethrown after gx.l, is
            // caught below and stored as x44, which ends as a null result.
            s44 response2 = new b14(oauthScope.httpClient, request2).e();
            try {
              if (!response2.v) {
                outcome = null;
              } else {
                am2 json = oauthScope.json;
                u44 body = response2.m;
                String text = body != null ? body.h() : null;
                // A missing body is parsed as "", so a successful response with no content fails
                // inside json.b and is caught below.
                outcome = (OAuthMetadata) json.b(text != null ? text : "", (KSerializer) OAuthMetadata.Companion.serializer());
              }
            } catch (Throwable th) {
              gx.l(response2, th);
              throw th;
            }
            response2.close();
          } catch (Throwable th) {
            outcome = new x44(th);
          }
          OAuthMetadata metadata = (OAuthMetadata) (outcome instanceof x44 ? null : outcome);
          // Metadata is returned only when it parsed and its authorizationEndpoint passes the
          // dw4.g0 check; a non-v response, a failure or a failed check all give null.
          return metadata != null && !dw4.g0(metadata.authorizationEndpoint) ? metadata : null;
        }
        case 16: {
          uc3 preferences = (uc3) this.subject;
          s14.B(obj);
          // Combines the current list with the tag through u20.c1, serializes the result with the
          // tag-list serializer, and stores it under SettingsRepository.mailTags.
          ArrayList listC12 = u20.c1((List) this.first, (MailTag) this.second);
          String encoded = MailTagSerializers.json.c(MailTagSerializers.tagListSerializer, listC12);
          preferences.d(SettingsRepository.mailTags, encoded);
          return unit;
        }
        case 17:
          s14.B(obj);
          // On a ConnectSuccess event, subject is invoked before first.
          if ((ConnectEvent) ((MutableState) this.second).getValue() instanceof ConnectSuccess) {
            ((wf1) this.subject).a();
            ((wf1) this.first).a();
          }
          return unit;
        case 18: {
          s14.B(obj);
          AuthOutcome authResult = (AuthOutcome) ((MutableState) this.subject).getValue();
          // obj2 stays null for any outcome that is not a NeedsInteractionResult, and then nothing
          // happens.
          if (authResult instanceof NeedsInteractionResult) {
            obj2 = authResult;
          }
          if (obj2 != null) {
            MailSyncContext mailSyncContext = (MailSyncContext) this.first;
            hg1 callback = (hg1) this.second;
            ru4 outcomeState = mailSyncContext.outcome;
            // The context's outcome is set to OutcomeNone before the interaction request is handed
            // to the callback.
            outcomeState.j(null, OutcomeNone.instance);
            callback.i(((NeedsInteractionResult) obj2).request);
          }
          return unit;
        }
        case 19: {
          ou4 connectState = (MutableState) this.second;
          s14.B(obj);
          MutableState visibleState2 = (MutableState) this.first;
          if (((Boolean) visibleState2.getValue()).booleanValue()) {
            // Uses the same decision as case 5, with the fields read from the ConnectState in
            // second. An ordinal of 1 hides and then invokes subject.
            int iOrdinal2 = (!((ConnectState) connectState.getValue()).inProgress ? ((ConnectState) connectState.getValue()).error != null ? stay : ((ConnectState) connectState.getValue()).saving ? waitState : leave : waitState).ordinal();
            if (iOrdinal2 != 0) {
              if (iOrdinal2 != 1) {
                if (iOrdinal2 != 2) {
                  app.util.WhenOutlines.noWhenBranchMatched();
                  return null;
                }
                visibleState2.setValue(Boolean.FALSE);
              } else {
                visibleState2.setValue(Boolean.FALSE);
                ((wf1) this.subject).a();
              }
            }
          }
          return unit;
        }
        case 20: {
          s14.B(obj);
          OutputStream outputStreamOpenOutputStream2 = ((SettingsStore) this.subject).context.getContentResolver().openOutputStream((Uri) this.first, "wt");
          if (outputStreamOpenOutputStream2 != null) {
            String content = (String) this.second;
            try {
              // The text is encoded with the k00.a charset and written in "wt" mode, with the same
              // null-stream and failure handling as case 11.
              byte[] bytes = content.getBytes(k00.a);
              outputStreamOpenOutputStream2.write(bytes);
            } catch (Throwable th) {
              gx.l(outputStreamOpenOutputStream2, th);
              throw th;
            }
            outputStreamOpenOutputStream2.close();
            return unit;
          }
          Preconditions.fail("no output stream");
          return null;
        }
        case 21: {
          s14.B(obj);
          CacheCalculator cacheCalculator = (CacheCalculator) this.subject;
          File fileC = cacheCalculator.attachmentDir();
          fileC.mkdirs();
          String str6 = (String) this.first;
          // A null name falls back to "attachment".
          if (str6 == null) {
            str6 = "attachment";
          }
          // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so
          // "report (1).pdf" is saved as "report__1_.pdf". With no time prefix, unlike case 9,
          // equal sanitized names map to the same path.
          Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
          File file3 = new File(fileC, pattern.matcher(str6).replaceAll("_"));
          qg0.d0(file3, (byte[]) this.second);
          long jCurrentTimeMillis = System.currentTimeMillis();
          // Sweeps the staging directory that case 9 writes to, removing entries older than 30
          // days; a missing directory yields null and is skipped.
          File[] fileArrListFiles = new File(cacheCalculator.context.getCacheDir(), "outgoing").listFiles();
          if (fileArrListFiles != null) {
            for (File file4 : fileArrListFiles) {
              // Older than 30 days.
              if (jCurrentTimeMillis - file4.lastModified() > 2592000000L) {
                file4.delete();
              }
            }
          }
          File[] fileArrListFiles2 = cacheCalculator.attachmentDir().listFiles();
          if (fileArrListFiles2 != null) {
            // Only regular files take part. Expired files are deleted and the rest are summed with
            // sizeOf; the file just written sits in this directory and takes part in both passes.
            ArrayList arrayList2 = new ArrayList();
            for (File file5 : fileArrListFiles2) {
              if (file5.isFile()) {
                arrayList2.add(file5);
              }
            }
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
              File file6 = (File) it3.next();
              if (jCurrentTimeMillis2 - file6.lastModified() > 2592000000L) {
                file6.delete();
              } else {
                arrayList3.add(file6);
              }
            }
            long j = 0L;
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
              j += CacheCalculator.sizeOf((File) it4.next());
            }
            // Trim the cache down to 200 MiB.
            if (j > 209715200L) {
              // Files are taken in the order u20.i1 gives with MergedComparator 28, and deletion
              // stops once the total is at most 200 MiB. For example, starting at 250 MiB with
              // files of 30 and 40 MiB first, the total goes to 220 and then 180, where the loop
              // stops. A size is subtracted only when its delete succeeds.
              for (File file7 : (List<File>) u20.i1(arrayList3, new MergedComparator((byte) 28))) {
                if (j <= 209715200L) {
                  break;
                }
                long jD = CacheCalculator.sizeOf(file7);
                if (file7.delete()) {
                  j -= jD;
                }
              }
            }
          }
          return file3;
        }
        default: {
          z65 dial = (z65) this.second;
          p8 picker = (p8) this.first;
          s14.B(obj);
          v24 toggleState = (v24) this.subject;
          Boolean previous = toggleState.a;
          Boolean enabled = Boolean.TRUE;
          // The syncing runs only when the toggle was already TRUE, so the first run just records
          // TRUE below.
          if (wh2.k(previous, enabled)) {
            picker.a(dial.c_2.h());
            int h = dial.d.h();
            // Angle of step h on a 60-step dial, starting at the top.
            picker.e = h * 0.10471976F - 1.5707964F;
            z65 pickerDial = picker.a;
            pickerDial.e(h);
            // picker.f is recomputed from the angle only when pickerDial.b() returns 1.
            if (pickerDial.b() == 1) {
              picker.f = d64.a(picker.e);
            }
            tr4 snapshot = e24.g();
            if (snapshot != null) {
              observer = snapshot.e();
            }
            tr4 previousSnapshot = e24.q(snapshot);
            try {
              pickerDial.e(pickerDial.d.h());
            } finally {
              // In finally so e24.x gets the snapshot, the value from e24.q and the observer even
              // when pickerDial.e throws.
              e24.x(snapshot, previousSnapshot, observer);
            }
          }
          // Set on every run, whether or not the syncing ran.
          toggleState.a = enabled;
          return unit;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of type erasure the cast does not check anything at run time, so the Throwable is
    // thrown as is and no RuntimeException is ever returned; callers write throw rethrow(...) only
    // to satisfy the compiler.
    throw (T) thrown;
  }
}
