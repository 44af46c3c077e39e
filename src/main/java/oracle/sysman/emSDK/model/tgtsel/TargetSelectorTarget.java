/*
 * Mutable bean for one selector row: setters fill it field by field, and nothing checks that the
 * fields agree. The name-and-type constructor leaves host, GUID, m_emdUrl and display name null
 * and status 0.
 */
package oracle.sysman.emSDK.model.tgtsel;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/** A target as the target selector lists it: identity, host, status and fetched properties. */
public class TargetSelectorTarget
{
  private String m_targetName;
  private String m_targetType;
  private String m_displayName;
  private String m_hostName;
  private String m_targetGUID;
  private String m_emdUrl;
  private int m_currentStatus;
  /**
   * Starts as an empty HashMap, so a new target never has a null map; setTargetProperties replaces
   * it, null included.
   */
  private Map<String, TargetProperty> m_targetProperties = new HashMap<String, TargetProperty>();

  public TargetSelectorTarget()
  {
  }

  public TargetSelectorTarget(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getDisplayName()
  {
    // Falls back to the target name when no display name was set, so a target built with name
    // "db1" and no display name shows "db1"; if both are null the result is null.
    return m_displayName != null ? m_displayName : m_targetName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getTargetGUID()
  {
    return m_targetGUID;
  }

  public void setTargetGUID(String targetGUID)
  {
    m_targetGUID = targetGUID;
  }

  public String getEmdUrl()
  {
    return m_emdUrl;
  }

  public void setEmdUrl(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  public int getCurrentStatus()
  {
    return m_currentStatus;
  }

  public void setCurrentStatus(int currentStatus)
  {
    m_currentStatus = currentStatus;
  }

  public Map<String, TargetProperty> getTargetProperties()
  {
    // Returns the live map, not a copy, so callers that put into it change this target.
    return m_targetProperties;
  }

  public void setTargetProperties(Map<String, TargetProperty> targetProperties)
  {
    m_targetProperties = targetProperties;
  }
}
