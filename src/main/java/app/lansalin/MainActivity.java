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

import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.BucketArray;
import unnamed.Checks;
import unnamed.ClassSerialKind;
import unnamed.ComposeLambdaBody;
import unnamed.ComposeUtils;
import unnamed.ComposeView;
import unnamed.Coroutines2;
import unnamed.Destination;
import unnamed.DispatcherHolder2;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeImplBase;
import unnamed.EdgeToEdgeView;
import unnamed.EmptyList;
import unnamed.Failure2;
import unnamed.LayoutDefaults;
import unnamed.MailDraft;
import unnamed.MailSyncCoroutine2;
import unnamed.MailUiUtils;
import unnamed.MainActivityCompanion;
import unnamed.MultiIterator;
import unnamed.MutableState2;
import unnamed.OpenEmailRequest;
import unnamed.RegexUtils;
import unnamed.RepeatedSuspendTask;
import unnamed.Result3;
import unnamed.RetryPolicy;
import unnamed.ScreenUtils;
import unnamed.SettingsRepository;
import unnamed.SplashExitListener;
import unnamed.StartupCountCheck;
import unnamed.StringUtils;
import unnamed.SystemBarStyle;
import unnamed.TaskRunnable;
import unnamed.ObjectEquality;
import unnamed.ParamUtils;
import unnamed.TypeDispatchFunction;

/**
 * Turns mailto, share, open-email and open-section intents into pending state fields, and decides
 * whether to hold the splash screen.
 */
public final class MainActivity extends BaseActivity {
   public static final MainActivityCompanion Companion = new MainActivityCompanion();
   /**
    * Each pending field stays null until an intent supplies a value.
    */
   public final MutableState2 pendingMail = RegexUtils.createState(null);
   public final MutableState2 pendingOpenEmail = RegexUtils.createState(null);
   public final MutableState2 pendingSection = RegexUtils.createState(null);
   public final MutableState2 contentReady = RegexUtils.createState(Boolean.FALSE);
   /**
    * Stays false when the activity is recreated from saved state, because it is only set on a
    * fresh start.
    */
   public boolean splashPending;

   /**
    * Requires an email id. Blank account or mailbox extras become null rather than empty strings.
    */
   public static OpenEmailRequest parseOpenEmail(Intent intent) {
      String mailboxId = null;
      if (intent == null) {
         return null;
      } else {
         String emailId = intent.getStringExtra("app.lansalin.OPEN_EMAIL_ID");
         if (emailId == null) {
            return null;
         } else {
            String accountExtra = intent.getStringExtra("app.lansalin.OPEN_ACCOUNT_ID");
            String accountId;
            if (accountExtra != null && !StringUtils.isBlank(accountExtra)) {
               accountId = accountExtra;
            } else {
               accountId = null;
            }

            String mailboxExtra = intent.getStringExtra("app.lansalin.OPEN_MAILBOX_ID");
            if (mailboxExtra != null && !StringUtils.isBlank(mailboxExtra)) {
               mailboxId = mailboxExtra;
            }

            return new OpenEmailRequest(emailId, accountId, mailboxId);
         }
      }
   }

   /**
    * Only mailto URIs are parsed, and missing fields become empty strings. Bcc is read from the
    * raw headers because MailTo has no getter for it.
    */
   public static MailDraft parseMailto(Intent intent) {
      if (intent == null) {
         return null;
      }

      Uri data = intent.getData();
      if (data != null && "mailto".equalsIgnoreCase(data.getScheme())) {
         Object result;
         // Any exception from MailTo.parse is caught, so a malformed URI gives null instead of
         // crashing.
         try {
            MailTo mailTo = MailTo.parse(data.toString());
            String to = mailTo.getTo();
            if (to == null) {
               to = "";
            }

            String cc = mailTo.getCc();
            if (cc == null) {
               cc = "";
            }

            Map<String, String> headers = mailTo.getHeaders();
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

            result = new MailDraft(to, cc, bcc, subject, body);
         } catch (Throwable e) {
            result = new Failure2(e);
         }

         // A failed parse yields no draft.
         if (result instanceof Failure2) {
            return null;
         }

         return (MailDraft)result;
      }

      return null;
   }

