/*
 * Supplies the GET steps of the shared request flow in HttpMethod: the method's own parameters
 * become URL-encoded query parameters, and the request is sent without an entity.
 */
package oracle.sysman.emInternalSDK.webservices.rs.dispatch;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import oracle.sysman.emInternalSDK.webservices.rs.api.MediaTypeNotSupported;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;

/**
 * Implements an HTTP GET request
 *
 */
class HttpGET extends HttpMethod
{

  /**
   * Adds each method parameter that has both a name and a value to the caller's builder, which
   * invokeMethod builds into the final URI after this returns; parameters lacking either are
   * skipped.
   */
  @Override
  protected void setQueryParameters(UriBuilder uriBuilder, Method method) throws MediaTypeNotSupported
  {
    List<Param> params = (method != null ? method.getParameters() : null);
    String clientCharset = this.getRequestCharSet();  
    if (params != null && params.size() > 0)
    {
      for (Param param : params)
      {
        if ((param.getName() != null) && param.getValue() != null)
        {
	  try
          {
	    // Values are encoded with the configured request charset, so with utf-8 "x y" becomes
	    // "x+y".
	    uriBuilder = uriBuilder.queryParam(param.getName(), URLEncoder.encode(param.getValue(), clientCharset));
          }
          catch (UnsupportedEncodingException e)
          {
	     // Reached when the charset name is unknown; the raw value is used instead.
	     uriBuilder = uriBuilder.queryParam(param.getName(), param.getValue());
          }
        }
      }
    }
  }

  @Override
  protected Response addPayloadAndInvoke(Invocation.Builder builder, Method method, Object elementPayload) throws MediaTypeNotSupported
  {
    Invocation invkRequest = null;
    Response retVal = null;
    if (builder != null && method != null)
    {
      // Payload is ignored; null comes back when builder or method is null.
      invkRequest = builder.build(method.getName().toString());
      retVal = invkRequest.invoke();
    }
    return retVal;
  }

}
