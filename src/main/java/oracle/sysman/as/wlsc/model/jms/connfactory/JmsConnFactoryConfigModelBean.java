/*
 * Page-level model bean for a JMS connection factory configuration page; its region context
 * carries the empty MENU_CONTEXT and this bean's handle.
 */
package oracle.sysman.as.wlsc.model.jms.connfactory;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class JmsConnFactoryConfigModelBean extends BaseModelBean
{

    private static final Logger LOG = Logger.getLogger(JmsConnFactoryConfigModelBean.class, 
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "viewScope." + "oracle_sysman_as_wlsc_model_jms_connfactory_JmsConnFactoryConfigModelBean";
    public static final String MENU_CONTEXT = "";


    /**
     * Fills in the superclass context on every call, so callers get the handle that is current at
     * the time of the call.
     */
    public WLSRegionContext getRegionContext()
    {
        WLSRegionContext actionContext = super.getRegionContext();

        //passing a constant string
        actionContext.setMenuContext(MENU_CONTEXT);
        
        //set the handle
        actionContext.setHandle(getHandle());

        return actionContext;

    }

}
