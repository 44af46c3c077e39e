package oracle.sysman.eml.creds.pdp;

import java.sql.Timestamp;

/**
 * A privilege delegation setting template: the named setting that is applied
 * to hosts, with its type, owner and time of last change.
 */
public class PdpSettingTemplate
{
  private final String m_settingGuid;
  private final String m_settingName;
  private final String m_pdpType;
  private final String m_createdBy;
  private final Timestamp m_lastModified;
  private final int m_applyPendingCount;
  private String m_pdpSetting;

  public PdpSettingTemplate(String settingGuid, String settingName, String pdpType, String createdBy,
                            Timestamp lastModified, int applyPendingCount)
  {
    m_settingGuid = settingGuid;
    m_settingName = settingName;
    m_pdpType = pdpType;
    m_createdBy = createdBy;
    m_lastModified = lastModified;
    m_applyPendingCount = applyPendingCount;
  }

  /** The setting in its stored form (see PdpSettingsService). */
  public void setPdpSetting(String pdpSetting)
  {
    m_pdpSetting = pdpSetting;
  }

  public String getPdpSetting()
  {
    return m_pdpSetting;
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
}
