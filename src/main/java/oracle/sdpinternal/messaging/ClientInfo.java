/*
 * Keeps one application's registration record: its name, a set of instance names, its receiving
 * queues and a map of string parameters, plus a timestamp moved to now whenever a change is made.
 * Both update methods merge an ApplicationInfo or RequestInfo into the record only when the
 * application name matches, otherwise they throw IllegalArgumentException. Each returns whether
 * anything changed, so a caller knows whether to save. The listener, receiving URL, client type,
 * principal and version accessors read and write fixed keys in the parameter map through
 * setParameter and getParameter. The authorization ID is built from the name and principal, either
 * at construction from a request or on first read, and is then cached.
 */
package oracle.sdpinternal.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.ApplicationInfo;
import oracle.sdpinternal.messaging.util.SecurityUtil;

public class ClientInfo
{
  private String applicationName;
  private Set<String> instanceNames;
  private List<QueueInfo> queues;
  private Map<String, String> parameters;
  /**
   * Time of the last change, set at construction and refreshed by each mutator that reports a
   * change.
   */
  private Date timeStamp;
  /**
   * Once set, it is never rebuilt, so a later change of name or principal does not alter it.
   */
  private String authorizationID;
  
  /**
   * Keys for the two-entry maps returned by the listener getters.
   */
  public static enum ListenerAttribute
  {
    JNDI_NAME, 
    HOME_CLASS_NAME;
    
    private ListenerAttribute() {}
  }
  
  /**
   * Leaves the application name null, and both update methods call applicationName.equals, so the
   * name must be set before update or it throws NullPointerException.
   */
  public ClientInfo()
  {
    parameters = new HashMap();
    
    instanceNames = new HashSet();
    queues = new ArrayList();
    
    timeStamp = new Date();
  }
  
  public ClientInfo(RequestInfo requestInfo)
  {
    this();
    
    applicationName = requestInfo.getApplicationName();
    // A null instance name is not added, leaving the set empty.
    if (requestInfo.getApplicationInstanceName() != null) {
      instanceNames.add(requestInfo.getApplicationInstanceName());
    }
    for (String key : requestInfo.getParameterNames())
    {
      String value = requestInfo.getParameter(key);
      // Null values are skipped; setParameter would also ignore them, and it never stores the
      // AppName or AppInstanceName keys.
      if (value != null) {
        setParameter(key, value);
      }
    }
    // Built after the parameters are copied, so a Principal parameter from the request is the one
    // used.
    authorizationID = SecurityUtil.makeAuthorizationID(getApplicationName(), getSecurityPrincipal());
  }
  
  public boolean update(ApplicationInfo applicationInfo)
    throws IllegalArgumentException
  {
    // The name check comes first, so a mismatch changes nothing before the exception.
    if (applicationName.equals(applicationInfo.getApplicationName()))
    {
      boolean needSave = false;
      
      // The non-short-circuit |= lets every later step run even after one step has reported a
      // change.
      needSave |= addInstanceName(applicationInfo.getApplicationInstanceName());
      // The cast is needed to reach the queue list, so any other ApplicationInfo implementation
      // causes ClassCastException.
      needSave |= setQueueInfos(((ApplicationInfoImpl)applicationInfo).getReceivingQueues());
      
      // Listener values are stored under this class's own keys; a null value keeps the stored one
      // and an empty string removes it.
      needSave |= setParameter("MessageListenerJNDIName", applicationInfo.getMessageListenerSessionBeanJNDIName());
      needSave |= setParameter("MessageListenerHomeClass", applicationInfo.getMessageListenerSessionBeanHomeClassName());
      
      needSave |= setParameter("StatusListenerJNDI", applicationInfo.getStatusListenerSessionBeanJNDIName());
      needSave |= setParameter("StatusListenerHome", applicationInfo.getStatusListenerSessionBeanHomeClassName());
      if (needSave) {
        timeStamp = new Date();
      }
      return needSave;
    }
    throw new IllegalArgumentException("Application name does not match existing client info");
  }
  
  public boolean update(RequestInfo requestInfo)
  {
    if (applicationName.equals(requestInfo.getApplicationName()))
    {
      boolean needSave = false;
      
      needSave |= addInstanceName(requestInfo.getApplicationInstanceName());
      // Every request parameter passes through setParameter, so empty values delete keys and null
      // values leave them unchanged.
      for (String key : requestInfo.getParameterNames()) {
        needSave |= setParameter(key, requestInfo.getParameter(key));
      }
      if (needSave) {
        timeStamp = new Date();
      }
      return needSave;
    }
    throw new IllegalArgumentException("Application name does not match existing client info");
  }
  
  public void setApplicationName(String applicationName)
  {
    this.applicationName = applicationName;
  }
  
  public String getApplicationName()
  {
    return applicationName;
  }
  
  public boolean addInstanceName(String instanceName)
  {
    // Set.add returns false for a duplicate, so re-adding a known name neither moves the timestamp
    // nor reports a change.
    if ((instanceName != null) && (instanceNames.add(instanceName)))
    {
      timeStamp = new Date();
      return true;
    }
    return false;
  }
  
  public Set<String> getInstanceNames()
  {
    // A read-only view that still reflects names added later.
    return Collections.unmodifiableSet(instanceNames);
  }
  
