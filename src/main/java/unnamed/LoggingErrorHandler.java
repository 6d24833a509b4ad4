/*
 * Reports every throwable together with its coroutine context through ColorConverter.report, then
 * returns true to mark it handled.
 */
package unnamed;

public class LoggingErrorHandler extends ErrorHandler
{
    public LoggingErrorHandler(CoroutineContext2 context, boolean active)
    {
        super(context, active);
    }

    @Override
    public final boolean handle(Throwable e)
    {
        ColorConverter.report(this.context, e);
        return true;
    }
}
