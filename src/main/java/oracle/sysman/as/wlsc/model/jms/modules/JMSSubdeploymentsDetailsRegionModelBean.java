/*
 * Backs a page region that creates or edits a JMS subdeployment and chooses its targets.
 * initializeData resolves the module, its JMS system resource and the subdeployment, then fills
 * two checkbox lists of candidate SAF agents and JMS servers, marking those already targeted.
 * getTargetSelects lazily builds a sorted server/cluster tree from the target manager with current
 * targets preselected. setSelectedTargets merges the tree choice with the checked list entries
 * into one ObjectName array. update then writes that array to the Targets attribute over the edit
 * connection, creating the subdeployment first when on the create page.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSSubdeploymentTargetBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

public class JMSSubdeploymentsDetailsRegionModelBean extends BaseRegionTxModelBean {
  private static final Logger s_log = Logger.getLogger(JMSSubdeploymentsDetailsRegionModelBean.class);
  /**
   * Scope-qualified key under which this bean is published; the prefix places it in page flow
   * scope.
   */
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSubdeploymentsDetailsRegionModelBean";

  /**
   * Resource keys, not display text; _getLocalizedMessage resolves them against the WLSCommon
   * bundle and shows the key itself when no message is found.
   */
  private static String LABEL_ALL_STATIC_SERVER_IN_CLUSTER = "targets.label.cluster.allstaticservers";
  private static String LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER = "targets.label.cluster.alldynamicservers";
  private static String LABEL_ALL_SERVER_IN_CLUSTER = "targets.label.cluster.allservers";
  private static String LABEL_PARTIAL_SERVER_IN_CLUSTER = "targets.label.cluster.partialstaticservers";
  
  /**
   * JMX attribute read in _initTargetSelects and written in update; both sides treat its value as
   * an ObjectName array.
   */
  private static String MBEAN_ATTR_NAME_TARGETS = "Targets";
  /**
   * Scope parameter removed on every initializeData so a tree cached by the page from an earlier
   * visit is not reused.
   */
  public static final String KEY_TARGET_TREE_MODEL = "KEY_TARGET_TREE_MODEL";
      
  protected MBeanServerConnection _domainRuneTimeConn;
  protected MBeanServerConnection _editConn;
  private ObjectName _entityMBeanName;
  
  /**
   * Cached result of _findDeploymentTarget; null means not built yet, and initializeData resets it
   * so the next getTargetSelects rebuilds it.
   */
  private List<AbstractTreeNode> _targetsTree = null;
  /**
   * Pending target set built by setSelectedTargets and written by update; null means no selection
   * was submitted.
   */
  private ObjectName[] _selectedTargets = null;
  /**
   * Targets read from the subdeployment on the edit page, used both to preselect tree nodes and as
   * the baseline update compares against; stays null on the create page.
   */
  private ObjectName[] _currentTargets = null;
  
  protected String _pageMessage = null;
  protected String _pageHeader = null;
  protected String _helpId = null;
  
  private String _name;
  
  private boolean _createPage;
  
  /**
   * Candidate SAF agents and JMS servers rebuilt by each initializeData; their selected flags feed
   * setSelectedTargets, so the lists must exist before a selection is submitted.
   */
  private List<JMSSubdeploymentTargetBean> _safAgegntList = null;
  private List<JMSSubdeploymentTargetBean> _jmsServerList = null;
  
  public static final String SAFAGENT_TYPE = "SAFAgent";
  public static final String JMSSERVER_TYPE = "JMSServer";
  
  private String _moduleMBeanName;
  private WLSMBeanWrapper _moduleMBean;
  
  public void setModuleMBeanName(String moduleMBeanName) {
    this._moduleMBeanName = moduleMBeanName;
  }

  public String getModuleMBeanName() {
    return _moduleMBeanName;
  }
  
  /**
   * Returns a new empty list on each call; this region shows no row collection.
   */
  public List<ConsoleValueObject> getCollection() throws Exception {
    return new ArrayList<ConsoleValueObject>();
  }
  
  public String getPageMessage() {
    return _pageMessage;
  }
  
  public void setPageMessage(String data) {
    _pageMessage = data;
  }

  public String getPageHeader() {
    return _pageHeader;
  }

  public void setPageHeader(String data) {
    // Blank or whitespace-only headers are stored as null, so callers see a single "no header"
    // value.
    _pageHeader = (data!= null && data.trim().length() != 0 ? data : null);
  }

  public void setHelpId(String helpId) {
    _helpId = helpId;
  }
  
  public String getHelpId() {
    return _helpId;
  }
  
  private String _getDefaultHelpId() {
    return "";
  }
  
  protected void registerChangeCenterRefreshListener() {}
  
  /**
   * Reads the module and JMS system resource over the edit connection and fills the SAF agent and
   * JMS server lists. _moduleMBeanName must be set beforehand, since the module wrapper is built
   * from it. A missing connection only logs a warning, a null handle throws, EMSystemException is
   * logged and rethrown, and any other exception is logged and swallowed, which can leave later
   * fields unset.
   */
  @Override
  public void initializeData() {
    try {
      super.initializeData();
      MBeanServerConnection editConn = getEditMBeanConnection();
      if (editConn == null) {
        s_log.warning("Not able to get application deployment information. MBeanServerConnection is null.");
      }
      
      MBeanServerConnection domainRuntimeConn = getMasConn();
      if (domainRuntimeConn == null) {
        s_log.warning("Not able to get application deployment information. MBeanServerConnection is null.");
      }
            
      JMXHandle handle = (JMXHandle) getJMXHandle();
      if (handle == null) {
        throw new IllegalArgumentException("Handle is null");
      }
      
      // Clears both the scoped tree and the cached field so targets are recomputed against the
      // current handle.
      removeScopeParameter(KEY_TARGET_TREE_MODEL);
      _targetsTree = null;
      // An entity name already set through setEntityMBeanName wins over the handle's object name.
      if (_entityMBeanName == null) {
        _entityMBeanName = ((JMXHandle) getJMXHandle()).getObjectName();
      }      
            
      if (_pageMessage != null && _pageMessage.trim().length() == 0) {
      }

      if (_helpId == null || _helpId.trim().length() == 0) {
        _helpId = _getDefaultHelpId();
      }

      WLSModelContext context = this.getWLSModelContext();
      
      _moduleMBean = new WLSMBeanWrapper(editConn, new ObjectName(_moduleMBeanName));
      // The module's parent is the scope used for every following lookup of the resource and the
      // candidate agents and servers.
      WLSMBeanWrapper scopeMBean = _moduleMBean.getAttributeMBean("parent");
      
      WLSMBeanWrapper targetableBean = JMXJMSUtils.getJMSResource(context, handle, scopeMBean);
      String jmsSystemResourceName = "";
      
      // Edit page: the subdeployment name comes from the existing bean and the resource name from
      // the handle's JMSSystemResource value; create page: the name stays whatever setName
      // supplied and the resource name comes from the handle's descriptor bean.
      if (!_createPage) {
        _name = targetableBean.getName();
        String mbeanName = JMXMBeanUtils.getHandleValue(handle,"JMSSystemResource");
        jmsSystemResourceName = mbeanName;
      } else {
        jmsSystemResourceName = JMXMBeanUtils.getDescriptorBeanName(handle);
      }
      
      WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.lookupJMSSystemResource(context,jmsSystemResourceName, scopeMBean);
      // The module's targets are passed to the two availability lookups below, which return the
      // candidate SAF agents and JMS servers for them.
      WLSMBeanWrapper[] moduleTargets = jmsSystemResource.getTargets();    
      // The subdeployment's current targets, used only to pre-check matching candidates.
      List subdeploymentTargets = (ArrayList) JMXDeploymentUtils.getTargets(targetableBean.getTargets());
      
      ArrayList<TargetedBean> safAgentMBeanList = (ArrayList) JMXJMSUtils.getAvailableSAFAgents(context,
                                                            moduleTargets, scopeMBean);
      _safAgegntList = new ArrayList<JMSSubdeploymentTargetBean>();
      _jmsServerList = new ArrayList<JMSSubdeploymentTargetBean>();
      
      // Each candidate becomes a checkbox row typed SAFAGENT_TYPE with a localized type label; the
      // loop for JMS servers below mirrors it with JMSSERVER_TYPE.
      for (int i=0;i<safAgentMBeanList.size();i++) {
        TargetedBean safMbean =  safAgentMBeanList.get(i);
        JMSSubdeploymentTargetBean sdTargetBean = new JMSSubdeploymentTargetBean();
        sdTargetBean.setName(safMbean.getName());
        sdTargetBean.setHandle(safMbean.getHandle());
        sdTargetBean.setType(SAFAGENT_TYPE);
        sdTargetBean.setTargetTypeDisplayName(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "target.type.safagent"));
        setSelectedTargets(sdTargetBean, subdeploymentTargets);
        _safAgegntList.add(sdTargetBean);
      }
      
      
      ArrayList<TargetedBean> jmsServerTargetedBeanList = (ArrayList) JMXJMSUtils.getAvailableJMSServers(context,
                                                            moduleTargets, scopeMBean);
      
      for (int i=0;i<jmsServerTargetedBeanList.size();i++) {
        TargetedBean jmsServerBean =  jmsServerTargetedBeanList.get(i);
        JMSSubdeploymentTargetBean jsTargetBean = new JMSSubdeploymentTargetBean();
        jsTargetBean.setName(jmsServerBean.getName());
        jsTargetBean.setHandle(jmsServerBean.getHandle());
        jsTargetBean.setType(JMSSERVER_TYPE);
        jsTargetBean.setTargetTypeDisplayName(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "target.type.jmsserver"));
        setSelectedTargets(jsTargetBean, subdeploymentTargets);
        _jmsServerList.add(jsTargetBean);
      }
    } catch (EMSystemException e) {
      s_log.warning("Exception received in initializing application deployment model", e);
      throw e;
    } catch (Exception e) {
      s_log.warning("Exception received in initializing application deployment model", e);
    }
  }
  
  /**
   * Marks sourceBean selected when some current target has the same type and the same name; both
   * must match, and the scan stops at the first hit. On no match the flag is left as the new
   * bean's default.
   */
  private void setSelectedTargets(JMSSubdeploymentTargetBean sourceBean,
                                  List subdeploymentTargets) {
    for (int i=0;i<subdeploymentTargets.size();i++) {
      TargetedBean targetedBean = (TargetedBean) subdeploymentTargets.get(i);
      if (sourceBean.getType().equals(targetedBean.getType()) && 
          sourceBean.getName().equals(targetedBean.getName())) {
        sourceBean.setSelected(true);
        break;
      }
    }
  }

  /**
   * Loads current targets (edit page only) and builds the tree. Each failure path logs and
   * returns, leaving _targetsTree null, so a later getTargetSelects call tries again.
   */
  protected void _initTargetSelects() {
    MBeanServerConnection conn = getEditMBeanConnection();
    if (conn == null) {
      s_log.warning("Not able to get targets information. Edit MBeanServerConnection is null.");
      return;
    }   
    
    try {
      if (_entityMBeanName == null) {
        s_log.warning("Entity mbean name is null.");
        return;
      }
 
      _currentTargets = null;
      
      if (!_createPage) {
         _currentTargets = (ObjectName[]) conn.getAttribute(_entityMBeanName,MBEAN_ATTR_NAME_TARGETS);
      }
      
      _targetsTree = _findDeploymentTarget(_currentTargets);
    } catch (Exception e) { 
      s_log.warning("Not able to get targets information. Exception occured.", e);
    }
  }
  
  /**
   * Builds one tree node for a target instance and returns null when its ObjectName property
   * cannot be turned into a config MBean name; callers skip such targets. The node is selected
   * when any preselected name equals that config name, so a runtime name from the target manager
   * matches the config names stored in Targets.
   */
  private AbstractTreeNode _newTargetNode(TargetInstance inst, ObjectName[] preselected) {
    String type  = inst.getType();
    String name  = inst.getName();
    String oNameStr = inst.getProperty("ObjectName");
    ObjectName oName = null;
    try {
      oName = WLSUtils.getConfigMBeanName(new ObjectName(oNameStr));
    } catch (Exception e) {
      s_log.warning("Not able to get ObjectName. Target ignored (" + inst.getName() + "," + inst.getType() + ")");
      return null;
    }
    
    if (oNameStr == null) return null;

    // Falls back to the raw type string when no localized label exists.
    String dispType = TargetMetricUtil.getLocalizedTargetTypeLabel(type);
    if (dispType == null) dispType = type;

    AbstractTreeNode node = new AbstractTreeNode(inst.getDisplayName());
    node.setProperty("ObjectName", oName);
    node.setProperty("Type", type);
    node.setProperty("Name", name);
    node.setProperty("displayType", dispType);

    boolean selected = false;

    if (preselected != null) {
      for (int i = 0; i < preselected.length; i++ ) {
        if (preselected[i] != null && preselected[i].equals(oName)) {
          selected = true;
        }
      }
    }
    node.setSelected(selected);
    return node;
  }

  /**
   * Builds the target tree in two passes. First, each server is placed at top level when it has no
   * composite parent or no cluster parent; a static server goes under its first cluster only,
   * while a dynamic server adds no node and just flags every cluster it belongs to with
   * hasDynamicServer. Top-level nodes live in a TreeMap keyed by display text, so roots come out
   * sorted and a later node with the same text replaces an earlier one. Any exception is logged
   * and the roots collected so far, usually none, are returned.
   */
  private List<AbstractTreeNode> _findDeploymentTarget(ObjectName[] preselected) {
    List<AbstractTreeNode> roots = new ArrayList<AbstractTreeNode>();
    try {
      TargetManager mgr = TargetManager.getInstance();
      
      Collection<TargetInstance> serverTargets = mgr.getTargetsByType("weblogic_j2eeserver");
      // No servers known to the target manager gives an empty tree, not null.
      if (serverTargets == null) return roots; // return empty set   
      
      Map<String, AbstractTreeNode> topLevelTargets = new TreeMap<String, AbstractTreeNode>();
          
      for (TargetInstance serverTarget: serverTargets) {
        AbstractTreeNode serverNode = _newTargetNode(serverTarget, preselected);
        if (serverNode == null) continue;
        
        Collection<TargetInstance> parent = mgr.getComposites(serverTarget.getName(), "weblogic_j2eeserver");
        if (parent == null || parent.size() == 0) {
          topLevelTargets.put(serverNode.getText(), serverNode);
          continue;
        }
        
        String serverType = serverTarget.getProperty("Type");
        boolean isDynamicServer = "Dynamic".equals(serverType);
        
        boolean isClusterMember = false;
        
        for (TargetInstance parentTarget: parent) { 
          String parentType = parentTarget.getType();
          if(!"weblogic_cluster".equals(parentType)) continue;            
          isClusterMember = true;
          
          // Clusters are looked up by display name, which is also the node text used as the map
          // key, so each cluster node is created once and reused for its other members.
          AbstractTreeNode parentCluster = topLevelTargets.get(parentTarget.getDisplayName());
          if (parentCluster == null) {
            parentCluster = _newTargetNode(parentTarget, preselected);
            if (parentCluster == null) continue;
            topLevelTargets.put(parentCluster.getText(), parentCluster);
          }
          
          if (!isDynamicServer) {
            // static servers are listed under their first cluster only
            parentCluster.addChild(serverNode);
            break;
          } else {
            parentCluster.setProperty("hasDynamicServer", Boolean.TRUE);
          }
        }
        
        if (!isClusterMember) {
          topLevelTargets.put(serverNode.getText(), serverNode);
        }
      }
      
      // Second pass, clusters only: each gets an "all servers" style group node and, when it has
      // static members, a "partial" group holding those members.
      String partialServerInClusterLabel = _getLocalizedMessage(LABEL_PARTIAL_SERVER_IN_CLUSTER);  
      for (AbstractTreeNode topLevelNode : topLevelTargets.values()) {
        String type = (String) topLevelNode.getProperty("Type");
        if (!"weblogic_cluster".equals(type)) continue;
        // A cluster with no static children, such as one whose members are all dynamic, gets only
        // the "all dynamic servers" group node.
        if (topLevelNode.isLeafNode()) {
          AbstractTreeNode allInClusterNode = new AbstractTreeNode(_getLocalizedMessage(LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER));
          allInClusterNode.setGroupNode(true);
          topLevelNode.addChild(allInClusterNode);
          
          if (topLevelNode.isSelected()) {
            allInClusterNode.setSelected(true);
            topLevelNode.setExpanded(true);
          }
        } else {
          // Children are copied before removeChildren so they can be re-parented under the partial
          // group; the "all" group is added first, so it sits above the partial group.
          List<AbstractTreeNode> serverNodes = new ArrayList<AbstractTreeNode>();
          
          List children = topLevelNode.getChildren();
          serverNodes.addAll(children);
                      
          topLevelNode.removeChildren();                    
          Boolean hasDynamicServer = (Boolean) topLevelNode.getProperty("hasDynamicServer");
          AbstractTreeNode allInClusterNode = null;
          // The "all servers" label is used when the cluster has any dynamic member, otherwise
          // "all static servers".
          if (hasDynamicServer != null && hasDynamicServer.booleanValue()) {
            allInClusterNode = new AbstractTreeNode(_getLocalizedMessage(LABEL_ALL_SERVER_IN_CLUSTER));
            allInClusterNode.setGroupNode(true);
            topLevelNode.addChild(allInClusterNode);            
          } else {
            allInClusterNode = new AbstractTreeNode(_getLocalizedMessage(LABEL_ALL_STATIC_SERVER_IN_CLUSTER));
            allInClusterNode.setGroupNode(true);
            topLevelNode.addChild(allInClusterNode);            
          }
          
          AbstractTreeNode partialInClusterNode = new AbstractTreeNode(partialServerInClusterLabel);
          partialInClusterNode.setGroupNode(true);
          partialInClusterNode.addChildren(serverNodes);          
          topLevelNode.addChild(partialInClusterNode);
                      
          // Selection is mirrored onto the group nodes. Example: preselected holds only server1, a
          // static member of cluster C; C is not selected, server1 is, so the partial group and C
          // are marked selected and C is expanded.
          if (topLevelNode.isSelected()) {
            allInClusterNode.setSelected(true);
            topLevelNode.setExpanded(true);
          } else {
            // see if any children are currently selected.
            for (AbstractTreeNode serverNode : serverNodes) {
              if (serverNode.isSelected()) {
                partialInClusterNode.setSelected(true);
                topLevelNode.setSelected(true);
                topLevelNode.setExpanded(true);
              }
            }
          }
        }
      }
      
      roots.addAll(topLevelTargets.values());
      
    } catch (Exception e) {
      s_log.warning("Exception occured while building targe tree.", e);
    }

    return roots;
  }

  /**
   * Lazy getter: builds the tree once and then returns the cached list until initializeData clears
   * it.
   */
  public List<AbstractTreeNode> getTargetSelects() {
    if (_targetsTree == null) _initTargetSelects();
    return _targetsTree;
  }

  /**
   * Converts the submitted tree nodes to ObjectNames, skipping null nodes and nodes without one
   * (such as the group nodes), then appends the config MBean name of every checked SAF agent and
   * JMS server. A null argument clears the selection entirely, list choices included. Example:
   * cluster C chosen in the tree plus checked JMS server JS1 gives [C, JS1].
   */
  public void setSelectedTargets(List<AbstractTreeNode> targets) throws Exception {
    if (targets == null) {
      _selectedTargets = null;
      return;
    }
    List<ObjectName> selected = new ArrayList<ObjectName>();
    
    for (AbstractTreeNode targetNode : targets) {
      if (targetNode == null) continue;
      ObjectName targetOName = (ObjectName) targetNode.getProperty("ObjectName");
      if (targetOName == null) continue;
      selected.add(targetOName);
    }
    
    WLSModelContext context = getWLSModelContext();
    for (JMSSubdeploymentTargetBean bean : _safAgegntList) {
      if (bean.isSelected()) {
        WLSMBeanWrapper mbean = JMXMBeanUtils.getMBean(context, (JMXHandle)bean.getHandle());
        selected.add(mbean.getObjectName());
      }
    }
    
    for (JMSSubdeploymentTargetBean bean : _jmsServerList) {
      if (bean.isSelected()) {
        WLSMBeanWrapper mbean = JMXMBeanUtils.getMBean(context, (JMXHandle)bean.getHandle());
        selected.add(mbean.getObjectName());
      }
    }
    
    _selectedTargets = selected.toArray(new ObjectName[0]);
  }
  
  /**
   * Writes the pending targets; a missing connection or entity name throws before anything is
   * changed. When the pending set equals the current one nothing is written. On the create page
   * _currentTargets is null, so with no submitted selection both are null and the method returns
   * without creating the subdeployment.
   */
  @Override
  protected void update(Object context) throws Exception {
    MBeanServerConnection conn = getEditMBeanConnection();
    if (conn == null) {
      throw new IllegalArgumentException("Not able to update targets. Edit MBeanServerConnection is null.");
    }
    if (_entityMBeanName == null) {
      throw new IllegalArgumentException("No handle nor Entity mbean name is set.");
    }
    
    try {
      int updated = 0;
      
      if (_isSameTargetSet(_currentTargets, _selectedTargets)) {
        return;
      }
      
      // Create page: the subdeployment is created on the JMS system resource under _name, and
      // _entityMBeanName is switched to the new MBean so the Targets write and any later update
      // reach it.
      if (_createPage) {
        Handle handle = getJMXHandle();
        WLSModelContext wlsContext = this.getWLSModelContext();
        String jmsSystemResourceName = JMXMBeanUtils.getDescriptorBeanName((JMXHandle) handle);
                
        WLSMBeanWrapper jmsSystemResourceMBean = 
            JMXMBeanUtils.lookupJMSSystemResource(wlsContext,
                                                  jmsSystemResourceName,
                                                  _moduleMBean.getAttributeMBean("parent"));
        
        WLSMBeanWrapper subDeploymentMBean = jmsSystemResourceMBean.invokeOperationMBean("createSubDeployment",
                             this._name);
        _entityMBeanName = subDeploymentMBean.getObjectName();
        Attribute attr = new Attribute(MBEAN_ATTR_NAME_TARGETS, _selectedTargets);
        conn.setAttribute(_entityMBeanName, attr);
      } else {
        Attribute attr = new Attribute(MBEAN_ATTR_NAME_TARGETS, _selectedTargets);
        conn.setAttribute(_entityMBeanName, attr);
      }
             
      updated = 1;      
      if (s_log.isFineEnabled()) {
        s_log.fine("Targets is updated for mbean :" + _entityMBeanName);
      }
    } catch (Exception e) {
      throw e;
    }
  }
  
  /**
   * Looks the key up in the WLSCommon bundle and returns the key itself when no message exists, so
   * a label is never null.
   */
  private String _getLocalizedMessage(String msgID) {
    String msg = null;
    msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", msgID);
    return (msg == null) ? msgID : msg;
  }
  
  /**
   * Order-insensitive comparison: two nulls are equal, one null is not, lengths must match, and
   * then each element must occur in the other array. Duplicates are not counted, so [A,A,B] and
   * [A,B,B] compare equal, while [A,A] and [A,B] differ because B is not found in the first.
   */
  private static boolean _isSameTargetSet(ObjectName[] existingTargets,
                                          ObjectName[] newTargets) {
    if (existingTargets == null && newTargets == null) {
      return true;
    } else if (existingTargets == null && newTargets != null) {
      return false;
    }else if (existingTargets != null && newTargets == null) {
      return false;
    } else {
      if (existingTargets.length != newTargets.length) {
        return false;
      }
      for (int i=0;i<existingTargets.length;i++) {
        boolean matchfound = false;
        for (int j=0;j<newTargets.length;j++) {
          if (existingTargets[i].equals(newTargets[j])) {
              matchfound = true;
              break;
          }
        }
        if (matchfound == false) {
          return false;
        }
      }
      for (int i=0;i<newTargets.length;i++) {
        boolean matchfound = false;
        for (int j=0;j<existingTargets.length;j++) {
          if (newTargets[i].equals(existingTargets[j])) {
              matchfound = true;
              break;
          }
        }
        if (matchfound == false) {
          return false;
        }
      }
    }
   return true;
  }
  
  /**
   * Returns the Name key of the entity ObjectName, or "" when none is set; JMX yields null when
   * the name has no Name key.
   */
  public String getEntityName() {
    if (_entityMBeanName != null) {
      return _entityMBeanName.getKeyProperty("Name");
    } 
    return "";
  }
  
  /**
   * A malformed name is only logged, and the previous value is kept.
   */
  public void setEntityMBeanName(String entityMBeanName) {
    try {
      _entityMBeanName = new ObjectName(entityMBeanName);
    } catch (Exception e) {
      s_log.warning("Invalid mbean name : " + entityMBeanName);
    }
  }

  public void setName(String _name) {
    this._name = _name;
  }

  public String getName() {
    return _name;
  }

  public void setSafAgegntList(List<JMSSubdeploymentTargetBean> _safAgegntList) {
    this._safAgegntList = _safAgegntList;
  }

  public List<JMSSubdeploymentTargetBean> getSafAgegntList() {
    return _safAgegntList;
  }

  public void setJmsServerList(List<JMSSubdeploymentTargetBean> _jmsServerList) {
    this._jmsServerList = _jmsServerList;
  }

  public List<JMSSubdeploymentTargetBean> getJmsServerList() {
    return _jmsServerList;
  }
  
  /**
   * Switches initializeData and update between creating a new subdeployment and editing the
   * existing one; it must be set before initializeData runs.
   */
  public void setCreatePage(boolean _createPage) {
    this._createPage = _createPage;
  }

  public boolean isCreatePage() {
    return _createPage;
  }
}
