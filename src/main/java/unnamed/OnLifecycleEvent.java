/*
 * Annotation kept at runtime that carries exactly one LifecycleEvent, so reflection can read which
 * event a marked element targets.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnLifecycleEvent {
    LifecycleEvent value();
}
