package oracle.sysman.core.security.ui.pdp;

import java.util.Date;

/**
 * A privilege delegation setting template as the templates page lists it:
 * its setting, type (sudo or PowerBroker) and values, who made it and when,
 * and on how many hosts an apply is still pending.
 */
public class PdpTemplate
{
  private final String m_settingGuid;
  private final String m_settingName;
  private final String m_pdpType;
  private final String m_createdBy;
  private final Date m_lastModified;
  private final int m_applyPendingCount;
  private final String m_value;
  private final String m_pbValue;

  /**
   * @param value the command the setting runs commands through
   * @param pbValue the password prompt string (PowerBroker only)
   */
  public PdpTemplate(String settingGuid, String settingName, String pdpType, String createdBy,
                     Date lastModified, int applyPendingCount, String value, String pbValue)
  {
    m_settingGuid = settingGuid;
    m_settingName = settingName;
    m_pdpType = pdpType;
    m_createdBy = createdBy;
    m_lastModified = lastModified;
    m_applyPendingCount = applyPendingCount;
    m_value = value;
    m_pbValue = pbValue;
  }

  public String getSettingGuid()
  {
    return m_settingGuid;
  }

  public String getSettingName()
  {
    return m_settingName;
  }

  public String getPdpType()
  {
    return m_pdpType;
  }

  public String getCreatedBy()
  {
    return m_createdBy;
  }

  public Date getLastModified()
  {
    return m_lastModified;
  }

  public int getApplyPendingCount()
  {
    return m_applyPendingCount;
  }

  public String getValue()
  {
    return m_value;
  }

  public String getPbValue()
  {
    return m_pbValue;
  }
}
