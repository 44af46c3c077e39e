package oracle.sysman.emas.model.soaprov.artifacts;

/**
 * The domain chosen on a page of the SOA artifacts provisioning wizard: its target, its short
 * name and where its administration server listens.
 */
public class DomainInfo
{
  private String domainTargetName;
  private String domainName;
  private String adminServerHost;
  private String adminServerPort;

  public String getDomainTargetName()
  {
    return domainTargetName;
  }

  public void setDomainTargetName(String domainTargetName)
  {
    this.domainTargetName = domainTargetName;
  }

  public String getDomainName()
  {
    return domainName;
  }

  public void setDomainName(String domainName)
  {
    this.domainName = domainName;
  }

  public String getAdminServerHost()
  {
    return adminServerHost;
  }

  public void setAdminServerHost(String adminServerHost)
  {
    this.adminServerHost = adminServerHost;
  }

  public String getAdminServerPort()
  {
    return adminServerPort;
  }

  public void setAdminServerPort(String adminServerPort)
  {
    this.adminServerPort = adminServerPort;
  }
}
