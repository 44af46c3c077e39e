/*
 * Holds one plugin's metadata: name, version, factory class name, a parsed archive document and
 * the archive's file location. It also keeps a raw install-after string, which
 * getInstallAfterAsMap turns into a map from plugin name to version.
 */
package oracle.sysman.as.config.framework;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;

public class PluginInfo {
    /**
     * Both separators go to String.split, which treats them as regular expressions; neither
     * character is special there, so each matches literally.
     */
    private static final String INSTALL_AFTER_PRI_SEPARATOR = ";";
    private static final  String INSTALL_AFTER_SEC_SEPARATOR = ":"; 

    private String m_name;
    private String m_version;
    private String m_configAssistantFactoryClass;
    private Document m_oracleArchiveDocument;
    private File m_oracleArchiveLocation;
    private String m_installAfter;
  
  public void setName(String name)
  {
    m_name=name;
  }

  public void setVersion(String version)
  {
    m_version=version;
  }

  public void setConfigAssistantFactoryClass(String configAssistantFactoryClass)
  {
    m_configAssistantFactoryClass=configAssistantFactoryClass;
  }

  public void setOracleArchiveDocument(Document oracleArchiveDocument)
  {
    m_oracleArchiveDocument=oracleArchiveDocument;
  }
  
  public void setOracleArchiveLocation(File oracleArchiveLocation)
  {
    m_oracleArchiveLocation=oracleArchiveLocation;
  }

  public void setInstallAfter(String installAfter)
  {
    m_installAfter=installAfter;
  }

  public String getName()
  {
    return m_name;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getConfigAssistantFactoryClass()
  {
    return m_configAssistantFactoryClass;
  }
  
  public String getInstallAfter()
  {
    return m_installAfter;
  }

  public Document getOracleArchiveDocument()
  {
    return m_oracleArchiveDocument;
  }

  public File getOracleArchiveLocation()
  {
    return m_oracleArchiveLocation;
  }

  /**
   * Parses the install-after string ("name:version" entries separated by ';')
   * @return map of plugin name to plugin version
   */
  public Map getInstallAfterAsMap()
  {
    Map retVal=new HashMap();
    
    // A null or empty install-after string yields an empty map.
    if(m_installAfter != null && m_installAfter.length() > 0){
      // split drops trailing empty strings, so "a:1;" still gives one entry.
      String[] plugins = m_installAfter.split(INSTALL_AFTER_PRI_SEPARATOR);

      for (int i = 0; i < plugins.length; i++) {
          String[] currPlugin = plugins[i].split(INSTALL_AFTER_SEC_SEPARATOR);
          // Example: "a:1;b:2" gives {a=1, b=2}. A repeated name keeps the later version, and an
          // entry without ':' throws ArrayIndexOutOfBoundsException.
          retVal.put(currPlugin[0], currPlugin[1]);
      }
    }

    return retVal;
  }
}//PluginInfo
