package oracle.sysman.emas.model.fmwprov.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Property map of a provisioning bean that remembers whether it was changed since the flag was
 * last cleared: every put, putAll, remove or clear sets the flag.
 */
public class DirtyFlagMap extends HashMap
{
  private boolean m_dirty = false;

  public DirtyFlagMap()
  {
    super();
  }

  @Override
  public Object put(Object key, Object value)
  {
    m_dirty = true;
    return super.put(key, value);
  }

  @Override
  public void putAll(Map m)
  {
    m_dirty = true;
    super.putAll(m);
  }

  @Override
  public Object remove(Object key)
  {
    m_dirty = true;
    return super.remove(key);
  }

  @Override
  public void clear()
  {
    m_dirty = true;
    super.clear();
  }

  public boolean isDirty()
  {
    return m_dirty;
  }

  public void clearDirtyFlag()
  {
    m_dirty = false;
  }
}
