/*
 * Builds the rows of a console table of foreign JNDI providers. initializeTableData calls
 * getForeignJndiProviders, which asks getForeignJndiMBeans for the in-scope ForeignJNDIProvider
 * MBeans on the edit MBean server connection. Each wrapper then becomes a
 * ForeignJNDIProviderTableBean carrying the MBean's properties, its scope data, a JMXHandle, its
 * object name and a comma-joined list of target names. When no query can be built or no name set
 * comes back, the result is an empty list rather than null. initializeData logs any failure from
 * the base initialization and does not rethrow it.
 */
package oracle.sysman.as.wlsc.model.foreignjndi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.foreignjndi.ForeignJNDIProviderTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Foreign Jndi Table data.
 */
public class ForeignJndiTableRegionModelBean extends BaseResourceTableTxModelBean
{

    public static final String BEAN_NAME = "as_wlsc_foreignJndiTableRegionModelBean";
    private static final Logger LOG = Logger.getLogger(ForeignJndiTableRegionModelBean.class);
	/**
	 * ObjectName pattern text that matches MBeans of type ForeignJNDIProvider; getInScopeJMXQuery
	 * narrows it to the current scope, and a null from that call means no query is run at all.
	 */
	private static final String FOREIGN_JNDI_QUERY = "com.bea:Type=ForeignJNDIProvider";	

    /**
     * initialize data.
     */
    @Override
    public void initializeData()
    {
        try
        {
            // Any exception from the base initialization is logged at SEVERE, when that level is
            // enabled, and then dropped, so callers of initializeData never see it.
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
     * @see oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean#initializeTableData()
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData()
            throws Exception
    {        
    	// getForeignJndiProviders already turns a missing result into an empty list; this check
    	// still guarantees the base class a non-null list.
    	List<ConsoleValueObject> mailList = getForeignJndiProviders();
        if (mailList != null)
        {
        	return mailList;
        } else
        { 
        	return new ArrayList<ConsoleValueObject>();
        }                                                                        
    }                          


    /**
     * @return the table rows for the foreign JNDI providers in scope
     * @throws Exception 
     */
    private List<ConsoleValueObject> getForeignJndiProviders() throws Exception 
    {
        WLSModelContext wlsModelContext = getWLSModelContext();
        getJMXHandle();
        List<WLSMBeanWrapper> foreJndiMBeans = null;
       	foreJndiMBeans = getForeignJndiMBeans(wlsModelContext);
        List<ConsoleValueObject> tableBeans = new ArrayList<ConsoleValueObject>();
        // Null means the scoped query could not be built or queryNames returned no set; both cases
        // give an empty table.
        if (foreJndiMBeans == null)
        {
            return tableBeans;
        }
        for (WLSMBeanWrapper foreignJndiMBean : foreJndiMBeans)
        {
        	ForeignJNDIProviderTableBean tableBean = new ForeignJNDIProviderTableBean();
            // Load static properties
            JMXMBeanUtils.fetchProperties(
                    wlsModelContext, tableBean, foreignJndiMBean);
            // Populate scope data for the model bean.
            WLSMTUtils.populateScopeData(wlsModelContext
                    .getDomainEditMBeanServerConnection(), foreignJndiMBean
                    .getObjectName(), tableBean);
            // The row handle and the stored MBean object name both come from the same wrapper, so
            // they always identify the same provider.
            tableBean.setHandle(new JMXHandle(foreignJndiMBean.getObjectName()));
            // Targets is an attribute holding MBean references; the Name of each referenced MBean
            // is joined into the row's target string.
            WLSMBeanWrapper[] targetObjectNamess = foreignJndiMBean
                    .getAttributeMBeanArray("Targets");
            tableBean.setTargetString(getTargetsString(targetObjectNamess));
            tableBean.setMBeanObjectName(foreignJndiMBean.getObjectName());
            tableBeans.add(tableBean);
        }        
        return tableBeans;
    }    

    /**
     * Returns the name of the operation used to delete a foreign JNDI provider.
     * 
     * @return the operation name (non-null)
     */
	@Override
	protected String getDeleteOperationName() {
		return "destroyForeignJNDIProvider";
	}
        
 
    /**
     * Runs the scoped ForeignJNDIProvider query on the edit MBean server connection and wraps each
     * returned ObjectName with JMXMBeanUtils.getMBean. It returns null when no query could be
     * built or no set came back, and an empty list when the set is empty.
     */
    private List<WLSMBeanWrapper> getForeignJndiMBeans(WLSModelContext wlsModelContext) throws Exception
    {
        List<WLSMBeanWrapper> foreJndiMBeans = null;
        // In scope query constructed
        ObjectName query = getInScopeJMXQuery(FOREIGN_JNDI_QUERY);
        if (query == null)
        {
            return foreJndiMBeans;
        }
        // Execute query
        MBeanServerConnection conn = getEditMBeanConnection();
        // A null second argument applies no extra QueryExp filter, so every name matching the
        // pattern is returned.
        Set<ObjectName> objectNames = conn.queryNames(query,
                null);

        if (objectNames == null)
        {
            return foreJndiMBeans;
        }

        foreJndiMBeans = new ArrayList<WLSMBeanWrapper>();
        for (ObjectName objectName : objectNames)
        {
            WLSMBeanWrapper jndiMBean = JMXMBeanUtils.getMBean(wlsModelContext,
                    objectName);
            foreJndiMBeans.add(jndiMBean);
        }
        return foreJndiMBeans;
    }
    
    /**
     * Joins the Name attribute of each target MBean with commas, in array order: targets named
     * ServerA and ServerB give "ServerA,ServerB". An empty array returns null rather than an empty
     * string, and a null array throws NullPointerException at the loop.
     */
    private String getTargetsString(WLSMBeanWrapper[] targetServerMBeans) throws Exception
    {
        String targetServerString = null;
        int cnt = 0;
        for (WLSMBeanWrapper targetServerMBean : targetServerMBeans)
        {
            if (targetServerString == null)
            {
                // The first name starts the string without a leading comma.
                targetServerString = targetServerMBean.getAttributeString("Name");
            }
            else
            {
                targetServerString = targetServerString + "," + targetServerMBean.getAttributeString("Name");
            }
        }
        return targetServerString;
    }  
}
