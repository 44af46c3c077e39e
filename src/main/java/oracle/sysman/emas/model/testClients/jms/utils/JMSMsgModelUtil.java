package oracle.sysman.emas.model.testClients.jms.utils;

import java.util.Hashtable;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;

/**
 * Helpers of the JMS test client models: the error raised to the page, and the naming
 * context and connection factory through which a destination is reached.
 */
public class JMSMsgModelUtil implements JMSConstants
{
  /** The exception shown to the user: the bundle text of the key, with the cause's message as detail. */
  public static EMSystemException handleSystemException(Exception e, String key)
  {
    LocalizedMessage summary = new LocalizedMessage(BUNDLE, key);
    LocalizedMessage detail = null;
    if (e != null && e.getLocalizedMessage() != null && e.getLocalizedMessage().length() > 0)
      detail = new LocalizedMessage(e.getLocalizedMessage());
    return (e == null) ? new EMSystemException(MessageType.ERROR, summary, detail)
                       : new EMSystemException(MessageType.ERROR, summary, detail, e);
  }

  /**
   * The naming context holding the destination: for a native one the naming service of the
   * server hosting it (its resource name), reached at that server's URL; for a foreign (AQ)
   * one the AQ naming context over the destination's database, signed in as the AQ user.
   */
  public static Context getInitialContext(MBeanServerConnection conn, JMSDestinationInfo info) throws Exception
  {
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    if (NATIVE.equals(info.getDestSubType()))
    {
      env.put(Context.INITIAL_CONTEXT_FACTORY, WL_INITIAL_CONTEXT_FACTORY);
      env.put(Context.PROVIDER_URL, getServerURL(conn, info.getResourceName()));
    }
    else
    {
      env.put(Context.INITIAL_CONTEXT_FACTORY, AQ_CONTEXT_FACTORY);
      if (info.getJdbcUrl() != null)
        env.put("db_url", info.getJdbcUrl());
      if (info.getDataSource() != null)
        env.put(DATA_SOURCE, info.getDataSource());
      if (info.getUserName() != null)
      {
        env.put(Context.SECURITY_PRINCIPAL, info.getUserName());
        env.put(Context.SECURITY_CREDENTIALS, info.getPassWord() == null ? "" : info.getPassWord());
      }
    }
    return new InitialContext(env);
  }

  /** The URL of the named running server. */
  public static String getServerURL(MBeanServerConnection conn, String serverName) throws Exception
  {
    for (ObjectName server : JMSJMXMBeanUtil.getServerRuntimes(conn))
    {
      if (serverName == null || serverName.equals(JMSJMXMBeanUtil.getString(conn, server, NAME)))
        return JMSJMXMBeanUtil.getString(conn, server, "DefaultURL");
    }
    throw new IllegalStateException(serverName);
  }

  /** The name the connection factory for the destination's kind is bound under. */
  public static String getConnectionFactoryName(JMSDestinationInfo info)
  {
    return QUEUE.equals(info.getDestType()) ? JMS_QUEUE_CONN_FACTORY : JMS_TOPIC_CONN_FACTORY;
  }
}
