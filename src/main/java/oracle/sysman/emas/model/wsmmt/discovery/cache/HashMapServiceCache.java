package oracle.sysman.emas.model.wsmmt.discovery.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo;
import oracle.sysman.emas.model.wsmmt.discovery.exception.ServiceException;

/**
 * Registered services kept in memory: by lookup key (cache) and by service id (ids). The
 * subclass reads and writes the store behind them.
 */
public abstract class HashMapServiceCache
{
  protected Map<String, ServiceInfo> cache = new HashMap<String, ServiceInfo>();
  protected Map<String, ServiceInfo> ids = new HashMap<String, ServiceInfo>();

  protected HashMapServiceCache() throws Exception
  {
  }

  public abstract void refreshCache() throws ServiceException;

  public abstract void refreshCache(String domainName) throws ServiceException;

  public abstract void flushCache(Map<String, ServiceInfo> m, String domainName) throws ServiceException;

  public abstract void removeSingleServiceFromCache(ServiceInfo svc) throws ServiceException;

  /** The lookup key for a name: keys do not depend on case. */
  protected String getKey(String name)
  {
    return name == null ? null : name.toLowerCase();
  }
}
