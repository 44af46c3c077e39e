/*
 * Describes GCM driver instances to DriverConfigExtractor: the component type name and description
 * it puts on each movable component, and the extra property it reads through the MBean's
 * getProperty operation.
 */
package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

public class GcmDriverConfigExtractor extends DriverConfigExtractor
{
  private static final String COMPONENT_TYPE_NAME = "GcmDriver";
  private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for Gcm Driver Instance";

  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected void addDriverPropNames(Set<String> propNames) 
  {
    // Read together with the common DefaultSenderAddress and SenderAddresses; no password hook
    // override means only these three appear.
    propNames.add("ServiceMode");
  }

  /* (non-Javadoc)
   * @see oracle.ucsinternal.messaging.t2p.DriverConfigExtractor#getComponentTypeName()
   */
  protected String getComponentTypeName() 
  {
    return COMPONENT_TYPE_NAME;
  }

  /* (non-Javadoc)
   * @see oracle.ucsinternal.messaging.t2p.DriverConfigExtractor#getComponentTypeDescription()
   */
  protected String getComponentTypeDescription() 
  {
    return COMPONENT_TYPE_DESCRIPTOR;
  }
}
