/*
 * Picks the metric data set class for a cause heuristics aspect type by its node category and node
 * type names. JMSDestinationNode aspects in the Execution category get a JMSExecuteDataSet, those
 * in the Wait category get a JMSWaitDataSet, and every other aspect gets a plain MetricDataSet,
 * each built from the same arguments.
 */
package oracle.sysman.emas.mda.anz.ch;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.log.MDALogger;

public class CHFactory {
	private static MDALogger logger = new MDALogger(CHFactory.class.getName());

	public static MetricDataSet createMetricDataSet(MDAEnvironment env, CauseHeuristicsProcessor processor, AspectType aspectType,
			AnalysisObjectSetPointer analysisObject, String metric, String metricColumn, int heuristicsPeriod) {

		MetricDataSet mds = null;
		// Names are compared exactly, so a JMSDestinationNode in any other category falls through
		// to the default branch.
		if ("Execution".equals(aspectType.getNodeCategory().getName())
				&& "JMSDestinationNode".equals(aspectType.getNodeType().getName())) {
			mds = new JMSExecuteDataSet(env, processor, aspectType, analysisObject, metric, metricColumn, heuristicsPeriod);
			logger.debug("created JMSExecuteDataSet");
		} else if ("Wait".equals(aspectType.getNodeCategory().getName())
				&& "JMSDestinationNode".equals(aspectType.getNodeType().getName())) {
			mds = new JMSWaitDataSet(env, processor, aspectType, analysisObject, metric, metricColumn, heuristicsPeriod);
			logger.debug("created JMSWaitDataSet");
		} else {
			logger.debug("created default MetricDataSet");
			mds = new MetricDataSet(env, processor, aspectType, analysisObject, metric, metricColumn, heuristicsPeriod);
		}
		
		return mds;
	}
}
