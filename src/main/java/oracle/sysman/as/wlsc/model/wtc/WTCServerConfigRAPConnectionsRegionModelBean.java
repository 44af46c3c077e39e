/*
 * Loads and saves the connection settings of a WTC remote access point MBean for one UI region.
 * These are connection policy and principal name, retry interval and count, CmpLimit, and the
 * keep-alive values. Fetching resolves the MBean from the region's JMX handle and fills a new bean
 * through JMXMBeanUtils, either in initializeData or lazily on first getter access. update
 * resolves the MBean again and writes seven attributes from that same bean.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRAPConnectionsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigRAPConnectionsRegionModelBean extends
		BaseRegionTxModelBean {
	private static final Logger LOG = Logger
			.getLogger(WTCServerConfigRAPConnectionsRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigRAPConnectionsRegionModelBean";

	/**
	 * Null until a fetch succeeds; the update path reads every written value from it.
	 */
	private WTCServerConfigRAPConnectionsBean wtcServerConfigRAPConnectionsBean;

	@Override
	public void initializeData() {
		// Errors are logged instead of thrown so initialization completes; the getter retries
		// while the field is null.
		try {
			super.initializeData();
			fetchWTCServerConfigRAPConnectionsBean();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	public WTCServerConfigRAPConnectionsBean getWtcServerConfigRAPConnectionsBean()
			throws Exception {
		// Returns the cached bean without rereading the MBean once a fetch has succeeded.
		if (wtcServerConfigRAPConnectionsBean == null) {
			fetchWTCServerConfigRAPConnectionsBean();
		}
		return wtcServerConfigRAPConnectionsBean;
	}

	/**
	 * Fetch bean data by JMXHandle
	 * 
	 */
	private void fetchWTCServerConfigRAPConnectionsBean() throws Exception {

		WLSModelContext wlsContext = getWLSModelContext();
		JMXHandle handle = (JMXHandle) getJMXHandle();

		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigRAPConnectionsRegionModelBean.fetchWTCServerConfigRAPConnectionsBean() called for handle "
							+ handle);
		}

		// Get the MBean
		WLSMBeanWrapper wtcConfigRAPConnectionsMBean = JMXMBeanUtils.getMBean(
				wlsContext, handle);

		// Each fetch builds a new bean, dropping edits made on the old one.
		wtcServerConfigRAPConnectionsBean = new WTCServerConfigRAPConnectionsBean();
		wtcServerConfigRAPConnectionsBean.setHandle(new JMXHandle(
				wtcConfigRAPConnectionsMBean.getObjectName()));

		// Fetch properties
		JMXMBeanUtils.fetchProperties(wlsContext,
				wtcServerConfigRAPConnectionsBean, wtcConfigRAPConnectionsMBean);
	}

	/**
	 * Generic method to persist bean data
	 * 
	 * @param data
	 * @throws Exception
	 */
	@Override
	public void update(Object data) throws Exception {
		// Ignores data; any exception becomes an EMSystemException carrying the cause's message.
		try {
			updateWTCServerConfigRAPConnectionsBean();

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating WTC Server General configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Method to persist remote access point connections region attributes
	 * 
	 * @throws Exception
	 */
	private void updateWTCServerConfigRAPConnectionsBean() throws Exception {

		JMXHandle wtcHandle = (JMXHandle) getJMXHandle();
		WLSModelContext wlsModelContext = getWLSModelContext();

		// A null handle fails here, before the MBean lookup, and update wraps it.
		if (wtcHandle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigRAPConnectionsModelBean called for handle "
							+ wtcHandle);
		}

		// Resolved again from the current handle. The attributes below are then written one call
		// at a time in order, and an exception skips all later ones.
		WLSMBeanWrapper rapConfigMBean = JMXMBeanUtils.getMBean(
				wlsModelContext, wtcHandle);

		// Connection Initiation
		rapConfigMBean.setAttribute("ConnectionPolicy",
				wtcServerConfigRAPConnectionsBean.getConnectionPolicy());
		rapConfigMBean.setAttribute("ConnPrincipalName",
				wtcServerConfigRAPConnectionsBean.getConnPrincipalName());

		// Back off/retry strategies
		rapConfigMBean.setAttribute("RetryInterval",
				Long.valueOf(wtcServerConfigRAPConnectionsBean.getRetryInterval()));
		// MaxRetries, like RetryInterval above, goes through Long.valueOf so the MBean receives a
		// Long; the other values go in as their getters return them.
		rapConfigMBean.setAttribute("MaxRetries",
				Long.valueOf(wtcServerConfigRAPConnectionsBean.getMaxRetries()));

		// Security
		rapConfigMBean.setAttribute("CmpLimit",
				wtcServerConfigRAPConnectionsBean.getCmpLimit());

		// Keep alive
		rapConfigMBean.setAttribute("KeepAlive",
				wtcServerConfigRAPConnectionsBean.getKeepAlive());
		rapConfigMBean.setAttribute("KeepAliveWait",
				wtcServerConfigRAPConnectionsBean.getKeepAliveWait());

	}

}
