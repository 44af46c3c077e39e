package oracle.sysman.emInternalSDK.webservices.rs.dispatch;

public class HttpMethodFactory
{
  private HttpMethodFactory()
  {
  }
}
