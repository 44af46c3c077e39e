/*
 * Builds the list of destinations to send to or browse by walking JMX MBeans through
 * JMSJMXMBeanUtil, loading one kind (queue or topic) from one source (native or AQ) each time.
 * Native entries come from each running server's JMS runtime and take their JNDI names from the
 * modules' configuration. AQ entries come from foreign servers whose initial context factory is
 * the AQ one. initQueues must run before initQueueDestRunTime, which finds the selected name in
 * the loaded list and then refreshes that entry's runtime MBean and server.
 */
package oracle.sysman.emas.model.testClients.jms.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.utils.JMSJMXMBeanUtil;

/**
 * The JMS destinations of the domain the test client can send to or browse: the native
 * queues or topics hosted by the running servers' JMS servers, or the foreign (AQ)
 * destinations of the JMS modules' foreign servers; and the one selected.
 */
public class WLListQueues implements Serializable, JMSConstants
{
  private static final long serialVersionUID = 1L;

  /**
   * Transient: after deserialization, or with the no-argument constructor, there is no connection,
   * so loading needs an instance built with one.
   */
  private transient MBeanServerConnection conn;

  private ArrayList<JMSDestinationInfo> jmsDestinationInfo = new ArrayList<JMSDestinationInfo>();

  private String jmsSelectedDest;

  public WLListQueues()
  {
  }

  public WLListQueues(MBeanServerConnection conn)
  {
    this.conn = conn;
  }

  /**
   * Loads the native or foreign queues (or topics). The selected destination stays the one
   * given, else the first found.
   */
  public void initQueues(boolean isNative, JMSDestinationInfo selDestInfo, boolean isQueue) throws Exception
  {
    // Clearing first makes each load replace the list instead of adding to it.
    jmsDestinationInfo.clear();
    if (isNative)
      initNativeDestinations(isQueue);
    else
      initForeignDestinations(isQueue);

    // With no given destination and nothing found, the previous selection is kept.
    if (selDestInfo != null)
      jmsSelectedDest = selDestInfo.getDestName();
    else if (!jmsDestinationInfo.isEmpty())
      jmsSelectedDest = jmsDestinationInfo.get(0).getDestName();
  }

  /** JNDI names of the queues and topics of the domain's JMS modules, by destination name. */
  private Map<String, String> getJndiNames() throws Exception
  {
    // Queues and topics share one map keyed by destination name, so a later destination with the
    // same name replaces the JNDI name stored earlier.
    Map<String, String> names = new HashMap<String, String>();
    for (ObjectName resource : JMSJMXMBeanUtil.getJMSResources(conn))
    {
      for (String kind : new String[] { QUEUES, "Topics" })
      {
        for (ObjectName dest : JMSJMXMBeanUtil.getChildren(conn, resource, kind))
          names.put(JMSJMXMBeanUtil.getString(conn, dest, NAME), JMSJMXMBeanUtil.getString(conn, dest, "JNDIName"));
      }
    }
    return names;
  }

  private void initNativeDestinations(boolean isQueue) throws Exception
  {
    Map<String, String> jndiNames = getJndiNames();
    for (ObjectName server : JMSJMXMBeanUtil.getServerRuntimes(conn))
    {
      String serverName = JMSJMXMBeanUtil.getString(conn, server, NAME);
      ObjectName jmsRuntime = JMSJMXMBeanUtil.getChild(conn, server, JMS_RUNTIME);
      for (ObjectName jmsServer : JMSJMXMBeanUtil.getChildren(conn, jmsRuntime, JMS_SERVERS))
      {
        for (ObjectName dest : JMSJMXMBeanUtil.getChildren(conn, jmsServer, JMS_DESINATIONS))
        {
          // The type attribute is compared case-insensitively with the queue constant, so any
          // other type counts as a topic.
          boolean queue = JMS_QUEUES.equalsIgnoreCase(JMSJMXMBeanUtil.getString(conn, dest, JMS_DESINATION_TYPE));
          if (queue != isQueue)
            continue;
          // A runtime destination is named <module>!<destination>.
          String name = JMSJMXMBeanUtil.getString(conn, dest, NAME);
          // With no '!' present, indexOf gives -1 and the whole name is kept; Module1!Queue1 gives
          // Queue1.
          String shortName = name.substring(name.indexOf('!') + 1);
          JMSDestinationInfo info = new JMSDestinationInfo();
          info.setDestType(queue ? QUEUE : TOPIC);
          info.setDestSubType(NATIVE);
          info.setDestName(shortName);
          // Falls back to the short name when no module lists a destination of that name.
          info.setDestLogicalName(jndiNames.containsKey(shortName) ? jndiNames.get(shortName) : shortName);
          info.setDestRunTimeMBean(dest);
          // The hosting server's name; a destination hosted on several servers appears once for
          // each server.
          info.setResourceName(serverName);
          // Only topics carry durable subscribers, so only they are read here.
          if (!queue)
            info.setDurSub(getDurableSubscribers(dest));
          jmsDestinationInfo.add(info);
        }
      }
    }
  }

