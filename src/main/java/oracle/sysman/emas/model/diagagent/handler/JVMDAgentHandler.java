/*
 * Builds the lists of JVM diagnostic agents for WebLogic domains from repository tables, and keeps
 * a per-instance cache of JVMD engines read from jam_managers. populateAgents picks either the
 * all-domain query or the single-domain query built from three fragments, reads the flattened rows
 * through JVMDUtil.getDBData, and groups one JVMDAgent per server into lists keyed by domain name.
 * calculateEngineMap fills engineCacheMap and engineDisplayMap, and findEngineList,
 * getEngineDetail, getEngineKey and getEngineDisplayName only read them, so those methods return
 * defaults until it has run. The static count methods query the database directly and do not touch
 * the caches.
 */
package oracle.sysman.emas.model.diagagent.handler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.sysman.e2e.model.ad4j.util.Ad4jUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.diagagent.agent.DiagnosticAgentBase;
import oracle.sysman.emas.model.diagagent.agent.JVMDAgent;
import oracle.sysman.emas.model.diagagent.agent.ServerDetail;
import oracle.sysman.emas.model.offlinediag.jvmd.JVMDUtil;

public class JVMDAgentHandler implements DiagnosticAgentHandler
{
	private static Logger s_log = Logger.getLogger(JVMDAgentHandler.class);
	/**
	 * Lists every JVM target that runs on a weblogic_j2eeserver, left outer joined to its JAM_JVM
	 * status and engine id and to the domain it belongs to, so a server with no domain still
	 * yields a row with null domain columns; the seven column positions are what populateAgents
	 * reads.
	 */
	private static final String JVMD_AGENT_LIST_QUERY = "SELECT \n" +
			"domains.domain_name as domain_name, \n" +
			"domains.domain_host_name as domain_host_name, \n" +
			"jvm_list.server_guid as server_guid, \n" +
			"jvm_list.jvm_name as jvm_name, \n" +
			"jvm_list.jvm_guid as jvm_guid, \n" +
			"jvm_list.jvm_status as jvm_status, \n" +
			"jvm_list.engine_id as engine_id \n" +
			"FROM \n" +
			"(SELECT \n" +
			"jvms.server_guid as server_guid, \n" +
			"jvms.jvm_name as jvm_name, \n" +
			"jvms.jvm_guid as jvm_guid, \n" +
			"jvm_info.jvm_status as jvm_status, \n" +
			"jvm_info.engine_id as engine_id \n" +
			"FROM \n" +
			"(SELECT s.target_guid as server_guid,\n" +
			"c.target_name as jvm_name, \n" +
			"c.target_guid as jvm_guid \n" +
			"FROM mgmt_targets c, mgmt_targets s, GC_ASSOC_INSTANCES assoc \n" +
			"WHERE assoc.source_me_guid = s.target_guid \n" +
			"AND assoc.assoc_type = 'runs_on' \n" +
			"AND s.target_type = 'weblogic_j2eeserver' \n" +
			"AND assoc.dest_me_guid = c.target_guid \n" +
			"AND c.target_type='java_virtual_machine') \n" +
			"jvms \n" +
			"LEFT OUTER JOIN \n" +
			"(SELECT STATUS as jvm_status, \n" +
			"JVM_MANAGER_ID as engine_id, \n" +
			"TARGET_GUID as jvm_guid \n" +
			"FROM JAM_JVM) \n" +
			"jvm_info \n" +
			"ON \n" +
			"(jvms.jvm_guid=jvm_info.jvm_guid)) \n" +
			"jvm_list \n" +
			"LEFT OUTER JOIN \n" +
			"(SELECT d.target_name as domain_name, \n" +
			"d.host_name as domain_host_name, \n" +
			"members.member_target_guid as server_guid \n" +
			"FROM mgmt_targets d, MGMT$TARGET_FLAT_MEMBERS members \n" +
			"WHERE members.aggregate_target_guid = d.target_guid \n" +
			"AND members.member_target_type='weblogic_j2eeserver' \n" +
			"AND d.target_type = 'weblogic_domain') \n" +
			"domains \n" +
			"ON \n" +
			"(jvm_list.server_guid=domains.server_guid)";

