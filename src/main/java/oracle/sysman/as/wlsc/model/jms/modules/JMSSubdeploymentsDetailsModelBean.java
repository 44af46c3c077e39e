/*
 * Holds the view-scope state of the JMS subdeployment details page. The menu context is pushed
 * into the region context each time that context is requested, the refresh time is stored as
 * given, and getTs returns a new millisecond timestamp string per call. The page message is a
 * localized introduction to subdeployment targets, read from the JMS resource bundle.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSSubdeploymentsDetailsModelBean extends BaseTxModelBean
{
    private static final Logger s_log = Logger.getLogger(JMSSubdeploymentsDetailsModelBean.class);
    public final static String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSubdeploymentsDetailsModelBean";
    
    private String _menuContext;
    private String _refreshTime;
    
    @Override
    public void initializeData() {
        super.initializeData();
    }

    @Override
    public WLSRegionContext getRegionContext()
    {
        WLSRegionContext context = super.getRegionContext();
        // The menu context is copied into the base region context on every call, so a change takes
        // effect on the next request.
        context.setMenuContext(_menuContext);
        
        return context;
    }

    public String getMenuContext() 
    {
        return _menuContext;
    }

    public void setMenuContext(String data)
    {
        _menuContext = data;
    }

    public String getPageMessage()
    {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.systemmodule.subdeploymenttargets.introduction");
    }
    
    /**
     * Retrieves current timestamp
     * @return the current time in milliseconds as a string
     */
    public String getTs()
    {
        return System.currentTimeMillis() + "";
    }	
    
    public void setRefreshTime(String refreshTime)
    {
        _refreshTime = refreshTime;
    }
    
    public String getRefreshTime()
    {
        return _refreshTime;
    }
}
