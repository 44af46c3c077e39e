/*
 * Transaction model bean for the general tab of one collected metric type. It reads the
 * harvested-type MBean named by the region's JMX handle, joins its HarvestedAttributes with the
 * harvestable attributes reported by the harvester runtimes, and caches the result as a
 * CollectedMetricBean. The view edits that cached bean, and update writes its properties and the
 * chosen attribute list back to the MBean. getConfigMetricBean must have filled the cache before
 * update runs, since update reads the cached bean directly.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Collected Metrics General Transaction Region Model Bean handles user editable configuration
 * data (harvested attributes) for a particular collected metric type.
 * 
 */
public class CollMetricConfigGeneralRegionModelBean extends DiagModBaseRegionTxModelBean {
    private static final Logger LOG = Logger.getLogger(
            CollMetricConfigGeneralRegionModelBean.class,
        "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CollMetricConfigGeneralRegionModelBean";
    /**
     * Cached view state; it stays null until the first getConfigMetricBean call and is then reused
     * without a fresh MBean read.
     */
    private CollectedMetricBean _configMetricBean;


    public CollMetricConfigGeneralRegionModelBean() {
        super();
    }

    /**
     * Failures in the base initialization are only logged, so the page still loads and the fetch
     * happens later on first access.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Lazy fetch: the first call reads the MBean, and later calls return the same cached bean.
     */
    public CollectedMetricBean getConfigMetricBean() throws Exception {
        if (_configMetricBean == null) {
            _fetchConfigMetricBean();
        }
        return _configMetricBean;
    }


    private void _fetchConfigMetricBean() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        // A handle is required because every read below is addressed through it.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        WLSMBeanWrapper harvestedTypeBean = JMXMBeanUtils.getMBean(context, handle);
        String[] harvestedAttributes = harvestedTypeBean.getAttributeStringArray("HarvestedAttributes");
        String type = harvestedTypeBean.getAttributeString("Name");
        // The harvestable attributes for this type come from the harvester runtimes, not from the
        // configuration MBean.
        WLSMBeanWrapper[] harvesters = JMXWLDFUtils.getWLDFHarvesterRuntimes(context);
        String[][] harvestableAttributes =
            JMXWLDFUtils.getHarvestableAttributes(context, harvesters, type);
        ArrayList<SelectItem> availableAttributesList = new ArrayList<SelectItem>();
        ArrayList<String> chosenAttributesList = new ArrayList<String>();
        // Splits the harvestable attributes into the two chooser lists, using the configured
        // HarvestedAttributes to decide which ones count as already chosen.
        JMXWLDFUtils.populateChooserLists(harvestableAttributes, harvestedAttributes,
            availableAttributesList, chosenAttributesList);

        CollectedMetricBean bean = new CollectedMetricBean();
        bean.setHandle(handle);
        JMXMBeanUtils.fetchProperties(context, bean, harvestedTypeBean);
        // Must come after fetchProperties, because the short name is derived from the name that
        // call fills in.
        bean.setShortName(JMXWLDFUtils.getShortMetricType(bean.getName()));
        bean.setAvailableAttributes(availableAttributesList);
        bean.setChosenAttributes(chosenAttributesList);
        // Leave this as a String for ConfigMetricBean
        String attributeExpressions =
            JMXWLDFUtils.getAttributeExpressions(harvestableAttributes, harvestedAttributes);
        bean.setAttributeExpressions(attributeExpressions);
        String nameSpace = harvestedTypeBean.getAttributeString("NameSpace");
        bean.setNameSpace(nameSpace);
        _configMetricBean = bean;

    }


    /**
     * Pushes the edited properties first, then replaces HarvestedAttributes as a whole; a failure
     * on that last write is reported as a localized error message rather than thrown.
     */
    @Override
    public void update(Object cxt) throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        JMXHandle handle = (JMXHandle) this.getJMXHandle();
        WLSMBeanWrapper harvestedTypeBean = JMXMBeanUtils.getMBean(context, handle);
        JMXMBeanUtils.updateProperties(context, harvestedTypeBean, _configMetricBean);
        // Builds the full attribute array from the edited bean, so the attribute is overwritten
        // rather than merged.
        String[] allAttributes = JMXWLDFUtils.getAllAttributes(_configMetricBean);
        try {
            harvestedTypeBean.setAttribute("HarvestedAttributes", allAttributes);
        } catch (Exception e) {
            String summary =
                getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                    "diagnostics.collectedmetric.update.exception");
            String detail = e.getMessage();
            super.addMessage(ConsoleMessage.ERROR, summary, detail);
        }
    }

}
