/*
 * Enumerates the four kinds of push error the code distinguishes.
 */
package app.lansalin.push;

public enum PushErrorKind {
   INTERNAL_ERROR,
   NETWORK,
   ACTION_REQUIRED,
   VAPID_REQUIRED;
}
