/*
 * Mutable holder for one security store provider: its purpose, store type, provider identity,
 * location, LDAP settings, scope and free-form options. A new instance describes an unconfigured
 * XML policy store, with most text fields set to empty strings. providerDescription, scope and
 * storeTypeLabel start as null. isXML, isLDAP and isOAM classify storeType by exact string match,
 * and getStoreTypeLabel shows storeType until a separate label is set.
 */
package oracle.sysman.emas.model.security;

import java.util.HashMap;
import java.util.Map;

public class StoreProviderInfo {

    /**
     * Values for store_purpose; the constructor starts every instance as POLICY_STORE.
     */
    public static final String POLICY_STORE = "POLICY_STORE";
    public static final String IDENTITY_STORE = "IDENTITY_STORE";
    public static final String CREDENTIAL_STORE = "CREDENTIAL_STORE";
    public static final String KEY_STORE = "KEY_STORE";
    public static final String IDM = "IDM";

    /**
     * storeType values compared with case-sensitive equals, so "xml" would not satisfy isXML.
     */
    public static final String STORETYPE_XML = "XML";
    public static final String STORETYPE_LDAP = "LDAP";
    public static final String STORETYPE_RDB = "DB_ORACLE";
    public static final String STORETYPE_SSP = "SSP";
    public static final String STORETYPE_OAM = "OAM";
    public static final String STORETYPE_FILE = "file";

    public static final String ACTIVE_DIRECTORY = "ACTIVE_DIRECTORY";
    public static final String COREID = "COREID";
    public static final String EDIRECTORY = "EDIRECTORY";
    public static final String IPLANET = "IPLANET";
    public static final String OID = "OID";
    public static final String OPEN_LDAP = "OPEN_LDAP";

    private String store_purpose;

    /**
     * Stays false until setConfigured(true) is called; nothing in this class derives it from the
     * other fields.
     */
    private boolean configured;
    private String serviceInstanceName;
    private String providerName;
    private String providerDescription;
    private String providerType;
    private String providerClass;
    private String storeType;
    /**
     * Optional display label; while it is null, getStoreTypeLabel returns storeType instead.
     */
    private String storeTypeLabel = null;
    private String location;

    private String realmName;
    private String ldapUrl;
    private String ldapProductType;
    private String ldapCanonicalPath;

    private String scope;
    /**
     * Created empty by the constructor, but setOptions can replace it with the caller's map or
     * with null.
     */
    private Map<String, String> options;


    /**
     * Creates the map if setOptions left it null; a repeated key overwrites the earlier value,
     * because HashMap.put replaces existing entries.
     */
    public void addOption(String key, String val) {
        if (options == null)
            options = new HashMap<String, String>();
        options.put(key, val);
    }

    /**
     * "SSP" counts as XML as well, so both "XML" and "SSP" return true; like isLDAP and isOAM,
     * this calls equals on storeType and so needs it non-null.
     */
    public boolean isXML() {
        return storeType.equals(STORETYPE_XML) || storeType.equals(STORETYPE_SSP);
    }

    public boolean isLDAP() {
        return storeType.equals(STORETYPE_LDAP);
    }

    public boolean isOAM() {
        return storeType.equals(STORETYPE_OAM);
    }


    /**
     * Getters for the empty-string fields return non-null values, while providerDescription, scope
     * and storeTypeLabel return null until set.
     */
    public StoreProviderInfo() {
        store_purpose = POLICY_STORE;

        options = new HashMap<String, String>();
        storeType = STORETYPE_XML;
        providerClass = "";
        providerType = "";
        providerName = "";
        serviceInstanceName = "";
        location = "";

        realmName = "";
        ldapUrl = "";
        ldapProductType = "";
        ldapCanonicalPath = "";

        configured = false;
    }

    /**
     * @param store_purpose the store_purpose to set
     */
    public void setStore_purpose(String store_purpose) {
        this.store_purpose = store_purpose;
    }

    /**
     * @return the store_purpose
     */
    public String getStore_purpose() {
        return store_purpose;
    }

    /**
     * @param serviceInstanceName the serviceInstanceName to set
     */
    public void setServiceInstanceName(String serviceInstanceName) {
        this.serviceInstanceName = serviceInstanceName;
    }

    /**
     * @return the serviceInstanceName
     */
    public String getServiceInstanceName() {
        return serviceInstanceName;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param providerName the providerName to set
     */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * @return the providerName
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * @param providerDescription the providerDescription to set
     */
    public void setProviderDescription(String providerDescription) {
        this.providerDescription = providerDescription;
    }

    /**
     * @return the providerDescription
     */
    public String getProviderDescription() {
        return providerDescription;
    }

    /**
     * @param providerType the providerType to set
     */
    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /**
     * @return the providerType
     */
    public String getProviderType() {
        return providerType;
    }

    /**
     * @param providerClass the providerClass to set
     */
    public void setProviderClass(String providerClass) {
        this.providerClass = providerClass;
    }

    /**
     * @return the providerClass
     */
    public String getProviderClass() {
        return providerClass;
    }


    /**
     * @param scope the scope to set
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * @return the scope
     */
    public String getScope() {
        return scope;
    }

    /**
     * @param newStoreType the storeType to set
     */
    public void setStoreType(String newStoreType) {
        // A null type makes isXML, isLDAP and isOAM throw NullPointerException, because they call
        // equals on storeType.
        this.storeType = newStoreType;
    }

    /**
     * @return the storeType
     */
    public String getStoreType() {
        return storeType;
    }

    /**
     * @param newOptions the options to set
     */
    public void setOptions(Map<String, String> newOptions) {
        // Keeps the given map itself, not a copy, so later addOption calls write into the caller's
        // map and the caller's changes show through getOptions.
        this.options = newOptions;
    }

    /**
     * @return the options
     */
    public Map<String, String> getOptions() {
        // Returns the live map, not a copy; changes made through it alter this record's options.
        return options;
    }

    public void setLdapUrl(String param) {
        ldapUrl = param;
    }

    public String getLdapUrl() {
        return ldapUrl;
    }

    public void setRealmName(String param) {
        realmName = param;
    }

    public String getRealmName() {
        return realmName;
    }


    public void setConfigured(boolean newconfigured) {
        this.configured = newconfigured;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setLdapProductType(String newldapProductType) {
        this.ldapProductType = newldapProductType;
    }

    public String getLdapProductType() {
        return ldapProductType;
    }

    public void setLdapCanonicalPath(String newldapCanonicalPath) {
        this.ldapCanonicalPath = newldapCanonicalPath;
    }

    public String getLdapCanonicalPath() {
        return ldapCanonicalPath;
    }


    public void setStoreTypeLabel(String storeTypeLabel) {
        this.storeTypeLabel = storeTypeLabel;
    }

    public String getStoreTypeLabel() {
        // Example: with storeType "LDAP" and no label set, this returns "LDAP"; after
        // setStoreTypeLabel(null) it again returns storeType.
        return (storeTypeLabel == null)?storeType:storeTypeLabel;
    }
}
