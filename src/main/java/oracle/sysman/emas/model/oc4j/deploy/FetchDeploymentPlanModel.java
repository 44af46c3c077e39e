/*
 * Builds the data for a page that downloads the deployment plan of a deployed application.
 * initializeData resolves the target and its parent weblogic_domain from the EM target context. It
 * then loads either the one preselected application or every application with a non-empty plan.
 * Both paths go through _getDeployedApps, which queries the edit MBean connection once and caches
 * tree nodes holding the plan bytes, external descriptor bytes, suggested file names, type, scope
 * and target text. savePlan later writes a node's plan as raw XML, or, when an external descriptor
 * exists, as a jar of the plan plus the extracted descriptor archive.
 */
package oracle.sysman.emas.model.oc4j.deploy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.common.FileUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.JarUtils;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils;

/**
 * Model bean for FetchDeploymentPlan
 * 
 */
public class FetchDeploymentPlanModel extends EMASObject
{
  // logging
  private static final Logger                s_log                            = Logger.getLogger(FetchDeploymentPlanModel.class,
                                                                                                 "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

  public static final String                 BEAN_NAME                        = "viewScope.emas_model_oc4j_deploy_FetchDeploymentPlanModel";

  /**
   * Property keys stored on each application AbstractTreeNode; _getDeployedApps sets them, and
   * savePlan reads the plan and external descriptor entries back from the node it is given.
   */
  public static final String                 APP_INFO_KEY_NAME                = "name";
  public static final String                 APP_INFO_KEY_DISP_NAME           = "displayName";
  public static final String                 APP_INFO_KEY_VERSION             = "version";
  public static final String                 APP_INFO_KEY_TYPE                = "type";
  public static final String                 APP_INFO_KEY_TARGETS             = "targets";
  public static final String                 APP_INFO_KEY_SCOPEDATABEAN       = "scopeDataBean";
  public static final String                 APP_INFO_KEY_ISGLOCALSCOPE       = "isGlobalScope";
  public static final String                 APP_INFO_KEY_DISPLAY_TARGETS     = "displayTargets";
  public static final String                 APP_INFO_KEY_ONAME               = "oName";
  public static final String                 APP_INFO_KEY_HINT_MSG            = "hintMsg";
  public static final String                 APP_INFO_EXTERNAL_DD             = "externalDD";
  public static final String                 APP_INFO_DEPLOYMENTPLAN          = "deploymentPlan";
  public static final String                 APP_INFO_DEFAULT_FILE_NAME       = "suggestedFileName";
  public static final String                 APP_INFO_DEFAULT_FILE_NAME_FULL  = "suggestedFileNameFullPath";
  public static final String                 APP_INFO_FETCHED                 = "fetched";

  // --------------- constants ------------------------
  public static final String                 MBEAN_ATTR_NAME_EXT_DESCRIPTOR   = "DeploymentPlanExternalDescriptors";
  /**
   * Both names are passed to the WLSUtils query as extra attributes, and each result map then
   * returns the byte arrays under these same strings.
   */
  public static final String                 MBEAN_ATTR_NAME_PLAN             = "DeploymentPlan";

  // ------------ scope attribute ---------------
  private Map<String, Object>                _scopeParameter                  = new HashMap<String, Object>();

  // --------------- data ------------------
  // the target type and target on which managed server resides
  private String                             _targetType;
  /**
   * Like _targetType, filled in initializeData only while still null, so a value set before
   * initialization is kept.
   */
  private String                             _targetName;
  private String                             _parentDomainTargetName;             // target name of parent domain
  /**
   * Its Name key selects the domain to query; when null, a null domain name is passed to the
   * query.
   */
  private ObjectName                         _parentDomainOName;                  // ObjectName of parent domain target
  private String                             _preSelectedApp;                     // the application need to be pre-selected
  private ObjectName                         _preSelectedTargetOName;             // the WLS/cluster target need to be pre-selected
  /**
   * Cache of application nodes. Once set, every _getDeployedApps call returns it whatever appID is
   * passed, so whichever lookup runs first decides its content.
   */
  private List<AbstractTreeNode>             _deployedApps;

  @Override
  public void initializeData() {
    super.initializeData();

    try {
      String emTargetType = this.getTargetType();
      String emTarget = this.getTargetName();

      // Fill only unset fields, so values a caller already set win over the EM target context.
      if (_targetType == null && emTargetType != null)
        _targetType = emTargetType;
      if (_targetName == null && emTarget != null)
        _targetName = emTarget;

      // from the em target, get the (optional) pre-selected application

      if (emTargetType != null && emTarget != null) {
        // Resolved for any EM target type, not only applications, and kept for logging and
        // preselection.
        _preSelectedTargetOName = DeployUtil.getTargetObjectName(getTargetName(), getTargetType());

        // _targetType cannot be null here, because a non-null emTargetType was copied into it when
        // unset. For a j2ee_application target, the Name key of its ObjectName (the deployment
        // name, with its version) becomes the preselected application id.
        if (_preSelectedApp == null && _targetType.equals("j2ee_application")) {
          _preSelectedApp = _preSelectedTargetOName.getKeyProperty("Name");
        }
      }

      if (s_log.isLoggable(Level.INFO)) {
        s_log.info("===== _preSelectedTargetOName = " + _preSelectedTargetOName);
        s_log.info("===== _preSelectedApp = " + _preSelectedApp);
        s_log.info("===== initialized target type = " + _targetType);
        s_log.info("===== initialized target = " + _targetName);
      }

      // Uses the resolved fields, which stay null when neither a caller nor the EM context
      // supplied them.
      _parentDomainTargetName = DeployUtil.lookupParentTarget(_targetName, _targetType, "weblogic_domain");
      _parentDomainOName = DeployUtil.getTargetObjectName(_parentDomainTargetName, "weblogic_domain");

      // The returned nodes are discarded here; the calls are made to fill the _deployedApps cache,
      // holding at most one node when an application is preselected.
      if (isApplicationPreselected()) {
        getPreselectedAppNode();
      } else {
        getDeployedApps();
      }
    } catch (EMSystemException e) {
      s_log.severe("EMSystem Exception received in initializing FetchDeploymentPlanModel", e);
      // initializeData declares no checked exceptions, so EMSystemException passes through
      // unchecked, and any other exception is logged and wrapped with the ERROR_INITIALIZING_DATA
      // message keys.
      throw e;
    } catch (Exception e) {
      s_log.severe("Unexpected exception received in initializing FetchDeploymentPlanModel", e);
      throw DeployModelUtil.createEMSystemException(e, "ERROR_INITIALIZING_DATA", "ERROR_INITIALIZING_DATA_TEMP");
    }
  }

  /**
   * Get the global scope attribute set.
   * 
   * @param key
   * @return
   */
  public Object getScopeParameter(String key) {
    if (s_log.isLoggable(Level.FINE)) {
      s_log.fine("getting scoprParamters =" + key + " from " + this);
    }
    // Returns null for a key never set or removed; the map belongs to this instance only.
    return _scopeParameter.get(key);
  }

  /**
   * Set a global scope attribute.
   */
  public void setScopeParameter(String key, Object val) {
    // A second put with the same key replaces the earlier value.
    _scopeParameter.put(key, val);
  }

  /**
   * Remove a global scope attribute.
   * 
   * @param key
   */
  public void removeScopeParameter(String key) {
    _scopeParameter.remove(key);
  }

  /**
   * Clear the scope attributes.
   */
  public void clearScopeParameter() {
    _scopeParameter.clear();
  }

  public void setApplicationId(String appId) {
    // Set before initializeData, this makes the application preselected and skips deriving it from
    // a j2ee_application target; set after the cache is filled, the cached nodes are not
    // refreshed.
    _preSelectedApp = appId;
  }

  public String getApplicationId() {
    return _preSelectedApp;
  }

  public boolean isApplicationPreselected() {
    return (_preSelectedApp != null);
  }

  public AbstractTreeNode getPreselectedAppNode() throws Exception {
    if (_preSelectedApp == null)
      return null;

    // Filters by deployment name, but if the cache was filled earlier the cached list comes back
    // unfiltered.
    List<AbstractTreeNode> apps = _getDeployedApps(_preSelectedApp);

    if (apps == null || apps.size() == 0)
      return null;

    // With a filter the search loop stops at the first match, so a freshly built list holds at
    // most one node.
    return apps.get(0);
  }

  /*
   * This method returns a list of tree nodes, one for each deployed application that has a deployment plan.
   * 
   * @return null if the applications could not be queried. Otherwise, the list of application nodes.
   */
  public List<AbstractTreeNode> getDeployedApps() throws Exception {
    // A null filter keeps every application that has a non-empty plan.
    return _getDeployedApps(null);
  }
  
  
  @SuppressWarnings("unchecked")  
  private List<AbstractTreeNode> _getDeployedApps(String appID) throws Exception {
    if (_deployedApps != null)
      return _deployedApps;

    // Fails fast with IllegalArgumentException when getMasConn yields nothing; the query itself
    // goes through getEditMBeanConnection.
    MBeanServerConnection conn = getMasConn();
    if (conn == null) {
      throw new IllegalArgumentException(
          "Unexpected error. MBeanServer connection is null. No application are doscovered.");
    }

    // Returns one map per application, keyed by attribute name plus "Result:ObjectName".
    Map<String, Object> appDetails[] = WLSUtils.getDeployedApplicationsWithAddtionalAttributes(
                                           this.getEditMBeanConnection(),
                                           _parentDomainOName == null ? null : _parentDomainOName.getKeyProperty("Name"),
                                           new String[] { MBEAN_ATTR_NAME_EXT_DESCRIPTOR, MBEAN_ATTR_NAME_PLAN });

    // A null result is not cached, so the next call queries again.
    if (appDetails == null)
      return null;

    List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();

    for (int i = 0; i < appDetails.length; i++) {
      Map<String, Object> entry = appDetails[i];
      // Null entries are skipped without ending the search.
      if (entry == null)
        continue;

      // get ObjectName for application
      ObjectName oName = (ObjectName) (entry.get("Result:ObjectName"));
      // get deployment name for application
      String name = (String) entry.get("Name");
      String moduleType = (String) entry.get("ModuleType");
      // get applications targets
      ObjectName targets[] = (ObjectName[]) entry.get("Targets");
      // get external descriptor descriptor
      byte[] externalDD = (byte[]) entry.get(MBEAN_ATTR_NAME_EXT_DESCRIPTOR);
      // get deployment plan
      byte[] plan = (byte[]) entry.get(MBEAN_ATTR_NAME_PLAN);

      // two checks:
      // 1) application name, oName and deployment plan must be available
      // 2) the application ID must match
      if (oName != null && name != null && plan != null && plan.length != 0
          && (appID == null || oName == null || appID.equals(name))) {
        // Reached only for entries with an ObjectName, a name and a non-empty plan. When appID is
        // given, the entry's deployment name must also equal it. If parseApplicationName
        // returns null, the entry is dropped.
        String[] appNameInfo = WLSUtils.parseApplicationName(name);

        if (appNameInfo != null) {
          // Element 0 serves as the node id and base name, element 1 as the version; both feed the
          // display name.
          AbstractTreeNode appNode = new AbstractTreeNode(appNameInfo[0]);
          appNode.setProperty(APP_INFO_KEY_NAME, name);
          appNode.setProperty(APP_INFO_KEY_DISP_NAME,
              WLSUtils.getApplicationDisplayName(appNameInfo[0], appNameInfo[1]));
          appNode.setProperty(APP_INFO_KEY_VERSION, appNameInfo[1]);
          appNode.setProperty(APP_INFO_KEY_ONAME, oName);
          appNode.setProperty(APP_INFO_DEPLOYMENTPLAN, plan);
          appNode.setProperty(APP_INFO_EXTERNAL_DD, externalDD);

          //
          // generate file full path
          //

          String suffix = "";
          String hintMsg;

          // The suffix matches what savePlan produces: no descriptor gives plan.xml, any
          // descriptor bytes give plan.jar.
          if (externalDD == null || externalDD.length == 0) {
            suffix = "plan.xml";
            hintMsg = DeployUtil.getLocalizedMessage("FETCH_PLAN_NO_EXTDD_HINT_MSG");
          } else {
            suffix = "plan.jar";
            hintMsg = DeployUtil.getLocalizedMessage("FETCH_PLAN_WITH_EXTDD_HINT_MSG");
          }

          String path = this._getDefaultServerFilePath();
          // Example: name "order svc" with a descriptor gives "order_svc_plan.jar".
          String fName = this._getSuggestedFileName(name, suffix);

          appNode.setProperty(APP_INFO_DEFAULT_FILE_NAME, fName);
          // Example: user.home "/home/u" gives "/home/u/order_svc_plan.jar"; when the path lookup
          // fails, path is "" and this is just the file name.
          appNode.setProperty(APP_INFO_DEFAULT_FILE_NAME_FULL, path + fName);
          appNode.setProperty(APP_INFO_KEY_HINT_MSG, hintMsg);

          // set applicaiton type
          String appTypeDisplayStr = "";
          // A null or empty module type leaves the type property as "".
          if (!GeneralUtil.isEmpty(moduleType)) {
            appTypeDisplayStr = DeployUtil.getLocalizedModuleTypeString(moduleType);
          }
          appNode.setProperty(APP_INFO_KEY_TYPE, appTypeDisplayStr);

          // assume global scope
          boolean isGlobalScope = true;

          // set scope data
          ScopeSelectorDataBean scopeDataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(this
                                                    .getEditMBeanConnection(), oName);
          // When no scope bean is created, isGlobalScope stays true and no scope properties are
          // set, so target data is still filled.
          if (scopeDataBean != null) {
            appNode.setProperty(APP_INFO_KEY_SCOPEDATABEAN, scopeDataBean);

            isGlobalScope = ScopeUtil.isGlobalResource(oName);
            appNode.setProperty(APP_INFO_KEY_ISGLOCALSCOPE, isGlobalScope);
          }

          // set targets data
          if (isGlobalScope) {
            // Target properties are set only for global-scoped applications; other nodes carry
            // neither the raw nor the display targets.
            String targetString = "";

            if (targets != null) {
              StringBuffer buf = new StringBuffer();
              for (int j = 0; j < targets.length; ++j) {
                if (j > 0)
                  buf.append(", ");
                // Joins the Name keys with ", ", e.g. targets named s1 and c1 give "s1, c1".
                buf.append(targets[j].getKeyProperty("Name"));
              }
              targetString = buf.toString();
            }

            // The raw array may be null while the display string is then "".
            appNode.setProperty(APP_INFO_KEY_TARGETS, targets);
            appNode.setProperty(APP_INFO_KEY_DISPLAY_TARGETS, targetString);
          }

          result.add(appNode);

          // short circuit search
          if (appID != null)
            break;
        }
      }
    } // end of for ...

    // An empty list is cached as well, so later calls do not query again.
    _deployedApps = result;

    return _deployedApps;
  }

  private String _getDefaultServerFilePath() {
    try {
      String filePath = "";
      String userHome = System.getProperty("user.home");
      // Falls back to the parent directory of a new temp file when user.home is unset.
      if (userHome != null) {
        filePath = userHome;
      } else {
        // user doesn't defined home, then create a temp file and then get the parent path
        File f = File.createTempFile("tempfile", ".dat");
        filePath = f.getParent();
      }

      // make sure last char ends with File seperator ('/')
      filePath = filePath.endsWith(File.separator) ? filePath : filePath + File.separator;

      // Always ends with File.separator so a file name can be appended directly.
      return filePath;
    } catch (Exception e) {
      s_log.warning("Exceptino occurs while generating default file name.", e);
    }

    // Reached only after an exception; "" makes the full path equal the bare file name.
    return "";
  }

  private String _getSuggestedFileName(String appName, String suffix) {
    try {
      // A null or blank name yields only the suffix; only spaces are replaced, other characters
      // pass through unchanged.
      if (appName == null || appName.trim().length() == 0)
        return suffix;
      else
        return appName.replace(' ', '_') + "_" + suffix;
    } catch (Exception e) {
      s_log.warning("Exceptino occurs while generating suggested file name.", e);
    }

    return suffix;
  }

  public boolean savePlan(OutputStream out, AbstractTreeNode appNode) throws Exception {
    // Both null checks throw IllegalArgumentException before anything is written to out.
    MBeanServerConnection conn = getMasConn();

    if (conn == null) {
      throw new IllegalArgumentException(
          "Unexpected error. MBeanServer connection is null. Fetching deployment plan fails.");
    }

    if (appNode == null) {
      throw new IllegalArgumentException(
          "Unexpected error. Selected application node is null. Fetching deployment plan fails.");
    }

    try {
      // get deployed plan
      byte[] plan = (byte[]) appNode.getProperty(APP_INFO_DEPLOYMENTPLAN);
      // False means nothing was written because the node holds no plan.
      if (plan == null || plan.length == 0)
        return false;

      // get external descriptor content
      byte[] externalDD = (byte[]) appNode.getProperty(APP_INFO_EXTERNAL_DD);
      if (externalDD == null || externalDD.length == 0) {
        // Without an external descriptor the plan bytes are copied to out unchanged.
        GeneralUtil.saveToOutputStream(plan, out);
        return true;
      }

      // get temporary dir
      File planTempDir = JarUtils.createTempDir("fetchingPlan", null);
      if (planTempDir == null) {
        throw new IOException(
            "Unexpected error. Not able to create temp dir to save the deployment plan saved. Fetching deployment plan fails.");
      }

      try {
      // write plan.xml to temp dir
      File planFile = new File(planTempDir, "plan.xml");
      // plan.xml sits at the root of the directory, so the jar written below carries it next to
      // the descriptor entries extracted from external.jar, while external.jar itself is removed
      // first.
      GeneralUtil.saveToFile(plan, planFile);

      // write external.jar to temp dir
      File externalDDFile = new File(planTempDir, "external.jar");
      GeneralUtil.saveToFile(externalDD, externalDDFile);

      // extract external.jar to temp dir
      JarUtils.extract(externalDDFile, planTempDir);

      // remove external.jar
      JarUtils.remove(externalDDFile);

      // generate output stream
      JarUtils.writeJarStreamFromDir(out, planTempDir);
      } finally {
        // Runs whether jar writing succeeds or fails, so staged files are removed either way.
        FileUtils.recursiveDelete(planTempDir);
      }

      return true;
    } catch (Exception e) {
      // Logged here and rethrown unchanged to the caller.
      s_log.warning("Exception received while fetching deployment plan.", e);
      throw e;
    }
  }

  /**
   * The file is opened, which creates or truncates it, before the node is checked, and the boolean
   * result of savePlan is not inspected.
   */
  public void savePlan(String filePath, AbstractTreeNode appNode) throws Exception {
    OutputStream configOutputStream = null;
    try {
      // write config to client
      File planFile = new File(filePath);
      configOutputStream = new FileOutputStream(planFile);
      savePlan(configOutputStream, appNode);

      s_log.info("Deployment plan of application: " + appNode + " ia saved to " + filePath);
    }

    catch (IOException e) {
      // IOException is rethrown unchanged; other exceptions propagate because the method declares
      // Exception.
      throw e;
    } finally {
      // no matter what, close the stream
      if (configOutputStream != null) {
        try {
          // Runs on success and failure; an error while closing is ignored so it cannot hide the
          // original outcome.
          configOutputStream.close();
        } catch (IOException e) {
          // ignore
        }
      }
    }
  }
}
