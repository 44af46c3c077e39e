/*
 * Builds a JMS message from what the user entered on the page and sends it once to the selected
 * destination. initializeData has to run first, because it creates the message bean that loadXML
 * fills and sendMessages reads. sendMessages looks up the connection factory and destination in a
 * naming context made from the destination info, applies the header rows to the message or the
 * producer, and sets the property rows. It builds the body through createMessage and toValue, then
 * closes the connection and the context whatever the outcome. A reply-to value is resolved through
 * the inherited destination list.
 */
package oracle.sysman.emas.model.testClients.jms;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.naming.Context;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.regions.JMSDestinationsRegionModel;
import oracle.sysman.emas.model.testClients.jms.utils.JMSMsgModelUtil;

/**
 * Model of the page that composes and sends a test message to the selected destination.
 * It lists the destinations like the destination region (the reply-to list of values reads
 * them), and holds the message being composed.
 */
public class CreateWLJMSMsgModel extends JMSDestinationsRegionModel
{
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(CreateWLJMSMsgModel.class);

  public static final String BEAN_NAME = "viewScope.emas_model_testClients_jms_CreateWLJMSMsgModel";

  private JMSMessageBean jmsMessage;

  private String replyToName;

  /**
   * Starts true, so the file upload control is offered until something sets it to false.
   */
  private boolean showFileLoad = true;

  public void initializeData()
  {
    // The inherited setup runs first; then a fresh message bean replaces any message being
    // composed, built with the page bundle for the current locale so that header labels can later
    // be matched against its strings.
    super.initializeData();
    jmsMessage = new JMSMessageBean(ResourceBundle.getBundle(BUNDLE, getLocale()));
  }

