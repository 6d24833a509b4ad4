/*
 * Disposable effect result that stores the index passed to its constructor; dispose copies that
 * index into a local and does nothing more.
 */
package app.lansalin.ui;

/**
 * Holds the index it was constructed with.
 */
public final class FolderEffect implements androidx.compose.runtime.DisposableEffectResult {

    public final int index;

    public FolderEffect(int index) {
        this.index = index;
    }

    private final void b() {}

    private final void c() {}

    private final void d() {}

    @Override
    public final void dispose() {
        int index = this.index;
    }
}
