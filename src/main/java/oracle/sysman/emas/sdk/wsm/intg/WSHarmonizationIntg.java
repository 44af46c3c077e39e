package oracle.sysman.emas.sdk.wsm.intg;

import java.util.ArrayList;

/**
 * The list of web-services tabs that features register for the deployments region, in
 * registration order; one list for the whole console.
 */
public class WSHarmonizationIntg
{
  private static final WSHarmonizationIntg s_instance = new WSHarmonizationIntg();

  private final ArrayList<WSTabInfo> m_tabData = new ArrayList<WSTabInfo>();

  public static WSHarmonizationIntg getInstance()
  {
    return s_instance;
  }

  /** The live list of registered tabs. */
  public ArrayList<WSTabInfo> getTabData()
  {
    return m_tabData;
  }

  public synchronized void registerDeploymentsTab(String tabIncludeFile, String beanName)
  {
    m_tabData.add(new WSTabInfo(tabIncludeFile, beanName));
  }
}
