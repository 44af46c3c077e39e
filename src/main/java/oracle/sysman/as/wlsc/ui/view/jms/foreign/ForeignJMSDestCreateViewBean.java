/*
 * Drives the page that creates a foreign JMS destination. The page binds its root component
 * through setPageRootUIComponent, initPage resets the inputs under it, and the create-bean getter
 * exposes the model's new destination table bean to the form. doCreate saves through the model,
 * then confirms, re-renders the root, sets disclosetab and returns the foreign server edit
 * outcome. doCancel sets the same parameter and outcome without saving. On any failure doCreate
 * shows an error dialog and returns an empty outcome.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSDestinationTableBean;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSDestCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

import weblogic.descriptor.BeanAlreadyExistsException;

public class ForeignJMSDestCreateViewBean extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(ForeignJMSDestCreateViewBean.class,
    								   						"oracle.sysman.as.wlsc.model.rsc.jms");
    
    public static final String BEAN_NAME = "as_wlsc_ForeignJMSDestCreateViewBean";

    /** resource bundle names */
    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";
    /**
     * Empty until setPageHeader is called; getPageHeader performs no lookup of its own.
     */
    private String _pageHeader = "";

    @Override
    public String getPageHeader()
    {
        return _pageHeader;
    }

    public void setPageHeader(String anHeader)
    {
        this._pageHeader = anHeader;
    }

    /** instance variables */
    //--------------------------------------------------------------------------------
    private UIComponent _pageRootUIComponent = null;

    @Override
    public UIComponent getPageRootUIComponent()
    {
        return _pageRootUIComponent;
    }

    @Override
    public void setPageRootUIComponent(UIComponent pageRootUIComp)
    {
        this._pageRootUIComponent = pageRootUIComp;
    }

    protected void _renderPageRootUIComponent()
    {
        // Relies on setPageRootUIComponent having run, since the bound root is what gets
        // re-rendered.
        renderUIComponent(_pageRootUIComponent);
    }

    /** designed to provide the opportunity to initialize the page */
    public void initPage()
    {
        // Clears the inputs under the bound root, so the binding must be set before this runs.
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    /** overridden methods */
    //--------------------------------------------------------------------------------
    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_ForeignJMSDestCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }

    /** bean methods */
    //--------------------------------------------------------------------------------
    public ForeignJMSDestinationTableBean getCreateForeignJMSDestinationBean()
    {
    	// A missing model or any exception, including a cast failure, yields null. The exception
    	// is logged as a warning with the key text passed as it stands.
    	try {
        ForeignJMSDestCreateModelBean modelBean = (ForeignJMSDestCreateModelBean) getModel();
        
        if (modelBean == null)
        {
            return null;
        }
        return modelBean.getCreateForeignJMSDestinationBean();
        }
        catch (Exception e)
        {
            LOG.warning("data.retrieve.error", e);
        	return null;
        }
    }

    /**
     * Calls the model to persist the newly created foreign destination.
     * 
     * @return "goto_as_wlsc_edit_jms_foreignserver", or "" on failure
     */
    public String doCreate()
    {
        String ret = "goto_as_wlsc_edit_jms_foreignserver";
        ForeignJMSDestCreateModelBean modelBean = null;
        try
        {
            modelBean = (ForeignJMSDestCreateModelBean) getModel();
            if (modelBean == null)
            {
                // Thrown inside the try so that a missing model reaches the same catch and error
                // dialog as a failed save.
                throw new IllegalArgumentException(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                       "init.error.no.model.bean"));
            }
            // The steps below run only if the save returns normally. The catch also covers the
            // confirmation, render and tab steps, so a failure there still returns "" and shows
            // the error dialog.
            modelBean.saveChanges();
            // Succeed
            String conf_msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                  "jmsresources.createforeigndestination.success");
            GeneralViewUtils.showConfirmationMessage(conf_msg, ChangeCenterViewUtil.getPageTempleteID());
            _renderPageRootUIComponent();
            // Leaves disclosetab set to JRFSd, where the connection factory page uses JRFSc; when
            // getParams returns null, this step is skipped.
            Map lmParams = InterPageMessageBean.getCurrentInstance().getParams();
            if(lmParams != null)
            	lmParams.put("disclosetab", "JRFSd");
        }
        catch (Exception e)
        {
            // Only e caused by a RuntimeException, which is itself caused by a
            // BeanAlreadyExistsException, is recognised as a duplicate name; other chains keep
            // their own message.
            if (e.getCause() instanceof RuntimeException)
            {
                if (e.getCause().getCause() instanceof BeanAlreadyExistsException)
                {
                    // Reassigning e makes the log entry and GeneralUtil.getMessage use the wrapper
                    // carrying the localized duplicate-name text, with the original kept as its
                    // cause.
                    e = new Exception(getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "createaction.name.duplicate"), e);
                }
            }
            // The empty string replaces the edit-page outcome whenever anything in the try threw.
            ret = "";
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            // The dialog title comes from the global bundle, and the details come from the
            // possibly wrapped exception.
            String errorMsgTitle = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
            String errorDetails = GeneralUtil.getMessage(e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      errorMsgTitle,
                                      errorDetails,
                                      true,
                                      "emT:inlineMsgParentLayout");
        }

        return ret;
    }

    /**
     * @return String - "goto_as_wlsc_edit_jms_foreignserver"
     */
    public String doCancel()
    {
    	// Leaves the same disclosetab entry as a successful create, so both buttons hand the edit
    	// page the same parameter.
    	Map lmParams = InterPageMessageBean.getCurrentInstance().getParams();
    	if(lmParams != null)
    		lmParams.put("disclosetab", "JRFSd");
        return "goto_as_wlsc_edit_jms_foreignserver";
    }
}
