package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.List;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Base of a discovery that DiscoveryThread runs in place of the WebLogic one when the input
 * names its class: it is created through its no-argument constructor, given the input, and asked
 * for the targets.
 */
public abstract class FMWDiscoveryAg
{
  protected DiscoveryInputBeanBase m_inputBean;

  public void init(DiscoveryInputBeanBase pDiscInput) throws Exception
  {
    m_inputBean = pDiscInput;
  }

  public abstract List<TargetInstance> getTargets() throws Exception;

  /**
   * Prints "class.method message" to standard out when the input asks for debugging.
   */
  protected void _debug(String pMthd, String pMsg)
  {
    if (m_inputBean != null && m_inputBean.getShallDebug())
    {
      System.out.println(getClass().getName() + '.' + pMthd + ' ' + pMsg);
    }
  }
}
