/*
 * Backs a page that deletes an Exalogic or Exalytics system target. deleteExaSystem chooses which
 * member types are removed with the system, passes the work to MWMDiscoveryHelper and reports
 * progress or failure through a MessageStore entry. getReturnURL and getPageHeader supply the
 * page's return link and title from the current target name, type and locale.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.model.tgtctls.state.TargetData;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

public class MWMSystemDeleteModel extends EMASObject {
	public static String BEAN_NAME = "viewScope.emas_model_mwm_MWMSystemDeleteModel";
	/**
	 * Member types deleted along with the system for every system type other than
	 * exalytics_system.
	 */
	private static String[] EXALOGIC_ALLOWED_TARGET_TYPES = { "exa_rack",
			"oracle_exa_cisco_switch", "oracle_exa_ilom", "oracle_ibnetwork",
			"oracle_ibswitch", "oracle_exa_pdu", "exalogic_control" };
	private static String[] EXALYTICS_ALLOWED_TARGET_TYPES = {
			"exalytics_machine", "oracle_exa_ilom" };
	private String m_returnURL;
	private ResourceBundle m_bundle;
	private static LoggerWrapper s_log = LoggerWrapper
			.getLogger(MWMSystemDeleteModel.class);

	@Override
	public void initializeData() {
		m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg",
				getLocale());
		super.initializeData();

	}

	/**
	 * Posts an initial progress message and then deletes the system with the type list chosen for
	 * it. On success it marks target data stale and posts the continue message. On failure it
	 * posts the localized DELETE_EXCEPTION text and logs the exception. The connection is closed
	 * either way.
	 */
	public void deleteExaSystem(Map<String, Object> pMap,
			String pMessageStoreId) {
		MessageStore lMessageStore = MessageStore.getInstance();
		String lProgressMsg = "";
		MWMDiscoveryHelper.showProgress(lMessageStore, pMessageStoreId,
				lProgressMsg, 102, -1, 3);
		Connection conn = null;

		String[] ALLOWED_TARGET_TYPES = null;

		try {
			conn = getConnection();
			if (getTargetType().equals("exalytics_system"))
				ALLOWED_TARGET_TYPES = EXALYTICS_ALLOWED_TARGET_TYPES;
			else
				ALLOWED_TARGET_TYPES = EXALOGIC_ALLOWED_TARGET_TYPES;
			MWMDiscoveryHelper.deleteExalogicSystem(getTargetName(),
					getTargetType(), ALLOWED_TARGET_TYPES, conn);
            
			m_bundle = ResourceBundle.getBundle(
					"oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale());
			lProgressMsg = m_bundle.getString("CLICK_ANY_BUTTON_TO_CONTINUE");
			TargetData.setTargetDataStale();
			MWMDiscoveryHelper.showProgress(lMessageStore, pMessageStoreId,
					lProgressMsg, 103, 11, 3);
		} catch (Exception ex) {
			String[] lArgs = { String.valueOf(ex.getMessage()) };
			s_log.debug("Error occured during deletion: " + lArgs[0]);
			boolean[] lShallTrArray = { false };
			// Passed-in null arguments mean the message is used without substitutions.
			lProgressMsg = MWMUtil.getRBMessage(m_bundle, "DELETE_EXCEPTION",
					null, lShallTrArray);
			MWMDiscoveryHelper.showProgress(lMessageStore, pMessageStoreId,
					lProgressMsg, 103, 12, 3);
			s_log.error("Exception in Delete", ex);
		} finally {
			JDBCUtil.close(conn);
		}
	}

	public void setReturnURL(String m_returnURL) {
		this.m_returnURL = m_returnURL;
	}

	/**
	 * When no URL is set or it is empty, builds the target's home page URL from the target name
	 * and type and keeps it, so later calls return that same value.
	 */
	public String getReturnURL() {
		if (m_returnURL == null || m_returnURL.length() == 0) {
			Map pageUrlMap = new HashMap();
			pageUrlMap.put("target", getTargetName());
			pageUrlMap.put("type", getTargetType());
			m_returnURL = IntegrationManager.getTargetHomepageURL(
					getTargetType(), pageUrlMap);

		}
		return m_returnURL;
	}

	/**
	 * Reloads the bundle for the current locale and fills argument {0} of DELETE_SYSTEM with the
	 * localized label of the target type.
	 */
	public String getPageHeader() {
		m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg",
				getLocale());
		return (MessageFormat.format(m_bundle.getString("DELETE_SYSTEM"),
				TargetMetricUtil.getLocalizedTargetTypeLabel(getTargetType())));
	}

}
