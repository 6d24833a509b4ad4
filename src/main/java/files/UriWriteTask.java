/*
 * Writes a byte array to a document Uri as a coroutine body. create copies the three captured
 * values into a new instance with label 9, invoke runs that instance's invokeSuspend on Unit, and
 * invokeSuspend opens the Uri through the Application's ContentResolver, writes all the bytes and
 * closes the stream. Any failure, a missing stream included, reaches the caller unwrapped through
 * rethrow.
 */
package files;

import android.app.Application;
import android.net.Uri;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes bytes to a document Uri (SuspendActionLambda label 9, moved here under the name the attachment save
 * calls it by): p1 the Application, p0 the Uri, p2 the bytes.
 */
public final class UriWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Object p0;
    public final Object p1;
    public final Object p2;

    /**
     * obj goes to p1 and obj2 to p0, so the Application is passed first and the Uri second; which
     * becomes the label that invokeSuspend switches on.
     */
    public UriWriteTask(Object obj, Object obj2, Object obj3, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p1 = obj;
        this.p0 = obj2;
        this.p2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriWriteTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriWriteTask((Application) this.p1, (Uri) this.p0, (byte[]) this.p2, continuation, 9);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.p0;
        Object obj3 = this.p2;
        switch (this.label) {
            case 9:
                try {
                    ResultKt.throwOnFailure(obj);
                    // Mode "wt" truncates the document, so writing fewer bytes than it held leaves
                    // none of the old content at the end.
                    OutputStream openOutputStream = ((Application) this.p1).getContentResolver().openOutputStream((Uri) obj2, "wt");
                    if (openOutputStream == null) {
                        throw new IllegalStateException("no output stream");
                    }
                    try {
                        openOutputStream.write((byte[]) obj3);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                        }
                    }
                    // Reached only after a successful write; on a failed write closeFinally above
                    // has already closed the stream before the error moves on.
                    openOutputStream.close();
                    return unit;
                } catch (Throwable th8) {
                    throw rethrow(th8);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Throws the given throwable unchanged, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
