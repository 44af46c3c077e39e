package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * A host as the middleware set-up names it (an internal host target of a discovered farm), with
 * the addresses it resolves to and the EM host target name it is mapped to once known.
 */
public class FMWHost
{
  private static final Logger s_log = Logger.getLogger(FMWHost.class.getName());

  private final String m_hostName;
  private String m_emHostName;
  private List<InetAddress> m_inetAddressList;
  private boolean m_resolved;

  public FMWHost(TargetInstance pInst)
  {
    m_hostName = pInst.getName();
  }

  public String getHostName()
  {
    return m_hostName;
  }

  /**
   * The addresses the host name resolves to; null when the name is empty or cannot be resolved.
   */
  public List<InetAddress> getInetAddressList()
  {
    if (!m_resolved)
    {
      m_resolved = true;
      if (!JUtil.isNullOrEmpty(m_hostName))
      {
        try
        {
          m_inetAddressList = new ArrayList<InetAddress>(Arrays.asList(InetAddress.getAllByName(m_hostName)));
        }
        catch (Exception e)
        {
          s_log.log(Level.FINE, "Cannot resolve host " + m_hostName, e);
        }
      }
    }
    return m_inetAddressList;
  }

  public String getEmHostName()
  {
    return m_emHostName;
  }

  public void setEmHostName(String pEmHostName)
  {
    m_emHostName = pEmHostName;
  }
}
