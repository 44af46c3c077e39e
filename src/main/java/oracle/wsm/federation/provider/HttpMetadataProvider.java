/*
 * Fetches a SAML metadata document with an HTTP GET during construction, parses it into a DOM and
 * unmarshals that DOM into an EntityDescriptorType. The constructor checks the URL string and then
 * calls initialize. initialize opens the connection, sets 45-second timeouts, accepts only a 200
 * response, and stores both the DOM and the unmarshalled object. The two getters return these
 * stored results without fetching again, so a successfully built instance always has them filled.
 * Calling initialize again repeats the fetch and replaces both fields.
 */
package oracle.wsm.federation.provider;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wsm.federation.util.FederationException;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;

import org.w3c.dom.Document;

/**
 * <p>Metadata provider which fetches the metadata over http.</p>
 *
 */

public class HttpMetadataProvider extends AbstractMetadataProvider {

  private static final String CLASSNAME = HttpMetadataProvider.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  private URL metadataURL;
  private EntityDescriptorType metadataObject;
  private Document document;
  /**
   * 45 * 1000 milliseconds is 45 seconds, used as the read timeout on each fetch.
   */
  private static int READ_TIMEOUT = 45*1000;
  private static int CONNECT_TIMEOUT = 45*1000;

  /**
   * Primary constructor for HttpMetadataProvider 
   * @throws FederationException if the metaURI is invalid, 
   *         the connection does not support HTTP or if the URL protocol is invalid
   */
  public HttpMetadataProvider(String metadataURI) throws FederationException {
    LOGGER.log(Level.FINE,"Initializing http metadata provider with URL "+metadataURI);
    try {
      // A malformed string fails here, before any network call, and the constructor throws a
      // wrapped MalformedURLException.
      this.metadataURL = new URL(metadataURI);
    } catch (MalformedURLException e) {
      throw new FederationException(e);
    }
    this.initialize();
  }

  @Override
  public void initialize() throws FederationException {
    InputStream in = null;

    HttpURLConnection connection = null;
    try {
      // The cast only holds for http and https URLs; another scheme gives a different connection
      // type, and the ClassCastException is wrapped by the catch below.
      connection = (HttpURLConnection) this.metadataURL.openConnection();
      connection.setRequestMethod("GET");
      //configuration 
      connection.setReadTimeout(READ_TIMEOUT);
      connection.setConnectTimeout(CONNECT_TIMEOUT);

      connection.connect();
      int responseCode = connection.getResponseCode();
      LOGGER.log(Level.FINE,"Response code recieved is "+responseCode);
      // Only 200 is accepted; any other code, such as 204 or 404, ends the fetch.
      if (responseCode != HttpURLConnection.HTTP_OK) {
        throw new FederationException("INCORRECT_RESPONSE_CODE",
          metadataURL,responseCode);
      }
      
      in = connection.getInputStream();
      document=parseDocument(in);
      metadataObject=unmarshallMetadata(document );
    } catch (Exception ex) {
      // Every failure is wrapped in a new FederationException, including the one thrown above for
      // a bad response code.
      throw new FederationException(ex);
    } finally {
      // in is still null when the failure came before the stream was opened; the stream is closed
      // before the connection is disconnected.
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

  /**
   * <p>Method to get the metadata document </p>
   * @return org.w3c.dom.Document
   */
  @Override
  public Document getMetadataDocument() {
    return this.document;
  }

  /**
   * <p>Method to get the metadata </p>
   * @return oracle.wsm.schema.saml2.metadata.EntityDescriptorType
   */
  @Override
  public EntityDescriptorType getMetadata() {
    return this.metadataObject;
  }

}
