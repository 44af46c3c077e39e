package oracle.sdpinternal.messaging.xms.converters;

import oracle.sdpinternal.messaging.xms.XMSException;

/**
 * MessageConversionException is thrown when anything goes wrong during message
 * conversion.
 * 
 */

public class MessageConversionException extends XMSException
{

  /**
   * Keeps the serialized form stable. Change it only when the serialized fields change
   * incompatibly.
   */
  private static final long serialVersionUID = 8473685152184474127L;

  /**
   * Constructor for creating MessageConversionException object with a detailed
   * message and an inner exception
   */
  public MessageConversionException(String message, Throwable innerException)
  {
    // The cause is kept so callers can reach the underlying failure through getCause.
    super(message, innerException);
  }

  /**
   * Constructor for creating MessageConversionException object with a detailed
   * message
   */
  public MessageConversionException(String message)
  {
    super(message);
  }

  /**
   * Constructor for creating MessageConversionException object with an inner
   * exception
   */
  public MessageConversionException(Throwable innerException)
  {
    super(innerException);
  }

}