	/**
	 * PRE, MID and POST are concatenated to list the JVMs of one domain: PRE leaves the inner
	 * WHERE and its parenthesis open, MID adds the domain-name filter, and POST closes them and
	 * joins JAM_JVM; the column order is the same as the all-domain query.
	 */
	private static final String JVMD_AGENT_LIST_QUERY_PRE = "SELECT \n" +
			"jvms.domain_name as domain_name, \n" +
			"jvms.domain_host_name as domain_host_name, \n" +
			"jvms.server_guid as server_guid, \n" +
			"jvms.jvm_name as jvm_name, \n" +
			"jvms.jvm_guid as jvm_guid, \n" +
			"jvm_info.jvm_status as jvm_status, \n" +
			"jvm_info.engine_id as engine_id \n" +
			"FROM \n" +
			"(SELECT d.target_name as domain_name, \n" +
			"d.host_name as domain_host_name, \n" +
			"members.member_target_guid as server_guid,\n" +
			"c.target_name as jvm_name, \n" +
			"c.target_guid as jvm_guid \n" +
			"FROM mgmt_targets c, \n" +
			"mgmt_targets d, \n" +
			"MGMT$TARGET_FLAT_MEMBERS members, \n" +
			"GC_ASSOC_INSTANCES assoc_jvm \n" +
			"WHERE \n" +
			"assoc_jvm.source_me_guid = members.member_target_guid \n" +
			"AND assoc_jvm.assoc_type = 'runs_on' \n" +
			"AND members.member_target_type = 'weblogic_j2eeserver' \n" +
			"AND assoc_jvm.dest_me_guid = c.target_guid \n" +
			"AND c.target_type='java_virtual_machine' \n" +
			"AND members.aggregate_target_guid=d.target_guid \n";

	private static String JVMD_AGENT_LIST_QUERY_MID = "AND d.target_name= ? \n";

	private static final String JVMD_AGENT_LIST_QUERY_POST = "AND d.target_type='weblogic_domain') \n" +
			"jvms \n" +
			"LEFT OUTER JOIN \n" +
			"(SELECT STATUS as jvm_status, \n" +
			"JVM_MANAGER_ID as engine_id, \n" +
			"TARGET_GUID as jvm_guid \n" +
			"FROM JAM_JVM) \n" +
			"jvm_info \n" +
			"ON \n" +
			"(jvms.jvm_guid=jvm_info.jvm_guid)";
	/**
	 * Takes three binds in order (domain name, domain target type, property name) and returns
	 * server name, JAM status and the property value, which is null when the JVM has no such
	 * property because of the outer join.
	 */
	private static final String JVMD_AGENT_LIST_SINGLE_DOMAIN = "select server_name, \n" +
			" status, \n" +
			" p.property_value \n" +
			" FROM \n" +
			" (SELECT members.member_target_name as server_name, \n" +
			" assoc_jvm.dest_me_guid as jvm_guid, \n" +
			" jvm.status as status \n" +
			" FROM mgmt_targets d, MGMT$TARGET_FLAT_MEMBERS members, \n" +
			" GC_ASSOC_INSTANCES assoc_jvm, mgmt_targets j, \n" +
			" jam_jvm jvm \n" +
			" WHERE members.aggregate_target_guid = d.target_guid \n" +
			" AND d.target_name= ?\n" +
			" AND d.target_type = ?\n" +
			" AND members.member_target_type='weblogic_j2eeserver'\n" +
			" AND assoc_jvm.source_me_guid=members.member_target_guid\n" +
			" AND assoc_jvm.dest_me_guid=j.target_guid\n" +
			" AND j.target_type='java_virtual_machine'\n" +
			" AND j.target_guid=jvm.target_guid)\n" +
			" jvms\n" +
			" left outer join\n" +
			" mgmt_target_properties p\n" +
			" on jvms.jvm_guid=p.target_guid\n" +
			" and p.property_name=?";
	private static final String JVMD_ENGINE_DETAILS = " SELECT manager_ip,manager_port\n" +
			" FROM jam_managers\n" +
			" WHERE manager_id = ?";

	private static final String JVMD_ENGINE_LIST = " SELECT manager_ip,manager_port\n" +
			" FROM jam_managers\n" +
			" WHERE manager_status = ?";

	private static final String JVMD_ENGINE_DET = " SELECT manager_id, build_version, \n" +
			" managed_servername \n" +
			" FROM jam_managers \n" +
			" WHERE manager_ip = ? \n" +
			" AND manager_port = ?";

