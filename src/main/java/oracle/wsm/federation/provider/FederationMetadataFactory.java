/*
 * Picks a metadata provider for an identifier: a string that parses as an http or https URI gets
 * an HttpMetadataProvider, anything else a FileMetadataProvider. getMetadataGenerator maps "SP" or
 * "IDP", case ignored, to the matching generator. A single factory is created lazily and shared
 * through getInstance().
 */
package oracle.wsm.federation.provider;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wsm.federation.util.FederationException;

/**
 * local/remote metadata provider is decided based on the argument passed.
 *
 */
public class FederationMetadataFactory {

    private static final String CLASSNAME = FederationMetadataFactory.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Created lazily by getInstance(); being public and non-final, it can also be read or replaced
     * directly.
     */
    public static FederationMetadataFactory factory;
    
    public enum MetadataType{
        SP,  
        IDP;
        
        /**
         * Case-insensitive match on the constant name, e.g. "idp" gives IDP; null or any other
         * text gives null.
         */
        public static MetadataType getEnum(String s){
            
            if (SP.name().equalsIgnoreCase(s)){
                    return SP;
            } else if (IDP.name().equalsIgnoreCase(s)){
                    return IDP;
            }
            return null;
        }
        
        /**
         * Joins the names in declaration order with commas and no trailing comma, giving "SP,IDP".
         */
        public static String getValidValues() {
            MetadataType[] types = MetadataType.values();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < types.length; i++) {
              if (i < types.length - 1) {
                builder.append(types[i].name() + "," );
              }
              else {
                builder.append(types[i].name());
              }
            }
            return builder.toString();
        }
    }

    /**
     * Synchronized so concurrent first calls create only one factory.
     */
    public static synchronized FederationMetadataFactory getInstance() {
        if (factory == null) {
            factory = new FederationMetadataFactory();
        }
        return factory;

    }

    /**
     * Returns a new provider on each call; the file provider reads and parses its file in the
     * constructor, so a bad path fails here with FederationException.
     */
    public AbstractMetadataProvider getMetadataProvider(String identifier) throws FederationException {

        if(isURL(identifier)) {
            LOGGER.log(Level.FINE, "Returing the http metadata provider");
            return new HttpMetadataProvider(identifier);
        }
        else {
        LOGGER.log(Level.FINE, "Returing the file metadata provider");
        return new FileMetadataProvider(identifier);
        }

    }
    
    public AbstractMetadataProvider getMetadataGenerator(String identifier) throws FederationException {

            // Unknown names give null rather than an exception, so callers have to check the
            // result.
            MetadataType type = MetadataType.getEnum(identifier);
            if(type != null){
            switch (type) {
                case SP:
                    return new SPMetadataProvider();
                case IDP:
                    return new IDPMetadataProvider();
                default:                 
                 return null;
            }
            }
        return null;

    }


    private boolean isURL(String URL) {

        try {
            URI uri = new URI(URL);

            return (uri.getScheme().equals("http") || uri.getScheme().equals("https"));

        } catch (Exception e) {

            // Syntax errors and relative paths, whose null scheme throws on equals, both end here
            // and are treated as files.
            return false;
        }


    }

}
