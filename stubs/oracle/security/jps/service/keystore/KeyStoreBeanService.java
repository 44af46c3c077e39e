// Stand-in for oracle.security.jps.service.keystore: keystore operations by stripe, keystore and alias.
package oracle.security.jps.service.keystore;

public interface KeyStoreBeanService {
    void importCertificates(String stripe, String keystore, char[] keystorePassword, String alias, char[] keyPassword, String entryType, String entry) throws KeyStoreServiceException;
    String exportCertificates(String stripe, String keystore, char[] keystorePassword, String alias, char[] keyPassword, String entryType) throws KeyStoreServiceException;
    void deleteKeyStoreEntry(String stripe, String keystore, char[] keystorePassword, String alias, char[] keyPassword) throws KeyStoreServiceException;
}
