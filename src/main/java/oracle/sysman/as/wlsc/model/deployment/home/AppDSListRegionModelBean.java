/*
 * Builds the sorted list of data sources that one application deployment refers to, for display in
 * a region table. The instance method `getDataSources` loads the deployment's MBean once and
 * caches the list until `initializeData` clears it. The static overload merges the module info.
 * For an EAR or SCA composite it adds the top-level data sources, then walks each WAR, EJB and
 * JDBC submodule. For a standalone EJB or WAR it adds only that module's data sources. Each entry
 * is a `DomainAppDeploymentsBean` with a name, a location description and a `ModuleHandle`.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.home.DomainAppDeploymentsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;

/**
 * Class that retrieves the data sources which the application directly refers to.
 */
public class AppDSListRegionModelBean extends BaseRegionModelBean
{
  
  /** log reference */
  private static final Logger LOG = Logger.getLogger(
      AppDSListRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  
  /**
   * Cached result of `getDataSources`; null means it has not been loaded yet, and `initializeData`
   * resets it to null so the next read reloads it.
   */
  private List<ConsoleValueObject> _dataSources;

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_appDSListRegionModelBean";


  private static String m_deployMsgRsc = "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";

  @Override
  public void initializeData()
  {
    super.initializeData();
    // Clearing the cache here forces the next `getCollection` call to query the deployment again
    // instead of showing a stale list.
    _dataSources = null;
  }

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    return getDataSources();
  }

  public List<ConsoleValueObject> getDataSources() throws Exception
  {
    AppDeploymentMBean appDeploymentMBean = null;
    // An empty list is non-null, so it is cached too and is not rebuilt until `initializeData`
    // runs again.
    if (_dataSources == null)
    {
      // `getAppDeploymentMBean` yields null when the handle resolves to an MBean that is not an
      // `AppDeploymentMBean`, and that null is passed on unchanged.
      appDeploymentMBean = getAppDeploymentMBean();
      _dataSources = getDataSources(getWLSModelContext(), appDeploymentMBean);

    }
    return _dataSources;
  }

   /**
   * Get the list of datasources
   * @param context context
   * @param appMBean application object
   * @return list of datasource
   */
  public static List<ConsoleValueObject> getDataSources(WLSModelContext context,
                                                        AppDeploymentMBean appMBean) throws Exception
  {
    ModuleInfo moduleInfo = DeploymentUtils.getMergedModuleInfo(appMBean,context);

    List<ConsoleValueObject> dataSources = new ArrayList<ConsoleValueObject>();

    // Only EAR and SCA composite deployments have submodules walked; standalone EJB and WAR are
    // handled in the else branch, and any other module type yields an empty list.
    if (moduleInfo.getType().equals(WebLogicModuleType.EAR) ||
        moduleInfo.getType().equals(WebLogicModuleType.SCA_COMPOSITE))
    {
      // Top-level data sources are added with `inEjb` false, so names containing "@" are kept
      // whole and described with the application's display type.
      if (moduleInfo.getType().equals(WebLogicModuleType.EAR))
        _findAndAddDatasources(appMBean,moduleInfo, "EAR",
                               DeploymentModelUtil.getAppDeploymentTypeDisplayString(WebLogicModuleType.
                                                                                     EAR.toString()),
                               dataSources,false);
      else
        _findAndAddDatasources(appMBean,moduleInfo,"SCA_COMPOSITE",
                               DeploymentModelUtil.getAppDeploymentTypeDisplayString(WebLogicModuleType.
                                                                                     SCA_COMPOSITE.toString()),
                               dataSources,false);

      // Submodule types other than WAR, EJB and JDBC are skipped without adding anything.
      ModuleInfo[] submodules = moduleInfo.getSubModules();
      for (int j = 0; j < submodules.length; j++)
      {
        ModuleInfo submodule = submodules[j];
        String moduleName = submodule.getName();
        String moduleType = "";
        String moduleTypeDisp = "";
        DomainAppDeploymentsBean modbean = new DomainAppDeploymentsBean();
        modbean.setModuleName(moduleName);
        
        if (submodule.getType().equals(WebLogicModuleType.WAR))
        {
          moduleType = "WEBAPP";
          moduleTypeDisp = MessageUtils.getLocalizedMessage(m_deployMsgRsc,
                                                      "WEB_MODULE");

          _findAndAddDatasources(appMBean,submodule, moduleType, moduleTypeDisp, dataSources,true);

        }
        if (submodule.getType().equals(WebLogicModuleType.EJB))
        {
          moduleType = "EJB";
          moduleTypeDisp = MessageUtils.getLocalizedMessage(m_deployMsgRsc,
                                                      "EJB_MODULE");
          _findAndAddDatasources(appMBean,submodule, moduleType, moduleTypeDisp,dataSources,true);
        }

        if (submodule.getType().equals(WebLogicModuleType.JDBC))
        {
          moduleType = "JDBC";
          moduleTypeDisp = MessageUtils.getLocalizedMessage(m_deployMsgRsc,
                                                      "JDBC_MODULE");
          // A JDBC submodule is itself treated as one data source named after the module, rather
          // than reading the module's data source list.
          _addDatasourceFromJDBCModule(appMBean,submodule, dataSources);
        }
      }

    }
    else
    {
      if (moduleInfo.getType().equals(WebLogicModuleType.EJB))
      {

        String moduleType = "EJB";
        String moduleTypeDisp =
            MessageUtils.getLocalizedMessage(m_deployMsgRsc, "EJB_MODULE");
        _findAndAddDatasources(appMBean,moduleInfo, moduleType, moduleTypeDisp,dataSources,true);
      }
      else if (moduleInfo.getType().equals(WebLogicModuleType.WAR))
      {

        String moduleType = "WEBAPP";
        String moduleTypeDisp =
            MessageUtils.getLocalizedMessage(m_deployMsgRsc, "WEB_MODULE");
        _findAndAddDatasources(appMBean,moduleInfo, moduleType, moduleTypeDisp,dataSources,true);
      }
    }
    //sorting by dataSource Name
    Collections.sort(dataSources, 
                ConsoleBeanComparator.getInstance(1,"datasourceName"));
    
    return dataSources;
  }
  
