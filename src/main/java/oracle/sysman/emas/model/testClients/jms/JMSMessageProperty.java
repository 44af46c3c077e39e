/*
 * Holds one user-entered message property row; the type string picks the Java type the value is
 * converted to when the message is sent, and until then the value stays text.
 */
package oracle.sysman.emas.model.testClients.jms;

import java.io.Serializable;

/**
 * One property row of the JMS message being composed: name, type and value.
 */
public class JMSMessageProperty implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String jmsMsgPropName;
  /**
   * Compared with the type constants at send time; a type that matches none sends the value as a
   * plain string.
   */
  private String jmsMsgPropType;
  private String jmsMsgPropValue;

  public String getJmsMsgPropName()
  {
    return jmsMsgPropName;
  }

  public void setJmsMsgPropName(String jmsMsgPropName)
  {
    this.jmsMsgPropName = jmsMsgPropName;
  }

  public String getJmsMsgPropType()
  {
    return jmsMsgPropType;
  }

  public void setJmsMsgPropType(String jmsMsgPropType)
  {
    this.jmsMsgPropType = jmsMsgPropType;
  }

  public String getJmsMsgPropValue()
  {
    return jmsMsgPropValue;
  }

  public void setJmsMsgPropValue(String jmsMsgPropValue)
  {
    this.jmsMsgPropValue = jmsMsgPropValue;
  }
}
