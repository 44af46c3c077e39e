/*
 * Loads each management agent's name, version and EMD URL from the repository target tables and
 * attaches the plugins deployed to it. getAgentInfoAsMap runs the agent query, optionally narrowed
 * by an IN list on p.emd_url, and keeps one instance per target name.
 * getAgentInfoAsMapWithPluginInfo trims and de-duplicates its input list and calls
 * getAgentInfoAsMap. It then builds a second query from the found agent names and the plugin IDs.
 * The SQL builder and the bind-setter number placeholders in the same order, agents first and then
 * plugins. Each result row becomes an EMPluginInfo stored in that agent's plugin map, keyed by
 * plugin ID.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.emPlugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.LogHelper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.FMWSQLUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

// Gives information about the plugins deployed on agents

public class EMDeployedPluginInfoAg
{
	/**
	 * Agent name
	 */
	private String m_agName;
	/**
	 * Agent version
	 */
	private String m_version;
	/**
	 * EMD URL of the agent, read from mgmt_targets.emd_url.
	 */
	private String m_emdUrl;
	/**
	 * Maps plugin ID to plugin info. It stays null until the first add call, so getEmPluginInfo
	 * returns null for an agent with no matched plugins.
	 */
	private Map<String, EMPluginInfo> m_emPluginInfo = null;
	/**
	 * Null until addImpactedTargetTypes gets a non-empty list; isTargetTypeImpacted treats null as
	 * no type being impacted.
	 */
	private List<String> m_impactedTargetTypes = null;

	/**
	 * 
	 * @param pAgName
	 *            agent name
	 * @param pVer
	 *            agent version
	 * @param pEmdURL
	 *            agent EMD URL
	 */
	private EMDeployedPluginInfoAg(String pAgName, String pVer, String pEmdURL) {
		m_agName = pAgName;
		m_version = pVer;
		m_emdUrl = pEmdURL;
	}

	private static String getSQL(List<String> pList) {
		// Selects target name, Version property and EMD URL for oracle_emd targets. The text ends
		// in a condition so that callers can append " and ...".
		String retu = "select p.target_name, t.property_value, p.emd_url  from gc$target_properties t, mgmt_targets p where"
				+ " t.target_guid = p.target_guid and  p.target_type = 'oracle_emd' and t.property_name ='Version' ";
		return retu;
	}

	/**
	 * 
	 * @param pCon
	 * @param pAgList1
	 * @param pPluginList
	 * @return Map of agent name to agent info with its deployed plugins
	 * @throws Exception
	 */
	public static Map<String, EMDeployedPluginInfoAg> getAgentInfoAsMapWithPluginInfo(Connection pCon,
			List<String> pAgList1, List<String> pPluginList) throws Exception {
		Map<String, EMDeployedPluginInfoAg> retu = null;
		// Returns null, not an empty map, when either list is null or empty.
		if ((JUtil.isNullOrEmpty(pAgList1)) || (JUtil.isNullOrEmpty(pPluginList))) {
			return retu;
		}
		String lMthd = "getAgentInfoAsMapWithPluginInfo";
		LogHelper.logIn(sLog, Level.FINEST, sCls, lMthd, "");
		List<String> lAgList = new ArrayList<String>();
		// Trims each entry and keeps the first occurrence in order, so [" a1 ", "a1", "a2"]
		// becomes ["a1", "a2"].
		for (String lAg : pAgList1) {
			String lCompAg = lAg.trim();
			if (!lAgList.contains(lCompAg)) {
				lAgList.add(lCompAg);
			}
		}

		// If nothing matches, the null or empty result is returned without running the plugin
		// query.
		retu = getAgentInfoAsMap(pCon, lAgList);
		if (JUtil.isNullOrEmpty(retu)) {
			return retu;
		}
		Set<String> lKeys = retu.keySet();
		// The map keys, which are the target names found, narrow the plugin query on
		// destination_name.
		List<String> lListAgName = new ArrayList<String>(lKeys);
		String lSQL = getSQLDeployedPluginInfoPart1of2(lListAgName, pPluginList);
		LogHelper.log(sLog, Level.FINEST, sCls, lMthd, "SQL=" + lSQL);
		PreparedStatement lStmt = null;
		ResultSet lRS = null;
		try {
			lStmt = pCon.prepareStatement(lSQL);
			// Binds the same lists in the same order as the SQL builder so that values land on
			// matching placeholders.
			getSQLDeployedPluginInfoPart2of2SetBindVar(lStmt, lListAgName, pPluginList);
			lRS = lStmt.executeQuery();
			while (lRS.next()) {
				// Columns are read in the order of the select: plugin_id, version, plugin_name,
				// destination_name, content_type.
				int ii = 1;
				String lPluginID = lRS.getString(ii++);
				String lVer = lRS.getString(ii++);
				String lPluginName = lRS.getString(ii++);
				String lAgName = lRS.getString(ii++);
				String lContType = lRS.getString(ii++);

				LogHelper.log(sLog, Level.FINEST, sCls, lMthd, "PluginID=" + lPluginID + " Version=" + lVer
						+ " Agname=" + lAgName);
				EMPluginInfo lPInInfo = new EMPluginInfo(lPluginID, lVer, lPluginName, lContType);

				// Rows are looked up by destination_name. A later row with the same plugin ID for
				// the same agent replaces the earlier entry.
				EMDeployedPluginInfoAg lAgInfo = retu.get(lAgName);
				lAgInfo.add(lPluginID, lPInInfo);

			}
		} finally {
			JDBCUtil.close(lStmt, lRS);
		}
		LogHelper.logOut(sLog, Level.FINEST, sCls, lMthd, "");
		return retu;
	}

	/**
	 * 
	 * @param pCon
	 * @param pAgList
	 *            agent EMD URLs to restrict the query to
	 * @return Map of agent name to agent info
	 * @throws Exception
	 */
	public static Map<String, EMDeployedPluginInfoAg> getAgentInfoAsMap(Connection pCon, List<String> pAgList)
			throws Exception
	{
		String lMthd = "getAgentInfoAsMap";
		LogHelper.logIn(sLog, Level.FINEST, sCls, lMthd, "");

		Map<String, EMDeployedPluginInfoAg> retu = null;
		String lSQL = getSQL(pAgList);

		// Placeholders start at 1 because the base query has no bind variables.
		int lStartIndex = 1;
		if (!JUtil.isNullOrEmpty(pAgList)) {
			lSQL = lSQL + " and " + FMWSQLUtil.inClauseBindCreate("p.emd_url", pAgList, lStartIndex);

		}
		LogHelper.log(sLog, Level.FINEST, sCls, lMthd, "SQL =" + lSQL);
		PreparedStatement lStmt = null;
		ResultSet lRS = null;
		try {
			lStmt = pCon.prepareStatement(lSQL);
			// Guarded by the same check as the clause, so values are set only when placeholders
			// were added.
			if (!JUtil.isNullOrEmpty(pAgList)) {
				FMWSQLUtil.inClauseBindSetValue(lStmt, pAgList, lStartIndex);
			}
			lRS = lStmt.executeQuery();
			while (lRS.next()) {
				int ii = 1;
				String lName = lRS.getString(ii++);
				String lVer = lRS.getString(ii++);
				String lEmdURL = lRS.getString(ii++);
				// The map is created lazily, so a query with no rows returns null.
				if (retu == null) {
					retu = new HashMap<String, EMDeployedPluginInfoAg>();
				}
				EMDeployedPluginInfoAg lInfo = retu.get(lName);
				// The first row for each target name wins, and later rows with that name are
				// ignored.
				if (lInfo == null) {
					lInfo = new EMDeployedPluginInfoAg(lName, lVer, lEmdURL);
					retu.put(lName, lInfo);
					LogHelper.log(sLog, Level.FINEST, sCls, lMthd, "Agent Name=" + lName + " Version=" + lVer);

				}

			}
		} catch (Exception ex) {
			// Logs and rethrows the same exception; statement and result set are still closed in
			// finally.
			sLog.severe("Failed to get agent info Exception: ", ex);
			throw ex;
		} finally {
			JDBCUtil.close(lStmt, lRS);
		}
		LogHelper.logOut(sLog, Level.FINEST, sCls, lMthd, "");
		return retu;
	}

	/**
	 * Class label passed to LogHelper along with each method name.
	 */
	private static String sCls = "sdkas.general.pojo.model.discovery.emPlugin." + "EMDeployedPluginInfoAg";
	private static final Logger sLog = Logger.getLogger(EMDeployedPluginInfoAg.class);

	public Map<String, EMPluginInfo> getEmPluginInfo() {
		return m_emPluginInfo;
	}

	void add(String pPlugin, EMPluginInfo pInfo) {
		// Creates the plugin map on first use; adding the same plugin ID again overwrites the
		// earlier entry.
		if (m_emPluginInfo == null) {
			m_emPluginInfo = new HashMap<String, EMPluginInfo>();
		}
		m_emPluginInfo.put(pPlugin, pInfo);
	}

	String getAgentName() {
		return m_agName;
	}

	String getEmdUrl() {
		return m_emdUrl;
	}

	String getVersion() {
		return m_version;
	}

	void addImpactedTargetTypes(List<String> pImpactedTargetTypes) {
		if (JUtil.isNullOrEmpty(pImpactedTargetTypes)) {
			return;
		}

		if (m_impactedTargetTypes == null) {
			m_impactedTargetTypes = new ArrayList<String>();
		}

		// Appends without removing duplicates, so repeated calls accumulate entries.
		m_impactedTargetTypes.addAll(pImpactedTargetTypes);
	}

	boolean isTargetTypeImpacted(String pType) {
		boolean retu = false;
		// A null or empty type counts as impacted. Otherwise the result is true only if the list
		// exists and contains the type, so after adding [a, b], "b" gives true and "c" gives
		// false.
		if (JUtil.isNullOrEmpty(pType)) {
			retu = true;
		} else if (m_impactedTargetTypes != null) {
			retu = m_impactedTargetTypes.contains(pType);
		}
		return retu;
	}

	/**
	 * Get EM Plugin info
	 * 
	 * @param pAgList
	 *            agent names
	 * @param pPluginList
	 *            plugin ids
	 * @return SQL selecting the deployed plugins
	 */
	private static String getSQLDeployedPluginInfoPart1of2(List<String> pAgList, List<String> pPluginList)
	{
		String retu = "select plugin_id, version, plugin_name, destination_name,"
				+ " content_type from gc$current_deployed_plugin where destination_type = 'Agent'";
		int lSartIndex = 1;
		if (!JUtil.isNullOrEmpty(pAgList)) {
			String lInClause = FMWSQLUtil.inClauseBindCreate("destination_name", pAgList, lSartIndex);
			// Plugin placeholders start after one position per agent. With 2 agents and 3 plugins,
			// agents take indexes 1 and 2 and plugins start at 3.
			lSartIndex = lSartIndex + pAgList.size();
			// The clause is appended only if the helper produced text.
			if (!JUtil.isNullOrEmpty(lInClause)) {
				retu = retu + " and " + lInClause;
			}
		}

		if (!JUtil.isNullOrEmpty(pPluginList)) {
			String lInClause = FMWSQLUtil.inClauseBindCreate("plugin_id", pPluginList, lSartIndex);
			if (!JUtil.isNullOrEmpty(lInClause)) {
				retu = retu + " and " + lInClause;
			}
		}

		// Ordering groups each agent's rows together, sorted by plugin ID.
		retu = retu + " order by destination_name, plugin_id ";
		return retu;
	}

	private static void getSQLDeployedPluginInfoPart2of2SetBindVar(PreparedStatement lPtmt,
			List<String> pAgList, List<String> pPluginList) throws Exception {
		// Must follow the same order and index arithmetic as getSQLDeployedPluginInfoPart1of2, or
		// values bind to the wrong placeholders.
		int lSartIndex = 1;
		if (!JUtil.isNullOrEmpty(pAgList)) {
			FMWSQLUtil.inClauseBindSetValue(lPtmt, pAgList, lSartIndex);
			lSartIndex = lSartIndex + pAgList.size();
		}
		if (!JUtil.isNullOrEmpty(pPluginList)) {
			FMWSQLUtil.inClauseBindSetValue(lPtmt, pPluginList, lSartIndex);
		}
	}
}
