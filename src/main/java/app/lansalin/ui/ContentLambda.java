/*
 * Supplies the bodies of several composable content slots and a few callbacks through one
 * Function3, branching on `kind` and casting `target` to whatever that branch needs. The
 * composable branches take a scope receiver, a Composer and a changed-flags int. They may skip
 * rendering, and otherwise draw section labels, dialog text, tag chips, a button label or a date
 * picker. Some kinds only forward the same three arguments to another content class built around
 * `target`. Kinds 12, 13 and the default ignore the composer arguments and act directly on
 * `target`.
 */
package app.lansalin.ui;

import android.net.Uri;

import app.lansalin.R;

import app.lansalin.settings.FiltersUiState;
import app.lansalin.settings.ServerStatus;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsState;
import app.lansalin.settings.VacationUiState;


import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ProgressIndicatorKt;
import q0.i4_2;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.sync.HtmlFormat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;

// Composable content lambdas and coroutine cancellation handlers in one class:
// `kind` selects the body, `target` holds the captured value.
public final class ContentLambda
        implements Function3 {

    /**
     * Selects the branch in invoke: 0 through 13 each have their own case, and every other value,
     * including negatives, falls into the default case.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch expects, so pairing a `kind` with a `target` of
     * another type fails with ClassCastException only when the lambda is first invoked, not when
     * it is built.
     */
    public final Object target;

    public ContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns Unit.INSTANCE. For the composable kinds, obj is the scope receiver,
     * obj2 the Composer and obj3 a boxed changed-flags int; kind 12 reads obj as a Throwable, and
     * kinds 13 and the default use none of the three.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                // A new delegate is built on each call and gets all three arguments unchanged, so
                // it alone decides what is drawn and whether to skip.
                return new ButtonTextContent(target).invoke(obj, obj2, obj3);
            }
            case 1: {
                LansalinContactSection contactSection = (LansalinContactSection) target;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skips only when bit 4 of the flags is set and bit 0 is clear and the composer
                // reports skipping: 16 & 17 = 16 can skip, while 17 & 17 = 17 and 0 & 17 = 0
                // always render.
                if ((i2 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The section's letter is turned into a one-character string for the uppercase
                    // label; the two trailing ints are passed as fixed values.
                    SectionLabels.UppercaseLabel(String.valueOf(contactSection.letter), null, 0.0f, composer2, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LansalinFolder lansalinFolder = (LansalinFolder) target;
                androidx.compose.foundation.layout.ColumnScopeInstance dialogScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int i3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LansalinDialog");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i3 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The folder name goes between the two fixed phrases, so an empty name still
                    // yields a full sentence with a double space.
                    String message = HtmlFormat.concat("Everything in ", lansalinFolder.name,
                            " will be permanently deleted from the server. This cannot be undone.");
                    TextStyle textStyle2 = TextStyles.bodyText;
                    StaticProvidableCompositionLocal localColors = ThemeKt.LocalColorScheme;
                    // Reading the colour through consume on LocalColorScheme ties this text to
                    // that composition local, so it recomposes when the provided scheme changes.
                    app.theme.ComposeText.text(message, null, ((LansalinColors) ((androidx.compose.runtime.ComposerImpl) composer3).consume(localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MessageSection messageSection = (MessageSection) target;
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int i4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i4 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SectionLabels.UppercaseLabel(messageSection.label, null, 0.0f, composer4, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Moved to ui.SyncStatusContent (the navigation menu builds without the rest of this group).
                return new app.lansalin.ui.SyncStatusContent(4, target).invoke(obj, obj2, obj3);
            case 5: {
                Uri uri = (Uri) target;
                androidx.compose.foundation.layout.ColumnScopeInstance dialogScope2 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int i6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$LansalinDialog");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i6 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A null host becomes empty first so that isBlank can be called on it; a null
                    // host or one made only of spaces then shows the "Unknown site" title.
                    String host = uri.getHost();
                    if (host == null) {
                        host = "";
                    }
                    if (StringsKt.isBlank(host)) {
                        host = "Unknown site";
                    }
                    TextStyle textStyle5 = TextStyles.titleText;
                    StaticProvidableCompositionLocal localColors = ThemeKt.LocalColorScheme;
                    app.theme.ComposeText.text(host, null, ((LansalinColors) ((androidx.compose.runtime.ComposerImpl) composer6).consume(localColors)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer6, 0, 0, 65530);
                    // Small vertical gap from ThemeDimens between the host title and the full URI
                    // line below it.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(androidx.compose.ui.Modifier.Companion, ThemeDimens.spacingSmall), composer6, 0);
                    TextStyle textStyle6 = TextStyles.captionText;
                    // The full URI text is shown in caption style and secondary colour under the
                    // host, so the whole link stays visible even when the title fell back to the
                    // placeholder.
                    app.theme.ComposeText.text(uri.toString(), null, ((LansalinColors) ((androidx.compose.runtime.ComposerImpl) composer6).consume(localColors)).secondaryText, 0L, null, 0L, null, 0L, 2, false, 4, 0, textStyle6, composer6, 0, 3120, 55290);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) target;
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int i7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i7 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Draws one chip per element in list order; an empty list draws nothing, and
                    // an element that is not a LansalinTag throws ClassCastException.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        LansalinTag lansalinTag = (LansalinTag) it.next();
                        MailTagComposables.TagChip(lansalinTag, null, composer7, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                FiltersUiState filtersUiState = (FiltersUiState) target;
                RowScope rowScope2 = (RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int i8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i8 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else if (filtersUiState.saving) {
                    androidx.compose.runtime.ComposerImpl groupComposer = (androidx.compose.runtime.ComposerImpl) composer8;
                    // The two branches use different replace-group keys, so Compose treats the
                    // indicator and the label as separate groups and swaps them when `saving`
                    // flips.
                    groupComposer.startReplaceGroup(-918443238);
                    ProgressIndicatorKt.a(app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion, 20), ((ColorScheme) groupComposer.consume(ColorSchemeKt.getLocalColorScheme())).b, 2, 0L, 0, groupComposer, 390, 24);
                    groupComposer.endReplaceGroup();
                } else {
                    androidx.compose.runtime.ComposerImpl groupComposer = (androidx.compose.runtime.ComposerImpl) composer8;
                    groupComposer.startReplaceGroup(-918225680);
                    // Label text comes from the settings_vacation_save resource and is looked up
                    // through the current composer.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_save, groupComposer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, groupComposer, 0, 0, 131070);
                    groupComposer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds the delegate anew on each call, handing it `target` as is and all three
                // arguments.
                return new app.lansalin.settings.VacationSaveLabel(target).invoke(obj, obj2, obj3);
            }
            case 9: {
                return new app.lansalin.settings.AddAccountItem(target).invoke(obj, obj2, obj3);
            }
            case 10: {
                DatePickerState datePickerState = (DatePickerState) target;
                androidx.compose.foundation.layout.ColumnScopeInstance dialogScope3 = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int i11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope3, "$this$DatePickerDialog");
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((i11 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer11).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The captured DatePickerState is passed as the first argument; the caller
                    // holds the same state object.
                    DatePickerKt.b(datePickerState, null, null, null, null, false, null, composer11, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // `target` is cast to SettingsState here, so any other type fails before the
                // delegate is made.
                return new ServerCheckLabel((SettingsState) target).invoke(obj, obj2, obj3);
            }
            case 12: {
                ((a6.c_2) target).j((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 13: {
                kotlinx.coroutines.sync.MutexImpl mutex = (kotlinx.coroutines.sync.MutexImpl) target;
                // Sets the static field `n` to null for this mutex first, then calls b(null), in
                // that order.
                kotlinx.coroutines.sync.MutexImpl.n.set(mutex, null);
                mutex.b(null);
                return Unit.INSTANCE;
            }
            default: {
                y8.g_2 semaphore = (y8.g_2) target;
                // Calls c() on `target` without looking at the arguments.
                semaphore.c();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes `kind` at 13 so invoke takes the mutex branch; only the mutex is stored, and the
     * second argument is not kept.
     */
    public ContentLambda(kotlinx.coroutines.sync.MutexImpl mutex, y8.b_2 continuation) {
        this.kind = 13;
        this.target = mutex;
    }
}
