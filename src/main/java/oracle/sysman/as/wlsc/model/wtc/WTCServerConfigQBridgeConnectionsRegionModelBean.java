/*
 * Reads and writes the Timeout, Retries and RetryDelay settings of a WTC QBridge configuration
 * MBean for one UI region. initializeData, after the base class setup, or the first getConfigBean
 * call resolves the MBean from the region's JMX handle and fills a new configBean from it. update
 * later resolves the MBean again and writes those three attributes from that same configBean. UI
 * edits must therefore be made on the bean getConfigBean returned.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeConnectionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ModelBean class for a Connections region within WTC Server QBridge configuration
 * 
 * 
 */
public class WTCServerConfigQBridgeConnectionsRegionModelBean extends
		BaseRegionTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(WTCServerConfigQBridgeConnectionsRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeConnectionsRegionModelBean";

	/**
	 * Null until a fetch succeeds; shared by the fetch and update paths.
	 */
	private WTCServerConfigQBridgeConnectionsBean configBean;

	@Override
	public void initializeData() {

		// Failures here are only logged so the region can still render; configBean then stays null
		// and getConfigBean tries again.
		try {
			super.initializeData();
			fetchWTCServerConfigQBridgeConnectionsBean();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Returns a CVO bean holding configuration for this WTC
	 * 
	 * @return
	 */
	public WTCServerConfigQBridgeConnectionsBean getConfigBean() throws Exception {
		// Once set, the cached bean is returned without rereading the MBean.
		if (configBean == null) {
			fetchWTCServerConfigQBridgeConnectionsBean();
		} 
		return configBean;
	}

	/**
	 * Fetch bean data by JMXHandle
	 * 
	 */
	private void fetchWTCServerConfigQBridgeConnectionsBean() throws Exception {

		WLSModelContext wlsContext = getWLSModelContext();
		JMXHandle handle = (JMXHandle) getJMXHandle();

		// Checked before any MBean lookup; initializeData logs this exception, while getConfigBean
		// passes it on to its caller.
		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeConnectionsRegionModelBean.fetchWTCServerConfigQBridgeConnectionsBean() called for handle "
							+ handle);
		}

		// Get the MBean
		WLSMBeanWrapper wtcConfigQBridgeConnectionsMBean = JMXMBeanUtils
				.getMBean(wlsContext, handle);

		// Every fetch replaces the bean, discarding edits made on the previous instance.
		configBean = new WTCServerConfigQBridgeConnectionsBean();
		configBean.setHandle(new JMXHandle(wtcConfigQBridgeConnectionsMBean.getObjectName()));

		// Fetch properties
		JMXMBeanUtils.fetchProperties(wlsContext, configBean,
				wtcConfigQBridgeConnectionsMBean);
	}

	/**
	 * Generic method to persist bean data
	 * 
	 * @param data
	 * @throws Exception
	 */
	@Override
	public void update(Object data) throws Exception {
		// The data argument is not read. Any failure is rethrown as an EMSystemException carrying
		// the cause's message, including a missing handle or a configBean that was never fetched.
		try {
			updateWTCServerConfigQBridgeConnectionsBean();

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating WTC Server Local Access Point Connections configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Method to persist QBridge connections region attributes
	 * 
	 * @throws Exception
	 */
	private void updateWTCServerConfigQBridgeConnectionsBean() throws Exception {

		JMXHandle wtcHandle = (JMXHandle) getJMXHandle();
		WLSModelContext wlsModelContext = getWLSModelContext();

		if (wtcHandle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeConnectionsModelBean called for handle "
							+ wtcHandle);
		}

		WLSMBeanWrapper wtcServerQBridgeConfigMBean = JMXMBeanUtils.getMBean(
				wlsModelContext, wtcHandle);

		// Set in order, one call each; an exception skips the attributes after it.
		wtcServerQBridgeConfigMBean.setAttribute("Timeout", configBean.getTimeout());
		wtcServerQBridgeConfigMBean.setAttribute("Retries", configBean.getRetries());
		wtcServerQBridgeConfigMBean.setAttribute("RetryDelay", configBean.getRetryDelay());
	}

}
