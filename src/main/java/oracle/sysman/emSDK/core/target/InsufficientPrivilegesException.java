package oracle.sysman.emSDK.core.target;

/**
 * The user may not make the change to the target.
 */
public class InsufficientPrivilegesException extends Exception
{
  private static final long serialVersionUID = 1L;

  public InsufficientPrivilegesException(String message)
  {
    super(message);
  }
}
