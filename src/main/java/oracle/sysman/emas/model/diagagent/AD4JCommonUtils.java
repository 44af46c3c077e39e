package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Static helpers for building agent connection settings and reading agent and manager details from
 * the repository. Every SQL or target failure is logged, and the caller gets a default instead of
 * an exception.
 */
public class AD4JCommonUtils {
	
	private static final  Logger s_log = Logger.getLogger(AD4JCommonUtils.class);
	
	/**
	 * Method to get the trusted key store location
	 * @param domainForSsl : weblogic domain whose protocol decides whether a trusted key store is required.
	 * @param conn: Connection object.
	 * @param agentMachineFileSeparator : file separator character on the agent machine.
	 * @return String: trusted key store expression, or null when the domain does not use t3s
	 */

	public static String getTrustedKeyStore(String domainForSsl, Connection conn, String agentMachineFileSeparator) {
		String trustedKeyStore = null;

		TargetInstance domainTargetInstObj = null;
		// Stays t3 when the domain lookup fails or finds no target, so such domains get no trust
		// store.
		String protocol = "t3"; //default
		try {
			domainTargetInstObj = TargetManager.getInstance().getTargetInstance(domainForSsl, "weblogic_domain", conn);
		} catch (TargetException e) {
			s_log.severe("TargetException :", new Object[]{e.getMessage()});
		}
		if (domainTargetInstObj != null) {
			//Any protocol other than t3s is treated as t3.
			protocol = domainTargetInstObj.getProperty("Protocol");
			// Only the spellings t3s or T3S anywhere in the property count as secure. A null or
			// other value becomes t3, so protocol is never null past this block.
			if (protocol != null && (protocol.contains("t3s") || protocol.contains("T3S"))) {
				protocol = "t3s";
			}else{
				protocol = "t3";
			}
		}
		if (protocol != null && ("t3s".equalsIgnoreCase(protocol))) {

			// With "/" this yields %emd_emstate%/sysman/config/montrust/AgentTrust.jks. The
			// %emd_emstate% token is kept literally and not expanded here.
			trustedKeyStore = "%emd_emstate%" + agentMachineFileSeparator + "sysman" + agentMachineFileSeparator + "config" + agentMachineFileSeparator + "montrust" + agentMachineFileSeparator + "AgentTrust.jks";
		}

		return trustedKeyStore;
	}

	/**
	 * Method to get the security configuration parameters. 
	 * @param conn
	 * @param managerIP
	 * @param managerPort
	 * @return String Array containing secure communication setting as first parameter and wallet password as second parameter.
	 */
	public static String[] getSecurityConfigParams(Connection conn, String managerIP, String managerPort) {
		
		// Both entries stay null when no row matches or the query fails. Only the first matching
		// row is read.
		String[] result = new String[2];
		PreparedStatement ps = null;
		String sql = "select is_secure_communication,wallet_password from jam_managers where "
			+ " manager_ip = ? and manager_port = ?";
      
		ResultSet rs = null;
		try {
			ps = conn.prepareCall(sql); 
			ps.setString(1, managerIP);
			ps.setString(2, managerPort);
			rs = ps.executeQuery();
			
			if (rs != null) {
				if (rs.next()) {
					result[0] = rs.getString(1);
					result[1] = rs.getString(2);
					
				}
			}
			
		} catch (SQLException e) {
			s_log.severe("SQL exception :", new Object[]{e.getMessage()});
		} finally {
			// Result set is closed before its statement, and each close has its own catch so one
			// failing close does not skip the other.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					s_log.severe("SQL exception :", new Object[]{e.getMessage()});
				}
			}
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					s_log.severe("SQL exception :", new Object[]{e.getMessage()});
				}
			}
		}

		return result;
	}
	/**
	 * Finds the OS property of the oracle_emd target that shares the EMD_URL of the given target.
	 * Returns "" when nothing matches or the query fails.
	 */
	public static String getAgentHostOsForTarget(String targetName, String targetType,	Connection conn) {
		
		PreparedStatement ps = null;
		// The nested subqueries must yield one row each. More than one raises an SQLException,
		// which is logged and leaves "".
		String sql = "select property_value from mgmt_target_properties where property_name ='OS'"
			+ " AND target_guid=(select target_guid from mgmt_targets where target_type = 'oracle_emd'"
			+ " AND EMD_URL = (select EMD_URL from mgmt_targets where target_name=? AND target_type = ?))";

		ResultSet rs = null;
		String result = "";
		try {
			ps = conn.prepareCall(sql);
			ps.setString(1, targetName);
			ps.setString(2, targetType);
			rs = ps.executeQuery();

			if (rs != null) {
				if (rs.next()) {					
					result = rs.getString(1);
				}
			}

		} catch (SQLException e) {
			s_log.severe("SQL exception :", new Object[]{e.getMessage()});
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					s_log.severe("SQL exception :", new Object[]{e.getMessage()});
				}
			}
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					s_log.severe("SQL exception :", new Object[]{e.getMessage()});
				}
			}
		}
		return result;
	}
}
