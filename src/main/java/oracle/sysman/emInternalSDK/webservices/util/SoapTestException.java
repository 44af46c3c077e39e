package oracle.sysman.emInternalSDK.webservices.util;

public class SoapTestException extends Exception
{
  public SoapTestException(String message)
  {
    super(message);
  }
}
