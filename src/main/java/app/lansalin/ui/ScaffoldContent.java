/*
 * Composes the column body for LansalinScaffold. Unless the composer can skip, it gets a layout
 * from LayoutSpec.rememberLayout. It then builds a full-size modifier through withHighlight and
 * padding only at the top and bottom. It passes these, the list state and a remembered
 * ListRowsOrSendCalls to a.a_2.N. On each pass, twelve of the fourteen captures are compared
 * against the composer. Any change, or an empty slot, builds a new ListRowsOrSendCalls from all
 * fourteen; otherwise the remembered instance is passed on.
 */
package app.lansalin.ui;

import app.theme.ThemeSpacing;
import java.util.List;

/**
 * Builds the scaffold body. It caches one ListRowsOrSendCalls in the composer and rebuilds it only when
 * a tracked capture changes.
 */
public final class ScaffoldContent implements kotlin.jvm.functions.Function3 {
    /**
     * A LazyListState. It is tracked, passed straight to a.a_2.N, and also captured inside
     * ListRowsOrSendCalls.
     */
    public final androidx.compose.foundation.lazy.LazyListState $drawerState;
    public final List $userFolders;
    public final String $accountEmail;
    public final androidx.compose.runtime.MutableState $searchQuery;
    public final kotlin.jvm.functions.Function1 $onSearchClick;
    public final androidx.compose.runtime.MutableState $isSearchActive;
    public final androidx.compose.runtime.MutableState $showRenameDialog;
    public final androidx.compose.runtime.MutableState $showDeleteDialog;
    public final List $systemFolders;
    public final kotlin.jvm.functions.Function1 $onComposeClick;
    public final kotlin.jvm.functions.Function1 $onRefresh;
    public final androidx.compose.runtime.MutableState $showMoveDialog;
    /**
     * Forwarded only into a newly built ListRowsOrSendCalls and never compared, like
     * $inboxListState below.
     */
    public final androidx.compose.runtime.MutableFloatState $inboxScrollState;
    public final androidx.compose.runtime.MutableIntState $inboxListState;

