/*
 * Completion callback for one member of a group await. A failure fails the shared continuation and
 * disposes the group's disposer. A normal completion counts down the group and, on reaching zero,
 * resumes with every deferred's result. The disposer field is read through Unsafe at a precomputed
 * offset, making the read volatile.
 */
package unnamed;

import java.util.ArrayList;

public final class DisposeHandler extends CompletionNode {
    public static final long disposerOffset;
    public final AwaitGroup job;
    public final RemovalCallback continuation;
    public mv0 handle;
    private volatile Object _disposer$volatile;

    public DisposeHandler(AwaitGroup job, RemovalCallback continuation) {
        this.job = job;
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        RemovalCallback callback = this.continuation;
        if (cause != null) {
            FailedResult token = new FailedResult(cause, false);
            // Only a non-null token from tryFail leads to completeResume and disposal; a null
            // token leaves both untouched.
            ResumeToken capture = callback.tryFail(token, null);
            if (capture != null) {
                callback.completeResume(capture);
                Object disposerValue = UnsafeHolder.unsafe.getObjectVolatile(this, DisposeHandler.disposerOffset);
                DisposerGroup disposer = (DisposerGroup) disposerValue;
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else if (AwaitGroup.pending.decrementAndGet(this.job) == 0) {
            // Last pending value completed: resume with all results in order.
            DeferredValue[] list = this.job.deferreds;
            // Results are collected in the order of the deferreds array, not in completion order.
            ArrayList result = new ArrayList(list.length);
            int i = 0;
            int length = list.length;
            while (i < length) {
                DeferredValue deferred = list[i];
                ++i;
                result.add(deferred.result());
            }

            callback.resume(result);
        }
    }

    static {
        try {
            // The offset is resolved once at class load, before any volatile read can use it. A
            // failure is rethrown unchecked, so class initialization fails.
            disposerOffset = UnsafeHolder.unsafe.objectFieldOffset(DisposeHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
