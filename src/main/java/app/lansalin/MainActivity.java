/*
 * Main activity that turns incoming intents into pending requests held in Compose state: a mail
 * draft from a mailto link or a share, an email to open, or a section to show. onCreate parses the
 * launching intent only on a fresh start, without saved state. When that intent carries none of
 * these requests, it decides whether to hold the splash screen by comparing the account count with
 * a stored one. onNewIntent feeds later intents into the same state. onStart and onStop share
 * lastUnlockTime on the container's lock object to lock the app again after time in the
 * background. All services come from the LansalinApplication container.
 */
package app.lansalin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Map;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.MailtoDraft;
import app.lansalin.launch.SplashExitListener;
import app.lansalin.settings.SettingsComposables;
import app.lansalin.sync.SessionState;
import app.lansalin.ui.Destination;
import app.lansalin.util.BaseDataDecoder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.lansalin.lock.AppLockManager;
import unnamed.StartupCountCheck;

public final class MainActivity extends ComponentActivity {
   /**
    * Draft to open in the composer, from a mailto link or a share; null when there is none.
    */
   public final MutableState pendingMail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Email requested by an intent to be opened; null when there is none.
    */
   public final MutableState pendingOpenEmail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Section of the app requested by an intent; null when there is none.
    */
   public final MutableState pendingSection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Starts false and becomes true once the splash may end: right away, or after a 2000 ms delay
    * when the splash is held.
    */
   public final MutableState contentReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   /**
    * Decided only when there is no saved state; a recreated activity keeps the default false and
    * never holds the splash.
    */
   public boolean splashPending;

   public static EmailOpenTarget parseOpenEmail(Intent intent) {
      String mailboxId = null;
      if (intent == null) {
         return null;
      } else {
         // The email id is the only required extra; it is not checked for blankness, so an empty
         // id still produces a target.
         String emailId = intent.getStringExtra("app.lansalin.OPEN_EMAIL_ID");
         if (emailId == null) {
            return null;
         } else {
            String accountExtra = intent.getStringExtra("app.lansalin.OPEN_ACCOUNT_ID");
            String accountId;
            // Blank account and mailbox ids are treated as absent and passed on as null.
            if (accountExtra != null && !StringsKt.isBlank(accountExtra)) {
               accountId = accountExtra;
            } else {
               accountId = null;
            }

            String mailboxExtra = intent.getStringExtra("app.lansalin.OPEN_MAILBOX_ID");
            if (mailboxExtra != null && !StringsKt.isBlank(mailboxExtra)) {
               mailboxId = mailboxExtra;
            }

            return new EmailOpenTarget(emailId, accountId, mailboxId);
         }
      }
   }

   public static MailtoDraft parseMailto(Intent intent) {
      if (intent == null) {
         return null;
      }

      Uri data = intent.getData();
      // The scheme check ignores case, so MAILTO: links are accepted as well.
      if (data != null && "mailto".equalsIgnoreCase(data.getScheme())) {
         Object result;
         try {
            MailTo mailTo = MailTo.parse(data.toString());
            String to = mailTo.getTo();
            if (to == null) {
               // Each missing field becomes an empty string, so a draft never holds nulls.
               to = "";
            }

            String cc = mailTo.getCc();
            if (cc == null) {
               cc = "";
            }

            Map<String, String> headers = mailTo.getHeaders();
            // Bcc is taken from the parsed header map under the lowercase key "bcc".
            String bcc = headers != null ? headers.get("bcc") : null;
            if (bcc == null) {
               bcc = "";
            }

            String subject = mailTo.getSubject();
            if (subject == null) {
               subject = "";
            }

            String body = mailTo.getBody();
            if (body == null) {
               body = "";
            }

            result = new MailtoDraft(to, cc, bcc, subject, body);
         } catch (Throwable e) {
            // Any throwable from parsing is caught and kept as a Result failure rather than
            // thrown.
            result = ResultKt.createFailure(e);
         }

         // A failed parse yields no draft.
         if (result instanceof Result.Failure) {
            return null;
         }

         return (MailtoDraft)result;
      }

      return null;
   }

