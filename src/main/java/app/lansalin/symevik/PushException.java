/*
 * Declares an AndroidException subtype that adds no members.
 */
package app.lansalin.symevik;

import android.util.AndroidException;

public final class PushException extends AndroidException {}
