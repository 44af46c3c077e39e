/*
 * Creates a new work manager in the deployment descriptor of the current deployment. doFetch
 * builds a WorkManagerConfigBean with a generated name, and getWorkManagerConfigBean fetches
 * lazily when none exists. update checks the name against a cached list of existing work manager
 * names, then runs the descriptor MBean's createWorkManager operation over the edit connection.
 * The cache and the config bean are shared between these paths, and update needs a fetched bean
 * before it runs.
 */
package oracle.sysman.as.wlsc.model.workload.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.deployment.DeploymentPlanForm;
import oracle.sysman.as.wlsc.model.cvo.workload.WorkManagerConfigBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentPlanModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Work Manager Config Region ModelBean 
 */
public class WorkManagerConfigRegionModelBean extends DeploymentPlanModelBean
{
  private static final Logger LOG = Logger.getLogger(WorkManagerConfigRegionModelBean.class,
          "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String BEAN_NAME = "as_wlsc_workManagerConfigRegionModelBean";
  /**
   * Null until doFetch runs; update reads its name directly, so a fetch must happen first.
   */
  private WorkManagerConfigBean _workManagerConfigBean = null;
  /**
   * Existing work manager names, or null while not yet loaded. It is loaded once on first need,
   * and each name created by update is appended, so a second create with that name is rejected.
   */
  private List<String> _workManagerBeansList = null;

  /**
   * Constructor
   */
  public WorkManagerConfigRegionModelBean()
  {
    super();
  }

  /**
   * Setup failures are logged at severe and not rethrown, so the bean is still built.
   */
  public void initializeData()
  {
    try {
      super.initializeData();
    } catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Generates a unique work manager name from the name seed.
   *
   * @return String 
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("core.work.createworkmanager.workmanager.name.seed", "oracle.sysman.as.wlsc.model.rsc.core");
  }

   @Override
  protected boolean isUniqueName(String name)
  {
    // The list is loaded only on first use. If loading finds no descriptor or throws, the list
    // stays null or empty and every name counts as unique.
    if (_workManagerBeansList == null) {
      getWorkManagerBeans();
      if (_workManagerBeansList == null || _workManagerBeansList.size() == 0) {
    	  return true;
      }
    }

    // List.contains is an exact, case-sensitive match, so "WM1" and "wm1" are different names.
    if (!_workManagerBeansList.contains(name)) {
      return true;
    }

    return false;

  }

  /**
   * 
   * @return Handle 
   */
  private Handle getWorkloadHandle()
  {
    Handle handle = null;

    // A handle resolved from getHandle() is preferred, and the JMX handle is used only when that
    // gives null.
    if (getHandle() != null) {
      handle = HandleUtils.getHandle(getHandle());
    }

    if (handle == null) {
      handle = getJMXHandle();
    }

    return handle;
  }

  /**
   * 
   * @param handle
   * @return Map<String, String> 
   * @throws Exception
   */
  private Map<String, String> getQueryStringMap(Handle handle) throws Exception
  {
    String jmxQuery = null;
    String moduleName = null;
    String appName = null;
    String moduleUri = null;
    Map<String, String> paramMap = new LinkedHashMap<String, String>();

    // Only module handles add ApplicationName and ModuleName; any other handle gives an empty map
    // that later gets only Type keys. The LinkedHashMap keeps query keys in insertion order.
    if (handle instanceof ModuleHandle) {
      ModuleHandle moduleHandle = (ModuleHandle) handle;
      moduleUri = moduleHandle.getModuleUri();
      appName = moduleHandle.getObjectName().getKeyProperty("Name");
      paramMap.put("ApplicationName", appName);

      // Drops the last four characters when the URI has a dot: "orders.war" (length 10) becomes
      // "orders". A URI of four characters or fewer, or one with no dot, is used whole.
      if (moduleUri.length() > 4 && moduleUri.contains(".")) {
        moduleName = moduleUri.substring(0, moduleUri.length() - 4);
      } else {
        moduleName = moduleUri;
      }

      paramMap.put("ModuleName", moduleName);
    }

    return paramMap;
  }

  /**
   * Loads the names of the work managers of the current deployment's descriptor into _workManagerBeansList.
   */
  private void getWorkManagerBeans()
  {
    String jmxQuery = null;
    Set<ObjectName> beans = null;
    String moduleName = null;
    String appName = null;
    Handle handle = null;
    Map<String, String> paramMap = null;
    List<WLSMBeanWrapper> wlsWrapperList = null;

    try {
      handle = getWorkloadHandle();
      String deploymentType = JMXDeploymentUtils.getDeploymentType(getWLSModelContext(), getTargetName(), getTargetType(), handle);
      paramMap = getQueryStringMap(handle);

      // Maps the deployment type to the descriptor bean type to query; the module types also add
      // ModuleType. An unmatched type adds no Type key.
      if (deploymentType.equalsIgnoreCase("EJBMODULE")) {
        paramMap.put("ModuleType", "ejb");
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean");
      } else if (deploymentType.equalsIgnoreCase("EAR")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicApplicationBean");
      } else if (deploymentType.equalsIgnoreCase("WEBAPP")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicWebAppBean");
      } else if (deploymentType.equalsIgnoreCase("WEBAPPMODULE")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicWebAppBean");
        paramMap.put("ModuleType", "war");
      } else if (deploymentType.equalsIgnoreCase("CONNECTOR")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicConnectorBean");
      } else if (deploymentType.equalsIgnoreCase("CONNECTORMODULE")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicConnectorBean");
        paramMap.put("ModuleType", "rar");
      }

      // Queries the edit MBean server, and only the first matching descriptor's WorkManagers are
      // read.
      wlsWrapperList = JMXMBeanUtils.getQueryMBeanList(paramMap, getEditMBeanConnection());

      // With no match the list stays null, so isUniqueName treats any name as unique.
      if (wlsWrapperList != null && wlsWrapperList.size() > 0) {
        _workManagerBeansList = new ArrayList<String>();
        for (WLSMBeanWrapper workManager : wlsWrapperList.get(0).getAttributeMBeanArray("WorkManagers")) {
          _workManagerBeansList.add(workManager.getAttributeString("Name"));
        }
      }
    }

    catch (Exception e) {
      // Failures are logged only at fine level; names collected before the failure stay in the
      // list.
      if (LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
    }
  }

  @Override
  public void doFetch(Handle handle, DeploymentPlanForm deploymentPlanForm) throws Exception
  {
    // Each fetch replaces the bean and gives it a newly generated name.
    _workManagerConfigBean = new WorkManagerConfigBean();
    _workManagerConfigBean.setName(getUniqueName());
  }

  /**
   *  @return WorkManagerConfigBean
   */
  public WorkManagerConfigBean getWorkManagerConfigBean() throws Exception
  {
    // The bean is only fetched when missing; later calls return the same instance.
    if (_workManagerConfigBean == null) {
      fetchData();
    }
    return _workManagerConfigBean;
  }

  public void update(Object obj) throws Exception
  {
    String deploymentType = null;
    Handle handle = null;
    Map<String, String> paramMap = null;

    // Checks against the cache, loading it first if needed.
    if (isUniqueName(_workManagerConfigBean.getName())) {
      handle = getWorkloadHandle();
      deploymentType = JMXDeploymentUtils.getDeploymentType(getWLSModelContext(), getTargetName(), getTargetType(), handle);
      paramMap = getQueryStringMap(handle);

      if (deploymentType.equalsIgnoreCase("EJBMODULE")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean");
        paramMap.put("ModuleType", "ejb");
      } else if (deploymentType.equalsIgnoreCase("EAR")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicApplicationBean");
      } else if (deploymentType.equalsIgnoreCase("WEBAPP")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicWebAppBean");
      } else if (deploymentType.equalsIgnoreCase("WEBAPPMODULE")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicWebAppBean");
        paramMap.put("ModuleType", "war");
      } else if (deploymentType.equalsIgnoreCase("CONNECTOR")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicConnectorBean");
      } else if (deploymentType.equalsIgnoreCase("CONNECTORMODULE")) {
        paramMap.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicConnectorBean");
        paramMap.put("ModuleType", "rar");
      }
      List<WLSMBeanWrapper> mbeans = JMXMBeanUtils.getQueryMBeanList(paramMap, getEditMBeanConnection());
      // The new work manager is created in the first matching descriptor MBean and then named.
      WLSMBeanWrapper workManager = mbeans.get(0).invokeOperationMBean("createWorkManager");
      workManager.setAttribute("Name", _workManagerConfigBean.getName());
      // Records the new name so the cache matches the descriptor without reloading it.
      if (_workManagerBeansList == null) {
        _workManagerBeansList = new ArrayList<String>();
      }
      _workManagerBeansList.add(_workManagerConfigBean.getName());
    } else {
      // A duplicate name shows a localized error naming it, then throws to stop the update.
      addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.work.createworkmanager.name.duplicate",
              new Object[] { _workManagerConfigBean.getName() }));
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Module General Configuration."), new LocalizedMessage(
              "Error updating Diagnostic Module General Configuration."));
    }

  }
}
