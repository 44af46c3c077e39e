/*
 * Drives the JMS module configuration page. Each time the header is requested, it reads the
 * selected tab from the JMSConfigModelBean, registers the matching page reference help id and
 * returns the localized administration header. The pairing of tabs with help topics is held twice:
 * once in the if-else chain of getPageHeader and once in the help id map built on first use. The
 * two must be kept in step when tabs change. getSelectedTab turns any model failure into a null
 * result.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.jms.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.deployment.jms.config.JMSConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the JMS module configuration page.
 * 
 */

public class JMSConfigViewBean extends BaseTabsViewBean

{
	

	private static final Logger LOG = Logger
			.getLogger(
					JMSConfigViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	
	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_jms_config_JMSConfigViewBean";
	private String _pageHeader = "";
		

	
	@Override
        public String getPageHeader() {
            // Because the tab is read first, the help id follows whichever tab is active when the
            // header is rendered.
            String selectedTab = this.getSelectedTab();            
            // Pick the help id matching the selected tab
            if ("JMS_sdi5".equals(selectedTab)) {
            // All four arguments get the same key, so every help slot points at the same topic for
            // this tab.
            setDefaultPageReferenceHelpId(
                    "JMSjmsjmstargetstitle", "JMSjmsjmstargetstitle",
                   "JMSjmsjmstargetstitle", "JMSjmsjmstargetstitle");           
            } else if ("JMS_sdi1".equals(selectedTab)) {
            setDefaultPageReferenceHelpId(
                    "JMSjmsjmsoverviewtitle", "JMSjmsjmsoverviewtitle",
                    "JMSjmsjmsoverviewtitle", "JMSjmsjmsoverviewtitle");                

            } else if ("JMS_sdi2".equals(selectedTab)) {
            setDefaultPageReferenceHelpId(
                    "JMSjmsjmstagstitle", "JMSjmsjmstagstitle",
                    "JMSjmsjmstagstitle", "JMSjmsjmstagstitle");                
        
            } else if ("JMS_sdi6".equals(selectedTab)) {
            setDefaultPageReferenceHelpId(
                    "JMSjmsjmsnotestitle", "JMSjmsjmsnotestitle",
                    "JMSjmsjmsnotestitle", "JMSjmsjmsnotestitle");
         
                }
            // Default
                else {
            setDefaultPageReferenceHelpId(
                    "JMSjmsjmsoverviewtitle", "JMSjmsjmsoverviewtitle",
                    "JMSjmsjmsoverviewtitle", "JMSjmsjmsoverviewtitle");            
                   }
                        
            // Unlike the help id, the header text does not depend on the selected tab.
            _pageHeader=getLocalizedMessage("app.deployment.administration"); 
            
            return _pageHeader;
        }
        
        
        
        
	@Override
	public String getModelBeanName() {
         return "viewScope.oracle_sysman_as_wlsc_model_deployment_jms_config_JMSConfigModelBean";
	}
        
        
        public String getMsgResourceClassName(){
           return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
        }
        
        /**
         * Maps the WLS tabs to the help keys.
         */
        private Map<String, String> helpIdMap;
        
        @Override
        public Map<String, String> getHelpIdMap() {
            if (helpIdMap == null) {
                helpIdMap = new HashMap<>();
                
                helpIdMap.put("", "JMSjmsjmsoverviewtitle");
                
                helpIdMap.put("JMS_sdi1","JMSjmsjmsoverviewtitle");
                helpIdMap.put("JMS_sdi5","JMSjmsjmstargetstitle");	
                helpIdMap.put("JMS_sdi2","JMSjmsjmstagstitle");
                helpIdMap.put("JMS_sdi6","JMSjmsjmsnotestitle");
                              
            }
                    
            return helpIdMap;
	} 
        
        
        /**
         * Returns the currently selected tab.
          */

        public String getSelectedTab() {

            try {
                // If the model is of another type, this cast raises ClassCastException, which the
                // catch below turns into a null result.
                JMSConfigModelBean model = (JMSConfigModelBean) this.getModel();

                if (model == null) {

                    return null;
                }


                return model.getSelectedTab();


            } 
             catch (Exception e) {

                    // The failure is only logged at fine level, so callers cannot tell a failure
                    // apart from a missing model.
                    LOG.fine("Error in getSelectedTab : " + e.getMessage());
            }
            

            return null;
        }

}
