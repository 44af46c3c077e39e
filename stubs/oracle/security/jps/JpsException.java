// Stand-in for oracle.security.jps: the checked failure of a security service call.
package oracle.security.jps;

public class JpsException extends Exception
{
  private oracle.security.jps.util.JpsBundleType bundleType;
  private String errorCode;
  private Object[] parameters;

  public JpsException()
  {
    super();
  }

  public JpsException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object[] parameters)
  {
    super(oracle.security.jps.util.JpsBundle.getResourceBundle(bundleType).getString(errorCode, parameters));
    this.bundleType = bundleType;
    this.errorCode = errorCode;
    this.parameters = parameters;
  }

  public oracle.security.jps.util.JpsBundleType getBundleType()
  {
    return bundleType;
  }

  public String getErrorCode()
  {
    return errorCode;
  }

  public Object[] getParameters()
  {
    return parameters;
  }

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
