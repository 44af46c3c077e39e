package oracle.sysman.emSDK.agent.config;

/**
 * The agent's configuration: property values by name, and listeners told when one changes.
 */
public interface ConfigService
{
  /**
   * Told the raw old and new value of a property that changed.
   */
  public interface ChangeListener
  {
    void onChange(String oldValue, String newValue);
  }

  /**
   * @return the property's value, or null when it is not set
   */
  String getProperty(String name);

  void addChangeListener(String name, ChangeListener listener);
}
