package app.lansalin.settings;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * The account page's signature file pick (settings/MultiLambda kind 2, moved here; the group delegates): the picked
 * document's text goes to the pending import action (an identity's HTML signature), which is then cleared.
 */
public final class SignatureFileImport implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public SignatureFileImport(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;
                Context context = (Context) this.second;
                Uri uri = (Uri) obj;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) mutableState.getValue();
                // Nothing is read for a null uri or when no action is pending, but the pending
                // action is still cleared below.
                if (uri != null && action != null) {
                    // Reads the whole document as UTF-8 text; any failure is kept as a failed result
                    Object result;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        // openInputStream may return null; that counts as no text, not as a
                        // failure.
                        if (stream == null) {
                            result = null;
                        } else {
                            try {
                                result = new String(kotlin.io.ByteStreamsKt.readBytes(stream), kotlin.text.Charsets.UTF_8);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // A failed result and a missing stream both give null text, so the action is
                    // skipped rather than given partial content.
                    String text = (String) (result instanceof kotlin.Result.Failure ? null : result);
                    if (text != null) {
                        action.invoke(text);
                    }
                }
                // Cleared on every path, so a pending action runs at most once per picked
                // document.
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
    }
}
