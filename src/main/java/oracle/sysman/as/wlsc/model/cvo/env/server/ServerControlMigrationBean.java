package oracle.sysman.as.wlsc.model.cvo.env.server;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Migration control of one server: the machine it is on, the machines it may move to and the
 * one chosen.
 */
public class ServerControlMigrationBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _currentMachine;
  private String _destinationMachine;
  private List<SelectItem> _candidateMachines;

  public String getCurrentMachine()
  {
    return _currentMachine;
  }

  public void setCurrentMachine(String currentMachine)
  {
    _currentMachine = currentMachine;
  }

  public String getDestinationMachine()
  {
    return _destinationMachine;
  }

  public void setDestinationMachine(String destinationMachine)
  {
    _destinationMachine = destinationMachine;
  }

  /** Label and value are the machine's name; the server's own machine is not among them. */
  public List<SelectItem> getCandidateMachines()
  {
    return _candidateMachines;
  }

  public void setCandidateMachines(List<SelectItem> candidateMachines)
  {
    _candidateMachines = candidateMachines;
  }
}
