package oracle.sysman.emSDK.swlib;

/**
 * A software library URN that cannot be read or resolved.
 */
public class UrnException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public UrnException(String message)
  {
    super(message);
  }
}
