package oracle.sysman.emSDK.util.jdk;

/**
 * The checked exception of the console SDK's utility calls (for instance enabling JRF on a
 * target). Pages catch it and show its localized message.
 */
public class EMException extends oracle.sysman.emSDK.core.error.EMException
{
  public EMException(String message)
  {
    super(message);
  }

  public EMException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
