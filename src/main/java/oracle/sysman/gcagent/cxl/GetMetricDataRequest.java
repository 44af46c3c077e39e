package oracle.sysman.gcagent.cxl;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;

/**
 * Agent command request to collect a metric of a target now, or to return its last cached
 * values, with the metric input (timeout, user properties) to collect it with.
 */
public class GetMetricDataRequest extends TMRequest
{
  public MetricID getMetric()
  {
    return m_metric;
  }

  public void setMetric(MetricID metric)
  {
    m_metric = metric;
  }

  public TMMetricInput getMetricInput()
  {
    return m_metricInput;
  }

  public void setMetricInput(TMMetricInput metricInput)
  {
    m_metricInput = metricInput;
  }

  /** Whether the agent may answer with values it collected earlier. */
  public boolean isCacheAllowed()
  {
    return m_cacheAllowed;
  }

  public void setCacheAllowed(boolean cacheAllowed)
  {
    m_cacheAllowed = cacheAllowed;
  }

  /** Whether the agent uploads the collected values to the repository as well. */
  public boolean isUploadRequired()
  {
    return m_uploadRequired;
  }

  public void setUploadRequired(boolean uploadRequired)
  {
    m_uploadRequired = uploadRequired;
  }

  @Override
  protected String contentString()
  {
    return m_metric == null ? null : m_metric.toString();
  }

  /**
   * The metric must be set. The metric input, when set, is the map content of the entry.
   */
  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.encodeTarget(TargetID.generateID(m_metric.getTargetType(), m_metric.getTargetName()), entry);
    CxlUtils.setStringProperty(entry, METRIC_NAME, m_metric.getMetricName());
    CxlUtils.setBooleanProperty(entry, CACHE_ALLOWED, m_cacheAllowed);
    CxlUtils.setBooleanProperty(entry, UPLOAD_REQUIRED, m_uploadRequired);
    if (m_metricInput != null)
      entry.getContent().add(getObjectFactory().createJaxbEntryMap(CxlUtils.bind(m_metricInput)));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    TargetID target = CxlUtils.decodeTarget(entry);
    if (target != null)
      m_metric = MetricID.generateID(target, CxlUtils.getStringProperty(entry, METRIC_NAME));
    m_cacheAllowed = CxlUtils.getBooleanProperty(entry, CACHE_ALLOWED);
    m_uploadRequired = CxlUtils.getBooleanProperty(entry, UPLOAD_REQUIRED);
    List<Object> contents = entry.getContent();
    for (Object o : contents)
    {
      if (o instanceof JAXBElement<?> && ((JAXBElement<?>)o).getValue() instanceof JaxbMap)
      {
        m_metricInput = new TMMetricInput();
        CxlUtils.unbind((JaxbMap)((JAXBElement<?>)o).getValue(), m_metricInput);
      }
    }
  }

  private MetricID m_metric;
  private TMMetricInput m_metricInput;
  private boolean m_cacheAllowed;
  private boolean m_uploadRequired;

  private static final String METRIC_NAME = "metricName"; //$NON-NLS-1$
  private static final String CACHE_ALLOWED = "cacheAllowed"; //$NON-NLS-1$
  private static final String UPLOAD_REQUIRED = "uploadRequired"; //$NON-NLS-1$
}
