/*
 * Controls system bar visibility and appearance for a Window using the decor view's system UI
 * visibility bits together with window flags. showSystemBars and hideSystemBars walk one mask bit
 * by bit and undo each other's changes. The light status and navigation bar setters change window
 * flags only when turning light on. The bars behavior is stored as a decor view tag so
 * getSystemBarsBehavior can read it back.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerImpl extends WindowInsetsControllerBase {
    public final Config2 controller;
    public final Window window;

    public WindowInsetsControllerImpl(Window window, Config2 config2) {
        this.window = window;
        this.controller = config2;
    }

    @Override
    public final void hideSystemBars() {
        // Visits single bits 1 through 512; mask 519 selects bits 1, 2, 4 and 512, and bits 1 and
        // 2 have actions here.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & 519) != 0) {
                if (i == 1) {
                    // Bit 1 sets visibility bit 4 and window flag 1024 together; showSystemBars
                    // clears the same pair.
                    setSystemUiFlags(4);
                    this.window.addFlags(1024);
                } else if (i == 2) {
                    setSystemUiFlags(2);
                } else if (i == 8) {
                    ((Config2) this.controller.owner).applyHidden();
                }
            }
        }
    }

    /**
     * OR-ing into the current value leaves other visibility bits unchanged.
     */
    public final void setSystemUiFlags(int i) {
        Window window = this.window;
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void clearSystemUiFlags(int i) {
        Window window = this.window;
        View decorView = window.getDecorView();
        // Clears only the given bits; for example, 6144 removes both 2048 and 4096.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }

    @Override
    public final int getSystemBarsBehavior() {
        // Reads back the value that setSystemBarsBehavior stored; returns 1 when nothing has been
        // stored yet.
        Object tag = this.window.getDecorView().getTag(356039078);
        if (tag != null) {
            return (Integer) tag;
        }
        return 1;
    }

    @Override
    public final void showSystemBars() {
        // Mirrors hideSystemBars bit for bit and clears what it set.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & 519) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((Config2) this.controller.owner).applyShown();
                }
            }
        }
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        // Turning light on clears window flag 67108864, adds the Integer.MIN_VALUE flag and then
        // sets bit 8192; turning it off clears only 8192 and leaves the window flags as they are.
        if (z) {
            Window window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        // Same preconditions as setLightStatusBar, with the other translucent flag and the 16
        // visibility bit.
        if (z) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    @Override
    public final void setSystemBarsBehavior(int i) {
        // The tag is stored before any flag change, so even values other than 0, 1 and 2, which
        // change no flags, are read back later.
        this.window.getDecorView().setTag(356039078, Integer.valueOf(i));
        // 0 clears both 2048 and 4096 (6144), 1 keeps 2048 and 2 keeps 4096; each of these first
        // clears the other bit, so this method never leaves both set.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                clearSystemUiFlags(2048);
                setSystemUiFlags(4096);
                return;
            }
            clearSystemUiFlags(4096);
            setSystemUiFlags(2048);
            return;
        }
        clearSystemUiFlags(6144);
    }
}
