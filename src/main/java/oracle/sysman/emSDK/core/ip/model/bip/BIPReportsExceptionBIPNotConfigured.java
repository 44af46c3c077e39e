package oracle.sysman.emSDK.core.ip.model.bip;

/**
 * No report server is set up for the console.
 */
public class BIPReportsExceptionBIPNotConfigured extends BIPReportsException
{
  private static final long serialVersionUID = 1L;

  public BIPReportsExceptionBIPNotConfigured(String message)
  {
    super(message);
  }
}
