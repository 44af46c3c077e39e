/*
 * Holds connection settings and runs one request through a chain of Resource objects. invoke walks
 * from the root resource given to setResource down to the first resource carrying a method, adding
 * each path with its template and matrix parameters. invokeMethod then gets the cached Jersey
 * client, lets the subclass add query parameters, and invoke(WebTarget, …) sets Accept, headers
 * and cookies before the subclass attaches the body and sends. The client is built once and
 * dropped by setClientConfig or setProxy, so settings read at build time reach only a new client.
 */
package oracle.sysman.emInternalSDK.webservices.rs.dispatch;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import oracle.j2ee.ws.saaj.util.mtom.BASE64Encoder;
import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaTypeNotSupported;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.HTTPAuthScheme;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.util.RESTLogger;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.filter.LoggingFilter;
import org.glassfish.jersey.media.multipart.MultiPartFeature;

abstract class HttpMethod implements HTTPMethod
{
  private static final String HEADER_COOKIE = "Cookie";

  /**
   * Root of the resource chain; invoke and collectParameters both start here, so setResource must
   * run before any request.
   */
  protected Resource resource;

  protected KeyManager[] keyManager;

  protected TrustManager[] trustManager;

  protected String username;

  protected String password;

  protected String baseURI;

  /**
   * Put on every WebTarget by addCustomProperties; getRequestProperties hands out this same map,
   * so callers edit it directly.
   */
  protected Map<String, Object> requestProperties = new HashMap<String, Object>();
  
  protected Map<String, String> customMIMEs = new HashMap<String, String>();

  private boolean loggingFilterOn = false;

  private String proxyhost;

  private int proxyport;

  private ClientConfig config = new ClientConfig();

  /**
   * Client reused across requests; built lazily in getClient and reset to null when config or
   * proxy changes.
   */
  private Client restClient = null;

  private String cookie = null;
  
  /**
   * Both timeouts reach the client only when greater than zero; Jersey reads them as milliseconds.
   */
  private int connectTimeout;
  
  private int readTimeout;
  
  private HTTPAuthScheme authScheme;

  private String requestCharSet = "utf-8";

  /**
   * When true, setHttpsProperties leaves SSL context and host name checks to the client config.
   */
  private boolean skipSSLCtx = false;

  @Override
  public void setSSLProperties(KeyManager[] keyManager, TrustManager[] trustManager)
  {
    this.keyManager = keyManager;
    this.trustManager = trustManager;
  }

  @Override
  public void setBasicAuthCredential(String username , String password)
  {
    this.username = username;
    this.password = password;
    authScheme = HTTPAuthScheme.BASIC_AUTHENTICATION;
  }

  
  @Override
  public void setAuthCredential(HTTPAuthScheme authScheme, String username , String password)
  {
    this.authScheme = authScheme;
    this.username = username;
    this.password = password;
  }

  @Override
  public Response invoke(String baseURI, Object elementPayload) throws MediaTypeNotSupported,
      NoSuchAlgorithmException, KeyManagementException
  {
    Response response = null;

    Resource resource = this.resource;

    // Stored before the client is built because isSSLEnabled reads it to decide on HTTPS setup.
    this.baseURI = baseURI;

    UriBuilder uriBuilder = UriBuilder.fromPath(baseURI);

    do
    {
      // Set the path
      uriBuilder = uriBuilder.path(resource.getPath());

      uriBuilder = setTemplateParameters(resource, uriBuilder);
      uriBuilder = setMatrixParameters(resource, uriBuilder);

      // Descend into sub-resources until one carries a method, then invoke it
      if (resource.getMethod() == null)
      {
        resource = resource.getResource();
      }
      else
      {
        response = invokeMethod(uriBuilder, resource, elementPayload);
        // Ends the loop at the first level with a method; deeper children are not visited.
        resource = null;
      }

    } while (resource != null);

    return response;
  }

