/*
 * Reads the content behind a Uri inside a coroutine, using the view model's application content
 * resolver. Kind 0 parses the stream as a settings file and returns an ImportResult. Any other
 * kind returns the whole content decoded as UTF-8 text. Neither branch suspends, so one
 * invokeSuspend call runs the read to completion.
 */
package app.lansalin.settings;

import android.net.Uri;

import account.ImportResult;
import app.lansalin.util.BaseDataDecoder;

import java.io.InputStream;

public final class UriContentReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final Uri uri;

    public UriContentReader(SettingsViewModel settingsViewModel, Uri uri, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.uri = uri;
    }

    /**
     * Both branches build a fresh instance through create and run it at once; they do the same
     * thing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((UriContentReader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((UriContentReader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * The copy keeps the view model, Uri and kind, so a restarted coroutine reads the same source
     * the same way.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new UriContentReader(this.viewModel, this.uri, continuation, 0);
            default:
                return new UriContentReader(this.viewModel, this.uri, continuation, 1);
        }
    }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure. A null stream from
     * openInputStream becomes IllegalStateException("no input stream").
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ImportResult importResult;
            String text;
            Uri uri = this.uri;
            switch (this.kind) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(obj);
                    InputStream openInputStream = this.viewModel.getApplication().getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        try {
                            // If parsing throws, closeSuppressed closes the stream before the
                            // throwable propagates. Otherwise the stream is closed before the
                            // result is returned.
                            importResult = K9SettingsImport.parseSettingsFile(openInputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                BaseDataDecoder.closeSuppressed(openInputStream, th);
                            }
                        }
                        openInputStream.close();
                        return importResult;
                    } else {
                        throw new IllegalStateException("no input stream");
                    }
                default:
                    kotlin.ResultKt.throwOnFailure(obj);
                    InputStream openInputStream2 = this.viewModel.getApplication().getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        try {
                            // The whole content is read into memory before decoding; bytes that
                            // are not valid UTF-8 decode to replacement characters rather than
                            // failing.
                            byte[] bArr = kotlin.io.ByteStreamsKt.readBytes(openInputStream2);
                            text = new String(bArr, kotlin.text.Charsets.UTF_8);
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
            // IO and parsing exceptions leave without wrapping, so the launching scope sees the
            // original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
