/*
 * Holds one cluster's settings as entries in a property map, read and written by key or through
 * typed accessors. initialize takes over a loaded map, records its name as OldName and prevName,
 * and clears the dirty flag; after that, isDirty reports edits. The messaging mode decides which
 * settings remain: unicast clears the multicast address and port, and multicast clears the
 * broadcast channel.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class ClusterBean implements FMWProvBean {
    /**
     * isDirty and clearDirtyFlag cast this to DirtyFlagMap, so maps passed to initialize or
     * setPropertiesMap must be one.
     */
    private java.util.Map propertiesMap = new DirtyFlagMap();
    private boolean isOld;
    
    private static final String ATTRIBS =
        "OldName,Name,ClusterAddress,MulticastAddress,MulticastPort,ClusterMessagingMode,ClusterBroadcastChannel";
    
    /**
     * Shared by all instances; the synchronized increment gives each cluster bean a distinct id in
     * creation order.
     */
    private static int objectCount = 0;
    
    private String uniqueId;
    
    private String prevName;
        
    /**
     * Choosing unicast here also writes null multicast address and port entries.
     */
    public ClusterBean() {
      setClusterMessagingMode("unicast");
      uniqueId = String.valueOf(initializeUniqueId());
    }



    
    /**
     * Leaves the messaging mode unset; getClusterMessagingMode then reports "unicast".
     */
    public ClusterBean(String name, String address, String multicastAddress, 
                                                                                                                         String multicastPort) {
        setName(name);
        setClusterAddress(address);
        setMulticastAddress(multicastAddress);
        setMulticastPort(multicastPort);
        uniqueId = String.valueOf(initializeUniqueId());
    }
    
    private static synchronized int initializeUniqueId() {
        objectCount++;
        return objectCount;
    }
    
    public String getUniqueId() {
        return uniqueId;
    }
    
    public String[] getAllPropertyNames() {
        String[] sv = (String[])(propertiesMap.keySet().toArray(new String[propertiesMap.size()]));
        return sv;
    }

    public Object getProperty(String propertyName) {
        if( propertyName != null && propertiesMap.containsKey(propertyName) ) {
            return propertiesMap.get(propertyName);   
        }
        else {
            return null;
        }
    }

    public void setProperty(String propertyName, Object property) {
        if( propertyName != null && property != null ) {
            propertiesMap.put(propertyName, property);
        }
    }

    public void setProperty(String[] propertyNames, Object[] properties) {
        for( int i = 0; i < propertyNames.length; i++ ) {
            if( propertyNames[i] != null && properties[i] != null ) {
                propertiesMap.put(propertyNames[i], properties[i]);
            }
        }
    }

    /**
     * OldName is reset to the current name each time, subject to setOldName's lock check, and the
     * dirty flag is cleared so loaded values do not count as edits.
     */
    public void initialize(Map propertyMap) {
        this.propertiesMap = propertyMap;
        setOldName( getName() );
        prevName = getName();
        clearDirtyFlag();
    }
    
    /**
     * Replaces the map without touching OldName, prevName or the dirty flag.
     */
    public void setPropertiesMap(Map propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    public Map getPropertiesMap() {
        return propertiesMap;
    }
    
    /**
     * Writes only when no DomainBean is current or that bean supports locking.
     */
    public void setOldName( String name ) {
        DomainBean db = DomainBean.getCurrentInstance();
        if( db == null || (db != null && db.getIsLockSupported()) )  {
            propertiesMap.put( "OldName", name );
        }
    }
    
    public String getOldName() {
        return (String)propertiesMap.get("OldName");
    }
    
    /**
     * Null is ignored; prevName changes only on a rename that differs other than by case, so "c1"
     * to "C1" keeps the old prevName.
     */
    public void setName(String name) {
        String currentName = (String) propertiesMap.get ("Name");
        if( name != null ) {
            if (currentName != null)  {
               if ( !(name.equalsIgnoreCase(currentName)) ) {
                 prevName = currentName;
               }
            }
            propertiesMap.put("Name", name);
        }
    }
    
    public String getName() {
        return (String)propertiesMap.get("Name");
    }
    
    public void setClusterAddress(String clusterAddress) {
        propertiesMap.put("ClusterAddress", clusterAddress);
    }
    
    public String getClusterAddress() {
        return (String)propertiesMap.get("ClusterAddress");
    }
    
    public void setMulticastAddress(String multicastAddress) {
        propertiesMap.put("MulticastAddress", multicastAddress);
    }
    
    public String getMulticastAddress() {
        return (String)propertiesMap.get("MulticastAddress");
    }
    
    public void setMulticastPort(String multicastPort) {
        propertiesMap.put("MulticastPort", multicastPort);
    }
    
    public String getMulticastPort() {
        return (String)propertiesMap.get("MulticastPort");
    }
    
    public void setOld(boolean isOld) {
        this.isOld = isOld;
    }
    
    public boolean isOld() {
        return this.isOld;
    }
    
    /**
     * A String argument matches when it equals the name exactly, case included; any other argument
     * falls back to Object identity.
     */
    public boolean equals( Object obj ) {
        if ( obj instanceof String ) {
            return getName().equals(obj);
        }
        else {
            return super.equals(obj);
        }
    }

    /**
     * Values other than "unicast" and "multicast" clear nothing and are stored as given; a stored
     * null reads back as "unicast".
     */
    public void setClusterMessagingMode(String ClusterMessagingMode) {
      // clear the settings that do not apply to the chosen mode
      if ("unicast".equals(ClusterMessagingMode)) {
          setMulticastAddress(null);
          setMulticastPort(null);
      }
      else if ("multicast".equals(ClusterMessagingMode)) {
          setClusterBroadcastChannel(null);
       }
      propertiesMap.put("ClusterMessagingMode", ClusterMessagingMode);     
    }
 
    public String getClusterMessagingMode() { 
      if (propertiesMap.get("ClusterMessagingMode") == null) {
          return "unicast";
      } else {
          return (String)propertiesMap.get("ClusterMessagingMode");
      }

    }
    
    public void setClusterBroadcastChannel(String ClusterBroadcastChannel) {
          propertiesMap.put("ClusterBroadcastChannel", ClusterBroadcastChannel);
    }
    
    public String getClusterBroadcastChannel() {
        return (String)propertiesMap.get("ClusterBroadcastChannel");
    }

    /**
     * The type argument is ignored; a new array of the seven ATTRIBS keys is returned.
     */
    public String[] getPropertiesForType(String type) {
      return ATTRIBS.split(",");
     }

    public boolean isDirty() {
        return ((DirtyFlagMap)propertiesMap).isDirty();
    }
    
    public void clearDirtyFlag() {
        ((DirtyFlagMap)propertiesMap).clearDirtyFlag();
    }

    public String getPrevName() {
    	return prevName;
    }
}
