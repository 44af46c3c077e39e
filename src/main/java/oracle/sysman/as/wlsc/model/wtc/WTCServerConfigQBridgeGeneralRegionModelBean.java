/*
 * Maps the general settings of a WTC QBridge configuration MBean to a region bean and back.
 * Fetching resolves the MBean from the region's JMX handle and fills a new configBean through
 * JMXMBeanUtils. It then turns the Yes/No string attributes Transactional and
 * AllowNonStandardTypes into booleans. update resolves the MBean again and writes seven attributes
 * from configBean, turning those two booleans back into "Yes" or "No".
 */
package oracle.sysman.as.wlsc.model.wtc;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ModelBean class for a General region within WTC Server QBridge configuration
 * 
 * 
 */
public class WTCServerConfigQBridgeGeneralRegionModelBean extends
		BaseRegionTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(WTCServerConfigQBridgeGeneralRegionModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConfigQBridgeGeneralRegionModelBean";

	/**
	 * Null until a fetch succeeds; the edits made on it are what update persists.
	 */
	private WTCServerConfigQBridgeGeneralBean configBean;

	@Override
	public void initializeData() {

		// Errors are logged only; getConfigBean retries the fetch when configBean is still null.
		try {
			super.initializeData();
			fetchWTCServerConfigQBridgeGeneralBean();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Returns a CVO bean holding configuration for this WTC
	 * 
	 * @return
	 */
	public WTCServerConfigQBridgeGeneralBean getConfigBean() throws Exception {
		// The cached bean is returned without rereading the MBean.
		if (configBean == null) {
			fetchWTCServerConfigQBridgeGeneralBean();
		} 
		return configBean;
	}

	/**
	 * Fetch bean data by JMXHandle
	 * 
	 */
	private void fetchWTCServerConfigQBridgeGeneralBean() throws Exception {

		WLSModelContext wlsContext = getWLSModelContext();
		JMXHandle handle = (JMXHandle) getJMXHandle();

		if (handle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeGeneralRegionModelBean.fetchWTCServerConfigQBridgeGeneralBean() called for handle "
					+ handle);
		}

		// Get the MBean
		WLSMBeanWrapper wtcConfigQBridgeGeneralMBean = JMXMBeanUtils.getMBean(
				wlsContext, handle);

		// A fresh bean on each fetch, so earlier unsaved edits are dropped.
		configBean = new WTCServerConfigQBridgeGeneralBean();
		configBean.setHandle(new JMXHandle(wtcConfigQBridgeGeneralMBean
				.getObjectName()));

		// Fetch properties
		JMXMBeanUtils.fetchProperties(wlsContext, configBean,
				wtcConfigQBridgeGeneralMBean);

		// Set after fetchProperties so these two flags end up with the Yes/No mapping whatever
		// fetchProperties put there. "Yes".equals is case-sensitive and null-safe: "Yes" gives
		// true, while "yes", "No" or a null attribute give false.
		String transactionalStr = wtcConfigQBridgeGeneralMBean
				.getAttributeString("Transactional");
		configBean.setTransactional("Yes".equals(transactionalStr));

		String allowNonStandardTypesStr = wtcConfigQBridgeGeneralMBean
				.getAttributeString("AllowNonStandardTypes");
		configBean
				.setAllowNonStandardTypes("Yes".equals(allowNonStandardTypesStr));

	}

	/**
	 * Generic method to persist bean data
	 * 
	 * @param data
	 * @throws Exception
	 */
	@Override
	public void update(Object data) throws Exception {
		// The data argument is unused; any failure is wrapped in an EMSystemException with the
		// cause's message as detail.
		try {
			updateWTCServerConfigQBridgeGeneralBean();

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage(
							"Error updating WTC Server Local Access Point General configuration."),
					new LocalizedMessage(e.getMessage()), e);
		}
	}

	/**
	 * Method to persist QBridge general region attributes
	 * 
	 * @throws Exception
	 */
	private void updateWTCServerConfigQBridgeGeneralBean() throws Exception {

		JMXHandle wtcHandle = (JMXHandle) getJMXHandle();
		WLSModelContext wlsModelContext = getWLSModelContext();

		// A null handle fails here, before the MBean is looked up.
		if (wtcHandle == null) {
			throw new IllegalArgumentException("handle must be specified");
		}

		if (LOG.isFineEnabled()) {
			LOG.fine("WTCServerConfigQBridgeGeneralModelBean called for handle "
					+ wtcHandle);
		}

		WLSMBeanWrapper wtcServerQBridgeConfigMBean = JMXMBeanUtils.getMBean(
				wlsModelContext, wtcHandle);

		// Booleans go back as "Yes" or "No", the form the fetch reads; for example true becomes
		// "Yes", which reads back as true. Attributes are set in this order, and an exception
		// skips the rest.
		wtcServerQBridgeConfigMBean.setAttribute("Transactional", configBean.isTransactional()?"Yes":"No");
		wtcServerQBridgeConfigMBean.setAttribute("WlsErrorDestination", configBean.getWlsErrorDestination());
		wtcServerQBridgeConfigMBean.setAttribute("TuxErrorQueue", configBean.getTuxErrorQueue());
		wtcServerQBridgeConfigMBean.setAttribute("DeliveryModeOverride", configBean.getDeliveryModeOverride());
		wtcServerQBridgeConfigMBean.setAttribute("DefaultReplyDeliveryMode", configBean.getDefaultReplyDeliveryMode());
		wtcServerQBridgeConfigMBean.setAttribute("UserId", configBean.getUserId());
		wtcServerQBridgeConfigMBean.setAttribute("AllowNonStandardTypes", configBean.isAllowNonStandardTypes()?"Yes":"No");
	}

}
