/*
 * Reads a JWK set from a local file. The constructor only checks that the path names an existing
 * regular file. getJWKSet reads and parses the file on first use and then caches the set.
 * getJWKSetContent reads the file again on every call, so getJWK with force true sees later edits
 * to the file, while getJWKSet keeps returning the first parse.
 */
package oracle.wsm.federation.provider.jwk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.restsec.jwk.JWKSet;
import oracle.wsm.federation.util.FederationException;

/**
 * <p>Provider to fetch jwk details from file source.</p>
 */
public class FileJWKProvider extends AbstractJWKProvider {

    private static final String CLASSNAME = FileJWKProvider.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    private File jwkFile;
    protected JWKSet jwkSet;

    /**
     * Primary constructor for FileJWKProvider
     * @throws FederationException
     */
    public FileJWKProvider(String jwkFilePath) throws FederationException{
        jwkFile = new File(jwkFilePath);
        // These checks run only at construction; if the file is removed later, the failure appears
        // when it is read.
        if (!jwkFile.exists()) {
            throw new FederationException("FEDERATION_FILE_DOES_NOT_EXISTS", jwkFilePath);
        }
        // An existing directory is rejected here.
        if (!jwkFile.isFile()) {
            throw new FederationException("INVALID_FEDERATION_FILE", jwkFilePath);
        }
    }

  /**
   * <p>Method to get the JWKSet </p>
   * @return JWKSet
   * @throws FederationException
   */
    public JWKSet getJWKSet() throws FederationException {
      LOGGER.log(Level.FINE, "Retrieving the JWKSet");
        if (jwkSet == null) {
            try {
                jwkSet = JWKSet.parse(getJWKSetContent());
            } catch (Exception ex) {
                // Only the message text of the parse error is passed on, not the exception itself.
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
        return jwkFile.getAbsolutePath();
    }

    public String getJWKSetContent() throws FederationException {
      
        LOGGER.log(Level.FINE,
                   "Reading JWK content from file " + jwkFile.getAbsolutePath());
        
        
      BufferedReader in=null;
        try {
          //get jwks from file
          FileInputStream inputStream = new FileInputStream(jwkFile);
          in = new BufferedReader(new InputStreamReader(inputStream));
          String inputLine;
          StringBuilder response = new StringBuilder();
          while ((inputLine = in.readLine()) != null) {
            // Line breaks are dropped when lines are joined; JSON does not need them between
            // tokens.
            response.append(inputLine);
          }
          return response.toString();
        }catch(Exception ex)
        {
          // Any read failure is wrapped with the FILE_METADATA_PROVIDER_INIT_FAILURE key.
          throw new FederationException("FILE_METADATA_PROVIDER_INIT_FAILURE",ex);
        }finally
        {
          if (in != null) {
            try {
              // Closing the BufferedReader also closes the reader and file stream beneath it.
              in.close();
            } catch (IOException e) {
              throw new FederationException(e);
            } 
          }
        }
        

    }
}
