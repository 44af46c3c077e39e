/*
 * Backs a node table page. Nodes come from a view-scoped model bean, pass through the table
 * filter, and are wrapped in a SelectableTableModel. The cached node list, table model and
 * selected node are shared state. Changing a column's visibility clears the node list and table
 * model, so the next table read rebuilds them. Selecting a row sets the enabled state of the
 * action buttons and copies the row's identifying fields. When reset is enabled, selection also
 * stores a confirmation URL map in the HTTP session under "resetStats". The chart getters build
 * metric series for whichever node is selected.
 */
package oracle.sysman.as.coherence.ui.node;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.node.NodeDetailsModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.AttributeChangeEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * getTableQueryBean, setDefaultRow and getSelectedRowData, called without qualification, come from
 * CoherenceTableViewBean.
 */
public class NodeDetailsViewBean extends CoherenceTableViewBean {
	public static final String BEAN_NAME = "viewScope.emas_view_coherence_nodeDetailsView";
	private static final LoggerWrapper m_log = new LoggerWrapper(
			NodeDetailsViewBean.class);

	private NodeDetailsModelBean m_modelBean;
	private SelectableTableModel m_nodesTableModel;
	/**
	 * Rebuilt on each get only while a node is selected; otherwise the getter returns whatever the
	 * field last held, possibly null.
	 */
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList1;
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList2;
	/**
	 * A null value means getNodes reloads the list from the model on the next call.
	 */
	private List<NodeInfo> m_nodes;
	private NodeInfo m_selectedNode;
	/**
	 * All buttons start disabled; only handleTableRowSelection changes them.
	 */
	private boolean disableStartButton = true;
	private boolean disableStopButton = true;
	private boolean disableResetButton = true;
	private boolean disableStartNewNodeButton = true;
	/**
	 * Holds whether the host of the last selected row is monitored.
	 */
	private boolean monitor;

	/**
	 * These are copied from the selected row in handleTableRowSelection.
	 */
	private String nodeId;
	private String memberName;
	private String hostName;
	private String nodeTargetName;
	private String clusterName;

	/**
	 * True exactly when the last filter produced at least one row.
	 */
	private boolean showPerformanceTrendChart;
	
	public NodeDetailsViewBean() {
	}

	/**
	 * Runs after construction and calls the superclass first. getHeader and getNodes read
	 * m_modelBean, so this must have run before either is used.
	 */
	@Override
	@PostConstruct
	public void initializeData() {
		m_log.debug("+++++++++++++++ Initialized NodeDetailsViewBean ++++++++++++++");
		super.initializeData();
		this.m_modelBean = getModel();
		this.m_nodes = this.m_modelBean.getNodes();
		setIsRepositoryEnv(this.m_modelBean.isIsRepositoryEnv());
	}

	public List<NodeInfo> getNodes() {
		if (this.m_nodes == null) {
			this.m_nodes = this.m_modelBean.getNodes();
		}
		return this.m_nodes;
	}

	/**
	 * Reacts only to the "visible" attribute and reads the column key from the component's
	 * "sortProperty" attribute. Old and new values must be Booleans. Going false to true adds the
	 * column to the model, and true to false removes it. When the values are equal, the model is
	 * left alone, but the caches below are still cleared.
	 */
	public void goAttributeChanged(AttributeChangeEvent event) {
		String attribute = event.getAttribute();
		if ((attribute != null) && ("visible".equals(attribute))) {
			String attrName = (String) event.getComponent().getAttributes()
					.get("sortProperty");
			boolean newVal = ((Boolean) event.getNewValue()).booleanValue();
			boolean oldVal = ((Boolean) event.getOldValue()).booleanValue();

			NodeDetailsModelBean model = getModel();
			if ((!oldVal) && (newVal))
				model.addChosenColumn(attrName);
			else if ((oldVal) && (!newVal)) {
				model.removeChosenColumn(attrName);
			}
			// Clearing both makes getNodesTableModel re-read nodes from the model and refilter
			// them on its next call.
			this.m_nodesTableModel = null;
			this.m_nodes = null;

			m_log.debug("goAttributeChanged> attribute name, old, new= "
					+ attrName + ", " + oldVal + "," + newVal);
		}
	}

	/**
	 * Looks up the view-scoped model by expression name on every call instead of using
	 * m_modelBean.
	 */
	private NodeDetailsModelBean getModel() {
		NodeDetailsModelBean model = (NodeDetailsModelBean) AdfUtil
				.resolveVariable("viewScope.emas_model_coherence_nodeDetailsModel");

		return model;
	}

	public String getHeader() {
		return this.m_modelBean.getHeader();
	}

	/**
	 * Filters using the query event and builds the model without the extra flag. Unlike
	 * getNodesTableModel, it neither changes m_selectedNode nor calls setDefaultRow.
	 */
	public void goQueryApplied(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();
		// The empty first option sits alongside the four status names offered for the status
		// column filter.
		tableQuery.setFilterConditionOptionsByColumn("statusName",
				new String[] { "", "Up", "Down", "Error", "Unknown" });
		List<NodeInfo> tableData = tableQuery.processTableFilter(event,
				getNodes());

		if (tableData != null && tableData.size() != 0)
			setShowPerformanceTrendChart(true);
		else
			setShowPerformanceTrendChart(false);

		this.m_nodesTableModel = new SelectableTableModel(tableData);
	}

