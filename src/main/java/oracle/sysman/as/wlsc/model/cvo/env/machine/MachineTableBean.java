package oracle.sysman.as.wlsc.model.cvo.env.machine;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class MachineTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _type;
  private String _editUrl;

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }

  public String getEditUrl()
  {
    return _editUrl;
  }

  public void setEditUrl(String editUrl)
  {
    _editUrl = editUrl;
  }
}
