/*
 * Holds one saved web service test: its target and service identity, endpoint, credentials, timing
 * figures, stored request CLOB, security policy maps and HTTP headers. Most members are plain
 * accessors. getRequest turns the CLOB into text, and getBeaconTestName falls back to the service
 * name plus "_test". getEmServiceName looks up the auto-created generic service for this test's
 * service. It first finds the application target GUID from targetName and targetType, then maps
 * web service names to generic service names. So targetName, targetType, serviceName and appName
 * must be set before it is called. Each such call opens a system connection and runs both queries
 * again.
 */
package oracle.sysman.emas.model.wsmgt.repo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Represents a saved WSTT test.
 */
public class SavedTest {

	private String testName;

	private String domainName;

	private String appName;

	private String serviceName;

	private String portName;

	private String operationName;

	private String description;

	private String endPoint;

	private String userName;

	private String password;

	private long maxTime;

	private long minTime;

	private long averageTime;

	private long invocations;

	/**
	 * Raw request body; read back as text only through getRequest.
	 */
	private Clob testData;

	private String securityType;

	private Map<String, String> policy_enforced = null;

	private Set<String> policy_disabled = null;

	private String soapAction;

	private String aggregateServiceName;

	private String targetName;
	private String targetType;

	private String emServiceName;
	/** Maps long WS names to the EM-created generic services for a target.

	    If the value is null then there is no known EM-created Generic Service corresponding to the 
	    long WS name.
	*/
	
	private Map<String, String> mapWsAndEmServiceNames = null;

	private String beaconTestName;

	private String credGUID;
	
	/* This map stores the wsm policies + config + config params */
	private Map<String, String> policy_configs = null;

	private Map<String, String> http_headers = null;
	
	private boolean isWADL = false;

	public void setTestName(String newtestName) {
		testName = newtestName;
	}

	public String getTestName() {
		return testName;
	}
	
	public void setDomainName(String newDomainName) {
	    this.domainName = newDomainName;
	}
	
	public String getDomainName() {
	    return this.domainName;
	}

	public void setAppName(String newappName) {
		appName = newappName;
	}

	public String getAppName() {
		return appName;
	}

	/**
	 * False for null, blank or "N/A" after trimming, so " N/A " and "  " are both treated as
	 * invalid.
	 */
	public boolean isValidAppName() {
		return appName != null && !appName.trim().equals("") && !appName.trim().equals("N/A");
	}

