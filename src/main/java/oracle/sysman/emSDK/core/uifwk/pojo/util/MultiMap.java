package oracle.sysman.emSDK.core.uifwk.pojo.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A map that keeps a list of values per key. */
public class MultiMap<K, V>
{
  private final Map<K, List<V>> m_map = new HashMap<K, List<V>>();

  /** Adds value to the values of key. */
  public void put(K key, V value)
  {
    m_map.computeIfAbsent(key, k -> new ArrayList<V>()).add(value);
  }

  /** The values of key, an empty list when there are none. */
  public List<V> get(K key)
  {
    List<V> values = m_map.get(key);
    return values == null ? Collections.<V>emptyList() : values;
  }
}
