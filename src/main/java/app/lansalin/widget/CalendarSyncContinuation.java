package app.lansalin.widget;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarSyncContinuation extends ContinuationImpl {
   public String accountId;
   public int label;
   public final CalendarSyncWorker worker;
   public Object result;

   public CalendarSyncContinuation(CalendarSyncWorker worker, ContinuationImpl context) {
      super(context);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so doWork reuses this object and its saved accountId.
      label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
