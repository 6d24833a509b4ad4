/*
 * Renders the server and credential part of an account edit form as a Compose content lambda. When
 * invoked with a composer, it emits one of two layouts. The first is IMAP host, port and security
 * plus SMTP host, port and security; the second is a single server URL field. A username field
 * follows, and then a password or API token field unless the account signs in by OAuth. Each field
 * reads its value from one of the MutableState fields held here. It also gets an on-change
 * callback that the composer remembers and rebuilds only when the field's state, the shared
 * handlers and email states, or the view model are different instances. The form keeps no state of
 * its own, so every value shown or edited lives in the caller's states.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.PickerStateUpdater;

import account.AuthType;
import account.ConnectionSecurity;

import java.util.List;

/**
 * Takes the composer and the changed-flags integer that Compose hands to a two-argument content
 * lambda; all inputs are fixed in the constructor and read on each invoke.
 */
public final class AccountFormContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the layout: true shows separate IMAP and SMTP server fields, false shows the single
     * URL field.
     */
    public final boolean useImap;
    public final androidx.compose.runtime.MutableState hostState;
    /**
     * Passed into every field's updater and included in every cache check, so replacing this state
     * instance rebuilds all cached callbacks on the next pass.
     */
    public final androidx.compose.runtime.MutableState handlers;
    /**
     * Like handlers, captured by every updater and part of every cache check.
     */
    public final androidx.compose.runtime.MutableState emailState;
    /**
     * Only the host, URL and password updaters capture the view model, and only their cache checks
     * include it.
     */
    public final AccountsViewModel callbacks;
    public final androidx.compose.runtime.MutableState portState;
    /**
     * Sole key for the two remembered SecurityLabels formatters; a different Context instance
     * makes both be rebuilt.
     */
    public final Context context;
    public final androidx.compose.runtime.MutableState securityState;
    public final androidx.compose.runtime.MutableState smtpHostState;
    public final androidx.compose.runtime.MutableState smtpPortState;
    public final androidx.compose.runtime.MutableState smtpSecurityState;
    public final androidx.compose.runtime.MutableState urlState;
    public final androidx.compose.runtime.MutableState usernameState;
    /**
     * Only its authType is read, once at the start of each invoke, to decide which secret field
     * appears.
     */
    public final StoredAccount account;
    public final androidx.compose.runtime.MutableState passwordState;

    /**
     * Stores each argument as given, with no checks, so a null state only fails later when its
     * value is read during composition.
     */
    public AccountFormContent(boolean useImap, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState handlers, androidx.compose.runtime.MutableState emailState, AccountsViewModel callbacks, androidx.compose.runtime.MutableState portState, Context context, androidx.compose.runtime.MutableState securityState, androidx.compose.runtime.MutableState smtpHostState, androidx.compose.runtime.MutableState smtpPortState, androidx.compose.runtime.MutableState smtpSecurityState, androidx.compose.runtime.MutableState urlState, androidx.compose.runtime.MutableState usernameState, StoredAccount account, androidx.compose.runtime.MutableState passwordState) {
        this.useImap = useImap;
        this.hostState = hostState;
        this.handlers = handlers;
        this.emailState = emailState;
        this.callbacks = callbacks;
        this.portState = portState;
        this.context = context;
        this.securityState = securityState;
        this.smtpHostState = smtpHostState;
        this.smtpPortState = smtpPortState;
        this.smtpSecurityState = smtpSecurityState;
        this.urlState = urlState;
        this.usernameState = usernameState;
        this.account = account;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthType authType = this.account.authType;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the low two bits of the flags equal 2 and the composer reports it
        // is skipping; in that case skipToGroupEnd keeps the previous output instead of emitting
        // fields again.
        if ((((Integer) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Sentinel returned for a slot that was never written, so the first composition always
            // creates each callback.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch sits in its own replace group with a distinct key, so switching useImap
            // swaps the whole group instead of shifting the remembered slots of the fields that
            // follow.
            if (this.useImap) {
                composerImpl.startReplaceGroup(-1443935744);
                String hostLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_imap_server_label, composerImpl, 0);
                androidx.compose.runtime.MutableState hostState = this.hostState;
                String host = (String) hostState.getValue();
                // Uses non-short-circuit | because each changed call consumes and updates its own
                // slot. With ||, a true early result would skip the later calls and misalign the
                // slots on the next pass.
                boolean hostChanged = composerImpl.changed(hostState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState) | composerImpl.changedInstance(this.callbacks);
                Object onHostChange = composerImpl.rememberedValue();
                // Example: on first composition rememberedValue returns the empty sentinel, so a
                // new updater is stored. On a later pass where all four inputs are the same
                // instances, the stored updater is reused, and the text field receives an
                // identical lambda.
                if (hostChanged || onHostChange == empty) {
                    // Kind 0 of TextInputUpdater serves the host field; the URL and password
                    // fields below use kinds 2 and 1 of the same class.
                    TextInputUpdater hostUpdater = new TextInputUpdater(this.callbacks, hostState, this.handlers, this.emailState, 0);
                    composerImpl.updateRememberedValue(hostUpdater);
                    onHostChange = hostUpdater;
                }
                SettingsScreensKt.SettingsTextField(hostLabel, host, (kotlin.jvm.functions.Function1) onHostChange, 5, false, composerImpl, 3072, 16);
                String portLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_imap_port_label, composerImpl, 0);
                androidx.compose.runtime.MutableState portState = this.portState;
                String port = (String) portState.getValue();
                boolean portChanged = composerImpl.changed(portState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
                Object onPortChange = composerImpl.rememberedValue();
                if (portChanged || onPortChange == empty) {
                    // Each PickerStateUpdater here gets its own kind from 1 to 6 together with the
                    // state it belongs to: port, security, SMTP host, SMTP port, SMTP security and
                    // username.
                    onPortChange = new PickerStateUpdater(portState, this.handlers, this.emailState, 1);
                    composerImpl.updateRememberedValue(onPortChange);
                }
                SettingsScreensKt.SettingsTextField(portLabel, port, (kotlin.jvm.functions.Function1) onPortChange, 3, false, composerImpl, 3072, 16);
                String securityLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_imap_security_title, composerImpl, 0);
                // Options are offered in the order TLS, STARTTLS, NONE. The constants stay in
                // locals so the SMTP list below repeats the same order.
                ConnectionSecurity[] securityValues = new ConnectionSecurity[3];
                ConnectionSecurity tls = securityValues[0] = ConnectionSecurity.TLS;
                ConnectionSecurity startTls = securityValues[1] = ConnectionSecurity.STARTTLS;
                ConnectionSecurity none = securityValues[2] = ConnectionSecurity.NONE;
                List securityOptions = kotlin.collections.ArraysKt.asList(securityValues);
                androidx.compose.runtime.MutableState securityState = this.securityState;
                ConnectionSecurity security = (ConnectionSecurity) securityState.getValue();
                Context context = this.context;
                boolean contextChanged = composerImpl.changedInstance(context);
                Object securityLabels = composerImpl.rememberedValue();
                // Remembered per position and keyed only by the context, so the formatter is
                // rebuilt just when the Context instance changes.
                if (contextChanged || securityLabels == empty) {
                    securityLabels = new SecurityLabels(context);
                    composerImpl.updateRememberedValue(securityLabels);
                }
                kotlin.jvm.functions.Function1 securityLabelFormatter = (kotlin.jvm.functions.Function1) securityLabels;
                boolean securityChanged = composerImpl.changed(securityState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
                Object onSecurityChange = composerImpl.rememberedValue();
                if (securityChanged || onSecurityChange == empty) {
                    onSecurityChange = new PickerStateUpdater(securityState, this.handlers, this.emailState, 2);
                    composerImpl.updateRememberedValue(onSecurityChange);
                }
                SettingsScreensKt.DropdownPicker(securityLabel, securityOptions, security, securityLabelFormatter, (kotlin.jvm.functions.Function1) onSecurityChange, null, composerImpl, 48, 32);
                // Passes the state's current choice, so the warning follows whatever the picker
                // now holds.
                SettingsScreens.SecurityNoneWarning((ConnectionSecurity) securityState.getValue(), composerImpl, 0);
                String smtpHostLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_smtp_server_label, composerImpl, 0);
                androidx.compose.runtime.MutableState smtpHostState = this.smtpHostState;
                String smtpHost = (String) smtpHostState.getValue();
                boolean smtpHostChanged = composerImpl.changed(smtpHostState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
                Object onSmtpHostChange = composerImpl.rememberedValue();
                if (smtpHostChanged || onSmtpHostChange == empty) {
                    onSmtpHostChange = new PickerStateUpdater(smtpHostState, this.handlers, this.emailState, 3);
                    composerImpl.updateRememberedValue(onSmtpHostChange);
                }
                SettingsScreensKt.SettingsTextField(smtpHostLabel, smtpHost, (kotlin.jvm.functions.Function1) onSmtpHostChange, 5, false, composerImpl, 3072, 16);
                String smtpPortLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_smtp_port_label, composerImpl, 0);
                androidx.compose.runtime.MutableState smtpPortState = this.smtpPortState;
                String smtpPort = (String) smtpPortState.getValue();
                boolean smtpPortChanged = composerImpl.changed(smtpPortState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
                Object onSmtpPortChange = composerImpl.rememberedValue();
                if (smtpPortChanged || onSmtpPortChange == empty) {
                    onSmtpPortChange = new PickerStateUpdater(smtpPortState, this.handlers, this.emailState, 4);
                    composerImpl.updateRememberedValue(onSmtpPortChange);
                }
                SettingsScreensKt.SettingsTextField(smtpPortLabel, smtpPort, (kotlin.jvm.functions.Function1) onSmtpPortChange, 3, false, composerImpl, 3072, 16);
                String smtpSecurityLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_smtp_security_title, composerImpl, 0);
                // Builds a fresh list for SMTP but with the same three constants in the same order
                // as the IMAP list.
                List smtpSecurityOptions = kotlin.collections.ArraysKt.asList(new ConnectionSecurity[]{tls, startTls, none});
                androidx.compose.runtime.MutableState smtpSecurityState = this.smtpSecurityState;
                ConnectionSecurity smtpSecurity = (ConnectionSecurity) smtpSecurityState.getValue();
                // A second remembered slot needs its own key check even though it depends on the
                // same context as the IMAP formatter.
                boolean smtpContextChanged = composerImpl.changedInstance(context);
                Object smtpSecurityLabels = composerImpl.rememberedValue();
                if (smtpContextChanged || smtpSecurityLabels == empty) {
                    smtpSecurityLabels = new SecurityLabels(context);
                    composerImpl.updateRememberedValue(smtpSecurityLabels);
                }
                kotlin.jvm.functions.Function1 smtpSecurityLabelFormatter = (kotlin.jvm.functions.Function1) smtpSecurityLabels;
                boolean smtpSecurityChanged = composerImpl.changed(smtpSecurityState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
                Object onSmtpSecurityChange = composerImpl.rememberedValue();
                if (smtpSecurityChanged || onSmtpSecurityChange == empty) {
                    onSmtpSecurityChange = new PickerStateUpdater(smtpSecurityState, this.handlers, this.emailState, 5);
                    composerImpl.updateRememberedValue(onSmtpSecurityChange);
                }
                SettingsScreensKt.DropdownPicker(smtpSecurityLabel, smtpSecurityOptions, smtpSecurity, smtpSecurityLabelFormatter, (kotlin.jvm.functions.Function1) onSmtpSecurityChange, null, composerImpl, 48, 32);
                SettingsScreens.SecurityNoneWarning((ConnectionSecurity) smtpSecurityState.getValue(), composerImpl, 0);
                // Must close the group opened for this branch before any field outside the branch
                // is emitted.
                composerImpl.endReplaceGroup();
            } else {
                // A key different from the IMAP branch, so the composer treats the two layouts as
                // different content.
                composerImpl.startReplaceGroup(-1441618060);
                String urlLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_server_url_label, composerImpl, 0);
                androidx.compose.runtime.MutableState urlState = this.urlState;
                String url = (String) urlState.getValue();
                // Includes the view model, like the host check, because the URL updater captures
                // it.
                boolean urlChanged = composerImpl.changed(urlState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState) | composerImpl.changedInstance(this.callbacks);
                Object onUrlChange = composerImpl.rememberedValue();
                if (urlChanged || onUrlChange == empty) {
                    TextInputUpdater urlUpdater = new TextInputUpdater(this.callbacks, urlState, this.handlers, this.emailState, 2);
                    composerImpl.updateRememberedValue(urlUpdater);
                    onUrlChange = urlUpdater;
                }
                SettingsScreensKt.SettingsTextField(urlLabel, url, (kotlin.jvm.functions.Function1) onUrlChange, 5, false, composerImpl, 3072, 16);
                composerImpl.endReplaceGroup();
            }
            // From here on, fields sit after the branch groups and are emitted in both layouts.
            String usernameLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_username_label, composer, 0);
            androidx.compose.runtime.MutableState usernameState = this.usernameState;
            String username = (String) usernameState.getValue();
            boolean usernameChanged = composerImpl.changed(usernameState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState);
            Object onUsernameChange = composerImpl.rememberedValue();
            if (usernameChanged || onUsernameChange == empty) {
                onUsernameChange = new PickerStateUpdater(usernameState, this.handlers, this.emailState, 6);
                composerImpl.updateRememberedValue(onUsernameChange);
            }
            SettingsScreensKt.SettingsTextField(usernameLabel, username, (kotlin.jvm.functions.Function1) onUsernameChange, 6, false, composerImpl, 3072, 16);
            // OAUTH accounts get no secret field. API_TOKEN gets the token label, and any other
            // type, including null, gets the password label.
            if (authType != AuthType.OAUTH) {
                composerImpl.startReplaceGroup(-1440512910);
                String secretLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(authType == AuthType.API_TOKEN ? R.string.settings_api_token_label : R.string.settings_password_label, composerImpl, 0);
                androidx.compose.runtime.MutableState passwordState = this.passwordState;
                String password = (String) passwordState.getValue();
                boolean passwordChanged = composerImpl.changed(passwordState) | composerImpl.changed(this.handlers) | composerImpl.changed(this.emailState) | composerImpl.changedInstance(this.callbacks);
                Object onPasswordChange = composerImpl.rememberedValue();
                if (passwordChanged || onPasswordChange == empty) {
                    TextInputUpdater passwordUpdater = new TextInputUpdater(this.callbacks, passwordState, this.handlers, this.emailState, 1);
                    composerImpl.updateRememberedValue(passwordUpdater);
                    onPasswordChange = passwordUpdater;
                }
                SettingsScreensKt.SettingsTextField(secretLabel, password, (kotlin.jvm.functions.Function1) onPasswordChange, 7, true, composerImpl, 27648, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key still occupies this position, so switching
                // between OAUTH and other types replaces one group with the other.
                composerImpl.startReplaceGroup(-1439767174);
                composerImpl.endReplaceGroup();
            }
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        // Returns Unit as a Function2 content lambda must, whether the body ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
