/*
 * Holds one machine's attributes as string entries in a DirtyFlagMap, so callers can tell whether
 * anything changed since initialize or clearDirtyFlag. The typed setters and the generic
 * setProperty all write into that one map. Each instance gets a sequential id from a static
 * counter, and prevName records the name displaced by the last differing rename.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

/**
 * represents a set of attributes for a machine.
 */
public class MachinesBean implements FMWProvBean {
  /**
   * initialize replaces this with the caller's map, which must also be a DirtyFlagMap because
   * isDirty and clearDirtyFlag cast it.
   */
  private Map machinesMap = new DirtyFlagMap();
  private boolean old;
  private String nmHome = null;
  /**
   * Shared by all instances and incremented under the class lock, so ids run "1", "2", "3" in
   * creation order.
   */
  private static int objectCount = 0;

  // Distinguishes beans that may otherwise carry the same machine name.
  private String uniqueId;
  private static final String ATTRIBS = "OldName,Name,NodeManager.ListenAddress,NodeManager.ListenPort";
  private String prevName;

  public MachinesBean() {
    uniqueId = String.valueOf(initializeUniqueId());
  }

  public MachinesBean(String name, String NodeManagerListenAddress, String NodeManagerListenPort) {
    setName(name);
    setNMListenAddress(NodeManagerListenAddress);
    setNMListenPort(NodeManagerListenPort);
    uniqueId = String.valueOf(initializeUniqueId());
  }

  private static synchronized int initializeUniqueId() {
    ++objectCount;
    return objectCount;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public String[] getAllPropertyNames() {
    String[] sv = (String[]) machinesMap.keySet().toArray(new String[machinesMap.size()]);
    return sv;
  }

  public Object getProperty(String propertyName) {
    if (propertyName != null && machinesMap.containsKey(propertyName)) {
      return machinesMap.get(propertyName);
    }
    return null;
  }

  public void setProperty(String propertyName, Object property) {
    if (propertyName != null && property != null) {
      machinesMap.put(propertyName, property);
    }

  }

  /**
   * Pairs names and values by index, so properties must be at least as long as propertyNames; a
   * pair with either side null is skipped.
   */
  public void setProperty(String[] propertyNames, Object[] properties) {
    for (int i = 0; i < propertyNames.length; i++) {
      if (propertyNames[i] != null && properties[i] != null) {
        machinesMap.put(propertyNames[i], properties[i]);
      }
    }

  }

  public void initialize(Map propertyMap) {
    machinesMap = propertyMap;
    // An existing OldName is written back unchanged; otherwise it is seeded from Name, e.g. Name
    // "m1" gives OldName "m1". The dirty flag is cleared last so these writes don't count as
    // edits.
    String on = (String) machinesMap.get("OldName");
    if (machinesMap != null && on != null) {
      setOldName(getOldName());
    } else {
      setOldName(getName());
    }
    prevName = getName();
    clearDirtyFlag();
  }

  public void setOldName(String name) {
    DomainBean db = DomainBean.getCurrentInstance();
    // With a current DomainBean that doesn't support locking, nothing is written.
    if (db == null || (db != null && db.getIsLockSupported())) {
      machinesMap.put("OldName", name);
    }
  }

  public String getOldName() {
    return (String) machinesMap.get("OldName");
  }

  public void setName(String name) {
    String currentName = (String) machinesMap.get("Name");
    if (name != null) {
      // The check ignores case, so "m1" to "M1" leaves prevName alone, while "m1" to "m2" sets it
      // to "m1"; a null name changes nothing.
      if (currentName != null && name.equalsIgnoreCase(currentName) == false) {
        prevName = currentName;
      }
      machinesMap.put("Name", name);
    }
  }

  public String getName() {
    return (String) machinesMap.get("Name");
  }

  public void setNMListenAddress(String address) {
    machinesMap.put("NodeManager.ListenAddress", address);
  }

  public String getNMListenAddress() {
    return (String) machinesMap.get("NodeManager.ListenAddress");
  }

  public void setNMListenPort(String port) {
    machinesMap.put("NodeManager.ListenPort", port);
  }

  public String getNMListenPort() {
    return (String) machinesMap.get("NodeManager.ListenPort");
  }

  public void setOld(boolean old) {
    this.old = old;
  }

  public boolean isOld() {
    return old;
  }

  /**
   * The type is ignored; each call returns a new array of the four fixed keys, which leaves out
   * InstanceHost.
   */
  public String[] getPropertiesForType(String type) {
    return ATTRIBS.split(",");
  }

  public boolean isDirty() {
    return ((DirtyFlagMap)machinesMap).isDirty();
  }

  public void clearDirtyFlag() {
    ((DirtyFlagMap)machinesMap).clearDirtyFlag();
  }

  public void setNmHome(String nmHome) {
    this.nmHome = nmHome;
  }

  public String getNmHome() {
    return this.nmHome;
  }

  public String getPrevName() {
    return prevName;
  }

  public void setMachineInstanceHost(String machineInstanceHost) {
    machinesMap.put("InstanceHost", machineInstanceHost);
  }

  public String getMachineInstanceHost() {
    return (String) machinesMap.get("InstanceHost");
  }

}
