/*
 * Describes the tabbed server JTA page: its header, its title, the help topic for each tab key,
 * and the tab structure, with its data coming from the server model bean in view scope. The help
 * map and the tab map are each built on the first call and then cached in fields, so later calls
 * return the same instances.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerJtaViewBean
  extends BaseTabsViewBean
{
  private final static Logger LOG =
    Logger.getLogger(ServerJtaViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerJtaViewBean";

  /**
   * Get EL string to specify the model bean.
   */
  @Override
  public String getModelBeanName() {
    // Here the model is the general server model in view scope, not a JTA-specific one.
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerModelBean";
  }

  /**
   * Starts as "JTA"; setPageHeader can replace it.
   */
  private String pageHeader = "JTA";

  @Override
  public String getPageHeader() {
    return pageHeader;
  }

  @Override
  public String getPageTitle() {
    // The title is composed by the base class from the current JMX handle and the settings.for
    // message key.
    return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
  }

  private Map<String, String> helpIdMap;

  @Override
  public Map<String, String> getHelpIdMap() {
    // The "" key is the root node and shares its help topic with SMST_pt13. A tab key missing from
    // this map has no entry to look up.
    if (helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      //Root Node
      helpIdMap.put("",
                    "Corecoreserverservermonitoringjtasummarytitle");
      helpIdMap.put("SMST_pt13",
                    "Corecoreserverservermonitoringjtasummarytitle");
      helpIdMap.put("SMST_pt131",
                    "Corecoreserverservermonitoringtransactionlogstoretitle");
      helpIdMap.put("SMST_pt132",
                    "Corecoreservertransactionlogstoreconnectionstitle");
      helpIdMap.put("SMST_pt14",
                    "Corecoreserverservermonitoringjtatransactionnamestitle");
      helpIdMap.put("SMST_pt15",
                    "Corecoreserverservermonitoringjtaxaresourcestitle");
      helpIdMap.put("SMST_pt16",
                    "Corecoreserverservermonitoringjtanonxaresourcestitle");
      helpIdMap.put("SMST_pt17",
                    "Corecoreserverservermonitoringjtatransactionstitle");
      helpIdMap.put("SMST_pt18",
                    "Corecoreserverservermonitoringjtarecoverytitle");
    }

    return helpIdMap;
  }
  private Map<String, List<String>> tabsMap;
  private List<String> childTabs;

  @Override
  public Map<String, List<String>> getTabsMap() {
    // Every tab key maps to an empty list, so none of the tabs has child tabs. The keys match
    // those in the help map.
    if (this.tabsMap == null) {
      tabsMap = new HashMap<String, List<String>>();
      //Root Node
      tabsMap.put("", new ArrayList<String>());
      tabsMap.put("SMST_pt13", new ArrayList<String>());
      tabsMap.put("SMST_pt131", new ArrayList<String>());
      tabsMap.put("SMST_pt132", new ArrayList<String>());
      tabsMap.put("SMST_pt14", new ArrayList<String>());
      tabsMap.put("SMST_pt15", new ArrayList<String>());
      tabsMap.put("SMST_pt16", new ArrayList<String>());
      tabsMap.put("SMST_pt17", new ArrayList<String>());
      tabsMap.put("SMST_pt18", new ArrayList<String>());
    }

    return tabsMap;
  }


  public void setPageHeader(String pageHeader) {
    this.pageHeader = pageHeader;
  }
}
