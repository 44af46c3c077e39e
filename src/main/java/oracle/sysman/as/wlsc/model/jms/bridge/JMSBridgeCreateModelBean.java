/*
 * Backs a page that creates a messaging bridge and keeps the user's choices in a lazily built data
 * bean, with defaults "Exactly-once" and not started. The quality-of-service and
 * existing-destination choice lists are built once and cached in fields. The destination list is
 * rebuilt only after refrehExistingDestinationSelects clears it. Building that list also sets any
 * unset source or target destination on the data bean. save copies the chosen destinations' Name
 * keys into string fields. update creates the bridge through an operation on the parent MBean of
 * the selected scope and then writes the chosen attributes to the new bridge.
 */
package oracle.sysman.as.wlsc.model.jms.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.MessagingBridgeConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.JMSCreateModelBeanBase;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSBridgeCreateModelBean extends JMSCreateModelBeanBase {
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_bridge_JMSBridgeCreateModelBean";
	private final static Logger LOG = Logger.getLogger(JMSBridgeCreateModelBean.class);
	private MessagingBridgeConfigGeneralBean _bridgeDataBean;
	/**
	 * Returned by getJMXQueryPattern as the pattern for bridge MBeans.
	 */
	private final static String BRIDGE_QUERY = "com.bea:Type=MessagingBridge";
	private final static String BRIDGE_DEST_QUERY = "com.bea:Type=JMSBridgeDestination";
	private ArrayList<ObjectName> _selcetedTargets;
	private Object _existingDestinationSelects;
	private Object _qualityOfServiceSelects;

	/**
	 * The seed key and bundle are handed to the base class, which produces the default bridge
	 * name.
	 */
	protected String getUniqueName() {
		return super.getUniqueName("bridge.createmessagingbridge.name.seed", "oracle.sysman.as.wlsc.model.rsc.bridge");
	}

	@Override
	protected String getJMXQueryPattern() {
		return JMSBridgeCreateModelBean.BRIDGE_QUERY;
	}

	@Override
	@PostConstruct
	public void initializeData() {
		// Any failure in base initialization is logged as a warning and swallowed, so the page
		// bean is still created.
		try {
			super.initializeData();
		} catch (Exception e) {
			LOG.warning("Exception occurs during initializeData", e);
		}
	}

	public MessagingBridgeConfigGeneralBean getDataBean() {
		// Created on first access only; later calls return the same bean with whatever the user
		// changed.
		if (null == this._bridgeDataBean) {
			this._bridgeDataBean = new MessagingBridgeConfigGeneralBean();
			this._bridgeDataBean.setName(getUniqueName());
			this._bridgeDataBean.setQualityOfService("Exactly-once");
			this._bridgeDataBean.setStarted(false);
		}
		return this._bridgeDataBean;
	}

	@Override
	public String getScopeHelpMsg() {
		return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
				"jms.bridge.create.scope.desc");
	}

	public Object getQualityOfServiceSelects() {
		if (null != this._qualityOfServiceSelects) {
			return this._qualityOfServiceSelects;
		} else {
			try {
				final List<String> labels = new ArrayList<String>();
				final List<String> values = new ArrayList<String>();

				// Labels and values are paired by position, so any added option needs both lists
				// extended in the same order.
				labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
						"bridge.createmessagingbridge.qualityofservice.type.exactlyonce.label"));
				values.add("Exactly-once");

				labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
						"bridge.createmessagingbridge.qualityofservice.type.atmostonce.label"));
				values.add("Atmost-once");

				labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge",
						"bridge.createmessagingbridge.qualityofservice.type.duplicateokay.label"));
				values.add("Duplicate-okay");

				// If building fails, the field stays null, null is returned, and the next call
				// tries again.
				this._qualityOfServiceSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
			} catch (Exception e) {
				if (LOG.isLoggable(Level.WARNING)) {
					LOG.warning(e.getMessage(), e);
				}
			}

			return this._qualityOfServiceSelects;
		}
	}

	public Object getExistingDestinationSelects() {
		if (null != this._existingDestinationSelects) {
			return this._existingDestinationSelects;
		} else {
			try {
				final MBeanServerConnection conn = getEditMBeanConnection();
				final ObjectName query = ScopeUtil.getResourceQueryInSelectedScope(getScopeDataBean(),
						"JMSBridgeDestination");
				// A null filter returns every name matching the scoped query.
				final Set<ObjectName> dests = conn.queryNames(query, null);
				// TreeMap sorts the choices by Name; two destinations with the same Name keep only
				// the last one seen.
				final TreeMap<String/*name*/, ObjectName/*value*/> destMap = new TreeMap<String, ObjectName>();

				for (final ObjectName dest : dests) {
					// Any unset source or target defaults to the first destination in the set's
					// iteration order, not necessarily the first one alphabetically.
					if (null == getDataBean().getExistingSourceDestinationMBean()) {
						getDataBean().setExistingSourceDestinationMBean(dest);
					}

					if (null == getDataBean().getExistingTargetDestinationMBean()) {
						getDataBean().setExistingTargetDestinationMBean(dest);
					}
					destMap.put(dest.getKeyProperty("Name"), dest);
				}

				this._existingDestinationSelects = GeneralUtil.getSelectChoiceUIData(destMap.keySet().toArray(
						new String[0]), destMap.values().toArray());

			} catch (Exception e) {
				if (LOG.isLoggable(Level.WARNING)) {
					LOG.warning(e.getMessage(), e);
				}
			}
			return this._existingDestinationSelects;
		}
	}

	public void refrehExistingDestinationSelects() {
		this._existingDestinationSelects = null;
	}

	/**
	 * Never returns null; an empty list is created on first use and then shared and mutated by
	 * callers.
	 */
	public ArrayList<ObjectName> getSelectedTargets() {
		if (null == this._selcetedTargets) {
			this._selcetedTargets = new ArrayList<ObjectName>();
		}

		return this._selcetedTargets;
	}

	public void save() {
		final MessagingBridgeConfigGeneralBean dataBean = getDataBean();
		// Each name is taken from the ObjectName's Name key; with no destination selected, the
		// string field is set to null.
		dataBean.setExistingSourceDestination(null != dataBean.getExistingSourceDestinationMBean() ? dataBean
				.getExistingSourceDestinationMBean().getKeyProperty("Name") : null);
		dataBean.setExistingTargetDestination(null != dataBean.getExistingTargetDestinationMBean() ? dataBean
				.getExistingTargetDestinationMBean().getKeyProperty("Name") : null);
	}

	@Override
	protected void update(final Object context) throws Exception {
		try {
			final WLSMBeanWrapper parentMBean = getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());
			final MessagingBridgeConfigGeneralBean dataBean = getDataBean();
			final String command = "createMessagingBridge";
			// The bridge must exist before any attribute is set, since all later writes go to the
			// wrapper this operation returns.
			final WLSMBeanWrapper bridgeMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());

			if (!GeneralUtil.isEmpty(dataBean.getSelector())) {
				bridgeMBean.setAttribute("Selector", dataBean.getSelector());
			}

			// QualityOfService is written only when GeneralUtil reports it changed from the
			// default "Exactly-once".
			if (GeneralUtil.valueChangedIgnorNull(dataBean.getQualityOfService(), "Exactly-once")) {
				bridgeMBean.setAttribute("QualityOfService",
						dataBean.getQualityOfService());
			}
			// Started is always written, false unless the user changed it.
			bridgeMBean.setAttribute("Started", dataBean.getStarted());
			if (null != dataBean.getExistingSourceDestinationMBean()) { // existing source destination
				bridgeMBean.setAttribute("SourceDestination", dataBean
						.getExistingSourceDestinationMBean());
			}
			if (null != dataBean.getExistingTargetDestinationMBean()) {
				bridgeMBean.setAttribute("TargetDestination", dataBean
						.getExistingTargetDestinationMBean());
			}
			// getSelectedTargets never returns null, so Targets is always set, to an empty array
			// when nothing was picked.
			if (null != getSelectedTargets()) {
				bridgeMBean.setAttribute("Targets", getSelectedTargets().toArray(
						new ObjectName[0]));
			}
		} catch (Exception e) {
			// The exception is rethrown unchanged to the caller.
			throw e;
		}
	}
}
