package oracle.wsm.federation.provider.jwk;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wsm.federation.util.FederationException;

/**
 * <p>A factory for the JWK provider which would indicate 
 * which kind of provider needs to be initiated based on the 
 * localtion specified.  Implemented as a singleton.</p>
 *
 */

public class JWKProviderFactory {

  private static final String CLASSNAME = JWKProviderFactory.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  private static JWKProviderFactory factory;
  
  /**
   *<p>Method to get the instance of the JWKProviderFactory</p>
   * @return JWKProviderFactory
   */
  public static synchronized JWKProviderFactory getInstance() {
    // Lazily creates the single shared factory; the lock keeps two concurrent first calls from
    // creating two instances.
    if (factory == null) {
      factory = new JWKProviderFactory();
    }
    return factory;
  }

  /**
   *<p>Method to get the appropriate JWKProvider 
   * based on the kind of location passed. <br>
   * @param identifier location of the identifier. </p>
   * @return JWKProvider 
   * @throws FederationException
   */
  public JWKProvider getJWKProvider(String identifier) throws FederationException {

    // Only http and https URIs go to the remote provider. Everything else, including strings that
    // fail to parse as a URI, is treated as a file path.
    if (isURL(identifier)) {
      LOGGER.log(Level.FINE,"Returing the http metadata provider");
      return new RemoteJWKProvider(identifier);
    } 
    
    LOGGER.log(Level.FINE,"Returing the file metadata provider");
    return new FileJWKProvider(identifier);
    
  }
  
  private boolean isURL(String URL) {
    try {
      URI uri=new URI(URL);
      return (uri.getScheme().equals("http")||uri.getScheme().equals("https"));
    } catch (Exception e) {
      return false;
    }
  }

}
