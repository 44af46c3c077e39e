/*
 * Drives creation of a foreign JNDI link from a page flow. update builds a fresh links general
 * region bean, copies this bean's target name, type and handle into it, marks it as "new" and
 * passes the submitted context to its create method. That method creates the link under the
 * provider MBean reached through the handle.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJndiLinksCreateModelBean extends BaseTxModelBean
{
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_foreignJndiLinksCreateModelBean";
    private static final Logger LOG = Logger.getLogger(ForeignJndiLinksCreateModelBean.class);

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
            // Base initialization failures are logged as warnings and swallowed.
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    /**
    * @see oracle.sysman.as.wlsc.model.BaseTxModelBean#update(java.lang.Object)
    */
    @Override
    protected void update(Object context) throws Exception
    {
        ForeignJndiLinksGeneralRegionModelBean createBean = new ForeignJndiLinksGeneralRegionModelBean();
        createBean.setTargetName(getTargetName());
        createBean.setTargetType(getTargetType());
        createBean.setHandle(getHandle());

        // Set jndiLinkType as new
        createBean.setJndiLinkType("new");
        createBean.createForeignJndiProvider(context);
    }

}
