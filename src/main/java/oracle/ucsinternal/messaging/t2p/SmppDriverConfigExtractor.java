/*
 * Describes SMPP driver instances to DriverConfigExtractor: eight connection properties are read
 * from the driver config MBean, while the two system passwords are emitted by name only, with
 * empty values and the password flag set, so their values are never read.
 */
package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

public class SmppDriverConfigExtractor extends DriverConfigExtractor
{
  private static final String COMPONENT_TYPE_NAME = "SMPPDriver";
  private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for SMPP Driver Instance";
  
  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected void addDriverPropNames(Set<String> propNames) 
  {
    // With the two common sender properties this gives ten read names; a HashSet collects them, so
    // their order in the move descriptor need not follow these calls.
    propNames.add("SmsAccountId");
    propNames.add("SmsServerHost");
    propNames.add("TransmitterSystemId");
    propNames.add("ReceiverSystemId");
    propNames.add("TransmitterSystemType");
    propNames.add("ReceiverSystemType");
    propNames.add("ServerTransmitterPort");
    propNames.add("ServerReceiverPort");
  }
  
  /**
   * Populates a list of password driver property names
   * 
   * @param propNames
   */
  protected void addDriverPasswordPropNames(Set<String> propNames) 
  {
    propNames.add("TransmitterSystemPassword");
    propNames.add("ReceiverSystemPassword");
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
