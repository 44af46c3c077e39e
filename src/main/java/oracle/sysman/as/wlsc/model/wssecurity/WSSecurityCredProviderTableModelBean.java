/*
 * Lists the web-service credential providers of one security configuration for a table.
 * getCollection loads the rows on first use and caches them. initializeData and resetTableData
 * clear the cache, so the next read reloads it from JMX. Each row is a credential provider bean
 * filled from one provider mbean, with its own handle and a key map pointing back to the parent
 * detail page. Row deletion goes through the operation name returned by getDeleteOperationName.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceCredentialProviderBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Rows are created by initializeTableData and held in _result until the cache is cleared.
 */
public class WSSecurityCredProviderTableModelBean extends BaseTableTxModelBean {
    //~ Static fields/initializers ---------------------------------------------
    private static final Logger LOG = Logger.getLogger(WSSecurityCredProviderTableModelBean.class
                                                       , "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    /**
      String version of the Fully Qualified Bean Name as registered with the JSF runtime.
     */
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderTableModelBean";

    //~ Static fields/initializers ---------------------------------------------
    private static final String MBEAN_ATTRIBUTE_CRED_PROVIDERS = "WebserviceCredentialProviders";

    //~ Instance fields --------------------------------------------------------
    private List<ConsoleValueObject> _result = null;
    /**
     * Profiling is reported only when this flag is set and INFO logging is enabled.
     */
    private boolean _bulkConnProfiling = false;

    //~ Methods ----------------------------------------------------------------
    @Override
     public void initializeData() {
         // Clearing the cache after base initialization makes the next getCollection reload the
         // providers.
         try {
             super.initializeData();
             _result = null;
         } catch (Exception e) {
             if (LOG.isLoggable(Level.SEVERE))
                 LOG.severe(e.getMessage(), e);
         }
     }

    /**
     * Returns the credential provider rows, loading them on first access.
     *
     * @return the table rows, or null if loading failed
     */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception {
        // Loads only when nothing is cached; a failed load leaves _result null, so this call
        // returns null and the next call tries again.
        if(_result == null) {
            try {
                _result = initializeTableData();
            }catch(Exception e) {
                LOG.warning("Exception occurred while initializing table data.", e);
            }
        }
        return _result; 
     }

     @Override
       protected List<ConsoleValueObject> initializeTableData() throws Exception {
           List<ConsoleValueObject> resultList = null;
           long start = System.currentTimeMillis();
           if (LOG.isLoggable(Level.INFO))
               LOG.info("initializeTableData start.");
           WLSModelContext context = _getContext();
           // Computed before the fetch so the profile report covers the same context connection
           // used for it.
           boolean profileConn = _bulkConnProfiling && LOG.isLoggable(Level.INFO);
           WLSMBeanWrapper webserviceSecurity = JMXMBeanUtils.getMBean(context, _getHandle());
     
           // The provider mbeans come from the parent's attribute array, and its length sizes the
           // result list exactly.
           WLSMBeanWrapper[] credProviders = webserviceSecurity.getAttributeMBeanArray(MBEAN_ATTRIBUTE_CRED_PROVIDERS);
           resultList = new ArrayList<ConsoleValueObject>(credProviders.length);
           
           // Each provider becomes one row, in the order the attribute array returns them.
           for (WLSMBeanWrapper provider : credProviders) {
                DomainWebServiceCredentialProviderBean bean = new DomainWebServiceCredentialProviderBean();
                JMXMBeanUtils.fetchProperties(context, bean, provider);
                bean.setHandle(new JMXHandle(provider.getObjectName()));
                   // Key attributes for opening the parent detail page: the current target name
                   // and type, and the parent handle as a string.
                   Map wssDetailKeyAttrMap = new HashMap();
                   wssDetailKeyAttrMap.put("target", getTargetName());
                   wssDetailKeyAttrMap.put("type", getTargetType());
                   // The parent handle comes from each provider's Parent attribute, not from this
                   // bean's own handle.
                   wssDetailKeyAttrMap.put("handle", new JMXHandle(provider.getAttributeMBean("Parent").getObjectName()).toString());
                   bean.setParentWssDetailKeyAttr(wssDetailKeyAttrMap);
                resultList.add(bean);
           }
           long end = System.currentTimeMillis();
           LOG.info("Fetching the WebServiceSecurity Credential providers table took: "
                      + (end - start));
           // The cast holds because _getContext installs a bulk connection as the runtime
           // connection.
           if (profileConn) {
               //Log the profile report of the connector. This code might be used in the JMX profiling 
               BulkMBeanServerConnection runtimeConn =
                   (BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection();
               String report = runtimeConn.getProfileReport();
               LOG.info(report);
           }
         return resultList;
       }


     /**
	 * Return the current WLSModelContext.
	 *
	 * @return the WLSModelContext
	 */
	private WLSModelContext _getContext() {
		// A new bulk wrapper replaces the runtime connection on the shared context on every call.
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
				getMasConn());
		WLSModelContext context = getWLSModelContext();
		context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		return context;
	}
	
	/**
	 * Casts the generic handle; a handle of another type fails with ClassCastException.
	 */
	private JMXHandle _getHandle() {
		return (JMXHandle) getJMXHandle();
	}


    /**
     * Dropping the cache makes the next getCollection fetch fresh rows from JMX.
     */
    @Override
    public void resetTableData() {
        _result = null;
    }

    /**
     * Get delete operation name
     * MBEAN method used to delete the resource
     */
    @Override
    protected String getDeleteOperationName() {
        // Mbean operation name returned to the base class for deleting a provider row.
        return "destroyWebserviceCredentialProvider";
    }

}
