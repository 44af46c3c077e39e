/*
 * Backs the library general configuration region. It marks the region as not an application
 * configuration page and takes its model bean name from the page flow scope entry "modelBeanName"
 * instead of a fixed constant.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.library;

import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Backing bean for <b>J2EE Library General Config Region</b>.
 * 
 */

public class LibraryConfigRegionViewBean extends BaseTableTxViewBean

{
	

	private static final Logger LOG = Logger
			.getLogger(
					LibraryConfigRegionViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_libraryConfigRegionViewBean";
	private String modelBeanName;
	
	
        @Override
        public boolean isAppConfigPage() {
              return false;
          }
        
        
	@Override
	public String getModelBeanName() {
            
                // Without a page flow scope, the method returns the last name it found, which is
                // null before any lookup has succeeded.
                if(AdfUtil.pageFlowScope() != null)  {
                    
                 modelBeanName                     
                     = (String)AdfUtil.pageFlowScope().get("modelBeanName");
                 
                }
            
         return modelBeanName;
	}
        
}
