/*
 * Builds typed ConfigProperty objects whose values are read as strings from a configuration
 * service and parsed by a converter for each type. The service is found by reflection: the
 * configured class is loaded and its static getInstance method is invoked on every factory call,
 * so setConfigServiceClassName affects only properties created afterwards. The converters return
 * null for text they cannot parse, and ConfigProperty then falls back to the property's default
 * value.
 */
package oracle.sysman.emSDK.agent.config;

import java.lang.reflect.Method;

import oracle.sysman.gcagent.common.StringUtils;

/**
 * Configuration access.
 * <p>
 * This API provides access to the agent's configuration properties.
 * Use the factory methods of this class to create ConfigProperty instances.
 * </p>
 *
 */
public class Config
{

  private static ConfigProperty.Converter<String> stringConverter = new ConfigProperty.Converter<String>()
  {
    @Override
    public String convertFromString(String stringValue)
    {
      return stringValue;
    }
  };

  private static ConfigProperty.Converter<Integer> intConverter = new ConfigProperty.Converter<Integer>()
  {
    @Override
    public Integer convertFromString(String stringValue)
    {
      Integer intValue = null;
      try {
        // The value is trimmed because Integer.valueOf rejects surrounding spaces. Text such as
        // "12x" is swallowed and yields null, so the property reads as its default.
        intValue = Integer.valueOf(stringValue.trim());
      } catch (NumberFormatException nfe){}
      return intValue;
    }
  };

  private static ConfigProperty.Converter<Long> longConverter = new ConfigProperty.Converter<Long>()
  {
    @Override
    public Long convertFromString(String stringValue)
    {
      Long longValue = null;
      try {
        longValue = Long.valueOf(stringValue.trim());
      } catch (NumberFormatException nfe){}
      return longValue;
    }
  };

  private static ConfigProperty.Converter<Double> doubleConverter = new ConfigProperty.Converter<Double>()
  {
    @Override
    public Double convertFromString(String stringValue)
    {
      Double doubleValue = null;
      try {
        // No trim is needed here, because Double.valueOf itself ignores leading and trailing
        // whitespace.
        doubleValue = Double.valueOf(stringValue);
      } catch (NumberFormatException nfe){}
      return doubleValue;
    }
  };

  private static ConfigProperty.Converter<Boolean> booleanConverter = new ConfigProperty.Converter<Boolean>()
  {
    @Override
    public Boolean convertFromString(String stringValue)
    {
      Boolean boolValue = null;
      // Matches "true" or "false" in any letter case. Any other text, such as "yes" or "1", yields
      // null and so gives the default.
      if (Boolean.toString(true).equalsIgnoreCase(stringValue)) {
        boolValue = Boolean.TRUE;
      }
      else if (Boolean.toString(false).equalsIgnoreCase(stringValue)) {
        boolValue = Boolean.FALSE;
      }
      return boolValue;
    }
  };

  private static <T extends Enum<T>> ConfigProperty.Converter<T> enumConverter(final Class<T> clazz)
  {
    return new ConfigProperty.Converter<T>()
    {
      @Override
      public T convertFromString(String stringValue)
      {
        // Unlike the other converters, this one does not return null for unknown text.
        // Enum.valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise.
        return Enum.valueOf(clazz, stringValue);
      }
    };
  }

  private static String s_configServiceClassName = "oracle.sysman.gcagent.util.config.ConfigManager";

  public static void setConfigServiceClassName (String className)
  {
    // Empty names are rejected at once. A non-empty name of a class that cannot be loaded is
    // accepted and only shows up later as a null service.
    if (StringUtils.isEmpty(className)) {
      throw new IllegalArgumentException("className isEmpty");
    }
    s_configServiceClassName = className;
  }

  private static ConfigService getConfigService()
  {
    ConfigService configService = null;
    // Any failure is swallowed and gives null, whether the class is missing, it has no public
    // getInstance, or the result is not a ConfigService. Properties built with a null service
    // always return their default from get().
    try {
      Class<?> configServiceClass = Class.forName(s_configServiceClassName);
      Method getInstanceMethod = configServiceClass.getMethod("getInstance");
      configService = (ConfigService)getInstanceMethod.invoke(null);
    } catch (Exception e) {
      // config service unavailable
    }
    return configService;
  }

  // public methods to create ConfigProperties for each supported type

  public static ConfigProperty<String> newStringProperty(String name, String defaultValue)
  {
    return new ConfigProperty<String>(name, defaultValue, getConfigService(), stringConverter);
  }

  public static ConfigProperty<Integer> newIntProperty(String name, int defaultValue)
  {
    return new ConfigProperty<Integer>(name, defaultValue, getConfigService(), intConverter);
  }

  public static ConfigProperty<Long> newLongProperty(String name, long defaultValue)
  {
    return new ConfigProperty<Long>(name, defaultValue, getConfigService(), longConverter);
  }

  public static ConfigProperty<Double> newDoubleProperty(String name, double defaultValue)
  {
    return new ConfigProperty<Double>(name, defaultValue, getConfigService(), doubleConverter);
  }

  public static ConfigProperty<Boolean> newBooleanProperty(String name, boolean defaultValue)
  {
    return new ConfigProperty<Boolean>(name, defaultValue, getConfigService(), booleanConverter);
  }

  public static <T extends Enum<T>> ConfigProperty<T> newEnumProperty(String name, Class<T> clazz, T defaultValue)
  {
    return new ConfigProperty<T>(name, defaultValue, getConfigService(), enumConverter(clazz));
  }

}
