package oracle.sysman.emInternalSDK.webservices.rs.dispatch;

import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

/**
 * Builds the HTTP call for a resource description: the method named by the first resource down
 * the path that carries one decides between GET, POST and DELETE.
 */
public class HttpMethodFactory
{
  private HttpMethodFactory()
  {
  }

  /**
   * The HTTP call for the resource; null when no resource down the path names a method.
   */
  public static HTTPMethod getMethod(Resource resource)
  {
    Resource r = resource;
    while (r != null && r.getMethod() == null)
      r = r.getResource();
    if (r == null || r.getMethod().getName() == null)
      return null;

    HttpMethod method;
    MethodType type = r.getMethod().getName();
    switch (type)
    {
      case GET:
        method = new HttpGET();
        break;
      case POST:
        method = new HttpPOST();
        break;
      case DELETE:
        method = new HttpDELETE();
        break;
      default:
        return null;
    }
    method.resource = resource;
    return method;
  }
}
