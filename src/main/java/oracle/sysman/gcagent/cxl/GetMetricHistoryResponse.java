/*
 * Carries a list of collection results as a named JaxbList whose entries are each tagged with a
 * position and filled by CxlUtils.packCollectionResult. unpackEntry walks the list entries in
 * their stored order and rebuilds each result into a fresh TMCollectionResultListImpl.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.oms.TMCollectionResultListImpl;

/**
 * The values the agent kept of a metric: one collection result a run, oldest first.
 */
public class GetMetricHistoryResponse extends TMResponse
{
  public TMCollectionResultList getResultList()
  {
    return m_resultList;
  }

  public void setResultList(TMCollectionResultList resultList)
  {
    m_resultList = resultList;
  }

  @Override
  protected String contentString()
  {
    // Reports only the count, for example "3 results", or null when no list is set.
    return m_resultList == null ? null : m_resultList.size() + " results"; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // With no list set nothing is written, while unpackEntry always yields a list that stays empty
    // unless list entries are found.
    if (m_resultList == null)
      return;
    JaxbList list = getObjectFactory().createJaxbList();
    int position = 0;
    for (TMCollectionResult result : m_resultList)
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      // Positions count from zero in iteration order, so three results get 0, 1 and 2.
      child.setPosition(position++);
      CxlUtils.packCollectionResult(child, result);
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, RESULTS, list);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    JaxbList list = CxlUtils.getNamedList(entry, RESULTS);
    m_resultList = new TMCollectionResultListImpl();
    // Entries are read in the order getListEntry gives them; their position values are not
    // consulted.
    if (list != null)
      for (JaxbListEntry child : list.getListEntry())
        m_resultList.add(CxlUtils.unpackCollectionResult(child));
  }

  private TMCollectionResultList m_resultList;

  private static final String RESULTS = "results"; //$NON-NLS-1$
}
