/*
 * Carries the four strings that name a metric collection to reinstate: the target's type and name,
 * the collection item and the metric collection. packEntry writes each as a string property under
 * its key, and unpackEntry reads the same keys back, so the two must use the same constants.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Reinstates a metric collection of a target's collection item.
 */
public class ReinstateMetricCollRequest extends TMRequest
{
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setCollItemName(String collItemName)
  {
    m_collItemName = collItemName;
  }

  public void setMetricCollName(String metricCollName)
  {
    m_metricCollName = metricCollName;
  }

  @Override
  protected String contentString()
  {
    // The text form shows only the item and metric collection names, not the target.
    return m_collItemName + " " + m_metricCollName;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetType);
    CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetName);
    CxlUtils.setStringProperty(entry, COLL_ITEM_NAME, m_collItemName);
    CxlUtils.setStringProperty(entry, METRIC_COLL_NAME, m_metricCollName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Every field is assigned from the entry, replacing what a setter stored.
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    m_targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
    m_collItemName = CxlUtils.getStringProperty(entry, COLL_ITEM_NAME);
    m_metricCollName = CxlUtils.getStringProperty(entry, METRIC_COLL_NAME);
  }

  private String m_targetType;
  private String m_targetName;
  private String m_collItemName;
  private String m_metricCollName;

  /**
   * packEntry and unpackEntry share these keys, so a change to one key changes both sides of the
   * exchange.
   */
  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$
  private static final String COLL_ITEM_NAME = "collItemName"; //$NON-NLS-1$
  private static final String METRIC_COLL_NAME = "metricCollName"; //$NON-NLS-1$
}
