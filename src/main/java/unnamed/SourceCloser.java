/*
 * Closeable that marks its SourceState as closed, then releases the state's handle if one is
 * present.
 */
package unnamed;

import java.io.Closeable;

public final class SourceCloser implements Closeable {

    public final SourceState source;

    public SourceCloser(SourceState sourceState) {
        this.source = sourceState;
    }

    @Override
    public final void close() {
        // The flag is set before release, so it already reads true while release runs. When the
        // handle is null, setting the flag is the only effect.
        this.source.closed = true;
        SourceHandle sourceHandle = this.source.handle;
        if (sourceHandle != null) {
            sourceHandle.release();
        }
    }
}
