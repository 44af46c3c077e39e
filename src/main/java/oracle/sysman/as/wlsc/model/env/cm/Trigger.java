package oracle.sysman.as.wlsc.model.env.cm;

import java.io.Serializable;

/**
 * One trigger of a resource consumption policy: the usage value at which the action (notify,
 * slow, fail, shutdown or restart) is taken. A trigger without a value is not set.
 */
public class Trigger implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String _action;
  private Long _value;

  public Trigger(String action, Long value)
  {
    _action = action;
    _value = value;
  }

  public String getAction()
  {
    return _action;
  }

  public Long getValue()
  {
    return _value;
  }

  public void setValue(Long value)
  {
    _value = value;
  }
}
