/*
 * Supplies the cluster page's key-indicator correlation charts. Each chart is a map whose "series"
 * entry lists MetricId values for aggregate node metrics of the current target, and the chart
 * title comes from a resource string. When target name or type is unset, both are taken from the
 * current EM page context. The bean also holds a tabbed panel binding and looks up the page-flow
 * cluster model.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.sysman.as.coherence.model.cluster.CoherenceClusterModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Coherence cluster table view page bean.
 * 
 */
public class CoherenceClusterView extends CoherenceTableViewBean {
    private String targetName;

    private String targetType;

    /**
     * Overwritten by every getModel call.
     */
    private CoherenceClusterModel model;

    private List<HashMap<String, List<MetricId>>> correlationChartList = null;

    private String corrChartTitle = "";

    public static final String BEAN_NAME = "viewScope.emas_coherence_clusterViewBean";

    private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceClusterView.class);

    private RichPanelTabbed myTabbedPanel = null;

    public CoherenceClusterView() {
        super();
    }

    /**
     * Re-resolves the model from page-flow scope on each call and caches it in the field.
     */
    public CoherenceClusterModel getModel() {
        model = (CoherenceClusterModel) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_clusterModelBean");
        return model;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setCorrelationChartList(List<HashMap<String, List<MetricId>>> correlationChartList) {
        this.correlationChartList = correlationChartList;
    }

    /**
     * Rebuilds the list on every call and sets corrChartTitle as a side effect, so
     * getCorrChartTitle returns the empty string until this has run. The first chart pairs send
     * and receive success rates; the second shows available memory. Each chart is built in its own
     * try block, so a failed MetricId drops only that chart and the list holds zero, one or two
     * entries.
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList() {
        logMsg("CoherenceClusterView:: IN getCorrelationChartList");

        this.corrChartTitle = CoherenceUtil.getResourceString("KEY_INDICATORS");
        correlationChartList = new ArrayList();
        // If either value is missing, both are replaced from the page context and kept for later
        // calls.
        if (this.targetName == null || this.targetType == null) {
            ContextObject pageContext = EMContext.getCurrentEMContext().getPageContext();
            this.targetType = pageContext.getType();
            this.targetName = pageContext.getName();
        }
        HashMap<String, List<MetricId>> chartMap = null;
        List<MetricId> metrics = null;

        try {
            chartMap = new HashMap();
            metrics = new ArrayList();
            MetricId metric1 = new MetricId(this.targetType, this.targetName, "COH_ClusterNodeAgg",
                    "SendSuccessRate", null);
            MetricId metric2 = new MetricId(this.targetType, this.targetName, "COH_ClusterNodeAgg",
                    "ReceiveSuccessRate", null);
            metrics.add(metric1);
            metrics.add(metric2);
            chartMap.put("series", metrics);
            this.correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("ClusterView::getCorrelationChartList Error", ex);
        }

        try {
            chartMap = new HashMap();
            metrics = new ArrayList();
            MetricId metric1 = new MetricId(this.targetType, this.targetName, "COH_ClusterNodeAgg",
                    "MemoryAvailableMB", null);
            metrics.add(metric1);
            chartMap.put("series", metrics);
            this.correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("ClusterView::getCorrelationChartList Error", ex);
        }
        this.logMsg("CoherenceClusterView::getCorrelationChartList = " + this.correlationChartList.size());
        return correlationChartList;
    }

    private void logMsg(String message) {
        m_log.debug(message);
    }

    public void setCorrChartTitle(String corrChartTitle) {
        this.corrChartTitle = corrChartTitle;
    }

    public String getCorrChartTitle() {
        return corrChartTitle;
    }

    /**
     * Stays null until the framework binds the component.
     */
    public void setMyTabbedPanel(RichPanelTabbed myTabbedPanel) {
        this.myTabbedPanel = myTabbedPanel;
    }

    public RichPanelTabbed getMyTabbedPanel() {
        return myTabbedPanel;
    }

}
