// Stand-in for oracle.security.jps.service.keystore: the key store service of a context; holds the key stores the host registered by stripe and name.
package oracle.security.jps.service.keystore;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

public class KeyStoreService {

    private final Map<String, KeyStore> keyStores = new HashMap<String, KeyStore>();
    private KeyStore domainTrustStore;

    public void addKeyStore(String stripe, String name, KeyStore keyStore) {
        keyStores.put(stripe + "/" + name, keyStore);
    }

    public void setDomainTrustStore(KeyStore trustStore) {
        this.domainTrustStore = trustStore;
    }

    public KeyStore getKeyStore(String stripe, String name, char[] password) {
        return keyStores.get(stripe + "/" + name);
    }

    public KeyStore getDomainTrustStore() {
        return domainTrustStore;
    }
}
