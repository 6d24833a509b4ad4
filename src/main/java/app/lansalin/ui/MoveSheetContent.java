/*
 * Holds the arguments of one composable call so Compose can re-run it with a fresh composer. The
 * first constructor stores a folder, selected mode, enabled flag and select callback; the second
 * stores a theme mode, dark-theme flag, content lambda and two flag words. Fields are shared
 * between the two shapes, so folder, mode, onClick and flags mean different things depending on
 * which constructor set kind.
 */
package app.lansalin.ui;

import app.theme.ThemeMode;
import app.theme.ThemeKt;

// Restart lambda: kind 0 recomposes a folder item, kind 1 the theme provider.
public final class MoveSheetContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object folder;
    public final int mode;
    public final boolean enabled;
    public final kotlin.Function onClick;
    public final int flags;

    public MoveSheetContent(LansalinFolder folder, int selectedMode, boolean isCurrentFolder, kotlin.jvm.functions.Function1 onSelect, int flags) {
        this.kind = 0;
        this.folder = folder;
        this.mode = selectedMode;
        this.enabled = isCurrentFolder;
        this.onClick = onSelect;
        this.flags = flags;
    }

    /**
     * Here mode receives the flags argument and flags receives the mode argument; invoke reads
     * mode as the changed flags and passes flags as ThemeProvider's last argument, so this swap
     * must stay in step with invoke.
     */
    public MoveSheetContent(ThemeMode colors, boolean useDarkTheme, androidx.compose.runtime.internal.ComposableLambdaImpl content, int flags, int mode) {
        this.kind = 1;
        this.folder = colors;
        this.enabled = useDarkTheme;
        this.onClick = content;
        this.mode = flags;
        this.flags = mode;
    }

    @Override
    public final Object invoke(Object c1, Object c2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c1;
        ((Integer) c2).getClass();
        switch (kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavigationMenus.FolderItem((LansalinFolder) folder, mode, enabled, (kotlin.jvm.functions.Function1) onClick, composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                ThemeKt.ThemeProvider((ThemeMode) folder, enabled, (androidx.compose.runtime.internal.ComposableLambdaImpl) onClick, composer, flags, this.flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
