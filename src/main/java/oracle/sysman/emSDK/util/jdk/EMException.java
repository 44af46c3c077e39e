package oracle.sysman.emSDK.util.jdk;

/**
<<<<<<< HEAD
 * Checked failure of a console SDK call; its message is already the text the page shows (the
 * home pages pass getLocalizedMessage() on to their error dialog).
 */
public class EMException extends Exception
{
  private static final long serialVersionUID = 1L;

=======
 * The checked exception of the console SDK's utility calls (for instance enabling JRF on a
 * target). Pages catch it and show its localized message.
 */
public class EMException extends oracle.sysman.emSDK.core.error.EMException
{
>>>>>>> pg
  public EMException(String message)
  {
    super(message);
  }

  public EMException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
