/*
 * Backs a configuration page whose active view, "bc4jConfig" or "adfConnections", is held in
 * configPage and decides which MBean each check consults. Target name and type come from the
 * current EMContext page context, and target properties come through TargetUtil. MBeans are
 * reached over the per-request connection from getMasConn and scoped by a partition name, which is
 * taken from the parent class or derived from composite targets. Edit rights combine a role check
 * with what the MBean itself reports; on the connections view the role check uses the roles
 * declared on the createConnection operation when there are any. initializeData resolves the
 * associated farm target and refreshes the change-center message and the permission.
 */
package oracle.sysman.emai.model.adf;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emai.rsc.adf.AdfMsg;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

import org.apache.log4j.Logger;

/**
 * ADF Configuration Page Model class
 */
public class AdfConfigModel extends EMASObject {

  public static final String BEAN_NAME = "viewScope.emai_adf_config_model";

  /**
   * Keys of target instance properties read by getCellName, getNode, getProcess and getLocation;
   * ServerNames serves both the process value and the location.
   */
  private static String TARGET_PROPERTY_CELL_NAME = "cellName";
  private static String TARGET_PROPERTY_NODE_NAME = "nodeName";
  private static String TARGET_PROPERTY_SERVER_NAMES = "ServerNames";

  /** Logger for this model instance */
  private static final Logger _adfLog = Logger.getLogger(AdfConfigModel.class);

  // 2 config pages kept under Admin configuration tab.
  private String configPage = "adfConnections";
  /**
   * Inverted by reset on each call while the connections view is active, so anything bound to it
   * sees a change; only another toggle or setRefreshRegion changes it back.
   */
  private boolean refreshRegion = false;

  /**
   * Cached lazily by getServerType; while the target has no serverType property it stays null and
   * the property is read again on every call.
   */
  private String serverType = null;

  /**
   * Filled by initializeData from the first associated farm target; both stay null if none is
   * associated or the lookup throws.
   */
  private String domainTargetName = null;
  private String domainTargetType = null;

  /**
   * Logical button keys mapped to component ids, filled in the constructor and handed out as this
   * same live map by getBtnIds.
   */
  private Map<String, String> btnIds = new HashMap<String, String>();

  // message and string constants
  private String resc = AdfMsg.class.getName();
  /**
   * getString on this bundle throws MissingResourceException for an absent key, so
   * setChangeCenterMessage relies on CHANGE_CENTER_MESSAGE being defined in AdfMsg.
   */
  private ResourceBundle res = ResourceBundle.getBundle(resc);
  /**
   * Computed in the constructor and again in initializeData; getEditable returns false at once
   * while it is false.
   */
  private boolean editPermission = false;

  /**
   * Create a new ADF Configuration Page Model instance
   */
  public AdfConfigModel() {
    btnIds.put("CommandButtonToExecute", "emT:buttonForWSNavigation");
    btnIds.put("helpButtonId", "emT:buttonForHelpNavigation");
    btnIds.put("wcConfPgId", "emT:btnwcpg");
    btnIds.put("credPgId", "emT:credpg");
    btnIds.put("domainPgId", "emT:domain");
    // Field initializers run before this body, so configPage is already "adfConnections" here and
    // the check may use the connections MBean's createConnection roles.
    editPermission = getEditPermission();
  }
  
  /**
   * Initialization call to the model
   */
  @Override
  public void initializeData() {

    try {
      TargetManager tgtMgr = TargetManager.getInstance();
      // Only the first target in the associated "farm" collection is used, so its iteration order
      // decides which one is picked when several exist.
      Collection<TargetInstance> assocTargets =
          tgtMgr.getAssociatedTargets(getTargetName(), getTargetType(), "farm");

      TargetInstance domainInstance = null;
      if (assocTargets != null && !assocTargets.isEmpty()) {
        domainInstance = assocTargets.iterator().next();
        domainTargetName = domainInstance.getName();
        domainTargetType = domainInstance.getType();        
      }
    } catch (Exception e) {
      _adfLog.warn("ADFconfigModel getApplicationId():" + e.getMessage());
    }
    // Permission is recomputed because configPage may have changed since construction, which
    // changes the role list that is checked.
    setChangeCenterMessage();
	editPermission = getEditPermission();
  }
  
  /**
   * Each call while the connections view is active inverts refreshRegion: false becomes true, and
   * the next call makes it false again.
   */
  public void reset() {
    //Toggle the refresh flag only when the ADF connections page is shown.
    if("adfConnections".equals(configPage)){
      refreshPage();
    }
  }

  /**
   * Return the name of the ADF J2EE Application (not context root)
   * 
   * @return target name
   */
  public String getTargetName() {
    return EMContext.getCurrentEMContext().getPageContext().getName();
  }

  /**
   * Return the target type
   * 
   * @return target type
   */
  public String getTargetType() {
    return EMContext.getCurrentEMContext().getPageContext().getType();
  }

  /**
   * Returns the config page id, which is determined by the currently selected tab on the ADF
   * Configuration Page
   * 
   * @return configuration page id
   */
  public String getConfigPage() {
    return configPage;
  }

