package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

/**
 * A kind of middleware domain that discovery handles: the target types of its domain, clusters
 * and servers, the defaults offered for a new discovery, and its administration protocols.
 */
public abstract class MWType
{
  public abstract String getDomainTargetType();

  public abstract String getClusterTargetType();

  public abstract String getServerTargetType();

  public abstract String getDefaultFarmPrefix();

  public abstract String getDefaultPort();

  public abstract String getSecuredProtocol();

  public abstract String getUnSecuredProtocol();
}
