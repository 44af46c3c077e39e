/*
 * Carries a target plus an optional collection name and metric name. packEntry encodes the target
 * into the entry only when it is set and writes both names as string properties; unpackEntry reads
 * all three back.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the alert states of a target, narrowed to a collection and a metric when they are set.
 */
public class GetAlertStatesRequest extends TMRequest
{
  public void setTargetId(TargetID targetId)
  {
    m_targetId = targetId;
  }

  public void setCollectionName(String collectionName)
  {
    m_collectionName = collectionName;
  }

  public void setMetricName(String metricName)
  {
    m_metricName = metricName;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // A request with no target leaves the entry without target fields, while the two names are
    // written whether they are set or not.
    if (m_targetId != null)
      CxlUtils.encodeTarget(m_targetId, entry);
    CxlUtils.setStringProperty(entry, COLLECTION_NAME, m_collectionName);
    CxlUtils.setStringProperty(entry, METRIC_NAME, m_metricName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetId = CxlUtils.decodeTarget(entry);
    m_collectionName = CxlUtils.getStringProperty(entry, COLLECTION_NAME);
    m_metricName = CxlUtils.getStringProperty(entry, METRIC_NAME);
  }

  private TargetID m_targetId;
  private String m_collectionName;
  private String m_metricName;

  private static final String COLLECTION_NAME = "collectionName"; //$NON-NLS-1$
  private static final String METRIC_NAME = "metricName"; //$NON-NLS-1$
}
