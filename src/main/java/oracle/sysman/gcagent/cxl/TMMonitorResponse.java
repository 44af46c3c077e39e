/*
 * Maps each tried target to its metric error strings in a LinkedHashMap. packEntry writes them as
 * positioned list entries in insertion order, and unpackEntry reads them back in the same order.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * The metric errors the agent met monitoring each target tried out, by target (an empty list for
 * a target without errors).
 */
public class TMMonitorResponse extends TMResponse
{
  public Map<TargetID, List<String>> getMetricErrors()
  {
    return m_metricErrors;
  }

  public void setMetricErrors(Map<TargetID, List<String>> metricErrors)
  {
    // The map is copied, but the error lists inside it are shared with the caller. A null map
    // throws NullPointerException.
    m_metricErrors = new LinkedHashMap<TargetID, List<String>>(metricErrors);
  }

  @Override
  protected String contentString()
  {
    return m_metricErrors.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    int position = 0;
    for (Map.Entry<TargetID, List<String>> target : m_metricErrors.entrySet())
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(position++);
      CxlUtils.encodeTarget(target.getKey(), child);
      CxlUtils.setStringListProperty(child, ERRORS, target.getValue());
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, TARGETS, list);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // A fresh map replaces the old one, so with no list the result is empty.
    m_metricErrors = new LinkedHashMap<TargetID, List<String>>();
    JaxbList list = CxlUtils.getNamedList(entry, TARGETS);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      List<String> errors = CxlUtils.getStringListProperty(child, ERRORS);
      // A missing error list becomes an empty one. If an id repeats, its later errors replace the
      // earlier ones, while the first position is kept.
      m_metricErrors.put(CxlUtils.decodeTarget(child), errors == null ? new ArrayList<String>() : errors);
    }
  }

  private Map<TargetID, List<String>> m_metricErrors = new LinkedHashMap<TargetID, List<String>>();

  private static final String TARGETS = "targets"; //$NON-NLS-1$
  private static final String ERRORS = "errors"; //$NON-NLS-1$
}
