/*
 * Transaction model bean for the instances tab of one collected metric type. It reads the
 * harvested-type MBean through the region's JMX handle, takes its HarvestedInstances as the chosen
 * list and asks the harvester runtimes for known instances of that type, then caches both lists in
 * a CollectedMetricBean. update writes the chosen instances back to the MBean's HarvestedInstances
 * attribute.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;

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
 * Configuration Model bean for the harvested instances of
 * a particular Collected Metric Type
 */

public class CollMetricConfigInstancesRegionModelBean extends DiagModBaseRegionTxModelBean {
    private static final Logger LOG = Logger.getLogger(
          CollMetricConfigInstancesRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CollMetricConfigInstancesRegionModelBean";

    /**
     * Filled on first getConfigMetricBean call and reused afterwards; update reads it directly.
     */
    private CollectedMetricBean _configMetricBean;

    /**
     * Base initialization errors are logged and swallowed, so the bean stays usable and fetches
     * lazily.
     */
    @Override
    public void initializeData() {
	try {
	    super.initializeData();
	} catch (Exception e) {
	    LOG.severe(e.getMessage(), e);
	}
    }

    public CollMetricConfigInstancesRegionModelBean() {
	super();
    }

    /**
     * Reads the MBean only once and returns the cached bean on later calls.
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
	if (handle == null) {
	    throw new IllegalArgumentException("handle must be specified");
	}

	WLSMBeanWrapper harvestedTypeBean = JMXMBeanUtils.getMBean(context,
		handle);
	String[] harvestedInstances = harvestedTypeBean
		.getAttributeStringArray("HarvestedInstances");
	// Copies the configured instances into a mutable list the chooser can edit.
	List<String> chosenInstances = new ArrayList<String>();
	for (String harvestedInstance : harvestedInstances) {
	    chosenInstances.add(harvestedInstance);
	}
	WLSMBeanWrapper[] harvesters = JMXWLDFUtils
		.getWLDFHarvesterRuntimes(context);
	// The type used to look up known instances is the wrapper's own name.
	String type = harvestedTypeBean.getName();
	List<SelectItem> availInstances = JMXWLDFUtils
		.getKnownHarvestableInstances(context, harvesters, type);
	CollectedMetricBean bean = new CollectedMetricBean();

	bean.setHandle(handle);
	JMXMBeanUtils
		.fetchProperties(context, bean, harvestedTypeBean);

	// Must follow fetchProperties, which supplies the name the short type is derived from.
	bean.setShortName(JMXWLDFUtils
		.getShortMetricType(bean.getName()));

	bean.setAvailableInstances(availInstances);
	bean.setChosenInstances(chosenInstances);
	_configMetricBean = bean;

    }

    /**
     * Only HarvestedInstances is written; other bean properties are not pushed back here. A failed
     * write becomes a localized error message instead of an exception.
     */
    @Override
    public void update(Object ctx) throws Exception {
	WLSModelContext context = this.getWLSModelContext();
	JMXHandle handle = (JMXHandle) this.getJMXHandle();

	WLSMBeanWrapper harvestedTypeBean = JMXMBeanUtils.getMBean(context,
		handle);
	String[] allInstances = JMXWLDFUtils.getAllInstances(_configMetricBean);
	try {
	    harvestedTypeBean.setAttribute("HarvestedInstances", allInstances);

	} catch (Exception e) {
	    String summary = getLocalizedMessage(
		    "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
		    "diagnostics.collectedmetric.update.exception");
	    String detail = e.getMessage();
	    super.addMessage(ConsoleMessage.ERROR, summary, detail);
	}
    }
}
