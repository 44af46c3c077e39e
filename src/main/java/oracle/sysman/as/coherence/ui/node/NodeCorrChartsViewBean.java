/*
 * Builds three lists of chart definitions for one node target's page. Each entry in a list is a
 * map whose "series" key holds the MetricId values for one chart. Each list getter rebuilds its
 * list on every call and sets the matching title. If target name or type is still null, the getter
 * fills both from the current page context. Whichever getter runs first settles the target for the
 * others. A chart whose MetricId construction throws is logged and left out, so a list holds zero,
 * one or two charts.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class NodeCorrChartsViewBean {
	private String targetName;
	private String targetType;

	/**
	 * Each getter replaces its list with a new one, so a value passed to the matching setter lasts
	 * only until the next get.
	 */
	private List<HashMap<String, List<MetricId>>> correlationChartList1 = null;
	private List<HashMap<String, List<MetricId>>> correlationChartList2 = null;
	private List<HashMap<String, List<MetricId>>> correlationChartList3 = null;

	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceNodeView.class);

	// Correlation Chart Properties.
	private String corrChartTitle1 = "";
	private String corrChartTitle2 = "";
	private String corrChartTitle3 = "";

	/**
	 * Expression-language name that places this bean in view scope.
	 */
	public static final String BEAN_NAME = "viewScope.emas_coherence_nodeCorrChartsViewBean";

	public NodeCorrChartsViewBean() {
	}

	public void setCorrelationChartList1(
			List<HashMap<String, List<MetricId>>> correlationChartList1) {
		this.correlationChartList1 = correlationChartList1;
	}

	public void setCorrelationChartList2(
			List<HashMap<String, List<MetricId>>> correlationChartList2) {
		this.correlationChartList2 = correlationChartList2;
	}

	public void setCorrelationChartList3(
			List<HashMap<String, List<MetricId>>> correlationChartList3) {
		this.correlationChartList3 = correlationChartList3;
	}

	/**
	 * Holds two charts: the gets and puts delta pair, then the network send and receive success
	 * rates.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelationChartList1() {
		logMsg("CoherenceNodeView:: IN getCorrelationChartList");

		this.corrChartTitle1 = CoherenceUtil
				.getResourceString("KEY_INDICATORS");
		// A fresh list on each call keeps repeated page renders from piling up duplicate charts.
		this.correlationChartList1 = new ArrayList();

		// The page context is consulted only when either value is null. If the context is null,
		// the fields keep what they had, and the MetricIds below are built with those values.
		if (this.targetName == null || this.targetType == null) {
			ContextObject co = EMContext.getCurrentEMContext()
					.getPageContext();
			if (co != null) {
				this.targetType = co.getType();
				this.targetName = co.getName();
			}

		}

		// Both variables are re-created inside each try block, so no two charts share a map or a
		// series list.
		HashMap chartMap = null;
		List metrics = null;

		// Each chart has its own try block, so a failure skips only that chart. For example, if
		// the first MetricId throws, the list ends with one entry, the network chart.
		try {
			chartMap = new HashMap();
			metrics = new ArrayList();
			MetricId metric1 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodeAgg", "TotalGetsSumDelta", null);
			MetricId metric2 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodeAgg", "TotalPutsSumDelta", null);
			metrics.add(metric1);
			metrics.add(metric2);
			chartMap.put("series", metrics);
			this.correlationChartList1.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList1 Error", ex);
		}

		try {
			chartMap = new HashMap();
			metrics = new ArrayList();
			MetricId metric1 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NetworkHealth", "SendSuccessRate", null);
			MetricId metric2 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NetworkHealth", "ReceiveSuccessRate",
					null);
			metrics.add(metric1);
			metrics.add(metric2);
			chartMap.put("series", metrics);
			this.correlationChartList1.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList1 Error", ex);
		}

		// The logged size is 0, 1 or 2, depending on how many blocks completed.
		logMsg("CoherenceNodeView::getCorrelationChartList1 = "
				+ this.correlationChartList1.size());

		return this.correlationChartList1;
	}

	/**
	 * Holds two charts: the cumulative gets and puts pair, then a single-series chart of available
	 * memory.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelationChartList2() {
		logMsg("CoherenceNodeView:: IN getCorrelationChartList2");

		this.corrChartTitle2 = CoherenceUtil
				.getResourceString("KEY_INDICATORS");
		this.correlationChartList2 = new ArrayList();

		if (this.targetName == null || this.targetType == null) {
			ContextObject co = EMContext.getCurrentEMContext()
					.getPageContext();
			if (co != null) {
				this.targetType = co.getType();
				this.targetName = co.getName();
			}

		}

		HashMap chartMap = null;
		List metrics = null;

		try {
			chartMap = new HashMap();
			metrics = new ArrayList();
			MetricId metric1 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodeAgg", "TotalGetsSum", null);
			MetricId metric2 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodeAgg", "TotalPutsSum", null);
			metrics.add(metric1);
			metrics.add(metric2);
			chartMap.put("series", metrics);
			this.correlationChartList2.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList2 Error", ex);
		}

		// This chart has a single series, so the list has no second entry to add.
		try {
			chartMap = new HashMap();
			metrics = new ArrayList();
			MetricId metric2 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodePerfDetails",
					"MemoryAvailableMB", null);
			metrics.add(metric2);
			chartMap.put("series", metrics);
			this.correlationChartList2.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList2 Error", ex);
		}

		logMsg("CoherenceNodeView::getCorrelationChartList = "
				+ this.correlationChartList2.size());

		return this.correlationChartList2;
	}

	/**
	 * Holds two single-series charts: consumed memory percentage, then CPU percentage.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelationChartList3() {
		logMsg("CoherenceNodeView:: IN getCorrelationChartList3");

		this.corrChartTitle3 = CoherenceUtil
				.getResourceString("KEY_INDICATORS");
		this.correlationChartList3 = new ArrayList();

		if (this.targetName == null || this.targetType == null) {
			ContextObject co = EMContext.getCurrentEMContext()
					.getPageContext();
			if (co != null) {
				this.targetType = co.getType();
				this.targetName = co.getName();
			}

		}

		HashMap chartMap = null;
		List metrics = null;

		try {
			chartMap = new HashMap();
			metrics = new ArrayList();

			MetricId metric1 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_NodePerfDetails",
					"MemoryConsumedPercent", null);
			metrics.add(metric1);
			chartMap.put("series", metrics);
			this.correlationChartList3.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList3 Error", ex);
		}

		try {
			chartMap = new HashMap();
			metrics = new ArrayList();
			MetricId metric1 = new MetricId(this.targetType, this.targetName,
					"COH_NODE_CPUUtil", "CPUPercentage", null);
			metrics.add(metric1);
			chartMap.put("series", metrics);
			this.correlationChartList3.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("NodeView::getCorrelationChartList Error", ex);
		}

		logMsg("CoherenceNodeView::getCorrelationChartList3 = "
				+ this.correlationChartList3.size());

		return this.correlationChartList3;
	}

	/**
	 * Logs at debug level only.
	 */
	private void logMsg(String message) {
		m_log.debug(message);
	}

	/**
	 * Setting both name and type before any list getter runs skips the page-context lookup.
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return this.targetName;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return this.targetType;
	}

	public void setCorrChartTitle1(String corrChartTitle1) {
		this.corrChartTitle1 = corrChartTitle1;
	}

	public String getCorrChartTitle1() {
		return this.corrChartTitle1;
	}

	public void setCorrChartTitle2(String corrChartTitle2) {
		this.corrChartTitle2 = corrChartTitle2;
	}

	public String getCorrChartTitle2() {
		return this.corrChartTitle2;
	}

	public void setCorrChartTitle3(String corrChartTitle3) {
		this.corrChartTitle3 = corrChartTitle3;
	}

	public String getCorrChartTitle3() {
		return this.corrChartTitle3;
	}
}
