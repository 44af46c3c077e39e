package oracle.sysman.e2e.model.ad4j.ui;

import oracle.sysman.emas.mda.intg.ad4j.ComputeMetrics;

/**
 * Recent samples of a monitored JVM. Sample queries narrow the partitioned sample tables to the
 * polls of the sample range with POLL_PREDICATE, whose two placeholders take the range's start
 * and end sample numbers (milliseconds; a poll id is a sample number divided by 1000).
 */
public class MonitorRecent
{
  public static final String POLL_PREDICATE = ComputeMetrics.POLL_PREDICATE;
}
