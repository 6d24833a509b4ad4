package unnamed;

/**
 * Holds shared constants; being abstract, it cannot be instantiated directly.
 */
public abstract class WorkerConstants {

  /** Log tag for the worker factory. */
  public static final String WORKER_FACTORY = LogTags.tag("WorkerFactory");
}
