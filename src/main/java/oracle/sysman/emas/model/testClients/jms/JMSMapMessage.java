package oracle.sysman.emas.model.testClients.jms;

import java.io.Serializable;

/**
 * One entry of the body of a map message being composed: key, type and value.
 */
public class JMSMapMessage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String jmsPropKey;
  private String jmsPropType;
  private String jmsPropVal;

  public String getJmsPropKey()
  {
    return jmsPropKey;
  }

  public void setJmsPropKey(String jmsPropKey)
  {
    this.jmsPropKey = jmsPropKey;
  }

  public String getJmsPropType()
  {
    return jmsPropType;
  }

  public void setJmsPropType(String jmsPropType)
  {
    this.jmsPropType = jmsPropType;
  }

  public String getJmsPropVal()
  {
    return jmsPropVal;
  }

  public void setJmsPropVal(String jmsPropVal)
  {
    this.jmsPropVal = jmsPropVal;
  }
}
