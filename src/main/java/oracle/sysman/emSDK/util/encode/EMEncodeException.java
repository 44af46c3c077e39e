package oracle.sysman.emSDK.util.encode;

/**
 * A text could not be encoded (it is no well-formed character sequence).
 */
public class EMEncodeException extends Exception
{
  private static final long serialVersionUID = 1L;

  public EMEncodeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
