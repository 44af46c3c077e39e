package oracle.sysman.as.wlsc.model.jms.safagent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.PersistentStoreMBean;
import weblogic.management.configuration.SAFAgentMBean;
import weblogic.management.configuration.TargetMBean;

/**
 * Table model listing the SAF agents visible in the current scope, one row per agent, sorted by
 * canonical ObjectName string.
 */
public class JMSSAFAgentTableRegionModelBean extends BaseResourceTableTxModelBean {
  private static final Logger LOG = 
    Logger.getLogger(JMSSAFAgentTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  // Constant used to look up this Model Bean object.
  public static final String BEAN_NAME = 
    "pageFlowScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentTableRegionModelBean";
  
  // Flags indicating type of Scoping object
  private boolean isServerTargetType;
  private boolean isClusterTargetType;
  private boolean isDomainTargetType;

  // The intro text displayed above the SAF Agent table
  private String _tableIntroText = "";

  /**
   * Scope flags are set before the intro text is built. Domain is tested first. When no scope flag
   * is set, only the first intro sentence is shown. Any exception is logged and swallowed, leaving
   * the text as far as it got.
   */
  @Override
  public void initializeData() {
    try {
      super.initializeData();
      this.isServerTargetType = this.isServerScope();
      this.isClusterTargetType = this.isClusterScope();
      this.isDomainTargetType = this.isDomainScope();
      
      // Compute the intro text widget
      _tableIntroText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.safagenttable.introText1");
      if (isDomainTargetType) {
	_tableIntroText += getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.safagenttable.introText2.domain");
      } else if (isServerTargetType ) {
	_tableIntroText += getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.safagenttable.introText2.server");
      } else if (isClusterTargetType) {
	_tableIntroText += getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.safagenttable.introText2.cluster");
      }
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }
  
  
  /**
   * Builds one row per SAF agent in scope. Rows come back in the order of the agents' canonical
   * ObjectName strings, not their display names.
   */
  private List<ConsoleValueObject> _initializeSAFAgentsData() throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeSAFAgentsData start.");
    }
    
    // Use a BulkMBeanServerConnection 
    BulkMBeanServerConnection bulkEditConn = 
        new BulkMBeanServerConnection(this.getEditMBeanConnection());
    WLSModelContext cxt = getWLSModelContext();
    // Must come before _prefetch. It reads the connection back from the context and prefetches
    // nothing unless it is a BulkMBeanServerConnection.
    cxt.setDomainEditMBeanServerConnection(bulkEditConn);
    
    // Issue a Bulk fetch on MBeans that will later be subject to getAttribute()
    // calls, bypassing hte need to do so.
    _prefetch();
    
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
    }
    
    // Scoped targeted name/type
    String targetName = getTargetName();
    String targetType = getTargetType();
    
    // Filter SAF Agents based on whether a particular server is targeget
    boolean doFilter = isServerTargetType || isClusterTargetType;
    TargetInstance targetInstance = null;
    if (doFilter) {
      targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
    }
    
    // The SAF Agent ObjectNames
    Set<ObjectName> sAFAgentMBeans = _getSAFAgents();
    
    // Map of SAF Agent name to table bean. This is used to sort
    // the entries.
    Map<String, SAFAgentTableBean> agentMap = new TreeMap<String, SAFAgentTableBean>();
    for (ObjectName sAFAgentMBeanOName : sAFAgentMBeans) {
      SAFAgentMBean sAFAgentMBean = 
        (SAFAgentMBean)MBeanUtils.getMBean(getWLSModelContext(), sAFAgentMBeanOName);
      if (!doFilter || DeploymentUtils.isResourceTargetedTo(sAFAgentMBean, targetInstance)) {
	// Create SAF AgentTable bean
	SAFAgentTableBean tableBean = new SAFAgentTableBean();
	tableBean.setHandle(new JMXHandle(sAFAgentMBeanOName));
	
	// Populate properties table bean
	fetchProperties(tableBean, sAFAgentMBean);
	WLSMTUtils.populateScopeData(getWLSModelContext().getDomainEditMBeanServerConnection(),
		sAFAgentMBeanOName,tableBean);
	// Populate store information if the column is visible
	if (isVisibleColumn("StoreName")) {
	  PersistentStoreMBean storeMBean = sAFAgentMBean.getStore();
	  // An agent with no store leaves both store fields unset.
	  if (storeMBean != null) {
	    tableBean.setStoreName(storeMBean.getName());
	    tableBean.setStoreHandleString(new JMXHandle(storeMBean).toString());
	  }
	}
	
	// Populate targets information if the column is visible
	if (isVisibleColumn("TargetList")) {
	  TargetMBean[] targetMBeans = sAFAgentMBean.getTargets();
	  // An agent with no targets leaves the target list unset rather than empty.
	  if (targetMBeans.length > 0) {
	    tableBean.setTargetList(MBeanUtils.getMBeanArrayList(targetMBeans));
	  }
	}
	// Canonical names are unique per MBean, so no row overwrites another. The key only sets the
	// TreeMap order.
	agentMap.put(sAFAgentMBeanOName.getCanonicalName(), tableBean);
      }
    }
    
