package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

/**
 * Extractor for "email" driver MBeans. Incoming and outgoing server, port, security and user
 * settings are read from the source. The two password properties are exported only by name, with
 * empty values.
 */
public class EmailDriverConfigExtractor extends DriverConfigExtractor
{
  private static final String COMPONENT_TYPE_NAME = "EmailDriver";
  private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for Email Driver Instance";

  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected void addDriverPropNames(Set<String> propNames) 
  {
    // Incoming config:
    propNames.add("IncomingMailServer");
    propNames.add("IncomingMailServerPort");
    propNames.add("IncomingMailServerSSL");
    propNames.add("IncomingUserIDs");
    propNames.add("IncomingMailIDs");

    // Outgoing config:
    propNames.add("OutgoingMailServer");
    propNames.add("OutgoingMailServerPort");
    propNames.add("OutgoingMailServerSecurity");
    propNames.add("OutgoingDefaultFromAddr");
    // OutgoingUsername is exported with its value. Its password is blanked through
    // addDriverPasswordPropNames.
    propNames.add("OutgoingUsername");
  }
  
  /**
   * Populates a list of password driver property names
   * 
   * @param propNames
   */
  protected void addDriverPasswordPropNames(Set<String> propNames) 
  {
    // Outgoing password:
    propNames.add("OutgoingPassword");
    // Incoming user passwords:
    propNames.add("IncomingUserPasswords");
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
