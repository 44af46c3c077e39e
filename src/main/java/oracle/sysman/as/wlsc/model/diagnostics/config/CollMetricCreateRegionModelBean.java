package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.MetricInstanceTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.diagnostics.harvester.Validators;

/**
 * Page-flow-scoped model for the create-collected-metric region. It holds one CollectedMetricBean,
 * built on first access and reused for the rest of the flow so the user's choices persist.
 */
public class CollMetricCreateRegionModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(CollMetricCreateRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    /*
     * The unique name of the bean in the PageFlowScope.
     */
    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CollMetricCreateRegionModelBean";

    private String _selectedTab;
    // The collected metrics Bean
    private CollectedMetricBean _collMetricsBean;

    public CollMetricCreateRegionModelBean() {
    }

    /**
     * Overrides super class behavior to add custom initialization logic.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        // A failure in the base initialization is logged and not rethrown, so the bean is still
        // created and later getters run against whatever state the base class left.
        try {
            super.initializeData();

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * To populate {@link CollectedMetricBean} instance
     * 
     * @return - {@link CollectedMetricBean} instance
     * @throws Exception
     */
    public CollectedMetricBean getCollectedMetricBean() throws Exception {
        // Data is fetched once per bean instance. Later calls return the same object, including
        // any edits the user has made.
        if (_collMetricsBean == null) {
            _fetchData();
        }
        return _collMetricsBean;
    }

    /**
     * This method fetches data to populate {@link CollectedMetricBean} instance
     * 
     * @throws Exception
     */
    private void _fetchData() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        JMXHandle handle = (JMXHandle) this.getJMXHandle();

        // This check runs before the metric bean is created, so a missing handle leaves
        // _collMetricsBean null and the next getter call tries the fetch again.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        // Defaults for a fresh form: known metric type selected, custom type off, and no instances
        // preselected.
        _collMetricsBean = new CollectedMetricBean();
        _collMetricsBean.setKnownMetricType(true);
        _collMetricsBean.setCustomMetricType(false);
        _collMetricsBean.setPreselectedInstances(null);
        ArrayList<SelectItem> namespaces = new ArrayList<>();
        String defaultNamespace = null;

        // Add available namespaces to dropdown
        try {
            // A partition-scoped resource offers only ServerRuntime, which is also the default.
            // Otherwise both the default and the list come from the server configuration.
            if (ScopeUtil.isPartitionResource(handle.getObjectName())) {
                // For partition - only namespace available is ServerRuntime
                defaultNamespace = "ServerRuntime";
                namespaces.add(new SelectItem(defaultNamespace, defaultNamespace));
            } else {
                defaultNamespace = JMXWLDFUtils.getDefaultNamespace(context);
                String[] namespacesArr = JMXWLDFUtils.getConfiguredNamespaces(context);
                // A null namespace array yields an empty dropdown instead of an exception.
                int cnt = namespacesArr != null ? namespacesArr.length : 0;

                for (int j = 0; j < cnt; j++) {
                    namespaces.add(new SelectItem(namespacesArr[j], namespacesArr[j]));
                }
            }
        } catch (Exception e) {
            // A lookup failure is reported on the page as a localized summary plus the raw
            // exception text, and the form still opens. The list may then be empty and the default
            // namespace null.
            this.addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.createmetric.failed"));
            this.addMessage(ConsoleMessage.ERROR, e.getMessage());
        }

        // The lists are set even after a failure, so the page always receives a non-null namespace
        // list.
        _collMetricsBean.setNameSpaces(namespaces);
        _collMetricsBean.setNameSpace(defaultNamespace);

        // Populate metric types based on selected namespace
        getMetricTypes(defaultNamespace);

    }

    /**
     * Build metric types table based on namespace selection.
     */

    public void getMetricTypes(String nameSpace) {
        // Any failure reading the harvester or the type list is logged and produces an empty type
        // list instead of propagating, so the page still renders.
        Collection metricTypes = null;
        try {
            WLSModelContext context = this.getWLSModelContext();
            JMXHandle handle = (JMXHandle) this.getJMXHandle();

            WLSMBeanWrapper harvester = JMXWLDFUtils.getHarvester(context, handle);
            WLSMBeanWrapper[] harvestedTypes = harvester
                    .getAttributeMBeanArray("HarvestedTypes");

            // Build metric types table
            metricTypes = getMetricTypes(context, harvestedTypes, nameSpace);

        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
            metricTypes = new ArrayList<>();
        }
        // The previous list is always replaced, so a namespace with no types clears the old
        // choices.
        _collMetricsBean.setMetricTypes(metricTypes);
    }

    /**
     * This function handles metric type selection by calling WLS API to validate type
     */
    public void metricTypeSelected() throws Exception {

        WLSModelContext context = this.getWLSModelContext();
        String metricType = _collMetricsBean.getMetricType();

        // The short name is refreshed before validation, so it already reflects the selected type
        // even if validation then throws.
        _collMetricsBean.setShortName(JMXWLDFUtils.getShortMetricType(metricType));

        // Validate that the selected type is known to WLS runtime
        try {
            // An unknown type propagates to the caller and leaves the available and chosen
            // attributes unchanged.
            Validators.validateConfiguredType(metricType);
        } catch (Exception e) {
            throw e;
        }

        String[][] availableAttributes = new String[0][0];
        availableAttributes = JMXWLDFUtils.getHarvestableAttributes(context, metricType);

        // Populate chooser lists
        _collMetricsBean.setAvailableAttributes(createCollection(availableAttributes));
        // Chosen attributes are reset on every type change, so attributes picked for a previous
        // type are never carried over.
        _collMetricsBean.setChosenAttributes(new ArrayList<>());
    }

    /**
     * This method handles metric attributes transitioning by calling WLS API to validate
     */
    public void metricAttributesSelected() throws Exception {
        WLSModelContext context = this.getWLSModelContext();
        String[] allAttributes = JMXWLDFUtils.getAllAttributes(_collMetricsBean);
        String metricType = _collMetricsBean.getMetricType();
        String namespace = _collMetricsBean.getNameSpace();

        _collMetricsBean.setShortName(JMXWLDFUtils.getShortMetricType(metricType));

        try {
            // Fetch information about harvestable instances
            HashMap availableInstances = new HashMap();
            // The utility fills the map in place. Copying its values into a
            // MetricInstanceTableBean array throws ArrayStoreException if any value has another
            // type.
            JMXWLDFUtils.getKnownHarvestableInstances(context, namespace, metricType, availableInstances);

            // Build table of MetricInstanceTableBeans from the instance map
            ArrayList availableList = new ArrayList(availableInstances.values());
            MetricInstanceTableBean availableArr[] = new MetricInstanceTableBean[availableList.size()];
            availableArr = (MetricInstanceTableBean[]) availableList.toArray(availableArr);
            // Arrays.sort uses natural ordering, so MetricInstanceTableBean must be Comparable.
            // This sort sets the order shown in the chooser.
            Arrays.sort(availableArr);

            // Fresh lists are used so both chooser lists are rebuilt from scratch. The null
            // selection means no instance starts out chosen.
            availableList = new ArrayList();
            ArrayList chosenList = new ArrayList();

            JMXWLDFUtils.populateChooserLists(availableArr, null, /* selection */
            availableList, chosenList);

            _collMetricsBean.setAvailableInstances(availableList);
            _collMetricsBean.setChosenInstances(chosenList);

            // Validate attributes array from the chosen attributes
            if (allAttributes != null && allAttributes.length > 0) {
                // Validation runs after the instance lists are stored, so the page already shows
                // the new lists if it fails. It is skipped when no attributes are chosen.
                Validators.validateConfiguredAttributes(metricType, allAttributes);
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * When "Ok" button is selected on the UI, the metric is created via WLS API.
     */
    @Override
    public void update(Object obj) {

        WLSModelContext context = this.getWLSModelContext();
        JMXHandle handle = (JMXHandle) this.getJMXHandle();

        String collMetricName = null;
        try {

            // Get Namespace, Metric name, chosen attributes and instances
            String nameSpace = _collMetricsBean.getNameSpace();
            collMetricName = _collMetricsBean.getMetricType();
            String[] allAttributes = JMXWLDFUtils.getAllAttributes(_collMetricsBean);
            String[] allInstances = JMXWLDFUtils.getAllInstances(_collMetricsBean);

            // Get the harvester object
            WLSMBeanWrapper harvester = JMXWLDFUtils.getHarvester(context, handle);

            // Create a new harvested type and set its attributes.
            WLSMBeanWrapper type = harvester.invokeOperationMBean("createHarvestedType", collMetricName);

            // These attributes apply to the wrapper returned by createHarvestedType, so the type
            // must be created before they can be set.
            type.setAttribute("HarvestedAttributes", allAttributes);
            type.setAttribute("HarvestedInstances", allInstances);
            type.setAttribute("Namespace", nameSpace);

            this.addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                    "diagnostics.createmetric.success", new Object[] { collMetricName }));

        } catch (Exception e) {
            // collMetricName is still null in this message if the failure occurred before the
            // metric type was read.
            this.addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "updateaction.errors", new Object[] { collMetricName }));
            // The page message is added first, and the error is then rethrown, so callers see
            // both.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "Error updating Diagnostic Module General Configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Builds a collection of SelectItem objects using the given array of attr name+type tuples
     * 
     * @param args attribute tuples whose first element is the attribute name
     * @return the select items, one per attribute name
     */
    private static Collection createCollection(String args[][]) {
        // Only the first element of each tuple is used. For example, {{"Foo","int"}} gives one
        // item with value and label "Foo". An empty tuple throws ArrayIndexOutOfBoundsException.
        ArrayList<SelectItem> result = new ArrayList<>(args.length);

        // Populate the list of attribute names to be added to the chooser
        for (int i = 0; i < args.length; i++) {
            String[] tuple = args[i];
            String attributeName = tuple[0];

            result.add(new SelectItem(attributeName, attributeName));
        }

        return result;
    }

    // Build list of metric types to be added to the metric types table
    private static Collection getMetricTypes(WLSModelContext context, WLSMBeanWrapper harvestedTypes[], String namespace)
            throws Exception {

        // Build a map of metric type names to type wrapper
        HashMap<String, WLSMBeanWrapper> map = new HashMap<>();
        // A null array means no types are harvested yet, so every known type is offered.
        int size = harvestedTypes != null ? harvestedTypes.length : 0;

        for (int i = 0; i < size; i++) {
            // Types are keyed by getName(), and any name already harvested is left out below. For
            // example, known types A, B and C with B harvested give "", A, C.
            map.put(harvestedTypes[i].getName(), harvestedTypes[i]);
        }

        // Get all types that WLS considers harvestable
        String typeNames[] = JMXWLDFUtils.getKnownHarvestableTypes(context, namespace);
        // Populate the list of metric types to be added to the metric types table
        ArrayList<SelectItem> result = new ArrayList<>(typeNames.length);

        // Offered types keep the order returned by getKnownHarvestableTypes.
        for (int i = 0; i < typeNames.length; i++) {
            String arg = typeNames[i];
            if ((map.get(arg)) == null) {
                result.add(new SelectItem(arg, arg));
            }
        }

        // Add empty value
        result.add(0, new SelectItem("", ""));

        // The blank entry at index 0 ensures no type starts out preselected.
        return result;
    }

    public String getSelectedTab() {
        return _selectedTab;
    }

    public void setSelectedTab(String selectedTab) {
        this._selectedTab = selectedTab;
    }
}
