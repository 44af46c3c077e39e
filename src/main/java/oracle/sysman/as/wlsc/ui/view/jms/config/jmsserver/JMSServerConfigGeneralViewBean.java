/*
 * Backs the editable General page of a JMS server configuration. UI fields bind to the bean
 * supplied by the view-scoped model. Save pushes edits through the model and shows a confirmation,
 * while Revert discards them, resets the inputs and redraws the page. A fixed option list supplies
 * the message compression choices. initPage and the rerender helper both act on the page root
 * component last bound through setPageRootUIComponent, and errors in Save or Revert are logged and
 * shown in a popup instead of propagating.
 */
package oracle.sysman.as.wlsc.ui.view.jms.config.jmsserver;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.jms.server.config.JMSServerConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.config.jmsserver.JMSServerConfigGeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class JMSServerConfigGeneralViewBean extends BaseTxViewBean {
    private static final Logger LOG = Logger.getLogger
            (JMSServerConfigThresholdViewBean.class,
                    "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_" +
                                           "config_jmsserver_JMSServerConfigGeneralViewBean";
    /**
     * Bundle names passed to getLocalizedMessage for the shared error, success and missing-model
     * texts.
     */
    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

    //======================================================================
    //                        Setters and getters
    //======================================================================
    /**
     * Page header
     */
    private String _pageHeader = "";

    /**
     * Gets the page header
     *
     * @return page title
     */
    @Override
    public String getPageHeader() {
        return _pageHeader;
    }


    public void setPageHeader(String param) {
        _pageHeader = param;
    }

    /**
     * Page root component
     */
    private UIComponent _pageRootUIComponent = null;

    /**
     * Gets page root UI component
     * @return page root component
     */
    @Override
    public UIComponent getPageRootUIComponent() {
        return _pageRootUIComponent;
    }

    /**
     * Page root UI component
     * @param data
     */
    @Override
    public  void setPageRootUIComponent(UIComponent data) {
        _pageRootUIComponent = data;
    }

    /**
     * Rerenders the page root component
     */
    @Override
    protected void _renderPageRootUIComponent() {
        // Redraws the whole bound page so the fields show the model's current state after Save or
        // Revert.
        renderUIComponent(_pageRootUIComponent);
    }

    //======================================================================
    //                      UI component util methods
    //======================================================================
    /**
     * Initializes page controls
     */
    public void initPage(){
        // reset input components
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    //======================================================================
    //                      data models support methods
    //======================================================================
    /**
     * Gets JMSServerConfigGeneralBean which is the data source for UI components
     * @return JMSServerConfigGeneralBean, or null if there is no model or it cannot be read
     */
    public JMSServerConfigGeneralBean getJMSServerConfigGeneralBean() {
        JMSServerConfigGeneralModelBean model = null;
        try {
            model = (JMSServerConfigGeneralModelBean) this.getModel();
            // A missing model yields null, as does any exception below, so UI bindings reading
            // this bean must tolerate null.
            if (model == null) {
                return null;
            }
            return model.getJMSServerConfigGeneralBean();
      
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
    }


    /**
     * The model bean that is used by this view bean. The return value may
     * contains EL.
     *
     * @return a valid EL which defines the bean for the model
     */
    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_config_jmsserver_JMSServerConfigGeneralModelBean";
    }

    /**
     * The message resource class name that is used by the model and the view to
     * get the messages
     *
     * @return the message resource class name
     */
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }


    /**
     * Undo change made in the servers config general page
     */
    @Override
    public void doRevert(ActionEvent event) {
        JMSServerConfigGeneralModelBean model = null;
    	try {
            model = (JMSServerConfigGeneralModelBean) getModel();
            if (model == null) {
                // A missing model is turned into an exception so it reaches the same catch block
                // and error popup as a failed revert.
                throw new IllegalArgumentException(
                    getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                        "init.error.no.model.bean"));
            }

    		// Order matters: the model is reverted first, then the input components are reset so
    		// they drop locally held values, then the page is redrawn with the reverted data.
    		model.revert();
    	    initPage();
    	    _renderPageRootUIComponent();
    		
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing change to MBean.",
			            e);
            // Concise text comes from the global bundle, and the details come from the exception
            // itself. Both are shown together in the popup.
            String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL,
                                                 "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
		}
    	
    }

    /**
     * Modify the server config general page
     */
    @Override
    public void doSave(ActionEvent event) {
        JMSServerConfigGeneralModelBean model = null;
        try {
            model = (JMSServerConfigGeneralModelBean) getModel();
            // As in doRevert, a missing model becomes an exception so the error popup reports it.
            if (model == null) {
                throw new IllegalArgumentException(
                    getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                        "init.error.no.model.bean"));
            }
            
            // If saving throws, control jumps to the catch block, so no confirmation is shown and
            // the error popup appears instead.
            model.saveChanges();
            String confirmMessage = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL,
                                                        "updateaction.success");

            // The confirmation is attached to the page template identified by the change-center
            // utility.
            GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                     ChangeCenterViewUtil.getPageTempleteID());                                                        
            // Unlike doRevert, Save redraws without resetting the inputs first.
            _renderPageRootUIComponent();
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String concise =
                getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL,
                                    "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
        }
    }
    
    /**
     * Builds a new list on each call with four options in a fixed order: default, best
     * compression, best speed, then LZF.
     */
    public List<LabelValueBean> getMessageCompressionOptions(){
    	
    	List<LabelValueBean> list = new ArrayList<LabelValueBean>();
    	// Each label is localized from the JMS bundle, and the value is the constant string that
    	// the model receives when the option is chosen.
    	list.add(new LabelValueBean(MessageUtils.
    			                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
    			                                        "jms.server.jmsserverconfiggeneral.messagecompressionoptions.gzipdefaultcompression.label"),
    			                    "GZIP_DEFAULT_COMPRESSION"));
    	list.add(new LabelValueBean(MessageUtils.
    			                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
    			                                        "jms.server.jmsserverconfiggeneral.messagecompressionoptions.gzipbestcompression.label"),
    			                    "GZIP_BEST_COMPRESSION"));
    	list.add(new LabelValueBean(MessageUtils.
    			                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
    			                                        "jms.server.jmsserverconfiggeneral.messagecompressionoptions.gzipbestspeed.label"),
    			                    "GZIP_BEST_SPEED"));
    	list.add(new LabelValueBean(MessageUtils.
                                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
                                    "jms.server.jmsserverconfiggeneral.messagecompressionoptions.lzf.label"),
                                    "LZF"));
    	return list;
    }    
}
