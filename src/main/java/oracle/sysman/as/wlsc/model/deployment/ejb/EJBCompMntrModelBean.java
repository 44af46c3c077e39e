/*
 * Backs the monitoring view of a single EJB named by a ModuleHandle. getEJBType reports the bean's
 * kind by finding its EJBRuntimeMBean through typed WebLogic interfaces: first the application
 * deployment, then its runtimes from a partition, a single server or a cluster, then the EJB
 * component whose ModuleId equals the handle's module URI, then the runtime with the handle's bean
 * name. Two values are fetched lazily and cached: a companion table model bean taken from view
 * scope, and the component's ResourceInfo.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.EntityEJBRuntimeMBean;
import weblogic.management.runtime.MessageDrivenEJBRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.SingletonEJBRuntimeMBean;
import weblogic.management.runtime.StatefulEJBRuntimeMBean;
import weblogic.management.runtime.StatelessEJBRuntimeMBean;

public class EJBCompMntrModelBean extends BaseModelBean
{
  private static final Logger LOG =
    Logger.getLogger(EJBCompMntrModelBean.class, 
                     "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBCompMntrModelBean";

  /**
   * Cached after the first successful lookup; when the lookup returns null, it is retried on the
   * next call.
   */
  private EJBCompCohClstrMntrTblModelBean _eJBCompCohClstrMntrTblModelBean;  
  private ResourceInfo _resourceInfo;

  /**
   * User must invoke this method to do any initialization
   * prior to the first actionListener getting called.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch(Exception e)
    {
      LOG.severe(e.getMessage(), e); 
    }
  }
  
  public EJBCompCohClstrMntrTblModelBean getEJBCompCohClstrMntrTblModelBean()
  {
    if (_eJBCompCohClstrMntrTblModelBean  == null)
    {
      _eJBCompCohClstrMntrTblModelBean  = 
            (EJBCompCohClstrMntrTblModelBean) 
                getModel("viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBCompCohClstrMntrTblModelBean");
      if (_eJBCompCohClstrMntrTblModelBean != null)
      {
        // The companion table receives this bean's handle, so both show the same EJB.
        _eJBCompCohClstrMntrTblModelBean.setHandle(getHandle());
      }
    }
    return _eJBCompCohClstrMntrTblModelBean;
  }

  /**
   * Returns lowercase kind names, unlike the capitalized names used by the base monitor class. It
   * returns "NONE" when no runtime is found or on any exception, including a ClassCastException
   * when the handle is not a ModuleHandle.
   */
  public String getEJBType()
  {
    Handle handle = getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
             
    String ejbType = "NONE";
    try
    {
      EJBRuntimeMBean runtimeMBean = getEJBModuleRuntimeMBean(context,
                                                              (ModuleHandle)handle);
      
      if (runtimeMBean instanceof EntityEJBRuntimeMBean)
        ejbType = "entity";
      else if (runtimeMBean instanceof StatelessEJBRuntimeMBean)
        ejbType = "stateless";
      else if (runtimeMBean instanceof StatefulEJBRuntimeMBean)
        ejbType = "stateful";
      else if (runtimeMBean instanceof MessageDrivenEJBRuntimeMBean)
        ejbType = "mdb";
      else if (runtimeMBean instanceof SingletonEJBRuntimeMBean)
        ejbType = "singleton";
    }
    catch(Exception e)
    {
      //ignore will return NONE
    }
    return ejbType;
  }
  
  private EJBRuntimeMBean getEJBModuleRuntimeMBean(WLSModelContext context, ModuleHandle handle) throws Exception
  {
    AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);
    String moduleUri = handle.getModuleUri();
    String beanName = handle.getBeanName();
  
    ApplicationRuntimeMBean[] applicationRuntimeMBeans = null;
    // A Partition key on the handle's ObjectName selects the partition path; otherwise the
    // target's ServerNames property chooses between a single server and the cluster.
    String partitionName = handle.getObjectName().getKeyProperty("Partition");
    if (partitionName != null) {
        applicationRuntimeMBeans = new ApplicationRuntimeMBean[1];
        applicationRuntimeMBeans[0] = getPartitionAppRuntime(context, handle,
                              appDeploymentMBean.getApplicationName());
    } else {
    String targetName= this.getTargetName();
    String targetType = this.getTargetType();
    TargetInstance ti  = MBeanUtils.getTargetInstance(targetName,targetType);
     applicationRuntimeMBeans= new ApplicationRuntimeMBean[1];
    // When ServerNames is set but no server runtime is found, the one-element array keeps a null
    // entry.
    String serverName =  ti.getProperty("ServerNames");
    if(serverName != null) {
      ServerRuntimeMBean serverRuntime = MBeanUtils.getServerRuntimeMBean(context, serverName);
      if(serverRuntime !=null) {
        applicationRuntimeMBeans[0] = DeploymentUtils.getApplicationRuntimeMBean(appDeploymentMBean, serverRuntime);
        }
     } else {
           // cluster application MBeans
          applicationRuntimeMBeans = DeploymentUtils.getApplicationRuntimeMBeans(context, appDeploymentMBean);
    }
    }
      if (applicationRuntimeMBeans != null)
      {
        for (ApplicationRuntimeMBean appRuntime : applicationRuntimeMBeans)
        {
          if (DeploymentUtils.isVisible(context, appRuntime))
          {
            ComponentRuntimeMBean[] componentMBeans = appRuntime.getComponentRuntimes(); 
            
            for(int c= 0; c < componentMBeans.length; c++)
            {
              ComponentRuntimeMBean componentMBean = componentMBeans[c];
                      
              if (componentMBean instanceof EJBComponentRuntimeMBean)
              {
                EJBComponentRuntimeMBean ejbComponentRuntimeMBean = (EJBComponentRuntimeMBean)componentMBean;
                // Module and bean names are compared exactly here, with no wildcard matching.
                if (ejbComponentRuntimeMBean.getModuleId().equals(moduleUri))
                { 
                   EJBRuntimeMBean[] ejbRuntimeMBeans = ejbComponentRuntimeMBean.getEJBRuntimes();
           
                   for (int b=0; b < ejbRuntimeMBeans.length; b++ )
                   {
                     EJBRuntimeMBean ejbRuntimeMBean = ejbRuntimeMBeans[b]; 
                     if (ejbRuntimeMBean.getEJBName().equals(beanName)) 
                     {
                       // The first matching bean across all runtimes wins; null is returned when
                       // none matches.
                       return ejbRuntimeMBean;
                     }
                   }
                }
              }
            }
          }
        }
      } 
    return null;
  }

