package oracle.sysman.as.wlsc.model.cvo.env.machine;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class MachineMonitorNodeManagerStatusBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _status;

  public String getStatus()
  {
    return _status;
  }

  public void setStatus(String status)
  {
    _status = status;
  }
}
