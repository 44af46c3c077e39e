/*
 * Holds text copies of one browsed message's headers, properties and body, filled once per message
 * by the browse and then only shown.
 */
package oracle.sysman.emas.model.testClients.jms.data;

import java.io.Serializable;

/**
 * One message of a browsed destination as the message table shows it: its headers, size,
 * the properties set on it and its body as text.
 */
public class JMSMessage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String messageId;
  /**
   * Send time in milliseconds, as the JMS timestamp header gives it.
   */
  private long timestamp;
  /**
   * The message's JMS type header when it is set, otherwise the kind of body that was found.
   */
  private String type;
  private int priority;
  private String corrId;
  /**
   * JMS expiration time in milliseconds; 0 means the message does not expire.
   */
  private long expiration;
  private String replyTo;
  /**
   * One of the persistent or non-persistent display constants, not the numeric delivery mode.
   */
  private String deliveryMode;
  /**
   * All properties as name=value pairs joined by a comma and a space; empty when there are none.
   */
  private String properties;
  private String body;
  /**
   * Byte length of the body text in UTF-8, not the size held on the server; 0 when there is no
   * body.
   */
  private long msgSize;

  public String getMessageId() { return messageId; }
  public void setMessageId(String messageId) { this.messageId = messageId; }
  public long getTimestamp() { return timestamp; }
  public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
  public int getPriority() { return priority; }
  public void setPriority(int priority) { this.priority = priority; }
  public String getCorrId() { return corrId; }
  public void setCorrId(String corrId) { this.corrId = corrId; }
  public long getExpiration() { return expiration; }
  public void setExpiration(long expiration) { this.expiration = expiration; }
  public String getReplyTo() { return replyTo; }
  public void setReplyTo(String replyTo) { this.replyTo = replyTo; }
  public String getDeliveryMode() { return deliveryMode; }
  public void setDeliveryMode(String deliveryMode) { this.deliveryMode = deliveryMode; }
  public String getProperties() { return properties; }
  public void setProperties(String properties) { this.properties = properties; }
  public String getBody() { return body; }
  public void setBody(String body) { this.body = body; }
  public long getMsgSize() { return msgSize; }
  public void setMsgSize(long msgSize) { this.msgSize = msgSize; }
}
