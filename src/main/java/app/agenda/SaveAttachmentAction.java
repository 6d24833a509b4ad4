/*
 * Saves a message attachment, choosing the route by API level. On API 29 and later it uses the
 * attachment id, read as an integer, as an index into the view model's selection list to find the
 * body part. It then sets a status line on the open message and launches a coroutine in the view
 * model's scope that runs AttachmentOpener. Below 29 it stores the attachment in the third holder
 * and launches the second with the attachment's name, so the launcher's answer can be matched to
 * it.
 */
package app.agenda;

import account.AccountCredentials;
import android.app.Application;
import android.os.Build;
import androidx.compose.runtime.MutableState;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.OpenMessage;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The mail screen's "save attachment" callback (R8's MultiLambda kind 7, moved out): first is the MailViewModel, second
 * the create-document launcher used below API 29, third the attachment waiting for that launcher's answer.
 */
public final class SaveAttachmentAction implements Function1 {
    /**
     * The fields are held as Object and cast on use: first is read only on API 29 and later,
     * second and third only below it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SaveAttachmentAction(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
                LansalinAttachment lansalinAttachment = (LansalinAttachment) obj;
                Intrinsics.checkNotNullParameter(lansalinAttachment, "attachment");
                String attachmentName = lansalinAttachment.name;
                if (Build.VERSION.SDK_INT >= 29) {
                    MailViewModel mailViewModel = (MailViewModel) this.first;
                    OpenMessage openMessage = (OpenMessage) mailViewModel.mailState.getValue();
                    if (openMessage != null) {
                        // A non-numeric id gives null, and an index past the end gives null
                        // through getOrNull, so either way nothing is saved. For example, id "2"
                        // picks the third entry of selection.
                        Number partIndex = StringsKt.toIntOrNull(lansalinAttachment.id);
                        EmailBodyPart emailBodyPart = partIndex != null ? (EmailBodyPart) kotlin.collections.CollectionsKt.getOrNull((List) mailViewModel.selection, partIndex.intValue()) : null;
                        if (emailBodyPart != null) {
                            // parseAccountKey turns the message id into credentials and a key
                            // suffix; when it returns null, no status is set and nothing is
                            // launched.
                            Pair accountKey = mailViewModel.parseAccountKey(openMessage.messageId);
                            if (accountKey != null) {
                                AccountCredentials accountCredentials = (AccountCredentials) accountKey.getFirst();
                                String keySuffix = (String) accountKey.getSecond();
                                Application application = mailViewModel.getApplication();
                                String messageId = openMessage.messageId;
                                StringBuilder status = new StringBuilder("Saving ");
                                status.append(attachmentName);
                                status.append((char) 8230);
                                // The status is set before the coroutine starts, so it already
                                // shows while the save runs.
                                mailViewModel.setSelectedFolder(messageId, status.toString());
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentOpener(mailViewModel, accountCredentials, emailBodyPart, keySuffix, messageId, lansalinAttachment, application)::invoke);
                            }
                        }
                    }
                } else {
                    ((MutableState) this.third).setValue(lansalinAttachment);
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.second).launch(attachmentName);
                }
                // Every path, including the silent early exits, returns Unit.
                return Unit.INSTANCE;
    }
}
