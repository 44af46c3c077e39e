package oracle.sysman.as.wlsc.model.jms.safagent;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;

/**
 * Page bean of the store-and-forward agents page; the table region (JMSSAFAgentTableRegionModelBean)
 * reads the agents of the page's scope through the region context.
 */
public class JMSSAFAgentTableModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentTableModelBean";

    @Override
    public WLSRegionContext getRegionContext()
    {
        WLSRegionContext context = super.getRegionContext();
        context.setHandle(this.getHandle());
        return context;
    }
}
