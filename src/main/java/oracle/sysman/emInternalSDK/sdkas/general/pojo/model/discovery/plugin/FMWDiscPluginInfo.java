package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class contains information to overview the plugin.
 * 
 */
public class FMWDiscPluginInfo
{
  private static Logger m_log = Logger.getLogger(FMWDiscPluginInfo.class);

  public FMWDiscPluginInfo(String pAddOnName, String pRegFileName, String pPluginName, String pClassName)
  {
    m_addOnName = pAddOnName;
    m_regnFileName = pRegFileName;
    m_pluginName = pPluginName;
    m_pluginClassName = pClassName;
    // Only this constructor creates the supported-mode set; setMonMode and isMonModeApplicable
    // need an instance built here.
    m_supportedModes = new HashSet<String>();
  }

  /**
   * Leaves every field null, including the supported-mode set.
   */
  public FMWDiscPluginInfo()
  {
  }

  /**
   * Sets registration file name.
   * 
   * @param regnFileName
   */
  public void setRegnFileName(String regnFileName)
  {
    m_regnFileName = regnFileName;
  }

  /**
   * Retrieves registration file name.
   * 
   * @return The registration file name
   */
  public String getRegnFileName()
  {
    return m_regnFileName;
  }

  /**
   * Retrieves plugin name given in the registration file.
   * 
   * @return plugin name
   */
  public String getPluginName()
  {
    return m_pluginName;
  }

  /**
   * Sets plugin AddOn name.
   * 
   * @param pAddOnName
   */
  public void setAddOnName(String pAddOnName)
  {
    this.m_addOnName = pAddOnName;
  }

  /**
   * Retrieves AddOn name given in the registration file.
   * 
   * @return AddOn Name given in the registration file.
   */
  public String getAddOnName()
  {
    return m_addOnName;
  }

  /**
   * Sets the implementation class name for the plugin.
   * 
   * @param pClassName
   */
  public void setPluginClassName(String pClassName)
  {
    m_pluginClassName = pClassName;
  }

  /**
   * Retrieves implementation class name for the plugin.
   * 
   * @return implementation class name for the plugin.
   */
  public String getPluginClassName()
  {
    return m_pluginClassName;
  }

  /**
   * Sets the target types for which this plugin will be evaluated.
   * 
   * @param pTargetTypes
   *          The target types.
   */
  public void setTargetTypes(List<String> pTargetTypes)
  {
    m_targetTypes = pTargetTypes;
  }

  /**
   * Retrieves target types list given in the plugin registration as specified in the attribute TargetTypes
   * 
   * @return target types list given in the plugin registration as specified in the attribute TargetTypes
   */
  public List<String> getTargetTypes()
  {
    return m_targetTypes;
  }

  /**
   * Returns a string representation of this Object of the form <i>"addon name,plugin name"</i>.
   */
  @Override
  public String toString()
  {
    return m_addOnName + "," + m_pluginName;
  }

  public void setPluginVersion(String pPluginVersion)
  {
    this.m_pluginVersion = pPluginVersion;
  }

  public String getPluginVersion()
  {
    return m_pluginVersion;
  }

  /**
   * Null or empty modes are ignored. True adds the mode and false removes it, and repeating either
   * call changes nothing.
   */
  public void setMonMode(String pMode, boolean pIsApplicable)
  {
    if(JUtil.isNullOrEmpty(pMode))
    {
      return;
    }
    if(pIsApplicable && (!m_supportedModes.contains(pMode)))
    {
      m_supportedModes.add(pMode);
    }
    else if(!pIsApplicable && m_supportedModes.contains(pMode))
    {
      m_supportedModes.remove(pMode);
    }
  }

  /**
   * Modes are matched exactly and case-sensitively, as "repo" or "repoless" set by the parser.
   */
  public boolean isMonModeApplicable(String pMode)
  {
    return (m_supportedModes.contains(pMode));
  }

  /** agent side version of the add on which is going to host this plugin */
  private String m_pluginVersion = null;

  private String m_regnFileName = null;

  private String m_pluginName = null;

  private String m_addOnName = null;

  private String m_pluginClassName = null;

  private Set<String> m_supportedModes = null;

  private List<String> m_targetTypes = null;

}
