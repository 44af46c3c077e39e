/*
 * Carries the values of a Coherence federation form: a topology name and, for both the local and
 * the remote side, a cluster name, a host name and a cluster listen port. Each property is a plain
 * field with a getter and setter and no logic, so local and remote values are set separately and
 * in any order. Strings read null and ports read 0 until set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigFederationBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _federationTopology;
  private String _localClusterName;
  private String _localHostName;
  /**
   * Ports are stored as given with no range check, and nothing here stops the local and remote
   * ports from being equal.
   */
  private int _localClusterListenPort;
  private String _remoteHostName;
  private String _remoteClusterName;
  /**
   * The remote side mirrors the local side field for field, but no value is copied or derived from
   * one side to the other.
   */
  private int _remoteClusterListenPort;

  public String getFederationTopology()
  {
    return _federationTopology;
  }

  public void setFederationTopology(String federationTopology)
  {
    _federationTopology = federationTopology;
  }

  public String getLocalClusterName()
  {
    return _localClusterName;
  }

  public void setLocalClusterName(String localClusterName)
  {
    _localClusterName = localClusterName;
  }

  public String getLocalHostName()
  {
    return _localHostName;
  }

  public void setLocalHostName(String localHostName)
  {
    _localHostName = localHostName;
  }

  public int getLocalClusterListenPort()
  {
    return _localClusterListenPort;
  }

  public void setLocalClusterListenPort(int localClusterListenPort)
  {
    _localClusterListenPort = localClusterListenPort;
  }

  public String getRemoteHostName()
  {
    return _remoteHostName;
  }

  public void setRemoteHostName(String remoteHostName)
  {
    _remoteHostName = remoteHostName;
  }

  public String getRemoteClusterName()
  {
    return _remoteClusterName;
  }

  public void setRemoteClusterName(String remoteClusterName)
  {
    _remoteClusterName = remoteClusterName;
  }

  public int getRemoteClusterListenPort()
  {
    return _remoteClusterListenPort;
  }

  public void setRemoteClusterListenPort(int remoteClusterListenPort)
  {
    _remoteClusterListenPort = remoteClusterListenPort;
  }
}
