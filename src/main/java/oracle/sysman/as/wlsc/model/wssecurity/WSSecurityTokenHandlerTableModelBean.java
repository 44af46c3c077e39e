/*
 * Lists a domain's Web Service security token handlers as table rows. getCollection fills and
 * caches the list on first access through initializeTableData. That method reads the handler MBean
 * array from the security MBean and maps each entry to a DomainWebServiceTokenHandlerBean. Each
 * row carries the handler's properties, its own JMX handle and a map naming its parent security
 * MBean. initializeData and resetTableData clear the cache, so the next getCollection fetches
 * again, and getDeleteOperationName names the MBean operation used to remove a handler.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTokenHandlerBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean fetching the WebService Security Token Handlers table.
 */
public class WSSecurityTokenHandlerTableModelBean extends
                                                  BaseTableTxModelBean {
  private static final Logger LOG =
    Logger.getLogger(WSSecurityTokenHandlerTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
  /**
   * View scoped lookup name, built from the class name with dots replaced by underscores.
   */
  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerTableModelBean";
  
  private static final String MBEAN_ATTRIBUTE_TOKEN_HANDLERS =
    "WebserviceTokenHandlers";
  /**
   * Cached rows; null means not fetched yet, cleared, or the last fetch failed.
   */
  private List<ConsoleValueObject> _result = null;
  private boolean _bulkConnProfiling = false;

  //Clears the cached table data so it is fetched again on next access
  @Override
  public void initializeData() {
    try {
      super.initializeData();
      // Clearing instead of fetching leaves the remote read to the first getCollection call.
      _result = null;
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Gets table data collection, fetching it on first access.
   * @return the table rows, or null if fetching failed.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    if (_result == null) {
      try {
        // On failure the warning is logged and _result stays null, so this call returns null and
        // the next call tries again.
        _result = initializeTableData();
      } catch (Exception e) {
        LOG.warning("Exception occurred while initializing table data.", e);
      }
    }
    return _result;
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    final long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.INFO))
      LOG.info("initializeTableData start.", new Object[0]);

    List<ConsoleValueObject> resultList = null;
    final WLSModelContext context = _getContext();
    final WLSMBeanWrapper webserviceSecurity = JMXMBeanUtils.getMBean(context,_getHandle());
    
    final WLSMBeanWrapper[] tknHandlers =
      webserviceSecurity.getAttributeMBeanArray(MBEAN_ATTRIBUTE_TOKEN_HANDLERS);  
    // Sized to the handler count; rows keep the MBean array order.
    resultList = new ArrayList<ConsoleValueObject>(tknHandlers.length);
    for (final WLSMBeanWrapper provider : tknHandlers) {
      final DomainWebServiceTokenHandlerBean bean = new DomainWebServiceTokenHandlerBean();
      JMXMBeanUtils.fetchProperties(context, bean,provider);
      // The row's handle wraps the handler's own ObjectName, used to address that handler later.
      bean.setHandle(new JMXHandle(provider.getObjectName()));

      // Keys target, type and handle identify the parent page. Handle is the string form of a
      // JMXHandle for the handler's Parent MBean, so every row of one security MBean gets the same
      // value.
      final Map wssDetailKeyAttrMap = new HashMap();
      wssDetailKeyAttrMap.put("target", getTargetName());
      wssDetailKeyAttrMap.put("type", getTargetType());
      wssDetailKeyAttrMap.put("handle", new JMXHandle(provider.getAttributeMBean("Parent").getObjectName()).toString());
      bean.setParentWssDetailKeyAttr(wssDetailKeyAttrMap);      
      resultList.add(bean);
    }
  
    final long end = System.currentTimeMillis();
    LOG.info("Fetching the WebServiceSecurity Token Handlers table took: " +
             (end - start), new Object[0]);
    // The cast holds because _getContext installed a BulkMBeanServerConnection as the runtime
    // connection; the report is logged only when profiling is on.
    if (_bulkConnProfiling && LOG.isLoggable(Level.INFO)) {
      final String report =
        ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
      LOG.info(report, new Object[0]);
    }
    return resultList;

  }

  /**
   * Sets a new bulk connection over the MAS connection as the domain runtime connection on each
   * call.
   */
  private WLSModelContext _getContext() {
    final BulkMBeanServerConnection bulkRuntimeConn =
      new BulkMBeanServerConnection(getMasConn());
    final WLSModelContext context = getWLSModelContext();
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    return context;
  }

  private JMXHandle _getHandle() {
    return (JMXHandle) getJMXHandle();
  }

  @Override
  public void resetTableData() {
    // Forces the next getCollection call to fetch the rows again.
    _result = null;
  }

   /**
	   * Gets the name of the operation used to delete a token handler.
     * @return the delete operation name.
     */
  @Override
  protected String getDeleteOperationName() {
    return "destroyWebserviceTokenHandler";
  }

}
