package oracle.sysman.emSDK.core.paf;

/**
 * A step of a deployment procedure failed; the message tells why.
 */
public class ProcedureException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ProcedureException(String message)
  {
    super(message);
  }
}
