/*
 * Exposes the remote SAF context config bean of a JMSRemoteSAFCtxtConfigRegionModelBean, found in
 * page flow scope under the name from getModelBeanName, to the config region's EL bindings.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safremotecxt;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.RemoteSAFContextConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.safremotecxt.JMSRemoteSAFCtxtConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSRemoteSAFCtxtConfigRegionViewBean
    extends BaseJMSResourceConfigRegionViewBean
{
    /**
     * The logger instance
     */
    private static final Logger LOG = Logger.getLogger(JMSRemoteSAFCtxtConfigRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    /**
     * Managed bean name
     */
    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_JMSRemoteSAFCtxtConfigRegionViewBean";

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_JMSRemoteSAFCtxtConfigRegionModelBean";
    }

    /**
     * Return the remote SAF context config bean
     * @return RemoteSAFContextConfigBean
     */
    public RemoteSAFContextConfigBean getRemoteSAFContextConfigBean()
    {
        // Returns null both when no model is found and when the lookup or cast fails, the latter
        // after a severe log entry, so bindings see null rather than an exception.
        try {
            JMSRemoteSAFCtxtConfigRegionModelBean model = (JMSRemoteSAFCtxtConfigRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getRemoteSAFContextConfigBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }
}
