/*
 * Drives creation of a foreign JNDI provider from a page flow. update builds a fresh general
 * region bean, copies this bean's target name, type and handle into it, marks it as "new" and
 * passes the submitted context to its create method. The scope selector is built on first use from
 * the handle's object name and cached.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class ForeignJndiCreateModelBean extends BaseTxModelBean
{
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_foreignJndiCreateModelBean";
    private static final Logger LOG = Logger.getLogger(ForeignJndiCreateModelBean.class);
    private ScopeSelectorDataBean _scopeDataBean;

    /**
     * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
     */
    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();
        }
        catch (Exception e)
        {
            // Failures in base initialization are logged as warnings and not rethrown, so this
            // method returns normally.
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    /**
    * @see oracle.sysman.as.wlsc.model.BaseTxModelBean#update(java.lang.Object)
    */
    @Override
    protected void update(Object context) throws Exception
    {
        ForeignJndiGeneralRegionModelBean createBean = new ForeignJndiGeneralRegionModelBean();
        createBean.setTargetName(getTargetName());
        createBean.setTargetType(getTargetType());
        createBean.setHandle(getHandle());

        // Set jndiType as new
        createBean.setJndiType("new");
        // The context is cast to a provider config bean inside this call, so it must be one; null
        // creates nothing.
        createBean.createForeignJndiProvider(context);
    }

    /**
     * @return the _scopeDataBean
     */
    public ScopeSelectorDataBean getScopeDataBean()
    {
        if (_scopeDataBean == null)
        {
            _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
        }
        return _scopeDataBean;
    }

}
