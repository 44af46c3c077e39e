/*
 * Extends Properties to remember which keys hold values that must stay hidden, so toString prints
 * "***" for those values while getProperty still returns them unchanged. Keys become masked only
 * through setMaskedProperty, and the removal methods drop the marks together with the entries. The
 * static copyProp helpers carry a key's mark across when one key is copied between property sets.
 */
package oracle.sysman.emSDK.agent.common;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class MaskedProperties extends Properties {
  /**
   * Created lazily by the first setMaskedProperty call. Null means no key has been masked since
   * construction or the last clear, and toString then falls back to the plain Hashtable format.
   */
  private HashSet<String> maskedKeys = null;

  public MaskedProperties() {
	  super();
  }

  public MaskedProperties(Properties defaults) {
	  super(defaults);
  }
  
  /**
   * The instanceof check sends masked sources to the overload that keeps the mark. getProperty
   * also looks in defaults, and a missing key yields null, which Hashtable rejects with a
   * NullPointerException.
   */
  public static void copyProp(String prop, Properties in, MaskedProperties out) {
    if (in instanceof MaskedProperties) {
      copyProp(prop, (MaskedProperties)in, out);
    } else {
      out.setProperty(prop, in.getProperty(prop));
    }
  }

  public static void copyProp(String prop, MaskedProperties in, MaskedProperties out) {
    if (in.isMasked(prop)) {
      out.setMaskedProperty(prop, in.getProperty(prop));
    } else {
      out.setProperty(prop, in.getProperty(prop));
    }
  }

  public static boolean isMasked(String prop, Properties props) {
    if (props instanceof MaskedProperties) {
      return ((MaskedProperties)props).isMasked(prop);
    }
    return false;
  }

  public synchronized void setMaskedProperty(String key, String value) {
    // A later plain setProperty on the same key keeps the mark, because only remove,
    // removeProperty and clear take it away.
    super.setProperty(key, value);
    if (maskedKeys == null) {
      maskedKeys = new HashSet<String>();
    }
    maskedKeys.add(key);
  }

  public boolean isMasked(String key) {
    if (maskedKeys != null && maskedKeys.contains(key)) {
      return true;
    }
    return false;
  }

  @Override
  public synchronized Object remove(Object key) {
    if (maskedKeys != null && maskedKeys.contains(key)) {
      maskedKeys.remove(key);
    }
    return super.remove(key);
  }  

  public synchronized String removeProperty(String key) {
    if (maskedKeys != null && maskedKeys.contains(key)) {
      maskedKeys.remove(key);
    }
    return (String)super.remove(key);
  }
  
  @Override
  public synchronized void clear() {
    if (maskedKeys != null) {
      maskedKeys = null;
    }
    super.clear();
  }
  
  @Override
  public synchronized String toString() {
    if (maskedKeys == null) {
      return super.toString();
    }
  
    StringBuilder sb = new StringBuilder();
    boolean first = true;

    Iterator<Map.Entry<Object,Object>> it = entrySet().iterator();
    Map.Entry<Object,Object> entry;

    sb.append('{');
    while (it.hasNext()) {
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      }
       
      entry = it.next();
      Object key = entry.getKey();
      sb.append(key == this ? "(this Map)" : key.toString());
      sb.append('=');
      
      // For example, a=1 plus a masked b gives {a=1, b=***}, in Hashtable iteration order, and
      // only this table's own entries appear, not those of its defaults.
      if (maskedKeys.contains(key))
        sb.append("***");
      else {
        Object value = entry.getValue();
        sb.append(value == this ? "(this Map)" : value.toString());
      }

    }
    sb.append('}');

    return sb.toString();    
  }
}
