package app.lansalin.menu;

import app.lansalin.ui.MenuConfig;
import app.lansalin.ui.SyncController;
import app.lansalin.ui.SyncStatus;
import app.theme.ThemeMode;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Restore half of LansalinScreen's SyncController list saver (the save half is
 * app.lansalin.state.SaverLambda): reads the five saved values back, in the saver's order, into a
 * controller holding the screen's current menu config. Kind 7 is the only kind any caller builds.
 */
public final class MenuConfigFooter implements Function1 {
    public final int kind;
    public final Object captured;

    public MenuConfigFooter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        MenuConfig config = (MenuConfig) captured;
        List saved = (List) input;
        ThemeMode autoMode = ThemeMode.valueOf((String) saved.get(0));
        SyncStatus status = SyncStatus.valueOf((String) saved.get(1));
        // "" stands for no chosen theme, -1 for no sync yet.
        String theme = (String) saved.get(2);
        Long lastSync = (Long) saved.get(3);
        return new SyncController(autoMode, status, theme.length() > 0 ? ThemeMode.valueOf(theme) : null,
                lastSync < 0L ? null : lastSync, (Boolean) saved.get(4), config);
    }
}
