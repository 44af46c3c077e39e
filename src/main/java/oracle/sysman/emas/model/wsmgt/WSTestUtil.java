/*
 * Rewrites a web service URL so that its host becomes the listen address of the WebLogic server
 * the target is deployed on, while keeping the protocol, port and path. updateURLwithIPAddress
 * parses the URL and asks getListenAddressForManagedServer for the host. That method picks one of
 * two repository queries by target type and binds its parameters. SOA composites reach the server
 * through a soainfra target in two deployed_on hops, and OSB targets reach it through one direct
 * hop. The JDBC connection comes from the current EM execution context.
 */
package oracle.sysman.emas.model.wsmgt;

import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSTestUtil
{
	private static Logger s_log = Logger.getLogger(WSTestUtil.class);

	public static final String SOA_COMPOSITE_TARGET_TYPE = "oracle_soa_composite";
	private static final String OSB_TARGET_TYPE = "bea_alsb";
	private static final String SOAINFRA_TARGET_TYPE = "oracle_soainfra";
	private static final String DEPLOYED_ON = "deployed_on";
	private static final String WLS_TARGET_TYPE = "weblogic_j2eeserver";
	/**
	 * Property name read from the server target's properties; its value becomes the new host.
	 */
	private static final String MACHINE_NAME = "ListenAddress";

	// Query to get the Listen Address of servers on which OSB Application is deployed:
	private static final String LISTEN_ADDRESS_QUERY_OSB_TARGET =
			"select wlsp.property_value from  mgmt$target_properties wlsp, mgmt$target_associations assoc, mgmt_targets wls where "
					+ "association_type = ? and wls.target_type = ? and wlsp.target_guid = wls.target_guid and wls.target_name = assoc.assoc_target_name and wlsp.property_name = ? and source_target_name = ? and source_target_type = ? ";

	// Query the Listen address of servers on which SOA Composite is deployed:
	private static final String LISTEN_ADDRESS_QUERY_SOA_COMPOSITE_TARGET =
			"select wlsp.property_value from mgmt$target_properties wlsp, mgmt$target_associations assoc1, mgmt$target_associations assoc2, mgmt_targets wls where "
					+ " wls.target_type = ? and wlsp.target_guid = wls.target_guid "
					+ "and wls.target_name = assoc1.assoc_target_name and wlsp.property_name = ? "
					+ "and assoc1.source_target_name = assoc2.assoc_target_name and assoc1.source_target_type = ? and assoc1.association_type = ? "
					+ "and assoc2.source_target_name = ? " + "and assoc2.source_target_type = ? " + "and assoc2.association_type = ? ";

	public static String updateURLwithIPAddress(String originalURLStr, String targetName, String targetType) throws Exception
	{
		if (originalURLStr == null || targetName == null || targetType == null) {
			return null;
		}
			
		String newURLStr = null;
		URL url = new URL(originalURLStr);
		if (url == null)
			return null;

		String protocol = url.getProtocol();
		// Null here covers unsupported target types, a missing association, no connection and a
		// logged SQL failure.
		String host = getListenAddressForManagedServer(targetName, targetType);
		if (host == null || host.isEmpty())
			return null;

		// getPort gives -1 when the original URL has no explicit port, and passing -1 on keeps the
		// rebuilt URL without one; getFile includes any query string.
		int port = url.getPort();
		String file = url.getFile();
		URL newUrl = new URL(protocol, host, port, file);
		if (newUrl != null) {
			newURLStr = newUrl.toString();
		}
		return newURLStr;
	}

	/**
	 * Target types other than the two constants leave the query empty, so nothing runs and null is
	 * returned.
	 */
	private static String getListenAddressForManagedServer(String targetName, String targetType) {
		Connection conn = (OracleConnection) getConnection();
		String query = "";
		if (targetType.equals(SOA_COMPOSITE_TARGET_TYPE)) {
			query = LISTEN_ADDRESS_QUERY_SOA_COMPOSITE_TARGET;
		}
		else if (targetType.equals(OSB_TARGET_TYPE)) {
			query = LISTEN_ADDRESS_QUERY_OSB_TARGET;
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		String listenAddress = null;
		try {
			if (query.length() > 0 && conn != null) {
				stmt = conn.prepareStatement(query);

				// Bind order must match the placeholders: server type, property name, soainfra
				// type and hop one's association type, then the composite's name, its type and hop
				// two's association type.
				if (targetType.equals(SOA_COMPOSITE_TARGET_TYPE)) {
					stmt.setString(1, WLS_TARGET_TYPE);
					stmt.setString(2, MACHINE_NAME);
					stmt.setString(3, SOAINFRA_TARGET_TYPE);
					stmt.setString(4, DEPLOYED_ON);
					// source target type is soa_composite
					stmt.setString(5, targetName);
					stmt.setString(6, targetType);
					stmt.setString(7, DEPLOYED_ON);
				}
				else if (targetType.equals(OSB_TARGET_TYPE)) {
					// OSB binds association type first because its query lists that placeholder
					// first.
					stmt.setString(1, DEPLOYED_ON);
					stmt.setString(2, WLS_TARGET_TYPE);
					stmt.setString(3, MACHINE_NAME);
					stmt.setString(4, targetName);
					stmt.setString(5, targetType);
				}
				rs = stmt.executeQuery();
				if (rs != null) {
					// Keeps the last non-null value, so with several servers the final row wins; a
					// null value stops the scan early.
					while (rs.next() && rs.getString(1) != null) {
						listenAddress = rs.getString(1);
					}
				}
			}
		}
		catch (SQLException e) {
			// SQL errors are logged and swallowed, so the caller sees null or whatever was read
			// before the failure.
			s_log.severe("Exception in getListenAddressForManagedServer()", e);
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}
		return listenAddress;
	}

	/**
	 * Returns null when the execution context throws; the caller then skips the query.
	 */
	private static Connection getConnection()
	{
		Connection conn = null;
		try {
			conn = EMExecutionContext.getExecutionContext().getConnection();
		}
		catch (SQLException e) {
			s_log.severe("Unable to obtain connection object", e);
		}
		return conn;
	}
}
