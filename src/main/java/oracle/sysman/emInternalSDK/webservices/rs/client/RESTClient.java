package oracle.sysman.emInternalSDK.webservices.rs.client;

import java.io.StringReader;
import java.util.Map;
import java.util.logging.Level;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.RESTWrapperException;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.dispatch.HttpMethodFactory;
import oracle.sysman.emInternalSDK.webservices.rs.util.RESTLogger;

/**
 * Client for invoking REST services.
 *
 *
 */
public class RESTClient {
   /**
    * If this system property is set to true, the HTTP logging filter will be enabled
    */
   public static final String REST_LOGGING_FILTER = "RESTClient.loggingFilter";
   private String proxyHost;
   private int proxyPort;
   private String baseURI;
   private String user;
   private String password;
   private KeyManager[] keyMgr;
   private TrustManager[] trustCerts;
   private Map<String, String> mimeMap;
   private boolean skipSSLCtx;

   /**
    * Constructor
    *
    * @param baseURI All calls will be made to this base URI.
    */
   public RESTClient(String baseURI) {
      this.baseURI = baseURI;
      skipSSLCtx = false;
   }

   /**
    * Set proxy
    * @param proxyHost proxy host
    * @param proxyPort proxy port
    */
   public void setProxy(String proxyHost, int proxyPort) {
      this.proxyHost = proxyHost;
      this.proxyPort = proxyPort;
   }

   // get the method of the innermost resource of a nested resource
   private Method getMethod(Resource resource) {
      // Follows the nested chain down to the resource with no child. The outer resource must not
      // be null.
      Resource r = resource;
      while (r.getResource() != null) {
         r = r.getResource();
      }
      return r.getMethod();
   }

   /**
    * Get Resource from XML representation.
    *
    * @param xmlStr xml representation of Resource
    * @return Resource
    * @throws javax.xml.bind.JAXBException
    */
   public static Resource getResourceFromString(String xmlStr) throws JAXBException {
      // A new JAXBContext is built on each call from the package of Resource, so that package must
      // carry an ObjectFactory or jaxb.index for JAXB to find the classes.
      JAXBContext jc = JAXBContext.newInstance(Resource.class.getPackage().getName());
      Unmarshaller um = jc.createUnmarshaller();
      return (Resource) um.unmarshal(new StringReader(xmlStr));
   }

   /**
    * Set user credential for basic authentication
    * @param user user name
    * @param password password
    */
   public void setUserCredential(String user, String password) {
      this.user = user;
      this.password = password;
   }

   /**
    * Calls REST API via underlying HTTP protocol.
    * @param resourceStr XML representation of REST service invocation data in Resource
    * @param elementPayload payload
    * @return Response
    * @throws RESTWrapperException
    */
   public Response invoke(String resourceStr, String elementPayload) throws RESTWrapperException {
      try {
         Resource resource = getResourceFromString(resourceStr);
         return invoke(resource, elementPayload);
      } catch (Exception ex) {
         throw new RESTWrapperException(ex);
      }
   }

   /**
    * Calls REST API via underlying HTTP protocol.
    * @param resource REST service invocation data in Resource
    * @param elementPayload payload
    * @return Response
    * @throws RESTWrapperException
    */
   public Response invoke(Resource resource, String elementPayload) throws RESTWrapperException {
      try {
         // A fresh HTTPMethod is set up on each call, so changes made through this client's
         // setters apply from the next call.
         HTTPMethod http = HttpMethodFactory.getMethod(resource);
         RESTLogger.log(Level.INFO, "HTTP Method: " + getMethod(resource).getName());
         if (this.mimeMap != null) {
            http.setCustomMIMETypes(this.mimeMap);
         }

         // Read on every call. Only a case-insensitive "true" turns the filter on; any other value
         // leaves the HTTP method's default.
         String v = System.getProperty(REST_LOGGING_FILTER);
         if (v != null && v.equalsIgnoreCase("true")) {
            http.setLoggingFilter(true);
            RESTLogger.log(Level.INFO, "LoggingFilter: true");
         }

         // An empty or all-blank user sends no basic auth. The password is not checked and may be
         // null.
         if (user != null && user.trim().length() > 0) {
            http.setBasicAuthCredential(user, password);
            RESTLogger.log(Level.INFO, "Basic Auth Credential is set for '" + user + "'");
         }

         // Always passed, even when both are null; only the logging depends on them.
         http.setSSLProperties(keyMgr, trustCerts);
         if (keyMgr != null) {
            RESTLogger.log(Level.INFO, "Key Managers is set");
         }
         if (trustCerts != null) {
            RESTLogger.log(Level.INFO, "Trust Managers is set");
         }

         if (skipSSLCtx) {
            http.disableSettingSSLContext();
         }

         // The port is passed as text even without a proxy. For example, an unset port goes as "0"
         // together with a null host.
         http.setProxy(proxyHost, ""+proxyPort);
         if (proxyHost != null) {
            RESTLogger.log(Level.INFO, "Proxy config: " + proxyHost + ":" + proxyPort);
         }
         // The base URI is read at call time, because AuthTokenClient switches it between the
         // service and the token service.
         Response response = http.invoke(this.baseURI, elementPayload);

         RESTLogger.log(Level.INFO, "HTTP response status code: " + response.getStatus());

         return response;
      } catch (Exception ex) {
         RESTLogger.log(Level.FINE, "invokeMethod() failed", ex);
         throw new RESTWrapperException(ex);
      }
   }

   /**
    * Set client side keyManager and trustManager.
    *
    * @param trustCerts TrustManager
    * @param keyMgr KeyManager
    * @throws Exception
    */
   public void setSSLProperties(KeyManager[] keyMgr, TrustManager[] trustCerts) throws Exception {
      this.keyMgr = keyMgr;
      this.trustCerts = trustCerts;
   }

   /**
    * Set base URI.
    * @param baseURI base URI of REST service
    */
   public void setBaseURI(String baseURI) {
      this.baseURI = baseURI;
   }

   /**
    * Get base URI
    * @return baseURI
    */
   public String getBaseURI() {
      return this.baseURI;
   }

   /**
    * Map custom MIME types with file suffixes.
    *
    * @param mimeMap Custom MIME types set with file suffixes
    */
   public void setCustomMIMETypes(Map<String, String> mimeMap) {
      this.mimeMap = mimeMap;
   }

   /**
    * Disable setting of SSLContext on client side.
    */
   public void disableSettingSSLContext() {
      // One way only: nothing in this class turns setting the SSL context back on.
      this.skipSSLCtx = true;
   }

}
