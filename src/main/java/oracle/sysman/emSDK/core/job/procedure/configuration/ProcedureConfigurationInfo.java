/*
 * Pairs a saved configuration with its procedure's library entry and the time and user of its last
 * save. GUID, name and description are read from the configuration on each call, so they follow
 * later edits. The save time and owner stay as they were given.
 */
package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.Date;

import oracle.sysman.emSDK.core.job.procedure.ProcedureInfo;

/**
 * A saved configuration of a procedure as the library lists it.
 */
public class ProcedureConfigurationInfo
{
  private final ProcedureConfiguration m_configuration;
  private final ProcedureInfo m_procedure;
  private final Date m_lastUpdated;
  /**
   * Null when no current user was known at save time, because ProcedureManager then records no
   * owner.
   */
  private final String m_owner;

  public ProcedureConfigurationInfo(ProcedureConfiguration configuration, ProcedureInfo procedure,
                                    Date lastUpdated, String owner)
  {
    m_configuration = configuration;
    m_procedure = procedure;
    m_lastUpdated = lastUpdated;
    m_owner = owner;
  }

  public String getGUID()
  {
    return m_configuration.getGUID();
  }

  public String getName()
  {
    return m_configuration.getName();
  }

  public String getDescription()
  {
    return m_configuration.getDescription();
  }

  /** The procedure the configuration runs. */
  public ProcedureInfo getProcedureInfo()
  {
    return m_procedure;
  }

  public Date getLastUpdated()
  {
    return m_lastUpdated;
  }

  public String getOwner()
  {
    return m_owner;
  }
}
