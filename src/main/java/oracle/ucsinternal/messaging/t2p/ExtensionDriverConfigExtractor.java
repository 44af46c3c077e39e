/*
 * Describes extension driver instances to DriverConfigExtractor, giving the component type and
 * description and two extra properties read from the driver config MBean; no password names are
 * added, so no empty password entries are emitted.
 */
package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

public class ExtensionDriverConfigExtractor extends DriverConfigExtractor
{
  private static final String COMPONENT_TYPE_NAME = "ExtensionDriver";
  private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for Extension Driver";

  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected void addDriverPropNames(Set<String> propNames) 
  {
    // Added to the common sender properties, giving four names, each stored as a read-write
    // string.
    propNames.add("EndpointURL");
    propNames.add("MappedDomain");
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
