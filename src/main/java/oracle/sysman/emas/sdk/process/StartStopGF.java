/*
 * Sends one start, stop or restart request for a server instance or cluster to a REST management
 * interface and reports the outcome as an XML document on standard output. main reads
 * "username,password" from the first line of standard input and nine positional arguments, then
 * builds an XML skeleton whose ExitCode and ResponseMessage elements are held in static fields.
 * Only when the task argument is "execute" does invokeWithResource build a POST resource, which
 * invoke sends with basic authentication. invoke reads the JSON reply's exit_code and message
 * through the JsonPath helpers, and addToResult writes them into the document. main prints the
 * document last.
 */
package oracle.sysman.emas.sdk.process;

import com.jayway.jsonpath.JsonPath;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ws.rs.core.Response;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaType;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaTypeNotSupported;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.dispatch.HttpMethodFactory;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

public class StartStopGF
{
        /**
         * These three are built in main before any request is made; addToResult appends text to
         * exitCode and respMessage, so calling it before main has built them throws
         * NullPointerException.
         */
        private static XMLDocument result = null;
        private static XMLElement exitCode = null;
        private static XMLElement respMessage = null;
	private static String returnMessage = null;
	/**
	 * The default is replaced by args[2] in main and read by invoke when it builds the base URI.
	 */
	private static String protocol = "https";
	/**
	 * These values fill the {action} placeholder of the resource path, for example
	 * servers/server/inst1/start-instance.
	 */
	private static String startInstance = "start-instance";
	private static String stopInstance = "stop-instance";
	private static String restartInstance = "restart-instance";
	private static String startCluster = "start-cluster";
	private static String stopCluster = "stop-cluster";
    