  /**
   * Sets the page id on the model
   * 
   * @param pageid
   */
  public void setConfigPage(String pageid) {
    configPage = pageid;
  }

  /**
   * Returns the version of the ADF Application
   */
  public String getAppVersion() {
    return TargetUtil.currentTargetInstance().getProperty("appVersion");
  }

  /**
   * Returns the name of the AS Application (not context root)
   * 
   * @return application id
   */
  public String getApplicationId() {

    try{
      return TargetInfoViewUtil.getSimpleAppName(getTargetName(), getTargetType());
    }
    catch(Exception e){
      _adfLog.warn("ADFconfigModel getApplicationId():" + e.getMessage());
      return "";
    }
  }

  /**
   * Returns the location for where the MBean queries should run
   * 
   * @return location string
   */
  public String getLocation() {
    String strServerType = getServerType();
    String locID = null;
    String serverNames = null;

    // A missing serverType is treated like the literal tested here; any other server type yields a
    // null location.
    if (null == strServerType || "weblogic".equals(strServerType)) {
      serverNames = TargetUtil.currentTargetInstance().getProperty(TARGET_PROPERTY_SERVER_NAMES);
      locID = AdfMBeanUtils.getFirstServerName(serverNames);
    }

    return locID;
  }

  public void setChangeCenterMessage() {
    ChangeCenterManager ccm = getChangeCenterManager();
    ccm.setChangeCenterTypeOfCurrentPage(1);
    ccm.setChangeCenterMessage(res.getString("CHANGE_CENTER_MESSAGE"));        
  }

  /**
   * Returns the name of the WebSphere cell.
   * 
   * @return cell name
   */
  public String getCellName() {
    String cellName = null;
    String strServerType = getServerType();

    // Cell, node and process values are read only for this server type; the three getters return
    // null otherwise, including when serverType is missing.
    if ("websphere".equals(strServerType)) {
      cellName = TargetUtil.currentTargetInstance().getProperty(TARGET_PROPERTY_CELL_NAME);
    }

    return cellName;
  }

  /**
   * Returns the name of the WebSphere node.
   * 
   * @return node name
   */
  public String getNode() {
    String node = null;
    String strServerType = getServerType();

    if ("websphere".equals(strServerType)) {
      node = TargetUtil.currentTargetInstance().getProperty(TARGET_PROPERTY_NODE_NAME);
    }

    return node;
  }

  /**
   * Returns the name of the WebSphere server.
   * 
   * @return server name
   */
  public String getProcess() {
    String server = null;
    String strServerType = getServerType();

    if ("websphere".equals(strServerType)) {
      // The whole ServerNames property is returned here, whereas getLocation passes the same
      // property through AdfMBeanUtils.getFirstServerName.
      server = TargetUtil.currentTargetInstance().getProperty(TARGET_PROPERTY_SERVER_NAMES);
    }

    return server;
  }

  /**
   * Returns the target app's server type.
   * 
   * @return server type
   */
  private String getServerType() {
    if (serverType == null){
      serverType = TargetUtil.currentTargetInstance().getProperty("serverType");
    }
    return serverType;
  }

  public boolean getEditable() {
    // The role check runs first, so a user without permission never triggers MBean queries.
    if(!editPermission){
        return false;
    }
    boolean edit = true;
    Collection<ObjectName> onames = null;
    // On either view only the first matching object name is consulted; with no match, edit stays
    // true, and any configPage value other than the two tested also returns true.
    if ("bc4jConfig".equals(configPage)) {
      onames = queryObjNames(null, "oracle.bc4j.mbean.config");
      // Editable is the negation of the MBean's ReadOnly attribute: ReadOnly true gives false.
      if (onames != null && onames.size() > 0)
        edit = !(Boolean) JMXUtil.getAttributeValue(getMasConn(), onames.iterator().next(), "ReadOnly");
    } else if ("adfConnections".equals(configPage)) {
      onames = queryObjNames("ADFConnections", "ADFConnections");
      if (onames != null && onames.size() > 0) {
        ObjectName connobj = onames.iterator().next();
        try {
          // The connections MBean reports editability through an isEditable operation with no
          // arguments, invoked over JMX.
          edit = (Boolean) getMasConn().invoke(connobj, "isEditable", new Object[0], new String[0]);
        } catch (Exception e) {
          _adfLog.warn("Error calling Connection mbean operation 'isEditable'", e);
          return true;
        }
      }
    }

    return edit;
  }

  private Collection<ObjectName> queryObjNames(String mbeanName, String mbeanType) {
    ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
    String targetname = pageContext.getName();
    String targettype = pageContext.getType();

    // The pattern combines the given name and type with the current target and the derived
    // partition and is run as a query, so several names can come back.
    return JMXUtil.queryObjectNames(getMasConn(),
                                    AdfMBeanUtils.getObjectName(mbeanName, mbeanType, targetname, targettype,
                                                                getDerivedPartitionName()));
  }
  
