package oracle.sdpinternal.messaging.xms;

import java.util.Collections;
import java.util.List;

/**
 * A named attribute of a device's delivery context, holding a list of strings (one value for a
 * single-valued attribute).
 */
public class DeliveryContextAttribute {

  private final String name;
  private final List<String> values;

  public DeliveryContextAttribute(String name, List<String> values) {
    this.name = name;
    this.values = values == null ? Collections.<String>emptyList() : values;
  }

  public String getName() {
    return name;
  }

  public List<String> getListOfString() {
    return values;
  }

  /** The attribute read as a flag: true when its first value is "true", ignoring case. */
  public boolean getBoolean() {
    return !values.isEmpty() && Boolean.parseBoolean(values.get(0));
  }
}
