package oracle.sysman.emSDK.core.job.procedure;

import java.util.Date;

import oracle.sysman.emSDK.core.job.NLSedString;

/**
 * A procedure of the library as the library lists it: one revision (GUID) of a procedure family,
 * with who made it and when, and the flags that say whether it may still be used.
 */
public class ProcedureInfo
{
  private final String m_guid;
  private final String m_familyGuid;
  private final String m_name;
  private final NLSedString m_displayName;
  private final String m_version;
  private final Date m_lastUpdated;
  private final String m_createdBy;
  private final NLSedString m_description;
  private final boolean m_oracle;
  private final boolean m_hidden;
  private final boolean m_obsolete;
  private final boolean m_broken;
  private final boolean m_deprecated;

  ProcedureInfo(String guid, String familyGuid, String name, String displayName, String version,
                Date lastUpdated, String createdBy, String description, boolean[] flags)
  {
    m_guid = guid;
    m_familyGuid = familyGuid;
    m_name = name;
    m_displayName = new NLSedString(name, null, displayName == null ? name : displayName);
    m_version = version;
    m_lastUpdated = lastUpdated;
    m_createdBy = createdBy;
    m_description = new NLSedString(name, null, description == null ? "" : description);
    m_oracle = flags[0];
    m_hidden = flags[1];
    m_obsolete = flags[2];
    m_broken = flags[3];
    m_deprecated = flags[4];
  }

  public String getGUID()
  {
    return m_guid;
  }

  public String getProcFamilyGUID()
  {
    return m_familyGuid;
  }

  public String getName()
  {
    return m_name;
  }

  public NLSedString getDisplayName()
  {
    return m_displayName;
  }

  public String getVersion()
  {
    return m_version;
  }

  public Date getLastUpdated()
  {
    return m_lastUpdated;
  }

  public String getCreatedBy()
  {
    return m_createdBy;
  }

  public NLSedString getDescription()
  {
    return m_description;
  }

  /** Whether the procedure ships with the product (out of the box). */
  public boolean isOracle()
  {
    return m_oracle;
  }

  public boolean isHidden()
  {
    return m_hidden;
  }

  public boolean isObsolete()
  {
    return m_obsolete;
  }

  public boolean isBroken()
  {
    return m_broken;
  }

  public boolean isDeprecated()
  {
    return m_deprecated;
  }
}
