/*
 * Supplies the header, model bean name and message resource for the JMS subdeployment details
 * page. The header is a localized pattern from the JMS message resource, with the current JMX
 * handle's display name filled in.
 */
package oracle.sysman.as.wlsc.ui.view.jms.modules;

import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSubdeploymentsDetailsViewBean extends BaseViewBean {
    private static final oracle.sysman.emSDK.util.logging.Logger LOG = oracle.sysman.emSDK.util.logging.Logger
            .getLogger(JMSSubdeploymentsDetailsViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_modules_JMSSubdeploymentsDetailsViewBean";

    @Override
    public String getPageHeader() {
        String pageHeader;
        try {
            pageHeader =
                    getLocalizedMessage("jms.module.subdeployment.page.header", new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception e) {
            // Any failure while getting the handle or the message leaves the header empty rather
            // than letting the exception reach page rendering.
            pageHeader = "";
        }
        return pageHeader;
    }

    public JMSSubdeploymentsDetailsViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSubdeploymentsDetailsModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }
}
