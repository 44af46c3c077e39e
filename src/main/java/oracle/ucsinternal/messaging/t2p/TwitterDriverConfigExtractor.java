package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

/**
 * Extractor for "twitter" driver MBeans. Username, ConsumerKey and AccessToken are read with their
 * values. Their secrets are exported only as blank password entries.
 */
public class TwitterDriverConfigExtractor extends DriverConfigExtractor
{
  private static final String COMPONENT_TYPE_NAME = "TwitterDriver";
  private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for Twitter Driver Instance";

  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected void addDriverPropNames(Set<String> propNames) 
  {
    propNames.add("AuthenticationMode");
    propNames.add("Username");
    propNames.add("ConsumerKey");
    propNames.add("AccessToken");
  }
  
  /**
   * Populates a list of password driver property names
   * 
   * @param propNames
   */
  protected void addDriverPasswordPropNames(Set<String> propNames) 
  {
    // Keep these out of addDriverPropNames, or their values would be read and exported as well.
    propNames.add("Password");
    propNames.add("ConsumerSecret");
    propNames.add("AccessTokenSecret");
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
