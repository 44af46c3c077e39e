// Stand-in for oracle.security.jps: the checked failure of a security service call.
package oracle.security.jps;

public class JpsException extends Exception
{
  public JpsException(String message)
  {
    super(message);
  }

  public JpsException(Throwable cause)
  {
    super(cause);
  }

  public JpsException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
