/*
 * Carries one row of a singleton service table: the service class, the server it currently runs on
 * and whether it is active, the preferred server by name and by target name, the cluster by name
 * and by target name, and its candidate servers. Each property is a plain field with a getter and
 * setter and no logic, so properties can be set in any order. Strings and the list read null and
 * the active flag reads false until set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.cluster.config;

import java.util.List;
import java.util.Map;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class SingletonServiceTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _className;
  private String _currentServer;
  private boolean _active;
  /**
   * The preferred server and the cluster are each kept twice, as a name and as a target name, and
   * each is set on its own, so nothing here keeps a pair in step.
   */
  private String _userPreferredServer;
  private String _userPreferredServerTargetName;
  private String _clusterName;
  private String _clusterTargetName;
  /**
   * Each candidate server is a map from string keys to string values, and the keys are not fixed
   * by this class; the list is stored and returned by reference, so later changes to it show
   * through this row.
   */
  private List<Map<String,String>> _candidateServerList;
  private String _constrainedCandidateServerList;

  public String getClassName()
  {
    return _className;
  }

  public void setClassName(String className)
  {
    _className = className;
  }

  public String getCurrentServer()
  {
    return _currentServer;
  }

  public void setCurrentServer(String currentServer)
  {
    _currentServer = currentServer;
  }

  public boolean isActive()
  {
    return _active;
  }

  public void setActive(boolean active)
  {
    _active = active;
  }

  public String getUserPreferredServer()
  {
    return _userPreferredServer;
  }

  public void setUserPreferredServer(String userPreferredServer)
  {
    _userPreferredServer = userPreferredServer;
  }

  public String getUserPreferredServerTargetName()
  {
    return _userPreferredServerTargetName;
  }

  public void setUserPreferredServerTargetName(String userPreferredServerTargetName)
  {
    _userPreferredServerTargetName = userPreferredServerTargetName;
  }

  public String getClusterName()
  {
    return _clusterName;
  }

  public void setClusterName(String clusterName)
  {
    _clusterName = clusterName;
  }

  public String getClusterTargetName()
  {
    return _clusterTargetName;
  }

  public void setClusterTargetName(String clusterTargetName)
  {
    _clusterTargetName = clusterTargetName;
  }

  public List<Map<String,String>> getCandidateServerList()
  {
    return _candidateServerList;
  }

  public void setCandidateServerList(List<Map<String,String>> candidateServerList)
  {
    _candidateServerList = candidateServerList;
  }

  /** @return the names of the servers the service may only run on, comma separated */
  public String getConstrainedCandidateServerList()
  {
    return _constrainedCandidateServerList;
  }

  public void setConstrainedCandidateServerList(String constrainedCandidateServerList)
  {
    _constrainedCandidateServerList = constrainedCandidateServerList;
  }
}
