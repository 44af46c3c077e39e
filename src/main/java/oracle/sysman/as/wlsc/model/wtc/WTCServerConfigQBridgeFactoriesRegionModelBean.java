/*
 * Holds the JndiFactory, JmsFactory and TuxFactory settings of a WTC QBridge configuration MBean
 * for one UI region. The MBean is resolved through JMXMBeanUtils from the region's JMX handle in
 * two places. The first is when configBean is filled, in initializeData or lazily in
 * getConfigBean; the second is when update writes the bean back. Edits reach the server only if
 * made on the configBean instance that update later reads, and a new fetch replaces that instance.
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeFactoriesBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ModelBean class for a Factories region within WTC Server QBridge configuration
 * 
 * 
 */
public class WTCServerConfigQBridgeFactoriesRegionModelBean extends
		BaseRegionTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(WTCServerConfigQBridgeFactoriesRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeFactoriesRegionModelBean";

	/**
	 * Cached bean bound to the region; the update path reads the three factory values from it.
	 */
	private WTCServerConfigQBridgeFactoriesBean configBean;

	@Override
	public void initializeData() {

		// Base setup runs first; an exception from either step is logged, not thrown, leaving
		// configBean null.
		try {
			super.initializeData();
			fetchWTCServerConfigQBridgeFactoriesBean();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Returns a CVO bean holding configuration for this WTC
	 * 
	 * @return
	 */
	public WTCServerConfigQBridgeFactoriesBean getConfigBean() throws Exception {
		// Retries the fetch when initializeData could not fill the bean; exceptions here reach the
		// caller.
		if (configBean == null) {
			fetchWTCServerConfigQBridgeFactoriesBean();
		} 
		return configBean;
	}

	/**
	 * Fetch bean data by JMXHandle
	 * 
	 */
	private void fetchWTCServerConfigQBridgeFactoriesBean() throws Exception {

		WLSModelContext wlsContext = getWLSModelContext();
		JMXHandle handle = (JMXHandle) getJMXHandle();

		// A null handle is rejected before logging and before the MBean lookup.
		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeFactoriesRegionModelBean.fetchWTCServerConfigQBridgeFactoriesBean() called for handle "
							+ handle);
		}

		// Get the MBean
		WLSMBeanWrapper wtcConfigQBridgeFactoriesMBean = JMXMBeanUtils
				.getMBean(wlsContext, handle);

		configBean = new WTCServerConfigQBridgeFactoriesBean();
		// The bean's handle is built from the resolved MBean's object name, not taken from the
		// region's handle object.
		configBean.setHandle(new JMXHandle(wtcConfigQBridgeFactoriesMBean.getObjectName()));

		// Fetch properties
		JMXMBeanUtils.fetchProperties(wlsContext, configBean,
				wtcConfigQBridgeFactoriesMBean);
	}

	/**
	 * Generic method to persist bean data
	 * 
	 * @param data
	 * @throws Exception
	 */
	@Override
	public void update(Object data) throws Exception {
		// Values come from configBean, not the data argument; every exception is wrapped in an
		// EMSystemException whose detail is the cause's message.
		try {
			updateWTCServerConfigQBridgeFactoriesBean();

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage("Error updating WTC Server QBridge Factories configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Method to persist QBridge factories region attributes
	 * 
	 * @throws Exception
	 */
	private void updateWTCServerConfigQBridgeFactoriesBean() throws Exception {

		JMXHandle wtcHandle = (JMXHandle) getJMXHandle();
		WLSModelContext wlsModelContext = getWLSModelContext();

		if (wtcHandle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeFactoriesModelBean called for handle "
							+ wtcHandle);
		}

		WLSMBeanWrapper wtcServerQBridgeConfigMBean = JMXMBeanUtils.getMBean(
				wlsModelContext, wtcHandle);

		// Written in the order JndiFactory, JmsFactory, TuxFactory; if one call throws, the later
		// ones are skipped. configBean must already have been fetched.
		wtcServerQBridgeConfigMBean.setAttribute("JndiFactory", configBean.getJndiFactory());
		wtcServerQBridgeConfigMBean.setAttribute("JmsFactory", configBean.getJmsFactory());
		wtcServerQBridgeConfigMBean.setAttribute("TuxFactory", configBean.getTuxFactory());
	}

}
