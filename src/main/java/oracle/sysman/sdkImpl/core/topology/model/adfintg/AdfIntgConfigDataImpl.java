package oracle.sysman.sdkImpl.core.topology.model.adfintg;

/**
 * A topology integration that the configuration files register for all topologies: the
 * class that adds its data to the nodes after they were loaded.
 */
public class AdfIntgConfigDataImpl
{
  private final String m_strId;
  private final String m_strClassName;

  AdfIntgConfigDataImpl(String strId, String strClassName)
  {
    m_strId = strId;
    m_strClassName = strClassName;
  }

  public String getId()
  {
    return m_strId;
  }

  public String getClassName()
  {
    return m_strClassName;
  }
}
