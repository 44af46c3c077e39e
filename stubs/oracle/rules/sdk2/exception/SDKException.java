// Stand-in for oracle.rules.sdk2.exception: the rules SDK's checked error (bad dictionary, failed link or rule text).
package oracle.rules.sdk2.exception;

public class SDKException extends Exception
{
  public SDKException(String message)
  {
    super(message);
  }

  public SDKException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