  public boolean setQueueInfos(List<QueueInfo> queueInfos)
  {
    // A null or empty list is ignored, so the stored queues cannot be cleared through this method.
    if ((queueInfos != null) && (!queueInfos.isEmpty()))
    {
      boolean needSave = false;
      // Change is found by QueueInfo.equals containment in both directions, so [a,b] against [b,a]
      // or [a,a] against [a] reports no change.
      for (QueueInfo queueInfo : queueInfos) {
        needSave |= !queues.contains(queueInfo);
      }
      for (QueueInfo queueInfo : queues) {
        needSave |= !queueInfos.contains(queueInfo);
      }
      // The stored list is replaced either way, so the new order is kept even when no change is
      // reported.
      queues.clear();
      queues.addAll(queueInfos);
      if (needSave) {
        timeStamp = new Date();
      }
      return needSave;
    }
    return false;
  }
  
  public List<QueueInfo> getQueueInfos()
  {
    return Collections.unmodifiableList(queues);
  }
  
  public void setReceivingURL(String receivingURL)
  {
    setParameter("ReceivingURL", receivingURL);
  }
  
  public String getReceivingURL()
  {
    return getParameter("ReceivingURL");
  }
  
  public void setClientType(ClientType clientType)
  {
    // Stored by enum name so that getClientType can parse it back with valueOf.
    setParameter("ClientType", clientType.toString());
  }
  
  public ClientType getClientType()
  {
    // valueOf throws NullPointerException if ClientType was never set and IllegalArgumentException
    // for an unknown name.
    return ClientType.valueOf(getParameter("ClientType"));
  }
  
  public Date getTimeStamp()
  {
    return timeStamp;
  }
  
  public void setTimeStamp(Date timeStamp)
  {
    this.timeStamp = timeStamp;
  }
  
  public Map<ListenerAttribute, String> getMessageListenerInfo()
  {
    // A new map on every call; missing parameters appear as null values, and edits to the map are
    // not stored back.
    Map<ListenerAttribute, String> messageListenerInfo = new EnumMap(ListenerAttribute.class);
    messageListenerInfo.put(ListenerAttribute.JNDI_NAME, getParameter("MessageListenerJNDIName"));
    messageListenerInfo.put(ListenerAttribute.HOME_CLASS_NAME, getParameter("MessageListenerHomeClass"));
    return messageListenerInfo;
  }
  
  public void setMessageListenerInfo(Map<ListenerAttribute, String> messageListenerInfo)
  {
    // A missing map entry gives null, which setParameter ignores, keeping the current value.
    setParameter("MessageListenerJNDIName", messageListenerInfo.get(ListenerAttribute.JNDI_NAME));
    setParameter("MessageListenerHomeClass", messageListenerInfo.get(ListenerAttribute.HOME_CLASS_NAME));
  }
  
  public Map<ListenerAttribute, String> getStatusListenerInfo()
  {
    Map<ListenerAttribute, String> statusListenerInfo = new EnumMap(ListenerAttribute.class);
    statusListenerInfo.put(ListenerAttribute.JNDI_NAME, getParameter("StatusListenerJNDI"));
    statusListenerInfo.put(ListenerAttribute.HOME_CLASS_NAME, getParameter("StatusListenerHome"));
    return statusListenerInfo;
  }
  
  public void setStatusListenerInfo(Map<ListenerAttribute, String> statusListenerInfo)
  {
    setParameter("StatusListenerJNDI", statusListenerInfo.get(ListenerAttribute.JNDI_NAME));
    setParameter("StatusListenerHome", statusListenerInfo.get(ListenerAttribute.HOME_CLASS_NAME));
  }
  
  public void setSecurityPrincipal(String principal)
  {
    setParameter("Principal", principal);
  }
  
  public String getSecurityPrincipal()
  {
    return getParameter("Principal");
  }
  
  public String getAuthorizationID()
  {
    // Built on first read when the request constructor did not set it, using the principal at that
    // moment.
    if (authorizationID == null) {
      authorizationID = SecurityUtil.makeAuthorizationID(applicationName, getSecurityPrincipal());
    }
    return authorizationID;
  }
  
  public void setVersion(String version)
  {
    setParameter("ClientVersion", version);
  }
  
  public String getVersion()
  {
    return getParameter("ClientVersion");
  }
  
  /**
   * Returns whether the map changed. The key must not be null, and AppName and AppInstanceName are
   * never stored. A null value changes nothing, an empty string deletes the entry, and any other
   * value is stored. Storing "x" over "x" returns false, while storing it over "y" or over nothing
   * returns true.
   */
  public boolean setParameter(String key, String value)
  {
    boolean needSave;
    if ((key.equals("AppName")) || (key.equals("AppInstanceName"))) {
      needSave = false;
    } else if (value == null) {
      needSave = false;
    } else if ("".equals(value)) {
      needSave = parameters.remove(key) != null;
    } else {
      needSave = !value.equals(parameters.put(key, value));
    }
    if (needSave) {
      timeStamp = new Date();
    }
    return needSave;
  }
  
  public String getParameter(String key)
  {
    return parameters.get(key);
  }
  
  public Set<String> getParameterKeys()
  {
    // A live key view, not a copy, so removing a key through it deletes that parameter without
    // moving the timestamp.
    return parameters.keySet();
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("ClientInfo[");
    sb.append("ApplicationName=");
    sb.append(applicationName);
    sb.append(", ApplicationInstanceNames=");
    sb.append(instanceNames);
    sb.append(", Queues=");
    sb.append(queues);
    // Parameters follow HashMap iteration order, which is not fixed.
    for (String key : parameters.keySet()) {
      sb.append(", ").append(key).append("=").append(parameters.get(key));
    }
    sb.append("]");
    return sb.toString();
  }
}
