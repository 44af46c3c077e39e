// Stand-in for oracle.security.jps.service.keystore: a failed keystore operation.
package oracle.security.jps.service.keystore;

public class KeyStoreServiceException extends Exception {
    public KeyStoreServiceException(String message) {
        super(message);
    }

    public KeyStoreServiceException(Throwable cause) {
        super(cause);
    }
}
