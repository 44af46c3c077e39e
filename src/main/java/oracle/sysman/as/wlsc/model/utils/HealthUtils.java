package oracle.sysman.as.wlsc.model.utils;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.HealthStateBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

import weblogic.health.HealthState;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Utility class for health
 */
public class HealthUtils 
{
  /**
   * Returns whichever state has the higher weight; on a tie the previous state is kept. A null
   * previous state returns the new one as is.
   */
  public static HealthState integrateHealthState(HealthState previousHealthState, HealthState newHealthState)
  {
    // Mapping of the weights for the various health states
    int[] severityMap = {0, 1, 2, 4, 3};
          
    // if previous was null, just return newHealthState
    if (previousHealthState == null)
      return newHealthState;
    
    // For the rest, the health state with highest severity has higest weight
    int previousHealthSeverity = severityMap[previousHealthState.getState()];
    int newHealthStateSeverity = severityMap[newHealthState.getState()];
    
    // For example, previous 4 (weight 3) and new 3 (weight 4) returns the new state.
    if(newHealthStateSeverity > previousHealthSeverity)
    	return newHealthState;
    return previousHealthState;
  
  }
  
  public static String mapHealthStateToString(HealthState healthState)
  {
    String message = "core.server.servermonitoringhealth.unknown"; //$NON-NLS-1$
    // A null state maps to -1, which falls to the unknown message.
    int healthStateValue = -1;
    if (healthState != null)
      healthStateValue = healthState.getState();
    return mapHealthStateToString(healthStateValue);    
  }
    
  /**
   * Returns localized text, not the resource key. Values outside 0 to 6 give the unknown text.
   */
  public static String mapHealthStateToString(int healthState)
  {
    String message = "core.server.servermonitoringhealth.unknown"; //$NON-NLS-1$
    switch(healthState)
    {
      case HealthState.HEALTH_OK:
      {
        message = "core.server.servermonitoringhealth.ok"; //$NON-NLS-1$
        break;
      }
      case HealthState.HEALTH_WARN:
      {
        message = "core.server.servermonitoringhealth.warning"; //$NON-NLS-1$
        break;
      }
      case HealthState.HEALTH_CRITICAL:
      {
        message = "core.server.servermonitoringhealth.critical"; //$NON-NLS-1$
        break;
      }
      case HealthState.HEALTH_FAILED:
      {
        message = "core.server.servermonitoringhealth.failed"; //$NON-NLS-1$
        break;
      }
      case HealthState.HEALTH_OVERLOADED:
      {
        message = "core.server.servermonitoringhealth.overloaded"; //$NON-NLS-1$
        break;
      }
      case 5:
      {
        message = "core.server.servermonitoringhealth.na"; //$NON-NLS-1$
        break;
      }
      case 6:
      {
        message = "core.server.servermonitoringhealth.unknown"; //$NON-NLS-1$
        break;
      }
    }
    
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", message);
  }
  
