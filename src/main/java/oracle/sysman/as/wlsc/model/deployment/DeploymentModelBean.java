/*
 * Resolves which application deployment a page shows and answers questions about it through
 * WebLogic MBeans. getAppDeploymentHandle is the core: getJMXHandle returns it and isAutoDeployed
 * reads its MBean, while getDeploymentType hands getJMXHandle's result to a utility.
 * isMsidApplication caches its answer in a field after the first completed lookup.
 */
package oracle.sysman.as.wlsc.model.deployment;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;

public class DeploymentModelBean extends BaseModelBean {
  private static final Logger LOG =
    Logger.getLogger(DeploymentModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_DeploymentModelBean";

  /**
   * @return Handle
   */
  @Override
  public Handle getJMXHandle() {
    return getAppDeploymentHandle();
  }

  /**
   * The "handle" inter-page parameter is tried first. If it yields no handle, the "target" and
   * "type" parameters are used, each falling back to the bean's own target name and type, and null
   * is returned if either is still missing. The j2ee_application_cluster type gets a domain-level
   * deployment handle and all other types a regular one.
   */
  public Handle getAppDeploymentHandle() {
    Handle handle = null;
    String hndleStr = (String)InterPageMessageBean.getCurrentInstance().getParams().get("handle");
    handle = HandleUtils.getHandle(hndleStr);

    if (handle == null) {
      String targetName = (String)ChangeCenterViewUtil.getIpmBeanParem("target");
      if (targetName == null) {
        targetName = getTargetName();
      }
      String targetType = (String)ChangeCenterViewUtil.getIpmBeanParem("type");
      if (targetType == null) {
        targetType = getTargetType();
      }
      if (targetName == null || targetType == null) {
        return handle;
      }
      if (targetType.equals("j2ee_application_cluster")) {
        handle = HandleUtils.getDomainAppDeploymentHandle(targetName, targetType);
      } else {
        handle = HandleUtils.getAppDeploymentHandle(targetName, targetType);
      }
    }
    return handle;
  }

  /**
   * @return true if the Application is AutoDeployed else false
   * @throws Exception
   */
  public boolean isAutoDeployed() throws Exception {
    // The resolved handle must be a JMXHandle; AutoDeployedApp is read from its MBean over the
    // domain runtime connection.
    ObjectName appDeploymentMBeanName = ((JMXHandle)getAppDeploymentHandle()).getObjectName();
    WLSMBeanWrapper appDeployMBean =
      new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), appDeploymentMBeanName);
    boolean autoDeployedApp = appDeployMBean.getAttributeBoolean("AutoDeployedApp");
    return autoDeployedApp;

  }

  /**
   * @return Deployment type
   */
  public String getDeploymentType() {
    return JMXDeploymentUtils.getDeploymentType(getWLSModelContext(), getTargetName(), getTargetType(), getJMXHandle());
  }

  /**
   * @param clusterName
   * @return true if the clusterName is dynamic
   * @throws Exception
   */

  public boolean isDynamicCluster(String clusterName) throws Exception {
    return JMXMBeanUtils.isDynamicCluster(getWLSModelContext(), clusterName);
  }

  /**
   * Null means no lookup has completed yet; otherwise it holds the cached answer.
   */
  private Boolean _msidApp = null;

  /**
   * The result is cached after the first successful lookup.
   *
   * @return true if the target is an MSID application
   */
  public boolean isMsidApplication() throws Exception {
    if (_msidApp != null) {
      return _msidApp;
    }

    boolean msidApp = false;

    // Only a completed lookup is cached. A TargetException is logged at fine level and returns
    // false without caching, so the next call tries again.
    try {
      if (DeploymentModelUtil.isMsidApplication(getTargetName(), getTargetType())) {
        msidApp = true;
      }

      _msidApp = msidApp;

      return _msidApp;

    } catch (TargetException e) {
      if (LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
      return false;
    }

  }
}
