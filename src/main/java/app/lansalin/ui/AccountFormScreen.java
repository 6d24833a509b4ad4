/*
 * Builds the account setup form: an Account section with email, username and password fields plus
 * a show-password toggle, a Server section with one field, and a Sync section with calendar and
 * contacts toggles, followed by the account list when there is one and a bottom spacer. Every
 * value lives in a MutableState passed to the constructor, and each field or toggle reads its
 * state and writes back through a remembered StateUpdater callback. Focus handles chain the
 * fields, so the email field's next action focuses the username field and the username field's
 * next action focuses the password field.
 */
package app.lansalin.ui;

import androidx.compose.runtime.ComposerImpl;
import app.sync.Composers;
import app.sync.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import kotlin.Unit;
import focus.FocusHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import java.util.List;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * The username and password FocusHandle objects serve twice: as the focus target of their own
 * field and as the destination of the previous field's next action.
 */
public final class AccountFormScreen implements Function3 {
    public final MutableState accountEmailState;
    public final FocusHandle emailModifier;
    public final MutableState usernameState;
    public final FocusHandle usernameModifier;
    public final FocusHandle passwordModifier;
    public final MutableState showPasswordState;
    public final MutableState serverState;
    public final FocusHandle serverModifier;
    public final MutableState calendarSyncState;
    public final MutableState contactsSyncState;
    /**
     * Saved accounts; when empty, the list and the divider before it are left out.
     */
    public final List accounts;
    public final MutableState passwordState;

