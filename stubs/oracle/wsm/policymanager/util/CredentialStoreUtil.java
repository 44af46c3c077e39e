// Stand-in for oracle.wsm.policymanager.util: reads credentials of the credential store; here the ones put into it.
package oracle.wsm.policymanager.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;

public class CredentialStoreUtil {
    /**
     * Held only in this JVM's memory; the real util reads a persistent credential store.
     */
    private static final Map<String, PasswordCredential> STORE = new ConcurrentHashMap<String, PasswordCredential>();

    public static void putCredential(String map, String key, PasswordCredential credential) {
        STORE.put(map + "/" + key, credential);
    }

    public static PasswordCredential getCredentialsFromCSF(String map, String key) throws JpsException {
        PasswordCredential c = STORE.get(map + "/" + key);
        if (c == null) {
            throw new JpsException("no credential " + key + " in map " + map);
        }
        return c;
    }
}
