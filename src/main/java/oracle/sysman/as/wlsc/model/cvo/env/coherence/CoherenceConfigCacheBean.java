/*
 * Carries a Coherence cache form's values: a cache configuration file, a JNDI name, targets as one
 * string, and whether to import the cache configuration. Each is a plain field with a getter and
 * setter and no logic, so values can be set in any order; strings read null and the import flag
 * reads false until set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigCacheBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _cacheConfigurationFile;
  private String _jndiName;
  private String _targets;
  /**
   * The import flag and the file name are independent here; setting one does not change the other.
   */
  private boolean _importCacheConfiguration;

  public String getCacheConfigurationFile()
  {
    return _cacheConfigurationFile;
  }

  public void setCacheConfigurationFile(String cacheConfigurationFile)
  {
    _cacheConfigurationFile = cacheConfigurationFile;
  }

  public String getJndiName()
  {
    return _jndiName;
  }

  public void setJndiName(String jndiName)
  {
    _jndiName = jndiName;
  }

  public String getTargets()
  {
    return _targets;
  }

  public void setTargets(String targets)
  {
    _targets = targets;
  }

  public boolean isImportCacheConfiguration()
  {
    return _importCacheConfiguration;
  }

  public void setImportCacheConfiguration(boolean importCacheConfiguration)
  {
    _importCacheConfiguration = importCacheConfiguration;
  }
}
