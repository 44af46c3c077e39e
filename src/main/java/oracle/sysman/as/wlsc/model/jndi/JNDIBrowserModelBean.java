/*
 * Builds the JNDI tree shown in a browser UI for a domain, a single server, or a partition. In
 * domain scope a root named after the domain holds one node per server runtime. Admin servers have
 * their JNDI tree loaded at once, and every other server is marked for lazy loading. Server scope
 * shows only the server whose name matches the handle. Partition scope shows one node per
 * available virtual target, labelled with its resource groups. Under each target are the servers
 * it reaches directly or through their cluster, and only the first server with entries is loaded
 * eagerly. loadLazyJNDITree later fills a deferred server node on demand. Errors are logged, so a
 * partially built tree can remain.
 */
package oracle.sysman.as.wlsc.model.jndi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.AbstractTreeNode;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class JNDIBrowserModelBean extends BaseModelBean {

  private static final Logger LOG = Logger.getLogger(JNDIBrowserModelBean.class);
  
  public static final String BEAN_NAME = "viewScope.as_wlsc_model_jndi_JNDIBrowserModelBean";

  public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL"; 
  
  /**
   * Top-level nodes handed to the UI; rebuilt as a fresh list on each initializeData.
   */
  private List<JNDITreeNode> _jndiTreeRoot = null;
  
  /**
   * Initially the first JNDI node of the most recent tree loaded eagerly; stays null when nothing
   * was loaded.
   */
  private JNDITreeNode _selectedNode;

  static final String logPrefix = "JNDIBrowserModelBean ##";

  @Override
  @PostConstruct
  public void initializeData() {
    // Start time for the duration logged at fine level in the finally block, whether or not
    // building succeeded.
    long start = System.currentTimeMillis();    
    try {
      super.initializeData();
      _jndiTreeRoot = new ArrayList<JNDITreeNode>();
      
      if (isDomainScope()) {
        JNDITreeNode root = new JNDITreeNode(getDomainName());
        _jndiTreeRoot.add(root);
        root.setGroupNode(true);
        
        WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils.getServerRuntimeMBeans(this.getWLSModelContext());
  
        for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
          JNDITreeNode node = new JNDITreeNode(serverRuntime.getName());
          node.setJndiRootMBean(serverRuntime.getObjectName());
          node.setJndiRootNode(true);
          node.setGroupNode(true);

          root.addChild(node);
          
          // Each server reporting AdminServer true is loaded now and its first node selected; the
          // rest wait for loadLazyJNDITree.
          boolean adminServer = serverRuntime.getAttributeBoolean("AdminServer");
          if (adminServer) {
            List<JNDITreeNode> nodes = JNDIUtils.buildJNDITree(getMasConn(), serverRuntime.getObjectName());
            if (nodes != null && nodes.size() > 0) {
              node.addChildren(nodes);
              node.setExpanded(true);
              node.setLoadedRecusive(true);
              setSelectedNode(nodes.get(0));
            }
          } else {
            node.setLazyLoading(true);
          }
        }
      } else if (isServerScope()) {
        ObjectName targetMBean = getObjectNameFromHandle();
        if (targetMBean != null) {
          WLSMBeanWrapper[] serverRuntimes = 
            JMXMBeanUtils.getServerRuntimeMBeans(this.getWLSModelContext());
          for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
            // Matches the runtime name against the Name key of the handle's ObjectName, and the
            // loop stops at the first match.
            if (serverRuntime.getName().equals(targetMBean.getKeyProperty("Name"))) {
              JNDITreeNode node = new JNDITreeNode(serverRuntime.getName());
              node.setJndiRootMBean(serverRuntime.getObjectName());
              node.setJndiRootNode(true);
              node.setGroupNode(true);
              _jndiTreeRoot.add(node);
              
              List<JNDITreeNode> nodes = JNDIUtils.buildJNDITree(getMasConn(), serverRuntime.getObjectName());
              if (nodes != null && nodes.size() > 0) {
                node.addChildren(nodes);
                node.setExpanded(true);
                node.setLoadedRecusive(true);
                setSelectedNode(nodes.get(0));
              }
              break;
            }
          }
        }
      } else if (isPartitionScope()) {
        ObjectName targetMBean = getObjectNameFromHandle();
        if (targetMBean != null) {
          WLSMBeanWrapper partitionMBean = new WLSMBeanWrapper(getEditMBeanConnection(), targetMBean);
          String partitionName = partitionMBean.getName();
          
          JNDITreeNode root = new JNDITreeNode(partitionName);
          root.setGroupNode(true);
          _jndiTreeRoot.add(root);

          // A null AvailableTargets leaves the partition root without children.
          WLSMBeanWrapper[] vts = partitionMBean.getAttributeMBeanArray("AvailableTargets");
          if (vts != null) {
            Map<ObjectName, String> vtNodeLabels = _getRGsOnVt(getEditMBeanConnection());
            WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils.getServerRuntimeMBeans(this.getWLSModelContext());
            // Maps each physical target of every virtual target to that virtual target, for the
            // membership test below.
            Map<ObjectName, ObjectName> physicalTargetsToVtMap = _getPhysicalTargetsToVtMap(vts);

            // create all the vt nodes;
            for (WLSMBeanWrapper vt : vts) {
              String vtName = vt.getName();
              // Targets without resource groups have no entry in the label map and fall back to
              // their plain name.
              String label = vtNodeLabels.get(vt.getObjectName());
              label = (label == null)? vtName : label;
              JNDITreeNode vtNode = new JNDITreeNode(label);
              vtNode.setGroupNode(true);
              vtNode.setJndiRootMBean(vt.getObjectName());
              vtNode.setJndiRootNode(true);
              root.addChild(vtNode);
            }

            // create all the server nodes that are in the vt node;
            boolean hasServerNodeExpanded = false;
            // At this point the root's children are exactly the virtual target nodes just added.
            List<AbstractTreeNode> vtNodes = root.getChildren();
            for (AbstractTreeNode vtNode : vtNodes) {
              for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
                // A server can match several virtual targets and then appears under each one.
                if (_isPhysicalServerForVT(
                      getMasConn(), 
                      serverRuntime.getObjectName(), 
                      physicalTargetsToVtMap,
                      ((JNDITreeNode)vtNode).getJndiRootMBean()
                    )
                ) {
                  JNDITreeNode serverNode = new JNDITreeNode(serverRuntime.getName());
                  serverNode.setGroupNode(true);
                  serverNode.setJndiRootMBean(serverRuntime.getObjectName());
                  serverNode.setJndiRootNode(true);
                  serverNode.setLazyLoading(true);
                  vtNode.setExpanded(true);
                  vtNode.addChild(serverNode);
                  // Only the first server whose partition tree is non-empty is loaded and
                  // selected; if a tree comes back empty, the next matching server is tried.
                  if (!hasServerNodeExpanded) {
                    List<JNDITreeNode> nodes = JNDIUtils.buildPartitionJNDITree(getMasConn(), serverRuntime.getName(), partitionName);
                    if (nodes != null && nodes.size() > 0) {
                      serverNode.addChildren(nodes);
                      serverNode.setExpanded(true);
                      // Lazy loading is switched off because the children are already present.
                      serverNode.setLazyLoading(false);
                      serverNode.setLoadedRecusive(true);
                      hasServerNodeExpanded = true;
                      setSelectedNode(nodes.get(0));
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Removes any tree model kept under this key after the roots are rebuilt; an exception above
      // skips this step.
      removeScopeParameter(VIEW_SCOPE_MAP_KEY_TREE_MODEL);
    } catch (Exception e) {
      LOG.warning("Exception occurs during initializeData", e);
    } finally {
      if (LOG.isFineEnabled()) {
        LOG.fine(logPrefix + " intializeData took " + (System.currentTimeMillis() - start));
      }
    }
  }
  
  public List<JNDITreeNode> getJndiTreeRoots() {
    return _jndiTreeRoot;
  }
  
  /**
   * Acts only on JNDI root nodes whose MBean is a ServerRuntime; other nodes, including the domain
   * and partition roots that carry no MBean, are left unchanged.
   */
  public void loadLazyJNDITree(JNDITreeNode jndiNode) {
    ObjectName jndiRootMBeanName = jndiNode.getJndiRootMBean();
    if (jndiNode.isJndiRootNode() && jndiRootMBeanName != null) {
      try {
        WLSMBeanWrapper jndiRootMBean = new WLSMBeanWrapper(getMasConn(), jndiRootMBeanName);      
        if (jndiRootMBean.isTypeOf("ServerRuntime")) {
          // In partition scope the tree is limited to the partition, matching how initializeData
          // built the eagerly loaded server.
          if (isPartitionScope()) {
            WLSMBeanWrapper partitionMBean = new WLSMBeanWrapper(getEditMBeanConnection(), getObjectNameFromHandle());
            String partitionName = partitionMBean.getName();
            List<JNDITreeNode> nodes = 
              JNDIUtils.buildPartitionJNDITree(getMasConn(), jndiRootMBean.getName(), partitionName);
            if (nodes != null && nodes.size() > 0) {
              jndiNode.addChildren(nodes);
            }
          } else {
            List<JNDITreeNode> nodes = JNDIUtils.buildJNDITree(getMasConn(), jndiRootMBeanName);
            if (nodes != null && nodes.size() > 0) {
              jndiNode.addChildren(nodes);
            }
          }
          // A node still without children after loading is relabelled with the localized
          // unavailable message, which takes the old text as its argument.
          if (jndiNode.isLeafNode()) {
            String unavail = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg", "unavailable.label", jndiNode.getText());
            jndiNode.setText(unavail);
          } else {
            jndiNode.setLoadedRecusive(true);
          }
        }
      } catch (Exception e) {
        // The node is kept with whatever state it had when the exception occurred.
        LOG.warning("Exception occurs during loadJNDITreeOnServer : " + jndiNode, e);
      }
    }
  }

  /**
   * @param selectedNode the selectedNode to set
   */
  public void setSelectedNode(JNDITreeNode selectedNode) {
    _selectedNode = selectedNode;
  }

  /**
   * @return the selectedNode
   */
  public JNDITreeNode getSelectedNode() {
    return _selectedNode;
  }

  /*
   * Get a map of ObjectName for all the VTs and the label for the node. The node label is either the
   *  vt name or a pattern with the vt name and the resource groups targeted to it.
   */
  private Map<ObjectName, String> _getRGsOnVt(MBeanServerConnection editConn) throws Exception {
    // collect the vts that the rgs are defined on.
    Map<ObjectName, TreeSet<String>> vtRgs = new HashMap<ObjectName, TreeSet<String>>();
    // Every ResourceGroup MBean in the edit tree is queried, and each one's effective targets are
    // collected.
    Set<ObjectName> rgMBeans = 
      editConn.queryNames(new ObjectName("com.bea:Type=ResourceGroup,*"), null);
    if (rgMBeans != null) {
      for (ObjectName rgMBean : rgMBeans) {
        WLSMBeanWrapper rgMBeanWrapper = new WLSMBeanWrapper(editConn, rgMBean);
        WLSMBeanWrapper[] vtTargetMBeans = 
          rgMBeanWrapper.invokeOperationMBeanArray("findEffectiveTargets"); 
        if (vtTargetMBeans != null) {
          for (WLSMBeanWrapper vtTargetMBean : vtTargetMBeans) {
            // Groups resource group names per target in a TreeSet, so names are sorted and
            // duplicates dropped.
            TreeSet<String> rgList = vtRgs.get(vtTargetMBean.getObjectName());
            if (rgList == null) {
              rgList = new TreeSet<String>();
              vtRgs.put(vtTargetMBean.getObjectName(),rgList);
            }
            rgList.add(rgMBeanWrapper.getName());
          }
        }
      }
    }
    // populate the label 
    Map<ObjectName, String> result = new HashMap<ObjectName, String>();
    // Example: a target named VT1 with groups rgB and rgA gets the pattern filled with VT1 and the
    // concatenation of the sorted set {rgA, rgB}.
    for (ObjectName vt : vtRgs.keySet()) {
      String vtName = vt.getKeyProperty("Name");
      String label = vtName;
      TreeSet<String> rgs = vtRgs.get(vt);
      if (rgs != null && rgs.size() > 0) {
        String rgString = GeneralUtil.getConcatenateString(rgs);
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg",
            "vt.nodel.label.pattern", new Object[] {vtName,rgString});
      }
      result.put(vt, label);
    }
    
    return result;
  }
  
  /*
   * Checks whether the server of the serverRuntimeMBean, or its cluster, is a physical target of the given vt.
   */
  private boolean _isPhysicalServerForVT(
      MBeanServerConnection conn, 
      ObjectName serverRuntimeMBean, 
      Map<ObjectName, ObjectName> physicalTargetsToVtMap,
      ObjectName vt) throws Exception {
    // The Server ObjectName is built by copying the runtime's key properties and replacing Type
    // with Server; the domain part is kept.
    Hashtable<String,String> properties = serverRuntimeMBean.getKeyPropertyList();
    properties.put("Type", "Server");
    ObjectName serverMBean = new ObjectName(serverRuntimeMBean.getDomain(), properties);
    // An unregistered server MBean is only logged at fine level, and the check continues.
    if (!conn.isRegistered(serverMBean) && LOG.isFineEnabled()) {
      LOG.fine(logPrefix + " serverMBean not found " + serverMBean);
    }
    WLSMBeanWrapper server = new WLSMBeanWrapper(conn, serverMBean);
    // The map is looked up with the location-less form of the server's ObjectName; the server's
    // cluster is checked the same way if the server itself does not match.
    ObjectName vtForServer = 
      physicalTargetsToVtMap.get(JMXMBeanUtils.getLocationLessObjectName(server.getObjectName()));
    if (vtForServer != null && vtForServer.equals(vt)) {
      return true;
    }
    WLSMBeanWrapper cluster = server.getAttributeMBean("Cluster");
    if (cluster != null) {
      ObjectName vtForCluster = 
        physicalTargetsToVtMap.get(JMXMBeanUtils.getLocationLessObjectName(cluster.getObjectName()));      
      if (vtForCluster != null && vtForCluster.equals(vt)) {
        return true;
      }
    }
    return false;
  }

  /*
   * Get a map that contains all the targets of the vts as the key and the containing vt as the value.
   */
  private Map<ObjectName, ObjectName> _getPhysicalTargetsToVtMap(WLSMBeanWrapper[] vts) throws Exception {
    Map<ObjectName, ObjectName> result = new HashMap<ObjectName, ObjectName>();
    // A null array yields an empty map, so no server matches any virtual target.
    if (vts == null) {
      return result;
    }
    for (WLSMBeanWrapper vt : vts) {
      WLSMBeanWrapper[] targets = vt.getAttributeMBeanArray("Targets");
      if (targets == null || targets.length == 0) {
        continue;
      }
      for (WLSMBeanWrapper target : targets) {
        // If two virtual targets share a physical target, the later one in the array overwrites
        // the earlier.
        result.put(target.getObjectName(), vt.getObjectName());
      }
    }
    return result;
  }

}
