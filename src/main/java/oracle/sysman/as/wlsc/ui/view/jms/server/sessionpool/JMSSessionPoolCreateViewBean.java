/*
 * Backs the page that creates a JMS session pool. getCreateJMSSessionPoolConfigBean exposes the
 * config object held by the view-scoped create model so the form can bind to it. doCreate asks
 * that model to save, shows a confirmation, re-renders the bound root component and returns the
 * outcome for the JMS server edit page. On any failure it returns an empty outcome and shows an
 * error dialog, with a separate message when the name already exists. doCreate on success and
 * doCancel both put the parent page's tab id into the inter-page parameter map before leaving.
 */
package oracle.sysman.as.wlsc.ui.view.jms.server.sessionpool;

import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.jms.server.config.sessionpool.JMSSessionPoolConfigBean;
import oracle.sysman.as.wlsc.model.jms.server.sessionpool.JMSSessionPoolCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

import weblogic.descriptor.BeanAlreadyExistsException;

/**
 * Page bean for WLS JMS JMSSessionPool Create.
 */
public class JMSSessionPoolCreateViewBean extends BaseViewBean
{
    /**
     * Logger bound to the same JMS bundle name that getMsgResourceClassName returns.
     */
    private static final Logger LOG = Logger.getLogger(JMSSessionPoolCreateViewBean.class,"oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_server_sessionpool_JMSSessionPoolCreateViewBean";
    /**
     * Bundle names passed to getLocalizedMessage; GLOBAL supplies the error and duplicate texts in
     * doCreate, and WLSCOMMON supplies the missing-model text.
     */
    public static final String PROPERTY_FILE_NAME_GLOBAL       = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON    = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE         = "oracle.sysman.as.wlsc.model.rsc.core";

    // Page header
    private String _pageHeader = "";

    public String getPageHeader()
    {
        return _pageHeader;
    }

    public void setPageHeader(String param)
    {
        this._pageHeader = param;
    }

    /**
     * Root component bound by the page; initPage resets its inputs and a successful doCreate
     * re-renders it.
     */
    private UIComponent _pageRootUIComponent = null;

    @Override
    public UIComponent getPageRootUIComponent()
    {
        return _pageRootUIComponent;
    }

    @Override
    public void setPageRootUIComponent(UIComponent data)
    {
        _pageRootUIComponent = data;
    }

    protected void _renderPageRootUIComponent()
    {
        renderUIComponent(_pageRootUIComponent);
    }

    public void initPage()
    {
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    @Override
    public String getModelBeanName()
    {
        // View-scope name of the model bean; the casts in getCreateJMSSessionPoolConfigBean and
        // doCreate expect a JMSSessionPoolCreateModelBean.
        return "viewScope.oracle_sysman_as_wlsc_model_jms_server_sessionpool_JMSSessionPoolCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }

    /**
     * Returns null both when there is no model and when the lookup or cast throws; the failure is
     * only logged as a warning, so a binding sees null rather than an exception.
     */
    public JMSSessionPoolConfigBean getCreateJMSSessionPoolConfigBean() {
        try {
            JMSSessionPoolCreateModelBean model = (JMSSessionPoolCreateModelBean)getModel();
            if (model == null) {
               return null ;
            }
            return model.getCreateJMSSessionPoolConfigBean();
        }catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
        }
        return null;
    }

    /**
     * Saves the changes to an active edit session.
     * @return outcome back to the parent page
     */
    @SuppressWarnings("unchecked")
    public String doCreate()
    {
        // Outcome used on success to return to the JMS server edit page; the catch block replaces
        // it with an empty string.
        String outcome = "goto_as_edit_JMSServer";
        JMSSessionPoolCreateModelBean model = null;
        try
        {
            model = (JMSSessionPoolCreateModelBean)getModel();
            // A missing model is thrown so that the catch block below reports it through the same
            // error dialog as a failed save.
            if (model == null)
            {
                throw new IllegalArgumentException(
                        this.getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON, "init.error.no.model.bean"));
            }

            // Everything after this runs only if the save succeeds; if it throws, no confirmation
            // is shown and no tab is set.
            model.saveChanges();

            // show user a successful confirmation message
            String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.jmssessionpool.createjmssessionpool.success");

            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
            // Partial re-render of the bound root after the confirmation message has been queued.
            _renderPageRootUIComponent();

            // reselect the tab on the parent page
            Map params = InterPageMessageBean.getCurrentInstance().getParams();
            if (params != null)
            {
                // doCancel puts the same tab id, so both exits return to the same tab of the
                // parent page; with a null map no tab is chosen.
                params.put("selectedTab", "JS_sdi13");
            }
        }
        catch (Exception e)
        {  Exception e1 = e;
            // report a duplicate name with a readable message
            if (((e1.getCause() instanceof RuntimeException)) && ((e1.getCause().getCause() instanceof BeanAlreadyExistsException)))
            {
                // The original exception is kept as the cause, so the log still carries the
                // underlying failure.
                e1 = new Exception(getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "createaction.name.duplicate"), e1);

            }

            // Clearing the outcome keeps the user on this page instead of following the success
            // outcome.
            outcome = "";

            LOG.warning("Exception ocurred when committing change to MBean.", e1);

            String concise    = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
            String details    = GeneralUtil.getMessage(e1);

            // Error dialog with the localized summary and details taken from the possibly
            // rewrapped exception, shown in the template's inline message layout.
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true, "emT:inlineMsgParentLayout");
        }

        return outcome;
    }

    /**
     * Saves nothing; it only sets the parent tab and returns the same outcome that a successful
     * create uses.
     */
    public String doCancel()
    {
        Map params = InterPageMessageBean.getCurrentInstance().getParams();
        if (params != null)
        {
            params.put("selectedTab", "JS_sdi13");
        }
            return "goto_as_edit_JMSServer";
    }
}
