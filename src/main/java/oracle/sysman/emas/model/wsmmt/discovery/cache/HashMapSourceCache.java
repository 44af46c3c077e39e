package oracle.sysman.emas.model.wsmmt.discovery.cache;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.model.wsmmt.discovery.SourceInfo;
import oracle.sysman.emas.model.wsmmt.discovery.exception.SourceException;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Sources of registered services kept in memory: by lookup key of their name (cache) and by
 * source id (ids). The subclass reads and writes the store behind them.
 */
public abstract class HashMapSourceCache
{
  protected Map<String, SourceInfo> cache = new HashMap<String, SourceInfo>();
  protected Map<String, SourceInfo> ids = new HashMap<String, SourceInfo>();

  protected HashMapSourceCache() throws Exception
  {
  }

  public abstract void refreshCache(String domainName, String targetName, String targetType, MBeanServerConnection mbconn)
    throws SourceException;

  public abstract void flushCache(Map<String, SourceInfo> m, String domainName, MBeanServerConnection mbconn)
    throws SourceException;

  public abstract void removeSingleSourceFromCache(SourceInfo svc, MBeanServerConnection mbconn) throws SourceException;

  public abstract void saveSourceFile(UploadedFile file, String filename, String domainName) throws SourceException;

  public abstract InputStream getSourceFile(String filename, String domainName) throws SourceException;

  /** The lookup key for a name: keys do not depend on case. */
  protected String getKey(String name)
  {
    return name == null ? null : name.toLowerCase();
  }

  /** Makes the maps hold exactly these sources. */
  protected void loadCache(ArrayList<SourceInfo> sources)
  {
    Map<String, SourceInfo> byName = new HashMap<String, SourceInfo>();
    Map<String, SourceInfo> byId = new HashMap<String, SourceInfo>();
    for (SourceInfo s : sources)
    {
      byName.put(getKey(s.getName()), s);
      byId.put(s.getSrcGuid(), s);
    }
    cache = byName;
    ids = byId;
  }
}
