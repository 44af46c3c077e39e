package oracle.sdpinternal.messaging;

/**
 * Where the delivery of a message to one recipient stands.
 */
public enum ProcessingState {
  /** Not finished yet. */
  PENDING,
  /** Delivered. */
  COMPLETE_SUCCESS,
  /** Failed for good. */
  COMPLETE_FAIL,
  /** Waiting to be resent. */
  RESEND,
  /** Handed on to the recipient's failover address. */
  FAILOVER,
  /** Replaced by another message. */
  REPLACED
}
