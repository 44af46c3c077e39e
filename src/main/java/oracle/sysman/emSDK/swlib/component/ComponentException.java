package oracle.sysman.emSDK.swlib.component;

/**
 * Failure of a software library component operation.
 */
public class ComponentException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ComponentException(String message)
  {
    super(message);
  }

  public ComponentException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
