/*
 * Holds the values of one cluster configuration form in plain fields, each with a getter and a
 * setter. No method validates, converts or derives anything, so a getter returns exactly what its
 * setter last stored. Object fields start as null and the int and boolean fields start as 0 and
 * false until a setter runs.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigGeneralBean extends ConsoleValueObject
{
  /**
   * Fixed at 1; serialized copies stay readable only while the field layout remains compatible
   * with the stored form.
   */
  private static final long serialVersionUID = 1L;

  private String _clusteringMode;
  private String _customClusterConfigurationFileName;
  /**
   * Independent of the file name field: setting a name does not turn this flag on, and clearing
   * the flag keeps the name, so callers must keep the two consistent.
   */
  private boolean _usingCustomClusterConfigurationFile;
  private String _multicastListenAddress;
  /**
   * Plain int with no range check; an unset port reads as 0, which cannot be told apart from an
   * explicit 0.
   */
  private int _clusterListenPort;
  /**
   * Defaults to 0 when never set; any int, including a negative one, is stored as given.
   */
  private int _timeToLive;
  private String _transport;

  public String getClusteringMode()
  {
    return _clusteringMode;
  }

  public void setClusteringMode(String clusteringMode)
  {
    _clusteringMode = clusteringMode;
  }

  public String getCustomClusterConfigurationFileName()
  {
    return _customClusterConfigurationFileName;
  }

  public void setCustomClusterConfigurationFileName(String customClusterConfigurationFileName)
  {
    _customClusterConfigurationFileName = customClusterConfigurationFileName;
  }

  public boolean getUsingCustomClusterConfigurationFile()
  {
    return _usingCustomClusterConfigurationFile;
  }

  public void setUsingCustomClusterConfigurationFile(boolean usingCustomClusterConfigurationFile)
  {
    _usingCustomClusterConfigurationFile = usingCustomClusterConfigurationFile;
  }

  public String getMulticastListenAddress()
  {
    return _multicastListenAddress;
  }

  public void setMulticastListenAddress(String multicastListenAddress)
  {
    _multicastListenAddress = multicastListenAddress;
  }

  public int getClusterListenPort()
  {
    return _clusterListenPort;
  }

  public void setClusterListenPort(int clusterListenPort)
  {
    _clusterListenPort = clusterListenPort;
  }

  public int getTimeToLive()
  {
    return _timeToLive;
  }

  public void setTimeToLive(int timeToLive)
  {
    _timeToLive = timeToLive;
  }

  public String getTransport()
  {
    return _transport;
  }

  public void setTransport(String transport)
  {
    _transport = transport;
  }
}
