/*
 * Holds one server row: chosen properties, machine name, state and cluster name, each stored and
 * returned as given.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ServerControlTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Stored and returned by reference; adding to the list a caller got from the getter changes this
   * row's list too.
   */
  private List<String> _propertiesChosen;
  private String _machineName;
  private String _state;

  public List<String> getPropertiesChosen()
  {
    return _propertiesChosen;
  }

  public void setPropertiesChosen(List<String> propertiesChosen)
  {
    _propertiesChosen = propertiesChosen;
  }

  public String getMachineName()
  {
    return _machineName;
  }

  public void setMachineName(String machineName)
  {
    _machineName = machineName;
  }

  public String getState()
  {
    return _state;
  }

  public void setState(String state)
  {
    _state = state;
  }

    /**
     * Unset rows return null here.
     */
    private String _clusterName;

    public String getClusterName()
    {
        return _clusterName;
    }

    public void setClusterName(String clusterName)
    {
        _clusterName = clusterName;
    }
}
