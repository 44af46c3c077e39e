package oracle.sysman.emInternalSDK.webservices.rs.api;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;
import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.HTTPAuthScheme;

import org.glassfish.jersey.client.ClientConfig;

/**
 * One HTTP call on a resource. Set credentials, SSL managers, proxy, logging, cookie, charset and
 * MIME types before invoke; request properties may be dropped during invocation, so reading them
 * afterwards may not return everything set. invoke declares NoSuchAlgorithmException and
 * KeyManagementException, the checked exceptions of building an SSL context, so every caller must
 * handle them. To repeat a call with the same filters and settings, carry getClientConfig over
 * into setClientConfig on the next HTTPMethod. Call disableSettingSSLContext when an SSLContext is
 * already in place, so the one built from setSSLProperties does not take its place.
 */
public interface HTTPMethod {

    /**
     * Returns HTTP properties set prior to invoking method. Some of them may be dropped in the process of invocation.
     *
     * @return request properties
     */
    public Map<String, Object> getRequestProperties();

    /**
     * Sets SSLContext.
     *
     * @param keyManagers keyStore
     * @param trustManagers trustStore
     */
    public void setSSLProperties(KeyManager[] keyManagers, TrustManager[] trustManagers);

    /**
     * Sets basic auth credential for the request.
     *
     * @param username
     * @param password
     * @deprecated Use {@link #setAuthCredential(HTTPAuthScheme, String, String)}.
     */
    @Deprecated
    public void setBasicAuthCredential(String username, String password);

    /**
     * Sets credential for the request to authenticate resource access
     *
     * @param username
     * @param password
     * @param authScheme
     */
    public void setAuthCredential(HTTPAuthScheme authScheme, String username, String password);

    /**
     * Invokes HTTP method request for the underlying resource
     *
     * @param contentType
     * @param requestBody
     * @return Response
     * @throws MediaTypeNotSupported
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public Response invoke(String contentType, Object requestBody) throws MediaTypeNotSupported, NoSuchAlgorithmException, KeyManagementException;

    /**
     * Sets logging filter to the HTTP requests
     *
     * @param showREST
     */
    public void setLoggingFilter(boolean showREST);

    /**
     * Sets proxy to HTTP requests
     *
     * @param proxyPort
     * @param proxyHost
     */
    public void setProxy(String proxyHost, String proxyPort);

    /**
     * Returns internal client configuration parameters that contains HTTP filters applied and configuration parameters.
     * <p>
     * Use this method and {@link #setClientConfig(ClientConfig)} to re-apply HTTP setting in the next invoked to the same
     * resource
     *
     * @return client configuration
     */
    public ClientConfig getClientConfig();

    /**
     * Create HTTP message body with the provided {@code ClientConfig}. This can be used to use HTTP setting from last
     * HTTP call.
     *
     * @param config
     */
    public void setClientConfig(ClientConfig config);

    /**
     * Sets custom MIME media types to the HTTP request.
     *
     * @param types
     */
    public void setCustomMIMETypes(Map<String, String> types);

    /**
     * Sets HTTP cookie for the next HTTP request
     *
     * @param cookie
     */
    public void setCookie(String cookie);

    /**
     * Sets character set encoding for the payload in HTTP request. This encoding will be applied only for all parameter
     * payload values. If this property is not set, default value "UTF-8" is used when reading payload value.
     *
     * @param requestCharSet character set encoding
     */
    public void setRequestCharSet(String requestCharSet);

    /**
     * Returns character set encoding for the payload in HTTP request. This encoding is applied only for all parameter
     * payload values. If this property is not set, default value "UTF-8" is used when reading payload value.
     *
     * @return character set encoding
     */
    public String getRequestCharSet();

    /**
     * Call this method, if you set an existing SSLContext
     */
    public void disableSettingSSLContext();
}
