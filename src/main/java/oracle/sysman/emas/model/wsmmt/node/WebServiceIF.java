package oracle.sysman.emas.model.wsmmt.node;

/**
 * What the web-service pages read from a web service node.
 */
public interface WebServiceIF
{
  public String getName();
  public String getWsdl();
  public String getEndpointAddress();
  public String getModuleName();
  public long getInvocations();
  public String getResponseTime();
  public int getProcessRequestActive();
}