    // Populate sorted list using the sorted map entries
    List<ConsoleValueObject> agentList = 
      new ArrayList<ConsoleValueObject>(agentMap.size());
    agentList.addAll(agentMap.values());
    
    long end = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("Fetching the SAF Agent table took: " + (end - start));
    }
    
    // The profile report is written only when _bulkConnProfiling is true and FINEST logging is on.
    // The cast relies on the context still holding the bulk connection set above.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }
    
    return agentList;
  }
  
  /**
   * Any failure while building rows yields an empty table instead of an exception. The cause is
   * logged at WARNING.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    try {
      return _initializeSAFAgentsData();
    } catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning("Exception occurred while getting data of path services.", e);
      return new ArrayList<ConsoleValueObject>();
    }
  }
  
  private static final String JMS_SAFAGENT_QUERY = "com.bea:Type=SAFAgent";
  /**
   * Runs on getEditMBeanConnection directly rather than the bulk connection in the context, so
   * this query is never served from the prefetch.
   */
  public Set<ObjectName> _getSAFAgents() throws Exception {
    ObjectName query = getInScopeJMXQuery(JMS_SAFAGENT_QUERY);
    MBeanServerConnection conn = getEditMBeanConnection();
    return conn.queryNames(query, null);
  }

  private boolean _bulkConnProfiling = false;
  
  
  /**
   * Use BulkMBeanServerConnection to pre-lfetch information needed by 
   * getAttributes() later. 
   *  
   * @throws Exception 
   */
  private void _prefetch() throws Exception {
    //Domain mbean(aka target mbean)
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
    // With a plain connection nothing is prefetched, and later reads go to the server one
    // attribute at a time.
    if (editConn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)editConn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      
      // Prefectth domain attributes
      String[] attrDomain = new String[] { "SAFAgents" };
      bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);
      
      // Prefetch Server Names
      String[] attrName = new String[] { "Name" };
      // Server and store names are prefetched because filling the rows reads the names of each
      // agent's store and targets.
      bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrName);
      
      // Prefetch file store, jdbc stores
      bulkConn.prefetch(new ObjectName("com.bea:Type=FileStore,*"), attrName);
      bulkConn.prefetch(new ObjectName("com.bea:Type=JDBCStore,*"), attrName);
      
      // Prefetch items for the SAFAgent MBeans
      String[] attrSAFAgent = new String[] {"Name", "ServiceType", "Store", "Targets"};
      // Maps each table column to its SAFAgent attribute, so the attributes of hidden columns can
      // be dropped from the prefetch. Name and ServiceType have no entry here.
      Map<String, String> colAttrMap = new HashMap<String, String>();
      colAttrMap.put("StoreName", "Store");
      colAttrMap.put("TargetList", "Targets");
      attrSAFAgent = getVisibleAttributesArray(attrSAFAgent, colAttrMap);
      bulkConn.prefetch(new ObjectName("com.bea:Type=SAFAgent,*"), attrSAFAgent);
    }
  }
  
  /**
   * This method is invoked from the View layer to return the link text for the
   * Hopping link to the WLS Console equivalent page.
   * @return
   * @throws Exception
   */
  public String getWLSCHoppingLinkText() throws Exception {
    // The link text combines the localized entity label with the console anchor for the SAF agent
    // table page.
    String entity =
      MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.globalMsg", "home.link.jmssafagents");
    String anchor =
      ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), 
                                       "JmsSAFAgentSAFAgentTablePage");
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                                            "link.to.wls.console", 
                                            entity, 
                                            anchor);
  }
  
  /**
   * Returns the text for the "intro" above the server basicTable. The text varied 
   * depending up the scope the table is in.
   * @return
   */
  public String getTableIntroText() {
    return _tableIntroText;
  }
  
  @Override
  protected String getDeleteOperationName() {
    // Name of the delete operation on DomainMBean
    return  "destroySAFAgent";
  }

}
