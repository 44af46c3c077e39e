/*
 * Sends authenticated JSON GET requests through the SDK's HTTP method layer and reads values out
 * of the JSON replies with JsonPath expressions. The invokeWithRootResource overloads build a
 * Resource with a GET method, a JSON accept type and optional template parameters, then pass it to
 * invoke. invoke sets basic credentials and the JVM's default trust managers, rejects any status
 * outside 2xx and returns the body as a string. getJSONData turns a JsonPath result into a List,
 * and the AsString and AsMap helpers take the first element of that list.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import com.jayway.jsonpath.JsonPath;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.ws.rs.core.Response;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaType;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.dispatch.HttpMethodFactory;

public class RESTUtil {
    public final static String HTTP_STATUS_UNAUTHORIZED="401";
    public final static String HTTP_STATUS_NOT_FOUND="404";


    /**
     * Method to prepare REST Request and invoke the call
     * @param baseURI - base URI the resource path is resolved against
     * @param resource - resource to invoke
     * @param userName
     * @param password
     * @return the response entity
     */
    public static String invoke(String baseURI,Resource resource,String userName,String password) throws ConnectException, UnknownHostException,Exception{
        String output=null;

        try{

            HTTPMethod httpMethod= HttpMethodFactory.getMethod(resource);
            httpMethod.setBasicAuthCredential(userName, password);
            // The trust managers come from the JVM's default trust store through
            // getDefaultTrustManagers and are used to check the server's certificate.
            httpMethod.setSSLProperties(null,getDefaultTrustManagers());
            Response response= httpMethod.invoke(baseURI, null);
            // The inner finally closes the response even when validateHTTPStatus throws, so a
            // non-2xx reply still releases the response before the exception reaches the outer
            // catch.
            try{
            int status=response.getStatus();
            validateHTTPStatus(status,resource.getPath());
            output= response.readEntity(String.class);
            }
            finally{
                response.close();
            }
        }
        catch (Exception ex){
            // Only a ConnectException or UnknownHostException found as the direct cause is thrown
            // in place of its wrapper, so those declared types reach callers as themselves. Any
            // other exception, including the HTTP status error, is rethrown unchanged.
            Throwable wrappedException = ex.getCause();
            // rethrow connection and host lookup failures unwrapped
            if (wrappedException != null){
                if (wrappedException instanceof java.net.ConnectException){
                    throw ((java.net.ConnectException) wrappedException);
                }
                else if (wrappedException instanceof java.net.UnknownHostException){
                    throw ((java.net.UnknownHostException) wrappedException);
                }
            }
            throw ex;
        }

        return output;
    }

    public static String invokeWithRootResource(String baseURI,String resName,String userName,String password) throws Exception{
        Resource resource=new Resource();
        resource.setPath(resName);
        Method method=new Method();
        method.setName(MethodType.GET);
        method.setAccept(MediaType.APPLICATION_JSON.toString());
        resource.setMethod(method);
        return invoke(baseURI,resource,userName,password);
    }

    public static String invokeWithRootResource(String baseURI,String resName,String userName,String password,Map<String,String> params) throws Exception{
        Resource resource=new Resource();
        resource.setPath(resName);
        // Each map entry becomes a TEMPLATE-style parameter named by its key. A null or empty map
        // adds no parameters, and the call then behaves like the four-argument overload.
        if(params!=null && !params.isEmpty()){
            for(String key:params.keySet()){
                Param keyParam=new Param();
                keyParam.setName(key);
                keyParam.setStyle(ParameterStyle.TEMPLATE);
                keyParam.setValue(params.get(key));
                resource.getParameters().add(keyParam);
            }
        }
        Method method=new Method();
        method.setName(MethodType.GET);
        method.setAccept(MediaType.APPLICATION_JSON.toString());
        resource.setMethod(method);
        return invoke(baseURI,resource,userName,password);
    }




    public static String getJSONDataAsString(String jsonStr, String queryExpr) throws ParseException{

        String returnValue=null;
        List listJSONData=getJSONData(jsonStr,queryExpr);

        // Only the first match is used. No match gives "" instead of null.
        if(listJSONData!=null && !listJSONData.isEmpty())
            returnValue=(String)listJSONData.get(0);

        return ((returnValue==null)?"":returnValue);
    }

    public static Map getJSONDataAsMap(String jsonStr, String queryExpr) throws ParseException{

        Map returnValue=new HashMap();
        List listJSONData=getJSONData(jsonStr,queryExpr);

        // Falls back to an empty HashMap when nothing matches, so a missing object does not come
        // back as null.
        if(listJSONData!=null && !listJSONData.isEmpty())
            returnValue=(Map)listJSONData.get(0);

        return returnValue;
    }

    /**
     * Method which will accept JSON Array/Object and will return a list of values.
     * If the JSON Array/Object contains an object, then it will return list of Map
     * @param jsonStr
     * @param queryExpr
     * @return
     * @throws ParseException
     */
    public static List getJSONData(String jsonStr, String queryExpr) throws ParseException{

        List values=new ArrayList();
        Object result = JsonPath.read(jsonStr,queryExpr);

        // JSONArray is tested before Map and List because it is itself a List. In this branch each
        // object element is copied into a new HashMap, and every other element becomes a string,
        // with null turning into "null".
        if(result instanceof JSONArray ){
            JSONArray j=(JSONArray)result;
            Iterator it=j.iterator();
            while(it.hasNext()){
                Object e=it.next();
                if(e instanceof Map){
                    Map jsonObj=(Map)e;
                    Map map=new HashMap();
                    for(Object key1:jsonObj.keySet()){
                        map.put(key1,jsonObj.get(key1));
                    }
                    values.add(map);
                }
                else{
                    values.add(e+"");
                }
            }
        }
        else if(result instanceof Map) {
            Map jsonObj=(Map)result;
            Map map= new HashMap();
            for(Object key1:jsonObj.keySet()){
                map.put(key1,jsonObj.get(key1));
            }
            values.add(map);
        }
        else if(result instanceof List){
            // A List that is not a JSONArray is returned as is, so its elements keep their own
            // types and the fresh list made above is dropped.
            values=(List)result;
        }
        else if(result != null){
            // A single scalar match, such as the number 5, becomes the one-element list ["5"]; a
            // null result leaves the list empty.
            values.add(result.toString());
        }

        return values;

    }


    private static TrustManager[] getDefaultTrustManagers() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the JVM's default trust store.
        tmf.init((KeyStore) null);
        return tmf.getTrustManagers();
    }

    private static void validateHTTPStatus(int status,String path) throws Exception {
        // Any status from 200 to 299 passes. For example, 404 on path "/x" throws Exception("404:
        // HTTP Error while accessing - /x"), with the status at the front of the message.
        if (status >= 200 && status < 300) return;
        Exception ex = new Exception(Integer.toString(status) + ": HTTP Error while accessing - " + path);
        throw ex;
    }

}
