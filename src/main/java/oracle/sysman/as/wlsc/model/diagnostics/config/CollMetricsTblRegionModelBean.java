/*
 * Backs a table of the metric types a diagnostic module's harvester collects, plus a form for the
 * harvester's own sample period and enabled flag. Every harvester lookup goes through
 * getSystemResourceHandle from the base class, which swaps a handle that is not a
 * WLDFSystemResource for the stored diagnostic module handle. Table rows are built from the
 * harvester's HarvestedTypes and sorted by name. commitUpdate writes values from the form bean, so
 * it relies on getModuleConfigMetricsBean having built that bean first.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WLDFHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class CollMetricsTblRegionModelBean extends DiagModBaseTableTxModelBean {
    private static final Logger LOG = Logger.getLogger(CollMetricsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    /**
     * The unique name of the bean in the PageFlowScope.
     */
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CollMetricsTblRegionModelBean";
    /**
     * Form bean for the harvester settings; it stays null until getModuleConfigMetricsBean first
     * runs, and commitUpdate reads it.
     */
    private ModuleConfigMetricsBean _metricsBean;
    private String _selectedTab;

    public CollMetricsTblRegionModelBean() {
    }

    public ModuleConfigMetricsBean getModuleConfigMetricsBean() throws Exception {
        // Fetches only once per bean instance, so later calls return the cached values even if the
        // harvester has since changed.
        if (_metricsBean == null) {
            getMetricsBean();
        }
        return _metricsBean;
    }

    /**
     * This method is to construct {@link ModuleConfigMetricsBean} bean instance
     * 
     * @return - {@link ModuleConfigMetricsBean}
     * @throws Exception
     */
    private ModuleConfigMetricsBean getMetricsBean() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        Handle handle = this.getJMXHandle();

        WLSMBeanWrapper harvester = getHarvester();
        ModuleConfigMetricsBean bean = new ModuleConfigMetricsBean();
        // The form bean keeps the page's handle, while its properties are read from the harvester
        // found through the system resource handle.
        bean.setHandle(handle);

        JMXMBeanUtils.fetchProperties(context, bean, harvester);
        _metricsBean = bean;
        return _metricsBean;
    }

    /**
     * This method gets the harvester {@link WLSMBeanWrapper} instance
     * 
     * @return - {@link WLSMBeanWrapper}
     * @throws Exception
     */
    private WLSMBeanWrapper getHarvester() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        JMXHandle handle = getSystemResourceHandle();
        // The base class gives null when there is no page handle and its fallback lookup of the
        // elasticity diagnostic module fails.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        WLSMBeanWrapper harvester = JMXWLDFUtils.getHarvester(context, handle);

        return harvester;

    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        this.getWLSModelContext();
        JMXHandle diagModHandle = getSystemResourceHandle();

        WLSMBeanWrapper harvester = getHarvester();
        WLSMBeanWrapper harvestedTypes[] = harvester
                .getAttributeMBeanArray("HarvestedTypes");

        List<ConsoleValueObject> result = new ArrayList<>(harvestedTypes.length);

        for (WLSMBeanWrapper harvestedType : harvestedTypes) {
            ModuleConfigMetricsTableBean tableBean = new ModuleConfigMetricsTableBean();

            String typeName = harvestedType.getAttributeString("Name");
            // The row shows the shortened type name; its handle pairs the type's full object name
            // with that short name.
            String displayName = WLDFUtils.getShortMetricType(typeName);

            String objectId = harvestedType.getObjectName().toString();
            tableBean.setHandle(new WLDFHandle(objectId, displayName));
            tableBean.setName(displayName);
            tableBean.setEnabled(harvestedType.getAttributeBoolean("Enabled"));
            // Each row carries the containing module's object name as a string, the same form that
            // setDiagModuleHandle accepts.
            tableBean.setDiagModuleHandle(diagModHandle.getObjectName().toString());

            result.add(tableBean);
        }
        // Rows are ordered by their Name property, which holds the short display name and not the
        // full type name.
        Collections.sort(result, ConsoleBeanComparator.getInstance(1, "Name"));

        return result;
    }

    @Override
    protected void commitUpdate() throws Exception {
        WLSMBeanWrapper harvester = getHarvester();
        // The sample period is boxed as a Long before being set on the harvester MBean.
        harvester.setAttribute("SamplePeriod", Long.valueOf(_metricsBean.getSamplePeriod()));
        harvester.setAttribute("Enabled", _metricsBean.isEnabled());

    }

    @Override
    public void commitDelete() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        List<String> _deletionIncludedItems = null;
        List<ConsoleValueObject> deleteList = getCurrentSelectedRows();
        // Each selected row's handle is cast to JMXHandle, so rows must carry JMX handles such as
        // the WLDFHandle built in initializeTableData.
        for (ConsoleValueObject deleteBean : deleteList) {
            JMXHandle handleToDelete = (JMXHandle) deleteBean.getHandle();
            // get the Harvested Type to delete
            WLSMBeanWrapper harvestedType = JMXMBeanUtils.getMBean(context, handleToDelete);
            // The type name is read while the MBean still exists, before destroyHarvestedType
            // runs.
            String typeName = harvestedType.getAttributeString("Name");
            // get the Harvester to invoke destroy operation on
            WLSMBeanWrapper harvester = getHarvester();

            // References to the harvested type are cleared first, and only then does the harvester
            // destroy it; the harvester is looked up again on each pass of the loop.
            JMXMBeanUtils.removeReferences(context, handleToDelete);
            harvester.invokeOperation("destroyHarvestedType", harvestedType);

            if (_deletionIncludedItems == null) {
                _deletionIncludedItems = new ArrayList<>();
            }
            _deletionIncludedItems.add(typeName);
        }
    }

    public String getSelectedTab() {
        return _selectedTab;
    }

    public void setSelectedTab(String selectedTab) {
        this._selectedTab = selectedTab;
    }

}
