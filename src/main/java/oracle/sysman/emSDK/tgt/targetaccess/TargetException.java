package oracle.sysman.emSDK.tgt.targetaccess;

/**
 * Raised when a target cannot be read from the repository. The code tells why (for instance
 * NO_SUCH_TARGET).
 */
public class TargetException extends Exception
{
  public static final int NO_SUCH_TARGET = 1;
  public static final int REPOSITORY_ERROR = 2;

  private int m_code;

  public TargetException(int code, String message, Throwable cause)
  {
    super(message, cause);
    m_code = code;
  }

  public TargetException(String message, Throwable cause)
  {
    this(REPOSITORY_ERROR, message, cause);
  }

  public int getErrorCode()
  {
    return m_code;
  }
}