	public static void main(String[] args) throws Exception
	{
		//Read username and password from STDIN. Username and password
		// must be provided as the first line of the STDIN as username,password.
		//Extract values of credentials...
		String username = null;
		String password = null;
		
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in)); 
		//Read first LINE on STDIN
		String userinput = input.readLine();

		// Close STDIN
		if (input != null)
		{
			input.close();
			input = null;
		}
		
		//If credentials are passed...
		if(userinput != null)
		{
			userinput = userinput.trim();
			// The limit of 2 keeps commas inside the password, so "admin,pa,ss" gives username
			// "admin" and password "pa,ss". A line without a comma leaves the password null, and a
			// missing line leaves both credentials null.
			String[] creds  = userinput.split(",",2);
			username = creds[0];
			password = creds.length > 1 ? creds[1] : null;
		}
		//Read args passed to this class
		String host = args[0];
		String port = args[1];
		protocol=args[2];
		String targetName = args[3];
		String targetType = args[4];
		String action = args[5];
		String version =args[6];
		String task = args[7];
		String jobTargetType =args[8];
		//Extracting just the target Name from context that comes in
		//Usually comes as host/instance_name
		StringTokenizer usertokens = new StringTokenizer(targetName, "/");
		// Keeps only the last "/"-separated token, so "host1/inst1" becomes "inst1". A value
		// without a slash is unchanged.
		while (usertokens.hasMoreTokens())
		{
			targetName = usertokens.nextToken();    
		}

		System.out.println("GlassFish Process Control Command " + action
				+ " on Glass Fish Domain Host " + host 
				+ " Port " + port + " Protocol " + protocol 
				+ " For Target " + targetName + " Type " + targetType);
		
		
        //Read system property. Should be passed to VM.
		String trustStore = System.getProperty("javax.net.ssl.trustStore");
		System.out.println("trustStore="+trustStore);

        // Builds
        // <Responses><Response><ExitCode/><ResponseMessage/><TargetName>name</TargetName></Response></Responses>;
        // the first two elements stay empty until addToResult fills them.
        result = new XMLDocument();
        XMLElement responses = (XMLElement)result.createElement("Responses");
        result.appendChild(responses);

        XMLElement response  = (XMLElement)result.createElement("Response");
        responses.appendChild(response);
            
        exitCode = (XMLElement)result.createElement("ExitCode");
        response.appendChild(exitCode);

        respMessage = (XMLElement)result.createElement("ResponseMessage");
        response.appendChild(respMessage);

        XMLElement tgtName = (XMLElement)result.createElement("TargetName");
        response.appendChild(tgtName);
        tgtName.appendChild(result.createTextNode(targetName));
		try
		{
			// For any task other than "execute" no request is sent, and the document is printed
			// with an empty ExitCode and an empty ResponseMessage.
			if ("execute".equals(task)) 
			{
				invokeWithResource(targetType, action, targetName, host, port, username, password);
			}
 		
		}
		catch (Exception e)
		{
			// Only exceptions that invokeWithResource does not catch itself reach this point; they
			// are recorded with exit code 1.
			String respMessageStr = e.getLocalizedMessage();
			String exitCodeStr = "1";
			addToResult(respMessageStr,exitCodeStr);
		}
		// The log lines printed earlier also go to standard output, so the XML comes after them in
		// the same stream.
		result.print(System.out); 
        
	}
	/**
	 * Turns targetType and command into a path template plus TEMPLATE and QUERY parameters. An
	 * unrecognised targetType sets no path and no template parameters. An unrecognised command
	 * adds the action parameter without ever setting its value.
	 */
	public static void invokeWithResource(String targetType, String command, String target, String host, String port, String username, String password)
	{
		try
		{
			//Creating instance of Resource by which PC Operation can be performed.
			System.out.println("Creating Resource to invoke Glassfish Controle Operation");
			Resource resource = new Resource();
			//Assigning method in this case it is "POST" as all the Control Operations must use "POST" only.
			Method method = new Method();
			method.setName(MethodType.POST);
			//GlassFish Domain instance (here as target)support one more type mime type as a part of accept header that is supporting
			// "application/json" along with "application/xml"
			method.setAccept(MediaType.APPLICATION_JSON.toString());
			//GlassFish Domain instance accepts Content-type as "application/x-www-form-urlencoded"
			method.setType(MediaType.APPLICATION_FORM_URLENCODED.toString());
			
			resource.setMethod(method);
			//Setting parameters and path to perform PC operations on different GlassFish targets can be set by this way.
			if ("glassfish_j2eeserver".equals(targetType))
			{
				// The {serverName} and {action} placeholders match the names of the TEMPLATE
				// parameters added to the resource below.
				resource.setPath("servers/server/{serverName}/{action}");
				Param serverName = new Param();
				serverName.setName("serverName");
				serverName.setStyle(ParameterStyle.TEMPLATE);
				serverName.setValue(target);
				resource.getParameters().add(serverName);
				
				Param action = new Param();
				action.setName("action");
				action.setStyle(ParameterStyle.TEMPLATE);
				if ("start".equals(command))
				{
					action.setValue(StartStopGF.startInstance);
					System.out.println("Setting parameters, Debug:flase and Sync:normal");
					Param extraProperty = new Param();
					extraProperty.setName("debug");
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("false");
					// Query parameters go on the method, while template and header parameters go
					// on the resource.
					method.getParameters().add(extraProperty);
					extraProperty = new Param();
					extraProperty.setName("sync");				
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("normal");
					method.getParameters().add(extraProperty);
				}
				else if ("shutdown".equals(command))
				{
					action.setValue(StartStopGF.stopInstance);
					System.out.println("Setting Parameters, force:true and kill:flase");
					Param extraProperty = new Param();
					extraProperty.setName("force");
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("true");
					method.getParameters().add(extraProperty);
					extraProperty = new Param();
					extraProperty.setName("kill");				
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("false");
					method.getParameters().add(extraProperty);
				}
				else if ("restart".equals(command))
				{
					action.setValue(StartStopGF.restartInstance);
					System.out.println("Setting Parameter, debug:false.");
					Param extraProperty = new Param();
					extraProperty.setName("debug");
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("false");
					method.getParameters().add(extraProperty);
				}
				resource.getParameters().add(action);
			}
			else if ("glassfish_cluster".equals(targetType))
			{
				resource.setPath("clusters/cluster/{clusterName}/{action}");
				Param clusterName = new Param();
				clusterName.setName("clusterName");
				clusterName.setStyle(ParameterStyle.TEMPLATE);
				clusterName.setValue(target);
				resource.getParameters().add(clusterName);
				
				Param action = new Param();
				action.setName("action");
				action.setStyle(ParameterStyle.TEMPLATE);
				if ("start".equals(command))
				{
					action.setValue(StartStopGF.startCluster);
				}
				else if ("shutdown".equals(command))
				{
					action.setValue(StartStopGF.stopCluster);
					System.out.println("Setting Parameter, Kill:flase");
					Param extraProperty = new Param();
					extraProperty.setName("kill");
					extraProperty.setStyle(ParameterStyle.QUERY);
					extraProperty.setValue("false");
					method.getParameters().add(extraProperty);
				}
				resource.getParameters().add(action);
				// verbose=true is added for every cluster command, including commands that are not
				// recognised.
				System.out.println("Setting Parameter, Verbose:true");
				Param extraProperty = new Param();
				extraProperty.setName("verbose");
				extraProperty.setStyle(ParameterStyle.QUERY);
				extraProperty.setValue("true");
				method.getParameters().add(extraProperty);
			}
			// This header is added for every target type, including unrecognised ones.
			Param extraProperty = new Param();
			extraProperty.setName("X-Requested-By");
			extraProperty.setStyle(ParameterStyle.HEADER);
			extraProperty.setValue("Glassfish");
			resource.getParameters().add(extraProperty);
			System.out.println("GlassFish Process Control : Performing GlassFish Server Operation ...");
			invoke(resource, host, port, username, password);
		}
		catch (MediaTypeNotSupported e)
		{
			// Only MediaTypeNotSupported is caught here; any other exception propagates to main
			// and is recorded there with exit code 1.
			String respMessageStr = e.getLocalizedMessage();
			String exitCodeStr = "1";
			addToResult(respMessageStr,exitCodeStr);
		}
	}
	
	private static void invoke(Resource resource, String host, String port, String username, String password)
	{
		try {
			//Preparing GlassFish Domain instance URL to get access to PC service.
			System.out.println("Generating baseURI ...");
			String baseURI = protocol + "://" + host + ":" + port  + "/management/domain/";
			//prepare http method.
			System.out.println("Creating HTTPMethod ...");
			HTTPMethod httpMethod = HttpMethodFactory.getMethod(resource);
			httpMethod.setBasicAuthCredential(username, password);
			System.out.println("Invoking HTTPMethod ...");
			Response response = httpMethod.invoke(baseURI, null);
			System.out.println("Response is : " + response);
			int status = response.getStatus();
			// A status outside 2xx throws before the body is read. The catch below then records,
			// for example, "404: HTTP Error while accessing -
			// servers/server/{serverName}/{action}", where the placeholders are shown
			// unsubstituted.
			validateHTTPStatus(status, resource.getPath());
			String jsonStr  = response.readEntity(String.class);
			System.out.println(jsonStr);
			String message = getJSONDataAsString(jsonStr, "$.message");
			// getJSONDataAsString returns "" for a missing field, so a reply without exit_code
			// falls into the final else branch.
			String exitCode = getJSONDataAsString(jsonStr, "$.exit_code");
			// A WARNING reply is reported as a failure, with exit code 1.
			if ("FAILURE".equals(exitCode) || "WARNING".equals(exitCode))
			{
				String respMessageStr = message;
				String exitCodeStr = "1";
				addToResult(respMessageStr,exitCodeStr);
			}
			else if ("SUCCESS".equals(exitCode))
			{
				String respMessageStr = message;
				// message cannot be null because getJSONDataAsString never returns null.
				if (message.length() == 0) {
					respMessageStr = "Command Execution is Successfully completed.";
				}
				returnMessage = respMessageStr;
				String exitCodeStr = "0";
				// "\\n" is the two-character sequence backslash-n, not a newline character. The
				// failure branch above leaves that sequence in place.
				respMessageStr = respMessageStr.replace("\\n", " ");
				addToResult(respMessageStr,exitCodeStr);
			}
			else{
				String respMessageStr = "Unknown exit_code :" + exitCode + " Message is: " + message;
				respMessageStr = respMessageStr.replace("\\n", " ");
				String exitCodeStr = "1";
				addToResult(respMessageStr,exitCodeStr);
			}
		}
		catch (Exception e)
		{
			String respMessageStr = e.getLocalizedMessage();
			String exitCodeStr = "1";
			addToResult(respMessageStr,exitCodeStr);
		}
	}

	/**
	 * Each call appends another text node, so two calls would join their values, for example "11".
	 */
	private static void addToResult(String respMessageStr, String exitCodeStr)
	{
		exitCode.appendChild(result.createTextNode(exitCodeStr));
        respMessage.appendChild(result.createTextNode(respMessageStr));
	}

	private static void validateHTTPStatus(int status, String path) throws Exception
    {
    	// 2xx statuses pass, so 204 passes while 302 throws.
    	if (status >= 200 && status < 300) return;
       	Exception ex = new Exception(Integer.toString(status) + ": HTTP Error while accessing - " + path);
       	throw ex;
    }
    public static String  getJSONDataAsString(String jsonStr, String queryExpr) throws ParseException
    {
    	String returnValue = null;
    	List listJSONData = getJSONData(jsonStr, queryExpr);
    	if (listJSONData != null && !listJSONData.isEmpty())
    		returnValue = (String)listJSONData.get(0);
    	return returnValue == null ? "" : returnValue;
    }
    public static Map getJSONDataAsMap(String jsonStr, String queryExpr) throws ParseException
    {
    	// An empty map is returned when the expression matches nothing.
    	Map returnValue = new HashMap();
    	List listJSONData = getJSONData(jsonStr, queryExpr);
    	if (listJSONData != null && !listJSONData.isEmpty())
    		returnValue = (Map)listJSONData.get(0);
    	return returnValue;
    }
    /**
     * Converts a JsonPath result into a list. Objects inside an array become HashMap copies, other
     * array elements become strings, a single object becomes one map, and a scalar becomes its
     * toString. A null result yields an empty list.
     */
    public static List  getJSONData(String jsonStr, String queryExpr) throws ParseException
    {
    	List values = new ArrayList();
    	Object result = JsonPath.read(jsonStr, queryExpr);
    	// JSONArray is itself a List, so this branch has to come before the general List check, or
    	// its elements would not be converted.
    	if (result instanceof JSONArray)
    	{
    		JSONArray j = (JSONArray)result;
    		for (Object e:j)
    		{
    			if (e instanceof JSONObject)
    			{
    				JSONObject jsonObj = (JSONObject)e;
    				Map map = new HashMap();
    				for (Object key:jsonObj.keySet()){
    					map.put(key, jsonObj.get(key));
    				}
    				values.add(map);
    			}
    			else
    				values.add(""+e);
    		}
    	}
    	else if (result instanceof JSONObject)
    	{
    		JSONObject jsonObj = (JSONObject)result;
    		Map map = new HashMap();
			for (Object key:jsonObj.keySet()){
				map.put(key, jsonObj.get(key));
			}
			values.add(map);
    	}
    	else if (result instanceof List)
    	{
    		// Any other List is returned as the same instance, with its elements left unconverted.
    		values = (List) result;
    	}
    	else if (result != null)
    	{
    		values.add(result.toString());
    	}
    	return values;
    }
}
