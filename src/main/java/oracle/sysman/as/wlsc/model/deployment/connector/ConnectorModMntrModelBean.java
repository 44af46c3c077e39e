/*
 * Lazily builds and caches the security resource descriptor for a resource adapter module page. It
 * combines the application deployment MBean named by the page handle with the module URI and the
 * partition name of that MBean.
 */
package oracle.sysman.as.wlsc.model.deployment.connector;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 *  ConnectorModMntrModelBean
 *
 *  This is the ModelBean implementation for the ConnectorModMntrMBean.
 *
 *  This MB is used to model the ConnectorModMntr Pge.
 *
 */
public class ConnectorModMntrModelBean extends BaseModelBean
{

	private static final Logger LOG = Logger
			.getLogger(ConnectorModMntrModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String  BEAN_NAME                           = "viewScope.oracle_sysman_as_wlsc_model_deployment_connector_ConnectorModMntrModelBean";

	private ResourceInfo _resourceInfo;

	/**
	 * @return the _resourceInfo
	 */
	public ResourceInfo getResourceInfo() {
		if (_resourceInfo == null) {
			// The handle must be a ModuleHandle, otherwise the cast throws. If no deployment MBean
			// name is found, the field stays null, null is returned and the next call tries again.
			ModuleHandle handle = (ModuleHandle) getJMXHandle();
			String moduleUri = handle.getModuleUri();

			ObjectName appDeploymentMBean=getObjectNameFromHandle();
			String partitionName=ScopeUtil.getPartitionNameOfResource(appDeploymentMBean);
			if (appDeploymentMBean != null) {
				_resourceInfo = ResourceInfo.getRarModuleResourceInfo(appDeploymentMBean);
				_resourceInfo.setModuleNameOrUri(moduleUri);
				_resourceInfo.setPartitionName(partitionName);
			}
		}

		return _resourceInfo;
	}

}
