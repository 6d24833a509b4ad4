/*
 * A Callable whose kind picks one of three database-related jobs: kind 0 answers whether a work
 * record should be skipped for now, kind 1 moves an enqueued work entry to RUNNING and reports
 * whether it did, and any other kind hands out and advances the stored job scheduler id. payload
 * carries the record or database holder that the chosen case casts to.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {
   public final byte kind;
   public final Object payload;

   public WorkCallable(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      byte kind = this.kind;
      WorkState enqueued = WorkState.ENQUEUED;
      boolean started = true;
      int id = 0;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            // Whether the work should be skipped for now.
            ql5 spec = ((WorkRecord)payload).spec;
            Boolean skip;
            // Inside the else-if, b already equals ENQUEUED, so the middle test reduces to k <= 0:
            // the result is FALSE when b() is false and k <= 0, or when the current time has
            // reached a(); otherwise TRUE.
            if (spec.b != enqueued) {
               ny2.e();
               skip = Boolean.TRUE;
            } else if (!spec.b() && (spec.b != enqueued || spec.k <= 0) || System.currentTimeMillis() >= spec.a()) {
               skip = Boolean.FALSE;
            } else {
               ny2.e();
               skip = Boolean.TRUE;
            }

            return skip;
         }
         case 1: {
            WorkRecord record = (WorkRecord)payload;
            QueryExecutor queries = record.database;
            String workId = record.workId;
            // The state is read first and changed only when it is ENQUEUED; any other state leaves
            // the entry untouched and returns false.
            if (queries.findOne(workId) == enqueued) {
               queries.updateEntry(WorkState.RUNNING, workId);
               ((Number)CoroutineRunner.runInTransaction(queries.database, false, true, new SpecTransaction(workId, (byte)4))).intValue();
               queries.updateReason(-256, workId);
            } else {
               started = false;
            }

            return started;
         }
         default: {
            // Hands out the stored scheduler id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
            WorkDatabase database = ((DatabaseHolder)payload).database;
            Long stored = database.s().a("next_job_scheduler_id");
            int current;
            if (stored != null) {
               current = (int)stored.longValue();
            } else {
               current = 0;
            }

            // For example, stored 5 returns 5 and stores 6; no stored value returns 0 and stores
            // 1.
            int next = current == Integer.MAX_VALUE ? 0 : current + 1;
            pv3 dao = database.s();
            ov3 preference = new ov3("next_job_scheduler_id", (long)next);
            CoroutineRunner.runInTransaction(dao.a, false, true, new ActionRunner(dao, preference, (byte)12));
            // A negative stored value returns 0 and overwrites the next value already written with
            // 1.
            if (current >= 0 && current <= Integer.MAX_VALUE) {
               id = current;
            } else {
               pv3 resetDao = database.s();
               ov3 reset = new ov3("next_job_scheduler_id", 1L);
               CoroutineRunner.runInTransaction(resetDao.a, false, true, new ActionRunner(resetDao, reset, (byte)12));
            }

            return id;
         }
      }
   }
}
