// Stand-in for oracle.bali.share.util: an unchecked wrapper of an exception that cannot be handled where it occurs.
package oracle.bali.share.util;

public class UnhandledException extends RuntimeException
{
  public UnhandledException(Throwable cause)
  {
    super(cause);
  }

  public UnhandledException(Throwable cause, String message)
  {
    super(message, cause);
  }
}