  /**
   * Resolves the MBean behind this region's JMX handle and returns it only if it is an
   * `AppDeploymentMBean`; otherwise it returns null.
   */
  private AppDeploymentMBean getAppDeploymentMBean() throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getMBean(context, (JMXHandle)getJMXHandle());
    
    AppDeploymentMBean appDeploymentMBean = null;
    if(anMBean instanceof AppDeploymentMBean)
    {
      appDeploymentMBean = (AppDeploymentMBean)anMBean;
    }
    return appDeploymentMBean;
  }

  /**
   * Add the datasources defined in the module info
   * @param moduleInfo module info of the application
   * @param datasources collection of data sources
   */
  private static void _findAndAddDatasources(AppDeploymentMBean appDeploymentMBean, ModuleInfo moduleInfo, String moduleType,
                                             String moduleDispType,
                                             List<ConsoleValueObject> datasources,boolean inEjb)
  {
    // Modules that report no data sources add nothing, so the list passed in stays as it was.
    if (moduleInfo.hasDataSource())
    {
      String[] dataSources = moduleInfo.getDataSources();
      for (String dataSource : dataSources)
      {
        String moduleName = moduleInfo.getName();
        String dsLocation = "";
        String dataSourceName = dataSource;
        
        //Check if the DS name is from EJB module prefixed with ejb-name - 17fd18%23CC4E42@myDatasource
        if(inEjb && (dataSource.indexOf("@") != -1))
        {
          String ejbName = dataSource.split("@")[0];   
          dataSourceName = dataSource.split("@")[1];
          String moduleTypeDisp =
            MessageUtils.getLocalizedMessage(m_deployMsgRsc, "ejb.component.label");
          dsLocation = ejbName + "("+moduleTypeDisp+")";
        }
        else
        {
          // Without an EJB prefix the location is the module name followed by the display type in
          // parentheses, with no space, e.g. "web1(" plus the web module label plus ")".
          dsLocation = moduleName + "("+moduleDispType+")";
        }
        
        DomainAppDeploymentsBean dsbean = new DomainAppDeploymentsBean();                
        // The handle points at the whole deployment's object name plus this module's name, so
        // every data source from one module shares the same handle target.
        ModuleHandle moduleHandle = new ModuleHandle(appDeploymentMBean.getObjectName(),
                                                   moduleName,
                                                   "DATASOURCE");
        dsbean.setDatasourceName(dataSourceName);
        dsbean.setDatasourceDesc(dsLocation);
        dsbean.setModuleHandle(moduleHandle);
        
        // No duplicate check is made, so the same data source name referenced from two modules
        // appears as two entries.
        datasources.add(dsbean);
      }
    }
  }

  /**
   * add the datasource from JDBC module
   * @param moduleInfo module info of the jdbc module
   * @param datasources collection of data sources
   */
  private static void _addDatasourceFromJDBCModule(AppDeploymentMBean appDeploymentMBean, ModuleInfo moduleInfo, 
                                                   Collection<ConsoleValueObject> datasources)
  {
    String name = moduleInfo.getName();
    DomainAppDeploymentsBean dsbean = new DomainAppDeploymentsBean();
    // JDBC module entries carry a handle of kind "JDBC", while referenced data sources use
    // "DATASOURCE", so consumers of the handle can tell the two apart.
    ModuleHandle moduleHandle = new ModuleHandle(appDeploymentMBean.getObjectName(),
                                               name,
                                               "JDBC");
    dsbean.setDatasourceName(name);
    dsbean.setModuleHandle(moduleHandle);
    datasources.add(dsbean);
    String moduleTypeDisp =
        MessageUtils.getLocalizedMessage(m_deployMsgRsc, "JDBC_MODULE");
    // This description puts a space before the parenthesis, e.g. "myJdbc (" plus the JDBC module
    // label plus ")". The format in `_findAndAddDatasources` has no space.
    String desc = name + " (" + moduleTypeDisp + ")";
    dsbean.setDatasourceDesc(desc);

  }
}
