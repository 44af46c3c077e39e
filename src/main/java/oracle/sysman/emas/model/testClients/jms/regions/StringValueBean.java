package oracle.sysman.emas.model.testClients.jms.regions;

import java.io.Serializable;

/**
 * One row of the destination (or durable subscriber) list of values: the name shown and
 * picked. Its string form is the name, which the converters map back to the row.
 */
public class StringValueBean implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String destName;

  public StringValueBean(String destName)
  {
    this.destName = destName;
  }

  public String getDestName()
  {
    return destName;
  }

  public String toString()
  {
    return destName;
  }
}
