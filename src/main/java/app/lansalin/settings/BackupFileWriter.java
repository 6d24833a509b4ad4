/*
 * Writes a text to a content Uri inside a coroutine. The constructor and create keep the view
 * model, Uri and text, and invoke makes a fresh copy bound to the given continuation and runs
 * invokeSuspend. invokeSuspend opens the document through the application's ContentResolver,
 * writes the text as UTF-8 bytes and closes the stream. Any failure leaves invokeSuspend as the
 * original throwable.
 */
package app.lansalin.settings;

/**
 * Writes the settings export text to the picked document (connect/SuspendActionLambda label 14, moved
 * here so the backup page's export builds without that group's other bodies; the group delegates): the
 * view model in p1, the document's Uri in p0, the text in p2.
 */
public final class BackupFileWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object p0;
    public final Object p1;
    public final Object p2;

    public BackupFileWriter(SettingsViewModel viewModel, android.net.Uri uri, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.p1 = viewModel;
        this.p0 = uri;
        this.p2 = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on its own copy from create, so one instance can be launched more
        // than once.
        return ((BackupFileWriter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BackupFileWriter((SettingsViewModel) this.p1, (android.net.Uri) this.p0, (String) this.p2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.p0;
        Object obj3 = this.p2;
                try {
                    // A failed resume result is thrown here, before any document is opened.
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Mode wt opens the document for writing and truncates it, so a shorter export
                    // leaves no tail of an earlier, longer file.
                    java.io.OutputStream openOutputStream2 = ((SettingsViewModel) this.p1).getApplication().getContentResolver().openOutputStream((android.net.Uri) obj2, "wt");
                    if (openOutputStream2 == null) {
                        throw new IllegalStateException("no output stream");
                    }
                    try {
                        byte[] bytes = ((String) obj3).getBytes(kotlin.text.Charsets.UTF_8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        openOutputStream2.write(bytes);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            app.lansalin.util.BaseDataDecoder.closeSuppressed(openOutputStream2, th);
                        }
                    }
                    openOutputStream2.close();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th10) {
                    // Rethrows unchanged, including checked IOExceptions and the null-stream
                    // IllegalStateException, without wrapping them.
                    throw rethrow(th10);
                }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