	/**
	 * Built once and then cached until goAttributeChanged clears it. The first filtered row
	 * becomes the selected node. For example, three rows select row 0 and show the trend chart,
	 * while zero rows set the selection to null and hide the chart.
	 */
	public SelectableTableModel getNodesTableModel() {
		if (this.m_nodesTableModel == null) {
			TableQueryBean tableQuery = getTableQueryBean();

			tableQuery.setFilterConditionOptionsByColumn("statusName",
					new String[] { "", "Up", "Down", "Error", "Unknown" });
			List<NodeInfo> tableData = tableQuery
					.processTableFilter(getNodes());

			if (tableData != null) {
				if (tableData.size() > 1);
			}
			if (tableData != null && tableData.size() > 0) {
				this.m_selectedNode = tableData.get(0);
				setShowPerformanceTrendChart(true);
			} else {
				this.m_selectedNode = null;
				setShowPerformanceTrendChart(false);
			}

			this.m_nodesTableModel = new SelectableTableModel(tableData, true);

			setDefaultRow();
		}
		return this.m_nodesTableModel;
	}

	/**
	 * Takes the selection from TableUtilBean and the row from the inherited getSelectedRowData. If
	 * that row is null, the method returns early and leaves button states and copied fields
	 * unchanged, even if m_selectedNode was just updated.
	 */
	public void handleTableRowSelection(SelectionEvent event) {

		CoherenceUtil
				.logTimeStamp("NodeDetailsViewBean::handleTableRowSelection - START --");
		Timestamp start1 = new Timestamp(System.currentTimeMillis());

		List<NodeInfo> selected = TableUtilBean.getSelectedRowData(event);
		if (selected != null && selected.size() > 0) {
			this.m_selectedNode = selected.get(0);
			m_log.debug("Selected targetName & Type : "
					+ this.m_selectedNode.getTarget() + " : "
					+ this.m_selectedNode.getType());
		}
		NodeInfo row = (NodeInfo) getSelectedRowData(event);
		if (row == null) {
			return;
		}
		String tgtName = row.getHost();
		// Checks whether the row's host is monitored, using target type "host".
		monitor = CoherenceUtil.isTargetMonitored(tgtName, "host");
		// Unmonitored host: start, stop and new-node are disabled. Reset is enabled only for an up
		// node; otherwise it keeps the value left by the previous selection.
		if (monitor == false) {
			disableStartButton = true;
			disableStopButton = true;
			disableStartNewNodeButton = true;
			int status = row.getStatus();

			// status 1 means the node is up
			if (status == CoherenceConstants.UP_STATUS_CODE) {
				disableResetButton = false;
			}
		} else {
			// Monitored host: new-node is enabled. An up node enables stop and reset and disables
			// start; any other status enables only start.
			disableStartNewNodeButton = false;
			int status = row.getStatus();
			if (status == CoherenceConstants.UP_STATUS_CODE) {
				disableStopButton = false;
				disableResetButton = false;
				disableStartButton = true;
			} else {
				disableStartButton = false;
				disableResetButton = true;
				disableStopButton = true;
			}
		}
		nodeId = row.getId();
		memberName = row.getMemberName();
		hostName = row.getHost();
		nodeTargetName = row.getTarget();
		clusterName = row.getClusterName();

		// Both URLs point at the selected node as an "oracle_coherence_node" target. Only the yes
		// URL carries event=resetStats. Each later selection with reset enabled overwrites the
		// session entry.
		if (disableResetButton == false) {
			Map urls = new HashMap();
			urls.put("yesURL", this.getActionReturnURL("resetStats",
					true, this.nodeTargetName, "oracle_coherence_node"));

			urls.put("noURL", this.getActionReturnURL("resetStats",
					false, this.nodeTargetName, "oracle_coherence_node"));
			urls.put("confirmText", CoherenceUtil.getResourceString(
					"CONFIRM_CHANGE_STATS",
					new Object[] { this.memberName }));

			HttpServletRequest request = (HttpServletRequest) AdfUtil
					.servletRequest();
			HttpSession session = request.getSession();
			session.setAttribute("resetStats", urls);

		}

		Timestamp end1 = new Timestamp(System.currentTimeMillis());
		long diff1 = CoherenceUtil.getTimeDiff(start1, end1);
		CoherenceUtil
				.logTimeStamp("NodeDetailsViewBean::handleTableRowSelection - END --Time Difference: "
						+ diff1);
	}

	/**
	 * When yesNo is false, no "event" parameter is added, so the result is the plain target URL.
	 */
	public String getActionReturnURL(String action, boolean yesNo,
			String targetName, String targetType) {
		Map queryParams = new HashMap();

		if (yesNo) {
			queryParams.put("event", action);
		}
		return getURL(targetName, targetType, queryParams);
	}

