/*
 * Builds the rows of the page-flow-scoped JMS path service table used in a resource region. When
 * the table loads, the edit MBean connection is wrapped in a BulkMBeanServerConnection and
 * installed on the shared WLSModelContext. The attributes the rows need are prefetched, and each
 * in-scope PathService object name becomes one JMSPathServiceTableBean, ordered by canonical
 * object name. Any failure while loading is logged and yields an empty list. The bean also
 * supplies the delete operation name, a localized link to the WebLogic console page and a check
 * that path service targets exist.
 */
package oracle.sysman.as.wlsc.model.jms.pathservice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.cvo.jms.pathservice.JMSPathServiceTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.PathServiceMBean;
import weblogic.management.configuration.PersistentStoreMBean;

public class JMSPathServiceTblRegionModelBean extends BaseResourceTableTxModelBean{
  private static final Logger LOG =
    Logger.getLogger(JMSPathServiceTblRegionModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * The pageFlowScope prefix distinguishes this bean's name from the view-scoped table bean.
   */
  public static final String BEAN_NAME =
    "pageFlowScope.as_wlsc_model_jms_pathservice_JMSPathServiceTblRegionModelBean"; 

  /**
   * Always false here; when true, the bulk connection records profiling data that
   * _initializePathSvcData writes to the log at FINEST.
   */
  private boolean _bulkConnProfiling = false;

  public JMSPathServiceTblRegionModelBean() {
  }

  @Override
  @PostConstruct
  public void initializeData() {
    // Errors from base initialization are logged at SEVERE and not rethrown.
    try {
      super.initializeData();
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    } 
  }

  private List<ConsoleValueObject> _initializePathSvcData() throws Exception {
    long start = System.currentTimeMillis();

    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializePathSvcData start.");
    }

    // This wrapper has to reach the context before _prefetch, which only prefetches when the
    // context connection is a BulkMBeanServerConnection.
    BulkMBeanServerConnection bulkEditConn =
      new BulkMBeanServerConnection(getEditMBeanConnection());

    WLSModelContext cxt = getWLSModelContext();   

    cxt.setDomainEditMBeanServerConnection(bulkEditConn);

    _prefetch();

    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }

    // Keyed by canonical object name so rows come out sorted by it, one row per MBean.
    Map<String, JMSPathServiceTableBean> pathSvcMap = 
      new TreeMap<String, JMSPathServiceTableBean>();

    Set<ObjectName> pathServices = _getPathServices();

    for(ObjectName pathServiceMBean : pathServices){
      JMSPathServiceTableBean tableBean = new JMSPathServiceTableBean();
      
      // Looked up via the context, whose connection is now the bulk wrapper.
      PathServiceMBean pathService =
        (PathServiceMBean)MBeanUtils.getMBean(getWLSModelContext(),
                                              pathServiceMBean);

      tableBean.setName(pathService.getName());

      tableBean.setHandle(
        new JMXHandle(MBeanUtils.getObjectName(cxt, pathService)));

      // Visible columns only: a hidden TargetList or PersistentStore column skips that attribute
      // read.
      if (isVisibleColumn("TargetList")) {
        tableBean.setTargetList(
          MBeanUtils.getMBeanArrayList(pathService.getTargets()));
      }

      if (isVisibleColumn("PersistentStore")) {
        PersistentStoreMBean store = pathService.getPersistentStore();

        // With no store configured, the store name and handle string stay unset.
        if (store != null) {
          tableBean.setPersistentStore(store.getName());
          tableBean.setStoreHandleString(new JMXHandle(store).toString());
        }
      }

      // Fills the row's scope data from the same bulk context connection.
      WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(), 
                                   pathServiceMBean, tableBean);

      pathSvcMap.put(pathService.getObjectName().getCanonicalName(), tableBean);
    }

    List<ConsoleValueObject> pathSvcList = 
      new ArrayList<ConsoleValueObject>(pathSvcMap.size());
    
    pathSvcList.addAll(pathSvcMap.values());

    long end = System.currentTimeMillis();
    LOG.finest("Fetching the Path Services table took: " + (end - start)); 

    // The context connection was set to a BulkMBeanServerConnection at the top of this method,
    // which makes this cast valid.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = 
        ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }

    return pathSvcList;
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    // Any loading exception is logged at WARNING and replaced by an empty list, so the table
    // renders without rows.
    try {
      return _initializePathSvcData();
    }
    catch (Exception e) {
      if(LOG.isLoggable(Level.WARNING)){
        LOG.warning("Exception occurred while getting data of path services.",e);
      }
    }
    return new ArrayList<ConsoleValueObject>();
  }

  private Set<ObjectName> _getPathServices() throws Exception {
    ObjectName query = null;
    // The PathService pattern is limited to the current scope; a null filter keeps all names the
    // pattern matches.
    query = getInScopeJMXQuery(JMS_PATHSERVICE_QUERY);
    MBeanServerConnection conn = getEditMBeanConnection();
    Set<ObjectName> pathSvcs = conn.queryNames(query, null);
    return pathSvcs;
  }

  private static final String JMS_PATHSERVICE_QUERY =
    "com.bea:Type=PathService";

  private void _prefetch() throws Exception {
    MBeanServerConnection editConn =
      getWLSModelContext().getDomainEditMBeanServerConnection();

    // Other connection types skip prefetching entirely.
    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = 
        (BulkMBeanServerConnection)editConn;

      bulkConn.setDoProfiling(_bulkConnProfiling);

      // Prefetches the domain's PathServices, then just the Name of every server, file store and
      // JDBC store.
      String[] attrDomain = {"PathServices"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), 
                        attrDomain);

      String[] attrName = {"Name"};
      bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), 
                        attrName);
      bulkConn.prefetch(new ObjectName("com.bea:Type=FileStore,*"), 
                        attrName);
      bulkConn.prefetch(new ObjectName("com.bea:Type=JDBCStore,*"), 
                        attrName);

      // colAttrMap links the TargetList column to the Targets attribute for
      // getVisibleAttributesArray, which trims this list according to visible columns.
      String[] attrPathSvc = {"Name", "PersistentStore", "Targets"};
      Map<String, String> colAttrMap = new HashMap<String, String>();
      colAttrMap.put("TargetList", "Targets");
      attrPathSvc = getVisibleAttributesArray(attrPathSvc, colAttrMap);

      bulkConn.prefetch(new ObjectName(
                          "com.bea:Type=PathService,Name=*"), 
                          attrPathSvc);
    } 
  }

  /**
   * The localized path services caption and the console anchor for PathServiceTablePage are filled
   * into the shared link.to.wls.console message.
   */
  public String getWLSCHoppingLinkText() throws Exception {
    String entity = 
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                "jms.pathservices.table.caption");

    String anchor = 
      ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                       "PathServiceTablePage");
    
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                            "link.to.wls.console",
                                            entity,
                                            anchor);
  }

  @Override
  protected String getDeleteOperationName() {
    // Operation name the base class receives for deleting a path service.
    return "destroyPathService";
  }
  
  public boolean isHavingPotentialTargets(){ 
	  try{
	  // Called with null as its first argument; true only when the result is non-null and
	  // non-empty, while an exception is logged and gives false.
	  Collection<TargetedBean> targets = JMXDeploymentUtils.getPathServiceTargets(null,getWLSModelContext());
	  return ((targets!=null) && (targets.size()>0));
	  }
	  catch(Exception e){
		  if(LOG.isLoggable(Level.WARNING)){
			  LOG.warning(e.getMessage(),e);
		  }
	  }
	  return false;
  }
}
