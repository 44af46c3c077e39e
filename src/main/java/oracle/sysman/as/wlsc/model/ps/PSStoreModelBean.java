package oracle.sysman.as.wlsc.model.ps;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Model of the tabs of one persistent store: the kind of store the page's handle names and, for
 * a server's default store, whether that server was created dynamically (from a template).
 */
public class PSStoreModelBean extends BaseModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_ps_PSStoreModelBean";

  /** FileStore, JDBCStore, ReplicatedStore or DefaultFileStore: the Type of the handle. */
  public String getStoreType()
  {
    return getJMXHandle().getObjectType();
  }

  /**
   * True when the store belongs to a server that was created dynamically; a store of its own
   * (not a server's default store) belongs to none.
   */
  public boolean isDynamicServer() throws Exception
  {
    if (!"DefaultFileStore".equals(getStoreType()))
    {
      return false;
    }
    WLSMBeanWrapper store = JMXMBeanUtils.getMBean(getWLSModelContext(), getObjectNameFromHandle());
    WLSMBeanWrapper server = store.getAttributeMBean("Parent");
    return (server != null) && server.isAttributeAvailable("DynamicallyCreated")
           && server.getAttributeBoolean("DynamicallyCreated");
  }

  public String getWLSCHoppingLinkText() throws Exception
  {
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.persistentstores");
    String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                                     "JmsStoresJMSStoreTablePage");
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
  }
}
