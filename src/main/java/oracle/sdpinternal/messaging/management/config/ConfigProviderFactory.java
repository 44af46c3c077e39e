package oracle.sdpinternal.messaging.management.config;

/**
 * Hands out the one ConfigProvider of the process.
 */
public class ConfigProviderFactory {

  private static final ConfigProvider sProvider = new ConfigProvider();

  private ConfigProviderFactory() {
  }

  public static ConfigProvider getProvider() {
    return sProvider;
  }
}
