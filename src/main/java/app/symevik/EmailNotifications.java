/*
 * Builds and posts the app's Android notifications: per-email alerts with reply, mark-read and
 * delete buttons, a group summary for each account, an alert when an account's credentials are
 * rejected, and the ongoing notification for the push service. Per-email notifications and the
 * summary share the group key "mail:" plus the account id, and all ids are string hash codes.
 * Because of that, emailNotificationId, getEmailNotificationIds and the cancel and contains
 * helpers agree on which notification belongs to which email. showSummaryNotification reads the
 * notifications already showing, so it should run after showNewEmailNotification has posted.
 * Channels must exist before anything is posted, and only showAuthRejectedNotification creates
 * them itself.
 */
package app.symevik;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.push.NotificationActionReceiver;
import app.lansalin.push.PushService;
import app.lansalin.sync.NotificationContentLevel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class EmailNotifications {
    /**
     * Fixed order of the buttons on an email notification: reply first, then mark read, then
     * delete. showNewEmailNotification iterates either this list or an empty one.
     */
    public static final List<NotificationAction> notificationActions = CollectionsKt.listOf(new NotificationAction[]{
        NotificationAction.REPLY,
        NotificationAction.MARK_READ,
        NotificationAction.DELETE});

    /**
     * Gives each email and action its own request code, e.g. "acc msg
     * app.lansalin.action.REPLY".hashCode(), so FLAG_UPDATE_CURRENT on one button does not rewrite
     * the extras of another email's button.
     */
    public static int actionRequestCode(String accountId, String emailId, String action) {
        return (accountId + " " + emailId + " " + action).hashCode();
    }

    /**
     * Registers two channels. "new_mail" gets importance 4 (IMPORTANCE_HIGH) for email alerts, and
     * "push_service" gets importance 2 (IMPORTANCE_LOW) plus a description for background status.
     * Creating a channel whose id already exists does not reset the importance the user chose, so
     * this can be called repeatedly.
     */
    public static void createNotificationChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(
            "new_mail", context.getString(R.string.notif_channel_mail), 4));
        NotificationChannel pushServiceChannel = new NotificationChannel(
            "push_service", context.getString(R.string.notif_channel_sync), 2);
        pushServiceChannel.setDescription(context.getString(R.string.notif_channel_sync_desc));
        notificationManager.createNotificationChannel(pushServiceChannel);
    }

    /**
     * Hash of the account id, a space and the email id: account "a1" with email "m7" gives "a1
     * m7".hashCode(). The same id is used to post, look up and cancel the notification, and it is
     * also the content intent's request code.
     */
    public static int emailNotificationId(String accountId, String emailId) {
        return (accountId + " " + emailId).hashCode();
    }

    /**
     * True when either id form for this email is in activeIds, such as the set returned by
     * getEmailNotificationIds.
     */
    public static boolean containsEmailNotification(Set<Integer> activeIds, String accountId, String emailId) {
        if (activeIds.contains(emailNotificationId(accountId, emailId))) {
            return true;
        }
        // Also matches ids keyed by the email id alone.
        return activeIds.contains(emailId.hashCode());
    }

    /**
     * Cancels both id forms. Cancelling an id that has no active notification does nothing, so
     * this can be called for an email that was never shown.
     */
    public static void cancelEmailNotification(Context context, String accountId, String emailId) {
        NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(NotificationManager.class);
        notificationManager.cancel(emailNotificationId(accountId, emailId));
        // Also cancels an id keyed by the email id alone.
        notificationManager.cancel(emailId.hashCode());
    }

    /**
     * Returns the ids of the account's per-email notifications that this app is currently showing,
     * or an empty set when there are none.
     */
    public static Set<Integer> getEmailNotificationIds(Context context, String accountId) {
        NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(NotificationManager.class);
        String groupKey = "mail:" + accountId;
        // Derived exactly as showSummaryNotification derives it, so the summary is never counted
        // as an email.
        int summaryId = ("summary:" + accountId).hashCode();

        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        List<StatusBarNotification> filtered = new ArrayList<>();
        for (StatusBarNotification notification : activeNotifications) {
            // A notification counts only if it is in the account's group and is not the summary,
            // which is checked both by id and by the group-summary flag.
            if (notification.getId() != summaryId
                && Objects.equals(notification.getNotification().getGroup(), groupKey)
                && (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                filtered.add(notification);
            }
        }

        List<Integer> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (StatusBarNotification notification : filtered) {
            idList.add(notification.getId());
        }
        // Duplicate ids collapse in the returned set.
        return CollectionsKt.toSet(idList);
    }

    /**
     * Posts, or replaces, the notification for one email. contentLevel decides how much of the
     * sender and subject appear and whether buttons are attached. visibilityPublic picks
     * lock-screen visibility, ongoing stops the user swiping it away, and a non-null accountLabel
     * becomes the sub text.
     */
    public static void showNewEmailNotification(
        Context context,
        Email email,
        String accountId,
        boolean ongoing,
        String accountLabel,
        String mailboxId,
        NotificationContentLevel contentLevel,
        boolean visibilityPublic
    ) {
        String emailId = email.id;

        String fallbackTitle = context.getString(R.string.notif_new_message);

        // The sender is the first from address, so an empty from list leaves senderName null.
        EmailAddress sender = (EmailAddress) CollectionsKt.firstOrNull(email.from);
        String senderName = sender != null ? sender.displayName() : null;
        String subject = email.subject;
        // A blank subject is treated the same as a missing one.
        if (subject == null || StringsKt.isBlank(subject)) {
            subject = null;
        }

        // The title is the sender's display name, or else the generic new-message string. The
        // expanded text defaults to the subject, or to the no-subject string.
        String text = senderName == null ? fallbackTitle : senderName;
        String bigText = subject == null ? context.getString(R.string.message_no_subject) : subject;

        // At NONE the sender is hidden even when it is known.
        if (contentLevel == NotificationContentLevel.NONE) {
            text = fallbackTitle;
        }

        String contentText = fallbackTitle;
        // Collapsed text by level ordinal: 0 shows the subject (or the no-subject string), 1 keeps
        // the generic new-message string, and 2 shows no text at all.
        switch (contentLevel.ordinal()) {
            case 0:
                contentText = bigText;
                break;
            case 1:
                break;
            case 2:
                contentText = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The big-text style is only used at SENDER_AND_SUBJECT. At other levels bigText becomes
        // null and no style is set.
        bigText = contentLevel == NotificationContentLevel.SENDER_AND_SUBJECT ? bigText : null;

        // A blank display name counts as missing here, even though it can still become the title
        // above.
        boolean missingSender = senderName == null || StringsKt.isBlank(senderName);
        boolean missingSubject = subject == null;

        // Actions are only offered when the notification shows enough to act on.
        Iterable allowedActions = notificationActions;
        // Example: at ordinal 0, an email from a known sender with no subject keeps all three
        // buttons, while one with neither sender nor subject loses them all. At ordinal 1 only the
        // sender matters, and ordinal 2 never gets buttons.
        switch (contentLevel.ordinal()) {
            case 0:
                if (missingSender && missingSubject) {
                    allowedActions = EmptyList.INSTANCE;
                }
                break;
            case 1:
                if (missingSender) {
                    allowedActions = EmptyList.INSTANCE;
                }
                break;
            case 2:
                allowedActions = EmptyList.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // This is the same id that cancelEmailNotification and containsEmailNotification compute,
        // so posting again for the same email replaces the old notification.
        int notifId = emailNotificationId(accountId, emailId);
        NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(NotificationManager.class);

        // Tapping opens MainActivity on this email. CLEAR_TOP brings an existing instance forward
        // instead of stacking a new one above it. The mailbox extra is added only when mailboxId
        // is known.
        Intent openIntent = new Intent(context, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("app.lansalin.OPEN_EMAIL_ID", emailId)
            .putExtra("app.lansalin.OPEN_ACCOUNT_ID", accountId);
        if (mailboxId != null) {
            openIntent.putExtra("app.lansalin.OPEN_MAILBOX_ID", mailboxId);
        }

        // Using notifId as the request code keeps each email's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT refreshes only this email's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            notifId,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "new_mail");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_mail);
        notificationBuilder.setContentTitle(text);

        if (contentText != null) {
            notificationBuilder.setContentText(contentText);
        }
        if (bigText != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        }

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setCategory("email");
        // getEmailNotificationIds and showSummaryNotification filter on this group key, so
        // changing it here means changing it in both of those places as well.
        notificationBuilder.setGroup("mail:" + accountId);
        // 1 is VISIBILITY_PUBLIC. 0 is VISIBILITY_PRIVATE, which shows only a redacted version on
        // a secure lock screen.
        notificationBuilder.setVisibility(visibilityPublic ? 1 : 0);
        notificationBuilder.setOngoing(ongoing);
        String subText = accountLabel;
        if (subText != null) {
            notificationBuilder.setSubText(subText);
        }

        // Each button targets NotificationActionReceiver with the email_id, account_id and
        // notif_id extras. Each also gets its own actionRequestCode, so buttons for different
        // emails or actions never share a PendingIntent.
        for (NotificationAction action : (Iterable<NotificationAction>) allowedActions) {
            NotificationCompat.Action notificationAction;
            switch (action) {
                case REPLY:
                    String replyLabel = context.getString(R.string.notif_reply);
                    int replyRequestCode = actionRequestCode(accountId, emailId, "app.lansalin.action.REPLY");
                    Intent replyIntent = new Intent(context, NotificationActionReceiver.class);
                    replyIntent.setAction("app.lansalin.action.REPLY");
                    replyIntent.putExtra("email_id", emailId);
                    replyIntent.putExtra("account_id", accountId);
                    replyIntent.putExtra("notif_id", notifId);
                    // The reply PendingIntent must be mutable so the system can add the typed
                    // RemoteInput text to the intent. The delete and mark-read intents stay
                    // immutable.
                    PendingIntent replyPendingIntent = PendingIntent.getBroadcast(
                        context,
                        replyRequestCode,
                        replyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    String replyHint = context.getString(R.string.notif_reply_hint);
                    // The receiver reads the typed text back under key_reply.
                    RemoteInput replyRemoteInput = new RemoteInput.Builder("key_reply").setLabel(replyHint).build();
                    // Icon 0 gives the button no icon.
                    NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(0, replyLabel, replyPendingIntent);
                    builder.addRemoteInput(replyRemoteInput);
                    builder.setAllowGeneratedReplies(true);
                    notificationAction = builder.build();
                    break;

                case DELETE:
                    String deleteLabel = context.getString(R.string.notif_delete);
                    int deleteRequestCode = actionRequestCode(accountId, emailId, "app.lansalin.action.DELETE");
                    Intent deleteIntent = new Intent(context, NotificationActionReceiver.class);
                    deleteIntent.setAction("app.lansalin.action.DELETE");
                    deleteIntent.putExtra("email_id", emailId);
                    deleteIntent.putExtra("account_id", accountId);
                    deleteIntent.putExtra("notif_id", notifId);
                    PendingIntent deletePendingIntent = PendingIntent.getBroadcast(
                        context,
                        deleteRequestCode,
                        deleteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationAction = new NotificationCompat.Action.Builder(0, deleteLabel, deletePendingIntent).build();
                    break;

                case MARK_READ:
                    String markReadLabel = context.getString(R.string.notif_mark_read);
                    int markReadRequestCode = actionRequestCode(accountId, emailId, "app.lansalin.action.MARK_READ");
                    Intent markReadIntent = new Intent(context, NotificationActionReceiver.class);
                    markReadIntent.setAction("app.lansalin.action.MARK_READ");
                    markReadIntent.putExtra("email_id", emailId);
                    markReadIntent.putExtra("account_id", accountId);
                    markReadIntent.putExtra("notif_id", notifId);
                    PendingIntent markReadPendingIntent = PendingIntent.getBroadcast(
                        context,
                        markReadRequestCode,
                        markReadIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notificationAction = new NotificationCompat.Action.Builder(0, markReadLabel, markReadPendingIntent).build();
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            notificationBuilder.addAction(notificationAction);
        }

        Notification notification = notificationBuilder.build();
        // Calling notify with an id that is already showing replaces that notification in place.
        notificationManager.notify(notifId, notification);
    }

    /**
     * Rebuilds the account's group summary from the notifications currently showing, or removes
     * it. With fewer than two members the summary is cancelled; otherwise it lists up to six
     * members as title-and-text lines.
     */
    public static void showSummaryNotification(
        Context context,
        String accountId,
        String accountLabel,
        boolean ongoing
    ) {
        NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(NotificationManager.class);
        String groupKey = "mail:" + accountId;
        int summaryId = ("summary:" + accountId).hashCode();

        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        List<StatusBarNotification> groupMembers = new ArrayList<>();
        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() != summaryId
                && Objects.equals(notification.getNotification().getGroup(), groupKey)
                && (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                groupMembers.add(notification);
            }
        }

        List<StatusBarNotification> sortedMembers = CollectionsKt.sortedWith(
            groupMembers,
            new NotificationComparator());
        // A single email needs no summary, and cancelling a summary that is not showing does
        // nothing.
        if (sortedMembers.size() < 2) {
            notificationManager.cancel(summaryId);
            return;
        }

        List<String> senderLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMembers, 10));
        // Each line is read back from the posted notification's title and text extras. A missing
        // title becomes the generic string, and an email posted without content text shows the
        // no-subject string.
        for (StatusBarNotification notification : sortedMembers) {
            CharSequence titleSeq = notification.getNotification().extras
                .getCharSequence(Notification.EXTRA_TITLE);
            String title = titleSeq != null ? titleSeq.toString() : null;
            if (title == null) {
                title = context.getString(R.string.notif_new_message);
            }

            CharSequence textSeq = notification.getNotification().extras
                .getCharSequence(Notification.EXTRA_TEXT);
            String text = textSeq != null ? textSeq.toString() : null;
            if (text == null) {
                text = context.getString(R.string.message_no_subject);
            }

            senderLines.add(context.getString(R.string.notif_group_line, title, text));
        }

        // A heading with the member count and the account label, used both as the collapsed text
        // and as the expanded title.
        String summaryText = context.getString(
            R.string.notif_group_count,
            sortedMembers.size(),
            accountLabel);

        // Example: nine members give six lines plus the summary text "+3", while six or fewer show
        // every line and no overflow count.
        List<String> limitedLines = CollectionsKt.take(senderLines, 6);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(summaryText);

        for (String line : limitedLines) {
            if (line != null) {
                inboxStyle.addLine(line);
            }
        }

        if (senderLines.size() > 6) {
            inboxStyle.setSummaryText("+" + (senderLines.size() - 6));
        }

        // Tapping the summary opens MainActivity without any email extras.
        Intent launchIntent = new Intent(context, MainActivity.class).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            ("summary:" + accountId).hashCode(),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "new_mail");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_mail);
        notificationBuilder.setContentTitle(accountLabel);
        notificationBuilder.setContentText(summaryText);
        notificationBuilder.setStyle(inboxStyle);
        notificationBuilder.setGroup("mail:" + accountId);
        // Marks this notification as the group's summary, which is why the member filters exclude
        // FLAG_GROUP_SUMMARY.
        notificationBuilder.setGroupSummary(true);
        // Always VISIBILITY_PUBLIC, whatever visibility each email has.
        notificationBuilder.setVisibility(1);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setOngoing(ongoing);
        notificationBuilder.setCategory("email");
        Notification summaryNotification = notificationBuilder.build();
        // Same id as summaryId, so later calls replace or cancel this one notification.
        notificationManager.notify(("summary:" + accountId).hashCode(), summaryNotification);
    }

    /**
     * Posts a credentials-rejected alert on the new_mail channel, creating the channels first so
     * it works even if they were never set up.
     */
    public static void showAuthRejectedNotification(Context context, String accountId, String accountLabel) {
        createNotificationChannels(context);

        // One per-account hash is both the request code and the notification id, so a repeated
        // rejection for the same account replaces the earlier alert.
        PendingIntent contentIntent = PendingIntent.getActivity(
            context,
            ("authrejected:" + accountId).hashCode(),
            new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String message = context.getString(R.string.notif_auth_rejected_text, accountLabel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "new_mail");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_mail);
        notificationBuilder.setContentTitle(context.getString(R.string.notif_auth_rejected_title));
        notificationBuilder.setContentText(message);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        // "err" is the value of Notification.CATEGORY_ERROR.
        notificationBuilder.setCategory("err");
        Notification notification = notificationBuilder.build();

        ((NotificationManager) context.getSystemService(NotificationManager.class))
            .notify(("authrejected:" + accountId).hashCode(), notification);
    }

    /**
     * Builds the ongoing push-service notification on the push_service channel without posting it;
     * the caller decides how it is shown.
     */
    public static Notification buildPushServiceNotification(PushService service) {
        // A fixed request code gives every call the same PendingIntent, which FLAG_UPDATE_CURRENT
        // refreshes.
        PendingIntent contentIntent = PendingIntent.getActivity(
            service,
            545156275,
            new Intent(service, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, "push_service");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_mail);
        notificationBuilder.setContentTitle(service.getString(R.string.notif_watching));
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        // -1 is PRIORITY_LOW, which matters on Android versions that have no notification
        // channels.
        notificationBuilder.setPriority(-1);
        notificationBuilder.setContentIntent(contentIntent);
        Notification notification = notificationBuilder.build();
        return notification;
    }
}
