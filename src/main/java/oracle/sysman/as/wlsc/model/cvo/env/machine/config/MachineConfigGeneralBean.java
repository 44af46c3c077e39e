package oracle.sysman.as.wlsc.model.cvo.env.machine.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class MachineConfigGeneralBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _type;

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }
}
