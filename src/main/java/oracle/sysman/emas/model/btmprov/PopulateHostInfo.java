/*
 * Builds a host target for each managed server target in the MANAGED_SERVERS list and adds it to
 * the MANAGED_SERVERS_HOST list. For each server, execute first stores the server's GUID and its
 * domain admin server's GUID as server properties. It then resolves the server's host name,
 * attaches a reference to the HostCredsNormal credential set, and copies home directories and
 * admin server settings from the repository onto the host. Every repository read is a single-value
 * query through getStrFrmDb. After the loop both lists are logged and SESSION_TS_LOC is set to a
 * new timestamp.
 */
package oracle.sysman.emas.model.btmprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;

public class PopulateHostInfo extends ProvCommonComputeStep{
	
	/**
	 * GUID and ADMIN_GUID are stored as properties on each managed server target and then read
	 * back as the keys for the host property lookups.
	 */
	private static final String GUID = "GUID";
	private static final String ADMIN_GUID = "ADMIN_GUID";
	/**
	 * In each pair below, the plain name is the property set on the host target and the DB_ name
	 * is the property_name value read from mgmt_target_properties. SERVER_NAME and
	 * ADMIN_SERVER_NAME both read "ServerNames", but the first is looked up under the managed
	 * server's GUID and the second under the admin server's GUID.
	 */
	private static final String MW_HOME = "MW_HOME";
	private static final String DB_MW_HOME = "MiddlewareHome";
	private static final String WL_HOME = "WL_HOME";
	private static final String DB_WL_HOME = "WebLogicHome";
	private static final String DOMAIN_HOME = "DOMAIN_HOME";
	private static final String DB_DOMAIN_HOME = DOMAIN_HOME;
	private static final String SERVER_NAME = "SERVER_LIST";
	private static final String DB_SERVER_NAME = "ServerNames";
	private static final String IS_JRF_ENABLED = "IS_JRF_ENABLED";
	private static final String DB_IS_JRF_ENABLED = "isJRFEnabled";
	private static final String IS_ADMIN_SERVER = "IS_ADMIN_SERVER";
	private static final String DB_IS_ADMIN_SERVER = "isAdminServer";
	private static final String ADMIN_SERVER_NAME = "ADMIN_SERVER_NAME";
	private static final String DB_ADMIN_SERVER_NAME = "ServerNames";
	private static final String ADMIN_HOST_NAME = "ADMIN_HOST";
	private static final String DB_ADMIN_HOST_NAME = "HostName";
	private static final String ADMIN_SSL_PORT = "ADMIN_SSL_PORT";
	private static final String DB_ADMIN_SSL_PORT = "SSLListenPort";
	private static final String ADMIN_PORT = "ADMIN_PORT";
	private static final String DB_ADMIN_PORT = "ListenPort";

	/**
	 * The first list is the input servers; execute appends one host per server to the second.
	 */
	private static final String MANAGED_SERVER_TARGET = "MANAGED_SERVERS";
	private static final String MANAGED_HOST_TARGET = "MANAGED_SERVERS_HOST";
	private static final String HOST_TARGET_TYPE = "host";
	
	private static final String NORMAL_HOST_CRED = "normalHostCreds";

	private static final String SESSION_TS_LOC = "SESSION_TS_LOC";
	private static final String ADMIN_PORT_USAGE = "ADMIN_PORT_USAGE";
	
