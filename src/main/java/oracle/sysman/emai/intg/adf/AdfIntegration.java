package oracle.sysman.emai.intg.adf;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emai.model.adf.AdfMBeanUtils;
import oracle.sysman.emas.sdk.menu.MenuExtension;
import oracle.sysman.emas.sdk.menu.MenuExtensionManager;

/**
 * Java/Service aka J2EE Additional Integration with ADF
 * 
 */
public class AdfIntegration extends Integration{
  private static final Logger _adfLog = Logger.getLogger(AdfIntegration.class);
  

  
  /**
   * Registers ADF related stuff with J2EE target
   */
  @Override
  public void init(ServletContext context) {
    // Each view id below is tied to the scoped object names listed for it. The same names are
    // looked up by string elsewhere, such as AdfHomeViewBean.getModel, so a rename must change
    // both places.
    ApplicationManager am = ApplicationManager.getInstance();
    
    // "emai_adf_home_view" is the only entry without a viewScope prefix, and it equals
    // AdfHomeViewBean.BEAN_NAME.
    am.registerEMObjectNamesForView("/ai/adf/adfHome",
      new String[] {
        "viewScope.emai_adf_home_model",          
        "viewScope.emai_adf_home_pagemodel",          
        "emai_adf_home_view"
      });
    
    am.registerEMObjectNamesForView("/ai/adf/adfPerfMetrics",
      new String[] {
        "viewScope.emai_adf_perfMetrics_model",         
        "viewScope.emai_adf_perfMetrics_view"                             
      });
    
    // This view lists the same two names as adfHome, so the selected pool name set by
    // AdfHomeViewBean.processAction is read from the same model name.
    am.registerEMObjectNamesForView("/ai/adf/amPoolDetails",
      new String[] {
        "viewScope.emai_adf_home_model",                 
        "viewScope.emai_adf_home_pagemodel"                             
      });
    am.registerEMObjectNamesForView("/ai/adf/adfConfig",
      new String[] {
          "viewScope.emai_adf_config_model",                 
          "viewScope.emai_adf_config_pagemodel"
      });
    am.registerEMObjectNamesForView("/ai/adf/adfConnConfig",
        new String[] {
            "viewScope.emai_adf_config_model"
        });
    am.registerEMObjectNamesForView("/ai/adf/adfRuntimeJars",
        new String[] {
            "viewScope.emai_adf_config_model"
    });    
    am.registerEMObjectNamesForView("/ai/adf/adfDomainConfig",
      new String[] {
          "viewScope.emai_adf_domainCfg_model"
      });
    registerADFMenu();
  }
  
  /**
   * Registers ADF menu (item)
   */
  private void registerADFMenu(){
    // All five registrations share one try, so if one throws, the ones after it are skipped and
    // the failure is only logged at fine level.
    try{
      MenuExtensionManager.getInstance().registerMenu("j2ee_application",new MenuExtension("j2ee_application_adf") {
        public boolean isVisible(String targetName, String targetType) {
          // The mode is checked on every visibility call, not once at registration.
          if (EMServletUtil.isEMRepositoryless()){
            //if it is repositoryless mode, force it to be adf applications for fusion middleware managed targets and no request
            return AdfMBeanUtils.isAdfApp(targetName, targetType, null);
          }              
           return checkIfAdfApp(targetName, targetType);
        }
      });
      
      MenuExtensionManager.getInstance().registerMenu("j2ee_application_partition",new MenuExtension("j2ee_application_adf") {
          public boolean isVisible(String targetName, String targetType) {
            if (EMServletUtil.isEMRepositoryless()){
              //if it is repositoryless mode, force it to be adf applications for fusion middleware managed targets and no request
              return AdfMBeanUtils.isAdfApp(targetName, targetType, null);
            }              
             return checkIfAdfApp(targetName, targetType);
          }
        });
      
      MenuExtensionManager.getInstance().registerMenu("fusion_apps_j2ee_app",new MenuExtension("j2ee_application_adf") {
          public boolean isVisible(String targetName, String targetType) {
            if (EMServletUtil.isEMRepositoryless()){
              //if it is repositoryless mode, force it to be adf applications for fusion middleware managed targets and no request
              return AdfMBeanUtils.isAdfApp(targetName, targetType, null);
            }              
             return checkIfAdfApp(targetName, targetType);
          }
        });
      
      // Cluster target types use the "j2ee_application_adf_cluster" extension, while
      // single-application types use "j2ee_application_adf".
      MenuExtensionManager.getInstance().registerMenu("j2ee_application_cluster",new MenuExtension("j2ee_application_adf_cluster") {
        public boolean isVisible(String targetName, String targetType) {
          if (EMServletUtil.isEMRepositoryless()){
            //if it is repositoryless mode, force it to be adf applications for fusion middleware managed targets and no request
            return AdfMBeanUtils.isAdfApp(targetName, targetType, null);
          }              
           return checkIfAdfApp(targetName, targetType);
        }
      });
      
      MenuExtensionManager.getInstance().registerMenu("fusion_apps_cluster_app",new MenuExtension("j2ee_application_adf_cluster") {
          public boolean isVisible(String targetName, String targetType) {
            if (EMServletUtil.isEMRepositoryless()){
              //if it is repositoryless mode, force it to be adf applications for fusion middleware managed targets and no request
              return AdfMBeanUtils.isAdfApp(targetName, targetType, null);
            }              
             return checkIfAdfApp(targetName, targetType);
          }
        });
      
    }catch(Exception ex){
      _adfLog.fine("AdfIntegration: registerADFMenu() failed : " + ex.getMessage());        
    }
  }
  
  /**
   * Returns true if "integrators" is exactly "ADF+WebCenter" or "WebCenter", or if "hasADFConf" is
   * exactly "true". Both comparisons are case-sensitive, so a value like "TRUE" counts as not ADF.
   */
  private boolean checkIfAdfApp(String targetName, String targetType){
    try {
      //check the app type from integrators/MW info.
      TargetManager targetManager = TargetManager.getInstance();
      // If no instance is returned, the property read throws a NullPointerException, which the
      // catch turns into a true result.
      TargetInstance targetInstance = targetManager.getTargetInstance(targetName, targetType);
      String val = targetInstance.getProperty("integrators");
      if (val != null && (val.equals("ADF+WebCenter") || val.equals("WebCenter")))
        return true;
    
      val = targetInstance.getProperty("hasADFConf");
      if (val != null && val.equals("true"))
        return true;
      return false;
    } catch(Exception e){
      _adfLog.warning("AdfIntegration: registerADFMenu() : Exception querying integrators/hasADFConf targetIntance property" + e.getMessage());
    }  
    //if any exception occurs, return true to be safe.
    return true;
  }

}
