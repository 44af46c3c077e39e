package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceSecurityCacheBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private String _partition;

  public String getPartition()
  {
    return _partition;
  }

  public void setPartition(String partition)
  {
    _partition = partition;
  }
}
