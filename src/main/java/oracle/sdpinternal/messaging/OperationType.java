package oracle.sdpinternal.messaging;

/**
 * Direction of a message through the engine.
 */
public enum OperationType {
  /** Sent by an application, outbound to a driver. */
  SEND,
  /** Received by a driver, inbound to an application. */
  RECEIVE
}
