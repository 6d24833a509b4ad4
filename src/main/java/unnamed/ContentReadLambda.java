/*
 * Reads the whole resource behind a content Uri through the ContentResolver of the holder's
 * context, inside a suspend block. invoke copies the block with create and runs invokeSuspend on
 * the copy. The variant byte picks the reading: 0 passes the stream to MailUtils.read, and any
 * other value decodes all bytes as UTF-8 text. The stream is closed after success and after
 * failure, and any throwable leaves invokeSuspend unwrapped.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;

public final class ContentReadLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Chooses the reading; create hands it to the copy, so a copy reads the same way.
     */
    public final byte variant;
    public final SettingsStore contextHolder;
    public final Uri uri;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (variant) {
            case 0 -> {
                return ((ContentReadLambda) create(cont, coroutineScope)).invokeSuspend(unit);
            }
            default -> {
                return ((ContentReadLambda) create(cont, coroutineScope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        byte variant = this.variant;
        Uri uri = this.uri;
        SettingsStore contextHolder = this.contextHolder;
        // Context holder and Uri go into a new instance bound to the given continuation; the scope
        // is not kept.
        switch (variant) {
            case 0 -> {
                return new ContentReadLambda(contextHolder, uri, continuation, (byte) 0);
            }
            default -> {
                return new ContentReadLambda(contextHolder, uri, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        try {
            byte variant = this.variant;
            Object result = null;
            Uri uri = this.uri;
            ContextHolder contextHolder = this.contextHolder;
            switch (variant) {
                case 0 -> {
                    // A failed result delivered on resumption is rethrown before any work starts.
                    ResultKt.throwOnFailure(input);
                    InputStream openInputStream = contextHolder.context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        try {
                            result = MailUtils.read(openInputStream);
                        } catch (Throwable th) {
                            // On failure the stream is given with the throwable to
                            // Closeables.closeFinally before the throwable propagates, so it does
                            // not stay open.
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(openInputStream, th);
                            }
                        }
                        // Reached only when reading succeeded; the failure path has already dealt
                        // with the stream.
                        openInputStream.close();
                    } else {
                        Preconditions.failState("no input stream");
                    }
                    return result;
                }
                default -> {
                    ResultKt.throwOnFailure(input);
                    InputStream openInputStream2 = contextHolder.context.getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        try {
                            byte[] bytes = ObjectEquality.readBytes(openInputStream2);
                            // Decodes as UTF-8 whatever the content's own type.
                            result = new String(bytes, Charsets.UTF_8);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(openInputStream2, th);
                            }
                        }
                        openInputStream2.close();
                    } else {
                        Preconditions.failState("no input stream");
                    }
                    return result;
                }
            }
        } catch (Throwable theta) {
            // Checked exceptions from the resolver reach the caller as they are, not wrapped.
            throw rethrowUnchecked(theta);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ContentReadLambda(SettingsStore contextHolder, Uri uri, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.contextHolder = contextHolder;
        this.uri = uri;
    }
}
