package oracle.sysman.emas.sdk.discovery.common.discover;

import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Discovery of the targets of one kind of application-server farm (a WebSphere cell, ...) over
 * the farm's MBean server: the farm's plug-in provides it, DiscoveryUtil hands it the connection
 * and the transient target provider names the farm target it discovers for.
 */
public abstract class TargetDiscovery
{
  private MBeanServerConnection m_conn;
  private String m_targetName;
  private String m_targetType;

  /** The type of the farm target this discovery discovers (websphere_cell, ...). */
  public abstract String getFarmType();

  /** The targets of the farm, read over the connection. */
  public abstract List<TargetInstance> discover() throws Exception;

  /**
   * Brings the farm target's own properties up to date with what discovery found; true when
   * one changed and the repository's copy is to be updated.
   */
  public abstract boolean updateTarget(TargetInstance farmTarget) throws Exception;

  public void setConnection(MBeanServerConnection conn)
  {
    m_conn = conn;
  }

  protected MBeanServerConnection getConnection()
  {
    return m_conn;
  }

  /** The farm target discovery runs for. */
  public void setTargetInfo(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  protected String getTargetName()
  {
    return m_targetName;
  }

  protected String getTargetType()
  {
    return m_targetType;
  }

  /** The key of a target in the maps of discovered targets: "name:type". */
  public String createKey(String name, String type)
  {
    return oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryUtil.createKey(name, type);
  }
}
