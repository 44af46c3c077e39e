/*
 * Holds one application's session settings as plain properties: an app id and node id, collection
 * and factory class names, a status code, the names of the session, attribute, overflow and
 * servlet-context caches, an overflow threshold, a session id length and a session timeout. Every
 * value passes through its setter unchanged, and no field depends on another.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * Session management configuration of a web application that keeps its sessions in the grid.
 */
public class HttpSessionConfigModel extends BaseConfigModel
{
  private String appId;
  private String collectionClassName;
  /**
   * An int code with no mapping to names in this class; reads 0 until set.
   */
  private int currentStatus;
  private String factoryClassName;
  /**
   * Each cache name is an independent String, null until set; nothing checks that the names are
   * distinct or that an overflow cache name exists when a threshold is set.
   */
  private String localAttributeCacheName;
  private String localSessionCacheName;
  private String nodeId;
  private String overflowCacheName;
  /**
   * A double, 0.0 until set; no range check, so negative values are stored as given.
   */
  private double overflowThreshold;
  private String servletContextCacheName;
  private String servletContextName;
  private String sessionCacheName;
  /**
   * Primitive int, 0 until set; the value is not checked against any real id length.
   */
  private int sessionIdLength;
  /**
   * A double with no unit conversion here; whatever the caller sets is returned unchanged.
   */
  private double sessionTimeout;

  public String getAppId()
  {
    return appId;
  }

  public void setAppId(String appId)
  {
    this.appId = appId;
  }

  public String getCollectionClassName()
  {
    return collectionClassName;
  }

  public void setCollectionClassName(String collectionClassName)
  {
    this.collectionClassName = collectionClassName;
  }

  public int getCurrentStatus()
  {
    return currentStatus;
  }

  public void setCurrentStatus(int currentStatus)
  {
    this.currentStatus = currentStatus;
  }

  public String getFactoryClassName()
  {
    return factoryClassName;
  }

  public void setFactoryClassName(String factoryClassName)
  {
    this.factoryClassName = factoryClassName;
  }

  public String getLocalAttributeCacheName()
  {
    return localAttributeCacheName;
  }

  public void setLocalAttributeCacheName(String localAttributeCacheName)
  {
    this.localAttributeCacheName = localAttributeCacheName;
  }

  public String getLocalSessionCacheName()
  {
    return localSessionCacheName;
  }

  public void setLocalSessionCacheName(String localSessionCacheName)
  {
    this.localSessionCacheName = localSessionCacheName;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getOverflowCacheName()
  {
    return overflowCacheName;
  }

  public void setOverflowCacheName(String overflowCacheName)
  {
    this.overflowCacheName = overflowCacheName;
  }

  public double getOverflowThreshold()
  {
    return overflowThreshold;
  }

  public void setOverflowThreshold(double overflowThreshold)
  {
    this.overflowThreshold = overflowThreshold;
  }

  public String getServletContextCacheName()
  {
    return servletContextCacheName;
  }

  public void setServletContextCacheName(String servletContextCacheName)
  {
    this.servletContextCacheName = servletContextCacheName;
  }

  public String getServletContextName()
  {
    return servletContextName;
  }

  public void setServletContextName(String servletContextName)
  {
    this.servletContextName = servletContextName;
  }

  public String getSessionCacheName()
  {
    return sessionCacheName;
  }

  public void setSessionCacheName(String sessionCacheName)
  {
    this.sessionCacheName = sessionCacheName;
  }

  public int getSessionIdLength()
  {
    return sessionIdLength;
  }

  public void setSessionIdLength(int sessionIdLength)
  {
    this.sessionIdLength = sessionIdLength;
  }

  public double getSessionTimeout()
  {
    return sessionTimeout;
  }

  public void setSessionTimeout(double sessionTimeout)
  {
    this.sessionTimeout = sessionTimeout;
  }

}
