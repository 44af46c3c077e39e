package oracle.sysman.emInternalSDK.sdkas.webservices.rs.util;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.webservices.rs.api.MediaType;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.client.RESTClient;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * 
 * Utility class used to set up REST client before invoking the REST API
 *
 */
public class RestUtils 
{

	/**
	 * Method to create resource object for the given path with given MethodType.
	 * @param path The path of the REST API (which is used after base URL)
	 * @param type the method type say GET, POST, PUT, DELETE
	 * @return resource
	 * @throws Exception 
	 */
	public static Resource getResourceObject(String path, MethodType type) throws Exception
	{
		Resource resource = new Resource();
		resource.setPath(path);

		Method method = new Method();
		method.setName(type);		
		// Every request accepts JSON. Only POST also declares a JSON request body type.
		method.setAccept(MediaType.APPLICATION_JSON.toString());

		//Set request MEDIA TYPE to JSON
		if(type.equals(MethodType.POST))
		{
			method.setType(MediaType.APPLICATION_JSON.toString());
		}
		resource.setMethod(method);
		return resource;
	}
	
	
	/**
	 * Method to add query parameters to the Method
	 * @param resource The resource to be invoked
	 * @param pName The name of the query parameter
	 * @param pValue The value of the query parameter
	 * @return Resource 
	 */
	public static Resource addQueryParamToMethod(Resource resource, 
			String pName, String pValue)
	{
		Param p = new Param();
		p.setName(pName);
		p.setValue(pValue);
		// Appends without checking for duplicates, so the same name added twice sends two
		// parameters. The resource must already have a Method, as getResourceObject sets.
		resource.getMethod().getParameters().add(p);
		return resource;
	}
	
	/**
	 * Invoke the REST API. Different overloaded methods are provided to invoke REST API.
	 * @param <T>
	 * @param req
	 * @param resource
	 * @param elementPayload
	 * @param cls
	 * @param baseUrl
	 * @param isRemote
	 * @param disableSSL
	 * @return T
	 * @throws Exception
	 */
	public static <T> T invoke(HttpServletRequest req, Resource resource, String elementPayload, Class<T> cls, String baseUrl, boolean isRemote, boolean disableSSL) throws Exception
	{
		T ret = null;		
		
		RESTClient client = prepareRestClientToInvokeRestApi(req, resource, baseUrl, isRemote, disableSSL);

		try
		{
			// Failures from the call or from reading the body as cls are rethrown wrapped, with
			// the original as the cause.
			ret = client.invoke(resource, elementPayload).readEntity(cls); 
		}
		catch(Exception e)
		{
			e.getLocalizedMessage();
			throw new Exception(e);
		}
		
		return ret;
	 
	}
	
	public static Response invoke(HttpServletRequest req, Resource resource, String elementPayload, String baseUrl, boolean isRemote, boolean disableSSL) throws Exception
	{
		Response response;
		RESTClient client = prepareRestClientToInvokeRestApi(req,resource, baseUrl, isRemote, disableSSL);

		try
		{
			 response = client.invoke(resource, elementPayload);

		}
		catch(Exception e)
		{
			throw new Exception(e);
		}
		return response;
	}

	/**
	 * Create RestClient object and set identity token and X-Requested-By headers
	 * @param req
	 * @param resource
	 * @param baseURL
	 * @param isRemote
	 * @param disableSSL
	 * @return RESTClient
	 * @throws Exception
	 */
	public static RESTClient prepareRestClientToInvokeRestApi(HttpServletRequest req, Resource resource, String baseURL, boolean isRemote, boolean disableSSL) throws Exception
	{
		
		RESTClient client = new RESTClient(baseURL);
	
		if(disableSSL)
		{
			client.disableSettingSSLContext();
		}
		
		Param authHeader = new Param();
		authHeader.setName("weblogic-jwt-token");
		authHeader.setStyle(ParameterStyle.HEADER);
		String url = baseURL + resource.getPath();
		// The token is always requested for GET, whatever method the resource uses, and for
		// baseURL plus path joined with no separator. The path must therefore begin with "/"
		// unless the base ends with one. The header value is "Bearer " followed by the token.
		authHeader.setValue("Bearer" + " " + IdentityUtils.getIdentityToken(req, MethodType.GET.getName(), url));
		// Both headers are appended to the resource itself, so preparing the same Resource twice
		// sends each header twice. Build a fresh Resource for each call.
		resource.getParameters().add(authHeader);
		
		Param reqByHeader = new Param();
		reqByHeader.setName("X-Requested-By");
		reqByHeader.setStyle(ParameterStyle.HEADER);
		// The same fixed value is sent on every request.
		reqByHeader.setValue("MyClient");
		resource.getParameters().add(reqByHeader);
		
		return client;
		
	}
	
	public static String getBaseUrl()
	{
		
		ServletRequest req = AdfUtil.servletRequest();
		// Gives scheme, server name and port only, with no context path. The port is always
		// written, even the scheme's default, so port 443 still appears as ":443".
		String hostPort = String.format("%s://%s:%d", req.getScheme(), req.getServerName(), req.getServerPort());

		return hostPort;
	}


	
}
