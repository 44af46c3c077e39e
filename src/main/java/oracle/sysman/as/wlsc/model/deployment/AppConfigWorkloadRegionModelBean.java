package oracle.sysman.as.wlsc.model.deployment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.workload.WorkManagerConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Workload tab of an application's (or module's) configuration: the work managers its WebLogic
 * descriptor defines, which the create-work-manager page (WorkManagerConfigRegionModelBean) adds
 * to and the table deletes from. The is*Config flags tell the page which kind of deployment it
 * shows.
 */
public class AppConfigWorkloadRegionModelBean extends BaseTableTxModelBean
{
  private static final long serialVersionUID = 1L;

  private static final Logger LOG = Logger.getLogger(AppConfigWorkloadRegionModelBean.class,
          "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_AppConfigWorkloadRegionModelBean";

  private String _deploymentType;

  @Override
  public void initializeData()
  {
    super.initializeData();
    _deploymentType = null;
  }

  public boolean isEarConfig()
  {
    return "EAR".equalsIgnoreCase(getDeploymentType());
  }

  public boolean isEjbConfig()
  {
    return "EJB".equalsIgnoreCase(getDeploymentType());
  }

  public boolean isWebAppConfig()
  {
    return "WEBAPP".equalsIgnoreCase(getDeploymentType());
  }

  public boolean isConnectorConfig()
  {
    return "CONNECTOR".equalsIgnoreCase(getDeploymentType());
  }

  public boolean isEjbModuleConfig()
  {
    return "EJBMODULE".equalsIgnoreCase(getDeploymentType());
  }

  /** The deployment type of the page's handle (EAR, EJB, WEBAPP, EJBMODULE...), read once. */
  public String getDeploymentType()
  {
    if (_deploymentType == null)
    {
      _deploymentType = JMXDeploymentUtils.getDeploymentType(getWLSModelContext(), getTargetName(), getTargetType(),
                                                             getWorkloadHandle());
    }
    return _deploymentType;
  }

  /** One row per work manager of the deployment's WebLogic descriptor. */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();
    WLSMBeanWrapper descriptor = getDescriptorMBean();
    WLSMBeanWrapper[] workManagers = (descriptor == null) ? null : descriptor.getAttributeMBeanArray("WorkManagers");
    if (workManagers != null)
    {
      for (WLSMBeanWrapper workManager : workManagers)
      {
        WorkManagerConfigBean row = new WorkManagerConfigBean();
        row.setName(workManager.getAttributeString("Name"));
        row.setHandle(new JMXHandle(workManager.getObjectName()));
        rows.add(row);
      }
    }
    return rows;
  }

  /** The work managers are destroyed by the descriptor that defines them. */
  @Override
  protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception
  {
    return getDescriptorMBean();
  }

  @Override
  protected String getDeleteOperationName()
  {
    return "destroyWorkManager";
  }

  /**
   * The handle resolved from getHandle() is preferred, as the workload create page does; the JMX
   * handle is the fallback.
   */
  private Handle getWorkloadHandle()
  {
    Handle handle = null;
    if (getHandle() != null)
    {
      handle = HandleUtils.getHandle(getHandle());
    }
    if (handle == null)
    {
      handle = getJMXHandle();
    }
    return handle;
  }

  /**
   * The WebLogic descriptor bean of the deployment (or module) on the edit MBean server, found by
   * application, module and descriptor type as the create-work-manager page finds it; null when
   * there is none.
   */
  private WLSMBeanWrapper getDescriptorMBean() throws Exception
  {
    Handle handle = getWorkloadHandle();
    Map<String, String> keys = new LinkedHashMap<String, String>();
    if (handle instanceof JMXHandle)
    {
      keys.put("ApplicationName", ((JMXHandle) handle).getObjectName().getKeyProperty("Name"));
    }
    if (handle instanceof ModuleHandle)
    {
      String moduleUri = ((ModuleHandle) handle).getModuleUri();
      keys.put("ModuleName", (moduleUri.length() > 4 && moduleUri.contains(".")) ?
                             moduleUri.substring(0, moduleUri.length() - 4) : moduleUri);
    }
    String type = getDeploymentType();
    if ("EJBMODULE".equalsIgnoreCase(type))
    {
      keys.put("ModuleType", "ejb");
      keys.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean");
    }
    else if ("EJB".equalsIgnoreCase(type))
    {
      keys.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean");
    }
    else if ("EAR".equalsIgnoreCase(type))
    {
      keys.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicApplicationBean");
    }
    else if ("WEBAPP".equalsIgnoreCase(type))
    {
      keys.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicWebAppBean");
    }
    else if ("CONNECTOR".equalsIgnoreCase(type))
    {
      keys.put("Type", "weblogic.j2ee.descriptor.wl.WeblogicConnectorBean");
    }
    else
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine("No work managers for deployment type " + type);
      }
      return null;
    }
    List<WLSMBeanWrapper> descriptors = JMXMBeanUtils.getQueryMBeanList(keys, getEditMBeanConnection());
    return descriptors.isEmpty() ? null : descriptors.get(0);
  }
}
