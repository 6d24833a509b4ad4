package app.lansalin.settings;

import android.net.Uri;

import account.ImportResult;
import x1.SettingsUtils;
import app.lansalin.util.BaseDataDecoder;

import java.io.InputStream;

/**
 * Two background bodies share this class. kind 0 parses the content at uri as an import, and any
 * other kind reads it whole as text.
 */
public final class UriContentReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final Uri uri;

    public UriContentReader(SettingsViewModel settingsViewModel, Uri uri, kotlin.coroutines.Continuation continuation, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.uri = uri;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches do the same thing. r builds a fresh instance with the same kind,
                // and u then runs that instance.
                return ((UriContentReader) r((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).u(kotlin.Unit.a);
            default:
                return ((UriContentReader) r((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).u(kotlin.Unit.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation r(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The copy keeps viewModel, uri and kind, so the body runs the same way each time.
                return new UriContentReader(this.viewModel, this.uri, continuation, 0);
            default:
                return new UriContentReader(this.viewModel, this.uri, continuation, 1);
        }
    }

    @Override
    public final Object u(Object obj) {
        try {
            ImportResult importResult;
            String text;
            Uri uri = this.uri;
            switch (this.kind) {
                case 0:
                    q7.a_2.e(obj);
                    // A null stream from the content resolver ends in IllegalStateException rather
                    // than an empty result.
                    InputStream openInputStream = this.viewModel.e().getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        try {
                            importResult = SettingsUtils.readImport(openInputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                BaseDataDecoder.closeSuppressed(openInputStream, th);
                            }
                        }
                        // The stream is closed only after readImport returns. If it throws,
                        // closeSuppressed closes the stream and the original error is rethrown.
                        openInputStream.close();
                        return importResult;
                    } else {
                        throw new IllegalStateException("no input stream");
                    }
                default:
                    q7.a_2.e(obj);
                    InputStream openInputStream2 = this.viewModel.e().getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        try {
                            byte[] bArr = SettingsUtils.readBytes(openInputStream2);
                            // The bytes are decoded with the charset n8.a_2.a, so content in
                            // another encoding is misread rather than rejected.
                            text = new String(bArr, kotlin.text.Charsets.a);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                BaseDataDecoder.closeSuppressed(openInputStream2, th2);
                            }
                        }
                        openInputStream2.close();
                        return text;
                    } else {
                        throw new IllegalStateException("no input stream");
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
