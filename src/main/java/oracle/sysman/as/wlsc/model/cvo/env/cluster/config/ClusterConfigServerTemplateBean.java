/*
 * Carries the values of one server template row or form as seven independent properties: a listen
 * port, an SSL listen port, an administration port, three starting ports and a JMX object name for
 * the machine. Each getter returns exactly what its setter last stored, and no value is derived
 * from another, so properties can be set in any order. The int properties read 0 and the machine
 * reads null until they are set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.cluster.config;

import javax.management.ObjectName;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ClusterConfigServerTemplateBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private int _listenPort;
  private int _sslListenPort;
  private int _administrationPort;
  /**
   * Held as a JMX ObjectName reference rather than as a name string; null means no machine has
   * been set.
   */
  private ObjectName _machine;
  private int _listenPortStart;
  private int _sslListenPortStart;
  private int _startingAdministrationPort;

  public int getListenPort()
  {
    return _listenPort;
  }

  /**
   * Stores the port as given, with no range check, so any range rule lies with the caller; 0 is
   * also what the getter returns before any call.
   */
  public void setListenPort(int listenPort)
  {
    _listenPort = listenPort;
  }

  public int getSslListenPort()
  {
    return _sslListenPort;
  }

  public void setSslListenPort(int sslListenPort)
  {
    _sslListenPort = sslListenPort;
  }

  public int getAdministrationPort()
  {
    return _administrationPort;
  }

  public void setAdministrationPort(int administrationPort)
  {
    _administrationPort = administrationPort;
  }

  public ObjectName getMachine()
  {
    return _machine;
  }

  public void setMachine(ObjectName machine)
  {
    _machine = machine;
  }

  public int getListenPortStart()
  {
    return _listenPortStart;
  }

  public void setListenPortStart(int listenPortStart)
  {
    _listenPortStart = listenPortStart;
  }

  public int getSslListenPortStart()
  {
    return _sslListenPortStart;
  }

  public void setSslListenPortStart(int sslListenPortStart)
  {
    _sslListenPortStart = sslListenPortStart;
  }

  public int getStartingAdministrationPort()
  {
    return _startingAdministrationPort;
  }

  public void setStartingAdministrationPort(int startingAdministrationPort)
  {
    _startingAdministrationPort = startingAdministrationPort;
  }
}
