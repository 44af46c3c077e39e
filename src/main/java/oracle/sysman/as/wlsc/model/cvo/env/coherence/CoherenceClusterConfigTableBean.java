/*
 * Carries one row of Coherence cluster settings: clustering mode, cluster listen port, multicast
 * address, a custom configuration file name, a target name, status, member nodes and targets, then
 * version, transport, a security flag, unicast and multicast ports, time to live and a logging
 * flag. Each property is a plain field with a getter and setter and no logic, so values are
 * independent and can be set in any order. Ints read 0, booleans false and references null until
 * set.
 */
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
  /**
   * Boxed Integer rather than int, so a row can hold no status at all: it reads null until set,
   * and unboxing a null status into an int throws NullPointerException.
   */
  private Integer _status;
  /**
   * Member nodes are held as the caller's list, stored and returned by reference, so later changes
   * to that list appear in this row.
   */
  private List<CoherenceNodeBean> _members;
  /**
   * Targets are held as one string rather than a list, and any separator inside it is up to the
   * caller.
   */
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

    /**
     * Version and the fields after it are declared below the first group but work the same way:
     * each is a plain field with its own getter and setter.
     */
    private String _version;

    public String getVersion()
    {
        return _version;
    }

    public void setVersion(String version)
    {
        _version = version;
    }

    private String _transport;

    public String getTransport()
    {
        return _transport;
    }

    public void setTransport(String transport)
    {
        _transport = transport;
    }

    private boolean _securityFrameworkEnabled;

    public boolean isSecurityFrameworkEnabled()
    {
        return _securityFrameworkEnabled;
    }

    public void setSecurityFrameworkEnabled(boolean securityFrameworkEnabled)
    {
        _securityFrameworkEnabled = securityFrameworkEnabled;
    }

    private int _unicastListenPort;

    public int getUnicastListenPort()
    {
        return _unicastListenPort;
    }

    public void setUnicastListenPort(int unicastListenPort)
    {
        _unicastListenPort = unicastListenPort;
    }

    /**
     * The unicast port and its auto-adjust flag are set separately, and the flag does not change
     * the stored port here.
     */
    private boolean _unicastPortAutoAdjust;

    public boolean isUnicastPortAutoAdjust()
    {
        return _unicastPortAutoAdjust;
    }

    public void setUnicastPortAutoAdjust(boolean unicastPortAutoAdjust)
    {
        _unicastPortAutoAdjust = unicastPortAutoAdjust;
    }

    private int _multicastListenPort;

    public int getMulticastListenPort()
    {
        return _multicastListenPort;
    }

    public void setMulticastListenPort(int multicastListenPort)
    {
        _multicastListenPort = multicastListenPort;
    }

    /**
     * Stored as given with no range check; it reads 0 before it is set.
     */
    private int _timeToLive;

    public int getTimeToLive()
    {
        return _timeToLive;
    }

    public void setTimeToLive(int timeToLive)
    {
        _timeToLive = timeToLive;
    }

    private boolean _loggingEnabled;

    public boolean isLoggingEnabled()
    {
        return _loggingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled)
    {
        _loggingEnabled = loggingEnabled;
    }
}