	/**
	 * Adds "target" and "type" to the caller's map in place. The URL comes from the generator that
	 * IntegrationManager returns for targetType.
	 */
	private String getURL(String targetName, String targetType, Map props) {
		props.put("target", targetName);
		props.put("type", targetType);
		IntegrationManager im = IntegrationManager
				.getInstance(AdfUtil.servletContext());
		URLGenerator ug = im.getTargetURLGenerator(targetType);
		String link = ug.getURL(AdfUtil.servletContext(),
				AdfUtil.servletRequest(), props);
		return link;
	}

	public void setCorrelatedChartList1(
			List<HashMap<String, List<MetricId>>> correlatedChartList1) {
		this.m_correlatedChartList1 = correlatedChartList1;
	}

	/**
	 * Builds one chart with two series, the cumulative gets and puts, for the selected node. If a
	 * MetricId throws, the new list is returned empty.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {
		if (this.m_selectedNode != null) {
			this.m_correlatedChartList1 = new ArrayList();
			HashMap chartMap = null;
			List metrics = null;
			try {
				chartMap = new HashMap();
				metrics = new ArrayList();
				MetricId metric2 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_NodeAgg",
						"TotalGetsSum", null);
				metrics.add(metric2);
				MetricId metric3 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_NodeAgg",
						"TotalPutsSum", null);
				metrics.add(metric3);
				chartMap.put("series", metrics);
				this.m_correlatedChartList1.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error("Failed to sete the metric to chart list : ", ex);
			}
		}
		return this.m_correlatedChartList1;
	}

	public void setCorrelatedChartList2(
			List<HashMap<String, List<MetricId>>> correlatedChartList2) {
		this.m_correlatedChartList2 = correlatedChartList2;
	}

	/**
	 * Builds one chart with four series for the selected node: network transmit and receive
	 * success, consumed memory and CPU percentage.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList2() {
		if (this.m_selectedNode != null) {
			this.m_correlatedChartList2 = new ArrayList();
			HashMap chartMap = null;
			List metrics = null;
			try {
				chartMap = new HashMap();
				metrics = new ArrayList();
				MetricId metric1 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_NetworkHealth",
						"TxSuccess", null);
				MetricId metric2 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_NetworkHealth",
						"RxSuccess", null);
				MetricId metric3 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_NodePerfDetails",
						"MemoryConsumedMB", null);
				MetricId metric4 = new MetricId(this.m_selectedNode.getType(),
						this.m_selectedNode.getTarget(), "COH_NODE_CPUUtil",
						"CPUPercentage", null);
				metrics.add(metric1);
				metrics.add(metric2);
				metrics.add(metric3);
				metrics.add(metric4);
				chartMap.put("series", metrics);
				this.m_correlatedChartList2.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error(
						"NodeDetailsViewBean::getCorrelatedChartList2 Error", ex);
			}
		}
		return this.m_correlatedChartList2;
	}

	public void setSelectedNode(NodeInfo m_selectedNode) {
		this.m_selectedNode = m_selectedNode;
	}

	public NodeInfo getSelectedNode() {
		return this.m_selectedNode;
	}

	/**
	 * Appends " - " plus the node's id string only when the trend chart is shown and a node is
	 * selected; otherwise the result is the bare resource text.
	 */
	public String getSelectedNodeName() {
		String header = CoherenceUtil
				.getResourceString("NODE_DETAILS");
		if (showPerformanceTrendChart && m_selectedNode != null)
			header += " - " + m_selectedNode.getIdStr();

		return header;
	}

	public void setDisableStartButton(boolean disableStartButton) {
		this.disableStartButton = disableStartButton;
	}

	public boolean isDisableStartButton() {
		return this.disableStartButton;
	}

	public void setDisableStopButton(boolean disableStopButton) {
		this.disableStopButton = disableStopButton;
	}

	public boolean isDisableStopButton() {
		return this.disableStopButton;
	}

	public void setDisableResetButton(boolean disableResetButton) {
		this.disableResetButton = disableResetButton;
	}

	public boolean isDisableResetButton() {
		return this.disableResetButton;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeId() {
		return this.nodeId;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberName() {
		return this.memberName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return this.hostName;
	}

	public void setNodeTargetName(String nodeTargetName) {
		this.nodeTargetName = nodeTargetName;
	}

	public String getNodeTargetName() {
		return this.nodeTargetName;
	}

	public void setDisableStartNewNodeButton(boolean disableStartNewNodeButton) {
		this.disableStartNewNodeButton = disableStartNewNodeButton;
	}

	public boolean isDisableStartNewNodeButton() {
		return this.disableStartNewNodeButton;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public void setShowPerformanceTrendChart(boolean showPerformanceTrendChart) {
		this.showPerformanceTrendChart = showPerformanceTrendChart;
	}

	public boolean isShowPerformanceTrendChart() {
		return this.showPerformanceTrendChart;
	}
}
