// Stand-in for oracle.security.jps.service.credstore: the credential store of a context: credentials by map and key, as the host put them.
package oracle.security.jps.service.credstore;

import java.util.HashMap;
import java.util.Map;

public class CredentialStore {

    private final Map<String, PasswordCredential> credentials = new HashMap<String, PasswordCredential>();

    public void setCredential(String map, String key, PasswordCredential credential) {
        credentials.put(map + "/" + key, credential);
    }

    /** The credential of the map and key, or null. */
    public PasswordCredential getCredential(String map, String key) {
        return credentials.get(map + "/" + key);
    }
}
