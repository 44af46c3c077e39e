/*
 * Page model for the foreign JMS connection factory configuration page. It holds a menu context
 * string that callers set through the setter, and it copies that string onto the region context
 * each time the context is requested; initializeData only defers to the superclass.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *
 * Model bean for Foreign JMS Connection Factory Configuration page
 *
 */
public class ForeignJMSConnFactConfigModelBean extends BaseTxModelBean
{
    private static final Logger  s_log     = Logger.getLogger(ForeignJMSConnFactConfigModelBean.class);

    public static final String BEAN_NAME = "viewScope." + "as_wlsc_ForeignJMSConnFactConfigModelBean";
    

    /**
     * Null until setMenuContext is called; a null value is passed straight into the region
     * context.
     */
    private  String              _menuContext;

    public void initializeData()
    {
       super.initializeData();
    }

    //-----------------------------------------------------------------------------
    //                            PUBLIC METHODS
    //-----------------------------------------------------------------------------
    
    public WLSRegionContext getRegionContext()
    {
        // Starts from the superclass context and overrides only its menu context, using whatever
        // value the setter last stored.
        WLSRegionContext actionContext = super.getRegionContext();
        actionContext.setMenuContext(_menuContext);

        return actionContext;
    }

    //-----------------------------------------------------------------------------
    //                           GETTERS AND SETTERS
    //-----------------------------------------------------------------------------

    public String getMenuContext()
    {
        return _menuContext;
    }

    public void setMenuContext(String data)
    {
        this._menuContext = data;
    }

}
