package oracle.sysman.emSDK.util.jdk;

/**
 * Checked failure of a console SDK call; its message is already the text the page shows (the
 * home pages pass getLocalizedMessage() on to their error dialog).
 */
public class EMException extends Exception
{
  private static final long serialVersionUID = 1L;

  public EMException(String message)
  {
    super(message);
  }

  public EMException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
