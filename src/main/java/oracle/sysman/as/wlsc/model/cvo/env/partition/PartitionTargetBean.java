package oracle.sysman.as.wlsc.model.cvo.env.partition;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class PartitionTargetBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private boolean _selected;
  private boolean _default;

  public boolean isSelected()
  {
    return _selected;
  }

  public void setSelected(boolean selected)
  {
    _selected = selected;
  }

  public boolean isDefault()
  {
    return _default;
  }

  public void setDefault(boolean aDefault)
  {
    _default = aDefault;
  }
}
