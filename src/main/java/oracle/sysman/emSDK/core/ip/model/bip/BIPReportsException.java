package oracle.sysman.emSDK.core.ip.model.bip;

/**
 * A report of the report server cannot be had.
 */
public class BIPReportsException extends Exception
{
  private static final long serialVersionUID = 1L;

  public BIPReportsException(String message)
  {
    super(message);
  }
}