	/**
	 * Counts the JVMs reporting to one engine id, skipping rows whose MAXHEAPSIZE is 0;
	 * calculateEngineMap runs it once per engine.
	 */
	private static final String JVMD_AGENT_COUNT = " SELECT count(*) \n" +
			" FROM jam_jvm \n" +
			" WHERE JVM_MANAGER_ID = ? AND \n" +
			" MAXHEAPSIZE != 0";

	private static final String SQL_JVMD_AGENT_COUNT = "SELECT COUNT(*) FROM JAM_JVM \n" +
			" WHERE MAXHEAPSIZE != 0";

	private static final String SQL_JVMDAGENT_LIST = "SELECT JVM_GROUP_ID_SYS_PROP,TARGET_GUID FROM JAM_JVM \n" +
			" WHERE MAXHEAPSIZE != 0";

	/**
	 * Reads every engine with no filter; calculateEngineMap depends on these five columns staying
	 * in this order.
	 */
	private static final String JVMD_ENGINE_MAP = " SELECT manager_id, build_version, \n" +
			" managed_servername, \n" +
			" manager_ip, \n" +
			" manager_port \n" +
			" FROM jam_managers \n";

	public static final String OTHER = "Other";

	/**
	 * Null means not yet fetched; if Ad4jUtil returns null, getLatestVersion asks again on every
	 * call.
	 */
	private String latestVersion = null;

	/**
	 * Keyed by the engine's managed server name; each inner map holds the keys reporters, version,
	 * engineIp and enginePort.
	 */
	private HashMap<String, HashMap<String, String>> engineCacheMap = null;
	/**
	 * Maps "ip:port" back to the managed server name, the reverse of what getEngineKey builds.
	 */
	private HashMap<String, String> engineDisplayMap = null;

	@Override
	public HashMap<String, List<DiagnosticAgentBase>> populateAgents(Connection conn) throws Exception
	{
		// A null domain makes the overload use the all-domain query.
		return populateAgents(null, conn);
	}

