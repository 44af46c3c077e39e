/*
 * Sets up the main edit page for a standalone Coherence cluster. initializeData resolves the
 * cluster MBean from the JMX handle, records breadcrumb parameters in the session, and stores the
 * handle under the session attribute "handle", where StandaloneCoherenceConfigGeneralModelBean
 * reads it. The handle is stored even when the MBean lookup fails. The bean also tracks the
 * selected tabs from a comma-separated string and builds the page header from the cluster name.
 */
package oracle.sysman.as.wlsc.model.env.coherence.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class StandaloneCoherenceConfigMainModelBean extends BaseTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(StandaloneCoherenceConfigMainModelBean.class);

	public static final String BEAN_NAME = "viewScope."
			+ "oracle_sysman_as_wlsc_model_env_coherence_standalone_config_StandaloneCoherenceConfigMainModelBean";

	/**
	 * Null until first set or read; getSelectedTabSet creates it on demand.
	 */
	private Set<String> _selectedTabSet = null;

	/**
	 * Stays null when the lookup in initializeData fails.
	 */
	private WLSMBeanWrapper clusterMBean;

	private String clusterName;

	@Override
	@PostConstruct
	public void initializeData() {
		LOG.fine("Initialized StandaloneCoherenceConfigMainModelBean "
				+ getTargetName() + " : " + getJMXHandle());
		LOG.fine("Initialized StandaloneCoherenceConfigMainModelBean "
				+ getTargetType());
		try {
			JMXHandle handle = (JMXHandle) getJMXHandle();
			if (handle == null)
				throw new IllegalArgumentException(
						getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"handle.mustbe.specified"));

			if (LOG.isFineEnabled())
				LOG.fine("Entered StandaloneCoherenceConfigMainModelBean Partition name"
						+ handle.getDisplayName());

			WLSModelContext modelContext = getWLSModelContext();
			clusterMBean = JMXMBeanUtils.getMBean(modelContext,
					handle.getObjectName());
			initBreadcrumbParams();
			setHandleInSession();
		} catch (Exception e) {
			// A failure is only logged so the page still opens, and the handle is still stored for
			// the general bean.
			LOG.severe(
					"Error in retrieving MBean data for partion cache target", e);
			setHandleInSession();
		}
	}

	/**
	 * Replaces the selection with the non-blank entries of a comma-separated list, so
	 * "general,,notes" gives {"general", "notes"}; entries are stored untrimmed, and a null
	 * argument keeps the previous selection.
	 */
	public void setSelectedTabs(String selectedTabsStringValue) {
		if (selectedTabsStringValue == null) {
			return;
		}
		String[] tabs = selectedTabsStringValue.split(",");
		if (tabs != null) {
			if (_selectedTabSet == null) {
				_selectedTabSet = new HashSet<String>();
			} else {
				_selectedTabSet.clear();
			}

			for (int i = 0; i < tabs.length; i++) {
				if (tabs[i] != null && tabs[i].trim().length() > 0) {
					_selectedTabSet.add(tabs[i]);
				}
			}
		}
	}

	public Set<String> getSelectedTabSet() {
		if (_selectedTabSet == null) {
			_selectedTabSet = new HashSet<String>();
		}
		return _selectedTabSet;
	}

	private void setHandleInSession() {
		HttpSession session = ((HttpSession) AdfUtil.externalContext()
				.getSession(true));
		session.setAttribute("handle", getHandle());
	}

	@SuppressWarnings("unchecked")
	public void initBreadcrumbParams() {
		HttpSession session = ((HttpSession) AdfUtil.externalContext()
				.getSession(true));
		Map<String, Object> paramcrubmParams = (Map<String, Object>) session
				.getAttribute("breadcrumbParams");

		if (paramcrubmParams == null) {
			paramcrubmParams = new HashMap<String, Object>();
			session.setAttribute("breadcrumbParams", paramcrubmParams);
		}
		Map<String, Object> params = new HashMap<String, Object>();

		ContextObject pageCtx = EMContext.getCurrentEMContext()
				.getPageContext();

		if (pageCtx != null) {
			params.putAll(pageCtx.getParamMap());
			params.put("breadcrumbLabel", getPageHeader());
			params.put("type", pageCtx.getType());
			params.put("target", pageCtx.getName());
		}

		paramcrubmParams.put("wlsc_mt_edit_sc_breadcrumb_params", params);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setBreadcrumbParam(String key, String value) {
		HttpSession session = ((HttpSession) AdfUtil.externalContext()
				.getSession(true));
		Map<String, Object> paramcrubmParams = (Map<String, Object>) session
				.getAttribute("breadcrumbParams");
		if (paramcrubmParams != null) {
			Map params = (Map) paramcrubmParams
					.get("wlsc_mt_edit_sc_breadcrumb_params");
			if (params != null)
				params.put(key, value);
		}

	}

	/**
	 * Formats the header message with the cluster MBean's name, or with "" when the lookup failed.
	 */
	public String getPageHeader() {
		return MessageUtils
				.getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
						"coherence.addstandalone.coherenceclusterheader",
						clusterMBean != null ? clusterMBean.getName() : "");
	}

	public String getNotesPageMessage() {
		return MessageUtils
				.getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
						"coherence.addstandalone.notes");
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}
}