    /**
     * The parameter order differs from the field order. For example, onSearchClick is the second
     * parameter but the fifth field assigned. No argument is null-checked.
     */
    public ScaffoldContent(androidx.compose.foundation.lazy.LazyListState drawerState, kotlin.jvm.functions.Function1 onSearchClick, kotlin.jvm.functions.Function1 onComposeClick, kotlin.jvm.functions.Function1 onRefresh, String accountEmail,
            List userFolders, List systemFolders, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState isSearchActive, androidx.compose.runtime.MutableState showRenameDialog,
            androidx.compose.runtime.MutableState showDeleteDialog, androidx.compose.runtime.MutableState showMoveDialog, androidx.compose.runtime.MutableFloatState inboxScrollState, androidx.compose.runtime.MutableIntState inboxListState) {
        this.$drawerState = drawerState;
        this.$userFolders = userFolders;
        this.$accountEmail = accountEmail;
        this.$searchQuery = searchQuery;
        this.$onSearchClick = onSearchClick;
        this.$isSearchActive = isSearchActive;
        this.$showRenameDialog = showRenameDialog;
        this.$showDeleteDialog = showDeleteDialog;
        this.$systemFolders = systemFolders;
        this.$onComposeClick = onComposeClick;
        this.$onRefresh = onRefresh;
        this.$showMoveDialog = showMoveDialog;
        this.$inboxScrollState = inboxScrollState;
        this.$inboxListState = inboxListState;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        // object1 must be a ColumnScope and object2 a Composer. object3 is unboxed to int, so a
        // null there throws NullPointerException.
        androidx.compose.foundation.layout.ColumnScope $this$LansalinScaffold = (androidx.compose.foundation.layout.ColumnScope) object1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int it = (Integer) object3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinScaffold, "$this$LansalinScaffold");
        androidx.compose.runtime.ComposerImpl skipping;
        // Mask 0x11 must equal 16, meaning bit 0x10 is set and bit 0x01 is clear, and getSkipping() must
        // return true before the body is skipped.
        if ((it & 0x11) == 16 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Skipping keeps the previous composition in place, including the remembered
            // ListRowsOrSendCalls.
            skipping.skipToGroupEnd();
        } else {
            // Runs before the remembered-value checks, so it is called on every pass that is not
            // skipped.
            LayoutBehavior adaptive = LayoutSpec.rememberLayout(composer);
            // fillMaxSize with fraction 1.0 fills both dimensions before withHighlight is applied
            // with true.
            androidx.compose.ui.Modifier closing = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), true);
            float verticalPadding = ThemeSpacing.listVertical;
            // Adds listVertical padding at the top and bottom only. The horizontal values are 0.
            androidx.compose.foundation.layout.PaddingValuesImpl paddingMax = androidx.compose.foundation.layout.PaddingKt.c(0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            // The same composer object is cast again. A composer that is not a ComposerImpl makes
            // this cast throw.
            androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
            List userFolders = this.$userFolders;
            // The two folder lists go through h and every other capture goes through f. The checks
            // are chained with | so each call always runs.
            boolean invalid = composer2.changedInstance(userFolders);
            String accountEmail = this.$accountEmail;
            invalid = invalid | composer2.changed(accountEmail);
            androidx.compose.runtime.MutableState searchQuery = this.$searchQuery;
            invalid = invalid | composer2.changed(searchQuery);
            kotlin.jvm.functions.Function1 onSearchClick = this.$onSearchClick;
            invalid = invalid | composer2.changed(onSearchClick);
            androidx.compose.runtime.MutableState isSearchActive = this.$isSearchActive;
            invalid = invalid | composer2.changed(isSearchActive);
            androidx.compose.runtime.MutableState showRenameDialog = this.$showRenameDialog;
            invalid = invalid | composer2.changed(showRenameDialog);
            androidx.compose.runtime.MutableState showDeleteDialog = this.$showDeleteDialog;
            invalid = invalid | composer2.changed(showDeleteDialog);
            androidx.compose.foundation.lazy.LazyListState drawerState = this.$drawerState;
            // drawerState is both tracked here and given to a.a_2.N, so a new state object also
            // forces a new ListRowsOrSendCalls.
            invalid = invalid | composer2.changed(drawerState);
            List systemFolders = this.$systemFolders;
            invalid = invalid | composer2.changedInstance(systemFolders);
            kotlin.jvm.functions.Function1 onComposeClick = this.$onComposeClick;
            invalid = invalid | composer2.changed(onComposeClick);
            kotlin.jvm.functions.Function1 onRefresh = this.$onRefresh;
            invalid = invalid | composer2.changed(onRefresh);
            androidx.compose.runtime.MutableState showMoveDialog = this.$showMoveDialog;
            invalid = invalid | composer2.changed(showMoveDialog);
            // Read after all twelve checks. It holds the value remembered at this position on the
            // previous pass, or the composer's Empty marker on the first pass.
            Object f4 = composer2.rememberedValue();
            // $inboxScrollState and $inboxListState are not part of the check. A change to only
            // those keeps the previously stored lambda.
            if (invalid || f4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The new instance takes all fourteen captures, including the two untracked state
                // objects, in the order its constructor expects.
                ListRowsOrSendCalls content = new ListRowsOrSendCalls(drawerState, onSearchClick, onComposeClick, onRefresh, accountEmail, userFolders,
                        systemFolders, searchQuery, isSearchActive, showRenameDialog, showDeleteDialog, showMoveDialog,
                        $inboxScrollState, $inboxListState);
                composer2.f0(content);
                // f4 is set to the new instance, so this pass uses it right away instead of the
                // one read before.
                f4 = content;
            }
            // f4 is either the stored lambda or the new one and is always cast to e8.c_2.
            a.a_2.N(closing, drawerState, paddingMax, null, null, adaptive, false, (kotlin.jvm.functions.Function1) f4, composer2, 0, 184);
        }
        // Returns Unit whether the body was skipped or composed.
        return kotlin.Unit.INSTANCE;
    }
}
