/*
 * Edits which servers and clusters a Coherence cluster resource is targeted to. On construction it
 * collects the object names of the current server and cluster members of the cluster named by the
 * JMX handle into the selected-targets list, which the page then edits. update applies that list
 * in two passes. Each selected target gets the resource set and is added as a target. Each current
 * member missing from the list has its resource cleared and is removed. Load errors are only
 * logged, while update errors are logged and rethrown.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

public class CohClusterTargetRegionModelBean extends BaseTxModelBean  {

	private static final Logger LOG = 
		Logger.getLogger(CohClusterTargetRegionModelBean.class);
	public static final String BEAN_NAME = 
		"pageFlowScope." + "as_wlsc_CohClusterTargetRegionModelBean";
	
	/**
	 * Mixed list of server and cluster object names; update compares it with current members by
	 * ObjectName equality.
	 */
	private ArrayList<ObjectName> _selcetedTargets;
	private String changeCenterLastRefreshedTime;
	private String refreshTime;

	public void setChangeCenterLastRefreshedTime(String changeCenterLastRefreshedTime) 
	{
		this.changeCenterLastRefreshedTime = changeCenterLastRefreshedTime;
	}

	public String getChangeCenterLastRefreshedTime() 
	{
		return changeCenterLastRefreshedTime;
	}

	public void setRefreshTime(String refreshTime) 
	{
		this.refreshTime = refreshTime;
	}

	public String getRefreshTime() 
	{
		return refreshTime;
	}

	
	/**
	 * Failures are logged and not rethrown, so the page still opens with whatever targets were
	 * collected, or an empty list through getSelectedTargets.
	 */
	@PostConstruct
	public void initializeData() 
	{	
		try
		{
			super.initializeData();
			WLSModelContext modelContext = getWLSModelContext();
	
			JMXHandle handle = (JMXHandle) getJMXHandle();
			// Without a handle the list stays null and is created empty on first access.
			if(handle != null)
			{
			    final DomainMBean domain = MBeanUtils.getDomainMBean(modelContext);
			    Collection<ServerMBean> serverMbeans = CoherenceUtils.getServerMembers(domain, handle.getDisplayName());
			    Collection<ClusterMBean> clusterMbeans = CoherenceUtils.getClusterMembers(domain, handle.getDisplayName());
			    // Servers are added before clusters, so the initial list holds them in that order.
			    _selcetedTargets = new ArrayList<ObjectName>();
				if(serverMbeans != null)
				{
				
					for (final ServerMBean targetMBean : serverMbeans)
					{
					
							_selcetedTargets.add(targetMBean.getObjectName());
					
					}
				}
				if(clusterMbeans != null)
				{
				
					for (final ClusterMBean targetMBean : clusterMbeans)
					{
					
							_selcetedTargets.add(targetMBean.getObjectName());
					
					}
				}
				
			}
		}
		catch(Exception e) 
		{	
			LOG.severe(e.getMessage(), e);
		} 
	}

	/**
	 * Never returns null; update reads the selection through this method.
	 */
	public ArrayList<ObjectName> getSelectedTargets()
	{
		if(_selcetedTargets == null)
		{	
			_selcetedTargets = new ArrayList<ObjectName>();
		}
		return _selcetedTargets;
	}

	/**
	 * First every selected target gets this resource set and is added with addTarget, even if it
	 * is already a member. Then current members not in the selection are detached and removed.
	 * With members S1 and S2 and selection S2 and C1, S2 and C1 are added and S1 is removed.
	 */
	protected void update(Object context) throws Exception 
	{
		JMXHandle handle = (JMXHandle) getJMXHandle();

		if (handle == null) {
			throw new IllegalArgumentException(getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.WLSCommon", //$NON-NLS-1$
				"handle.mustbe.specified")); //$NON-NLS-1$
		}
		try 
		{
			WLSModelContext wlsModelContext = getWLSModelContext();
			WLSMBeanWrapper systemResourceMbean = CoherenceUtils.getCoherenceClusterMBean(wlsModelContext, handle.getDisplayName());
			final DomainMBean domain = MBeanUtils.getDomainMBean(wlsModelContext);
		    Collection<ServerMBean> serverMbeans = CoherenceUtils.getServerMembers(domain, handle.getDisplayName());
		    Collection<ClusterMBean> clusterMbeans = CoherenceUtils.getClusterMembers(domain, handle.getDisplayName());            
	        ArrayList<ObjectName> targets = getSelectedTargets();

	        if(targets != null)
	        {
	        	int size = targets.size();
	        	for(int i=0; i<size; i++)
	        	{
	        		WLSMBeanWrapper targetMbean = JMXMBeanUtils.getMBean(wlsModelContext, targets.get(i));
	        		targetMbean.setAttribute("CoherenceClusterSystemResource", systemResourceMbean.getObjectName());
	        		systemResourceMbean.invokeOperation("addTarget", targetMbean);

	        	}
	        	// Removal only looks at server and cluster members, and a member whose object name
	        	// is in targets is kept.
	        	if(serverMbeans != null)
				{
				
					for (final ServerMBean targetMBean : serverMbeans)
					{
						ObjectName objectName = targetMBean.getObjectName();
						WLSMBeanWrapper targetMbean = JMXMBeanUtils.getMBean(wlsModelContext, objectName);
						if(!targets.contains(objectName)) {							
							// The resource is cleared on the configuration MBean itself, while
							// removeTarget gets the wrapper fetched for the same object name.
							targetMBean.setCoherenceClusterSystemResource(null);
							systemResourceMbean.invokeOperation("removeTarget", targetMbean);
						}
					}
				}
				if(clusterMbeans != null)
				{
				
					for (final ClusterMBean targetMBean : clusterMbeans)
					{
						ObjectName objectName = targetMBean.getObjectName();
						WLSMBeanWrapper targetMbean = JMXMBeanUtils.getMBean(wlsModelContext, objectName);
						if(!targets.contains(objectName)) {							
							targetMBean.setCoherenceClusterSystemResource(null);
							systemResourceMbean.invokeOperation("removeTarget", targetMbean);
						}
					}
				}
	         
	        }

		}
		catch (Exception e) {
			LOG.severe(e.getMessage(), e);
			throw e;
		}

	}	

	public String getScopingObjectType() {		
		// Only the system resource type is returned here, unlike the table beans that also name
		// the descriptor bean type.
		return "CoherenceClusterSystemResource";
	}

}
