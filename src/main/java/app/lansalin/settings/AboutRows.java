/*
 * Composes the settings root's about section as a Compose lambda that takes the composer and its
 * change flags. Four rows (version, source, upstream, feedback) each open a link by handing a
 * remembered AboutLinkAction to IconSettingItem, and the licence row calls onLicenseClick. The
 * remembered actions are read from the composer's slot table in that fixed order on every pass, so
 * adding, removing or reordering a row changes which stored value each read gets. The whole
 * section is skipped when the caller reports nothing changed and the composer allows skipping.
 */
package app.lansalin.settings;

import app.lansalin.R;

/**
 * The settings root's about section (ui/ComposableBodyGroup kind 24, moved here so the root builds before
 * that group's other kinds; the group delegates): version, source, licence, credits and feedback rows.
 */
public final class AboutRows implements kotlin.jvm.functions.Function2 {
    /**
     * secondArg and thirdArg are held untyped and cast in invoke: secondArg must be the Function1
     * that receives each link string, thirdArg the Function0 for the licence row, or composition
     * fails with a ClassCastException.
     */
    public final Object secondArg;
    public final Object thirdArg;

    public AboutRows(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onLicenseClick = (kotlin.jvm.functions.Function0) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Low two bits equal to 2 means no input changed; only then, and only if the
                // composer is skipping, is the earlier output kept.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector infoIcon = androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String versionTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_version, composer, 0);
                // The same composer is cast again to reach changed, rememberedValue and
                // updateRememberedValue.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Each About row's action is keyed only on onOpen. A new onOpen rebuilds all four
                // OptionPicker actions.
                boolean versionChanged = composerImpl.changed(onOpen);
                // rememberedValue reads the next slot; on first composition it is the Empty
                // sentinel, so the action is created then.
                Object onVersionClick = composerImpl.rememberedValue();
                if (versionChanged || onVersionClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Each row passes its own code (21, 22, 23 or 24) to OptionPicker together
                    // with the same onOpen.
                    onVersionClick = new AboutLinkAction(21, onOpen);
                    composerImpl.updateRememberedValue(onVersionClick);
                }
                // A tap on the version row runs AboutLinkAction kind 21, which hands onOpen the
                // releases link.
                SettingsScreensKt.IconSettingItem(infoIcon, versionTitle, "2.0.0 (1002) \u00b7 2026-10-09", (kotlin.jvm.functions.Function0) onVersionClick, composerImpl, 0);
                androidx.compose.ui.graphics.vector.ImageVector codeIcon = androidx.compose.material.icons.filled.CodeKt.getCode(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String sourceTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_source, composerImpl, 0);
                boolean sourceChanged = composerImpl.changed(onOpen);
                Object onSourceClick = composerImpl.rememberedValue();
                // Same remember pattern as the version row; kind 22 hands onOpen the source
                // repository link.
                if (sourceChanged || onSourceClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSourceClick = new AboutLinkAction(22, onOpen);
                    composerImpl.updateRememberedValue(onSourceClick);
                }
                SettingsScreensKt.IconSettingItem(codeIcon, sourceTitle, "source.example/mail-client", (kotlin.jvm.functions.Function0) onSourceClick, composerImpl, 384);
                androidx.compose.ui.graphics.vector.ImageVector descriptionIcon = androidx.compose.material.icons.filled.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The license row uses onLicenseClick directly, with no remembered wrapper.
                SettingsScreensKt.IconSettingItem(descriptionIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_license, composerImpl, 0), "GPL-3.0-or-later", onLicenseClick, composerImpl, 384);
                // This icon is taken from androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE) instead of being built here.
                androidx.compose.ui.graphics.vector.ImageVector personIcon = androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String upstreamTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_upstream, composerImpl, 0);
                boolean upstreamChanged = composerImpl.changed(onOpen);
                Object onUpstreamClick = composerImpl.rememberedValue();
                // Kind 23 hands onOpen the upstream project link.
                if (upstreamChanged || onUpstreamClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onUpstreamClick = new AboutLinkAction(23, onOpen);
                    composerImpl.updateRememberedValue(onUpstreamClick);
                }
                SettingsScreensKt.IconSettingItem(personIcon, upstreamTitle, "Example Mail by Jane Doe", (kotlin.jvm.functions.Function0) onUpstreamClick, composerImpl, 384);
                androidx.compose.ui.graphics.vector.ImageVector feedbackIcon = androidx.compose.material.icons.filled.FeedbackKt.getFeedback(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String feedbackTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_feedback, composerImpl, 0);
                boolean feedbackChanged = composerImpl.changed(onOpen);
                Object onFeedbackClick = composerImpl.rememberedValue();
                if (feedbackChanged || onFeedbackClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 24 has no case of its own in AboutLinkAction and falls to its default
                    // branch, which passes onOpen a mailto link with an encoded subject.
                    onFeedbackClick = new AboutLinkAction(24, onOpen);
                    composerImpl.updateRememberedValue(onFeedbackClick);
                }
                SettingsScreensKt.IconSettingItem(feedbackIcon, feedbackTitle, "support@mail.example", (kotlin.jvm.functions.Function0) onFeedbackClick, composerImpl, 384);
                // Unit is returned because Function2 must return an Object.
                return kotlin.Unit.INSTANCE;
    }
}