  /**
   * Gets or builds the client, lets the subclass add query parameters to this same builder, then
   * builds the final URI, logs it and sends. Returns null when either argument is null.
   */
  private Response invokeMethod(UriBuilder uriBuilder, Resource resource, Object elementPayload)
      throws MediaTypeNotSupported, NoSuchAlgorithmException, KeyManagementException
  {
    Client client = getClient(uriBuilder);
    Response response = null;
    LoggingFilter loggingFilter = null;
    URI wrUri = null;
    WebTarget webTarget = null;
    Method method = null;

    if(uriBuilder!=null && resource != null)
    {
      method = resource.getMethod();
      setQueryParameters(uriBuilder, method);
      wrUri = uriBuilder.build();
      webTarget = client.target(wrUri);
      RESTLogger.log(Level.INFO, "URI: " + webTarget.getUri());
      response = invoke(webTarget, method, elementPayload);
    }
    
    return response;
  }

  /**
   * Example: with "xml" mapped to "application/xml", "xml" becomes "application/xml" while "json"
   * or null comes back unchanged.
   */
  protected String getCustomMIMEType(String mime)
  {
    if(mime == null || customMIMEs == null || customMIMEs.size() == 0)
      return mime;
    else if(customMIMEs.get(mime)==null)
      return mime;
    else
      return customMIMEs.get(mime);
  }

  @Override
  public ClientConfig getClientConfig()
  {
    return this.config;
  }
  
  /**
   * Closing and dropping the cached client makes the next getClient build one from this config.
   */
  @Override
  public void setClientConfig(ClientConfig config)
  {
	this.config = config;
	if (restClient != null)
	{
	  restClient.close();
	}
	restClient = null;
  }

  /**
   * Converting the URI to a URL rejects a malformed one, which is logged and rethrown as
   * IllegalArgumentException. With a null builder the cached client, possibly null, is returned.
   */
  private Client getClient(UriBuilder uriBuilder) throws NoSuchAlgorithmException, KeyManagementException
  {
    URI uri = null;
    URL url = null;
    ClientBuilder builder = null;
    String protocol = null;
    
    if(uriBuilder!=null)
    {
      uri = uriBuilder.build();
  	  try
  	  {
  	    url = uri.toURL();
  	    protocol = url.getProtocol();
  	    if (restClient == null)
  	    {
          builder = ClientBuilder.newBuilder();
          builder = builder.withConfig(this.config);
          builder = builder.register(MultiPartFeature.class);
          // config is replaced by the builder's configuration, so later setProxy calls edit what
          // the next client is built from.
          this.config = (ClientConfig) builder.getConfiguration();
  		  setHttpsProperties(builder);
  		  restClient = builder.build();
	    }
  	    // Timeouts are applied on every call, not only when the client is first built.
  	    if(restClient!=null && connectTimeout>0)
  	    {
  	      restClient.property(ClientProperties.CONNECT_TIMEOUT, connectTimeout);
  	    }
  	    if(restClient!=null && readTimeout>0)
  	    {
  	      restClient.property(ClientProperties.READ_TIMEOUT, readTimeout);
  	    }
  	  }
   	  catch (MalformedURLException e)
  	  {
        RESTLogger.log(Level.INFO, e.getMessage());
        throw new IllegalArgumentException(e.getMessage(), e);
  	  }
    }
    return restClient;
  }

  /**
   * Gathers this level's TEMPLATE parameters that have name and value; if any exist, the URI is
   * built from that map and the builder restarts from the result. buildFromMap fails if a template
   * already in the path has no value in the map.
   */
  private UriBuilder setTemplateParameters(Resource resource, UriBuilder uriBuilder)
  {
    List<Param> params = resource.getParameters();
    Map<String ,String> templateMap;
    URI uri = null;
    if (params != null && params.size() > 0)
    {
      templateMap = new HashMap<String, String>();
      for (Param param : params)
      {
        if (ParameterStyle.get(param.getStyle()) == ParameterStyle.TEMPLATE && param.getName() != null && param.getValue()!=null)
        {
          templateMap.put(param.getName(), param.getValue());
        }
      }
      if(templateMap.size()>0)
      {
        uri = uriBuilder.buildFromMap(templateMap);
        uriBuilder = UriBuilder.fromUri(uri.toString());
      }
    }

    return uriBuilder;
  }

