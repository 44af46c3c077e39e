package oracle.sysman.as.wlsc.model.app.deployment;

import java.util.ArrayList;
import java.util.Collection;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentConfigurationHelper;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;

import weblogic.deploy.api.tools.ModuleInfo;

/**
 * Reads the modules of a deployed application from its archive (or exploded directory), for
 * the rows under an application in the deployments table.
 */
public class ArchiveAnalyzeHelper
{
    /**
     * @param conn connection that holds the application's deployment bean
     * @param appDeployment object name of the application's deployment bean
     * @param emDmAppTgtName EM target name of the application in the domain
     * @return one row per module of the application (none for an application of one module)
     */
    public Collection<TreeTableNode> loadApplicationModulesNodes(MBeanServerConnection conn, ObjectName appDeployment,
                                                                 String emDmAppTgtName) throws Exception
    {
        String source = (String) conn.getAttribute(appDeployment, "AbsoluteSourcePath");
        String installDir = (String) conn.getAttribute(appDeployment, "AbsoluteInstallDir");
        String plan = (String) conn.getAttribute(appDeployment, "AbsolutePlanPath");
        DeploymentConfigurationHelper helper =
            new DeploymentConfigurationHelper(installDir, source, plan, false, true, null);
        helper.completeInitialization();

        Collection<TreeTableNode> nodes = new ArrayList<TreeTableNode>();
        for (ModuleInfo module : helper.getModuleInfo().getSubModules())
        {
            String type = module.getType().toString().toUpperCase();
            ApplicationTableBean bean = new ApplicationTableBean();
            bean.setHandle(new ModuleHandle(appDeployment, module.getName(), null, null, type));
            bean.setName(module.getName());
            bean.setType(type);
            bean.setDisplayType(DeploymentModelUtil.getAppDeploymentTypeDisplayString(type));
            bean.setIconPath(DeploymentModelUtil.getAppDeploymentTypeIcon(type));
            bean.setIconLabel(bean.getDisplayType());
            bean.setDomainAppTargetName(emDmAppTgtName);
            TreeTableNode node = new TreeTableNode(bean.getName(), bean);
            node.setSelectable(false);
            nodes.add(node);
        }
        return nodes;
    }
}
