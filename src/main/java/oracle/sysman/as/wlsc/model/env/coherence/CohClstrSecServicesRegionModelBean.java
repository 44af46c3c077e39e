/*
 * Backs a table of Coherence services for one Coherence cluster resource, and a form for adding a
 * service to it. On construction it builds a partition selector map and reads the services from
 * the cluster-params MBean. That MBean is found through the current JMX handle's display name, and
 * the rows are cached in result. getCollection serves the cached rows and fetches again only after
 * resetData clears them. commitCreate creates a service on the same parent MBean from the shared
 * form bean, then drops the bean. Deletes pair destroyCoherenceService with that parent MBean.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceSecurityServiceBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table and Model Definition for Coherence Services
 */
public class CohClstrSecServicesRegionModelBean extends BaseResourceTableTxModelBean
{
	private static final Logger LOG = Logger.getLogger(CohClstrSecServicesRegionModelBean.class);
	public static final String BEAN_NAME = "viewScope.as_wlsc_CohClstrSecServicesRegionModelBean";

	/**
	 * Cached table rows; null means not yet loaded or cleared by resetData, which makes the next
	 * getCollection fetch again.
	 */
	private List<ConsoleValueObject> result = null;
    /**
     * Partition keys mapped to display labels, kept in insertion order so the Global entry stays
     * after the named partitions.
     */
    private Map<String, String>   partitions;

    /**
     * Key of the non-partition entry in partitions; only its label is localized, the key itself is
     * fixed.
     */
    private static final String GLOBAL = "Global";

    /**
     * Form bean for a new service, created on first access and discarded after every commitCreate.
     */
    private CoherenceSecurityServiceBean coherenceSecurityServiceBean;

	@PostConstruct
	public void initializeData()
	{

		try 
		{
			super.initializeData();
			initializeLabels();
			result = fetchCoherenceServicesData();
		} catch (Exception e) 
		{
			// Any failure, including a missing JMX handle, is logged and replaced by a localized
			// data-fetch EMSystemException that keeps the cause.
			LOG.severe(e.getMessage(), e);
			throw new EMSystemException(MessageType.ERROR, 
					new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"), 
					new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
		} 

	}
    /**
     * Rebuilds partitions from scratch so that each partition name maps to itself, with Global
     * added last. For partitions p1 and p2 the map is p1→p1, p2→p2, Global→localized label; with
     * no partitions it holds only Global.
     */
    private void initializeLabels() {
        partitions = new LinkedHashMap<String, String>();
        WLSModelContext modelContext = getWLSModelContext();
        ArrayList<String> partitionsArray =
            PartitionUtils.getPartitionNames(modelContext);
        if (partitionsArray != null && partitionsArray.size() > 0) {
            for (String partition : partitionsArray) {
                partitions.put(partition, partition);
            }
        }
        partitions.put(GLOBAL, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                                  "coherence.security.partition.global"));
    }

    /**
     * @return the partitions
     */
    public Map<String, String> getPartitions() {
        return partitions;
    }

    /**
     * Builds one row per entry of the CoherenceServices attribute, holding the entry's object name
     * as handle, its Partition attribute and its name. A null array gives an empty list, and a
     * null JMX handle is rejected with a localized IllegalArgumentException.
     */
    private List<ConsoleValueObject> fetchCoherenceServicesData() throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();

        if (handle == null) 
        {
            throw new IllegalArgumentException(getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon", //$NON-NLS-1$
                    "handle.mustbe.specified")); //$NON-NLS-1$
        }    

        List<ConsoleValueObject> servicesData = new ArrayList<ConsoleValueObject>();

        if (handle != null) 
        {
           
            WLSModelContext wlsModelContext = getWLSModelContext();
            WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext, handle.getDisplayName());       
            WLSMBeanWrapper[] serviceConfigs = coherenceClusterParamsBean.getAttributeMBeanArray("CoherenceServices");
            
            if(serviceConfigs != null) {
                for (WLSMBeanWrapper serviceConfig : serviceConfigs) {
                    CoherenceSecurityServiceBean tableBean = new CoherenceSecurityServiceBean();
                    tableBean.setHandle(new JMXHandle(serviceConfig.getObjectName()));
                    tableBean.setPartition(serviceConfig.getAttributeString("Partition"));
                    tableBean.setName(serviceConfig.getName());
                    servicesData.add(tableBean);
                }
            }
        }

        return servicesData;
    
    }
	
	/**
	 * Never returns null, so the form can always bind to it; commitCreate reads the entered name
	 * and partition from this same instance.
	 */
	public CoherenceSecurityServiceBean getCoherenceSecurityServiceBean() 
	{
	    if (coherenceSecurityServiceBean == null) 
	    {
	        coherenceSecurityServiceBean = new CoherenceSecurityServiceBean();
	    }
	    return coherenceSecurityServiceBean;
	}
	/**
	 * Creates a service only when the form bean has no handle yet. It invokes
	 * createCoherenceService with the entered name on the cluster-params MBean, then sets the
	 * entered partition on the returned MBean.
	 */
	@Override
	protected void commitCreate() throws Exception 
	{	
	    JMXHandle handle = (JMXHandle) getJMXHandle();

	    if (handle == null) 
	    {
	        throw new IllegalArgumentException(getLocalizedMessage(
	                "oracle.sysman.as.wlsc.model.rsc.WLSCommon", //$NON-NLS-1$
	                "handle.mustbe.specified")); //$NON-NLS-1$
	    }
        try
        {
            WLSModelContext wlsModelContext = getWLSModelContext();
            CoherenceSecurityServiceBean dataBean = getCoherenceSecurityServiceBean();
            WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext, handle.getDisplayName());

            WLSMBeanWrapper coherenceCacheBean = null;
            if (dataBean.getHandle() == null)
            {
        
                WLSMBeanWrapper coherenceServiceBean = coherenceClusterParamsBean.invokeOperationMBean("createCoherenceService", dataBean.getName());
                coherenceServiceBean.setAttribute("Partition", dataBean.getPartition());
            }

        }
        catch (Exception e) 
        {
            LOG.severe(e.getMessage(), e);
            // Errors are logged and rethrown unchanged so the caller of commitCreate still sees
            // the failure.
            throw e;
        }
        finally
        {
            // Runs on success and failure alike, so the next getCoherenceSecurityServiceBean call
            // yields a new empty form bean.
            coherenceSecurityServiceBean = null;
        }
	}

	public String getScopingObjectType()
	{		
		// Both the system resource type and the descriptor bean type are returned, joined by a
		// pipe.
		return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
	}

	@Override
	protected String getDeleteOperationName() 
	{
		// Operation name paired with the cluster-params MBean returned by
		// getParentMBeanForDeleteOperation.
		return "destroyCoherenceService";
	}
	
    /**
     * Resolves the same cluster-params MBean used for reading and creating services, or returns
     * null when there is no JMX handle.
     */
    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception 
    {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle != null) 
        {
            WLSModelContext wlsModelContext = getWLSModelContext();
            return CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext, handle.getDisplayName());
        }
        return null;
    }
    
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception 
	{
	    // Fetches only when the cache is empty, so repeated calls reuse the same list.
	    if(result == null)
	    {
	          result = fetchCoherenceServicesData();
	    }
		return result;
	}
	
	/**
	 * Clears the cache so the next getCollection or initializeTableData rereads the services from
	 * the MBean.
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