  /**
   * Each MATRIX parameter is appended to the current last segment, e.g. ";state=up".
   */
  private UriBuilder setMatrixParameters(Resource resource, UriBuilder uriBuilder)
  {
    List<Param> params = resource.getParameters();
    if (params != null && params.size() > 0)
    {
      for (Param param : params)
      {
        if (ParameterStyle.get(param.getStyle()) == ParameterStyle.MATRIX && (param.getName() != null) && param.getValue() != null)
        {
          uriBuilder = uriBuilder.matrixParam(param.getName(), param.getValue());
        }
      }
    }
    return uriBuilder;
  }

  /**
   * The Authorization parameter is added to the list first. Cookie parameters are joined with the
   * cookie field last: "a=1", "b=2" and cookie "s=3" give "a=1; b=2; s=3; ". The Cookie header is
   * set on every request, empty when there is nothing to send. Cookie parameters are then removed
   * from the list, which collectParameters built for this call.
   */
  private void addHeaders(Invocation.Builder builder, List<Param> headers)
  {
    String cookieStr = "";
    List<Param> cookies = new ArrayList<Param>();
    addCredential(headers);

    if (headers != null && !headers.isEmpty())
    {
      for (Param param : headers)
      {
        if (ParameterStyle.get(param.getStyle()) == ParameterStyle.HEADER)
        {
          if (param.getName().equals(HEADER_COOKIE))
          {
            cookieStr = cookieStr + param.getValue() + "; ";
            cookies.add(param);
          }
          else
          {
            String headerKey = param.getName();
            String value = param.getValue();
            builder.header(headerKey, value);
          }
        }
      }
    }
    if (cookie != null)
    {
      cookieStr = cookieStr + cookie + "; ";
    }
    builder.header(HEADER_COOKIE, cookieStr);
    for (Param c : cookies)
    {
      headers.remove(c);
    }
  }

  /**
   * Only basic authentication with a non-empty user name adds a header here.
   */
  private void addCredential(List<Param> headers)
  {
    final String BASIC_AUTH = "Authorization";
    String encodedCred = null;
    if(authScheme == HTTPAuthScheme.BASIC_AUTHENTICATION && username != null && !username.equalsIgnoreCase(""))
    {
      encodedCred = createBasicAuthCredentials(username, password);
      headers.add(new Param(BASIC_AUTH, encodedCred, ParameterStyle.HEADER.getStyle()));
    }
  }

  /**
   * "u:p" is Base64 encoded as UTF-8 and gives "Basic dTpw"; on an IOException the
   * platform-charset bytes are encoded instead.
   */
  private String createBasicAuthCredentials(String username, String password)
  {
    String cred = username+":"+password;
    String encodedCredential = null;
    BASE64Encoder encoder = new BASE64Encoder();
    try
    {
      encodedCredential = encoder.encodeDirect(new ByteArrayInputStream(cred.getBytes("UTF-8")));
    }
    catch(IOException e)
    {
      encodedCredential = encoder.encode(cred.getBytes());
    }
    return "Basic "+encodedCredential;
  }
  
  /**
   * Case-sensitive prefix check on the base URI of the last invoke.
   */
  private boolean isSSLEnabled()
  {
    return this.baseURI.startsWith("https://");
  }

