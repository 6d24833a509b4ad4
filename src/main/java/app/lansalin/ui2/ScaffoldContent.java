package app.lansalin.ui2;

import app.theme.ThemeSpacing;
import java.util.List;

/**
 * Builds the scaffold body. It caches one ContentLambda in the composer and rebuilds it only when
 * a tracked capture changes.
 */
public final class ScaffoldContent implements e8.f_2 {
    public final a0.f0_2 $drawerState;
    public final List $userFolders;
    public final String $accountEmail;
    public final u0.t0_2 $searchQuery;
    public final e8.c_2 $onSearchClick;
    public final u0.t0_2 $isSearchActive;
    public final u0.t0_2 $showRenameDialog;
    public final u0.t0_2 $showDeleteDialog;
    public final List $systemFolders;
    public final e8.c_2 $onComposeClick;
    public final e8.c_2 $onRefresh;
    public final u0.t0_2 $showMoveDialog;
    public final u0.x0_2 $inboxScrollState;
    public final u0.y0_2 $inboxListState;

    public ScaffoldContent(a0.f0_2 drawerState, e8.c_2 onSearchClick, e8.c_2 onComposeClick, e8.c_2 onRefresh, String accountEmail,
            List userFolders, List systemFolders, u0.t0_2 searchQuery, u0.t0_2 isSearchActive, u0.t0_2 showRenameDialog,
            u0.t0_2 showDeleteDialog, u0.t0_2 showMoveDialog, u0.x0_2 inboxScrollState, u0.y0_2 inboxListState) {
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
    public final Object f(Object object1, Object object2, Object object3) {
        z.q_2 $this$LansalinScaffold = (z.q_2) object1;
        u0.m_2 composer = (u0.m_2) object2;
        int it = (Integer) object3;
        f8.q_2.f($this$LansalinScaffold, "$this$LansalinScaffold");
        u0.p_2 skipping;
        // Mask 0x11 must equal 16, meaning bit 0x10 is set and bit 0x01 is clear, and C() must
        // return true before the body is skipped.
        if ((it & 0x11) == 16 && (skipping = (u0.p_2) composer).C()) {
            skipping.P();
        } else {
            LayoutBehavior adaptive = LayoutSpec.rememberLayout(composer);
            g1.o_2 closing = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.d_2.c, true);
            float verticalPadding = ThemeSpacing.listVertical;
            // Adds listVertical padding at the top and bottom only. The horizontal values are 0.
            z.z0_2 paddingMax = androidx.compose.foundation.layout.a_2.c(0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            u0.p_2 composer2 = (u0.p_2) composer;
            List userFolders = this.$userFolders;
            // The two folder lists go through h and every other capture goes through f. The checks
            // are chained with | so each call always runs.
            boolean invalid = composer2.h(userFolders);
            String accountEmail = this.$accountEmail;
            invalid = invalid | composer2.f(accountEmail);
            u0.t0_2 searchQuery = this.$searchQuery;
            invalid = invalid | composer2.f(searchQuery);
            e8.c_2 onSearchClick = this.$onSearchClick;
            invalid = invalid | composer2.f(onSearchClick);
            u0.t0_2 isSearchActive = this.$isSearchActive;
            invalid = invalid | composer2.f(isSearchActive);
            u0.t0_2 showRenameDialog = this.$showRenameDialog;
            invalid = invalid | composer2.f(showRenameDialog);
            u0.t0_2 showDeleteDialog = this.$showDeleteDialog;
            invalid = invalid | composer2.f(showDeleteDialog);
            a0.f0_2 drawerState = this.$drawerState;
            invalid = invalid | composer2.f(drawerState);
            List systemFolders = this.$systemFolders;
            invalid = invalid | composer2.h(systemFolders);
            e8.c_2 onComposeClick = this.$onComposeClick;
            invalid = invalid | composer2.f(onComposeClick);
            e8.c_2 onRefresh = this.$onRefresh;
            invalid = invalid | composer2.f(onRefresh);
            u0.t0_2 showMoveDialog = this.$showMoveDialog;
            invalid = invalid | composer2.f(showMoveDialog);
            Object f4 = composer2.L();
            // $inboxScrollState and $inboxListState are not part of the check. A change to only
            // those keeps the previously stored lambda.
            if (invalid || f4 == u0.l_2.a) {
                ContentLambda content = new ContentLambda(drawerState, onSearchClick, onComposeClick, onRefresh, accountEmail, userFolders,
                        systemFolders, searchQuery, isSearchActive, showRenameDialog, showDeleteDialog, showMoveDialog,
                        $inboxScrollState, $inboxListState);
                composer2.f0(content);
                f4 = content;
            }
            // f4 is either the stored lambda or the new one and is always cast to e8.c_2.
            a.a_2.N(closing, drawerState, paddingMax, null, null, adaptive, false, (e8.c_2) f4, composer2, 0, 184);
        }
        return q7.c0_2.a;
    }
}
