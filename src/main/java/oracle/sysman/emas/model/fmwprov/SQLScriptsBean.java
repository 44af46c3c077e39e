/*
 * Keeps SQL script settings (order, name, location, data source) as entries in one property map.
 * They are reached both through typed getters and setters and through the generic name-based
 * FMWProvBean accessors. Both paths share that map, so a value written by one is read back by the
 * other. Each instance gets a per-class sequence number as its id, and the dirty state is read
 * from and cleared on the map itself.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

/**
*  This class holds information for SQL Scripts Bean
 */
public class SQLScriptsBean implements FMWProvBean {
    /**
     * Starts as a DirtyFlagMap. initialize may replace it, after which isDirty and clearDirtyFlag
     * cast it back, so any replacement must also be a DirtyFlagMap.
     */
    private Map propsMap = new DirtyFlagMap();
    /**
     * Split on commas by getPropertiesForType. Order is stored in the map but is not listed here.
     */
    private static final String ATTRIBS = "Name,Location,DataSource";
    /**
     * Shared by every instance of this class and changed only inside initializeUniqueId.
     */
    private static int objectCount = 0;
    private String uniqueId;

    @Override
    public String[] getAllPropertyNames() {
        // Copies the current keys into a new array, so later puts do not change the returned
        // array.
        String[] sv =
            (String []) propsMap.keySet().toArray(new String[propsMap.size()]);
        return sv;
    }

    @Override
    public Object getProperty(String propertyName) {
        Object value = null;
        // A null name, an absent key or a key stored with a null value all give null.
        if (propertyName != null && propsMap.containsKey(propertyName)) {
            value = propsMap.get(propertyName);
        }
        return value;
    }

    @Override
    public void setProperty(String propertyName, Object property) {
        // Null names and null values are skipped, unlike the typed setters, which store whatever
        // they are given.
        if (propertyName != null && property != null) {
            propsMap.put(propertyName, property);
        }

    }

    @Override
    public void setProperty(String[] propertyNames, Object[] properties) {
        // Pairs the two arrays by index, so properties must be at least as long as propertyNames.
        // Null entries on either side are skipped.
        for (int i = 0; i < propertyNames.length; i++) {
            if (propertyNames[i] != null && properties[i] != null) {
                propsMap.put(propertyNames[i], properties[i]);
            }
        }
    }

    @Override
    public void initialize(Map propertyMap) {
        // The caller's map is kept by reference, so later writes through this bean show up in it.
        propsMap = propertyMap;
        clearDirtyFlag();
    }

    public SQLScriptsBean() {
        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * The map already exists from the field initializer, so these four values go into it before
     * the id is assigned.
     */
    public SQLScriptsBean(String order, String name, String location, String dataSource) {
        setOrder(order);
        setName(name);
        setLocation(location);
        setDataSource(dataSource);
        uniqueId = String.valueOf(initializeUniqueId());
    }

    /**
     * Synchronized on the class so concurrent constructions get distinct ids. The first instance
     * gets 1, the next 2, and so on.
     */
    private static synchronized int initializeUniqueId() {
        objectCount++;
        return objectCount;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setOrder(String order) {
        propsMap.put("Order", order);
    }

    public String getOrder() {
        return (String)propsMap.get("Order");
    }

    public void setName(String name) {
        propsMap.put("Name", name);
    }

    public String getName() {
        return (String)propsMap.get("Name");
    }

    public void setLocation(String location) {
        propsMap.put("Location", location);
    }

    public String getLocation() {
        return (String)propsMap.get("Location");
    }

    public void setDataSource(String dataSource) {
        propsMap.put("DataSource", dataSource);
    }

    public String getDataSource() {
        return (String)propsMap.get("DataSource");
    }
    
    @Override
    public void setOld(boolean old) {
    }

    @Override
    public boolean isOld() {
        return false;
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
