// Stand-in for oracle.jrf: the failure to find out what server platform the code runs on.
package oracle.jrf;

public class PortabilityLayerException extends Exception
{
  public PortabilityLayerException(String message)
  {
    super(message);
  }

  public PortabilityLayerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
