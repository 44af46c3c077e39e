package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceClusterConfigTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _clusteringMode;
  private int _clusterListenPort;
  private String _multicastListenAddress;
  private String _customClusterConfigurationFileName;
  private String _emTargetName;
  private Integer _status;
  private List<CoherenceNodeBean> _members;
  private String _targets;

  public String getClusteringMode()
  {
    return _clusteringMode;
  }

  public void setClusteringMode(String clusteringMode)
  {
    _clusteringMode = clusteringMode;
  }

  public int getClusterListenPort()
  {
    return _clusterListenPort;
  }

  public void setClusterListenPort(int clusterListenPort)
  {
    _clusterListenPort = clusterListenPort;
  }

  public String getMulticastListenAddress()
  {
    return _multicastListenAddress;
  }

  public void setMulticastListenAddress(String multicastListenAddress)
  {
    _multicastListenAddress = multicastListenAddress;
  }

  public String getCustomClusterConfigurationFileName()
  {
    return _customClusterConfigurationFileName;
  }

  public void setCustomClusterConfigurationFileName(String customClusterConfigurationFileName)
  {
    _customClusterConfigurationFileName = customClusterConfigurationFileName;
  }

  public String getEmTargetName()
  {
    return _emTargetName;
  }

  public void setEmTargetName(String emTargetName)
  {
    _emTargetName = emTargetName;
  }

  public Integer getStatus()
  {
    return _status;
  }

  public void setStatus(Integer status)
  {
    _status = status;
  }

  public List<CoherenceNodeBean> getMembers()
  {
    return _members;
  }

  public void setMembers(List<CoherenceNodeBean> members)
  {
    _members = members;
  }

  public String getTargets()
  {
    return _targets;
  }

  public void setTargets(String targets)
  {
    _targets = targets;
  }
}
