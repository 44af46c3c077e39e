package oracle.sysman.emInternalSDK.core.provapp.datahandler.api;

/**
 * A procedure of the software library as the provisioning pages launch it: its GUID, name and
 * procedure type.
 */
public class ProvAppProcedureInfo
{
  private final String m_guid;
  private final String m_name;
  private final String m_type;

  public ProvAppProcedureInfo(String guid, String name, String type)
  {
    m_guid = guid;
    m_name = name;
    m_type = type;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}
