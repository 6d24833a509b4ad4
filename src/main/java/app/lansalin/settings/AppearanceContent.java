/*
 * Lays out the appearance page as one vertically scrolling column that fills the screen, inset by
 * the padding passed in, and fills it with three titled sections. invoke first settles the change
 * bits for padding and may skip the whole body. Otherwise it emits the column node by hand, sets
 * its measure policy, locals, key hash and modifier, then places the sections and closes the node.
 * The seven captured values are only cast and handed to the section lambdas; none is read here
 * directly.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;

/**
 * The appearance page's column (ui/ScreenContent5 classId 2, moved here; the group delegates): the language,
 * app icon and message list sections. Fields keep the group's names: content = the context, state = the
 * language, selectedDate = the view model, date = the app icon, onClick/callback/title = the message list's
 * density, preview lines and bundling.
 */
public final class AppearanceContent implements kotlin.jvm.functions.Function3 {
    public final Object content;
    public final Object state;
    public final Object selectedDate;
    public final Object date;
    public final Object onClick;
    public final Object callback;
    public final Object title;

    /**
     * Stores the captured values without checks. Their types are checked only by the casts in
     * invoke, so a wrong type fails at composition, not here.
     */
    public AppearanceContent(Object content, Object state, Object selectedDate, Object date, Object onClick, Object callback, Object title) {
        this.content = content;
        this.state = state;
        this.selectedDate = selectedDate;
        this.date = date;
        this.onClick = onClick;
        this.callback = callback;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                Context context = (Context) this.content;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.selectedDate;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.date;
                androidx.compose.runtime.State state2 = (androidx.compose.runtime.State) this.onClick;
                androidx.compose.runtime.State state3 = (androidx.compose.runtime.State) this.callback;
                androidx.compose.runtime.State state4 = (androidx.compose.runtime.State) this.title;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // The low bits are filled in only when the caller left them at 0, so the test
                // below sees a settled value for padding.
                if ((changed & 6) == 0) {
                    // 4 marks padding as changed since the last pass, and 2 marks it as unchanged.
                    changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                // Worked case: a caller passing 0 with a new padding leaves changed at 4, and 4 &
                // 19 is 0, so the column is built. A caller passing 16 with an equal padding gets
                // 18, which matches, so the body is skipped if the composer allows it.
                if ((changed & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // padding is applied inside fillMaxSize and before verticalScroll, so the
                    // scrolling area itself is inset. The scroll state is remembered and starts at
                    // 0, so the position survives recomposition.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int compoundKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused, and the properties below are updated on it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new, or when the value remembered
                    // for it differs from the current hash; otherwise the update is skipped.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKey))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // Sections appear in this fixed order: language, app icon, message list. Their
                    // content lambdas capture the context, view model and states given at
                    // construction.
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_language_section, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1475549839, true, new LanguageContent(context, mutableState), composer, 0), composer, 48);
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_app_icon_section, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(917348634, true, new SettingsSectionContent(settingsViewModel, context, state, 1), composer, 0), composer, 48);
                    SettingsScreensKt.SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_message_list_section, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(29311097, true, new SettingsContentLambda(context, settingsViewModel, state2, state3, state4, 9), composer, 0), composer, 48);
                    // Closes the node opened by startReusableNode. It has to come after all three
                    // sections so they become the column's children.
                    composerImpl.endNode();
                }
                return kotlin.Unit.INSTANCE;
    }
}
