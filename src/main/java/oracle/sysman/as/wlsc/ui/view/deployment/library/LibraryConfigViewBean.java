/*
 * Backs the J2EE library configuration page, whose model is the view-scoped DeploymentModelBean.
 * getPageHeader builds the header from the display name of the application deployment handle, then
 * calls setDefaultHelpId, which reads the selected tab and registers the matching help topic,
 * falling back to the overview topic. The same tab-to-topic pairs also appear in the help id map
 * built on first use, so both need updating together. isMsidApplication wraps the deployment MBean
 * and hands the check to JMXDeploymentUtils. The link text, tab and MSID lookups each log any
 * failure and return a neutral default.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.library;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.deployment.DeploymentModelBean;
import oracle.sysman.as.wlsc.model.deployment.library.LibraryConfigModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for <b>J2EE Library Config Region</b>.
 * 
 */

public class LibraryConfigViewBean extends BaseTabsViewBean

{

	private static final Logger LOG = Logger
			.getLogger(
					LibraryConfigViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	
	public static final String BEAN_NAME = "as_wlsc_libraryConfigViewBean";
	private String _pageHeader = "";
	
	
	
	@Override
        public String getPageHeader() {
                // This cast is to DeploymentModelBean, whereas getSelectedTab casts the same model
                // to LibraryConfigModelBean.
                DeploymentModelBean model = (DeploymentModelBean) getModel();               
                
                if(model != null) {
                    Handle handle = model.getAppDeploymentHandle();
                    _pageHeader=getLocalizedMessage("library.pageheader.label",
                                    new Object[]{handle.getDisplayName()});
                }
                
                // This runs on every header request, so the help id is registered again each time
                // the header is rendered, following the current tab.
                setDefaultHelpId();
        
                return _pageHeader;
        }
        
        
	@Override
	public String getModelBeanName() {
            return "viewScope.oracle_sysman_as_wlsc_model_deployment_DeploymentModelBean";
	}
	
	/**
	 * Checks whether the deployed application is an MSID application.
	 */
        public boolean isMsidApplication() {
               try {
                    DeploymentModelBean model = (DeploymentModelBean) this.getModel();
                    // If there is no model, the application cannot be inspected, so it is treated
                    // as not MSID.
                    if (model == null) {
                        return false;
                    }
                    // The cast assumes the deployment handle is a JMXHandle; its object name
                    // identifies the MBean queried below.
                    JMXHandle hnd = (JMXHandle)model.getAppDeploymentHandle();
                    WLSMBeanWrapper  mbean
                                = new WLSMBeanWrapper(model.getMasConn(), hnd.getObjectName());
                    return JMXDeploymentUtils.isMsidApplication(mbean);              
		}
                catch(Exception e) {
                    // This is logged at warning level with the stack trace, unlike the fine-level
                    // logs elsewhere, and the method still answers false.
                    LOG.warning(e.getMessage(), e);               
                }
                return false;
        }
       
       public String getMsgResourceClassName(){
           return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
        }
       
        /**
	 * This method returns the Text for the link
	 */
	 public String getWLSCHoppingLinkText() {

       String result = "";
		 try {
			 // Uses the same resource bundle as the JDBC beans, but with the library
			 // deployment-type key.
			 result = ((DeploymentModelBean) getModel())
						.getWLSCHoppingLinkText(
															 "oracle.sysman.as.wlsc.model.rsc.j2ee"
															,"app.deploymenttype.library");

		 }
		catch(Exception e) {
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
		}

	   		return result;
    	}
	 
	 /**
          *    Sets the default help id based on current selected tab
          */
         protected void setDefaultHelpId() {
             
             String selectedTab = this.getSelectedTab();
             if ("LIB_sdi1".equals(selectedTab)) {
                 setDefaultPageReferenceHelpId("J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle");
             } else if ("LIB_sdi3".equals(selectedTab)) {
                 setDefaultPageReferenceHelpId("J2EElibrarytargetstitle",
                                               "J2EElibrarytargetstitle",
                                               "J2EElibrarytargetstitle",
                                               "J2EElibrarytargetstitle");
                 
             } else if ("LIB_sdi2".equals(selectedTab)) {
                 setDefaultPageReferenceHelpId("J2EElibrarytagstitle",
                                               "J2EElibrarytagstitle",
                                               "J2EElibrarytagstitle",
                                               "J2EElibrarytagstitle");
             } else if ("LIB_sdi4".equals(selectedTab)) {
                 setDefaultPageReferenceHelpId("J2EElibrarynotestitle",
                                               "J2EElibrarynotestitle",
                                               "J2EElibrarynotestitle",
                                               "J2EElibrarynotestitle");
             } //Default
             else {
                 setDefaultPageReferenceHelpId("J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle",
                                               "J2EElibraryoverviewtitle");
             }
         }

        /**
         * Returns the currently selected tab.
          */

        public String getSelectedTab() {

            try {
                // A ClassCastException from this cast is caught below and reported as no
                // selection.
                LibraryConfigModelBean model = (LibraryConfigModelBean) this.getModel();

                if (model == null) {

                    return null;
                }


                return model.getSelectedTab();


            } 
             catch (Exception e) {

                    LOG.fine("Error in getSelectedTab : " + e.getMessage());
            }
            return null;
        }
        
        
        /**
         * Maps the tabs to the help keys.
         */
        private Map<String, String> helpIdMap;
	@Override
        public Map<String, String> getHelpIdMap() {
            // The map is filled once per bean and holds the same four pairs as setDefaultHelpId.
            if (helpIdMap == null) {
                helpIdMap = new HashMap<>();
                helpIdMap.put("LIB_sdi1","J2EElibraryoverviewtitle");
                helpIdMap.put("LIB_sdi3","J2EElibrarytargetstitle");	
                helpIdMap.put("LIB_sdi2","J2EElibrarytagstitle");
                helpIdMap.put("LIB_sdi4","J2EElibrarynotestitle");
            }
                    
            return helpIdMap;
	}

        public String getNotesPageHeader() {
            // Uses the two-argument form with an explicit bundle, WLSCommonMsg, instead of the
            // deployment bundle this bean names.
            return
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
                                    "library.deployment.notes.introduction");
        }
}
