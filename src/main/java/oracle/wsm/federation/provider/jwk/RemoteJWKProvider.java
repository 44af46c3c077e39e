/*
 * Fetches a JWK set from an http or https URL. The constructor only checks the URL string and
 * makes no network call. getJWKSet downloads and parses the set on first use and then caches it.
 * getJWKSetContent sends a new GET on every call, which lets the inherited getJWK with force true
 * pick up keys published after the first fetch. Each request uses 45-second connect and read
 * timeouts and accepts only a 200 response.
 */
package oracle.wsm.federation.provider.jwk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.restsec.jwk.JWKSet;
import oracle.wsm.federation.util.FederationException;

/**
 * <p>Provider to fetch jwk details from remote source.</p>
 */
public class RemoteJWKProvider extends AbstractJWKProvider {

    private static final String CLASSNAME = RemoteJWKProvider.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    private URL jwkURL;
    protected JWKSet jwkSet;
    /**
     * 45 * 1000 milliseconds is 45 seconds, used as the read timeout on each request.
     */
    private static int READ_TIMEOUT = 45*1000;
    private static int CONNECT_TIMEOUT = 45*1000;

  /**
   * Primary constructor for RemoteJWKProvider
   * @throws FederationException
   */
    public RemoteJWKProvider(String jwkURI) throws FederationException {
      LOGGER.log(Level.FINE,"Initializing http metadata provider with URL "+jwkURI);
      try {
        // A malformed string fails here; no connection is opened until content is requested.
        this.jwkURL = new URL(jwkURI);
      } catch (MalformedURLException e) {
        throw new FederationException(e);
      }
      
    }

  /**
   * <p>Method to get the JWKSet from RemoteJWKProvider</p>
   * @return JWKSet
   * @throws FederationException
   */
    public JWKSet getJWKSet() throws FederationException {
        LOGGER.log(Level.FINE, "Retrieving the JWKSet");
        // Once a fetch and parse succeed, the set is reused; a failure leaves jwkSet null, so the
        // next call fetches again.
        if (jwkSet == null) {
            try {
                jwkSet = JWKSet.parse(getJWKSetContent());
            } catch (Exception ex) {
                // Only the message text is kept; the cause, such as a bad response code, is not
                // attached.
                throw new FederationException("JWK_PARSING_FAILED", ex.getMessage());
            }
        }
        return jwkSet;
    }
    
  /**
   * <p>Method to get the path of the jwk</p>
   * @return String
   */

    public String getJwkSourcePath() {
        return jwkURL.toString();
    }

  /**
   * <p>Method to get the JWK as a string</p>
   * @return String
   * @throws FederationException
   */
    public String getJWKSetContent() throws FederationException {
      
        LOGGER.log(Level.FINE,
                   "Reading JWK content from URI " + jwkURL);
        
        BufferedReader in=null;
        HttpURLConnection connection = null;
        try {
          // The cast only holds for http and https URLs; another scheme raises a
          // ClassCastException, which is wrapped below.
          connection = (HttpURLConnection) this.jwkURL.openConnection();
          connection.setRequestMethod("GET");
          //configuration 
          connection.setReadTimeout(READ_TIMEOUT);
          connection.setConnectTimeout(CONNECT_TIMEOUT);

          connection.connect();
          int responseCode = connection.getResponseCode();
          LOGGER.log(Level.FINE,"Response code recieved is "+responseCode);
          // Any code other than 200, such as 304 or 404, is treated as a failure.
          if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new FederationException("INCORRECT_RESPONSE_CODE",jwkURL,responseCode);
          }
          //get jwks from URI
          in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
          String inputLine;
          StringBuilder response = new StringBuilder();
          while ((inputLine = in.readLine()) != null) {
            // Lines are joined without breaks, using the platform default charset, which is enough
            // for JSON parsing.
            response.append(inputLine);
          }
          return response.toString();
        }catch(Exception ex)
        {
          // Every failure is wrapped again, including the FederationException thrown for a bad
          // response code.
          throw new FederationException(ex);
        }finally
        {
          // The reader is closed before the connection is disconnected; either one is null when
          // setup failed before it was created.
          if (in != null) {
            try {
              in.close();
            } catch (IOException ex) {
              throw new FederationException(ex);
            } 
          }
          if (connection != null) {
            connection.disconnect();
          }
        }
        

    }
}
