/*
 * Captures the twelve arguments of AccountOption.ScreenContent and replays them when invoked as a
 * composable restart lambda. invoke takes the composer from its first argument and ignores the
 * second. The stored values never change after construction, so each recomposition renders with
 * the same callbacks, state objects and flags. The field names do not always match what they hold;
 * for example, $onBack and $onRefresh are booleans.
 */
package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final androidx.compose.ui.Modifier $content;
    public final Function1 $footer;
    public final Function0 $isLoading;
    public final androidx.compose.runtime.MutableFloatState $listState;
    public final Function0 $onAction;
    public final boolean $onBack;
    public final Function0 $onDismiss;
    public final Function0 $onOpen;
    public final boolean $onRefresh;
    public final Function0 $onSurface;
    public final FolderRow $screenState;
    public final Function1 $theme;

    /**
     * Values are stored under field names that differ from the parameter names, but invoke passes
     * them to ScreenContent in constructor order. The trailing int is not kept.
     */
    public ScreenContentLambda4(FolderRow folderRow, boolean z, Function0 action, Function0 action2, androidx.compose.ui.Modifier contentFormat, Function0 action3, Function1 blockAction, Function1 blockAction2, Function0 action4, Function0 action5, androidx.compose.runtime.MutableFloatState scrollState, boolean z2, int i) {
        this.$screenState = folderRow;
        this.$onBack = z;
        this.$onSurface = action;
        this.$onOpen = action2;
        this.$content = contentFormat;
        this.$isLoading = action3;
        this.$footer = blockAction;
        this.$theme = blockAction2;
        this.$onAction = action4;
        this.$onDismiss = action5;
        this.$listState = scrollState;
        this.$onRefresh = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderRow folderRow = this.$screenState;
        boolean z = this.$onBack;
        Function0 action = this.$onSurface;
        Function0 action2 = this.$onOpen;
        androidx.compose.ui.Modifier contentFormat = this.$content;
        Function0 action3 = this.$isLoading;
        Function1 blockAction = this.$footer;
        Function1 blockAction2 = this.$theme;
        Function0 action4 = this.$onAction;
        Function0 action5 = this.$onDismiss;
        androidx.compose.runtime.MutableFloatState scrollState = this.$listState;
        boolean z2 = this.$onRefresh;
        // The composer is the first invoke argument. The changed flags come from
        // updateChangedFlags(9), not from the ignored second argument.
        AccountOption.ScreenContent(folderRow, z, action, action2, contentFormat, action3, blockAction, blockAction2, action4, action5, scrollState, z2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
