/*
 * Packs many small UI callbacks into one Function0 class: the constructor stores an integer kind
 * plus up to three untyped values, and invoke switches on kind, casting target, payload and extra
 * to whatever that branch expects. Most branches write Compose MutableState values, call a
 * supplied callback, or launch a coroutine on a given scope; some hand off wholly to another
 * lambda object, and one writes to a SQLite database. Kinds usually return Unit, but kind 5
 * returns a Boolean, kind 20 the formatted text, kind 21 the deleted row count, and delegating
 * kinds return their delegate's result.
 */
package app.lansalin.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import app.contact.ContactEdit;
import app.contacts.sync.AccountSyncHelper;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.settings.AccountFormViewModel;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.symevik.FallbackResolver;
import app.mail.sync.FilterState;
import app.nav.util.CollectionUtils;
import app.nav.util.SetUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.theme.AppTheme;
import bind.Binding;
import bind.Holder;
import bind.ListSource;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import daynight.DayNightTheme;
import effects.EffectRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import models.ContactCardPhoto;
import pager.PagerState;
import picker.DurationPick;
import picker.PickerResult;
import scope.EffectScope;
import session.Session;
import shared.SpanUtils;
import kotlin.text.StringsKt;

// One of several UI callbacks, chosen by kind.
public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke; a value outside 0 to 21 falls to the default effect branch, so
     * the three value fields must match that branch's casts or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * Untyped inputs whose meaning depends on kind, for example a PagerState for kind 1 or a table
     * key string for kind 21.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ActionTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        Object payloadValue = payload;
        Object targetValue = target;
        switch (kind) {
            case 0: {
                return new InitialStateLambda(targetValue, payloadValue, extraValue, 0).invoke();
            }
            case 1: {
                PagerState pagerState = (PagerState) targetValue;
                // Advances the pager only when the helper reports that it did not consume a typed
                // token from the two states.
                if (!ComposeHelpers.consumeTypedToken(
                    (MutableState) payloadValue, (MutableState) extraValue))
                    pagerState.advance();
                return unit;
            }
            case 2: {
                Contact contact = (Contact) targetValue;
                MutableState contactsState = (MutableState) payloadValue;
                MutableState editState = (MutableState) extraValue;
                // Appends the contact to the current list by storing a new list, so observers of
                // the state see a changed value, then resets the edit field to a fresh text value.
                contactsState.setValue(CollectionUtils.plus((List) contactsState.getValue(), contact));
                editState.setValue(app.theme.ComposeFields.textFieldValue(7, 0L, null));
                return unit;
            }
            case 3: {
                AttachmentStager attachmentStager = (AttachmentStager) targetValue;
                ManagedActivityResultLauncher activityLauncher = (ManagedActivityResultLauncher) payloadValue;
                State pickingState = (MutableState) extraValue;
                // Launches the system picker with the any-type MIME filter only when a stager
                // exists and no pick is already in progress, which blocks duplicate launches.
                if (attachmentStager != null && !(Boolean) pickingState.getValue())
                    activityLauncher.launch(new String[] { "*/*" });
                return unit;
            }
            case 4: {
                Function1 onSave = (Function1) targetValue;
                Contact contact = (Contact) payloadValue;
                String email = (String) extraValue;
                // Copies every field of the contact but puts the extra string in the email slot,
                // so onSave receives a new Contact differing only in that value; the checks throw
                // if any required field is null.
                String id = contact.id;
                String givenName = contact.givenName;
                String familyName = contact.familyName;
                String role = contact.role;
                List emails = contact.emails;
                List phones = contact.phones;
                List addresses = contact.addresses;
                String company = contact.company;
                String jobTitle = contact.jobTitle;
                String note = contact.note;
                ContactCardPhoto photo = contact.photo;
                List customFields = contact.customFields;
                ContactEdit edit = contact.edit;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(givenName, "given");
                Intrinsics.checkNotNullParameter(familyName, "family");
                Intrinsics.checkNotNullParameter(role, "role");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(emails, "emails");
                Intrinsics.checkNotNullParameter(phones, "phones");
                Intrinsics.checkNotNullParameter(addresses, "addresses");
                Intrinsics.checkNotNullParameter(company, "company");
                Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
                Intrinsics.checkNotNullParameter(note, "note");
                Intrinsics.checkNotNullParameter(customFields, "customFields");
                onSave.invoke(new Contact(
                    id, givenName, familyName, role, email, emails, phones, addresses, company, jobTitle, note, photo, customFields, edit));
                return unit;
            }
            case 5: {
                Context context = (Context) targetValue;
                LansalinEvent lansalinEvent = (LansalinEvent) payloadValue;
                String text = (String) extraValue;
                String subject = lansalinEvent.title;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(subject, "subject");
                Intrinsics.checkNotNullParameter(text, "text");
                try {
                    // Builds a plain-text SEND intent using the event title as subject and wraps
                    // it in a chooser; any exception from startActivity, such as no matching
                    // activity, yields false instead of propagating.
                    Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.SUBJECT", subject)
                        .putExtra("android.intent.extra.TEXT", text);
                    context.startActivity(Intent.createChooser(shareIntent, "Share event"));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            case 6: {
                return new FilterTagAction(targetValue, payloadValue, extraValue).invoke();
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) targetValue;
                SyncController syncController = (SyncController) payloadValue;
                MutableState syncState = (MutableState) extraValue;
                // Runs the sync in the caller's coroutine scope, so it is cancelled with that
                // scope rather than with this task.
                BuildersKt.launch(coroutineScope, null, null, new RunSyncLambda(syncController, syncState, null), 3);
                return unit;
            }
            case 8: {
                ((Function1) targetValue).invoke(SetUtils.plusAll((Set) payloadValue, (Iterable) (Set) extraValue));
                return unit;
            }
            case 9:
                // Moved to DayPickAction (builds without this group's other cases).
                return new DayPickAction(targetValue, payloadValue, extraValue, 9).invoke();
            case 10: {
                Function1 onSelect = (Function1) targetValue;
                Integer value = (Integer) payloadValue;
                MutableState selectionState = (MutableState) extraValue;
                onSelect.invoke(value);
                // The callback runs before the selection is cleared, so it still sees the chosen
                // value as its argument.
                selectionState.setValue(null);
                return unit;
            }
            case 11: {
                Function1 onChange = (Function1) targetValue;
                FilterRule filterRule = (FilterRule) payloadValue;
                List conditions = (List) extraValue;
                // Hands the callback a copy of the rule whose condition list gains one new empty
                // RuleCondition at the end; the original rule and list are not changed.
                onChange.invoke(FilterRule.copy$default(
                    filterRule, null, false, null,
                    CollectionUtils.plus(conditions, new RuleCondition(
                        null, null, 7)),
                    null, false, false, null, false, 503));
                return unit;
            }
            case 12: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) targetValue;
                State senderState = (MutableState) payloadValue;
                MutableState dialogState = (MutableState) extraValue;
                // A blank or whitespace-only sender does nothing and leaves the dialog open;
                // otherwise the write runs on the view model's scope and the dialog closes without
                // waiting for it to finish.
                if (!StringsKt.isBlank((String) senderState.getValue())) {
                    String sender = (String) senderState.getValue();
                    settingsViewModel.getClass();
                    Intrinsics.checkNotNullParameter(sender, "sender");
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(settingsViewModel),
                        null, null,
                        new MailActionCoroutine(settingsViewModel, sender, true, null, 4),
                        3);
                    dialogState.setValue(false);
                }
                return unit;
            }
            case 13: {
                return new app.lansalin.settings.SystemSyncEnable(targetValue, payloadValue, extraValue).invoke();
            }
            case 14: {
                Function1 onPick = (Function1) targetValue;
                PickerResult pickerResult = (PickerResult) payloadValue;
                MutableState dialogState = (MutableState) extraValue;
                // Delivers the picked value first, then closes the dialog.
                onPick.invoke(pickerResult.value());
                dialogState.setValue(false);
                return unit;
            }
            case 15: {
                Function1 onPick = (Function1) targetValue;
                DurationPick durationPick = (DurationPick) payloadValue;
                MutableState dialogState = (MutableState) extraValue;
                // Converts the pick to total minutes, for example 1 hour 30 minutes gives 60 + 30
                // = 90.
                int hourMinutes = durationPick.hours() * 60;
                onPick.invoke(Integer.valueOf(durationPick.minutes() + hourMinutes));
                dialogState.setValue(false);
                return unit;
            }
            case 16: {
                return new app.lansalin.settings.AccountConnected(targetValue, payloadValue, extraValue).invoke();
            }
            case 17: {
                AccountFormViewModel accountFormViewModel = (AccountFormViewModel) targetValue;
                ((MutableState) payloadValue).setValue(false);
                ((MutableState) extraValue).setValue(true);
                accountFormViewModel.validateAndSave();
                return unit;
            }
            case 18: {
                MailTag mailTag = (MailTag) targetValue;
                ((MutableState) payloadValue).setValue(null);
                ((MutableState) extraValue).setValue(mailTag);
                return unit;
            }
            case 19: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) targetValue;
                MailTag mailTag = (MailTag) payloadValue;
                MutableState tagState = (MutableState) extraValue;
                String keyword = mailTag.keyword;
                settingsViewModel.getClass();
                Intrinsics.checkNotNullParameter(keyword, "keyword");
                // Starts the keyword write on the view model's scope and clears the tag state at
                // once, not after the write completes.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(settingsViewModel),
                    null, null, new app.lansalin.settings.SettingsWriteCoroutines(
                        settingsViewModel, keyword, null, 18),
                    3);
                tagState.setValue(null);
                return unit;
            }
            case 20: {
                Holder holder = (Holder) targetValue;
                ListSource listSource = (ListSource) payloadValue;
                Binding binding = (Binding) extraValue;
                SpanUtils spanUtils = holder.spanUtils;
                // Throws if the holder has no SpanUtils; otherwise formats the binding's text with
                // the list's current items.
                Intrinsics.checkNotNull(spanUtils);
                List items = listSource.items();
                return spanUtils.format(binding.spec.text, items);
            }
            case 21: {
                // Acknowledges the distributor and drops the entries that fell back from it.
                String[] selectionArgs = { (String) targetValue };
                SQLiteDatabase database = (SQLiteDatabase) payloadValue;
                Ref.ObjectRef fallbackRef = (Ref.ObjectRef) extraValue;
                ContentValues contentValues = new ContentValues();
                contentValues.put("ack", 1);
                // Marks every row for this distributor as acknowledged by setting ack to 1.
                database.update("distributors", contentValues,
                    "distributor = ?", selectionArgs);
                // Resolves the fallback before the delete below, because the delete removes the
                // very rows the query matches; the result is handed back through the shared
                // ObjectRef.
                fallbackRef.element = FallbackResolver.resolveFallback(
                    "fallback_from = ?", selectionArgs, database);
                // Returns the number of rows removed, zero if none fell back from this
                // distributor.
                return database.delete("distributors",
                    "fallback_from = ?", selectionArgs);
            }
            default: {
                // Any kind without its own case runs an effect with the scope, state and function
                // held in the three fields.
                EffectRunner.run((EffectScope) targetValue, (MutableState) payloadValue,
                    (Function0) extraValue);
                return unit;
            }
        }
    }

    /**
     * Typed constructor for the database branch: it fixes kind at 21 and stores the key, database
     * and result reference in the untyped fields.
     */
    public ActionTask(
            String target, SQLiteDatabase database, Ref.ObjectRef fallbackRef, FallbackResolver fallbackResolver) {
        kind = 21;
        this.target = target;
        payload = database;
        extra = fallbackRef;
    }
}
