/*
 * Packs many two-argument callbacks into one Function2. The case index chosen at construction
 * selects a branch of invoke(), which casts the single captured value and the two call arguments
 * to what that branch needs. Most branches are composable content taking a Composer and an Integer
 * of change flags. They either skip when the composer reports it can, or emit buttons, icons, rows
 * and text. The remaining branches are plain helpers: a delimiter search used while splitting
 * strings, the context check applied while collecting a flow, and opening a mailbox. Larger bodies
 * are forwarded to dedicated classes.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.AppOutlines;
import androidx.lifecycle.ViewModelKt;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.connect.AccountType;
import app.lansalin.connect.AccountTypePicker;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.IntentCleanupAction;
import app.lansalin.launch.MailtoDraft;
import app.lansalin.settings.ResourceQuota;
import app.lansalin.settings.SettingsCoroutine;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.settings.SwipeAction;

import app.contacts.sync.TaskDispatcher;

import app.symevik.MailboxNotifier;
import app.symevik.SymeVikManager;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.MutableFloatState;

/* Two-argument lambdas; caseIndex selects the body, captured is the captured value. */
public final class ScreenLambda implements Function2 {
    /**
     * Any value other than 0 to 15 goes to the default branch, which renders HomeContent.
     */
    public final int caseIndex;
    /**
     * Cast separately in each branch, so its type must match what the chosen caseIndex expects.
     */
    public final Object captured;

    /* The first argument is ignored. */
    public ScreenLambda(int arity, int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = caseIndex;
        // Compose's sentinel returned by rememberedValue() while nothing is stored in that slot
        // yet.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Stays null unless a branch assigns it. Case 13 relies on this to return null when no
        // delimiter is found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (index) {
            case 0:
                {
                    SymeVikManager manager = (SymeVikManager) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // The body is skipped early only when the low two bits of second equal 2 and
                    // composerImpl.getSkipping() is true; with bits 0b10 but C() false, the body still runs.
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Builds a new ResetFlagAction only when the manager instance changed or the
                    // slot is empty. Recompositions with the same manager therefore reuse one
                    // callback object, and TextButton receives a stable onClick.
                    boolean changed = composerImpl.changedInstance(manager);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ResetFlagAction(manager, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) PushScreenKt.buttonColors, composerImpl, 805306368, 510);
                    return unit;
                }
            case 1:
                {
                    AccountType accountType = (AccountType) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    AccountTypePicker.AccountTypeIcon(accountType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    AccountTypePicker.VectorIcon(icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    AgendaState card = (AgendaState) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Same skip check as case 0: it returns early only when the low bits equal 2
                    // and the composer is skipping.
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The subtitle shows "Loading" while detailsFlag is set, and otherwise the
                    // contact count. For example, 12 contacts give "12 people and teams".
                    SearchUi.TitleAndStatus("Contacts", 0, null, 0, card.detailsFlag ? "Loading" : card.contacts.size() + " people and teams", composer, 54,
                            12);
                    return unit;
                }
            case 4:
                return new app.lansalin.ui.LoaderMarkContent(captured).invoke(first, second);
            case 5:
                {
                    Function2 content = (Function2) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Runs the wrapped content with change flags 0, so it decides on its own
                    // whether to skip.
                    content.invoke(composer, 0);
                    return unit;
                }
            case 6:
                return new app.lansalin.ui.SwipeOffsetStep(captured).invoke(first, second);
            case 7:
                {
                    LansalinMessage message = (LansalinMessage) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    kotlin.text.Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
                    AccountOption.MessageRow(message, null, true, 0.0F, composer, 384, 10);
                    return unit;
                }
            case 8:
                return new app.lansalin.settings.MarkReadChoice(captured).invoke(first, second);
            case 9:
                {
                    TimePickerState item = (TimePickerState) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Renders the captured time picker state, leaving the other parameters at null
                    // or 0.
                    app.theme.ComposeMaterial.timePicker(item, null, null, 0, composer, 0);
                    return unit;
                }
            case 10:
                {
                    ResourceQuota quota = (ResourceQuota) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // Same pattern as cases 1 and 2: the incoming flags are only null-checked and
                    // replaced by updateChangedFlags(1).
                    SettingsScreens.QuotaRow(quota, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    StoredIdentity identity = (StoredIdentity) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Chooses the HTML supporting string when signatureHtml has any non-whitespace
                    // character, and the plain one otherwise.
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(!StringsKt.isBlank(identity.signatureHtml) ? R.string.settings_signature_supporting_html
                            : R.string.settings_signature_supporting, composer, 0);
                    androidx.compose.runtime.CompositionLocal local = TypographyKt.getLocalTypography();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Reads typography and colour scheme from composition locals, so the text
                    // follows the theme active at this point of the tree.
                    TextStyle textStyle = ((Typography) composerImpl.consume(local)).getBodySmall();
                    app.theme.ComposeText.text(text, null, app.theme.SchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                            65530);
                    return unit;
                }
            case 12:
                {
                    MailTag tag = (MailTag) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String label = tag.label;
                    // The delete title uses the tag's label, falling back to the keyword when the
                    // label is empty or whitespace only. For example, a label of " " with keyword
                    // "urgent" shows "urgent".
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_delete_title, new Object[]{StringsKt.isBlank(label) ? tag.keyword : label}, composer, 0),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 13:
                {
                    char[] delimiters = (char[]) captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    // Finds the next delimiter at or after startIndex, comparing case-sensitively.
                    // It returns (position, 1) because each match is one character wide, or null
                    // when none remains. For example, delimiters {','} on "a,b" from 0 give (1,
                    // 1).
                    int found = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                    if (found >= 0) {
                        Integer start = found;
                        Integer length = 1;
                        result = new Pair(start, length);
                    }
                    return result;
                }
            case 14:
                {
                    kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) captured;
                    int count = (Integer) first;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    // Folded over each element of the emitting coroutine's context. The count
                    // grows for each element that matches the collector's context. A mismatch sets
                    // it to Integer.MIN_VALUE, which later increments cannot bring back to a small
                    // positive number.
                    kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    // Jobs are compared by ancestry rather than identity, because an emission from
                    // inside a nested scope carries that scope's own job.
                    if (key == kotlinx.coroutines.Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job job = (Job) element;
                        // Walk up through scope coroutines until the collecting job or another job is reached.
                        while (job != null) {
                            if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                result = job;
                                break;
                            }
                            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine) job;
                            kotlinx.coroutines.ChildHandle parentHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // Throws when the job reached by the walk is not the collect job,
                        // including when only one of the two is null.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A Job element adds to the count only when the collect context holds a
                        // job too.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 15:
                {
                    Context context = (Context) captured;
                    String accountId = (String) first;
                    String mailboxId = (String) second;
                    // Both ids must be non-null. The mailbox is then opened through the captured
                    // context.
                    Intrinsics.checkNotNullParameter(accountId, "accountId");
                    Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
                    MailboxNotifier.openMailbox(context, accountId, mailboxId);
                    return unit;
                }
            default:
                // Every unmatched index ends here, and the cast requires captured to be a
                // MainActivity.
                return new HomeContent((MainActivity) captured).invoke(first, second);
        }
    }

    /**
     * Used where no arity argument is supplied. The resulting state is the same as with the
     * three-argument constructor.
     */
    public ScreenLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
