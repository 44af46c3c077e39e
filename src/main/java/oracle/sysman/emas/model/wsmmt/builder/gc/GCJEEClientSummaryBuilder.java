package oracle.sysman.emas.model.wsmmt.builder.gc;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientSummaryBuilder;

/**
 * The summary of a Java EE web service client and its port in the repository-based console: the
 * same client and port as the client summary builder reads from the server's client runtime
 * beans, with the time window the page chose. The runtime beans count from the start of the
 * server, so the window does not narrow the counts; it is kept for the page.
 */
public class GCJEEClientSummaryBuilder extends JEEClientSummaryBuilder
{
  private MetricUtil.Duration m_duration = MetricUtil.Duration.ONE_DAY;

  public GCJEEClientSummaryBuilder(EMASObject emasObject, String clientMbeanName)
  {
    super(emasObject, clientMbeanName);
  }

  /** The window by the name of its constant (an unknown name throws IllegalArgumentException). */
  public void setDuration(String duration)
  {
    m_duration = MetricUtil.Duration.valueOf(duration);
  }
}