   public static Destination parseOpenSection(Intent intent) {
      if (intent != null) {
         String section = intent.getStringExtra("app.lansalin.OPEN_SECTION");
         if (section != null) {
            // A blank section is treated as absent.
            if (StringsKt.isBlank(section)) {
               section = null;
            }

            if (section != null) {
               Object found = null;

               for (Destination candidate : Destination.values()) {
                  // Matching is exact and case-sensitive against the enum constant names, so an
                  // unknown name returns null.
                  if (Intrinsics.areEqual(candidate.name(), section)) {
                     found = candidate;
                     break;
                  }
               }

               return (Destination)found;
            }
         }
      }

      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Transparent status bar and the default navigation bar scrims, light or dark by the
      // system's night mode.
      EdgeToEdge.enable(this);
      // On recreation the intent was already handled, so it is not parsed again.
      if (savedInstanceState == null) {
         MailtoDraft draft = parseMailto(this.getIntent());
         // A share intent is tried only when the intent is not a mailto link.
         if (draft == null) {
            draft = this.parseSendIntent(this.getIntent());
         }

         this.pendingMail.setValue(draft);
         this.pendingOpenEmail.setValue(parseOpenEmail(this.getIntent()));
         this.pendingSection.setValue(parseOpenSection(this.getIntent()));
         // The splash is considered only for a plain launch with no pending mail, email or
         // section.
         if (this.pendingMail.getValue() == null && this.pendingOpenEmail.getValue() == null && this.pendingSection.getValue() == null) {
            Application application = this.getApplication();
            application.getClass();
            SessionState settings = ((LansalinApplication)application).getContainer().accountStore;
            Application application1 = this.getApplication();
            application1.getClass();
            int accountCount = ((LansalinApplication)application1).getContainer().settingsStore.loadAccounts().size();
            StartupCountCheck check = new StartupCountCheck(settings);
            Integer storedCount;
            try {
               // The stored count is read synchronously on the main thread before the first frame.
               storedCount = (Integer)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, check);
            } catch (InterruptedException e) {
               throw new RuntimeException(e);
            }
            this.splashPending = false;
            // The splash is held when no count is stored yet or accounts were added since. For
            // example, stored 2 with 3 accounts now launches the task and holds the splash, while
            // stored 3 with 3 accounts now does neither.
            if (storedCount == null || accountCount > storedCount.intValue()) {
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatedSuspendTask(settings, accountCount, null, (byte)2));
               this.splashPending = true;
            }
         } else {
            this.splashPending = false;
         }
      }

      // The splash screen API needs SDK 31; on older devices a pending splash is ignored and
      // content is ready at once.
      if (this.splashPending && Build.VERSION.SDK_INT >= 31) {
         this.getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
         // If the splash never ends on its own, the content is still released after 2000 ms.
         this.getWindow().getDecorView().postDelayed(() -> this.contentReady.setValue(Boolean.TRUE), 2000L);
      } else {
         this.contentReady.setValue(Boolean.TRUE);
      }

      Application application = this.getApplication();
      application.getClass();
      SessionState settings = ((LansalinApplication)application).getContainer().accountStore;
      // Runs on every creation, including recreation, in the activity's lifecycle scope.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherIconTask(this, settings, null, (byte)18));
      // The root content: theme from the stored appearance settings around the app's screens.
      SettingsComposables body = new SettingsComposables(4, settings, this);
      // Wraps the settings-driven root content in a composable lambda that tracks recomposition.
      ComposableLambdaImpl content = new ComposableLambdaImpl(1278186005, true, body);
      // Reuses a ComposeView already in the content frame, else adds one with this activity as
      // its view-tree owners.
      ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) content);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      // Throws NullPointerException on a null intent.
      intent.getClass();
      super.onNewIntent(intent);
      // Replaces the stored intent so later getIntent() calls see this one.
      this.setIntent(intent);
      MailtoDraft parsed = parseMailto(intent);
      MailtoDraft draft = parsed;
      if (parsed == null) {
         draft = this.parseSendIntent(intent);
      }

      // Unlike onCreate, only non-null results are stored, so an intent without a draft leaves a
      // pending draft in place.
      if (draft != null) {
         this.pendingMail.setValue(draft);
      }

      EmailOpenTarget openEmail = parseOpenEmail(intent);
      if (openEmail != null) {
         this.pendingOpenEmail.setValue(openEmail);
      }

      Destination section = parseOpenSection(intent);
      if (section != null) {
         this.pendingSection.setValue(section);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      Application application = this.getApplication();
      application.getClass();
      AppLockManager appLock = ((LansalinApplication)application).getContainer().contactRepository;
      // Compared with lastUnlockTime, which onStop records. For example, a stop at t and a start
      // at t+12000 gives 12000 ≥ 10000 and sets appLockEnabled, while a start at t+4000 does not.
      long now = System.currentTimeMillis();
      // Lock again once the app has been in the background for at least ten seconds.
      if (appLock.prefs.prefs.getBoolean("app_lock_enabled", false) && now - appLock.lastUnlockTime >= 10000L) {
         appLock.appLockEnabled.setValue(Boolean.TRUE);
      }

      Application application1 = this.getApplication();
      application1.getClass();
      // The lock preference is read again here, so window flag 8192 follows the current setting on
      // every start.
      if (((LansalinApplication)application1).getContainer().contactRepository.prefs.prefs.getBoolean("app_lock_enabled", false)) {
         this.getWindow().addFlags(8192);
      } else {
         this.getWindow().clearFlags(8192);
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      Application application = this.getApplication();
      application.getClass();
      ((LansalinApplication)application).getContainer().contactRepository.lastUnlockTime = System.currentTimeMillis();
      // Home-screen widgets are refreshed each time the activity stops.
      BaseDataDecoder.refreshAllWidgets(this);
   }

   public final MailtoDraft parseSendIntent(Intent intent) {
      if (intent == null) {
         return null;
      } else {
         String action = intent.getAction();
         // Only SEND and SEND_MULTIPLE actions are handled; any other action yields no draft.
         if (!Intrinsics.areEqual(action, "android.intent.action.SEND") && !Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE")) {
            return null;
         } else {
            String subject = intent.getStringExtra("android.intent.extra.SUBJECT");
            if (subject == null) {
               subject = "";
            }

            String text = intent.getStringExtra("android.intent.extra.TEXT");
            if (text == null) {
               text = "";
            }

            Iterable streams;
            if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
               Parcelable stream = intent.getParcelableExtra("android.intent.extra.STREAM");
               // For SEND a single stream is used, but only when it is a Uri; otherwise the list
               // is empty.
               streams = CollectionsKt.listOfNotNull(stream instanceof Uri ? (Uri)stream : null);
            } else {
               // For SEND_MULTIPLE a missing stream list is replaced by an empty one.
               streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
               if (streams == null) {
                  streams = kotlin.collections.EmptyList.INSTANCE;
               }
            }

            // Only content URIs are accepted as attachments.
            ArrayList attachments = new ArrayList<>();
            for (Object stream : streams) {
               // Every stream is cast to Uri before its scheme is checked, without regard to case.
               if ("content".equalsIgnoreCase(((Uri)stream).getScheme())) {
                  attachments.add(stream);
               }
            }

            // A share with blank subject and text and no usable attachment produces no draft.
            if (StringsKt.isBlank(subject) && StringsKt.isBlank(text) && attachments.isEmpty()) {
               return null;
            }

            Application application = this.getApplication();
            application.getClass();
            ((LansalinApplication)application).getContainer().state = attachments;
            return new MailtoDraft("", "", "", subject, text);
         }
      }
   }
}
