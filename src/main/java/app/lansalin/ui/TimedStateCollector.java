/*
 * Keeps the step of the suspended collect between resumes. label holds the step, result holds the
 * value it resumed with, and time holds a long.
 */
package app.lansalin.ui;

public final class TimedStateCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long time;
    public Object result;
    public int label;
    public final TimedCollector collector;

    public TimedStateCollector(TimedCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the step stored in the lower bits.
        this.label |= 0x80000000;
        // Resumes collect with null and 0L, not with the saved time field.
        return this.collector.collect(null, 0L, this);
    }
}
