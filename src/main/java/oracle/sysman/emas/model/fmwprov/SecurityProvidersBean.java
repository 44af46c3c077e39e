/*
 * Holds a security provider's connection settings (name, host, port, principal, credential, data
 * source name) as entries in one property map. The map is shared by the typed setters and the
 * generic FMWProvBean accessors. Two helper getters report whether the host or data source is
 * blank, which makes them usable as plain boolean properties. An old flag is kept separately, and
 * each instance gets a per-class sequence id. The dirty state is read from the map, which must be
 * a DirtyFlagMap.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

/**
 *  This class holds information for Security Providers Bean
 */
public class SecurityProvidersBean implements FMWProvBean {
    /**
     * Replaced by initialize. isDirty and clearDirtyFlag cast it to DirtyFlagMap, so a replacement
     * must be one.
     */
    private Map propsMap = new DirtyFlagMap();
    /**
     * Returned by getPropertiesForType. Credential is stored by setCredential but is not among
     * these names.
     */
    private static final String ATTRIBS = "Name,Host,Port,Principal,DataSourceName";
    /**
     * A separate counter from the other bean classes, so ids are unique only within this class.
     */
    private static int objectCount = 0;
    private String uniqueId;
    /**
     * Set through setOld. The bean constructors never change it, so it starts false.
     */
    private boolean old;

    public SecurityProvidersBean() {
        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * The six values go into the map in this order before the id is taken. The dataSource argument
     * is stored under the key DataSourceName.
     */
    public SecurityProvidersBean(String name, String host, String port, String principal,
                                 String credential, String dataSource) {
        setName(name);
        setHost(host);
        setPort(port);
        setPrincipal(principal);
        setCredential(credential);
        setDataSource(dataSource);
        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * Class-level lock keeps ids distinct when beans are built concurrently. The first instance
     * gets 1.
     */
    private static synchronized int initializeUniqueId() {
        objectCount++;
        return objectCount;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public String[] getAllPropertyNames() {
        // Returns the keys present now. A typed setter called with null still adds its key.
        String[] sv =
            (String []) propsMap.keySet().toArray(new String[propsMap.size()]);
        return sv;
    }

    @Override
    public Object getProperty(String propertyName) {
        Object value = null;
        // Null name, missing key and a stored null all give null.
        if (propertyName != null && propsMap.containsKey(propertyName)) {
            value = propsMap.get(propertyName);
        }
        return value;
    }

    @Override
    public void setProperty(String propertyName, Object property) {
        // Unlike the typed setters, null names or values never reach the map here.
        if (propertyName != null && property != null) {
            propsMap.put(propertyName, property);
        }

    }

    @Override
    public void setProperty(String[] propertyNames, Object[] properties) {
        // Arrays are matched by index. properties must be at least as long as propertyNames, or an
        // index exception is thrown.
        for (int i = 0; i < propertyNames.length; i++) {
            if (propertyNames[i] != null && properties[i] != null) {
                propsMap.put(propertyNames[i], properties[i]);
            }
        }
    }

    @Override
    public void initialize(Map propertyMap) {
        // The map is kept by reference, not copied. The dirty flag is cleared afterward so loaded
        // values start as the baseline.
        propsMap = propertyMap;
        clearDirtyFlag();
    }

    public void setName(String name) {
        propsMap.put("Name", name);
    }

    public String getName() {
        return (String)propsMap.get("Name");
    }

    public void setHost(String host) {
        propsMap.put("Host", host);
    }

    public String getHost() {
        return (String)propsMap.get("Host");
    }

    public void setPort(String port) {
        propsMap.put("Port", port);
    }

    public String getPort() {
        return (String)propsMap.get("Port");
    }

    public void setPrincipal(String principal) {
        propsMap.put("Principal", principal);
    }

    public String getPrincipal() {
        return (String)propsMap.get("Principal");
    }

    public void setCredential(String credential) {
        propsMap.put("Credential", credential);
    }

    public String getCredential() {
        return (String)propsMap.get("Credential");
    }

    public void setDataSource(String dataSource) {
        // Uses the key DataSourceName, which matches the entry in ATTRIBS.
        propsMap.put("DataSourceName", dataSource);
    }

    public String getDataSource() {
        return (String)propsMap.get("DataSourceName");
    }

    /*
     * Utility method to determine if the host name parameter
     * has been entered.
     */
    public boolean getIsHostNotSet() {
        // Blank counts as not set. For example, a Host of "  " trims to length 0, so this returns
        // true.
        if (propsMap.get("Host") != null &&
            ((String)propsMap.get("Host")).trim().length() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Utility method to determine if a data source name has
     * been selected.
     */
    public boolean getIsDataSourceNotSet() {
        // Same test as getIsHostNotSet, applied to DataSourceName. A missing, null or
        // whitespace-only value gives true.
        if ((propsMap.get("DataSourceName") != null &&
             ((String)propsMap.get("DataSourceName")).trim().length() != 0)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setOld(boolean old) {
        this.old = old;
    }

    @Override
    public boolean isOld() {
        return old;
    }

    @Override
    public String[] getPropertiesForType(String type) {
        return ATTRIBS.split(",");
    }

    @Override
    public boolean isDirty() {
        return ((DirtyFlagMap)propsMap).isDirty();
    }

    @Override
    public void clearDirtyFlag() {
        ((DirtyFlagMap)propsMap).clearDirtyFlag();
    }
}
