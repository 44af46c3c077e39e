/*
 * Lists the foreign JNDI links of one provider as table rows. initializeTableData calls
 * getForeignJndiProviders, which reads the ForeignJNDILinks attribute of the provider MBean behind
 * the handle. Each link MBean becomes a config bean that carries its own handle, the provider's
 * handle as parent, and its object name. When the provider MBean is not found, an empty list is
 * returned. Row deletion is named by the destroyForeignJNDILink operation.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDILinkConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJndiLinksTableRegionModelBean extends BaseTableTxModelBean
{
    /**
     * The logical bean name used for this model bean. Use this to reference the bean in the binding layer.
     * <p>
     * Value of this constant is: <b>{@value}</b>
     */
    public static final String BEAN_NAME = "as_wlsc_foreignJndiLinksTableRegionModelBean";
    private static final Logger LOG = Logger.getLogger(ForeignJndiLinksTableRegionModelBean.class);
    private static final String FOREIGN_JNDI_LINKS_QUERY = "com.bea:Type=ForeignJNDILink";

    @Override
    public void initializeData()
    {
        try
        {
            // Base initialization failures are logged at severe level when that level is enabled,
            // and are not rethrown.
            super.initializeData();
        }
        catch (Exception e)
        {
            if (LOG.isLoggable(Level.SEVERE))
            {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    /**
     * Override to return the table data
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        // getForeignJndiProviders returns null when the provider MBean is missing, which this
        // turns into an empty list.
        List<ConsoleValueObject> mailList = getForeignJndiProviders();
        if (mailList != null)
        {
            return mailList;
        }

        return new ArrayList<ConsoleValueObject>();
    }

    /**
    * Get the foreignjndi links of the foreign JNDI provider
    */

    private List<ConsoleValueObject> getForeignJndiProviders() throws Exception
    {
        WLSModelContext wlsModelContext = getWLSModelContext();
        Handle handle = getJMXHandle();

        // Stays null when no provider MBean is found.
        List<ConsoleValueObject> tableBeans = null;
        WLSMBeanWrapper foreignJndiMBean = JMXMBeanUtils.getMBean(wlsModelContext, (JMXHandle) handle);
        if (foreignJndiMBean != null)
        {
            WLSMBeanWrapper[] foreJndiLinksMBeans = null;
            foreJndiLinksMBeans = foreignJndiMBean.getAttributeMBeanArray("ForeignJNDILinks");

            tableBeans = new ArrayList<ConsoleValueObject>();
            for (WLSMBeanWrapper foreignJndiLinksMBean : foreJndiLinksMBeans)
            {
                final ForeignJNDILinkConfigBean tableBean = new ForeignJNDILinkConfigBean();
                // Copies the link MBean's attributes into the row bean before the handles are
                // attached.
                JMXMBeanUtils.fetchProperties(wlsModelContext, tableBean, foreignJndiLinksMBean);
                // Each row records a handle to its own link MBean, its object name, and the
                // provider handle as parent.
                tableBean.setHandle(new JMXHandle(foreignJndiLinksMBean.getObjectName()));
                tableBean.setParentHandle((JMXHandle) handle);
                tableBean.setMBeanObjectName(foreignJndiLinksMBean.getObjectName());
                tableBeans.add(tableBean);
            }

        }
        return tableBeans;

    }

    /**
     * Return the name of delete operation
     */
    @Override
    protected String getDeleteOperationName()
    {
        // Operation name returned for row deletion, the counterpart of the createForeignJNDILink
        // operation used by the links general region bean.
        return "destroyForeignJNDILink";

    }

}
