package oracle.sysman.emSDK.repoless;

/**
 * Raised when a target is known neither to the cache nor to any registered provider.
 */
public class TargetNotFoundException extends Exception
{
  public TargetNotFoundException(String message)
  {
    super(message);
  }

  public TargetNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
