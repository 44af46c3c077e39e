package oracle.sysman.emSDK.swb;

/**
 * Failure of a diagnostic (support workbench) operation.
 */
public class DiagException extends Exception
{
  private static final long serialVersionUID = 1L;

  public DiagException(String message)
  {
    super(message);
  }

  public DiagException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
