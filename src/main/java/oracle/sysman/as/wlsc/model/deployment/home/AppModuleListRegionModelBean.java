package oracle.sysman.as.wlsc.model.deployment.home;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.app.deployment.ArchiveAnalyzeHelper;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The modules region of an application's deployment home: one row per module of the deployed
 * application (read from its archive or exploded directory), each with a handle of that module.
 */
public class AppModuleListRegionModelBean extends BaseRegionModelBean
{
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_appModuleListRegionModelBean";

  private List<ConsoleValueObject> _modules;

  @Override
  public void initializeData()
  {
    super.initializeData();
    _modules = null;
  }

  /** @return the modules of the page's application, read once until initializeData */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    if (_modules == null)
    {
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper app = JMXDeploymentUtils.getAppDeploymentMBean(context, getTargetName(), getTargetType());
      _modules = (app == null) ? new ArrayList<ConsoleValueObject>()
                               : getModules(getEditMBeanConnection(), context, app,
                                            new EMTargetManager(), getJMXHandle());
    }
    return _modules;
  }

  /**
   * @param editConn connection that holds the application's deployment bean
   * @param appDeploymentMBean the application's deployment bean
   * @param emTManager finds the application's target, whose name the rows carry
   * @param handle the page's handle (of the application or one of its modules)
   * @return one row per module of the application; none for an application of one module
   */
  public static List<ConsoleValueObject> getModules(MBeanServerConnection editConn, WLSModelContext context,
                                                    WLSMBeanWrapper appDeploymentMBean, EMTargetManager emTManager,
                                                    Handle handle) throws Exception
  {
    TargetInstance target = emTManager.getEMTargetInstance(appDeploymentMBean.getObjectName());
    List<ConsoleValueObject> modules = new ArrayList<ConsoleValueObject>();
    for (TreeTableNode node : new ArchiveAnalyzeHelper().loadApplicationModulesNodes(
           editConn, appDeploymentMBean.getObjectName(), (target == null) ? null : target.getName()))
    {
      modules.add((ConsoleValueObject) node.getNodeData());
    }
    return modules;
  }
}
