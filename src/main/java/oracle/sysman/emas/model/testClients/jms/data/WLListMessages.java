/*
 * Browses a queue and turns each message into a plain JMSMessage row for the message table. Both
 * public init methods run the same browse, and the destination info decides which context and
 * factory are used. Each browse clears the list first, so for a topic it stays empty. The
 * connection and context are closed before returning, so the rows hold only copied text.
 */
package oracle.sysman.emas.model.testClients.jms.data;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.management.MBeanServerConnection;
import javax.naming.Context;

import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.utils.JMSMsgModelUtil;

/**
 * The messages waiting on a queue, read with a browser so none is consumed. A native queue
 * is reached through its server's naming service, a foreign (AQ) one through the AQ naming
 * context as the AQ user. A topic holds messages only for its subscriptions, so no browse
 * lists any for it.
 */
public class WLListMessages implements Serializable, JMSConstants
{
  private static final long serialVersionUID = 1L;

  /**
   * Transient, so a deserialized instance has no connection until it is built again with one.
   */
  private transient MBeanServerConnection conn;

  private List<JMSMessage> jmsMsg = new ArrayList<JMSMessage>();

  public WLListMessages(MBeanServerConnection conn)
  {
    this.conn = conn;
  }

  public void initNativeMessages(JMSDestinationInfo destInfo, String messageSelector) throws Exception
  {
    browse(destInfo, messageSelector);
  }

  public void initAQMessages(JMSDestinationInfo destInfo, String messageSelector) throws Exception
  {
    browse(destInfo, messageSelector);
  }

  private void browse(JMSDestinationInfo destInfo, String messageSelector) throws Exception
  {
    jmsMsg.clear();
    if (!QUEUE.equals(destInfo.getDestType()))
      return;
    // The context is opened before the try, so if opening it fails there is nothing to close.
    Context ctx = JMSMsgModelUtil.getInitialContext(conn, destInfo);
    Connection connection = null;
    try
    {
      ConnectionFactory cf = (ConnectionFactory) ctx.lookup(JMSMsgModelUtil.getConnectionFactoryName(destInfo));
      Queue queue = (Queue) ctx.lookup(destInfo.getDestLogicalName());
      connection = (destInfo.getUserName() == null) ? cf.createConnection()
                                                     : cf.createConnection(destInfo.getUserName(), destInfo.getPassWord());
      connection.start();
      Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // A blank selector becomes null, so every message on the queue is listed.
      String selector = (messageSelector == null || messageSelector.trim().length() == 0) ? null : messageSelector;
      QueueBrowser browser = session.createBrowser(queue, selector);
      Enumeration<?> e = browser.getEnumeration();
      while (e.hasMoreElements())
        jmsMsg.add(toJMSMessage((Message) e.nextElement()));
      browser.close();
    }
    finally
    {
      // The context is closed in an inner finally, so it closes even when closing the connection
      // throws; that exception still reaches the caller.
      try
      {
        if (connection != null)
          connection.close();
      }
      finally
      {
        ctx.close();
      }
    }
  }

  private static JMSMessage toJMSMessage(Message m) throws Exception
  {
    JMSMessage msg = new JMSMessage();
    msg.setMessageId(m.getJMSMessageID());
    msg.setTimestamp(m.getJMSTimestamp());
    msg.setPriority(m.getJMSPriority());
    msg.setCorrId(m.getJMSCorrelationID());
    msg.setExpiration(m.getJMSExpiration());
    msg.setReplyTo(m.getJMSReplyTo() == null ? null : m.getJMSReplyTo().toString());
    // Stored as a display constant, so any mode other than persistent shows as non-persistent.
    msg.setDeliveryMode(m.getJMSDeliveryMode() == DeliveryMode.PERSISTENT ? JMS_PERSISTENT : JMS_NON_PERSISTENT);
    StringBuilder props = new StringBuilder();
    // Properties are joined as name=value separated by a comma and a space, for example a=1,
    // b=true.
    for (Enumeration<?> e = m.getPropertyNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (props.length() > 0)
        props.append(", ");
      props.append(name).append('=').append(m.getObjectProperty(name));
    }
    msg.setProperties(props.toString());
    String body = null;
    String type = NONE;
    if (m instanceof TextMessage)
    {
      type = TEXT;
      body = ((TextMessage) m).getText();
    }
    else if (m instanceof BytesMessage)
    {
      type = BYTES;
      BytesMessage bm = (BytesMessage) m;
      // The whole body is read in one call into an array sized from its length, and decoded as
      // UTF-8 whatever the bytes hold.
      byte[] b = new byte[(int) bm.getBodyLength()];
      bm.readBytes(b);
      body = new String(b, StandardCharsets.UTF_8);
    }
    else if (m instanceof MapMessage)
    {
      type = MAP;
      // Map entries are printed as name=value pairs, in the same way as the properties.
      StringBuilder sb = new StringBuilder();
      for (Enumeration<?> e = ((MapMessage) m).getMapNames(); e.hasMoreElements(); )
      {
        String name = (String) e.nextElement();
        if (sb.length() > 0)
          sb.append(", ");
        sb.append(name).append('=').append(((MapMessage) m).getObject(name));
      }
      body = sb.toString();
    }
    else if (m instanceof ObjectMessage)
    {
      type = OBJECT;
      // String.valueOf shows null for an object message with no object.
      body = String.valueOf(((ObjectMessage) m).getObject());
    }
    else if (m instanceof javax.jms.StreamMessage)
      type = STREAM;
    // A stream body is not read, so its row has no body and size 0. A set JMS type header replaces
    // the detected kind, so a text message with type order shows order.
    msg.setType(m.getJMSType() != null ? m.getJMSType() : type);
    msg.setBody(body);
    // Counts UTF-8 bytes, so the body hello gives 5 and each é counts as 2.
    msg.setMsgSize(body == null ? 0 : body.getBytes(StandardCharsets.UTF_8).length);
    return msg;
  }

  public List<JMSMessage> getJmsMsg()
  {
    return jmsMsg;
  }

  public void setJmsMsg(List<JMSMessage> jmsMsg)
  {
    this.jmsMsg = jmsMsg;
  }
}
