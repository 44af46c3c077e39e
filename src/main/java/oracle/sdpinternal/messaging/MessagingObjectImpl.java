/*
 * Base class that gives messaging objects a string metadata store, a two-level map from namespace
 * to property to value. Namespace names are upper-cased on each set, get, remove and names lookup,
 * so they match case-insensitively. JPA stores the whole map in one LOB column. The Externalizable
 * form writes a namespace count, then for each namespace its name, its property count and its
 * property/value pairs, and readExternal replays these through setMetaData in the same order.
 * clone copies both map levels, and equals and hashCode compare only the class and the map.
 */
package oracle.sdpinternal.messaging;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import oracle.sdp.messaging.MessagingObject;

@MappedSuperclass
public class MessagingObjectImpl implements MessagingObject, Cloneable, Externalizable {

  private static final long serialVersionUID = -3517388511391169417L;

  /**
   * Namespace keys are upper case, and an inner map exists only while it holds a property:
   * setMetaData creates it on first use, and removeMetaData drops it once it is empty.
   */
  @Lob
  @Column(name = "METADATA")
  private HashMap<String, HashMap<String, String>> metaDataMap  =
                                                                  new HashMap<String, HashMap<String, String>>();

  /**
   * Nulls are refused, so every stored value is non-null, which writeExternal relies on because
   * writeUTF cannot write null. For example, setMetaData("sdpm", "X", "1") stores under "SDPM",
   * where getMetaData("Sdpm", "X") finds it.
   */
  public synchronized void setMetaData(String namespace, String property, String value) {
    if (namespace == null || property == null || value == null) {
      throw new IllegalArgumentException("arguments cannot be null: namespace=" + namespace
                                         + ", name=" + property + ", value=" + value);
    }
    // namespace can have mixed case but it is always stored in upper case
    namespace = namespace.toUpperCase();
    
    Map<String, String> namespaceMap = metaDataMap.get(namespace);
    // create new map as necessary
    if (namespaceMap == null) {
      // synchronize while creating new namespace map
      synchronized (this) {
        namespaceMap = metaDataMap.get(namespace);
        if (namespaceMap == null) {
          namespaceMap = new HashMap<String, String>();
          metaDataMap.put(namespace, (HashMap<String, String>)namespaceMap);
        }
      }
    }

    namespaceMap.put(property, value);
  }

  public synchronized String getMetaData(String namespace, String property) {
    if (namespace == null || property == null) {
      return null;
    }
    // namespace can have mixed case but it is always stored in upper case
    namespace = namespace.toUpperCase();
    
    Map<String, String> namespaceMap = metaDataMap.get(namespace);
    if (namespaceMap == null) {
      return null;
    }
    return namespaceMap.get(property);
  }

  /**
   * Returns the removed value, or null when the namespace or property was absent or an argument
   * was null.
   */
  public synchronized String removeMetaData(String namespace, String property) {
    if (namespace == null || property == null) {
      return null;
    }
    // namespace can have mixed case but it is always stored in upper case
    namespace = namespace.toUpperCase();
    
    Map<String, String> namespaceMap = metaDataMap.get(namespace);
    if (namespaceMap == null) {
      return null;
    }
    String value = namespaceMap.remove(property);
    // remove namespace map as necessary
    if (namespaceMap.isEmpty()) {
      metaDataMap.remove(namespace);
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  public Set<String> getMetaDataNames(String namespace) {
    if (namespace == null) {
      return Collections.emptySet();
    }
    // namespace can have mixed case but it is always stored in upper case
    namespace = namespace.toUpperCase();
    
    Map<String, String> namespaceMap = metaDataMap.get(namespace);
    if (namespaceMap == null) {
      return Collections.emptySet();
    }
    // Returns the inner map's live key set rather than a copy, so later set or remove calls show
    // through it.
    return namespaceMap.keySet();
  }

  /**
   * Returns the live outer key set without locking; the names in it are already upper case.
   */
  public Set<String> getAllNamespaces() {
    return metaDataMap.keySet();
  }

  public void clear() {
    if (this.metaDataMap != null) {
      this.metaDataMap.clear();
    }
  }
  
  @Override
  public Object clone() throws CloneNotSupportedException {
    MessagingObjectImpl clone = (MessagingObjectImpl)super.clone();
    
    // super.clone copies only the field reference, so a fresh map is filled through setMetaData to
    // keep the clone's inner maps apart from this object's.
    clone.metaDataMap = new HashMap<String, HashMap<String, String>>();
    Set<String> namespaces = getAllNamespaces();
    for (String n : namespaces) {
      Set<String> propertyNames = getMetaDataNames(n);
      for (String p : propertyNames) {
        String value = getMetaData(n, p);
        clone.setMetaData(n, p, value);
      }
    }
    return clone;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Depends only on the map, matching equals; an empty map gives 31 * 1 + 0 = 31.
    result = prime * result + ((this.metaDataMap == null) ? 0 : this.metaDataMap.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;

    if (obj == null)
      return false;

    // Compares exact classes, so a subclass instance never equals a base instance, even with
    // identical metadata.
    if (getClass() != obj.getClass())
      return false;

    MessagingObjectImpl other = (MessagingObjectImpl)obj;
    if (this.metaDataMap == null) {
      if (other.metaDataMap != null) {
        return false;
      }
    } else if (!this.metaDataMap.equals(other.metaDataMap)) {
      return false;
    }

    return true;
  }

  @Override
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    // Reads exactly the layout that writeExternal produces and adds to whatever the map already
    // holds rather than replacing it.
    int numOfNamespaces = input.readInt();
    for (int i = 0; i < numOfNamespaces; i++) {
      String namespace = input.readUTF();
      int numOfMetadataProperties = input.readInt();
      for (int j = 0; j < numOfMetadataProperties; j++) {
        String property = input.readUTF();
        String value = input.readUTF();
        this.setMetaData(namespace, property, value);
      }
    }
  }

  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    Set<String> namespaces = this.getAllNamespaces();
    // writeUTF throws UTFDataFormatException for strings whose encoded form exceeds 65535 bytes,
    // so such names or values cannot be written this way.
    output.writeInt(namespaces.size());
    for (String namespace : namespaces) {
      output.writeUTF(namespace);
      Set<String> properties = this.getMetaDataNames(namespace);
      output.writeInt(properties.size());
      for (String property : properties) {
        output.writeUTF(property);
        output.writeUTF(this.getMetaData(namespace, property));
      }
    }
  }

  public String logShort() {
    return toString();
  }
}
