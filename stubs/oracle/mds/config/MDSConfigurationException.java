// Stand-in for oracle.mds.config: a metadata-services configuration that is not valid.
package oracle.mds.config;

public class MDSConfigurationException extends Exception {
    private static final long serialVersionUID = 1L;

    public MDSConfigurationException(String message) {
        super(message);
    }
}
