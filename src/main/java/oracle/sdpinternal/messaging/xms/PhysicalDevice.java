package oracle.sdpinternal.messaging.xms;

import java.util.HashMap;
import java.util.Map;

/**
 * A kind of device messages are transformed for: its name, path and address, and the delivery
 * context attributes (such as the delivery types it takes) that converter rules test. Devices are
 * equal when their names are.
 */
public class PhysicalDevice {

  private final String name;
  private final String path;
  private final String address;
  private final Map<String, DeliveryContextAttribute> attributes = new HashMap<String, DeliveryContextAttribute>();

  public PhysicalDevice(String name, String path, String address) {
    this.name = name;
    this.path = path;
    this.address = address;
  }

  public String getName() {
    return name;
  }

  public String getPath() {
    return path;
  }

  public String getAddress() {
    return address;
  }

  public void setDeliveryContextAttribute(String attributeName, DeliveryContextAttribute attribute) {
    attributes.put(attributeName, attribute);
  }

  /** The attribute of the name, or null when the device has none. */
  public DeliveryContextAttribute getDeliveryContextAttribute(String attributeName) {
    return attributes.get(attributeName);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PhysicalDevice && name.equals(((PhysicalDevice) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return "PhysicalDevice[" + name + "]";
  }
}
