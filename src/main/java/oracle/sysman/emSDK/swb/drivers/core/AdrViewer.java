package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.DiagException;

/**
 * Reads the relations of a target's diagnostic repository.
 */
public class AdrViewer
{
  private final AdrAccessMethod m_access;

  AdrViewer(AdrAccessMethod access)
  {
    m_access = access;
  }

  /** The rows of the relation that match the predicate (all rows for an empty predicate). */
  public IADRResult query(String relation, String predicate) throws DiagException
  {
    return new ADRResult(m_access.getContext(),
                         m_access.execute(AdrAccessMethod.QUERY, relation, predicate == null ? "" : predicate));
  }
}
