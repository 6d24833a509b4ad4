/*
 * Creates one shared RequestBodies instance with mode byte 3 when the class is first accessed.
 */
package unnamed;

public abstract class LoggerHolder {
    public static final RequestBodies logger = new RequestBodies((byte) 3);
}
