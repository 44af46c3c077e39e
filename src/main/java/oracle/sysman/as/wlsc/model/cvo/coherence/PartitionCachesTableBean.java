package oracle.sysman.as.wlsc.model.cvo.coherence;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Row of a partition's grid caches table: the cache, its application, whether it is shared,
 * its type and, for a cache that is not shared, its properties.
 */
public class PartitionCachesTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _cacheName;
  private String _applicationName;
  private boolean _shared;
  private String _type;
  private final List<CachePropertyTableBean> _properties = new ArrayList<CachePropertyTableBean>();

  public String getCacheName()
  {
    return _cacheName;
  }

  public void setCacheName(String cacheName)
  {
    _cacheName = cacheName;
  }

  public String getApplicationName()
  {
    return _applicationName;
  }

  public void setApplicationName(String applicationName)
  {
    _applicationName = applicationName;
  }

  public boolean isShared()
  {
    return _shared;
  }

  public void setShared(boolean shared)
  {
    _shared = shared;
  }

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }

  public void addProperty(CachePropertyTableBean property)
  {
    _properties.add(property);
  }

  public List<CachePropertyTableBean> getProperties()
  {
    return _properties;
  }
}