	public HashMap<String, List<DiagnosticAgentBase>> populateAgents(String domain, Connection conn) throws Exception
	{
		Vector data = new Vector();
		HashMap<String, List<DiagnosticAgentBase>> domainAgentMap = new HashMap<String, List<DiagnosticAgentBase>>();
		HashMap<String, JVMDAgent> serverAgentMap = new HashMap<String, JVMDAgent>();
		String query = null;
		String[] bindVars = null;
		StringBuffer qMaker = new StringBuffer();
		// An empty string is treated like null, so both select the query that has no bind
		// variables.
		if (domain != null && !domain.equals(""))
		{
			qMaker.append(JVMD_AGENT_LIST_QUERY_PRE);
			qMaker.append(JVMD_AGENT_LIST_QUERY_MID);
			qMaker.append(JVMD_AGENT_LIST_QUERY_POST);
			query = qMaker.toString();

			bindVars = new String[]{domain};
		}
		else
		{
			// bindVars stays null because this query has no placeholders.
			query = JVMD_AGENT_LIST_QUERY;
		}
		try
		{
			JVMDUtil.getDBData("adminDB", query, data, bindVars, null);

			if (data != null && data.size() > 0)
			{
				// Rows come back flattened into the vector, one element per column
				int columnCount = 7;
				String domainName = "", domainHost = "", serverGuid = "";
				String jvmName = "", jvmGuid = "", jvmStatus = "", jvmVersion = "", engineId = "";
				// Each row takes seven consecutive elements, so with two rows the second row's
				// domain name is at index 7 and its engine id at index 13.
				for (int i = 0; i < data.size(); i += columnCount)
				{
					domainName = (data.elementAt(i) == null ? "" : data.elementAt(i).toString().trim());
					domainHost = (data.elementAt(i + 1) == null ? "" : data.elementAt(i + 1).toString().trim());
					serverGuid = (data.elementAt(i + 2) == null ? "" : data.elementAt(i + 2).toString().trim());
					// One agent per server guid: later rows for the same server reuse the first
					// agent, and their JVM columns are not read.
					JVMDAgent agent = serverAgentMap.get(serverGuid);
					if (agent == null)
					{
						jvmName = (data.elementAt(i + 3) == null ? "" : data.elementAt(i + 3).toString().trim());
						jvmGuid = (data.elementAt(i + 4) == null ? "" : data.elementAt(i + 4).toString().trim());
						jvmStatus = (data.elementAt(i + 5) == null ? "" : data.elementAt(i + 5).toString().trim());
						engineId = (data.elementAt(i + 6) == null ? "" : data.elementAt(i + 6).toString().trim());

						ServerDetail server = new ServerDetail();
						server.setTargetGuid(serverGuid);

						// jvmVersion is always empty here; the version used for the upgrade check
						// is whatever getVersion returns after findVersion runs.
						agent = new JVMDAgent(jvmName, "java_virtual_machine", jvmGuid, jvmVersion, jvmStatus, server, engineId);
						agent.findVersion();
						agent.setUpgradeAvailable(isUpgradePossible(agent.getVersion()));
						serverAgentMap.put(serverGuid, agent);
					}
					// Rows without a domain host still create an agent in serverAgentMap, but they
					// are left out of the returned map.
					if (domainHost == null || domainHost.equals(""))
					{
						continue;
					}
					else
					{
						// A server listed under several domains gets the domain name of the last
						// such row, yet it is added to every domain's list; the contains check
						// below keeps it from being added to one list twice.
						agent.getServerDetail().setDomainName(domainName);
						List<DiagnosticAgentBase> agentListForDomain = domainAgentMap.get(domainName);
						if (agentListForDomain == null)
						{
							agentListForDomain = new ArrayList<DiagnosticAgentBase>();
							domainAgentMap.put(domainName, agentListForDomain);
						}
						if (!agentListForDomain.contains(agent))
						{
							agentListForDomain.add(agent);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// The exception is logged and then rethrown unchanged, so callers still see the
			// failure.
			s_log.severe("Exception while populating JVMD agent list: " + e.getMessage(), e);
			throw e;
		}
		return domainAgentMap;
	}

	public HashMap<String, DiagnosticAgentBase> populateAgents1(String domain, Connection conn) throws Exception
	{
		// Both arguments are checked before any query runs, and a blank domain or missing
		// connection fails with a plain Exception.
		if (domain == null || domain.equals(""))
		{
			throw new Exception("Domain can not be empty");
		}
		if (conn == null)
		{
			throw new Exception("Connection is null");
		}

		Vector data = new Vector();
		HashMap<String, DiagnosticAgentBase> domainMap = new HashMap<String, DiagnosticAgentBase>();
		// The order must match the three placeholders: domain name, domain target type, then the
		// property holding the agent build number.
		String[] bindVars = new String[]{domain, "weblogic_domain", "jvm_agent_build_number"};
		try
		{
			JVMDUtil.getDBData("adminDB", JVMD_AGENT_LIST_SINGLE_DOMAIN, data, bindVars, null);
			if (data != null && data.size() > 0)
			{
				int columnCount = 3;
				String serverName = "",jvmStatus = "", jvmVersion = "";
				// Rows are three elements wide; a repeated server name replaces the earlier entry,
				// so the last row for that server is kept.
				for (int i = 0; i < data.size(); i += columnCount)
				{
					serverName = (data.elementAt(i) == null ? "" : data.elementAt(i).toString().trim());
					jvmStatus = (data.elementAt(i + 1) == null ? "" : data.elementAt(i + 1).toString().trim());
					jvmVersion = (data.elementAt(i + 2) == null ? "" : data.elementAt(i + 2).toString().trim());
					// These agents carry only status and version (the build-number property, or
					// empty when it is missing), with no name, guid or server detail.
					JVMDAgent agent = new JVMDAgent();
					agent.setStatus(jvmStatus);
					agent.setVersion(jvmVersion);
					domainMap.put(serverName, agent);
				}
			}
		}
		catch (Exception e)
		{
			s_log.severe("Exception while populating JVMD agent list: " + e.getMessage(), e);
			throw e;
		}
		return domainMap;
	}

	@Override
	public String getLatestVersion()
	{
		if (latestVersion == null)
		{
			latestVersion = Ad4jUtil.getJVMDAgentBinaryVersion();
		}
		return latestVersion;
	}

	public boolean isUpgradePossible(String currVersion)
	{
		boolean upgradePossible = false;
		if (currVersion != null && getLatestVersion() != null)
		{
			// Any difference in the strings counts as upgradable, including a current version that
			// sorts after the latest; if either side is null the answer is false.
			upgradePossible = (currVersion.compareTo(getLatestVersion()) != 0);
		}
		return upgradePossible;
	}

	public String findEngineDetails(String engineId)
	{
		// A null or empty engine id returns null without querying.
		if (engineId != null && !engineId.equals(""))
		{
			Vector data = new Vector();
			String engineIp = "", enginePort = "";
			try
			{
				JVMDUtil.getDBData("adminDB", JVMD_ENGINE_DETAILS, data, new String[]{engineId}, new String[]{"S"});

				if (data != null && !data.isEmpty())
				{
					engineIp = (data.elementAt(0) == null ? "" : data.elementAt(0).toString().trim());
					enginePort = (data.elementAt(1) == null ? "" : data.elementAt(1).toString().trim());
					// Only the first returned row is used, giving "ip:port"; null is returned when
					// no row is found or the query throws.
					return engineIp + ":" + enginePort;
				}
			}
			catch (Exception e)
			{
				s_log.severe("Exception while finding engine details: " + e.getMessage(), e);
			}
		}
		return null;
	}

	public List<String> findEngineList()
	{
		List<String> engines = new ArrayList<String>();
		String engineName = "";
		// Engine names come out in HashMap iteration order, which is not specified.
		if (engineCacheMap != null && !engineCacheMap.isEmpty())
		{
			for (Object engine : engineCacheMap.keySet())
			{
				engineName = (String) engine;
				engines.add(engineName);
			}
		}
		// "Other" is always appended last, so the list is never empty, even before
		// calculateEngineMap has run.
		engines.add("Other");

		return engines;
	}

	public void calculateEngineMap(Connection conn)
	{
		// Both caches are replaced at the start, so a failure part way through leaves them holding
		// only the engines read before the error.
		engineCacheMap = new HashMap<String, HashMap<String, String>>();
		engineDisplayMap = new HashMap<String, String>();
		Vector data = new Vector();
		Vector reporterData = new Vector();
		try
		{
			JVMDUtil.getDBData(conn, JVMD_ENGINE_MAP, data, null, null);
			if (data != null && !data.isEmpty())
			{
				int columnCount = 5;
				String engineIp = "", enginePort = "", engineID = "", version = "", managedServer = "";
				String reporters = "";
				HashMap<String, String> hmap = null;
				for (int i = 0; i < data.size(); i += columnCount)
				{
					hmap = new HashMap<String, String>();
					engineID = (data.elementAt(i) == null ? "" : data.elementAt(i).toString().trim());
					version = (data.elementAt(i + 1) == null ? "" : data.elementAt(i + 1).toString().trim());
					managedServer = (data.elementAt(i + 2) == null ? "" : data.elementAt(i + 2).toString().trim());
					engineIp = (data.elementAt(i + 3) == null ? "" : data.elementAt(i + 3).toString().trim());
					enginePort = (data.elementAt(i + 4) == null ? "" : data.elementAt(i + 4).toString().trim());
					// reporterData is shared across iterations and must be cleared, or the count
					// from an earlier engine could be read for this one.
					reporterData.clear();
					reporters = "";
					try
					{
						JVMDUtil.getDBData(conn, JVMD_AGENT_COUNT, reporterData, new String[]{engineID}, new String[]{"S"});
						if (reporterData != null && !reporterData.isEmpty())
						{
							reporters = (reporterData.elementAt(0) == null ? "" : reporterData.elementAt(0).toString().trim());
						}
					}
					catch (Exception e)
					{
						// A failed count is logged at info level and leaves reporters empty; the
						// engine is still cached.
						s_log.info("Exception while finding agent count" + e.getMessage(), e);
					}
					hmap.put("reporters", reporters);
					hmap.put("version", version);
					hmap.put("engineIp", engineIp);
					hmap.put("enginePort", enginePort);
					// Keyed by managed server name, so two engines with the same name leave only
					// the later one.
					engineCacheMap.put(managedServer, hmap);
					// Only engines with both an ip and a port get a display entry.
					if (engineIp != null && enginePort != null && !engineIp.equals("") && !enginePort.equals(""))
					{
						engineDisplayMap.put((engineIp + ":" + enginePort), managedServer);
					}
				}
			}
		}
		catch (Exception e)
		{
			s_log.severe("Exception while populating JVMD engine list: " + e.getMessage(), e);
		}
	}

	public HashMap<String, String> getEngineDetail(String labelValue) throws Exception
	{
		HashMap<String, String> hmap = new HashMap<String, String>();

		if (labelValue == null || labelValue.equals(""))
		{
			return hmap;
		}

		// If the cache is unset or empty, an empty map is returned; an unknown label gets null
		// from HashMap.get.
		if (engineCacheMap != null && !engineCacheMap.isEmpty())
		{
			hmap = engineCacheMap.get(labelValue);
		}
		return hmap;
	}

	/**
	 * Static, so it works without calculateEngineMap and uses the caller's connection directly.
	 */
	public static int getReportingAgentCount(Connection conn) throws Exception
	{
		if (conn == null)
		{
			throw new Exception("Connection object is null");
		}

		String reporterCount = "";
		PreparedStatement stmt = null;
		ResultSet result = null;
		int count = 0;
		try
		{
			stmt = conn.prepareStatement(SQL_JVMD_AGENT_COUNT);
			result = stmt.executeQuery();
			// The count query returns one row; if more came back, the last value would win.
			while (result.next())
			{
				reporterCount = result.getString(1);
				count = Integer.parseInt(reporterCount);
			}
		}
		catch (Exception e)
		{
			s_log.severe("Exception while finding reporting agent count" + e.getMessage(), e);
			throw e;
		}
		finally
		{
			// Errors while closing are swallowed, so they do not replace the returned count or the
			// rethrown exception.
			try
			{
				stmt.close();
				result.close();
			}
			catch (Exception e)
			{
			}
		}
		return count;
	}

	/**
	 * An agent is stale when its runtime build number differs from the latest binary version; a
	 * missing latest version fails the call before any query runs.
	 */
	public static int getStaleAgentCount(Connection conn) throws Exception
	{
		if (conn == null)
		{
			throw new Exception("Connection object is null");
		}

		String latestVersion = Ad4jUtil.getJVMDAgentBinaryVersion();

		if (latestVersion == null || latestVersion.equals(""))
		{
			throw new Exception("Not able to find latest version of JVMD agent");
		}

		int count = 0;
		String buildNumber = "";
		String targetName = "";
		String targetGuid = "";
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = conn.prepareStatement(SQL_JVMDAGENT_LIST);
			result = stmt.executeQuery();
			while (result.next())
			{
				targetName = result.getString(1);
				targetGuid = result.getString(2);
				// Makes one Ad4jUtil lookup per JVM row, so the cost grows with the number of
				// reporting JVMs.
				buildNumber = Ad4jUtil.getJVMDAgentRunTimeVersion(targetGuid, conn);
				// A null build number never equals the latest version, so it is counted as stale.
				if (!latestVersion.equals(buildNumber))
				{
					count++;
				}
			}
		}
		catch (Exception e)
		{
			s_log.severe("Exception while finding reporting agent count" + e.getMessage(), e);
			throw e;
		}
		finally
		{
			try
			{
				stmt.close();
				result.close();
			}
			catch (Exception e)
			{
			}
		}
		return count;
	}

	public String getEngineKey(String labelValue)
	{
		String engineKey = "";
		// Returns "" for a blank label, OTHER when the cache is empty or the label is unknown, ""
		// when the engine lacks an ip or port, and otherwise "ip:port".
		if (labelValue == null || labelValue.isEmpty())
		{
			return engineKey;
		}

		if (engineCacheMap == null || engineCacheMap.isEmpty())
		{
			engineKey = OTHER;
			return engineKey;
		}

		HashMap<String, String> hmap = engineCacheMap.get(labelValue);
		if (hmap == null || hmap.isEmpty())
		{
			engineKey = OTHER;
			return engineKey;
		}
		String engineHost = hmap.get("engineIp");
		String enginePort = hmap.get("enginePort");
		// For example, engineIp "hostA" and enginePort "3800" give the key "hostA:3800", which
		// getEngineDisplayName maps back to the managed server name.
		if (engineHost != null && enginePort != null && !engineHost.equals("") && !enginePort.equals(""))
		{
			engineKey = (engineHost + ":" + enginePort);
		}

		return engineKey;
	}

	public String getEngineDisplayName(String key)
	{
		String engineDisplayName = "";
		if (key == null || key.isEmpty())
		{
			return engineDisplayName;
		}

		// An empty or unset display map returns "" instead of "Other", unlike a key that is simply
		// not found.
		if (engineDisplayMap == null || engineDisplayMap.isEmpty())
		{
			return engineDisplayName;
		}

		engineDisplayName = engineDisplayMap.get(key);
		// Unknown keys map to "Other", the same literal as OTHER, so keys from getEngineKey that
		// were never cached still display as Other.
		if (engineDisplayName == null || engineDisplayName.equals(""))
		{
			engineDisplayName = "Other";
		}
		return engineDisplayName;
	}
}
