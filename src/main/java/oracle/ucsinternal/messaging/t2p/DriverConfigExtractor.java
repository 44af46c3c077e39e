package oracle.ucsinternal.messaging.t2p;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ReflectionException;

import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ObjectFactory;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

/**
 * Base class that gets properties of UMS Driver Configuration MBean using
 * mbeanServer from a source UMS. It then creates Movable Component,
 * Move Descriptors and Driver Properties from an ObjectFactory
 * and adds it to the list of Movable Components passed to it.
 */
public abstract class DriverConfigExtractor 
{
  /**
   * Parameter types for the MBean "getProperty" operation. The list must match the single String
   * argument passed with each invoke call.
   */
  private static final String []SIGNATURE = { "java.lang.String" };
  
  /**
   * Populates a list of driver property names
   * 
   * @param propNames list
   */
  protected abstract void addDriverPropNames(Set<String> propNames);

  /**
   * Gets the component type name for this driver configuration
   * Must be implemented by sub-class
   * 
   * @return type name
   */
  protected abstract String getComponentTypeName();

  /**
   * Gets the component type description for this driver configuration
   * Must be implemented by sub-class
   * 
   * @return description
   */
  protected abstract String getComponentTypeDescription();

  /**
   * Populates a list of password driver property names
   * Overridden by sub-classes that have password properties
   * 
   * @param propNames
   */
  protected void addDriverPasswordPropNames(Set<String> propNames) 
  {
  }

  /**
   * Populates a list of common-to-all driver property names
   * 
   * @param propNames
   */
  protected void addCommonDriverPropNames(Set<String> propNames) 
  {
    propNames.add("DefaultSenderAddress");
    propNames.add("SenderAddresses");
  }

  /**
   * Adds one child movable component per driver MBean, identified by the MBean's canonical object
   * name. The child goes into implTypeComp's list before its properties are filled. Any MBean
   * failure propagates to the caller.
   */
  public void addDriverConfig(MovableComponent implTypeComp, MBeanServerConnection mbeanServer,
    ObjectInstance objectInstance, T2PPluginLogger logger)
    throws Exception
  {
    UmsLoggingUtil.logInfoId(logger, "CLONE_92110_NOTIFICATION",
                             new Object[]{objectInstance.getObjectName().getCanonicalName()});
    
    ObjectFactory factory = new ObjectFactory();
    MovableComponent mvComp = factory.createMovableComponent();
    mvComp.setComponentType(getComponentTypeName());
    mvComp.setDescription(getComponentTypeDescription());
    mvComp.setId(objectInstance.getObjectName().getCanonicalName());

    /* The move descriptor holds a flat list of name-value config properties,
     * each with its own item metadata.
     */
    MoveDescriptor moveDescriptor = factory.createMoveDescriptor();
    mvComp.setMoveDescriptor(moveDescriptor);

    /* Add the movable component details to the parent component's list */
    implTypeComp.getMovableComponent().add(mvComp);
    // Regular properties come before password properties in the descriptor's list.
    addDriverProperties(factory, moveDescriptor, mbeanServer, objectInstance);
    addDriverPasswordProperties(factory, moveDescriptor);
  }

  /**
   * @param factory
   * @param moveDescriptor ref to JaxB object that we'll add movecomponent props to
   * @param mbeanServer from source domain
   * @param objectInstance to be queried
   * 
   * @throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
   */
  private void addDriverProperties
    (ObjectFactory factory, MoveDescriptor moveDescriptor, MBeanServerConnection mbeanServer,
     ObjectInstance objectInstance)
    throws InstanceNotFoundException, MBeanException, ReflectionException, IOException 
  {
    // This is a set, so a name added by both the common list and the subclass is read only once.
    // HashSet iteration order is not defined, so the order of properties in the descriptor may
    // vary.
    Set<String> props = new HashSet<String>();
    addCommonDriverPropNames(props);
    addDriverPropNames(props);
    
    // Each name costs one remote MBean call. The result is cast to String, so a non-String value
    // throws ClassCastException. A null result goes to setValue unchanged.
    for (String prop : props) 
    {
      // All the config properties are treated as of the String DataType
      String value = (String)mbeanServer.invoke
        (objectInstance.getObjectName(), "getProperty", new Object[] {prop}, SIGNATURE);

      ConfigProperty configProperty = factory.createConfigProperty();
      configProperty.setName(prop);
      configProperty.setValue(value);
      
      /** Hardcoded ItemMetadata for all props */
      ItemMetadata configPropertyItemMetadata = factory.createItemMetadata();
      configPropertyItemMetadata.setDataType(DataType.STRING);
      configPropertyItemMetadata.setScope(DataScope.READ_WRITE);
      configPropertyItemMetadata.setPassword(false);
      configProperty.setItemMetadata(configPropertyItemMetadata);
      
      moveDescriptor.getConfigProperty().add(configProperty);
    }
  }

  /**
   * Special handling for passwords: their values are not read,
   * they are set to empty strings.
   * 
   * @param factory
   * @param moveDescriptor to add this props to
   */
  private void addDriverPasswordProperties
    (ObjectFactory factory, MoveDescriptor moveDescriptor) 
  {
    // Password values are never read from the MBean. Only their names are exported, with an empty
    // value and the password flag, so no secret enters the descriptor. Subclasses that do not
    // override addDriverPasswordPropNames add nothing here.
    Set<String> props = new HashSet<String>();
    addDriverPasswordPropNames(props);
    
    for (String prop : props) 
    {
      ConfigProperty configProperty = factory.createConfigProperty();
      configProperty.setName(prop);
      /* Passwords are not read, so we
       * simply set them to the empty String:
       */
      configProperty.setValue("");
      
      /** Hardcoded ItemMetadata for all props */
      ItemMetadata configPropertyItemMetadata = factory.createItemMetadata();
      configPropertyItemMetadata.setDataType(DataType.STRING);
      configPropertyItemMetadata.setScope(DataScope.READ_WRITE);
      /* The most important bit: */
      configPropertyItemMetadata.setPassword(true);
      configProperty.setItemMetadata(configPropertyItemMetadata);
      
      moveDescriptor.getConfigProperty().add(configProperty);
    }
  }
}
