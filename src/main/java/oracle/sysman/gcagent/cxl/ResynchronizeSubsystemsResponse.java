/*
 * Carries reports keyed by report key as two parallel string lists, one of keys and one of values,
 * which unpackEntry zips back into a map.
 */
package oracle.sysman.gcagent.cxl;

import java.util.HashMap;
import java.util.Map;

import java.util.ArrayList;
import java.util.List;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The reports of a resynchronization, by report key.
 */
public class ResynchronizeSubsystemsResponse extends TMResponse
{
  public Map<String, String> getReport()
  {
    return m_report;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Before unpacking there is no map, so nothing is written. keySet and values of the same
    // unchanged map iterate in matching order, which keeps each key next to its report.
    if (m_report != null)
    {
      CxlUtils.setStringListProperty(entry, REPORT_KEYS, new ArrayList<String>(m_report.keySet()));
      CxlUtils.setStringListProperty(entry, REPORT, new ArrayList<String>(m_report.values()));
    }
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    List<String> keys = CxlUtils.getStringListProperty(entry, REPORT_KEYS);
    List<String> values = CxlUtils.getStringListProperty(entry, REPORT);
    m_report = new HashMap<String, String>();
    // Pairing stops at the shorter list: keys [a, b] with values [x] give {a=x}.
    if (keys != null && values != null)
      for (int i = 0; i < keys.size() && i < values.size(); i++)
        m_report.put(keys.get(i), values.get(i));
  }

  private static final String REPORT_KEYS = "reportKeys"; //$NON-NLS-1$

  private Map<String, String> m_report;

  private static final String REPORT = "report"; //$NON-NLS-1$
}