  /** Reads an uploaded file into the request message. */
  public void loadXML(InputStream is) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    // read returns -1 at the end of the stream, which ends the loop; the bytes are decoded as
    // UTF-8 only after all are read, so a multi-byte character split across two reads still
    // decodes correctly.
    for (int n; (n = is.read(buf)) > 0; )
      out.write(buf, 0, n);
    jmsMessage.setReqMessage(new String(out.toByteArray(), StandardCharsets.UTF_8));
  }

  /**
   * Sends the composed message to the selected destination with the headers and properties
   * set on the page. A failure is shown to the user and answers false.
   */
  public boolean sendMessages()
  {
    JMSDestinationInfo info = getSelDestInfo();
    Context ctx = null;
    Connection connection = null;
    try
    {
      // The context and the connection factory name both come from the destination info, and the
      // destination is looked up by its logical name in that same context.
      ctx = JMSMsgModelUtil.getInitialContext(getMasConn(), info);
      ConnectionFactory cf = (ConnectionFactory) ctx.lookup(JMSMsgModelUtil.getConnectionFactoryName(info));
      Destination dest = (Destination) ctx.lookup(info.getDestLogicalName());
      // With no user name on the destination, the factory's default identity is used; otherwise
      // the stored user and password are passed.
      connection = (info.getUserName() == null) ? cf.createConnection()
                                                 : cf.createConnection(info.getUserName(), info.getPassWord());
      Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
      Message message = createMessage(session);
      // The producer must exist before the header loop, because the time-delay header sets the
      // delivery delay on it.
      MessageProducer producer = session.createProducer(dest);
      // Priority and time to live start at the JMS defaults and are passed to send rather than set
      // on the message, because send overwrites those headers.
      int priority = Message.DEFAULT_PRIORITY;
      long timeToLive = Message.DEFAULT_TIME_TO_LIVE;

      ResourceBundle rb = jmsMessage.getBundle();
      ArrayList<JMSHeader> headers = jmsMessage.getSelJmsHeader();
      if (headers != null)
      {
        for (JMSHeader h : headers)
        {
          String name = h.getJmsHeaderName();
          String value = h.getJmsHeaderValue();
          // Rows with no name or with a blank value are skipped, so untouched rows leave the
          // defaults as they are.
          if (name == null || value == null || value.trim().length() == 0)
            continue;
          value = value.trim();
          // Header rows carry their localized label, so each one is matched against the string of
          // the same key in the message bean's bundle. A time delay is entered in seconds, so 5
          // gives a delivery delay of 5000 ms. Expiration and time to live both set the same time
          // to live, and only when above zero. A value that does not parse as a number throws into
          // the catch below.
          if (name.equals(rb.getString("CORR_ID")))
            message.setJMSCorrelationID(value);
          else if (name.equals(rb.getString("PRIORITY")))
            priority = Integer.parseInt(value);
          else if (name.equals(rb.getString("REPLY_TO")))
            message.setJMSReplyTo((Destination) ctx.lookup(getReplyToJndiName(value)));
          // -1 leaves the destination's own setting
          else if (name.equals(rb.getString("DELIVERY_TIME")) && Long.parseLong(value) >= 0)
            message.setLongProperty(JMS_DELIVERY_TIME_BEA_PROP, System.currentTimeMillis() + Long.parseLong(value));
          else if (name.equals(rb.getString("REDELIVERY_LIMIT")) && Integer.parseInt(value) >= 0)
            message.setIntProperty("JMS_BEA_RedeliveryLimit", Integer.parseInt(value));
          else if ((name.equals(rb.getString("EXPIRATION")) || name.equals(rb.getString("TIME_TO_LIVE")))
                   && Long.parseLong(value) > 0)
            timeToLive = Long.parseLong(value);
          else if (name.equals(rb.getString("TIME_DELAY")) && Long.parseLong(value) > 0)
            producer.setDeliveryDelay(Long.parseLong(value) * 1000L);
        }
      }

      // Each property is stored with the Java type its row names, through toValue; a value that
      // cannot be parsed stops the send before anything is sent.
      ArrayList<JMSMessageProperty> props = jmsMessage.getSelJmsMsgProp();
      if (props != null)
        for (JMSMessageProperty p : props)
          message.setObjectProperty(p.getJmsMsgPropName(), toValue(p.getJmsMsgPropType(), p.getJmsMsgPropValue()));

      // Only the non-persistent choice sends non-persistently; any other or missing value sends
      // persistently.
      int mode = JMS_NON_PERSISTENT.equals(jmsMessage.getDeliveryMode()) ? DeliveryMode.NON_PERSISTENT
                                                                          : DeliveryMode.PERSISTENT;
      producer.send(message, mode, priority, timeToLive);
      return true;
    }
    catch (Exception ex)
    {
      s_log.error("Exception occured CreateWLJMSMsgModel:sendMessages()", ex);
      // The error key depends on whether the destination is native or AQ; the method then answers
      // false.
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, BUNDLE, "ERROR_TITLE",
                                NATIVE.equals(info.getDestSubType()) ? "JMS_MSG_SENT_ERROR" : "JMS_MSG_AQ_SENT_ERROR");
      return false;
    }
    finally
    {
      // Each close has its own try, so a failure to close the connection still lets the context
      // close, and neither failure changes the result already returned.
      try
      {
        if (connection != null)
          connection.close();
      }
      catch (Exception e)
      {
        s_log.error("Exception occured CreateWLJMSMsgModel:sendMessages()", e);
      }
      try
      {
        if (ctx != null)
          ctx.close();
      }
      catch (Exception e)
      {
        s_log.error("Exception occured CreateWLJMSMsgModel:sendMessages()", e);
      }
    }
  }

  /** The name the chosen reply-to destination is bound under. */
  private String getReplyToJndiName(String destName)
  {
    // Reply-to rows show the destination name, but the lookup needs the name it is bound under, so
    // a matching entry's logical name is used and an unknown name is looked up as typed.
    for (JMSDestinationInfo d : getQueues().getJmsDestinationInfo())
      if (d.getDestName().equals(destName))
        return d.getDestLogicalName();
    return destName;
  }

  /** The message of the request type, with the request text or the map or stream entries as body. */
  private Message createMessage(Session session) throws Exception
  {
    // Text and XML both become a text message; bytes carry the UTF-8 encoding of the request text;
    // an object message wraps the text string itself; map and stream bodies come from their rows;
    // any other type gets a bare message with no body.
    String type = jmsMessage.getRequestType();
    String text = jmsMessage.getReqMessage();
    if (TEXT.equals(type) || XML.equals(type))
      return session.createTextMessage(text);
    if (BYTES.equals(type))
    {
      BytesMessage m = session.createBytesMessage();
      if (text != null)
        m.writeBytes(text.getBytes(StandardCharsets.UTF_8));
      return m;
    }
    if (OBJECT.equals(type))
      return session.createObjectMessage(text);
    if (MAP.equals(type))
    {
      MapMessage m = session.createMapMessage();
      if (jmsMessage.getSelJmsMapMessage() != null)
        for (JMSMapMessage e : jmsMessage.getSelJmsMapMessage())
          m.setObject(e.getJmsPropKey(), toValue(e.getJmsPropType(), e.getJmsPropVal()));
      return m;
    }
    if (STREAM.equals(type))
    {
      StreamMessage m = session.createStreamMessage();
      if (jmsMessage.getSelJmsStreamMessage() != null)
        for (JMSStreamMessage e : jmsMessage.getSelJmsStreamMessage())
          m.writeObject(toValue(e.getPropType(), e.getPropVal()));
      return m;
    }
    return session.createMessage();
  }

  /** The value of a property or entry as its type names it. */
  private static Object toValue(String type, String value)
  {
    // Numeric and boolean values are trimmed before parsing, so INTEGER with " 42 " gives Integer
    // 42, and a null value for these types throws NullPointerException. Boolean.valueOf gives
    // false for anything but true in any letter case. Any other type, including a null type, keeps
    // the string as entered, untrimmed.
    if (INTEGER.equals(type))
      return Integer.valueOf(value.trim());
    if (LONG.equals(type))
      return Long.valueOf(value.trim());
    if (FLOAT.equals(type))
      return Float.valueOf(value.trim());
    if (DOUBLE.equals(type))
      return Double.valueOf(value.trim());
    if (BYTE.equals(type))
      return Byte.valueOf(value.trim());
    if (SHORT.equals(type))
      return Short.valueOf(value.trim());
    if (BOOLEAN.equals(type))
      return Boolean.valueOf(value.trim());
    return value;
  }

  public JMSMessageBean getJmsMessage()
  {
    return jmsMessage;
  }

  public void setJmsMessage(JMSMessageBean jmsMessage)
  {
    this.jmsMessage = jmsMessage;
  }

  public String getReplyToName()
  {
    return replyToName;
  }

  public void setReplyToName(String replyToName)
  {
    this.replyToName = replyToName;
  }

  public boolean isShowFileLoad()
  {
    return showFileLoad;
  }

  public void setShowFileLoad(boolean showFileLoad)
  {
    this.showFileLoad = showFileLoad;
  }
}
