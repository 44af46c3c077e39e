/*
 * Holds an application's registration settings as strings in the inherited Properties table, each
 * under its own "sdpm/..." key, plus a list of receiving queues that is kept in a separate field
 * rather than in the table. The setters for the names, queue info string and listener bean names
 * skip null. The JNDI factory, provider URL, credentials and principal setters pass the value
 * straight to setProperty. Getters return null for any key never set. The default principal comes
 * from the server configuration rather than from this object. toString prints every entry but
 * masks the credentials.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import oracle.sdp.messaging.ApplicationInfo;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

public class ApplicationInfoImpl
  extends Properties
  implements Serializable, ApplicationInfo
{
  /**
   * A fixed stream identifier, so serialized instances stay readable while the serialized fields
   * remain compatible.
   */
  private static final long serialVersionUID = -7233024684470990542L;
  
  /**
   * Kept outside the property table, so it is not one of the Properties entries, and toString
   * appends it on its own.
   */
  private ArrayList<QueueInfo> receivingQueues;

  public ApplicationInfoImpl()
  {
  }

  public String getApplicationInstanceName()
  {
    return getProperty("sdpm/ApplicationInstanceName");
  }

  public void setApplicationInstanceName(String value)
  {
    // Skipping null keeps any earlier value, since a Properties table does not accept null values.
    if (value != null) {
      setProperty("sdpm/ApplicationInstanceName", value);
    }
  }

  public String getApplicationName()
  {
    return getProperty("sdpm/ApplicationName");
  }

  public void setApplicationName(String value)
  {
    if (value != null) {
      setProperty("sdpm/ApplicationName", value);
    }
  }

  public String getJNDIInitialFactory()
  {
    return getProperty("sdpm/JNDIInitialFactory");
  }

  public void setJNDIInitialFactory(String value)
  {
    // There is no null check here, unlike the name setters, so a null value reaches setProperty
    // and Hashtable throws NullPointerException.
    setProperty("sdpm/JNDIInitialFactory", value);
  }

  public String getServerJNDIProviderURL()
  {
    return getProperty("sdpm/ServerJNDIProviderURL");
  }

  public void setServerJNDIProviderURL(String value)
  {
    setProperty("sdpm/ServerJNDIProviderURL", value);
  }

  public String getSecurityCredentials()
  {
    return getProperty("sdpm/SecurityCredentials");
  }

  public void setSecurityCredentials(String value)
  {
    setProperty("sdpm/SecurityCredentials", value);
  }

  public String getDefaultSecurityPrincipal()
  {
    // Read from the server configuration, not from this object's properties, so
    // setSecurityPrincipal does not affect this result.
    return MessagingConfigManager.getServerConfig().getSecurityPrincipal();
  }

  public String getSecurityPrincipal()
  {
    return getProperty("sdpm/SecurityPrincipal");
  }

  public void setSecurityPrincipal(String value)
  {
    setProperty("sdpm/SecurityPrincipal", value);
  }

  public String getReceivingQueuesInfo()
  {
    return getProperty("sdpm/ReceivingQueuesInfo");
  }

  public void setReceivingQueuesInfo(String value)
  {
    if (value != null) {
      setProperty("sdpm/ReceivingQueuesInfo", value);
    }
  }
  
  public ArrayList<QueueInfo> getReceivingQueues()
  {
    // An unset list yields a new empty list on each call, so adding to that result stores nothing;
    // only setReceivingQueues stores a list.
    if (receivingQueues == null) {
      return new ArrayList();
    }
    return receivingQueues;
  }
  
  public void setReceivingQueues(ArrayList<QueueInfo> queues)
  {
    // The caller's list is kept by reference, so the caller's later changes to it show up here.
    receivingQueues = queues;
  }
  
  public String getMessageListenerSessionBeanHomeClassName()
  {
    return getProperty("sdpm/MessageListenerSessionBeanHomeClassName");
  }

  public void setMessageListenerSessionBeanHomeClassName(String value)
  {
    if (value != null) {
      setProperty("sdpm/MessageListenerSessionBeanHomeClassName", value);
    }
  }

  public String getMessageListenerSessionBeanJNDIName()
  {
    return getProperty("sdpm/MessageListenerSessionBeanJNDIName");
  }

  public void setMessageListenerSessionBeanJNDIName(String value)
  {
    if (value != null) {
      setProperty("sdpm/MessageListenerSessionBeanJNDIName", value);
    }
  }

  public String getStatusListenerSessionBeanHomeClassName()
  {
    return getProperty("sdpm/StatusListenerSessionBeanHomeClassName");
  }

  public void setStatusListenerSessionBeanHomeClassName(String value)
  {
    if (value != null) {
      setProperty("sdpm/StatusListenerSessionBeanHomeClassName", value);
    }
  }

  public String getStatusListenerSessionBeanJNDIName()
  {
    return getProperty("sdpm/StatusListenerSessionBeanJNDIName");
  }

  public void setStatusListenerSessionBeanJNDIName(String value)
  {
    if (value != null) {
      setProperty("sdpm/StatusListenerSessionBeanJNDIName", value);
    }
  }

  /**
   * Synchronized on this table, the lock Hashtable's own methods use, so size() and the iteration
   * below see one consistent state.
   */
  public synchronized String toString()
  {
    StringBuilder sb = new StringBuilder();

    int i = 0;
    // max is the last index; for an empty table it is -1, the loop never runs, and the braces
    // alone give "{}".
    int max = size() - 1;

    Iterator itr = entrySet().iterator();
    sb.append("{");
    Map.Entry entry;
    String key;
    String value;
    for (; i <= max; i++) {
      entry = (Map.Entry)itr.next();
      // The casts assume String keys and values; an entry added through put with another type
      // throws ClassCastException here.
      key = (String)entry.getKey();
      value = (String)entry.getValue();
      if ("sdpm/SecurityCredentials".equals(key))
      {
        // credentials are masked unless empty or starting with "->"
        sb.append(key + "=");
        if ((null == value) || (value.equals("")) || (value.startsWith("->")))
        {
          sb.append(value);
        }
        else
        {
          sb.append("********");
        }
      }
      else
      {
        sb.append(key + "=" + value);
      }
      // The separator goes only between entries, so the last entry has no trailing comma.
      if (i < max) {
        sb.append(", ");
      }
    }
    sb.append("}");
    // The queues are appended after the closing brace, giving output such as
    // "{sdpm/ApplicationName=App}, ReceivingQueues=[...]".
    if (null != receivingQueues) {
      sb.append(", ReceivingQueues=" + receivingQueues);
    }
    return sb.toString();
  }
}
