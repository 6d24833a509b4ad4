/*
 * Callback that takes an instance reference and its response data.
 */
package unnamed;

public interface ResultHandler {
    void handle(InstanceRef instanceId, ResponseData response);
}
