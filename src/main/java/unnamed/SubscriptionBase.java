package unnamed;

/**
 * Declares no members of its own; subclasses must provide all of rx4 and ss0.
 */
public abstract class SubscriptionBase implements rx4, ss0 {
}
