/*
 * Supplies the security resource information for one Coherence cache. After base initialization,
 * it builds a pattern object name from the cache handle and the display name of the page's cluster
 * handle. It passes that name to ResourceInfo and stamps the result with the cache handle and the
 * partition name. cacheHandle must be set before initializeData runs, because both the object name
 * and the component name come from it.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import javax.annotation.PostConstruct;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Provides the security resource information of a Coherence cache.
 * 
 **/
public class CoherenceSecurityCacheRoleModelBean extends BaseTxModelBean
{
	private final static Logger log = Logger.getLogger(CoherenceSecurityCacheRoleModelBean.class);
	public static final String BEAN_NAME	      = 
        "viewScope" + "." +
        "as_wlsc_CoherenceSecurityCacheRoleModelBean";
	private String cacheHandle;
	private ResourceInfo resourceInfo;

	@Override
    @PostConstruct
    public void initializeData()
    {
        super.initializeData();  
        ObjectName coherenceCache = getCacheObjectName();
        String partitionName = getPartitionName();
        
        resourceInfo =  ResourceInfo.getCoherenceCacheResourceInfo(coherenceCache);
        resourceInfo.setComponentName(cacheHandle);
        resourceInfo.setPartitionName(partitionName);
    }

	public void setResourceInfo(ResourceInfo resourceInfo)
	{
		this.resourceInfo = resourceInfo;
	}
	public ResourceInfo getResourceInfo()
	{
		return resourceInfo;
	}
	
	public void setCacheHandle(String cacheHandle)
	{
		this.cacheHandle = cacheHandle;
	}
	public String getCacheHandle()
	{
		return cacheHandle;
	}


	/**
	 * get the object name for the selected Coherence cache
	 */
	private ObjectName getCacheObjectName()
	{
		JMXHandle handle  = (JMXHandle)getJMXHandle();

		// Pattern name ending in ",*"; for cluster c1 and cache k1, the Name key is k1 and the
		// Path key is CoherenceClusterResource[c1]/CoherenceClusterParams/CoherenceCaches[k1].
		String oname = "com.bea:Name=" + cacheHandle + 
		",Type=weblogic.coherence.descriptor.wl.CoherenceCacheBean,Path=CoherenceClusterResource[" + handle.getDisplayName() +
		"]/CoherenceClusterParams/CoherenceCaches[" + cacheHandle + "],*";

		ObjectName objectName = null;
		try
		{
			objectName = new ObjectName(oname);
		}
		catch (MalformedObjectNameException e)
		{
			// A handle that ObjectName rejects, for example one containing a comma or '=', is
			// logged here, and null is returned to initializeData.
			log.severe("Exception", e);
		}
		return objectName;
	}
}