  private ArrayList<DurableSubscriber> getDurableSubscribers(ObjectName topic) throws Exception
  {
    ArrayList<DurableSubscriber> list = new ArrayList<DurableSubscriber>();
    for (ObjectName sub : JMSJMXMBeanUtil.getChildren(conn, topic, "DurableSubscribers"))
    {
      DurableSubscriber ds = new DurableSubscriber();
      ds.setSubscriptionName(JMSJMXMBeanUtil.getString(conn, sub, "SubscriptionName"));
      ds.setClientID(JMSJMXMBeanUtil.getString(conn, sub, "ClientID"));
      list.add(ds);
    }
    return list;
  }

  /**
   * Foreign destinations of AQ foreign servers; an AQ queue's remote name starts with
   * "Queues", a topic's with "Topics".
   */
  private void initForeignDestinations(boolean isQueue) throws Exception
  {
    String prefix = isQueue ? ORACLE_AQ_JMS_QUEUE_PREFIX : ORACLE_AQ_JMS_TOPIC_PREFIX;
    for (ObjectName resource : JMSJMXMBeanUtil.getJMSResources(conn))
    {
      for (ObjectName foreign : JMSJMXMBeanUtil.getChildren(conn, resource, FOREIGN_SERVERS))
      {
        if (!AQ_CONTEXT_FACTORY.equals(JMSJMXMBeanUtil.getString(conn, foreign, INITAL_CONTEXT_FACTORY)))
          continue;
        // If several JNDI properties match the data source key, the last one wins; the value is
        // null when none matches.
        String dataSource = null;
        for (ObjectName prop : JMSJMXMBeanUtil.getChildren(conn, foreign, JNDI_PROPS))
        {
          if (DATA_SOURCE.equalsIgnoreCase(JMSJMXMBeanUtil.getString(conn, prop, KEY)))
            dataSource = JMSJMXMBeanUtil.getString(conn, prop, VALUE);
        }
        for (ObjectName dest : JMSJMXMBeanUtil.getChildren(conn, foreign, FOREIGN_DESINATIONS))
        {
          String remote = JMSJMXMBeanUtil.getString(conn, dest, REMOTE_JNDI_NAME);
          // Destinations with no remote JNDI name are skipped, along with those of the other kind.
          if (remote == null || !remote.startsWith(prefix))
            continue;
          JMSDestinationInfo info = new JMSDestinationInfo();
          info.setDestType(isQueue ? QUEUE : TOPIC);
          info.setDestSubType(FOREIGN);
          info.setDestName(JMSJMXMBeanUtil.getString(conn, dest, NAME));
          // The remote name becomes the logical name, which later sends and browses look up in the
          // context.
          info.setDestLogicalName(remote);
          info.setResourceName(JMSJMXMBeanUtil.getString(conn, foreign, NAME));
          info.setDataSource(dataSource);
          info.setJdbcUrl(JMSJMXMBeanUtil.getString(conn, foreign, "ConnectionURL"));
          jmsDestinationInfo.add(info);
        }
      }
    }
  }

  /**
   * Finds the runtime of the selected native queue again, so later operations reach the
   * server hosting it now.
   */
  public void initQueueDestRunTime() throws Exception
  {
    // If several entries share the name, the last one is used; a name not in the list returns with
    // nothing changed.
    JMSDestinationInfo selected = null;
    for (JMSDestinationInfo info : jmsDestinationInfo)
      if (info.getDestName().equals(jmsSelectedDest))
        selected = info;
    if (selected == null)
      return;
    // Searches the destination runtimes of every running server, queues and topics alike, and
    // takes the first whose short name matches.
    for (ObjectName server : JMSJMXMBeanUtil.getServerRuntimes(conn))
    {
      ObjectName jmsRuntime = JMSJMXMBeanUtil.getChild(conn, server, JMS_RUNTIME);
      for (ObjectName jmsServer : JMSJMXMBeanUtil.getChildren(conn, jmsRuntime, JMS_SERVERS))
        for (ObjectName dest : JMSJMXMBeanUtil.getChildren(conn, jmsServer, JMS_DESINATIONS))
        {
          String name = JMSJMXMBeanUtil.getString(conn, dest, NAME);
          if (name.substring(name.indexOf('!') + 1).equals(jmsSelectedDest))
          {
            selected.setDestRunTimeMBean(dest);
            selected.setResourceName(JMSJMXMBeanUtil.getString(conn, server, NAME));
            return;
          }
        }
    }
    // Reached only when no running server hosts the selected destination; the exception message is
    // its name.
    throw new IllegalStateException(jmsSelectedDest);
  }

  /**
   * Returns the live list, so changes made through it change this object's state.
   */
  public ArrayList<JMSDestinationInfo> getJmsDestinationInfo()
  {
    return jmsDestinationInfo;
  }

  public void setJmsSelectedDest(String jmsSelectedDest)
  {
    this.jmsSelectedDest = jmsSelectedDest;
  }

  public String getJmsSelectedDest()
  {
    return jmsSelectedDest;
  }
}
