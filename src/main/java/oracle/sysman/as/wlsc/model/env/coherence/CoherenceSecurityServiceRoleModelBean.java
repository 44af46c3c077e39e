/*
 * Supplies the security resource information for one Coherence service. After base initialization,
 * it builds a pattern object name from the service handle and the display name of the page's
 * cluster handle. It passes that name to ResourceInfo and stamps the result with the service
 * handle and the partition name. serviceHandle must be set before initializeData runs, because
 * both the object name and the component name come from it.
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
 * Provides the security resource information of a Coherence service.
 * 
 **/
public class CoherenceSecurityServiceRoleModelBean extends BaseTxModelBean
{
	private final static Logger log = Logger.getLogger(CoherenceSecurityServiceRoleModelBean.class);
	public static final String BEAN_NAME	      = 
        "viewScope" + "." +
        "as_wlsc_CoherenceSecurityServiceRoleModelBean";
	private String serviceHandle;
	private ResourceInfo resourceInfo;

	@Override
    @PostConstruct
    public void initializeData()
    {
        super.initializeData();  
        ObjectName coherenceService = getServiceObjectName();
        String partitionName = getPartitionName();

        resourceInfo =  ResourceInfo.getCoherenceServiceResourceInfo(coherenceService);
        resourceInfo.setComponentName(serviceHandle);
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
	
	public void setServiceHandle(String serviceHandle)
	{
		this.serviceHandle = serviceHandle;
	}
	public String getServiceHandle()
	{
		return serviceHandle;
	}

	/**
	 * get the object name for the selected Coherence service
	 */
	private ObjectName getServiceObjectName()
	{
		JMXHandle handle  = (JMXHandle)getJMXHandle();

		// Pattern name ending in ",*"; for cluster c1 and service s1, the Name key is s1 and the
		// Path key is CoherenceClusterResource[c1]/CoherenceClusterParams/CoherenceServices[s1].
		String oname = "com.bea:Name=" + serviceHandle + 
		",Type=weblogic.coherence.descriptor.wl.CoherenceServiceBean,Path=CoherenceClusterResource[" + handle.getDisplayName() +
		"]/CoherenceClusterParams/CoherenceServices[" + serviceHandle + "],*";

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
