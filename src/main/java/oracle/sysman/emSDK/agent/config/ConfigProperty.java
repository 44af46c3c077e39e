package oracle.sysman.emSDK.agent.config;

public class ConfigProperty<T>
{
  public interface ChangeListener<T>
  {
    /**
     * @param oldValue Value before the change. The default value if the property was unset or set to an invalid value.
     * @param newValue Value after the change. The default value if the property has been unset or set to an invalid value.
     */
    void onChange(T oldValue, T newValue);
  }

  public static abstract class Converter<T>
  {
    public abstract T convertFromString(String stringValue);

    public String convertToString(T value)
    {
      return value.toString();
    }
  }

  private String name;
  /**
   * Holds only the default; the current value is read from the service on each get().
   */
  private T value;
  private ConfigService configService;
  private Converter<T> converter;
  
  public ConfigProperty(String name, T defaultValue, ConfigService configService, Converter<T> converter)
  {
    this.name = name;
    this.value = defaultValue;
    this.configService = configService;
    this.converter = converter;
  }
  
  public String getName()
  {
    return this.name;
  }

  public T get()
  {
    String stringValue = null;
    if (this.configService != null) {
      stringValue = this.configService.getProperty(this.name);
    }
    // With no service, or an unset or unparsable value, this yields the default.
    return fromString(stringValue);
  }

  private T fromString(String stringValue)
  {
    T value = null;
    if (stringValue != null) {
      // Trimmed here, so converters see no surrounding whitespace.
      value = this.converter.convertFromString(stringValue.trim());
    }
    if (value == null) {
      value = this.value;
    }
    return value;
  }

  public void addChangeListener(final ChangeListener<T> listener)
  {
    ConfigService.ChangeListener serviceChangeListener = new ConfigService.ChangeListener()
    {
      @Override
      public void onChange(String oldValue, String newValue)
      {
        // Both raw strings are converted, so an unset or invalid old or new value reaches the
        // listener as the default.
        listener.onChange(fromString(oldValue), fromString(newValue));
      }
    };

    this.configService.addChangeListener(this.name, serviceChangeListener);
  }

}