   /**
    * Matches the extra against enum constant names exactly, including case. An unknown or blank
    * name gives null.
    */
   public static Destination parseOpenSection(Intent intent) {
      if (intent != null) {
         String section = intent.getStringExtra("app.lansalin.OPEN_SECTION");
         if (section != null) {
            if (StringUtils.isBlank(section)) {
               section = null;
            }

            if (section != null) {
               BucketArray entries = Destination.entries;
               entries.getClass();
               MultiIterator iterator = new MultiIterator(entries, (byte)0);
               Object found = null;

               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  // The first match wins; enum names are unique, so there is at most one match.
                  if (ObjectEquality.equal(((Destination)candidate).name(), section)) {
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
      TypeDispatchFunction statusDetector = new TypeDispatchFunction((byte)29);
      SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusDetector);
      TypeDispatchFunction navigationDetector = new TypeDispatchFunction((byte)29);
      SystemBarStyle navigationBarStyle = new SystemBarStyle(-419430401, -2145707237, navigationDetector);
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      // The implementation is chosen by SDK level once, then cached in Result3.impl for every
      // later call.
      EdgeToEdgeImplBase impl = Result3.impl;
      if (impl == null) {
         int sdk = Build.VERSION.SDK_INT;
         // Checked from the highest SDK down, so each device gets the newest implementation it
         // supports.
         if (sdk >= 35) {
            impl = new EdgeToEdgeImpl35();
         } else if (sdk >= 30) {
            impl = new EdgeToEdgeImpl30();
         } else if (sdk >= 29) {
            impl = new EdgeToEdgeImpl29();
         } else if (sdk >= 28) {
            impl = new EdgeToEdgeImpl28();
         } else {
            impl = new EdgeToEdgeImplBase();
         }

         Result3.impl = impl;
      }

      EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);
      ViewGroup group = (ViewGroup)decorView;
      int index = 0;
      boolean attached = false;

      // Only one helper view is added to the decor view.
      while (index < group.getChildCount()) {
         View child = group.getChildAt(index);
         if (child == null) {
            throw new IndexOutOfBoundsException();
         }

         if (child.getTag() instanceof EdgeToEdgeImplBase) {
            attached = true;
            break;
         }

         index++;
      }

      if (!attached) {
         Context context = group.getContext();
         View helperView = new EdgeToEdgeView(controller, context);
         // This tag is what the loop above looks for, so the helper is not added twice.
         helperView.setTag(impl);
         helperView.setVisibility(8);
         helperView.setWillNotDraw(true);
         group.addView(helperView);
      }

      controller.run();
      Window window = this.getWindow();
      window.getClass();
      impl.apply(window);
      // Intents are parsed only on a fresh start. After recreation, the pending values are not
      // read again.
      if (savedInstanceState == null) {
         MailDraft draft = parseMailto(this.getIntent());
         if (draft == null) {
            // A mailto URI takes precedence over a share intent.
            draft = this.parseSendIntent(this.getIntent());
         }

         this.pendingMail.setValue(draft);
         this.pendingOpenEmail.setValue(parseOpenEmail(this.getIntent()));
         this.pendingSection.setValue(parseOpenSection(this.getIntent()));
         // The splash check runs only for a plain launch with nothing pending.
         if (this.pendingMail.getValue() == null && this.pendingOpenEmail.getValue() == null && this.pendingSection.getValue() == null) {
            Application application = this.getApplication();
            application.getClass();
            SettingsRepository settings = ((LansalinApplication)application).getContainer().network;
            Application application1 = this.getApplication();
            application1.getClass();
            int accountCount = ((LansalinApplication)application1).getContainer().database.accounts().size();
            StartupCountCheck check = new StartupCountCheck(settings, null, (byte)0);
            // Reads the stored count synchronously on this thread.
            Integer storedCount = (Integer)MailUiUtils.runBlocking(DispatcherHolder2.dispatcher, check);
            this.splashPending = false;
            // A missing stored count, or more accounts than stored, keeps the splash. For example,
            // with a stored count of 1 and 2 accounts now, the splash is held. The launched task
            // receives the settings and the current count.
            if (storedCount == null || accountCount > storedCount.intValue()) {
               ComposeUtils.launch(Coroutines2.lifecycleScope(this), null, null, new RepeatedSuspendTask(settings, accountCount, null, (byte)2), 3);
               this.splashPending = true;
            }
         } else {
            this.splashPending = false;
         }
      }

      // The exit listener needs API 31. With a pending splash, a task is also posted to run 2000
      // ms later. Otherwise the content is marked ready at once.
      if (this.splashPending && Build.VERSION.SDK_INT >= 31) {
         this.getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
         this.getWindow().getDecorView().postDelayed(new TaskRunnable(this, (byte)14), 2000L);
      } else {
         this.contentReady.setValue(Boolean.TRUE);
      }

      Application application = this.getApplication();
      application.getClass();
      SettingsRepository settings = ((LansalinApplication)application).getContainer().network;
      ComposeUtils.launch(Coroutines2.lifecycleScope(this), null, null, new MailSyncCoroutine2(this, settings, null, (byte)18), 3);
      ComposeLambdaBody body = new ComposeLambdaBody(settings, this, (byte)9);
      RetryPolicy content = new RetryPolicy(1278186005, true, body);
      ViewGroup.LayoutParams layoutParams = LayoutDefaults.defaultLayoutParams;
      // An existing ComposeView in the content frame is reused, so setting the content again keeps
      // the same view.
      View existing = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView composeView;
      if (existing instanceof ComposeView) {
         composeView = (ComposeView)existing;
      } else {
         composeView = null;
      }

      if (composeView != null) {
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
      } else {
         ComposeView newView = new ComposeView(this);
         newView.setParentCompositionContext(null);
         newView.setContent(content);
         View decor = this.getWindow().getDecorView();
         // Each view-tree owner is set only when absent, so owners that are already present are
         // kept.
         if (RegexUtils.findLifecycleOwner(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
         }

         if (ParamUtils.findViewModelStoreOwner(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
         }

         if (ClassSerialKind.findSavedStateRegistryOwner(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
         }

         // The owners are set before setContentView, so the new ComposeView can find them when it
         // is attached.
         this.setContentView(newView, LayoutDefaults.defaultLayoutParams);
      }
   }

   @Override
   public final void onNewIntent(Intent intent) {
      // getClass() fails fast if the intent is null.
      intent.getClass();
      super.onNewIntent(intent);
      // setIntent makes later getIntent() calls see this intent instead of the launch intent.
      this.setIntent(intent);
      MailDraft parsed = parseMailto(intent);
      MailDraft draft = parsed;
      if (parsed == null) {
         draft = this.parseSendIntent(intent);
      }

      // Unlike onCreate, an empty parse result leaves earlier pending values in place.
      if (draft != null) {
         this.pendingMail.setValue(draft);
      }

      OpenEmailRequest openEmail = parseOpenEmail(intent);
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
      AppLockManager appLock = ((LansalinApplication)application).getContainer().alarmScheduler;
      long now = System.currentTimeMillis();
      // Lock again once the app has been in the background for at least ten seconds.
      if (appLock.prefs.preferences.getBoolean("app_lock_enabled", false) && now - appLock.lastUnlockTime >= 10000L) {
         appLock.appLockEnabled.setValue(null, Boolean.TRUE);
      }

      Application application1 = this.getApplication();
      application1.getClass();
      if (((LansalinApplication)application1).getContainer().alarmScheduler.prefs.preferences.getBoolean("app_lock_enabled", false)) {
         // The flag is added when app lock is on and cleared when it is off, so a settings change
         // takes effect on the next start.
         this.getWindow().addFlags(8192);
      } else {
         this.getWindow().clearFlags(8192);
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Records the stop time that onStart compares against the ten-second lock threshold.
      Application application = this.getApplication();
      application.getClass();
      ((LansalinApplication)application).getContainer().alarmScheduler.lastUnlockTime = System.currentTimeMillis();
      ScreenUtils.notifyWidgets(this);
   }

   public final MailDraft parseSendIntent(Intent intent) {
      if (intent == null) {
         return null;
      } else {
         String action = intent.getAction();
         // Only SEND and SEND_MULTIPLE are handled; any other action gives null.
         if (!ObjectEquality.equal(action, "android.intent.action.SEND") && !ObjectEquality.equal(action, "android.intent.action.SEND_MULTIPLE")) {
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
            // SEND carries at most one stream and SEND_MULTIPLE carries a list. A missing list is
            // treated as empty.
            if (ObjectEquality.equal(action, "android.intent.action.SEND")) {
               Parcelable stream = intent.getParcelableExtra("android.intent.extra.STREAM");
               streams = Checks.listOfNullable(stream instanceof Uri ? (Uri)stream : null);
            } else {
               streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
               if (streams == null) {
                  streams = EmptyList.INSTANCE;
               }
            }

            // Only content URIs are accepted as attachments.
            ArrayList attachments = new ArrayList<>();
            for (Object stream : streams) {
               if ("content".equalsIgnoreCase(((Uri)stream).getScheme())) {
                  attachments.add(stream);
               }
            }

            // A share with a blank subject, blank text and no content URIs produces no draft.
            if (StringUtils.isBlank(subject) && StringUtils.isBlank(text) && attachments.isEmpty()) {
               return null;
            }

            // Attachments are handed over through the container rather than the draft, and they
            // replace any earlier pending list, even when the new list is empty.
            Application application = this.getApplication();
            application.getClass();
            ((LansalinApplication)application).getContainer().pendingItems = attachments;
            // Share intents never fill recipients, so to, cc and bcc stay empty.
            return new MailDraft("", "", "", subject, text);
         }
      }
   }
}
