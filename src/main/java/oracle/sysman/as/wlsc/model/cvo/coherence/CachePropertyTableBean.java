package oracle.sysman.as.wlsc.model.cvo.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One property (name and value) of a partition's grid cache.
 */
public class CachePropertyTableBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _value;

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }
}
