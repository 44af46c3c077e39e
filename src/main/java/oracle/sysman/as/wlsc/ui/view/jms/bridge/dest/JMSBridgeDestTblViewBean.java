/*
 * Backs the full-page table of JMS bridge destinations, bound to a view-scoped model bean that
 * also handles deletions. It supplies the localized page header, a link text read from that model,
 * and the navigation outcome that opens the create wizard. Lookup failures fall back to empty
 * strings, so the page still renders.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge.dest;

import oracle.sysman.as.wlsc.model.jms.bridge.dest.JMSBridgeDestTblModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSBridgeDestTblViewBean extends BaseResourceTableViewBean {

    private static final Logger LOG = Logger.getLogger
            (JMSBridgeDestTblViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_bridge_dest_" +
                                           "JMSBridgeDestTblViewBean";
    //======================================================================
    //                        Setters and getters
    //======================================================================

    /**
     * Gets the page header
     * @return page title
     */
    @Override
    public String getPageHeader() {
    	String pageHeader = "";
        // Sets the page's default help references as a side effect of reading the header, so they
        // are in place whenever the header is requested.
        setDefaultPageReferenceHelpId(
            "Bridgebridgejmsbridgedestinationtitle",
            "Bridgebridgejmsbridgedestinationtitle", 
            "Bridgebridgejmsbridgedestinationtitle",
            "Corecorepartitionpartitionservicesbridgedestinationstitle");
        // If the bridge bundle lookup fails, the header stays the empty string instead of the
        // error reaching the page.
        try {
            pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge", 
            							     "jmsbridgedestination.table.caption");
        } catch(Exception e) {
            // fall back to an empty header
        }           							     
        return pageHeader;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }
    
    public String getWLSCHoppingLinkText() {
    	String result = ""; 
    	try {
    	    // The cast expects the model to be a JMSBridgeDestTblModelBean. Any failure, including
    	    // a wrong type or a null model, is logged at fine level and yields an empty link text.
    	    result = ((JMSBridgeDestTblModelBean)getModel()).getWLSCHoppingLinkText();
    	}catch(Exception e) {
    		LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    	}
    	return result;
    }
    
    
    public String goCreateAction() {    	
        GeneralViewUtils.storeWizardReturnUrl();
    	// Returns the same outcome as the region bean's create action, after storing this page as
    	// the wizard's return URL.
    	return "goto_emas-create-bridge-dest-taskflow";
    }    

    /* (non-Javadoc)
         * @see oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean#getDeleteModelBeanName()
         */
    @Override
    public String getDeleteModelBeanName() {

        // Matches getModelBeanName, so deletes go through the view-scoped table model.
        return "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblModelBean";
    }    
}
