package oracle.sysman.emas.model.testClients.jms;

import java.io.Serializable;

/**
 * One item of the body of a stream message being composed: type and value.
 */
public class JMSStreamMessage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String propType;
  private String propVal;

  public String getPropType()
  {
    return propType;
  }

  public void setPropType(String propType)
  {
    this.propType = propType;
  }

  public String getPropVal()
  {
    return propVal;
  }

  public void setPropVal(String propVal)
  {
    this.propVal = propVal;
  }
}