  /**
   * Inverse of mapHealthStateToString. It compares case-insensitively against localized text, so
   * it matches only strings produced in the same locale. Null gives "6" and unmatched text gives
   * "-1".
   */
  public static String mapHealthStringToState(String health)
  {
    if(null == health)
      return "6";
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.ok"))) //$NON-NLS-1$
        return Integer.toString(HealthState.HEALTH_OK);
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.warning"))) //$NON-NLS-1$
      return Integer.toString(HealthState.HEALTH_WARN);
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.critical"))) //$NON-NLS-1$
      return Integer.toString(HealthState.HEALTH_CRITICAL);
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.failed"))) //$NON-NLS-1$
      return Integer.toString(HealthState.HEALTH_FAILED);
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.overloaded"))) //$NON-NLS-1$
      return Integer.toString(HealthState.HEALTH_OVERLOADED);
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.na"))) //$NON-NLS-1$
      return "5";
    if(health.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.unknown"))) //$NON-NLS-1$
      return "6";
    
    return "-1"; //$NON-NLS-1$
  }
  
  /**
   * Compute the effective health state of the ServerRuntimeMBean
   *
   * This includes the consolidated health state of all the subsystems it knows about
   *
   * Strategy: start with the health state of the server itself,
   * and get the health state of its sub systems, and integrate them one by one.
   * Health states of internal application deployments and of message driven EJBs are skipped.
   */
  public static HealthState getIntegratedHealthState(WLSModelContext modelContext, ServerRuntimeMBean serverRuntimeMBean)
  {
    HealthState consolidatedHealthState = null;
   
    //Now check if there are any subsystems in a bad state
    consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState, serverRuntimeMBean.getHealthState());
    
    for (HealthState healthState : serverRuntimeMBean.getSubsystemHealthStates())
    {
      //skip the Internal Application deployment health states
      try
      {
        if (("ApplicationRuntime".equals(healthState.getMBeanType()) &&
            DeploymentUtils.isInternalDeployment(modelContext, healthState.getMBeanName())) 
            || "MessageDrivenEJBRuntime".equals(healthState.getMBeanType()))
          continue;
      }
      catch(Exception e)
      {
        // on failure the health state is integrated anyway
      }
      consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState, healthState);
    }
    return consolidatedHealthState;
  }
    
	/**
	 * Joins the reason codes of the health state, one per line.
	 */
	public static String getHealthReason(HealthState healthState)
	{
		// Returns null for a null state or null reasons. An empty reason array gives "".
		if(healthState != null)
		{
      //Get the reason why the HealthState of this mBean is not OK
		  String[] reasons = healthState.getReasonCode();
		  if(reasons != null)
		  {
			  StringBuilder reason = new StringBuilder();
		  
			  //@TODO enhance it to add " and " before last reason
			  for(int j=0; j < reasons.length; j++)
			  {
				  if(reason.length() > 0)
					  reason.append("\n"); //$NON-NLS-1$
				  reason.append(reasons[j]);
			  }
			  return reason.toString();
		  }
		}
		return null;
	}
  
	/**
	 * States 5, 6, unmapped values and null all get the unknown icon. Every path is returned with
	 * a leading "/".
	 */
	public static String mapHealthStateIconToString(HealthState healthState)
	{
		
		String message = "sdk/images/unknown_status.gif"; //$NON-NLS-1$
		int healthStateValue = -1;
		if (healthState != null)
			healthStateValue = healthState.getState();
		switch(healthStateValue)
		{
		case HealthState.HEALTH_OK:
		{
			message = "images/checkmark.png"; //$NON-NLS-1$
			break;
		}
		case HealthState.HEALTH_WARN:
		{
			message = "images/warning.png"; //$NON-NLS-1$
			break;
		}
		case HealthState.HEALTH_CRITICAL:
		{
			message = "images/critical_status.png"; //$NON-NLS-1$
			break;
		}
		case HealthState.HEALTH_FAILED:
		{
			message = "images/on_failure.gif"; //$NON-NLS-1$
			break;
		}
		case HealthState.HEALTH_OVERLOADED:
		{
			message = "images/title_error.png"; //$NON-NLS-1$
			break;
		}
		}
		return "/" + message; //$NON-NLS-1$
	}
  
  public static HealthStateBean populateHealthStateBean(Handle handle, String name, HealthState healthState)
  {
    HealthStateBean result = new HealthStateBean();
    
    result.setHandle(handle);
    
    result.setName(name);
    // Without a health state, health and reason are set to "" and the icon is left unset.
    if(healthState != null)
    {
    	result.setHealth(HealthUtils.mapHealthStateToString(healthState));
    	result.setHealthIcon(HealthUtils.mapHealthStateIconToString(healthState));
    	result.setReason(HealthUtils.getHealthReason(healthState));
    }
    else
    {
    	result.setHealth("");
    	result.setReason("");
    }
    return result;
  }
  
  public static JMXHandle getHandleForHealthState(WLSModelContext modelContext, HealthState healthState, JMXHandle scopingHandle)
  {
    if (healthState != null)
    {
      String name = healthState.getMBeanName();
      String type = healthState.getMBeanType();
      
      if (weblogic.utils.StringUtils.isEmptyString(name) || weblogic.utils.StringUtils.isEmptyString(type))
        return null;
      
      try
      {
        // Cluster and JMS server states resolve through the domain configuration and give null
        // when the name is not found there.
        if (type.equals("ClusterRuntime"))
        {
          ClusterMBean cluster = MBeanUtils.getDomainMBean(modelContext).lookupCluster(name);
          
          if (cluster != null)
            return new JMXHandle(cluster);
          else
            return null;
          
        }
        else if (type.equals("JMSServerRuntime"))
        {
          JMSServerMBean jms = MBeanUtils.getDomainMBean(modelContext).lookupJMSServer(name);
          if (jms != null)
            return new JMXHandle(jms);
          else
            return null;
        }
        else
        {
          // For example, Name=s1, Type=ServerRuntime and scoping display name "AdminServer" give
          // "com.bea:Name=s1,Type=ServerRuntime,Location=AdminServer". A name that makes the
          // ObjectName invalid ends in the catch and returns null.
          JMXHandle handle = new JMXHandle(new ObjectName("com.bea" + ":Name="+ name + ",Type=" + type + ",Location=" + scopingHandle.getDisplayName()));
          return handle;
        }
      }
      catch(Exception e)
      {
        return null;
      }
    }
    else
      return null;
  }
  
  /**
   * Same folding as the other overload, except that exceptions from isInternalDeployment reach the
   * caller instead of being ignored.
   */
  public static HealthState getIntegratedHealthState(ServerRuntimeMBean serverRuntimeMBean, WLSModelContext modelContext) throws Exception
  {
    HealthState consolidatedHealthState = null;
    
   //Now check if there are any subsystems in a bad state
   consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState, serverRuntimeMBean.getHealthState());
   
   for (HealthState healthState : serverRuntimeMBean.getSubsystemHealthStates())
   {
     //skip the Internal Application deployment health states
     if (("ApplicationRuntime".equals(healthState.getMBeanType()) &&
          DeploymentUtils.isInternalDeployment(modelContext, healthState.getMBeanName())) 
          || "MessageDrivenEJBRuntime".equals(healthState.getMBeanType()))
       continue;
     
     consolidatedHealthState = HealthUtils.integrateHealthState(consolidatedHealthState, healthState);
   }
   return consolidatedHealthState;     
  
  }
  
}
