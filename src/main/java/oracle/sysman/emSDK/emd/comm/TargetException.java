package oracle.sysman.emSDK.emd.comm;

/**
 * Failure to read or build a target while talking to the agent or a discovered container.
 */
public class TargetException extends Exception
{
  private static final long serialVersionUID = 1L;

  public TargetException(String message)
  {
    super(message);
  }

  public TargetException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
