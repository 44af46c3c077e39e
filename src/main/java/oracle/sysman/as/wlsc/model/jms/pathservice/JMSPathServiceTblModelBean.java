/*
 * Builds the rows of the view-scoped JMS path service table. When the table loads, the edit MBean
 * connection is wrapped in a BulkMBeanServerConnection and installed on the shared
 * WLSModelContext. Domain, server, store and path service attributes are then prefetched before
 * the rows are read. Each in-scope PathService object name becomes one JMSPathServiceTableBean,
 * and the rows come back ordered by canonical object name; any failure while loading is logged and
 * yields an empty table. The bean also supplies the delete operation name, a localized link to the
 * WebLogic console page and a check that path service targets exist.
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

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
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

public class JMSPathServiceTblModelBean extends BaseTableTxModelBean {
  private static final Logger LOG =
    Logger.getLogger(JMSPathServiceTblModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String VIEW_KEY_TABLE_MODEL =
    "view_key_JMSPathServiceTblModelBean_table_model";

  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_jms_pathservice_JMSPathServiceTblModelBean"; 

  /**
   * Always false here; when set, _prefetch turns on profiling on the bulk connection and
   * _initializePathSvcData logs the connection's profile report at FINEST.
   */
  private boolean _bulkConnProfiling = false;

  public JMSPathServiceTblModelBean() {
  }

  @Override
  @PostConstruct
  public void initializeData() {
    // Failures in base initialization are logged at SEVERE and swallowed, so creating the bean
    // never fails because of data loading.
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

    // The wrapper must be installed on the context before _prefetch runs: _prefetch reads the
    // connection back from the context and does nothing unless it is a BulkMBeanServerConnection.
    BulkMBeanServerConnection bulkEditConn =
      new BulkMBeanServerConnection(getEditMBeanConnection());

    WLSModelContext cxt = getWLSModelContext();   

    cxt.setDomainEditMBeanServerConnection(bulkEditConn);

    _prefetch();

    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }

    // The TreeMap sorts rows by canonical object name, which makes the table order stable
    // regardless of query order; canonical names are unique per MBean, so each path service gives
    // exactly one row.
    Map<String, JMSPathServiceTableBean> pathSvcMap = 
      new TreeMap<String, JMSPathServiceTableBean>();

    Set<ObjectName> pathServices = _getPathServices();

    for(ObjectName pathServiceMBean : pathServices){
      JMSPathServiceTableBean tableBean = new JMSPathServiceTableBean();
      
      // Resolved through the model context, which at this point holds the bulk connection set
      // above.
      PathServiceMBean pathService =
        (PathServiceMBean)MBeanUtils.getMBean(getWLSModelContext(),
                                              pathServiceMBean);

      tableBean.setName(pathService.getName());

      tableBean.setHandle(
        new JMXHandle(MBeanUtils.getObjectName(cxt, pathService)));

      // Targets and store are read only when their columns are visible, so hidden columns cost no
      // attribute reads.
      if (isVisibleColumn("TargetList")) {
        tableBean.setTargetList(
          MBeanUtils.getMBeanArrayList(pathService.getTargets()));
      }

      if (isVisibleColumn("PersistentStore")) {
        PersistentStoreMBean store = pathService.getPersistentStore();

        // A path service with no configured store keeps empty store and store handle cells.
        if (store != null) {
          tableBean.setPersistentStore(store.getName());
          tableBean.setStoreHandleString(new JMXHandle(store).toString());
        }
      }

      // Adds scope data for the row, using the same context connection the row's other reads went
      // through.
      WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(), 
                                   pathServiceMBean, tableBean);

      pathSvcMap.put(pathService.getObjectName().getCanonicalName(), tableBean);
    }

    List<ConsoleValueObject> pathSvcList = 
      new ArrayList<ConsoleValueObject>(pathSvcMap.size());
    
    pathSvcList.addAll(pathSvcMap.values());

    long end = System.currentTimeMillis();
    LOG.finest("Fetching the Path Services table took: " + (end - start)); 

    // The cast holds because the context connection was replaced by a BulkMBeanServerConnection at
    // the start of this method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = 
        ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }

    return pathSvcList;
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    // Any exception from loading is logged at WARNING and an empty list is returned, so the page
    // shows no rows instead of an error.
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
    // getInScopeJMXQuery narrows the PathService pattern to the current scope; the null filter
    // passes every matching name.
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

    // Without a bulk connection no prefetch happens and every later read goes to the server one at
    // a time.
    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = 
        (BulkMBeanServerConnection)editConn;

      bulkConn.setDoProfiling(_bulkConnProfiling);

      // The domain's PathServices list is fetched first. After that, only the Name attribute of
      // servers, file stores and JDBC stores is fetched.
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

      // TargetList is the column that shows the Targets attribute; the map pairs them so
      // getVisibleAttributesArray can weigh column visibility when trimming this attribute list.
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
   * Inserts the localized path services caption and the console anchor for PathServiceTablePage
   * into the common link.to.wls.console message.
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
    // Operation name handed to the base class for deleting a selected path service.
    return "destroyPathService";
  }
  
  public boolean isHavingPotentialTargets(){ 
	  try{
	  // Passes null as the first argument; returns true only for a non-null, non-empty result, and
	  // any exception is logged at WARNING and yields false.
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
