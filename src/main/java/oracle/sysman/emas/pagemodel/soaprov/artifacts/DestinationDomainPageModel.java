package oracle.sysman.emas.pagemodel.soaprov.artifacts;

/**
 * The destination domain page of the SOA artifacts wizard: the domain the artifacts go to, its
 * name and where its administration server listens, as the page shows them.
 */
public class DestinationDomainPageModel extends SoaDomainPageModel
{
  private String destinationDomainName;
  private String dstHostName;
  private String dstPort;

  public String getDestinationDomainName()
  {
    return destinationDomainName;
  }

  public void setDestinationDomainName(String destinationDomainName)
  {
    this.destinationDomainName = destinationDomainName;
  }

  public String getDstHostName()
  {
    return dstHostName;
  }

  public void setDstHostName(String dstHostName)
  {
    this.dstHostName = dstHostName;
  }

  public String getDstPort()
  {
    return dstPort;
  }

  public void setDstPort(String dstPort)
  {
    this.dstPort = dstPort;
  }
}
