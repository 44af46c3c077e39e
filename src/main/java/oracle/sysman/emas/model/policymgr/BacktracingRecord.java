package oracle.sysman.emas.model.policymgr;

import java.util.Map;

/**
 * The resource pattern terms (domain, server, application, subject type ...) that lead from a
 * policy back to one subject that uses it.
 */
public class BacktracingRecord
{
  private Map<String, String> m_terms;

  public BacktracingRecord(Map<String, String> terms)
  {
    m_terms = terms;
  }
}
