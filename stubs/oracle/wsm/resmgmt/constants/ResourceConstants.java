// Stand-in for oracle.wsm.resmgmt.constants: names of the web-service management configuration properties.
package oracle.wsm.resmgmt.constants;

public class ResourceConstants {
    /** Each property is {category, name}. */
    public static class Property {
        public static final String[] CONFIGMANAGER_KEYSTORE_CSF_KEY = { "ConfigManager", "keystore.csf.key" };
        public static final String[] CONFIGMANAGER_KEYSTORE_PATH = { "ConfigManager", "keystore.path" };
        public static final String[] CONFIGMANAGER_KEYSTORE_SSL_ALIAS = { "ConfigManager", "keystore.ssl.alias" };
        public static final String[] CONFIGMANAGER_KEYSTORE_TYPE = { "ConfigManager", "keystore.type" };
        public static final String[] CONFIGMANAGER_PM_CSF_KEY = { "ConfigManager", "pm.csf.key" };
        public static final String[] CONFIGMANAGER_PM_URL = { "ConfigManager", "pm.url" };
        public static final String[] CONFIGMANAGER_SSL_TWOWAY = { "ConfigManager", "ssl.twoway" };
        public static final String[] CONFIGMANAGER_TRUSTSTORE_CSF_KEY = { "ConfigManager", "truststore.csf.key" };
        public static final String[] CONFIGMANAGER_TRUSTSTORE_PATH = { "ConfigManager", "truststore.path" };
        public static final String[] KEYSTORECONFIG_KEYSTORE_CSF_MAP = { "KeystoreConfig", "keystore.csf.map" };
        public static final String[] KEYSTORECONFIG_KEYSTORE_ENC_CSF_KEY = { "KeystoreConfig", "keystore.enc.csf.key" };
        public static final String[] KEYSTORECONFIG_KEYSTORE_SIG_CSF_KEY = { "KeystoreConfig", "keystore.sig.csf.key" };
        public static final String[] KEYSTORECONFIG_KEYSTORE_TYPE = { "KeystoreConfig", "keystore.type" };
        public static final String[] KEYSTORECONFIG_LOCATION = { "KeystoreConfig", "location" };
        public static final String[] TOKENISSUERTRUST_NAME = { "TokenIssuerTrust", "name" };
    }
}