    public AccountFormScreen(MutableState accountEmailState, FocusHandle emailModifier, MutableState usernameState, FocusHandle usernameModifier, FocusHandle passwordModifier, MutableState showPasswordState, MutableState serverState, FocusHandle serverModifier, MutableState calendarSyncState, MutableState contactsSyncState, List accounts, MutableState passwordState) {
        this.accountEmailState = accountEmailState;
        this.emailModifier = emailModifier;
        this.usernameState = usernameState;
        this.usernameModifier = usernameModifier;
        this.passwordModifier = passwordModifier;
        this.showPasswordState = showPasswordState;
        this.serverState = serverState;
        this.serverModifier = serverModifier;
        this.calendarSyncState = calendarSyncState;
        this.contactsSyncState = contactsSyncState;
        this.accounts = accounts;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer allows skipping and the change mask reports nothing
        // new; in the skip case the composer jumps past this group and keeps the earlier output.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            SearchUi.UppercaseLabel("Account", null, 0.0f, composer, 6, 6);
            MutableState emailState = this.accountEmailState;
            TextFieldValue emailValue = (TextFieldValue) emailState.getValue();
            TextStyle textStyle = TextStyles.titleLarge;
            // Remembered values occupy positional slots, so every
            // rememberedValue/updateRememberedValue pair below must run in the same order on each
            // composition; reordering one or making it conditional would hand a callback to the
            // wrong field. This updater is rebuilt whenever the composer sees a different state
            // object, so it writes to the current one.
            boolean emailChanged = composer.changed(emailState);
            Object onEmailChange = composer.rememberedValue();
            EmptySlot empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (emailChanged || onEmailChange == empty) {
                onEmailChange = new StateUpdater(emailState, 20);
                composer.updateRememberedValue(onEmailChange);
            }
            Function1 emailCallback = (Function1) onEmailChange;
            Object emailAction = composer.rememberedValue();
            // Keyless, so the keyboard action is built on first composition and reused afterwards.
            if (emailAction == empty) {
                emailAction = new FormCallback(4);
                composer.updateRememberedValue(emailAction);
            }
            Function0 emailKeyboardAction = (Function0) emailAction;
            Object emailNext = composer.rememberedValue();
            FocusHandle usernameFocus = this.usernameModifier;
            // Built once; pressing next on the email field requests focus on the username handle.
            if (emailNext == empty) {
                emailNext = new FocusRequestAction(usernameFocus, 7);
                composer.updateRememberedValue(emailNext);
            }
            Function0 emailNextAction = (Function0) emailNext;
            FormComponents.SearchField(emailValue, emailCallback, "you@yourdomain.com", textStyle, textStyle, this.emailModifier, emailKeyboardAction, true, 0, 6, emailNextAction, null, 0.0f, 6, null, null, false, composer, 920322432, 3078, 120832);
            FormComponents.Divider(0, composer);
            MutableState usernameState = this.usernameState;
            TextFieldValue usernameValue = (TextFieldValue) usernameState.getValue();
            boolean usernameChanged = composer.changed(usernameState);
            Object onUsernameChange = composer.rememberedValue();
            if (usernameChanged || onUsernameChange == empty) {
                onUsernameChange = new StateUpdater(usernameState, 23);
                composer.updateRememberedValue(onUsernameChange);
            }
            Function1 usernameCallback = (Function1) onUsernameChange;
            Object usernameAction = composer.rememberedValue();
            if (usernameAction == empty) {
                usernameAction = new FormCallback(4);
                composer.updateRememberedValue(usernameAction);
            }
            Function0 usernameKeyboardAction = (Function0) usernameAction;
            Object usernameNext = composer.rememberedValue();
            FocusHandle passwordFocus = this.passwordModifier;
            // Pressing next on the username field moves focus to the password handle, which the
            // password field below uses as its focus target.
            if (usernameNext == empty) {
                usernameNext = new FocusRequestAction(passwordFocus, 8);
                composer.updateRememberedValue(usernameNext);
            }
            FormComponents.SearchField(usernameValue, usernameCallback, "Username, if different from your address", textStyle, textStyle, usernameFocus, usernameKeyboardAction, true, 0, 6, (Function0) usernameNext, null, 0.0f, 1, null, null, false, composer, 920322432, 3078, 120832);
            FormComponents.Divider(0, composer);
            MutableState passwordState = this.passwordState;
            TextFieldValue passwordValue = (TextFieldValue) passwordState.getValue();
            MutableState showPasswordState = this.showPasswordState;
            // While the toggle is off, a new PasswordVisualTransformation masks the characters;
            // when it is on, the identity transformation shows the text as typed.
            VisualTransformation passwordTransform = ((Boolean) showPasswordState.getValue()).booleanValue() ? VisualTransformation.Companion.NONE : new PasswordVisualTransformation();
            Object onPasswordChange = composer.rememberedValue();
            if (onPasswordChange == empty) {
                onPasswordChange = new StateUpdater(passwordState, 24);
                composer.updateRememberedValue(onPasswordChange);
            }
            Function1 passwordCallback = (Function1) onPasswordChange;
            Object passwordAction = composer.rememberedValue();
            if (passwordAction == empty) {
                passwordAction = new FormCallback(4);
                composer.updateRememberedValue(passwordAction);
            }
            // No next action is passed here, so the chain of focus moves ends at the password
            // field.
            FormComponents.SearchField(passwordValue, passwordCallback, "Password, app password or API token", textStyle, textStyle, passwordFocus, (Function0) passwordAction, true, 0, 7, null, null, 0.0f, 7, passwordTransform, null, false, composer, 920322480, 3078, 104448);
            FormComponents.Divider(0, composer);
            // Same state that chose the transformation above, read again as the toggle's checked
            // value; flipping the toggle writes through its updater and recomposes the password
            // field with the other transformation.
            boolean showPassword = (Boolean) showPasswordState.getValue();
            boolean showPasswordChanged = composer.changed(showPasswordState);
            Object onShowPasswordChange = composer.rememberedValue();
            if (showPasswordChanged || onShowPasswordChange == empty) {
                onShowPasswordChange = new StateUpdater(showPasswordState, 25);
                composer.updateRememberedValue(onShowPasswordChange);
            }
            // Each ToggleRow gets the current Boolean and an updater that writes the new value
            // back into the same state.
            FormComponents.ToggleRow("Show password", showPassword, (Function1) onShowPasswordChange, null, false, composer, 6, 24);
            FormComponents.Divider(0, composer);
            SearchUi.UppercaseLabel("Server", null, 0.0f, composer, 6, 6);
            MutableState serverState = this.serverState;
            TextFieldValue serverValue = (TextFieldValue) serverState.getValue();
            boolean serverChanged = composer.changed(serverState);
            Object onServerChange = composer.rememberedValue();
            if (serverChanged || onServerChange == empty) {
                onServerChange = new StateUpdater(serverState, 26);
                composer.updateRememberedValue(onServerChange);
            }
            Function1 serverCallback = (Function1) onServerChange;
            Object serverAction = composer.rememberedValue();
            if (serverAction == empty) {
                serverAction = new FormCallback(4);
                composer.updateRememberedValue(serverAction);
            }
            Function0 serverKeyboardAction = (Function0) serverAction;
            // The server field has no next action, and nothing here checks whether it was filled
            // in.
            FormComponents.SearchField(serverValue, serverCallback, "mail.yourdomain.com (optional)", textStyle, textStyle, this.serverModifier, serverKeyboardAction, true, 0, 7, null, null, 0.0f, 5, null, null, false, composer, 920322432, 3078, 120832);
            FormComponents.Divider(0, composer);
            SearchUi.UppercaseLabel("Sync", null, 0.0f, composer, 6, 6);
            AccountOption.SyncDescription(null, composer, 54);
            FormComponents.Divider(0, composer);
            MutableState calendarState = this.calendarSyncState;
            boolean calendarEnabled = (Boolean) calendarState.getValue();
            boolean calendarChanged = composer.changed(calendarState);
            Object onCalendarChange = composer.rememberedValue();
            if (calendarChanged || onCalendarChange == empty) {
                onCalendarChange = new StateUpdater(calendarState, 21);
                composer.updateRememberedValue(onCalendarChange);
            }
            FormComponents.ToggleRow("Calendar", calendarEnabled, (Function1) onCalendarChange, null, false, composer, 6, 24);
            FormComponents.Divider(0, composer);
            MutableState contactsState = this.contactsSyncState;
            boolean contactsEnabled = (Boolean) contactsState.getValue();
            boolean contactsChanged = composer.changed(contactsState);
            Object onContactsChange = composer.rememberedValue();
            if (contactsChanged || onContactsChange == empty) {
                onContactsChange = new StateUpdater(contactsState, 22);
                composer.updateRememberedValue(onContactsChange);
            }
            FormComponents.ToggleRow("Contacts", contactsEnabled, (Function1) onContactsChange, null, false, composer, 6, 24);
            List list = this.accounts;
            // The two branches use different replace-group keys, so switching between an empty and
            // a non-empty list does not reuse the other branch's slots; the empty branch still
            // opens and closes a group to keep the slot layout balanced.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-152728328);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-152814818);
                // The divider is drawn only together with the list, so an empty list leaves the
                // contacts toggle as the last row before the spacer.
                FormComponents.Divider(0, composer);
                AccountOption.AccountList(list, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Placed after both branches, so the form ends with this spacer whether or not
            // accounts are listed.
            SpacerKt.spacer(app.theme.ComposeLayout.height(Modifier.Companion.INSTANCE, ThemeDimens.bottomSpacerHeight), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