  /**
   * Returns the user's Permission based on their role.
   * @return user permission.
   */
  private boolean getEditPermission() {
     
    ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
    
    if( pageContext == null ) {
       return false;
    }
    String name = pageContext.getName();
    String type = pageContext.getType(); 
    
    try {  
      // Default roles, any one of which grants edit rights; on the connections view they are
      // replaced by the createConnection roles when that list is non-empty.
      String[] roles = new String[] {"Admin", "ApplicationAdmin", "Configurator", "ApplicationConfigurator"};     
      if ("adfConnections".equals(configPage)) {
          String[] croles = getCreateConnectionRoleInfo();
          if( croles != null && croles.length > 0 ) {
              roles = croles;
          }
      }      
      // Any exception from the MBean lookup or the role check is logged and yields false.
      return WLSCheckRoleUtil.checkTargetRole(name, type, roles);
    } catch (Exception e) {
      _adfLog.error("Exception in getting changeConfigs permission information", e);
    }
    return false;
  }
  
  private String[] getCreateConnectionRoleInfo() throws Exception {
      
      // Returns an empty array when no connections MBean is found or it has no createConnection
      // operation; otherwise it returns the OperationRequiredGlobalSecurityRole descriptor field
      // of the first such operation, cast to String[].
      Collection<ObjectName> onames = queryObjNames("ADFConnections", "ADFConnections");
      String[] roles = new String[] {};
      if (onames != null && onames.size() > 0) {
        ObjectName connobj = onames.iterator().next();    
        
        MBeanInfo info = getMasConn().getMBeanInfo(connobj);
        MBeanOperationInfo[] opInfo = info.getOperations();
        for( int i = 0; i < opInfo.length; i++) {
            String name = opInfo[i].getName();
            if( name.equals("createConnection") ) {
                roles = (String[])opInfo[i].getDescriptor().getFieldValue("OperationRequiredGlobalSecurityRole");
                return  roles;
            }
        }
        return roles;        
      }
      return roles;
  }  
  
  
  @Override
  public MBeanServerConnection getMasConn() {
    // Each call asks the per-request holder for the connection; the model keeps no connection of
    // its own.
    return PerRequestMASConnection.getInstance().getMasConn();
  }

  public boolean isAppDown() {

    // The application counts as down only when neither configuration MBean is found for the
    // current target and derived partition.
    ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
    String name = pageContext.getName();
    String type = pageContext.getType();

    //Both the configuration mbeans are not found.
    return !(AdfMBeanUtils.isBCConfigMBeanFound(name, type, getDerivedPartitionName()) || AdfMBeanUtils.isAdfConnectionMBeanFound(name,
                                                                                                                type, getDerivedPartitionName()));
  }

  public boolean getShowConfigPage() {

    ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
    String name = pageContext.getName();
    String type = pageContext.getType();

    // Each view is shown only if its own MBean exists; unrecognized page ids are always shown.
    if ("bc4jConfig".equals(configPage)) {
      return AdfMBeanUtils.isBCConfigMBeanFound(name, type, getDerivedPartitionName());
    } else if ("adfConnections".equals(configPage)) {
      return AdfMBeanUtils.isAdfConnectionMBeanFound(name, type, getDerivedPartitionName());
    }
    return true;
  }

  public void setRefreshRegion(boolean refreshRegion) {
    this.refreshRegion = refreshRegion;
  }

  public boolean isRefreshRegion() {
    return refreshRegion;
  }

  private void refreshPage() {
    updateRefreshParam();
  }

  private void updateRefreshParam() {
    if (isRefreshRegion()) {
      setRefreshRegion(false);
    } else {
      setRefreshRegion(true);
    }
  }

  public String getDomainTargetName() {
    return domainTargetName;
  }

  public String getDomainTargetType() {
    return domainTargetType;
  }

  /**
   * Raw Map type; callers receive the internal map, so any changes they make are visible to the
   * model.
   */
  public Map getBtnIds() {
    return btnIds;
  }
  
  /*
   * Gets the partition name from the model.
   * If it is not set, the partition name is derived from the EM context by looking for a composite
   * target which is a weblogic_domain_partition or j2ee_application_partition.  
  */
  public String getDerivedPartitionName() {
    // A null or empty partition from the parent class falls back to derivation from composite
    // targets.
    String name= super.getPartitionName();
    if( name == null || name.equals("") ) {
      return derivedPartitionName();
    }
    return name;
  }
  
  private String derivedPartitionName() {
    String partition = "";
    try {
      TargetManager targetManager = TargetManager.getInstance();
      // A null composites collection makes the loop throw; the catch logs it and the method
      // returns the empty default.
      Collection<TargetInstance> c = targetManager.getComposites(EMContext.getCurrentEMContext().getPageContext().getName(), EMContext.getCurrentEMContext().getPageContext().getType());
      for (TargetInstance ti : c) {
        // The first composite of either partition type wins, and its partitionName property, which
        // may be null, is returned.
        if( ti.getType().equals("j2ee_application_partition") || 
            ti.getType().equals("weblogic_domain_partition") ) {
          partition = ti.getProperty("partitionName");
          break;
        }
      }
    } catch (Exception e) {
      _adfLog.warn("Exception when deriving partition name" + e.getMessage() );        
    }
    return partition;
  } 
}