	public void setServiceName(String newserviceName) {
		serviceName = newserviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setPortName(String newportName) {
		portName = newportName;
	}

	public String getPortName() {
		return portName;
	}

	public void setOperationName(String newoperationName) {
		operationName = newoperationName;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setDescription(String newdescription) {
		description = newdescription;
	}

	public String getDescription() {
		return description;
	}

	public void setEndPoint(String newendPoint) {
		endPoint = newendPoint;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public void setUserName(String newuserName) {
		userName = newuserName;
	}

	public String getUserName() {
		return userName;
	}

	public void setPassword(String newpassword) {
		password = newpassword;
	}

	public String getPassword() {
		return password;
	}

	public void setMaxTime(long newmaxTime) {
		maxTime = newmaxTime;
	}

	public long getMaxTime() {
		return maxTime;
	}

	public void setMinTime(long newminTime) {
		minTime = newminTime;
	}

	public long getMinTime() {
		return minTime;
	}

	public void setAverageTime(long newaverageTime) {
		averageTime = newaverageTime;
	}

	public long getAverageTime() {
		return averageTime;
	}

	public void setInvocations(long newinvocations) {
		invocations = newinvocations;
	}

	public long getInvocations() {
		return invocations;
	}

	public void setTestData(Clob newtestData) {
		testData = newtestData;
	}

	public Clob getTestData() {
		return testData;
	}

	/**
	 * Reads the CLOB's ASCII stream line by line and ends every line with "\n", so "a\r\nb"
	 * becomes "a\nb\n". A null CLOB, a null stream or an SQLException yields "". An IOException
	 * partway through keeps the lines read so far.
	 */
	public String getRequest() {

		String request = "";

		Clob c = testData;

		if (c != null) {

			InputStream is = null;

			try {

				is = c.getAsciiStream();

				if (is != null) {

					// InputStreamReader without a charset decodes with the platform default.
					BufferedReader bis = new BufferedReader(new InputStreamReader(is));

					StringBuffer buffer = new StringBuffer();

					String line = "";

					try {
						while ((line = bis.readLine()) != null) {
							buffer.append(line);
							buffer.append("\n");
						}
					}
					catch (IOException ioe) {
					}

					request = buffer.toString();

				}

			}
			catch (SQLException se) {
			}
			finally {
				// Closing the underlying stream is enough here because the reader only wraps it.
				if (is != null) {
					try {
						is.close();
					}
					catch (IOException ioe) {
					}
				}
			}

		}

		return request;

	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public String getSecurityType() {
		return securityType;
	}

	public void setPolicy_enforced(Map<String, String> policy_enforced) {
		this.policy_enforced = policy_enforced;
	}

	public Map<String, String> getPolicy_enforced() {
		return policy_enforced;
	}

	public void setPolicy_disabled(Set<String> policy_disabled) {
		this.policy_disabled = policy_disabled;
	}

	public Set<String> getPolicy_disabled() {
		return policy_disabled;
	}

	public void setSoapAction(String soapAction) {
		this.soapAction = soapAction;
	}

	public String getSoapAction() {
		return soapAction;
	}

	public void setAggregateServiceName(String aggregateServiceName) {
		this.aggregateServiceName = aggregateServiceName;
	}

	public String getAggregateServiceName() {
		return aggregateServiceName;
	}

	/* Target Name */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return targetName;
	}

	/* Target Type */
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return targetType;
	}
	
	public void setEmServiceName(String emServiceName) {
		this.emServiceName = emServiceName;
	}
	
	/**
	 * Selects generic service targets created automatically whose applicationGuid property equals
	 * the bound GUID. It returns each one's target name with its webserviceName property, and
	 * UNIQUE drops duplicate pairs.
	 */
	private static final String sqlGetEmServiceNames =
	        "  SELECT UNIQUE t.target_name, s.property_value \n" + 
	        "  FROM mgmt_targets  t, mgmt_target_properties s\n" + 
	        "  WHERE t.target_guid = s.target_guid\n" +
	        "  AND t.target_type='generic_service'\n" +
	        "  AND s.property_name = 'webserviceName'\n" + 
	        "  AND EXISTS (SELECT * FROM mgmt_target_properties p WHERE t.target_guid = p.target_guid \n" + 
	        "  AND p.property_name = 'creationType' AND p.property_value = 'auto')\n" + 
	        "  AND EXISTS (SELECT * FROM mgmt_target_properties p WHERE t.target_guid = p.target_guid \n" + 
	        "  AND p.property_name = 'applicationGuid' AND p.property_value = ?)";


	/**
	 * Recomputes on every call and replaces any value stored through setEmServiceName. When no
	 * generic service matches serviceName, an appName of "orders" gives
	 * "orders_webservices_availability".
	 */
	public String getEmServiceName() {
		emServiceName = getEMServiceName(serviceName, null);
		
		if (emServiceName == null) {
			emServiceName = appName + "_webservices_availability";
		}
		
		return emServiceName;
	}
	
	/**
	 * Tries the long name first and the short one only if that misses. The only caller passes null
	 * as the short name, so just the long name is looked up. A null or empty long name returns
	 * null.
	 */
	private String getEMServiceName(String longWSName, String shortWSName) {
		this.mapWsAndEmServiceNames = getMapWsAndEmServiceNames(targetName, targetType);
		
		String emServiceName = null;
		if (longWSName != null && ! longWSName.isEmpty())
			emServiceName = mapWsAndEmServiceNames.get(longWSName);
		if (emServiceName == null &&  shortWSName != null && ! shortWSName.isEmpty())
			emServiceName = mapWsAndEmServiceNames.get(shortWSName);
		return emServiceName;
	}


	/**
	 * Keys are web service names and values are generic service target names. A later row with the
	 * same web service name replaces an earlier one, and rows with a null target name are skipped.
	 * An SQLException is printed and the entries gathered so far are returned.
	 */
	private Map<String, String> getMapWsAndEmServiceNames(String j2eeApplicationName, String j2eeApplicationType) {
		Map<String, String> ret = new HashMap<String, String>();
				
		String emServiceName = "";
		String webserviceName = null;
		byte[] appTargetGuid = null;
		OracleCallableStatement stmt = null;
		Connection conn = null;
		ResultSet rs = null;
		try {
			ConnectionService connectionService = ConnectionService.getInstance();
			conn = connectionService.getSystemConnection();
			// When no target matches, a null GUID is bound; comparing with NULL in SQL matches no
			// row, so the map comes back empty.
			appTargetGuid = getAppTargetIdForAppNameAndType(j2eeApplicationName, j2eeApplicationType, conn);
			stmt = (OracleCallableStatement)conn.prepareCall(sqlGetEmServiceNames);
			stmt.setBytes (1, appTargetGuid);
			rs = stmt.executeQuery();
			while (rs.next()) {
				emServiceName = rs.getString(1);
				webserviceName = rs.getString(2);
				if (emServiceName != null) {
					ret.put(webserviceName, emServiceName);
				}
			}
		}
		catch (SQLException ex) {
			ex.printStackTrace();
		}
		finally {
			JDBCUtil.close(stmt, rs);
			// The system connection is opened per call here, so it is closed here as well, after
			// the statement and result set.
			JDBCUtil.close(conn);
		}

		return ret;
	}
	
	private static final String sqlGetAppTargetGuid = "SELECT target_guid\n" + 
			"    FROM mgmt_targets WHERE target_name = ? AND target_type = ?";
	/** Find the target_guid of the target having the supplied name and type.
	 * @param j2eeApplicationName
	 * @param j2eeApplicationType
	 * @param conn
	 * @return the target_guid
	 */
	private byte[] getAppTargetIdForAppNameAndType(String j2eeApplicationName, String j2eeApplicationType, Connection conn) {
		byte[] appTargetGuid = null;
		OracleCallableStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = (OracleCallableStatement)conn.prepareCall(sqlGetAppTargetGuid);
			stmt.setString(1, j2eeApplicationName);
			stmt.setString(2, j2eeApplicationType);
			rs = stmt.executeQuery();
			// Only the first matching row is used; with no match the result stays null.
			if (rs.next()) {
				appTargetGuid = rs.getBytes(1);
			}
		}
		catch (SQLException ex) {
			ex.printStackTrace();
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}

		return appTargetGuid;
	}

	public void setBeaconTestName(String beaconTestName) {
		this.beaconTestName = beaconTestName;
	}

	/**
	 * The default is stored in the field, so later changes to serviceName do not alter it. A
	 * service "OrderService" gives "OrderService_test", and an unset service name gives
	 * "null_test".
	 */
	public String getBeaconTestName() {
		if (beaconTestName == null) {
			// If beaconTestName is not set explicitly, just set it to be service name + "_test"
			beaconTestName = getServiceName() + "_test";
		}
		return beaconTestName;
	}

	public void setCredGUID(String credGUID) {
		this.credGUID = credGUID;
	}

	public String getCredGUID() {
		return credGUID;
	}

	public void setPolicy_configs(Map<String, String> policy_configs) {
		this.policy_configs = policy_configs;
	}

	public Map<String, String> getPolicy_configs() {
		return policy_configs;
	}

	public void setHttp_headers(Map<String, String> http_headers) {
		this.http_headers = http_headers;
	}

	public Map<String, String> getHttp_headers() {
		return http_headers;
	}
	
	public void setIsWADL(boolean isWADL) {
		this.isWADL = isWADL;
	
	}
	
	public boolean isIsWADL() {
		return isWADL;
	}

}
