/*
 * Callback that receives one Message per call to accept.
 */
package unnamed;

public interface MessageConsumer {
  void accept(Message message);
}
