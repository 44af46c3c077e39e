package oracle.ucsinternal.messaging.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The messaging configuration document: server settings (one entry for the domain and one per
 * cluster or server that overrides it) and the configured driver instances.
 */
@XmlRootElement(name = "MessagingConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class MessagingConfig implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final String NAMESPACE = "http://www.oracle.com/ucs/messaging/config";

  @XmlAttribute(name = "version")
  private String version;

  @XmlElement(name = "Server")
  private List<ServerConfig> servers = new ArrayList<ServerConfig>();

  @XmlElement(name = "Driver")
  private List<DriverConfig> drivers = new ArrayList<DriverConfig>();

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public List<ServerConfig> getServerConfigs() {
    return servers;
  }

  public List<DriverConfig> getDriverConfigs() {
    return drivers;
  }

  /** Scope of a server or driver entry: cluster, server, or neither for the whole domain. */
  private static String scopeId(String cluster, String server) {
    if (cluster != null && cluster.length() > 0) {
      return "cluster:" + cluster;
    }
    if (server != null && server.length() > 0) {
      return "server:" + server;
    }
    return "domain";
  }

  /**
   * Server settings of the messaging engine for the domain, a cluster or a server.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  public static class ServerConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "cluster")
    private String cluster;
    @XmlAttribute(name = "server")
    private String server;

    @XmlElement(name = "AppReceivingQueuesInfo")
    private String appReceivingQueuesInfo;
    @XmlElement(name = "DuplicateMessageRetryDelay")
    private int duplicateMessageRetryDelay = 30000;
    @XmlElement(name = "EngineCommandQueuesInfo")
    private String engineCommandQueuesInfo;
    @XmlElement(name = "EnginePendingReceiveQueueInfo")
    private String enginePendingReceiveQueueInfo;
    @XmlElement(name = "EngineReceivingQueuesInfo")
    private String engineReceivingQueuesInfo;
    @XmlElement(name = "EngineSendingQueuesInfo")
    private String engineSendingQueuesInfo;
    @XmlElement(name = "JpsContext")
    private String jpsContext;
    @XmlElement(name = "ReceivedmessageStatusEnabled")
    private String receivedmessageStatusEnabled = "false";
    @XmlElement(name = "ResendDefault")
    private int resendDefault = 0;
    @XmlElement(name = "ResendDelay")
    private int resendDelay = 120;
    @XmlElement(name = "ResendMax")
    private int resendMax = 5;
    @XmlElement(name = "SecurityPrincipal")
    private String securityPrincipal;
    @XmlElement(name = "SessionTimeout")
    private int sessionTimeout = 3600;
    @XmlElement(name = "SupportedDeliveryTypes")
    private String supportedDeliveryTypes = "EMAIL,SMS,VOICE,IM,WORKLIST,URI,MOBILE_PUSH";
    @XmlElement(name = "WhiteList")
    private String whiteList = "";
    @XmlElement(name = "WhiteListEnabled")
    private String whiteListEnabled = "false";

    public ServerConfig() {
    }

    public ServerConfig(String cluster, String server) {
      this.cluster = cluster;
      this.server = server;
    }

    /** Identifies the scope of this entry: "domain", "cluster:name" or "server:name". */
    public String getId() {
      return scopeId(cluster, server);
    }

    public String getCluster() {
      return cluster;
    }

    public String getServer() {
      return server;
    }

    public String getAppReceivingQueuesInfo() {
      return appReceivingQueuesInfo;
    }

    public void setAppReceivingQueuesInfo(String value) {
      this.appReceivingQueuesInfo = value;
    }

    public int getDuplicateMessageRetryDelay() {
      return duplicateMessageRetryDelay;
    }

    public void setDuplicateMessageRetryDelay(int value) {
      this.duplicateMessageRetryDelay = value;
    }

    public String getEngineCommandQueuesInfo() {
      return engineCommandQueuesInfo;
    }

    public void setEngineCommandQueuesInfo(String value) {
      this.engineCommandQueuesInfo = value;
    }

    public String getEnginePendingReceiveQueueInfo() {
      return enginePendingReceiveQueueInfo;
    }

    public void setEnginePendingReceiveQueueInfo(String value) {
      this.enginePendingReceiveQueueInfo = value;
    }

    public String getEngineReceivingQueuesInfo() {
      return engineReceivingQueuesInfo;
    }

    public void setEngineReceivingQueuesInfo(String value) {
      this.engineReceivingQueuesInfo = value;
    }

    public String getEngineSendingQueuesInfo() {
      return engineSendingQueuesInfo;
    }

    public void setEngineSendingQueuesInfo(String value) {
      this.engineSendingQueuesInfo = value;
    }

    public String getJpsContext() {
      return jpsContext;
    }

    public void setJpsContext(String value) {
      this.jpsContext = value;
    }

    public String getReceivedmessageStatusEnabled() {
      return receivedmessageStatusEnabled;
    }

    public void setReceivedmessageStatusEnabled(String value) {
      this.receivedmessageStatusEnabled = value;
    }

    public int getResendDefault() {
      return resendDefault;
    }

    public void setResendDefault(int value) {
      this.resendDefault = value;
    }

    public int getResendDelay() {
      return resendDelay;
    }

    public void setResendDelay(int value) {
      this.resendDelay = value;
    }

    public int getResendMax() {
      return resendMax;
    }

    public void setResendMax(int value) {
      this.resendMax = value;
    }

    public String getSecurityPrincipal() {
      return securityPrincipal;
    }

    public void setSecurityPrincipal(String value) {
      this.securityPrincipal = value;
    }

    public int getSessionTimeout() {
      return sessionTimeout;
    }

    public void setSessionTimeout(int value) {
      this.sessionTimeout = value;
    }

    public String getSupportedDeliveryTypes() {
      return supportedDeliveryTypes;
    }

    public void setSupportedDeliveryTypes(String value) {
      this.supportedDeliveryTypes = value;
    }

    public String getWhiteList() {
      return whiteList;
    }

    public void setWhiteList(String value) {
      this.whiteList = value;
    }

    public String getWhiteListEnabled() {
      return whiteListEnabled;
    }

    public void setWhiteListEnabled(String value) {
      this.whiteListEnabled = value;
    }
  }

  /**
   * One configured driver instance: its name, driver type, scope, whether it is enabled, and its
   * properties.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  public static class DriverConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "type")
    private String type;
    @XmlAttribute(name = "cluster")
    private String cluster;
    @XmlAttribute(name = "server")
    private String server;
    @XmlAttribute(name = "enabled")
    private boolean enabled;
    @XmlElement(name = "Property")
    private List<Property> properties = new ArrayList<Property>();

    public DriverConfig() {
    }

    public DriverConfig(String name, String type, String cluster, String server, boolean enabled,
                        List<Property> properties) {
      this.name = name;
      this.type = type;
      this.cluster = cluster;
      this.server = server;
      this.enabled = enabled;
      if (properties != null) {
        this.properties = new ArrayList<Property>(properties);
      }
    }

    /** Identifies the instance within the domain: scope, type and name. */
    public String getId() {
      return scopeId(cluster, server) + "/" + type + "/" + name;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public String getCluster() {
      return cluster;
    }

    public String getServer() {
      return server;
    }

    public boolean getEnabled() {
      return enabled;
    }

    public void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    public List<Property> getProperties() {
      return Collections.unmodifiableList(properties);
    }

    /** Sets a property, replacing the one of the same name. */
    public void setProperty(String propertyName, String value) {
      for (Property p : properties) {
        if (p.getName().equals(propertyName)) {
          p.setValue(value);
          return;
        }
      }
      properties.add(new Property(propertyName, value));
    }

    /** The value of the named property, or null when it is not set. */
    public String getPropertyValue(String propertyName) {
      return getPropertyValue(propertyName, null);
    }

    public String getPropertyValue(String propertyName, String defaultValue) {
      for (Property p : properties) {
        if (p.getName().equals(propertyName)) {
          return p.getValue() != null ? p.getValue() : defaultValue;
        }
      }
      return defaultValue;
    }

    public int getPropertyValueAsInt(String propertyName, int defaultValue) {
      String v = getPropertyValue(propertyName);
      return (v == null || v.trim().length() == 0) ? defaultValue : Integer.parseInt(v.trim());
    }

    public byte getPropertyValueAsByte(String propertyName, byte defaultValue) {
      String v = getPropertyValue(propertyName);
      return (v == null || v.trim().length() == 0) ? defaultValue : Integer.decode(v.trim()).byteValue();
    }

    public boolean getPropertyValueAsBoolean(String propertyName, boolean defaultValue) {
      String v = getPropertyValue(propertyName);
      return (v == null || v.trim().length() == 0) ? defaultValue : Boolean.parseBoolean(v.trim());
    }

    /** A comma separated value as a list of trimmed, non-empty entries. */
    public List<String> getPropertyValueAsStringList(String propertyName, List<String> defaultValue) {
      String v = getPropertyValue(propertyName);
      if (v == null || v.trim().length() == 0) {
        return defaultValue;
      }
      List<String> list = new ArrayList<String>();
      for (String s : v.split(",")) {
        if (s.trim().length() > 0) {
          list.add(s.trim());
        }
      }
      return list;
    }

    /**
     * Checks that the instance is named and typed and that its properties are well formed: every
     * property has a name, and none is given twice.
     * @throws IllegalArgumentException naming the first fault found.
     */
    public void validate() throws IllegalArgumentException {
      if (name == null || name.trim().length() == 0) {
        throw new IllegalArgumentException("Driver configuration has no name.");
      }
      if (type == null || type.trim().length() == 0) {
        throw new IllegalArgumentException("Driver configuration " + name + " has no type.");
      }
      List<String> seen = new ArrayList<String>();
      for (Property p : properties) {
        if (p.getName() == null || p.getName().trim().length() == 0) {
          throw new IllegalArgumentException("Driver configuration " + name + " has a property without a name.");
        }
        if (seen.contains(p.getName())) {
          throw new IllegalArgumentException("Driver configuration " + name + " sets property " + p.getName()
                                             + " more than once.");
        }
        seen.add(p.getName());
      }
    }

    @Override
    public String toString() {
      return "DriverConfig[" + getId() + ", enabled=" + enabled + ", properties=" + properties + "]";
    }
  }

  /**
   * A named driver property.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  public static class Property implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "value")
    private String value;

    public Property() {
    }

    public Property(String name, String value) {
      this.name = name;
      this.value = value;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return name + "=" + value;
    }
  }
}
