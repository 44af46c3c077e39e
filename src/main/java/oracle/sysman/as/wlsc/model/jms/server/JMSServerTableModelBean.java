package oracle.sysman.as.wlsc.model.jms.server;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;

/**
 * Page bean of the messaging servers page; the table region (JMSServerTableRegionModelBean)
 * reads the servers of the page's scope through the region context.
 */
public class JMSServerTableModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerTableModelBean";

    @Override
    public WLSRegionContext getRegionContext()
    {
        WLSRegionContext context = super.getRegionContext();
        context.setHandle(this.getHandle());
        return context;
    }
}
