/*
 * Reads and writes the two priority-mapping attributes, JmsToTuxPriorityMap and
 * TuxToJmsPriorityMap, of a WTC QBridge configuration MBean for one UI region. initializeData or
 * the first getConfigBean call resolves the MBean from the region's JMX handle and fills a new
 * configBean via JMXMBeanUtils.fetchProperties. update resolves the MBean again from the same
 * handle and writes both maps from configBean, passing the getters' values unchanged.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgePriorityMappingBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ModelBean class for a PriorityMapping region within WTC Server QBridge configuration
 * 
 * 
 */
public class WTCServerConfigQBridgePriorityMappingRegionModelBean extends
		BaseRegionTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(WTCServerConfigQBridgePriorityMappingRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgePriorityMappingRegionModelBean";

	/**
	 * Shared between the fetch and update paths; null until a fetch succeeds.
	 */
	private WTCServerConfigQBridgePriorityMappingBean configBean;

	@Override
	public void initializeData() {

		// A failure is logged and swallowed; getConfigBean then attempts the fetch again and lets
		// its exception through.
		try {
			super.initializeData();
			fetchWTCServerConfigQBridgePriorityMappingBean();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Returns a CVO bean holding configuration for this WTC
	 * 
	 * @return
	 */
	public WTCServerConfigQBridgePriorityMappingBean getConfigBean() throws Exception {
		// Fetches only while the bean is null, so repeated calls return the same instance, and
		// edits on it stay until the next initializeData.
		if (configBean == null) {
			fetchWTCServerConfigQBridgePriorityMappingBean();
		} 
		return configBean;
	}

	/**
	 * Fetch bean data by JMXHandle
	 * 
	 */
	private void fetchWTCServerConfigQBridgePriorityMappingBean() throws Exception {

		WLSModelContext wlsContext = getWLSModelContext();
		JMXHandle handle = (JMXHandle) getJMXHandle();

		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgePriorityMappingRegionModelBean.fetchWTCServerConfigQBridgePriorityMappingBean() called for handle "
					+ handle);
		}

		// Get the MBean
		WLSMBeanWrapper wtcConfigQBridgePriorityMappingMBean = JMXMBeanUtils.getMBean(
				wlsContext, handle);

		// Replaces any earlier bean; the new handle wraps the object name of the MBean just
		// resolved.
		configBean = new WTCServerConfigQBridgePriorityMappingBean();
		configBean.setHandle(new JMXHandle(wtcConfigQBridgePriorityMappingMBean.getObjectName()));

		// Fetch properties
		JMXMBeanUtils.fetchProperties(wlsContext, configBean,
				wtcConfigQBridgePriorityMappingMBean);
	}

	/**
	 * Generic method to persist bean data
	 * 
	 * @param data
	 * @throws Exception
	 */
	@Override
	public void update(Object data) throws Exception {
		// The data argument is ignored; exceptions, including a null handle or an unfetched
		// configBean, become an EMSystemException with the cause's message as detail.
		try {
			updateWTCServerConfigQBridgePriorityMappingBean();

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating WTC Server QBridge PriorityMapping configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Method to persist QBridge priority mapping region attributes
	 * 
	 * @throws Exception
	 */
	private void updateWTCServerConfigQBridgePriorityMappingBean() throws Exception {

		JMXHandle wtcHandle = (JMXHandle) getJMXHandle();
		WLSModelContext wlsModelContext = getWLSModelContext();

		// Checked before the MBean lookup, as on the fetch path.
		if (wtcHandle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgePriorityMappingModelBean called for handle "
					+ wtcHandle);
		}

		WLSMBeanWrapper wtcServerQBridgeConfigMBean = JMXMBeanUtils.getMBean(
				wlsModelContext, wtcHandle);

		// JmsToTuxPriorityMap is set before TuxToJmsPriorityMap; if the first throws, the second
		// is not written.
		wtcServerQBridgeConfigMBean.setAttribute("JmsToTuxPriorityMap", configBean.getJmsToTuxPriorityMap());
		wtcServerQBridgeConfigMBean.setAttribute("TuxToJmsPriorityMap", configBean.getTuxToJmsPriorityMap());
	}

}