/**
 * Each partition runtime is resolved into an ApplicationRuntimeMBean, but only the first is
 * returned; a null or empty list gives null.
 */
private ApplicationRuntimeMBean getPartitionAppRuntime(WLSModelContext context, ModuleHandle handle,
                                                String apName) throws Exception {

//Getting the list of Partition Application Runtime objects from the partition handle 
    
     List<WLSMBeanWrapper> partitionAppRuntimes = JMXMBeanUtils.getPartitionAppRuntimes(context, handle.getObjectName(), apName); 
     ApplicationRuntimeMBean[] appRuntimeMBeans = null; 
     int index = 0;
     if (partitionAppRuntimes != null && partitionAppRuntimes.size() > 0)
     {
          appRuntimeMBeans = new ApplicationRuntimeMBean[partitionAppRuntimes.size()];
//Iterating the partition Runtimes and mapping to the ApplicationRuntime MBeans
          
          for (WLSMBeanWrapper partitionAppRuntime : partitionAppRuntimes)
          {
             appRuntimeMBeans[index] = (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, partitionAppRuntime.getObjectName());
             index++;
          }
    // returns the first partition runtime even if there are more partitions targeted  
         return appRuntimeMBeans[0];
    }

    return null;
}

  
  public ResourceInfo  getResourceInfo (){
   // Built once and cached; when the handle has no ObjectName, the field stays null and the build
   // is attempted again on the next call.
   if (_resourceInfo == null)
    {
      ObjectName appDeploymentMBean = this.getObjectNameFromHandle();
      ModuleHandle handle = (ModuleHandle)this.getJMXHandle();
      String moduleUri = handle.getModuleUri();
      String ejbName = handle.getBeanName();
      String partitionName = ScopeUtil.getPartitionNameOfResource(appDeploymentMBean);

      if (appDeploymentMBean != null)
      {
            // The module URI, partition and bean name from the handle are then set on the EJB
            // component's resource info.
            _resourceInfo = ResourceInfo.getEjbComponentResourceInfo(appDeploymentMBean);

            _resourceInfo.setModuleNameOrUri(moduleUri);
            _resourceInfo.setPartitionName(partitionName);
            _resourceInfo.setComponentName(ejbName);


      }
    }
    return _resourceInfo;

  }
  
}
