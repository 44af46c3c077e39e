package oracle.ucsinternal.messaging.config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.ServerConfig;

/**
 * Holds the messaging configuration of this process and answers the server settings and driver
 * instances that apply to the server it runs on. The document is read once, from the file named by
 * the system property {@value #CONFIG_FILE_PROPERTY}; without it every setting has its default.
 * Driver containers register here to be told of changes to the instances of their driver type.
 */
public class MessagingConfigManager {

  /** System property naming the configuration document. */
  public static final String CONFIG_FILE_PROPERTY = "oracle.ucs.messaging.config";

  private static final Logger sLogger = Logger.getLogger(MessagingConfigManager.class.getName());

  private static MessagingConfigManager sInstance;

  private final MessagingConfig mConfig;

  private final Map<String, DriverTypeConfigListener> mListeners =
    new ConcurrentHashMap<String, DriverTypeConfigListener>();

  private MessagingConfigManager(MessagingConfig config) {
    mConfig = config;
  }

  public static synchronized MessagingConfigManager getInstance() {
    if (sInstance == null) {
      sInstance = new MessagingConfigManager(load());
    }
    return sInstance;
  }

  private static MessagingConfig load() {
    String path = System.getProperty(CONFIG_FILE_PROPERTY);
    if (path == null) {
      return new MessagingConfig();
    }
    try {
      JAXBContext ctx = JAXBContext.newInstance(MessagingConfig.class);
      return (MessagingConfig) ctx.createUnmarshaller().unmarshal(new File(path));
    } catch (JAXBException e) {
      sLogger.log(Level.SEVERE, "Cannot read the messaging configuration " + path, e);
      throw new IllegalStateException("Cannot read the messaging configuration " + path, e);
    }
  }

  public MessagingConfig getConfig() {
    return mConfig;
  }

  /**
   * The server settings for this server: its own entry, else its cluster's, else the domain's
   * (an entry with all defaults when the document has none).
   */
  public static synchronized ServerConfig getServerConfig() {
    MessagingConfig config = getInstance().mConfig;
    String server = ServerPlatformUtil.getServerName();
    String cluster = ServerPlatformUtil.getClusterName();
    ServerConfig domain = null;
    ServerConfig ofCluster = null;
    for (ServerConfig sc : config.getServerConfigs()) {
      if (sc.getServer() != null && sc.getServer().equals(server)) {
        return sc;
      }
      if (sc.getCluster() != null && sc.getCluster().equals(cluster)) {
        ofCluster = sc;
      } else if (sc.getServer() == null && sc.getCluster() == null) {
        domain = sc;
      }
    }
    if (ofCluster != null) {
      return ofCluster;
    }
    if (domain == null) {
      domain = new ServerConfig();
      config.getServerConfigs().add(domain);
    }
    return domain;
  }

  /**
   * The instances of a driver type that run on this server (domain-wide ones, and those of its
   * cluster or of the server itself), by name, in document order.
   */
  public static Map<String, DriverConfig> getDriverConfigsByType(String driverType) {
    String server = ServerPlatformUtil.getServerName();
    String cluster = ServerPlatformUtil.getClusterName();
    Map<String, DriverConfig> result = new LinkedHashMap<String, DriverConfig>();
    MessagingConfigManager manager = getInstance();
    synchronized (manager) {
      for (DriverConfig dc : manager.mConfig.getDriverConfigs()) {
        if (!driverType.equalsIgnoreCase(dc.getType())) {
          continue;
        }
        boolean domainWide = dc.getCluster() == null && dc.getServer() == null;
        if (domainWide || (dc.getCluster() != null && dc.getCluster().equals(cluster))
            || (dc.getServer() != null && dc.getServer().equals(server))) {
          result.put(dc.getName(), dc);
        }
      }
    }
    return result;
  }

  /**
   * Checks a driver instance's configuration.
   * @throws IllegalArgumentException naming the fault.
   */
  public static void validate(DriverConfig config) {
    config.validate();
  }

  public void addDriverTypeConfigListener(String driverType, DriverTypeConfigListener listener) {
    mListeners.put(driverType.toLowerCase(), listener);
  }

  public void removeDriverTypeConfigListener(String driverType) {
    mListeners.remove(driverType.toLowerCase());
  }

  /** The instance of the same name and type as the given one, or null. */
  private DriverConfig findDriverConfig(DriverConfig config) {
    for (DriverConfig dc : mConfig.getDriverConfigs()) {
      if (dc.getName().equals(config.getName()) && dc.getType().equalsIgnoreCase(config.getType())) {
        return dc;
      }
    }
    return null;
  }

  /**
   * Adds a driver instance, or replaces the one of the same name and type, and tells the listener
   * of its driver type.
   */
  public synchronized void putDriverConfig(DriverConfig config) {
    DriverConfig old = findDriverConfig(config);
    if (old != null) {
      mConfig.getDriverConfigs().remove(old);
    }
    mConfig.getDriverConfigs().add(config);
    DriverTypeConfigListener listener = mListeners.get(config.getType().toLowerCase());
    if (listener != null) {
      if (old == null) {
        listener.driverConfigAdded(config.getName(), config);
      } else {
        listener.driverConfigUpdated(config.getName(), config);
      }
    }
  }

  /**
   * Removes a driver instance and tells the listener of its driver type.
   */
  public synchronized void removeDriverConfig(DriverConfig config) {
    DriverConfig old = findDriverConfig(config);
    if (old != null && mConfig.getDriverConfigs().remove(old)) {
      DriverTypeConfigListener listener = mListeners.get(config.getType().toLowerCase());
      if (listener != null) {
        listener.driverConfigRemoved(config.getName(), config);
      }
    }
  }
}
