package oracle.sdpinternal.messaging.xms.converters;

import java.util.HashMap;
import java.util.Map;

import oracle.sdpinternal.messaging.xms.PhysicalDevice;

/**
 * Internal class for storing a map of the message converters for various physical devices. Multiple MessageConverter
 * instances can be added for a given physical device; the most recently added one is the one returned for it.
 */
public class MessageConverterMap
{
  /**
   * Create a new MessageConverterMap instance with the specified predicate.
   * 
   * @see MessageConverterManager
   */
  public MessageConverterMap(String predicate)
  {
    // The predicate is only stored here; no method of this class reads it.
    this.predicate = predicate;
  }  

  /**
   * Set the default MessageConverter for this instance. 
   * 
   * @param converter the default MessageConverter.
   */
  public void setDefaultConverter(MessageConverter converter)
  {
    defaultConverter = converter;
  }
  
  /**
   * Returns the default MessageConverter instance.
   * 
   * @return the default MessageConverter instance.
   */
  public MessageConverter getDefaultMessageConverter()
  {
    return defaultConverter;
  }
  
  /**
   * Gets the MessageConverter instance currently set for the specified physical device.
   * 
   * @param device the PhysicalDevice instance to retrieve the MessageConverter for.
   *  
   * @return the last MessageConverter added for the specified physical device, or the default MessageConverter if
   *   none was added.
   */
  public MessageConverter getMessageConverter(PhysicalDevice device)
  {    
    // An empty array counts as no entry. The fallback is whatever setDefaultConverter last stored,
    // which is null if it was never called.
    MessageConverter[] converters = messageConverters.get(device);
    
    if (converters != null && converters.length > 0)
    {
      return converters[converters.length - 1];
    }
    else
    {
      return defaultConverter;
    }
  }

  /**
   * Adds the specified MessageConverter instance to this object for the given physical device.
   * 
   * @param device the PhysicalDevice to set the MessageConverter for.
   * @param converter the MessageConverter to add for the specified physical device.
   */
  public void addMessageConverter(PhysicalDevice device, MessageConverter converter)
  {
    // Each add copies the device's array into a new one that is one longer. Earlier converters are
    // kept, but lookups return only the last.
    MessageConverter[] converters = messageConverters.get(device);
    
    MessageConverter[] newConverters;
    
    if (converters == null)
    {
      newConverters = new MessageConverter[1];
      newConverters[0] = converter;
    }
    else
    {
      newConverters = new MessageConverter[converters.length + 1];
      
      for (int i = 0; i < converters.length; i++)
      {
        newConverters[i] = converters[i];
      }
      
      newConverters[converters.length] = converter;
    }    
    
    messageConverters.put(device, newConverters);
  }

  /**
   * Gets the number of physical devices that have message converters in this object. 
   * @return the number of physical devices with message converters.
   */
  public int getNumMessageConverters()
  {
    // Counts devices, not converters. A device with three converters adds one.
    return messageConverters.size();
  }

  /**
   * Lookups depend on PhysicalDevice equals and hashCode.
   */
  private Map<PhysicalDevice, MessageConverter[]> messageConverters = new HashMap<PhysicalDevice, MessageConverter[]>();
  
  String predicate;
  MessageConverter defaultConverter;
}
