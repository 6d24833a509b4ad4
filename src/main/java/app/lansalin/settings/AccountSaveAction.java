/*
 * Runs an account save from the edit form as a no-argument callback. It holds the MutableState of
 * every form field, together with the stored account, the enabled flag, the view model, the id and
 * two follow-up callbacks. When invoked, it clears the saving flag, passes all of it to
 * SettingsScreens.saveAccount and then runs afterSave. The state objects themselves are passed
 * rather than their values, so saveAccount gets whatever the form holds when invoke runs, not what
 * it held at construction.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class AccountSaveAction implements Function0 {
    /**
     * afterSave runs last, after saveAccount returns. onSuccess is not called here and is only
     * passed on to saveAccount.
     */
    public final /* synthetic */ Function0 afterSave;
    public final /* synthetic */ StoredAccount account;
    public final /* synthetic */ String accountId;
    public final /* synthetic */ MutableState accountKey$delegate;
    public final /* synthetic */ MutableState accountName$delegate;
    public final /* synthetic */ MutableState archiveFolderName$delegate;
    public final /* synthetic */ MutableState editAddress$delegate;
    public final /* synthetic */ MutableState editDisplayName$delegate;
    /**
     * enabled is a plain boolean captured once at construction, unlike the form fields. A later
     * change of that toggle is not seen by this instance unless a new one is built.
     */
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ MutableState imapHost$delegate;
    public final /* synthetic */ MutableState imapPort$delegate;
    public final /* synthetic */ MutableState imapSecurity$delegate;
    public final /* synthetic */ MutableState imapUsername$delegate;
    public final /* synthetic */ AccountsViewModel owner;
    public final /* synthetic */ Function0 onSuccess;
    public final /* synthetic */ MutableState savingState$delegate;
    public final /* synthetic */ MutableState smtpHost$delegate;
    public final /* synthetic */ MutableState smtpPort$delegate;
    public final /* synthetic */ MutableState smtpPrivacyStr$delegate;
    public final /* synthetic */ MutableState smtpSecurity$delegate;
    public final /* synthetic */ MutableState smtpUsername$delegate;

    /**
     * The argument order differs from the field order, and afterSave and savingState come first
     * here even though they are not passed to saveAccount. Swapping two of the many MutableState
     * parameters still compiles and hands the wrong field to the save.
     */
    public AccountSaveAction(final Function0 afterSave, final MutableState savingState$delegate, final StoredAccount account, final boolean enabled, final AccountsViewModel owner, final String accountId, final Function0 onSuccess, final MutableState accountName$delegate, final MutableState editDisplayName$delegate, final MutableState editAddress$delegate, final MutableState imapHost$delegate, final MutableState imapPort$delegate, final MutableState imapSecurity$delegate, final MutableState imapUsername$delegate, final MutableState smtpHost$delegate, final MutableState smtpPort$delegate, final MutableState smtpSecurity$delegate, final MutableState smtpUsername$delegate, final MutableState smtpPrivacyStr$delegate, final MutableState accountKey$delegate, final MutableState archiveFolderName$delegate) {
        this.afterSave = afterSave;
        this.savingState$delegate = savingState$delegate;
        this.account = account;
        this.enabled = enabled;
        this.owner = owner;
        this.accountId = accountId;
        this.onSuccess = onSuccess;
        this.accountName$delegate = accountName$delegate;
        this.editDisplayName$delegate = editDisplayName$delegate;
        this.editAddress$delegate = editAddress$delegate;
        this.imapHost$delegate = imapHost$delegate;
        this.imapPort$delegate = imapPort$delegate;
        this.imapSecurity$delegate = imapSecurity$delegate;
        this.imapUsername$delegate = imapUsername$delegate;
        this.smtpHost$delegate = smtpHost$delegate;
        this.smtpPort$delegate = smtpPort$delegate;
        this.smtpSecurity$delegate = smtpSecurity$delegate;
        this.smtpUsername$delegate = smtpUsername$delegate;
        this.smtpPrivacyStr$delegate = smtpPrivacyStr$delegate;
        this.accountKey$delegate = accountKey$delegate;
        this.archiveFolderName$delegate = archiveFolderName$delegate;
    }

    @Override
    public final Object invoke() {
        // The saving flag is set to false before the save is attempted. If saveAccount throws, the
        // flag is already cleared while afterSave never runs.
        this.savingState$delegate.setValue(Boolean.FALSE);
        SettingsScreens.saveAccount(this.account, this.enabled, this.owner, this.accountId, this.onSuccess, this.accountName$delegate, this.editDisplayName$delegate, this.editAddress$delegate, this.imapHost$delegate, this.imapPort$delegate, this.imapSecurity$delegate, this.imapUsername$delegate, this.smtpHost$delegate, this.smtpPort$delegate, this.smtpSecurity$delegate, this.smtpUsername$delegate, this.smtpPrivacyStr$delegate, this.accountKey$delegate, this.archiveFolderName$delegate);
        this.afterSave.invoke();
        return Unit.INSTANCE;
    }
}
