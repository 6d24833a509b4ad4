/*
 * Runs one of several small actions, picked by kind, when invoked with no arguments. Kinds 0 to 9
 * act on Compose UI state: they pass a stored item to a callback, write a value into a
 * MutableState, toggle a folder id in a selected set, reset a scroll position, open a dialog, or
 * delegate to ImageAllowlistRemove. Any other kind, which the connection constructor always sets,
 * drains frames from an HTTP/2 reader and then closes the connection. The roles of first and
 * second, and their casts, depend entirely on kind, so a mismatched pairing fails with
 * ClassCastException only when invoked.
 */
package app.lansalin.ui;

import androidx.lifecycle.ViewModelKt;
import app.nav.util.NavUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Reader;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Set;

public final class DispatchRunnable implements Function0 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 9 fall to the HTTP/2 branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the reader in first and the connection in second, the same order the default branch
     * casts them back in.
     */
    public DispatchRunnable(Http2Connection connection, Http2Reader reader) {
        this.kind = 10;
        this.second = connection;
        this.first = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((MenuItem) this.second);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke((Choice) this.second);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.second).setValue((Choice) this.first);
                return Unit.INSTANCE;
            case 3: {
                MutableState selected = (MutableState) this.second;
                Set value = (Set) selected.getValue();
                LansalinFolder folder = ((ValueHolder) this.first).folder;
                // Toggles the folder id: if the current set holds it, NavUtils.minus builds the
                // new value, otherwise NavUtils.plus does, and the result replaces the state.
                selected.setValue(value.contains(folder.id)
                        ? NavUtils.minus((Set) selected.getValue(), folder.id)
                        : NavUtils.plus((Set) selected.getValue(), folder.id));
                return Unit.INSTANCE;
            }
            case 4:
                ((Function1) this.first).invoke(((ValueHolder) this.second).folder);
                return Unit.INSTANCE;
            case 5: {
                ScrollState scroll = (ScrollState) this.first;
                ((MutableState) this.second).setValue(null);
                scroll.setFloatValue(0.0F);
                return Unit.INSTANCE;
            }
            case 6:
                ((MutableState) this.second).setValue(new DialogState(((SourceItem) this.first).value));
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke(((EntryHolder) this.second).value);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.first).invoke(((ItemHolder) this.second).value);
                return Unit.INSTANCE;
            case 9: {
                return new app.lansalin.settings.ImageAllowlistRemove(this.first, this.second).invoke();
            }
            default: {
                Http2Connection writer = (Http2Connection) this.second;
                Http2Reader reader = (Http2Reader) this.first;
                ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                IOException failure = null;
                try {
                    // The first call passes true and must succeed; a false return means the
                    // required preface is missing, and the thrown IOException routes to the
                    // failure codes.
                    if (!reader.nextFrame(true, writer.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Hands frames to the connection's reader runnable until nextFrame returns
                    // false.
                    while (reader.nextFrame(false, writer.getReaderRunnable())) {
                    }
                    // A clean end closes the connection with NO_ERROR and cancels the remaining
                    // streams.
                    connectionCode = ErrorCode.NO_ERROR;
                    streamCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    failure = e;
                    connectionCode = ErrorCode.PROTOCOL_ERROR;
                    streamCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    writer.close$okhttp(connectionCode, streamCode, failure);
                    CloseableKt.closeQuietly(reader);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
