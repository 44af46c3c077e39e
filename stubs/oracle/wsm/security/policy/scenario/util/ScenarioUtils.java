// Stand-in for oracle.wsm.security.policy.scenario.util: the configured keystore and the configuration properties; returns what was set.
package oracle.wsm.security.policy.scenario.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.wsm.security.SecurityException;
import oracle.wsm.security.jps.WsmKeyStore;

/**
 * Static state shared by all callers: getWsmKeyStore throws until setWsmKeyStore runs, and
 * getConfigPropertyValue looks up only the category/name pair, ignoring its other arguments.
 */
public class ScenarioUtils {
    private static final Map<String, String> PROPERTIES = new ConcurrentHashMap<String, String>();
    private static volatile WsmKeyStore keyStore;

    public static class Credentials {
        private final String username;
        private final char[] password;

        public Credentials(String username, char[] password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() { return username; }
        public char[] getPassword() { return password; }
    }

    public static void setWsmKeyStore(WsmKeyStore ks) {
        keyStore = ks;
    }

    public static WsmKeyStore getWsmKeyStore(Object context) throws SecurityException {
        if (keyStore == null) {
            throw new SecurityException("no keystore is configured");
        }
        return keyStore;
    }

    /** Sets a configuration property, named by its {category, name} pair. */
    public static void setConfigPropertyValue(String[] property, String value) {
        PROPERTIES.put(property[0] + "/" + property[1], value);
    }

    public static String getConfigPropertyValue(String key, Object a, Object b, Object c, String[] property) {
        return PROPERTIES.get(property[0] + "/" + property[1]);
    }
}
