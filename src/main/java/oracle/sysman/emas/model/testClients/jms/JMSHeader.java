package oracle.sysman.emas.model.testClients.jms;

import java.io.Serializable;

/**
 * One header row of the JMS message being composed: the header, its value and the help text shown for it.
 */
public class JMSHeader implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String jmsHeaderName;
  private String jmsHeaderValue;
  private String jmsHeaderHelp;

  public String getJmsHeaderName()
  {
    return jmsHeaderName;
  }

  public void setJmsHeaderName(String jmsHeaderName)
  {
    this.jmsHeaderName = jmsHeaderName;
  }

  public String getJmsHeaderValue()
  {
    return jmsHeaderValue;
  }

  public void setJmsHeaderValue(String jmsHeaderValue)
  {
    this.jmsHeaderValue = jmsHeaderValue;
  }

  public String getJmsHeaderHelp()
  {
    return jmsHeaderHelp;
  }

  public void setJmsHeaderHelp(String jmsHeaderHelp)
  {
    this.jmsHeaderHelp = jmsHeaderHelp;
  }
}
