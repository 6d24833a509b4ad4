/*
 * Passes each log message either to the base sink's own log or, bypassing it, to write on the
 * inherited delegate cast to LogSink.
 */
package unnamed;

public final class FilteredLogSink extends BaseLogSink {

    public final boolean forwardToParent;

    public FilteredLogSink(LogSink parent, boolean forwardToParent) {
        super(parent);
        this.forwardToParent = forwardToParent;
    }

    @Override
    public final void log(String message) {
        if (forwardToParent) {
            super.log(message);
        } else {
            ((LogSink) delegate).write(message);
        }
    }
}