	/**
	* This Procedure Step gets the list of managed server targets and
	* then forms a list of hosts for all the targets
	*/
	public Object execute(Object[] inputs) throws ProcedureException {
		
		try {
			
			//Get all the managed server targets
			TargetList managedServer = getTargetList(MANAGED_SERVER_TARGET);
			// With no server list, nothing is built, no timestamp is written, and the completion
			// message is still returned.
			if (null != managedServer) {
				List<Target> serverList = managedServer.getValues();
				// Fetched once before the loop; each pass adds its host with add, with no check
				// for a host of the same name already present.
				TargetList hostTgtList = getTargetList(MANAGED_HOST_TARGET);
				for (Target node : serverList) {
					log("Target name: " + node.getName() + "\tTarget type: " + node.getType());

					// This must run before populateHostTargetProperties, since the GUID and
					// ADMIN_GUID it stores on node are read back as that call's arguments.
					populateServerTargetProperties(node);
					//Query for the hostname for each of the managed server target
					String hostname = getHostName(node.getName());
					Target host = createTarget(hostTgtList);
					host.setName(hostname);
					host.setType(HOST_TARGET_TYPE);

					// getTargetCred turns lookup failures into a null return, so this handler only
					// sees failures from addCredential. The ProcedureException thrown here keeps
					// only the message and is wrapped again by the generic handler at the end of
					// execute.
					try {
						host.addCredential(NORMAL_HOST_CRED, getTargetCred());
					}catch(Exception e) {
						log("Error setting host credentials");
						throw new ProcedureException(e.getMessage());
					}
					//Query for the host properties and populate the target
					populateHostTargetProperties(host, 
						ProvCommonProcedureUtil.getStringTargetProperty(node, GUID),
						ProvCommonProcedureUtil.getStringTargetProperty(node, ADMIN_GUID));
					hostTgtList.add(host);
				}
				printTarget(getTargetList(MANAGED_HOST_TARGET));
				printTarget(getTargetList(MANAGED_SERVER_TARGET));
				// Written only after every server has been processed; a failure in any pass skips
				// it.
				setVariableValue(SESSION_TS_LOC, ObjectBuilder.createTimeStamp());
			} else {
				log("Could not retrieve Managed server list from the specified target list");
			}
			return "creating target list completed";
		} catch (LockedVariableException e) {
			String errMsg = "Failed to set up DP Variables. ";
			writeErrMsgToJobLog("\n" + errMsg);
			throw new ProcedureException(errMsg, e);
		} catch (Exception e) {
			String errMsg = "got an exception in CreateTargetList. ";
			writeErrMsgToJobLog("\n" + errMsg);
			throw new ProcedureException(errMsg, e);
		}
	}
	
	/**
	 * Logs names, types and property names only, not property values.
	 */
	private void printTarget(TargetList targetList) {
		List<Target> targetValues = targetList.getValues();
		for (Target node : targetValues) {
			log("Target name: " + node.getName() + "\tTarget type: " + node.getType());
			Set<String> property = node.getPropertyNames();
			for (String prop : property) {
				log("Property : " + prop);
			}
		}
	}

	/**
	* Returns a credential reference for the named host credential set, or null if it cannot be created
	*/
	private EMCredentialReference getTargetCred() throws ProcedureException {
		// credentialReferenceForSetName already swallows EMCredentialException; this catch turns
		// any remaining exception into a null return as well.
		EMCredentialReferenceForCredSet ecr1 = null;
		try {
			ecr1 = credentialReferenceForSetName();
		} catch (Exception e) {
		  log("Found an exception " + e.getLocalizedMessage());
		}
		return ecr1;
	}
	
	/**
	* Returns the credential reference for the host credential set "HostCredsNormal", or null on failure
	*/
	public EMCredentialReferenceForCredSet credentialReferenceForSetName() {
		EMCredentialReferenceForCredSet cs = null;
		try {
			HashMap<String,String> map = new HashMap<String,String>();
			EMCredsExtraInfo extraInfo = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
			EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
			cs = EMCredentialObjectFactory.createCredentialReferenceUsingSetName(HOST_TARGET_TYPE, 
										"HostCredsNormal", extraInfo, activity);
		} catch (EMCredentialException e) {}
		return cs;
	}
	
	/**
	 * Builds a named-credential reference from an owner and a name, using an empty extra-info map
	 * and the default activity.
	 */
	private EMCredentialReferenceForCredName createReferenceUsingCredName(String credowner, String credname) throws oracle.sysman.emSDK.core.sec.credstore.EMCredentialException {
		Map<String, String> map = new HashMap<>();
		EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
		EMCredsExtraInfo info=EMCredentialObjectFactory.createEMCredsExtraInfo(map);
		EMCredentialReferenceForCredName ecr1=EMCredentialObjectFactory.createCredentialReferenceUsingNamedCred(credowner, credname, info, activity);
		return ecr1;
	}

	/**
	 * From the weblogic_j2eeserver target named by :1, follows the hosted_by association to the
	 * destination target and returns that target's name.
	 */
	private static String GET_HOST_NAME = "select  t2.target_name as dest_tgt_name from gc_assoc_instances gc, mgmt_targets t1, mgmt_targets t2 "+ 
	"where  assoc_type='hosted_by' and t1.target_guid = gc.source_me_guid "+
	"and t1.target_type = 'weblogic_j2eeserver' and t2.target_guid = gc.dest_me_guid and t1.target_name=:1";

	private String getHostName(String name) throws SQLException, ProcedureException {
		return getStrFrmDb(GET_HOST_NAME, new String[]{name});
	}

