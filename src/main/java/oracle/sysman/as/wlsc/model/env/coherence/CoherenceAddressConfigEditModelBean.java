/*
 * Backs a table of socket addresses under one address provider of a Coherence cluster resource.
 * addressHandle names that provider and must be set before rows are fetched. Rows come from
 * looking that provider up on the address-providers bean, which is found through the JMX handle's
 * display name. Deletes pair destroyCoherenceSocketAddress with the same provider. isUniqueName
 * reports whether a socket name is still free under that provider, and getUniqueName asks the base
 * class for a name from a localized seed. Rows are cached until resetData clears them.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigSocketBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table and Model Definition for Coherence AddressProvider per server
 */
public class CoherenceAddressConfigEditModelBean extends BaseResourceTableTxModelBean 
{

    private static final Logger LOG = Logger.getLogger(CoherenceAddressConfigEditModelBean.class);
    /**
     * Type part of the query; isUniqueName appends Name and Path properties to narrow it to one
     * socket under one provider.
     */
    private static final String COHERENCE_CLUSTER_SOCKET_QUERY = "com.bea:Type=weblogic.coherence.descriptor.wl.CoherenceSocketAddressBean";

    public static final String BEAN_NAME =
        "viewScope.as_wlsc_CoherenceAddressConfigEditModelBean";

    private List<ConsoleValueObject> result = null;
    /**
     * Provider name, passed to lookupCoherenceAddressProvider and embedded in the query path of
     * isUniqueName.
     */
    private String addressHandle;

    /**
     * Builds a pattern ObjectName from the socket type, the name and a Path, then queries the edit
     * MBean connection with it. For cluster c1, provider ap1 and name s1 the Path is
     * CoherenceClusterResource[c1]/CoherenceAddressProviders/CoherenceAddressProviders[ap1]/CoherenceSocketAddresses[s1].
     * The trailing wildcard matches any further key properties.
     */
    protected boolean isUniqueName(String name) 
    {
        
        try
        {

            JMXHandle handle = (JMXHandle)this.getJMXHandle();

            final StringBuilder queryString =
                new StringBuilder(COHERENCE_CLUSTER_SOCKET_QUERY);
            queryString.append(",Name=");
            queryString.append(name);
            queryString.append(",Path=CoherenceClusterResource[");
            queryString.append(handle.getDisplayName());
            queryString.append("]/CoherenceAddressProviders/CoherenceAddressProviders[");
            queryString.append(addressHandle);
            queryString.append("]/CoherenceSocketAddresses[");
            queryString.append(name);
            queryString.append("],*");


            final ObjectName query = new ObjectName(queryString.toString());
            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
            
            // A null or empty result means no socket has that name, so the name counts as unique.
            return ((beans == null) || (beans.size() == 0));
            
        } catch (Exception e) 
        {
            // Any failure, such as a name that makes the ObjectName malformed or a missing handle,
            // reports the name as not unique.
            LOG.severe(e.getMessage(), e);
            return false;
        }

    }

    protected String getUniqueName() 
    {
        // Seed key and resource bundle from which the base class derives a generated socket name.
        return super.getUniqueName("coherence.configcoherenceaddressproviders.socket.seed",
                "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg");
    }

    public void setAddressHandle(final String param) 
    {
        addressHandle = param;
    }

    public String getAddressHandle() 
    {
        return addressHandle;
    }

	public void initializeData()
	{

		// Loads and caches the rows. Any error, including a missing handle, is logged and becomes
		// a localized data-fetch EMSystemException.
		try 
		{
            super.initializeData();
            result = fetchCoherenceAddressSocketData();
        } catch (Exception e) 
		{
			LOG.severe(e.getMessage(), e);
			throw new EMSystemException(MessageType.ERROR, 
					new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"), 
					new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
		} 
	}
    
    /**
     * Walks from the address-providers bean to the provider named addressHandle and then to its
     * CoherenceSocketAddresses. If any step yields null, the list stays empty. Each row holds the
     * socket's name, its object name as handle, and its Address and Port attributes.
     */
    private List<ConsoleValueObject> fetchCoherenceAddressSocketData() throws Exception
    {
        
        JMXHandle handle = (JMXHandle) getJMXHandle();

        if (handle == null) 
        {
            throw new IllegalArgumentException(getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon", //$NON-NLS-1$
                    "handle.mustbe.specified")); //$NON-NLS-1$
        }    

        List<ConsoleValueObject> sockets = new ArrayList<ConsoleValueObject>();

        if (handle != null) 
        {
           
                WLSModelContext wlsModelContext = getWLSModelContext();
                WLSMBeanWrapper coherenceAddressProvidersBean =  CoherenceUtils.getAddressProviderBean(wlsModelContext, handle.getDisplayName());
                
                if(coherenceAddressProvidersBean != null)
                {
                    
                    WLSMBeanWrapper coherenceAddressProviderMBean = 
                            coherenceAddressProvidersBean.invokeOperationMBean("lookupCoherenceAddressProvider", addressHandle);
                    
                    if(coherenceAddressProviderMBean != null)
                    {
                        
                        WLSMBeanWrapper[] coherenceSocketAddressMbeans = 
                            coherenceAddressProviderMBean.getAttributeMBeanArray("CoherenceSocketAddresses");

                        if (coherenceSocketAddressMbeans != null)
                        for (WLSMBeanWrapper coherenceSocketAddressMbean : coherenceSocketAddressMbeans)
                        {
                            
                            CoherenceConfigSocketBean tableBean = new CoherenceConfigSocketBean();
                            tableBean.setName(coherenceSocketAddressMbean.getName());
                            tableBean.setHandle(new JMXHandle(coherenceSocketAddressMbean.getObjectName()));
                            tableBean.setAddress(coherenceSocketAddressMbean.getAttributeString("Address"));
                            tableBean.setPort(coherenceSocketAddressMbean.getAttributeInt("Port"));
                            sockets.add(tableBean); 
                            
                        }
                    }
                }
        }
        return sockets;
    }

	/**
	 * Both the system resource type and the descriptor bean type are returned, joined by a pipe.
	 */
	public String getScopingObjectType() 
	{		
		return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
	}

	@Override
	public List<ConsoleValueObject> getCollection() throws Exception 
	{
         // Fetches only when the cache is empty, so repeated calls reuse the same list.
         if(result == null)
         {
               result = fetchCoherenceAddressSocketData();
         }
		 return result;
	}
	@Override
	protected String getDeleteOperationName() 
	{
		// Operation name paired with the provider returned by getParentMBeanForDeleteOperation,
		// not with the address-providers bean.
		return "destroyCoherenceSocketAddress";
	}
	
    /**
     * Resolves the provider the same way as the fetch, so deletes apply to the provider whose
     * sockets are listed. Returns null when there is no JMX handle.
     */
    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception 
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle != null) 
        {
            WLSModelContext wlsModelContext = getWLSModelContext();
            
            WLSMBeanWrapper coherenceAddressProvidersBean =  CoherenceUtils.getAddressProviderBean(wlsModelContext, handle.getDisplayName());
                
            WLSMBeanWrapper coherenceAddressProviderMBean = 
                    coherenceAddressProvidersBean.invokeOperationMBean("lookupCoherenceAddressProvider", addressHandle);
            return coherenceAddressProviderMBean;
         }
        return null;
    }
	
	/**
	 * Clears the cache so the next getCollection rereads the sockets of the current provider.
	 */
	public void resetData()
    {
        result = null;
    }
	/**
	 * Hook for  initializing table data.
	 */
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception
	{
	    // Table data comes from the same cache as getCollection.
	    return getCollection();
	}
	
}
