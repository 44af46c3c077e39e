package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans;

/**
 * One row of the listen-address list of values of the provisioning pages: the address, its
 * description and the row's id. A row of nulls separates recent values from the list.
 */
public class FMWProvCommonLOVData
{
  private final String m_listenAddress;
  private final String m_description;
  private final String m_id;

  public FMWProvCommonLOVData(String listenAddress, String description, String id)
  {
    m_listenAddress = listenAddress;
    m_description = description;
    m_id = id;
  }

  public String getListenAddress()
  {
    return m_listenAddress;
  }
}
