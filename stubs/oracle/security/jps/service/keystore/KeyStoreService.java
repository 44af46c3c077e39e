// Stand-in for oracle.security.jps.service.keystore: the keystore service of the security context.
package oracle.security.jps.service.keystore;

public interface KeyStoreService {
}