	/**
	 * Both placeholders are bound by position: :1 gets the property name and :2 the target GUID,
	 * as in {"MiddlewareHome", id}.
	 */
	private static String GET_TARGET_PROPERTY = "select property_value from mgmt_target_properties " +
		"where property_name=:1 and target_guid=:2";
	/**
	 * id is the managed server's GUID and adminId the GUID of its domain's admin server. The first
	 * six properties come from the server itself and the remaining four from the admin server. A
	 * property with no row is set from a null value.
	 */
	private void populateHostTargetProperties(Target host, String id, String adminId)
		throws ProcedureException, SQLException  {
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, MW_HOME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_MW_HOME, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, DOMAIN_HOME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_DOMAIN_HOME, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, WL_HOME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_WL_HOME, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, SERVER_NAME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_SERVER_NAME, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, IS_JRF_ENABLED, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_IS_JRF_ENABLED, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, IS_ADMIN_SERVER, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_IS_ADMIN_SERVER, id}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_SERVER_NAME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_ADMIN_SERVER_NAME, adminId}));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_HOST_NAME, 
			getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_ADMIN_HOST_NAME, adminId}));

		String sslPort = getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_ADMIN_SSL_PORT, adminId});
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_SSL_PORT, sslPort);
		String port = getStrFrmDb(GET_TARGET_PROPERTY, new String[]{DB_ADMIN_PORT, adminId});
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_PORT,port);

		// A PROTOCOL of "t3s", in any letter case, makes ADMIN_PORT_USAGE the admin SSL port; any
		// other value picks the plain listen port. For example, "T3S" with an SSLListenPort of
		// 7002 gives 7002.
		if (getVariableValueAsString("PROTOCOL").equalsIgnoreCase("t3s")) {
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_PORT_USAGE,sslPort);
		} else {
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(host, ADMIN_PORT_USAGE,port);
		}
	}
	private static String GET_TGT_GUID = "select  t1.target_guid  as source_tgt_guid from  mgmt_targets t1 " +
	"where t1.target_type = 'weblogic_j2eeserver' and t1.target_name=:1";
	/**
	 * Finds the weblogic_domain composite that has server GUID :1 as a member. It then returns the
	 * GUID of the member weblogic_j2eeserver whose isAdminServer property is YES; for the admin
	 * server itself, this is its own GUID.
	 */
	private static String GET_ADMIN_GUID = "select t2.member_target_guid from MGMT_TARGET_MEMBERSHIPS t1 ," +
		"MGMT_TARGET_MEMBERSHIPS t2 ,mgmt_target_properties t3 where t1.composite_target_type='weblogic_domain' " +
		"and t1.member_target_guid=:1 and t1.composite_target_GUID=t2.composite_target_GUID " +
		"and t2.member_target_type='weblogic_j2eeserver' and t2.member_target_guid=t3.target_guid " +
		"and t3.property_name='isAdminServer' and t3.property_value='YES'";
	private void populateServerTargetProperties(Target server)
		throws ProcedureException, SQLException  {
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(server, GUID, 
			getStrFrmDb(GET_TGT_GUID, new String[]{ server.getName() }));
		// Reads back the GUID stored just above, so these two calls must keep this order.
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(server, ADMIN_GUID, 
			getStrFrmDb(GET_ADMIN_GUID, new String[]{ProvCommonProcedureUtil.getStringTargetProperty(server, GUID)}));
	}

	/**
	 * Runs the query on getConn's connection and returns the first column of the last row read, or
	 * null when no row matches; earlier rows are only logged. The statement and result set are
	 * closed in finally, even when the query fails.
	 */
	private String getStrFrmDb(String sql, String[] params)
		throws ProcedureException, SQLException {
		
		PreparedStatement lPrepSt = null;
		Connection conn =getConn();
		ResultSet lRS = null;
		String result = null;

		try {
			lPrepSt = conn.prepareStatement(sql);
			lPrepSt.clearParameters();
			int i=0;
			for(String param : params) {
				// ++i makes binding 1-based as JDBC requires, so params[0] fills :1 and params[1]
				// fills :2.
				lPrepSt.setString(++i, param);
			}

			lRS = lPrepSt.executeQuery ();

			while (lRS.next()) {
				result = lRS.getString(1);
				log("query result :" + result);
			}
		} finally {
			JDBCUtil.close(lPrepSt, lRS);
		}
		return result;
    }
}
