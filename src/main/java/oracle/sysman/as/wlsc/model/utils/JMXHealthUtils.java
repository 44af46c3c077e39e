package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;

import weblogic.health.HealthState;

public class JMXHealthUtils
{

    /**
     * Function to compute the resultant Health State from two input Health States. 
     *     
     * The order of precedence from highest to lowest is:
     * 
     *      FAILED                      = 3
     *      OVERLOADED                  = 4
     *      CRITICAL                    = 2
     *      WARNING                     = 1
     *      OK                          = 0
     * 
     * A null previous health state yields the new health state.
     * 
     * @param prevHealth - The first health state to compare
     * @param newHealth - The second input health state to compare
     * 
     * @return HealthState The resultant Health state - the higher of the 2 input health 
     *                     states passed as parameters 
     */

    public static HealthState integrateHealthState(HealthState prevHealth, HealthState newHealth)
    {

        // severity of each health state value, indexed by state
        int healthSeverity[] = { 0, 1, 2, 4, 3 };

        if (prevHealth == null)
          return newHealth;

        int previousHealthSeverity = healthSeverity[prevHealth.getState()];
        int newHealthStateSeverity = healthSeverity[newHealth.getState()];

        // Strictly greater, so on a tie the previous state object is kept.
        if (newHealthStateSeverity > previousHealthSeverity)
          return newHealth;

        // new state is not more severe
        return prevHealth;
    }

    public static HealthState getIntegratedHealthState(WLSModelContext modelContext, WLSMBeanWrapper serverRuntimeMBean) throws Exception
    {
        HealthState consolidatedHealthState = null;

        // Starts from the server's own health and folds in each subsystem state, keeping the most
        // severe.
        consolidatedHealthState = JMXHealthUtils.integrateHealthState(consolidatedHealthState, (HealthState)
            serverRuntimeMBean.getAttribute("HealthState"));
           
        for(HealthState healthState : ((HealthState[])serverRuntimeMBean.getAttribute("SubsystemHealthStates"))) 
        {               
          // Internal applications and message-driven EJBs do not contribute to server health.
          try
            {
              // If the internal-deployment check throws, that subsystem's state is still counted.
              if (("ApplicationRuntime".equals(healthState.getMBeanType())
                   && (JMXDeploymentUtils.isInternalDeployment (modelContext, healthState.getMBeanName()) == true))
                  || ("MessageDrivenEJBRuntime".equals(healthState.getMBeanType()))
                  )
                continue;
            }
            catch (Exception e)
          {  }
            
            consolidatedHealthState = JMXHealthUtils.integrateHealthState(consolidatedHealthState, healthState);
        
        }
        
        return consolidatedHealthState;

    }

  /**
   * Mapping for HEALTH_STATE integers and corresponding strings.
   * <p>
   * We set default to be "Unknown" state.
   * 
   * @param health
   *          The HealthState object.
   * @return The String representation of the health.
   */

  public static String mapHealthStateToString(HealthState health)
  {
    String message = "core.server.servermonitoringhealth.unknown";

    int healthInt = -1;
    // A null health maps to -1, which falls to the unknown message.
    if (health != null)
    {
      healthInt = health.getState();
    }

    return mapHealthStateToString(healthInt);

  }

  /**
   * Mapping for HEALTH_STATE integers and corresponding strings.
   * <p>
   * We set default to be "Unknown" state.
   * 
   * @param healthStateValue
   *          The health state value.
   * @return The String representation of the health.
   */

  public static String mapHealthStateToString(int healthStateValue)
  {
    String message = "core.server.servermonitoringhealth.unknown";
    // Codes 0 to 5 have their own keys. 6 and any other value give "unknown". The key is resolved
    // against the core resource bundle.
    switch (healthStateValue)
    {
    case HealthState.HEALTH_OK:
      message = "core.server.servermonitoringhealth.ok";
      break;
    case HealthState.HEALTH_WARN:
      message = "core.server.servermonitoringhealth.warning";
      break;
    case HealthState.HEALTH_CRITICAL:
      message = "core.server.servermonitoringhealth.critical";
      break;
    case HealthState.HEALTH_FAILED:
      message = "core.server.servermonitoringhealth.failed";
      break;
    case HealthState.HEALTH_OVERLOADED:
      message = "core.server.servermonitoringhealth.overloaded";
      break;
    case 5:
      message = "core.server.servermonitoringhealth.na";
      break;
    case 6:
    default:
      message = "core.server.servermonitoringhealth.unknown";
      break;
    }

    return MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.core", message);
  }

}
