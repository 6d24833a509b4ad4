package app.lansalin.connect;

import app.lansalin.R;

/**
 * Label of the connect form's secret field (ConnectScreen's LabelContent): the API token label
 * when flag is set, else the password label. SettingsTextLambda's variant 0, moved here so the
 * connect screen builds without that group's settings cases.
 */
public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean flag;

    public LabelContent(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Rendering is skipped only when the low two bits of the second argument equal 2
                // and C() is true. Any other pattern, such as 0 or 3, always renders.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.flag ? R.string.connect_auth_api_token : R.string.connect_password, composer, 0), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