  /**
   * Runs only while a new client is built, so SSL managers set later apply only after the cached
   * client is dropped. Null manager arrays make SSLContext.init use the JSSE defaults.
   */
  private void setHttpsProperties(ClientBuilder clientBuilder) throws NoSuchAlgorithmException,
      KeyManagementException
  {
    if(!isSSLEnabled())
    {
      return;
    }

    if (clientBuilder != null)
    {
      // If user has passed an SSLContext, do not set defaults.
      if(skipSSLCtx)
      {
        return;
      }
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(this.keyManager, this.trustManager, new java.security.SecureRandom());
      clientBuilder.sslContext(sslContext);
      // The host name is checked against the server's
      // certificate by the JSSE default verifier.
      clientBuilder.hostnameVerifier(new HostnameVerifier()
      {
        // delegate to the default host name verifier
        public boolean verify(String hostname, SSLSession session)
        {
          return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
      });
    }
  }

  protected void setResource(Resource resource)
  {
    this.resource = resource;
  }

  @Override
  public Map<String, Object> getRequestProperties()
  {
    return requestProperties;
  }

  private void addCustomProperties(WebTarget webTarget)
  {
    if (webTarget != null)
    {
      for(String key: requestProperties.keySet())
      {
        Object cfg = requestProperties.get(key);
        webTarget.property(key, cfg);
      }
    }
  }

  @Override
  public void setLoggingFilter(boolean on)
  {
    this.loggingFilterOn = on;
  }

  /**
   * A blank port means 80; a non-numeric one throws NumberFormatException before config is
   * touched. The proxy URI goes onto config, and the cached client is closed and dropped so the
   * next request uses it; failures here are only logged.
   */
  @Override
  public void setProxy(String proxyhost, String proxyport) {
    this.proxyhost = proxyhost;
    if(proxyport==null || proxyport.trim().length()==0)
    {
      this.proxyport = 80;
    }
    else
    {
      this.proxyport = Integer.parseInt(proxyport);
    }

    URL proxyUrl = null;
    
    try
    {
      proxyUrl = new URL("http", proxyhost, this.proxyport, "");
      this.config.property(ClientProperties.PROXY_URI, proxyUrl.toURI());
      restClient.close();
      restClient = null;
    }
    catch (Exception e)
    {
      RESTLogger.log(Level.INFO, proxyUrl.toString());
      RESTLogger.log(Level.INFO, e.getMessage());
    }
  }

  private boolean isHttpProxyConfigured()
  {
    if(this.proxyhost==null || this.proxyhost.trim().length()==0)
      return false;
    return true;
  }

  @Override
  public void setCustomMIMETypes(Map<String, String> map)
  {
    for(String key: map.keySet())
    {
      this.customMIMEs.put(key, map.get(key));
    }
  }
  
  @Override
  public void setCookie(String cookie)
  {
    this.cookie = cookie;  
  }
  
  /**
   * Accept comes from the method's type after custom MIME mapping; headers are gathered from the
   * whole chain under the root resource, not only the method's level.
   */
  protected Response invoke(WebTarget webTarget, Method method, Object elementPayload) throws MediaTypeNotSupported,
      NoSuchAlgorithmException, KeyManagementException {
    Response response = null;
    Invocation.Builder builder = null;
    
    addCustomProperties(webTarget);

    if (builder == null)
    {
      builder = webTarget.request();
    }
    builder.accept(new String[] { getCustomMIMEType(method.getAccept()) });
    addHeaders(builder, collectParameters(this.resource));
    response = addPayloadAndInvoke(builder, method, elementPayload);
    return response;
  }
  
  /**
   * Collects parameters of every style from each level, up to and including the first level with a
   * method; addHeaders keeps only the HEADER ones.
   */
  private List<Param> collectParameters(Resource resource)
  {
    List<Param> params = new ArrayList<Param>();
    for (Resource r = resource; r != null; r = r.getResource())
    {
      if (r.getParameters() != null)
      {
        params.addAll(r.getParameters());
      }
      if (r.getMethod() != null)
      {
        break;
      }
    }
    return params;
  }

  public void setTimeout(int connectTimeout, int readTimeout)
  {
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
  }
  
  /**
   * Implementations add query parameters to the given builder in place; invokeMethod builds the
   * URI from it afterwards.
   */
  protected abstract void setQueryParameters(UriBuilder uriBuilder, Method method) throws MediaTypeNotSupported;
  protected abstract Response addPayloadAndInvoke(Invocation.Builder builder, Method method, Object payload) throws MediaTypeNotSupported;

  @Override
  public void setRequestCharSet(String requestCharSet)
  {
    this.requestCharSet = requestCharSet;
    return;
  }

  @Override
  public String getRequestCharSet()
  {
    return this.requestCharSet;
  }

  @Override
  public void disableSettingSSLContext()
  {
    this.skipSSLCtx = true;
    return;
  }
}
