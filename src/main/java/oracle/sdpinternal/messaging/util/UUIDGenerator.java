package oracle.sdpinternal.messaging.util;

import java.util.UUID;

/**
 * Hands out unique identifiers for messages.
 */
public class UUIDGenerator {

  private static final UUIDGenerator sInstance = new UUIDGenerator();

  private UUIDGenerator() {
  }

  public static UUIDGenerator getInstance() {
    return sInstance;
  }

  /** A new random (type 4) UUID in its string form. */
  public String getID() {
    return UUID.randomUUID().toString();
  }
}
