package oracle.sysman.emSDK.core.job.procedure.configuration;

import oracle.sysman.emSDK.core.job.procedure.Procedure;

/**
 * A saved configuration of a procedure: name, description and the
 * configuration data (variables and targets) it runs with.
 */
public class ProcedureConfiguration
{
  private final String m_guid;
  private final Procedure m_procedure;
  private final ConfigData m_configData = new ConfigData();
  private String m_name;
  private String m_description;

  public ProcedureConfiguration(String guid, Procedure procedure)
  {
    m_guid = guid;
    m_procedure = procedure;
  }

  public String getGUID()
  {
    return m_guid;
  }

  public Procedure getProcedure()
  {
    return m_procedure;
  }

  public ConfigData getConfigData()
  {
    return m_configData;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }
}
