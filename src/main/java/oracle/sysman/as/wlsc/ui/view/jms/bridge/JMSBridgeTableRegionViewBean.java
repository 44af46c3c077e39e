/*
 * Backs the bridge table region. Its model bean is resolved from page-flow scope, and the same
 * name is returned as the delete model. The model's context string decides what the region shows:
 * "main" or "drill", compared without regard to case. Text getters catch model failures, log them
 * at fine level and return an empty string. getCreateAction stores the wizard return URL and then
 * returns the outcome that navigates to the create-bridge task flow.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge;

import oracle.sysman.as.wlsc.model.jms.bridge.JMSBridgeTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the table region's layout.
 */
public class JMSBridgeTableRegionViewBean extends BaseResourceTableViewBean
{
    private static final Logger LOG = Logger.getLogger(JMSBridgeTableRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_bridge_JMSBridgeTableRegionViewBean";

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeTableRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    public String getWLSCHoppingLinkText()
    {
        String result = "";

        try
        {

            String cxt = (((JMSBridgeTableRegionModelBean) getModel()).getContext());

            // Link text is fetched only in the "main" context, ignoring case. Any other context,
            // including null, leaves the result empty.
            if ("main".equalsIgnoreCase(cxt))
            {
                result = ((JMSBridgeTableRegionModelBean) getModel()).getWLSCHoppingLinkText();
            }

        } catch (Exception e)
        {
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }

        return result;
    }

    public boolean isMainContext()
    {
        // A null context makes both this and isDrillContext false. Unlike the text getters, these
        // two methods have no try block.
        String cxt = (((JMSBridgeTableRegionModelBean) getModel()).getContext());
        return "main".equalsIgnoreCase(cxt);
    }

    public boolean isDrillContext()
    {
        String cxt = (((JMSBridgeTableRegionModelBean) getModel()).getContext());
        return "drill".equalsIgnoreCase(cxt);
    }

    @Override
    public String getDeleteModelBeanName()
    {
        // Same page-flow-scope name as getModelBeanName, so deletes go through the same model bean
        // that backs the table.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeTableRegionModelBean";
    }

    public String getTableIntroText()
    {
        String result = "";

        try
        {
            result = ((JMSBridgeTableRegionModelBean) getModel()).getTableIntroText();

        } catch (Exception e)
        {
            LOG.fine("Error in getTableIntroText : " + e.getMessage());
        }

        return result;

    }

    public String getCreateAction()
    {
        // The return URL is stored on every create click, before the navigation outcome is
        // returned.
        GeneralViewUtils.storeWizardReturnUrl();
        return "goto_emas-create-bridge-taskflow";
    }


}
