package oracle.sysman.emSDK.swlib.component.properties;

/**
 * A property of a software library entity that is unknown or cannot be read as asked.
 */
public class PropertyException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PropertyException(String message)
  {
    super(message);
  }
}
