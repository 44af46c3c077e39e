package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceNodeBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _targetType;
  private String _destination;

  public String getTargetType()
  {
    return _targetType;
  }

  public void setTargetType(String targetType)
  {
    _targetType = targetType;
  }

  public String getDestination()
  {
    return _destination;
  }

  public void setDestination(String destination)
  {
    _destination = destination;
  }
}
