package oracle.sysman.emSDK.model.util.maps;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * A map that computes the value of each key on lookup, so that page expressions can call a
 * function through map syntax (#{bean.fn[arg]}). Subclasses implement get; the map holds no
 * entries of its own.
 */
public abstract class FunctorMap<K, V> extends AbstractMap<K, V>
{
  @Override
  public abstract V get(Object key);

  /** No entries are stored: only get answers. */
  @Override
  public Set<Entry<K, V>> entrySet()
  {
    return Collections.emptySet();
  }
}
