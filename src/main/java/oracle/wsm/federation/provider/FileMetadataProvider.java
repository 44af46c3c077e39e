/*
 * Loads SAML metadata from a local file: the constructor checks that the path names an existing
 * regular file, then initialize() parses it to a DOM and unmarshals that DOM into an
 * EntityDescriptorType. Both results are cached, so getMetadata() and getMetadataDocument() return
 * the same objects on every call and the file is read only when initialize() runs.
 */
package oracle.wsm.federation.provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wsm.federation.util.FederationException;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;

import org.w3c.dom.Document;

public class FileMetadataProvider extends AbstractMetadataProvider {

    private static final String CLASSNAME = FileMetadataProvider.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    
    private EntityDescriptorType metadataObject;
    
    private File metadataFile;
    
    private Document document;

    /**
     * super() runs first and sets up the shared marshaller; existence is checked before type, so a
     * missing path reports FEDERATION_FILE_DOES_NOT_EXISTS and a directory reports
     * INVALID_FEDERATION_FILE.
     */
    public FileMetadataProvider(String file) throws FederationException {
        
        this.metadataFile = new File(file);
        if(!metadataFile.exists())
        {
        	throw new FederationException("FEDERATION_FILE_DOES_NOT_EXISTS",file);        
        }
        if(!metadataFile.isFile())
        {
        	throw new FederationException("INVALID_FEDERATION_FILE",file);
        }
        initialize();
    }

    @Override
    public void initialize() throws FederationException {
        LOGGER.log(Level.FINE, "Initializing the file metadata provider");

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(metadataFile);
            
            // The parsed DOM is kept as-is and later returned for signature verification, so
            // verification runs on the file's own content rather than on a re-marshalled copy.
            document  = parseDocument(inputStream);
            
            metadataObject = unmarshallMetadata(document);

        } catch (Exception ex) {
            // Any parse or binding error is wrapped under the FILE_METADATA_PROVIDER_INIT_FAILURE
            // key.
            throw new FederationException("FILE_METADATA_PROVIDER_INIT_FAILURE", ex);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // A close failure thrown from finally replaces any exception already leaving
                    // the try or catch block.
                    throw new FederationException(e);
                }
            }
        }

    }

    @Override
    public EntityDescriptorType getMetadata() {
        return metadataObject;
    }

    /**
     * Returns the cached DOM, so signing it or setting its ID attribute also changes the document
     * seen by later calls.
     */
    @Override
    public Document getMetadataDocument() {
        return document;
    }
}
