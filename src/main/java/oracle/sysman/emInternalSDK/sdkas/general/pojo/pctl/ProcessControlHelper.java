/*
 * Static helpers behind process control of monitored middleware targets: they read target data
 * from the management repository with JDBC, resolve linked targets through TargetManager, check
 * start/stop preconditions, and build and submit jobs through JobManager. The main path runs
 * through handleProcessControl, which turns a request map and a ProcessControlInput into job
 * Parameter objects. It then routes glassfish-type targets to submitGlassFishJob and all others to
 * submitProcessControlJob; each resolves agent host and domain targets and ends in a submit method
 * that attaches credentials. Flags from isNodeManagerConfigured, isMonitoringAgentLocalToTarget
 * and isAdminServer are meant to be combined by validateProcessControlInput into an error message.
 * The only shared state is the static logger and the message bundle name. Query helpers take a
 * caller's Connection or obtain one from getDBConnection, and close their own statements and
 * result sets but not the connection.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.Variable;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.pcs.rsc.PCSMsg;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

/**
 * Helper methods used by the SDK for process control: target lookups from the
 * repository, validation of process control input and submission of the
 * process control jobs.
 */

public class ProcessControlHelper 
{
	  private static Logger s_log 						=  Logger.getLogger(ProcessControlHelper.class);
	  
	  /**
	   * Bundle class name used by getMessage for the client locale and passed to LocalizedMessage
	   * by getAssocTargetInstance for its error text.
	   */
	  private static final String RESOURCE_BUNDLE_CLASS = PCSMsg.class.getName();
	  
	  /**
	   * The outer join (+) keeps the target row even when it has no current availability row;
	   * CURRENT_STATUS is then null, which ResultSet.getInt reads as 0. getTargetCurrentStatus
	   * reads only the first column.
	   */
	  private static final String GET_CURRENT_TARGET_STATUS =  "SELECT  V.CURRENT_STATUS, "
				+ "T.TARGET_NAME AS DISPLAY_NAME, T.HOST_NAME, "
				+ "T.TYPE_DISPLAY_NAME " + "FROM MGMT_TARGETS T, "
				+ "MGMT_CURRENT_AVAILABILITY V "
				+ "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
				+ "AND T.TARGET_GUID = V.TARGET_GUID (+) ";
	  
	  private static final String TARGET_AVAILABILITY_STATUS_SQL= "select availability_status from mgmt$availability_current "
		+ "where target_name=? and target_type=?";
	  
	  /**
	   * DISTINCT collapses repeated rows for one target; getEMDUrl reads only the first row
	   * returned.
	   */
	  private static final String EMDURL_QUERY = "SELECT DISTINCT emd_url FROM mgmt_targets "
			+ "WHERE target_name = ? AND target_type = ? ";

	  /**
	   * First choice for a target's host. getHostNameForTarget falls back to
	   * HOST_NAME_FROM_MGMT_TARGETS_QUERY when this yields no row or a blank value.
	   */
	  private static final String HOST_NAME_QUERY = "select property_value as host_name from mgmt$target_properties "
			+ "where target_name=? and target_type=? and property_name='HostName'";

	  private static final String HOST_NAME_FROM_MGMT_TARGETS_QUERY = "select host_name from mgmt_targets where target_name=? and target_type=?";

	  /**
	   * Counts node-manager machine rows for the target. A count above zero makes the database
	   * fallback in isNodeManagerConfigured answer true.
	   */
	  private static final String NODE_MANAGER_QUERY = "select count(machinename)  as nm_count from mgmt$weblogic_nodemanager "
				+ "where cm_target_name=? and cm_target_type=?";
	  
	  /**
	   * isAdminServer compares the returned value with "YES" exactly, so any other value or casing
	   * counts as not an admin server.
	   */
	  private static final String ADMIN_SERVER_QUERY = "select property_value as is_admin_server from mgmt$target_properties "
			+ "where target_name=? and target_type=? and property_name='isAdminServer'";

	  /**
	   * Counts associations from the named weblogic_domain target to weblogic_j2eeserver targets
	   * that are members of an oracle_emrep system. The single parameter is the domain name, and a
	   * count of one or more makes isEMGCDomain return true.
	   */
	  private static final String IS_EMGC_DOMAIN_SQL =  "select count(assoc.source_target_guid) "
				+ "from mgmt_flat_target_assoc assoc, mgmt_targets mt "
				+ "where assoc.source_target_guid=mt.target_guid and mt.target_type='weblogic_domain' "
				+ "and mt.target_name=?" + "and assoc.assoc_target_guid in ( "
				+ "select dest.target_guid from gc_system_members sm, mgmt_targets src, mgmt_targets dest "
				+ "where src.target_guid=sm.system_guid and dest.target_guid=sm.member_guid "
				+ "and src.target_type like 'oracle_emrep' and dest.target_type='weblogic_j2eeserver')";
	  
	  /**
	   * Applies the IS_EMGC_DOMAIN_SQL membership test one step further: it counts associations
	   * from the given target to any domain that qualifies there. isEMSytemMember binds name, then
	   * type.
	   */
	  private static final String GET_EM_SYSTEM_MEMBERS = "select count(s.target_name) "
			   + "FROM MGMT_ASSOC_INSTANCES a, mgmt_targets s, mgmt_targets d "
			   + "WHERE s.target_guid = a.source_me_guid AND d.target_guid = a.dest_me_guid "
			   + "and d.target_guid in (select assoc.source_target_guid from mgmt_flat_target_assoc assoc, mgmt_targets mt "
				+ "where assoc.source_target_guid=mt.target_guid and mt.target_type='weblogic_domain' "
				+ "and assoc.assoc_target_guid in ( "
				+ "select dest.target_guid from gc_system_members sm, mgmt_targets src, mgmt_targets dest "
				+ "where src.target_guid=sm.system_guid and dest.target_guid=sm.member_guid "
				+ "and src.target_type like 'oracle_emrep' and dest.target_type='weblogic_j2eeserver')) "
			   + "and s.target_name=? and s.target_type=?";

	  /**
	   * Finds the deployed Discovery plugin version on the agent whose emd_url matches that of the
	   * host target with the given host name. Parameters are plugin id, then host name. The inner
	   * select is compared with =, so it must yield at most one agent row.
	   */
	  private static final String FETCH_AGENT_PLUGIN_VERSION_FROM_HOST_NAME = "SELECT DISTINCT version "
			   + "FROM Gc_current_deployed_plugin "
			   + "WHERE plugin_id = ? "
			   + "AND content_type = 'Discovery' "
			   + "AND destination_name= "
			   + "( SELECT a.Target_name "
			   + "FROM Mgmt_targets h, mgmt_targets a "
			   + "WHERE h.host_name = ? "
			   + "AND h.Target_type = 'host' "
			   + "AND a.Emd_url = h.Emd_url "
			   + "AND a.target_type = 'oracle_emd')";
	  
	  /**
	   * Lists weblogic_j2eeserver members of the given composite target, skipping members whose
	   * host_name is null. Binds composite name, then composite type.
	   */
	  private static final String GET_SERVERS_FOR_CLUSTER_DOMAIN = "SELECT "
			+ " mt.target_name as member_target_name "
			+ " FROM "
			+ "    mgmt_flat_target_memberships mem, mgmt_targets mt "
			+ " WHERE "
			+ "    mem.member_target_type = 'weblogic_j2eeserver' "
			+ "    AND mem.composite_target_name= ? "
			+ "    AND mem.composite_target_type = ? "
			+ "    AND mem.member_target_guid = mt.target_guid and mt.host_name is not null ";
 
	  	  
	  /**
	   * Loads the target instance through TargetManager and returns one of its properties. The
	   * JOB_PROP_MISSING message is formatted up front with propertyName and target, so both
	   * failure paths share it. A TargetException is logged and wrapped in EMSystemException with
	   * that text. A null property comes back as null unless required is true, in which case the
	   * same message is logged and thrown.
	   */
	  public static String  getTargetProperty (Connection  connection,  String  target, String type,  String  propertyName, boolean required)
	  {
		    String errorMessage  = getMessage("JOB_PROP_MISSING", new Object[] {propertyName, target});
			String propValue  = null;
			 try 
			 {
			      TargetManager tgtManager =  TargetManager.getInstance();
			     
			  	  TargetInstance tgtInstance = tgtManager.getTargetInstance(target, type, connection);
				   
				  propValue = tgtInstance.getProperty(propertyName);
			   }
			   catch (TargetException  te) 
			   {
			     s_log.severe(te.getMessage() , new Object[] {});
			     LocalizedMessage conciseMesage = new LocalizedMessage(errorMessage);
			     throw new EMSystemException(MessageType.ERROR, conciseMesage, null ,te);	
			   }
			   
			   if (required && propValue == null) 
			   {
				     s_log.severe(errorMessage, new Object[] {});
				     LocalizedMessage conciseMesage = new LocalizedMessage(errorMessage);
				     throw new EMSystemException(MessageType.ERROR, conciseMesage, null);
			   }
			 	   
		      return propValue;
	  }
	  

	   /**
	    * Returns the name of the target reached through the "farm" association.
	    * submitProcessControlJob uses it as the weblogic_domain for a non-domain target.
	    */
	   public static String getWebLogicDomain(String targetName, String targetType,  Connection conn) 
	   {
			//Get WebLogicDomain instance
		   TargetInstance instance  = getAssocTargetInstance(conn, targetName, targetType, "farm" );
			 
			return instance.getName();
	  }

	   
	    /**
	     * Builds a ProcessControlInput from the request values. The start/stop option is parsed
	     * first, so an unrecognised option throws ProcessControlException before any input object
	     * is created.
	     */
	    public static ProcessControlInput getProcessControlInput(String jobName, String startStopOption, 
				String customScript,  Map extraPropMap) throws ProcessControlException   {
			
		       s_log.info("Inside getProcessControlInput..." , new Object[] {});

			   try {
					StartStopOption startStopMode = getStartStopMode(startStopOption);

					ProcessControlInput pcsInput = new ProcessControlInput();
					
					pcsInput.setJobName(jobName);
					
					pcsInput.setStartStopMode(startStopMode);
					
					pcsInput.setCustomScript(customScript);
					
					pcsInput.setExtraProps(extraPropMap);
					
					return pcsInput;
				} catch (ProcessControlException ex) {
					throw ex;
				}
	        	
		}	
	   
	   /**
	    * Lower-cases with Locale.US so matching does not depend on the default locale, for example
	    * the Turkish dotless i. "stop" and "shutdown" both map to SHUTDOWN. A null action throws
	    * NullPointerException from toLowerCase; any other unknown text throws
	    * ProcessControlException with FPJV_INVALID_OPERATION_NAME.
	    */
	   public static LifeCycleOperation  getOperation(String action)  throws ProcessControlException
	   
	   {   action =  action.toLowerCase(Locale.US);
	   
		    if (action.equals("start"))
		    	
		       return LifeCycleOperation.START;
		    
		    if ( (action.equals("shutdown")  ||  action.equals("stop")) )
		    	 
		    	return  LifeCycleOperation.SHUTDOWN;
		    
		    if (action.equals("restart")) 
		    	
		    	return LifeCycleOperation.RESTART;
		    
		    throw new ProcessControlException(getMessage("FPJV_INVALID_OPERATION_NAME"));
	   }
	   
	   
	   /**
	    * Matches the three option names ignoring case, so "VIANODEMANAGER" gives VIA_NODE_MANAGER.
	    * Unknown values throw ProcessControlException, and a null option throws
	    * NullPointerException at the first comparison.
	    */
	   public static StartStopOption getStartStopMode(String startStopOption) throws ProcessControlException
	   {
			 if (startStopOption.equalsIgnoreCase("viaNodeManager"))
			 {
				 return  StartStopOption.VIA_NODE_MANAGER;
			 }
			
			 else if (startStopOption.equalsIgnoreCase("viaDefaultScript"))
			 {
				 return  StartStopOption.VIA_DEFAULT_SCRIPT;
			 }
 
			 else if (startStopOption.equalsIgnoreCase("viaCustomScript"))
			 {
				 return  StartStopOption.VIA_CUSTOM_SCRIPT;
			 } 
			 
			 throw new  ProcessControlException(getMessage("FPJV_INVALID_START_STOP_OPTION"));
	   }

	   
	   /**
	    * Returns the agent URL stored for the target, or an empty string when no row matches. Name
	    * and type are trimmed before binding. A SQL failure is logged with its vendor code when
	    * that code is non-zero. It is then rethrown as EMSystemException with an empty concise
	    * message and the driver text as detail.
	    */
	   public static String getEMDUrl(String targetName, String targetType, Connection conn) 
	   {
		      PreparedStatement pstmt = null;
			  
			  ResultSet rs = null;
			  
			  String emdUrl = "";

			  try 
			  {
				  pstmt = conn.prepareStatement(EMDURL_QUERY);

				  pstmt.setString(1, targetName.trim());
 	
				  pstmt.setString(2, targetType.trim());
 
				  rs = pstmt.executeQuery();
				 
				  // Only the first row is read; because of DISTINCT, a second row would mean the
				  // target has more than one distinct URL.
				  if (rs.next()) 
				  {
					  emdUrl = rs.getString(1);
 
				  }
			  } 
			  catch (SQLException e) 
			  {	
				  LocalizedMessage conciseMessage = new LocalizedMessage();
 
				  if (e.getErrorCode() != 0) 
				  {
					  String errorCode = Integer
							.toString(e.getErrorCode());

					  s_log.severe ("Error Code :" + errorCode, e);
				  }
				  
				  LocalizedMessage detailMessage = new LocalizedMessage();
				  
				  detailMessage.setLocalizedMessage(e.getLocalizedMessage());
				  
				  throw new EMSystemException(MessageType.ERROR, conciseMessage, detailMessage);
			  } 
			  finally {
				  // Closes statement and result set whether or not the query failed; the caller's
				  // connection stays open.
				  JDBCUtil.close(pstmt, rs);
 
			   }
				  
			  return emdUrl;
	    }
	    
	    public static String getAgentHost(String targetName,  String targetType, Connection conn) 
	    {
           String emdUrl = getEMDUrl(targetName, targetType, conn);

		   if (emdUrl.indexOf(":") < 0)
			   return null;

		   // Host part of the EMD URL: between the scheme separator and the port
		   String tempStr = emdUrl.substring(emdUrl.indexOf(":"),
				emdUrl.lastIndexOf(":"));

		   // Skips the three characters of "://" left at the start of the slice.
		   String agentHost = tempStr.substring(3);

		   s_log.finer("Monitoring Agent Host for target : " + targetName 
				+ " --> " + agentHost);
		   
		   return  agentHost;
}
	  
	    /**
	     * Prefers the HostName target property. When there is no row, or the value is null or
	     * blank, it reads mgmt_targets.host_name through getHostNameFromMgmtTargets instead. SQL
	     * errors are logged and rethrown as EMSystemException whose concise text is the vendor
	     * error code when that code is non-zero.
	     */
	    public static String getHostNameForTarget(String targetName, String targetType, Connection conn) 
	    {
		    PreparedStatement pstmt = null;
		
		    ResultSet rs = null;
		    String  hostName = "";
		
		    try 
		    {
			  pstmt =    conn.prepareStatement(HOST_NAME_QUERY);
 
			  pstmt.setString(1, targetName.trim());
  
			  pstmt.setString(2, targetType.trim());
 
			  rs = pstmt.executeQuery();
 
			  if (rs.next()) 
			  {
			       hostName = rs.getString("host_name");
 
			  }
 
		    } 
		    catch (SQLException e) 
		    {
               s_log.severe ("Error Code :" + e.getErrorCode(), e);
               
			   LocalizedMessage conciseMessage = new LocalizedMessage();
			   if (e.getErrorCode() != 0) 
			   {
				  String errorCode = Integer.toString(e.getErrorCode());
 
				  conciseMessage.setLocalizedMessage(errorCode);
 
			    }
			   
			   LocalizedMessage detailMessage = new LocalizedMessage();
			   detailMessage.setLocalizedMessage(e.getLocalizedMessage());
			   
			   throw new EMSystemException(MessageType.ERROR, conciseMessage, detailMessage);
			 
		    }
		    finally 
		    {
		    	JDBCUtil.close(pstmt, rs);
		   }
		    
		   // Runs after the finally block has closed the first statement, so the fallback query
		   // prepares its own statement on the same connection.
		   if (hostName == null || hostName.trim().equals("")) 
  		   {
				hostName = getHostNameFromMgmtTargets(targetName, targetType,
						conn);
  		   }
		   return hostName;
	 }
	
	    
	    /**
	     * Asks TargetManager for targets linked to the given one through assocName. Returns the
	     * last one the iterator yields, or null when the collection is empty; with several
	     * associated targets, the result follows the collection's iteration order. A
	     * TargetException is logged and becomes EMSystemException with the GET_ASSOCTARGETS_ERROR
	     * message, filled with assocName and target.
	     */
	    public static TargetInstance getAssocTargetInstance(Connection conn, String  target, String type,  String  assocName) 
	    {
			TargetManager tgtManager = TargetManager.getInstance();

		    TargetInstance tgtInstance = null;

		    try 
		    {
			  Collection<TargetInstance> tgtInstances = tgtManager.getAssociatedTargets(target, type, assocName,conn);			
			
			  if (!tgtInstances.isEmpty()) 
			  {
				 Iterator itr = tgtInstances.iterator();
				 // Walks the whole collection and keeps only the last element.
				 while (itr.hasNext()) 
				 {
				  tgtInstance = (TargetInstance) itr.next();
				 }
				 s_log.finer("### getAssociationsForMember tgtInstance"
						+ tgtInstance);
			 }
		     
		    } 	catch (TargetException te) 
		    {
				s_log.severe (te.getMessage() , te);
				LocalizedMessage conciseMessage = new LocalizedMessage(
						RESOURCE_BUNDLE_CLASS, "GET_ASSOCTARGETS_ERROR",
						new Object[] { assocName, target });
				throw new EMSystemException(MessageType.ERROR, 
						conciseMessage, null);
			}

		return tgtInstance;
	}
	
	
	    /**
	     * True only when the host parsed from the agent URL equals the target's recorded host name
	     * exactly. Case and domain suffix matter, so "node1" against "node1.domain" gives false. A
	     * null agent host, from a URL without a colon, also gives false.
	     */
	    public static boolean isMonitoringAgentLocalToTarget(String targetName,
				String targetType, Connection conn) 
		{
		    String agentHost = 	getAgentHost(targetName, targetType,   conn);
			String targetHost = getHostNameForTarget(targetName, targetType, conn);
 
			boolean isLocalAgentInstalled = (agentHost != null) && 
			(agentHost.equals(targetHost));
			
			return isLocalAgentInstalled;
  		}

	    
		/**
		 * Only weblogic_j2eeserver targets are treated as possible admin servers; other types
		 * return false without a query. A missing isAdminServer property row also gives false.
		 */
		public static boolean isAdminServer(String targetName,
				String targetType, Connection conn) 
		{
			if (!"weblogic_j2eeserver".equals(targetType))
 				return false;
			
			PreparedStatement pstmt = null;
			ResultSet rs = null;
  
			try 
			{
				pstmt = conn.prepareStatement( ADMIN_SERVER_QUERY);
  
				pstmt.setString(1, targetName.trim());
  
			    pstmt.setString(2, targetType.trim());
 
			    rs = pstmt.executeQuery();
  
			    if (!rs.next())  
			    	return false;
  
			    return rs.getString("is_admin_server").equals("YES");
 
			  } catch (SQLException e) 
			  {
				  LocalizedMessage conciseMessage = new LocalizedMessage();
				  if (e.getErrorCode() != 0) 
				  { 
					  String errorCode = Integer.toString(e.getErrorCode());
					  
					  conciseMessage.setLocalizedMessage(errorCode);
			 
				   }
				    s_log.severe (conciseMessage.getLocalizedMessage(), e);
				
					LocalizedMessage detailMessage = new LocalizedMessage();
				
					detailMessage.setLocalizedMessage(e.getLocalizedMessage());
				
					throw new EMSystemException(MessageType.ERROR, conciseMessage, detailMessage);
			   } 	
			   finally 
			   {
				 JDBCUtil.close(pstmt, rs);
			   }
			}
  
		 /**
		  * The admin server is taken to be the target reached through the "managedBy" association;
		  * the result is null when there is none.
		  */
		 public static String getAdminServerTargetName(String targetName,
				String targetType, Connection conn) 
			 {
			     TargetInstance instance  = getAssocTargetInstance(conn, targetName, targetType, "managedBy");
 				 
			     if (instance != null) 
					{
						return instance.getName();
					}
 
					return null;
			 }

		  
		/**
		 * Returns {host, port, protocol} for the admin server. The protocol comes from its
		 * serviceURL property parsed as a JMXServiceURL, and the host from HostName. The port
		 * comes from ListenPort for t3, http and iiop, or from SSLListenPort for t3s, https and
		 * iiops. For any other protocol the port stays an empty string, and missing properties
		 * give null entries because they are read with required=false.
		 */
		public static String[] getAdminServerHostPortProtocol(
				Connection conn, String adminTarget)
  		{
			JMXServiceURL url = getAdminServerJmxServiceURL(adminTarget, conn);
			
			String type = "weblogic_j2eeserver";
			
			String hostName = getTargetProperty(conn, adminTarget, type, "HostName",
							false);

			String protocol = url.getProtocol();
			
			String port = "";

			if (protocol.equalsIgnoreCase("t3") || protocol.equalsIgnoreCase("http")
				|| protocol.equalsIgnoreCase("iiop")) 
			{
			  port = getTargetProperty(conn, adminTarget, type, "ListenPort", false);
			} 
			else if (protocol.equalsIgnoreCase("t3s") 
			 || protocol.equalsIgnoreCase("https") || protocol.equalsIgnoreCase("iiops")) 
			{
		       port = getTargetProperty(conn, adminTarget, type, "SSLListenPort", false);
 
			}
			
			return new String[] { hostName, port, protocol };
		}

	  
	    /**
	     * Reads the DomainCredsMonitoring monitoring credential of the weblogic_domain target.
	     * Returns {username, password} built from its typeUsername and typePassword attributes.
	     */
	    public static String[] getMonitoriongCredentials(Connection connection, String domainTargetName)
	      throws EMCredentialException {
	      String m_username = null;
	      String m_password = null;

	      EMSecurityContext.getSecurityContext();

	      EMCredentialService cs = EMSecurityContext.getCredentialService();

	      EMCredential credentials = cs.getMonitoringCredential(connection, 
	        domainTargetName, "weblogic_domain", "DomainCredsMonitoring");

	      m_username = new String(credentials
				.getAttributeValue("typeUsername"));

	      m_password = new String(credentials
				.getAttributeValue("typePassword"));

		return new String[] { m_username, m_password };
	  }

	    /**
	     * Non-weblogic_j2eeserver types are reported as configured. For a server it first asks the
	     * live domain: it finds the admin server (the target itself or its managedBy target) and
	     * reads its host, port and protocol. It then logs in with the domain's monitoring
	     * credentials and reads the Machine attribute of the MBean named by the server's
	     * ObjectName property. Any exception on that path, including a failed connect or a missing
	     * required property, drops to a repository count of node-manager machine rows for the
	     * target.
	     */
	    public static boolean isNodeManagerConfigured(String targetName,
				String targetType, Connection conn) 
	   {
			if (!targetType.equals("weblogic_j2eeserver")) 
			{
				return true;
			}
			 	
			try
			{
				String objectName = getTargetProperty(conn, targetName,
						targetType, "ObjectName", true);

				boolean isAdminServer = isAdminServer(targetName,
						targetType, conn);

				String adminTarget = null;

				if (isAdminServer) 
				{
					adminTarget = targetName;
				} else {
					adminTarget = getAdminServerTargetName(targetName,
							targetType, conn);
				}
 
				String[] hostPortProtocol = 
					getAdminServerHostPortProtocol(conn, adminTarget);

				String domainTargetName = getWebLogicDomain(targetName,targetType, conn);
								
			    String[] monitorCreds = 
			    	getMonitoriongCredentials(conn, domainTargetName);

					// Integer.parseInt throws NumberFormatException when the port is empty or
					// null, as for a protocol outside the six handled ones. The outer catch then
					// switches to the database check.
					JMXConnector connector = 
				getJMXConnector(hostPortProtocol[0], Integer.parseInt(hostPortProtocol[1]), monitorCreds[0],monitorCreds[1],hostPortProtocol[2]);
				try
				{
				MBeanServerConnection mbeanConn = connector.getMBeanServerConnection();
 
				// The attribute is cast to ObjectName; a null value gives false.
				ObjectName machineName = (ObjectName) mbeanConn.getAttribute(new ObjectName(objectName), "Machine");
  
				if ((machineName == null) || (machineName.equals("")))
				{			
					return false;
				}

				return true;
				}
				finally
				{
					// The connector is closed whatever the outcome. A failure while closing is
					// only logged, so it cannot replace the result being returned.
					try { connector.close(); } catch (Exception ce) { s_log.severe("Error closing JMX connector", ce); }
				}
			} 
			catch (Exception ee) 
			{
				s_log.severe("Failed to get Machine details from mbean. Get details from DB",  new Object[] {});
  
				PreparedStatement pstmt = null;
				
				ResultSet rs = null;
  
				try
				{
					pstmt = conn.prepareStatement(NODE_MANAGER_QUERY);
					
					pstmt.setString(1, targetName.trim());
					
					pstmt.setString(2, targetType.trim());
  
					rs = pstmt.executeQuery();
 
					if (!rs.next())  
						return false;
					
					// Any positive count of machine rows means node manager is configured; no row
					// at all gives false.
					return rs.getInt("nm_count") > 0;

				}
				catch (SQLException e) 
				{
					 s_log.severe("Error Code :" + e.getErrorCode(), e);
					 
			    	 LocalizedMessage conciseMessage = new LocalizedMessage();
					 
			    	 if (e.getErrorCode() != 0) 
			    	 {
				     
			    		String errorCode = Integer.toString(e.getErrorCode());
  
				        conciseMessage.setLocalizedMessage(errorCode);
					 }
   
			          LocalizedMessage detailMessage = new LocalizedMessage();
				
			          detailMessage.setLocalizedMessage(e.getLocalizedMessage());
				
			          throw new EMSystemException(MessageType.ERROR,
					  conciseMessage, detailMessage);
				}
				finally 
				{
					JDBCUtil.close(pstmt, rs);
 
				}
 
			}	
		}

		/**
		 * Only oracle_apache targets are checked. Their VersionCategory property is required, so a
		 * missing value throws EMSystemException rather than returning false. A value starting
		 * with "StdApache" returns true.
		 */
		public static boolean isStdApache(Connection connection,  String target, String type) 
	  	{
			if ( type.equals( "oracle_apache"))
			{
			  String versioncategory = getTargetProperty(connection, target, "oracle_apache",  "VersionCategory", true);
 
			  if (versioncategory != null  && versioncategory.startsWith("StdApache"))
				{
					return true;
				}
			}
		       
			return false;
	  	}
		
	  	
		/**
		 * Exact, case-sensitive type match; a null targetType throws NullPointerException.
		 */
		public static boolean isOtd(String targetType) 
	    {
			
			return targetType.equals("oracle_otd_instance");
	 
	     }
		
		
		public static boolean isStartOperation(String action) 
		{
				
		    return action.equalsIgnoreCase("start");
		
		}
		
		/**
		 * Accepts both "shutdown" and "stop" ignoring case, the same pair getOperation maps to
		 * SHUTDOWN.
		 */
		public static boolean isShutdownOperation(String action) 
		{
				 
		    return (action.equalsIgnoreCase("shutdown") || action.equalsIgnoreCase("stop"));
		
		}
		
		public static boolean isRestartOperation(String action) 
		{
			 
		    return  action.equalsIgnoreCase("restart");
		
		}
		
		/**
		 * Opens a connection from the execution context when none is passed. weblogic_domain
		 * targets are tested directly with IS_EMGC_DOMAIN_SQL. Any other target is a member when
		 * GET_EM_SYSTEM_MEMBERS counts at least one association to such a domain. SQL failures
		 * become EMSystemException with an empty concise message and the driver text as detail.
		 */
		public static boolean isEMSytemMember(Connection conn, String target, String type) 
		{
			
			if (conn == null) 
			{
				conn = getDBConnection();
			}
			
			if ("weblogic_domain".equals(type)) 
			{
				return isEMGCDomain(conn, target);
			}
			
			PreparedStatement stmt = null;
			
			ResultSet result = null;
			int count = 0;
			
			try 
			{
				stmt = conn.prepareStatement(GET_EM_SYSTEM_MEMBERS);
				
				stmt.setString(1, target);
				
				stmt.setString(2, type);
 
				result = stmt.executeQuery();
  
				if (result.next()) 
				{
					count = result.getInt(1);
 
				}

			} 
			catch (SQLException e) 
			{
				s_log.severe("Error in isEMSytemMember(): ", e);
				LocalizedMessage detailMessage = new LocalizedMessage();
				detailMessage.setLocalizedMessage(e.getLocalizedMessage());
				throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(), detailMessage);
			} 
			finally 
			{
				JDBCUtil.close(stmt, result);
			}

		return count >= 1;
		}
		
		
		/**
		 * Normalises command names to the action ids used elsewhere, ignoring case. "StartCommand"
		 * becomes "start"; "stop" and "StopCommand" become "shutdown"; "ReStartCommand" becomes
		 * "restart". Unrecognised commands are returned unchanged, and so is null, because
		 * equalsIgnoreCase is called on the literals.
		 */
		public static String getActionIdForCommand (String command)
		{
	         s_log.info("getActionIdForCoomand " + command,  new Object[] {});

	         if("start".equalsIgnoreCase(command) || "StartCommand".equalsIgnoreCase(command))
		   	 {
					return "start";
		   	 }else if("stop".equalsIgnoreCase(command) || "shutdown".equalsIgnoreCase(command) || "StopCommand".equalsIgnoreCase(command))
		   	 {
					return "shutdown";
            } else if("restart".equalsIgnoreCase(command)||"ReStartCommand".equalsIgnoreCase(command))
		  	 {
					return "restart";
		   	 }
		   	 
		   	 return command;
		}


		public static boolean isAgentVersion12105OrGreater(Connection conn,  String  target, String type) 
		{
			String hostName = getAgentHost(target, type, conn);
	        
			try {
	         String agentVersion =   getFMWPluginVersionOnAgent(conn,  hostName, "oracle.sysman.emas");
        
		     if (agentVersion == null || agentVersion.trim().equals("")) return false;

		     // split takes a regular expression, hence the escaped dot.
		     String tokens[]  =  agentVersion.split("\\.");
        
		     if (Integer.parseInt(tokens[0]) > 12) return true;
        
		     if  (!agentVersion.startsWith("12.1.0")) return false;
        
		     return Integer.parseInt(tokens[3]) >=5; 
			}
			catch (SQLException se)
			{
				s_log.severe("Error getting agent plugin version :" + se.getMessage(),  se);
             	return false;
			}
        	 
		}
		
		
		/**
		 * Returns the CURRENT_STATUS value for the target, or -1 when no row matches. If several
		 * rows match, the last one read wins. A SQLException reaches the caller unwrapped; only
		 * statement and result set are closed here.
		 */
		public static int  getTargetCurrentStatus(String targetName,
				String targetType, Connection conn) throws SQLException 
	 	{
	 		PreparedStatement pstmt = null;
			ResultSet rs = null;
			int status = -1;
			
			try {
						pstmt = conn.prepareStatement(GET_CURRENT_TARGET_STATUS);
						pstmt.setString(1, targetName);
						pstmt.setString(2, targetType);
						rs = pstmt.executeQuery();
						while (rs.next()) 
						{
							status = rs.getInt(1);
						}
			}
			finally 
			{
				JDBCUtil.close(pstmt, rs);
			}
			
			return status;
		}
		
		
		/**
		 * Returns a message explaining why the requested action cannot run, or null when no rule
		 * objects; only weblogic_j2eeserver targets are checked. Option and action names are
		 * matched case-sensitively here, unlike getStartStopMode. In the script branch later
		 * checks overwrite earlier ones, so only the last failing rule is reported. For a
		 * non-admin restart via default script without a local agent, the result is
		 * RESTART_NOT_SUPPORTED_BY_DEF_SCRIPT, not LOCAL_AGENT_NOT_INSTALLED.
		 */
		public static String validateProcessControlInput(String targetName, String targetType, 
				 String actionId, String startStopOption, String customScript, 
				 boolean isNmConfigured, boolean isLocalAgentConfigured, boolean isAdminServer,
				 boolean switchToDefault)
    	 { 	
					String errorMessage = null;

					if ("weblogic_j2eeserver".equals(targetType))
					{ 				
						if ("viaNodeManager".equals(startStopOption))
						{
							// For an admin server via node manager, a shutdown needs a local agent
							// and start or restart are rejected outright. The node-manager flag is
							// not consulted in this branch.
							if (isAdminServer) 
							{
								if ( (actionId.equals("shutdown")) && !isLocalAgentConfigured)
								{
									errorMessage = getMessage("STOP_ERROR_NO_LOCAL_AGENT_FOR_ADMIN_SERVER",  new Object[] { targetName });
		                       
								}
		 
								else if (actionId.equals("restart") || actionId.equals("start")) 
								{
									errorMessage = getMessage("RESTART_ADMIN_NOT_SUPPORTED_BY_DEF_SCRIPT_OR_JMX");
								}
	
							} 
							else if (!isNmConfigured )
							{ 
								// With switchToDefault set, a missing node manager is accepted as
								// long as a local agent exists. Otherwise the combined message
								// gives all three reasons joined by "; ".
								if (switchToDefault)
								{
									// Printed to standard output on every switch, whether or not
									// an error follows.
									System.out.println(getMessage("SWITCH_TO_DEFAULT_SCRIPT_TRUE"));
									if (!isLocalAgentConfigured) 
									{					
										errorMessage =  getMessage("NODE_MANAGER_NOT_CONFIGURED", new Object[] { targetName }) + "; " 
									                  + getMessage("SWITCH_TO_DEFAULT_SCRIPT_TRUE") + "; "
											          + getMessage("LOCAL_AGENT_NOT_INSTALLED", new Object[] {   targetName });
									}							
								}
								else
								{
			 						errorMessage = getMessage("NODE_MANAGER_NOT_CONFIGURED", new Object[] { targetName });
								}
 
							}
							
						}
						else if ("viaDefaultScript".equals(startStopOption) || "viaCustomScript".equals(startStopOption) ) 
						{
							if (!isLocalAgentConfigured) {
			 					errorMessage = getMessage("LOCAL_AGENT_NOT_INSTALLED", new Object[] {   targetName });
		
							}
							   
							if (startStopOption.equals("viaDefaultScript") && isRestartOperation(actionId) )
							{
								if (isAdminServer) 
								{
									errorMessage = getMessage("RESTART_ADMIN_NOT_SUPPORTED_BY_DEF_SCRIPT_OR_JMX");
							    }
								else
								{
									errorMessage = getMessage("RESTART_NOT_SUPPORTED_BY_DEF_SCRIPT");
								}
							}  
							   
							// A custom script that is null or only whitespace is rejected.
							if (startStopOption.equals("viaCustomScript") && (customScript == null 	|| customScript.trim().equals(""))) 
							{
									errorMessage = getMessage("ERROR_EMPTY_CUSTOM_SCRIPT");
		
							}
						}
 
					}

				 return errorMessage;
			}

		    /**
		     * Turns a request map plus a ProcessControlInput into job Parameters and submits the
		     * job, returning {jobName, jobType, owner, jobId} from the submit method. A request
		     * whose "type" starts with "glassfish" and that has a non-null "target" goes to
		     * submitGlassFishJob. Every other request uses the "jobTargets" array through
		     * submitProcessControlJob. EMSystemException passes through unchanged; any other
		     * exception is wrapped with its toString as the message.
		     */
		    @SuppressWarnings("rawtypes")
			static String[] handleProcessControl(Map map, ProcessControlInput pcsInput) 
		    {
			        
					s_log.finest( "Fusion Middleware Process Control handle WeblogicJ2eeServer of Process Request ... ");
					
					Connection connection = null;
					EMCredentialReference hostCredsReference;
					EMCredentialReference wldomainCredsReference;
					EMCredentialReference gfdomainCredsReference;
					
					try
					{
						connection = getDBConnection();
						hostCredsReference = (EMCredentialReference) map.get("hostCredsReference");
						String jobName = (String) map.get("jobName");
						String actionId = (String) map.get("actionId");
						String extraParams = (String) map.get("extraParams");
						String customTarget = (String) map.get("customTarget");
						String implClass = (String) map.get("implClass");
						String startStopOption = (String) map.get("startStopOption");
						String customScript = (String) map.get("customScript");
						String invokedFrom  = (String) map.get("invokedFrom");
						
						// The "sdk" default applies only to the job parameter. submitJobWithMap
						// reads invokedFrom again from the unchanged map.
						if (invokedFrom ==  null)
						{
							invokedFrom = "sdk";
						}
								
						// Node-manager credentials and Java options come from the input object,
						// not from the map.
						String nmUser  = pcsInput.getNodeManagerUserName();
						String nmPwd   = pcsInput.getNodeManagerPassword();
						String javaOptions = pcsInput.getJavaOptions();
						connection = getDBConnection();

						// Optional values (extraParams, customTarget, implClass, java_options) are
						// added only when non-blank. customScript is added only for
						// viaCustomScript, and nm_user/nm_pwd only when both are set.
						List<Parameter> paramList = new ArrayList<Parameter>();
						paramList.add(new Parameter("command", actionId));
						if ((extraParams != null)&&(!extraParams.trim().equals("")))
							paramList.add(new Parameter("extraParams", extraParams));
						if ((customTarget != null)&&(!customTarget.trim().equals("")))
							paramList.add(new Parameter("customTarget", customTarget));
						if ((implClass != null)&&(!implClass.trim().equals("")))
							paramList.add(new Parameter("implClass", implClass));
						paramList.add(new Parameter("startStopOption", startStopOption));
						if ("viaCustomScript".equals(startStopOption))
							paramList.add(new Parameter("customScript", customScript));
						// Boolean and numeric options are always sent as their String.valueOf
						// text, for example "true" or "30".
						paramList.add(new Parameter("staggered_restart_cluster", String.valueOf(pcsInput.isStaggeredRestartOfCluster())));
						paramList.add(new Parameter("switch_to_default_script", String.valueOf(pcsInput.isSwitchToDefaultScript())));
						paramList.add(new Parameter("blackout", String.valueOf(pcsInput.isCreateOrRemoveBlakout())));
						paramList.add(new Parameter("include_admin_server", String.valueOf(pcsInput.isIncludeAdminServer())));
						paramList.add(new Parameter("timeout", String.valueOf(pcsInput.getTimeoutInMins())));
						paramList.add(new Parameter("invokedFrom", invokedFrom));
						if (nmUser != null && nmPwd != null) {
							paramList.add(new Parameter("nm_user", nmUser));
							paramList.add(new Parameter("nm_pwd", nmPwd));
						}

						if (javaOptions != null && !javaOptions.trim().equals(""))
							paramList.add(new Parameter("java_options", javaOptions));

						String jobTargetName = (String) map.get("target");
						String jobTargetType = (String) map.get("type");

						// A null "target" skips the glassfish check, so the request takes the
						// jobTargets path whatever its type.
						if ((jobTargetName != null) && (jobTargetType.startsWith("glassfish"))) {
							gfdomainCredsReference = (EMCredentialReference) map.get("gfdomainCredsReference");
							return submitGlassFishJob(connection,
									hostCredsReference, gfdomainCredsReference,
									jobName, paramList, jobTargetName, jobTargetType);
						} else {
								wldomainCredsReference = (EMCredentialReference) map.get("wldomainCredsReference");
								return submitProcessControlJob(map, connection, hostCredsReference,
														 wldomainCredsReference, jobName, paramList, jobTargetType);
 						}		
 					}
					catch (EMSystemException es)
					{
						throw es;
					}
					catch (Exception e){					
						LocalizedMessage conciseMesage = new LocalizedMessage(e.toString());
						throw new EMSystemException(MessageType.ERROR, conciseMesage, null);
					}

		}
		
		
		/**
		 * Returns, in input order, the names that TargetManager cannot resolve for the given type.
		 * A lookup that returns null or throws any exception counts as missing. A name repeated in
		 * the input is reported once per occurrence.
		 */
		static List<String> getTargetsNotInRepository(List<String> targetNames, String targetType) 
		{
			TargetManager mgr = TargetManager.getInstance();
			TargetInstance inst = null;
			List<String> invalidTargets = new ArrayList();

			for (String target : targetNames) 
			{
				try 
				{
					inst = mgr.getTargetInstance(target, targetType);
					if (inst == null)
					{
						invalidTargets.add(target);
					}
				} 
				catch (Exception ee) 
				{
					invalidTargets.add(target);
				}
			 }

		return invalidTargets;
	}
		
		
		    /**
		     * Returns the availability_status text for the target, or "Unknown" when there is no
		     * row. SQL failures are logged and also give "Unknown" instead of being thrown.
		     */
		    @SuppressWarnings("resource")
	        
			static String getTargetStatus(Connection conn, String targetName, String targetType) throws SQLException {
				PreparedStatement pStmt = null;
				ResultSet rs = null;

				try {
						pStmt =  conn.prepareStatement(TARGET_AVAILABILITY_STATUS_SQL);
						pStmt.clearParameters();
					
						s_log.info("PCSUtil.getTargetStatusFromRepository()- for target " + targetName + ":" + targetType, new Object [] {});
						
						pStmt.setString(1, targetName);
						pStmt.setString(2, targetType);
				
						rs = pStmt.executeQuery();

						if (rs == null || !rs.next()) {
							return "Unknown";
						}

						return rs.getString("availability_status");
				} 
				catch (SQLException pe) {
						s_log.severe(pe.getMessage(), pe);
						return "Unknown";
				}
				finally {
					JDBCUtil.close(pStmt, rs);
				 }
		}
		   
		    /**
		     * Builds a job name from the command, the target type and a timestamp read from strKey
		     * as epoch milliseconds. The timestamp is formatted as MM-dd-yyyy HH:mm:ss with
		     * Locale.US in the JVM's default time zone. For command "start" and type
		     * "weblogic_j2eeserver", the name is "start_weblogic_j2eeserver_" followed by that
		     * timestamp. A non-numeric key throws NumberFormatException.
		     */
		    static String  formJobName(String  strKey, String  command,  String  targetType)
		    {
		       	SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
		       	return command + "_" + targetType + "_" + sdf.format(new Date(Long.parseLong(strKey)));
		    }

			
		    /**
		     * Opens a connection from the execution context and lists the names of the server
		     * members of the cluster or domain. Only the name is trimmed before binding. An empty
		     * list means no member servers with a host name were found. A SQLException is wrapped
		     * in ProcessControlException.
		     */
		    public static List<String> getServersForWlsClusterOrDomain(String targetName, String targetType) throws ProcessControlException
		    {
		    	PreparedStatement pstmt = null;
		    	ResultSet rs = null;
		    	String memberTargetName = null;

		    	List<String> servers = new ArrayList<String> ();
		    	try {
		    		Connection conn = getDBConnection();
		    		pstmt = conn.prepareStatement(GET_SERVERS_FOR_CLUSTER_DOMAIN);
		    		pstmt.setString(1, targetName.trim());
		    		pstmt.setString(2, targetType);
		    		rs = pstmt.executeQuery();
		    		while (rs.next()) {		            
		    			memberTargetName = rs.getString("member_target_name");
		    			servers.add(memberTargetName);
		    		} 
		    	}
		    	catch (SQLException ee) {
		    		throw new ProcessControlException(ee);
		    	}		    	
		    	finally {
		    		JDBCUtil.close(pstmt, rs);
		    	}	
		    	return servers;
		    }	    
		    
		    /**
		     * Reads the latest "state.value" metric of the server and maps it to a localised
		     * label: the number indexes WLSUtils.s_serverStates, whose entry is a key into the
		     * EMASMsg bundle. Returns null unless exactly one metric row exists and its value is a
		     * valid index; -1 or a value equal to the array length gives null.
		     */
		    static String getWlsServerTargetState(String targetName) 
		    {
		    	ResourceBundle emasBundle = 
		    			ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
		    	MetricBatchProvider mbp = getMetricBatchProvider(targetName);
		    	List<Map<String, Object>> serverMetricRows = mbp.getMetricRows(
		    			"server", targetName, "weblogic_j2eeserver");
		    	String stateVal = null;
		    	if (serverMetricRows != null && serverMetricRows.size() == 1) {
		    		Map<String, Object> metricRow = serverMetricRows.get(0);
		    		Number val = (Number) metricRow.get("state.value");
		    		if (val != null) {
		    			// intValue drops any fraction, so 2.0 becomes index 2.
		    			int intVal = val.intValue();
		    			if (intVal >= 0 && intVal < WLSUtils.s_serverStates.length) {
			    			stateVal = emasBundle.getString(WLSUtils.s_serverStates[intVal]);		    				
		    			}
		    		}
		    	}
		    	return stateVal; 
		    }
		    
		    /**
		     * Takes the connection held by the current execution context. A SQLException becomes
		     * EMSystemException of type INFO carrying the DB_CONNECTION_ERROR text.
		     */
		    static Connection getDBConnection()
		    {
			 Connection connection = null;
			  	
			  try {
					connection = EMExecutionContext.getExecutionContext().getConnection();
			  }
			  catch (SQLException e)
			  {
					String errorMessage  =  getMessage("DB_CONNECTION_ERROR");
		        	s_log.severe(errorMessage, e);
					LocalizedMessage conciseMesage = new LocalizedMessage(errorMessage);
		        	throw new EMSystemException(MessageType.INFO, conciseMesage, null);
			  }
		      return connection;
		   }
		      
		    
		    /**
		     * Without arguments the raw bundle text is returned untouched. MessageFormat is not
		     * applied, so quotes and braces stay as written.
		     */
		    private static String getMessage(String key) 
		    {
			      return getMessage(key, null);
		    }
 
		    /**
		     * Loads RESOURCE_BUNDLE_CLASS for the client locale on each call; a missing key throws
		     * MissingResourceException. With arguments, MessageFormat fills the placeholders: "{0}
		     * missing on {1}" with {"ListenPort", "srv1"} gives "ListenPort missing on srv1".
		     */
		    private static String getMessage(String key, Object[] msgArgs) 
		    {
		    	Locale locale = NLSUtil.getClientLocale();
		    	ResourceBundle resBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_CLASS, locale);
		    	String msg = resBundle.getString(key);
		    	
		    	if (msgArgs != null) {
		    		msg = MessageFormat.format(msg, msgArgs);
		    	}
		    	
		    	return msg;
		    }
		    
		    /**
		     * Prepares a provider for the home-page duration, registers the single "server" metric
		     * column "state.value", and runs the query before returning. A query failure is only
		     * logged, so the caller still gets the provider and reads whatever rows it holds.
		     */
		    private static MetricBatchProvider getMetricBatchProvider(String targetName)
		    {
		    	MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
		    	mbp.setTargetName(targetName);
		    	mbp.setTargetType("weblogic_j2eeserver");
		    	MetricQueryInput mqi = new MetricQueryInput("server", 
		    			Collections.singletonList("state.value"), null);
		    	mbp.addMetricParams(mqi);
		    	try {
		    		mbp.setDoublePrecision(true);
		    		mbp.queryMultiMetricsOneQuery();
		    	}
		    	catch (EMSystemException e) {
		    		s_log.severe("Error getting metrics on the server home page", e);
		    	}
		    	return mbp;
		    }

		    /**
		     * Name of the target reached through the "domain" association, used as the
		     * glassfish_domain of a non-domain glassfish target.
		     */
		    private static String getGlassFishDomain(String targetName, String targetType,  Connection conn) 
		    {
		    	TargetInstance instance  = getAssocTargetInstance(conn, targetName, targetType, "domain");				 
				return instance.getName();
		    }


			/**
			 * Fallback host lookup from the host_name column of mgmt_targets. Returns an empty
			 * string when no row matches, otherwise the stored value, which may be null.
			 */
			private static String getHostNameFromMgmtTargets(String targetName,
					String targetType, Connection conn) 
			{
			    PreparedStatement pstmt = null;
		
			    ResultSet rs = null;
		
			    String hostName = "";

			    try {
				    pstmt =  conn.prepareStatement(HOST_NAME_FROM_MGMT_TARGETS_QUERY);
		 
				    pstmt.setString(1, targetName.trim());
		
				    pstmt.setString(2, targetType.trim());
		
				    rs = pstmt.executeQuery();
		
				    if (rs.next()) {
				   	  hostName = rs.getString("host_name");
				    }
		
				} catch (SQLException e) {
					s_log.severe ("Error Code :" + e.getErrorCode(), e);
					
					LocalizedMessage conciseMessage = new LocalizedMessage();

					if (e.getErrorCode() != 0) {
							String errorCode = Integer.toString(e.getErrorCode());
					
							conciseMessage.setLocalizedMessage(errorCode);
					}
					
					LocalizedMessage detailMessage = new LocalizedMessage();
					
					detailMessage.setLocalizedMessage(e.getLocalizedMessage());
						
					throw new EMSystemException(MessageType.ERROR, conciseMessage, detailMessage);
				} finally {
					JDBCUtil.close(pstmt, rs);
		
				}
				return hostName;
			}
			
			
			/**
			 * Parses the admin server's serviceURL property into a JMXServiceURL; a malformed URL
			 * is logged and null is returned. A missing property reaches the constructor as null,
			 * and the resulting NullPointerException is not caught here.
			 */
			private static JMXServiceURL getAdminServerJmxServiceURL(String adminTarget,
					Connection conn) 
			{
				JMXServiceURL url = null;
	 
				try {
				     String adminservURL = getTargetProperty(conn, adminTarget,
					"weblogic_j2eeserver", "serviceURL", false);
 
				     url = new JMXServiceURL(adminservURL);
				} 
				catch (MalformedURLException ee)
				{
					s_log.severe("Error getting Service URL for target " + adminTarget, ee);		
				}
 
			    return url;
			}
  
			
			/**
			 * Connects to the domain runtime MBean server under /jndi/ on the given host and port,
			 * passing the credentials as JNDI principal and credentials. The caller owns the
			 * returned connector and must close it. Connection failures propagate unchanged.
			 */
			private static JMXConnector getJMXConnector(String hostName, int port,
					String username, String password, String protocol)
 					throws Exception 
 			{
				JMXConnector connector = null;
				try 
				{
					String jndiroot = "/jndi/";
 
					String mserver = "weblogic.management.mbeanservers.domainruntime";
  
					JMXServiceURL serviceURL = new JMXServiceURL(protocol,  hostName,  port, jndiroot + mserver);				
					
					Hashtable h = new Hashtable();
			 
					h.put("java.naming.security.principal", username);
					h.put("java.naming.security.credentials", password);
					// JMXConnectorFactory looks up the client provider for the URL's protocol in
					// the packages named here.
					h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
				 
					connector = JMXConnectorFactory.connect(serviceURL, h);
				 				
					System.out.println("Fusion Middleware Process Control : Got JMX Connector for WebLogic Domain ....");
				} 
 				catch (Exception e) 
				{
					throw e;
				}
				return connector;
			}

  		    /**
  		     * Prepares a single-target glassfish job. The domain is the target itself when its
  		     * type is glassfish_domain, otherwise its "domain" association. The domain's agent
  		     * host becomes the host-credential target and the domain the target for domain
  		     * credentials. An aggrType parameter with the job target type is appended before
  		     * submission.
  		     */
  		    @SuppressWarnings("rawtypes")
		    private static String[] submitGlassFishJob(Connection connection,
					EMCredentialReference hostCredsReference,
					EMCredentialReference gfdomainCredsReference, String jobName,
					List<Parameter> paramList, String jobTargetName,
					String jobTargetType) throws TargetException 
		    {
				
				Target jobTarget = new Target(jobTargetName, jobTargetType);
 
				String glassfishdomain = null;

				if ("glassfish_domain".equals(jobTargetType)) {
					glassfishdomain = jobTargetName;
				} else {
					glassfishdomain = getGlassFishDomain(jobTargetName, jobTargetType, connection);
				}
				
				String agentHost = getAgentHost(glassfishdomain,"glassfish_domain", connection);
 
				Target hostTarget = new Target(agentHost, "host");

				Target domainTarget = new Target(glassfishdomain, "glassfish_domain");

				paramList.add(new Parameter("aggrType", jobTargetType));
				// The list always holds more than one entry, so toArray returns a new array sized
				// to the list rather than filling the one-element array.
				Parameter[] params = paramList.toArray(new Parameter[1]);
				
				return submitGFJobWithMap(connection, jobName, params,  jobTarget, hostTarget, domainTarget, hostCredsReference, gfdomainCredsReference);
			}
		   
			
			/**
			 * Expands the "jobTargets" array, whose entries are "type:name" strings, into job,
			 * host and domain Target lists. StdApache-category oracle_apache targets and
			 * oracle_otd_instance targets need only their own agent host. Every other target is
			 * tied to its weblogic_domain, either itself or through the "farm" association, and
			 * that domain's agent host is used. A null array leaves all three lists empty.
			 */
			@SuppressWarnings({ "rawtypes", "unchecked" })
			private static String[] submitProcessControlJob(Map map,
					Connection connection, EMCredentialReference hostCredsReference,
					EMCredentialReference wldomainCredsReference, String jobName,
					List<Parameter> paramList, String jobTargetType) throws TargetException 
		   {
				String weblogicdomain = null;

				String jobTargetName = null;
			
				List<Target> jobTargets = new ArrayList();

				List<Target> hostTargets = new ArrayList();

				List<Target> domainTargets = new ArrayList();
				
				String[] jobTargetsFromInput = (String[]) map.get("jobTargets");

				if (jobTargetsFromInput != null) 
				{
					for (String targetTypeAndName : jobTargetsFromInput) 
					{
						// Splits at the first colon, so names may contain colons but types may
						// not. "weblogic_j2eeserver:/dom/srv1" gives type weblogic_j2eeserver and
						// name /dom/srv1. An entry with no colon makes substring throw.
						int colonIndex = targetTypeAndName.indexOf(":");
						
						jobTargetType = targetTypeAndName.substring(0, colonIndex);
						
						jobTargetName = targetTypeAndName.substring(colonIndex+1);
						
						String agentHost = null;
						
						if (isStdApache(connection, jobTargetName, jobTargetType) ||       isOtd(jobTargetType))
						
						{	
							agentHost = getAgentHost(jobTargetName, jobTargetType, connection);
							
					    	jobTargets.add(new Target(jobTargetName, jobTargetType));

					    	hostTargets.add(new Target(agentHost, "host"));
						}
						
						else 
						{

							if ("weblogic_domain".equals(jobTargetType)) 
							{
								weblogicdomain = jobTargetName;
							} 
							else 
							{
								weblogicdomain = getWebLogicDomain(jobTargetName,  jobTargetType, connection);
							}
							
							// The host comes from the domain's agent URL, not the member's, so
							// every member of a domain is paired with the same host target.
							agentHost = getAgentHost(weblogicdomain, "weblogic_domain", connection);

					        jobTargets.add(new Target(jobTargetName, jobTargetType));

                            hostTargets.add(new Target(agentHost, "host"));

						    domainTargets.add(new Target(weblogicdomain, "weblogic_domain"));
						}
					}
				}

				// Added after all entries are parsed, so aggrType carries the type of the last
				// entry, or the caller's type when the array is null.
				paramList.add(new Parameter("aggrType", jobTargetType));

				Parameter[] params = paramList.toArray(new Parameter[1]);
				
				return submitJobWithMap(connection, jobName, jobTargetType, params, jobTargets, hostTargets, 
			      domainTargets, hostCredsReference, wldomainCredsReference, map);
			}
		    
 		   	
		    /**
		     * Creates a GlassFishProcessControl job with the GLASSFISH_PROCESS_CONTROL_JOB_DESC
		     * description. Adds the target, the variables and the agentHostCreds and GFDomainCreds
		     * references, then submits it. Owner and id are read after submission and returned as
		     * {jobName, jobType, owner, jobId}. Any exception is logged and rethrown as
		     * EMSystemException with its toString text.
		     */
		    @SuppressWarnings({ "rawtypes", "unchecked" })
			private static String[] submitGFJobWithMap(Connection conn, String jobName,
					Parameter[] params, Target jobTarget, Target hostTarget,
					Target domainTarget, EMCredentialReference hostCredsReference,
					EMCredentialReference domainCredsReference) 
		    {
					String job_type = "GlassFishProcessControl";

			        String jobOwner = null;

        			String jobId = null;
        
			  		try {
			  				String desc_key = "GLASSFISH_PROCESS_CONTROL_JOB_DESC";

			  				String desc = getMessage(desc_key);

			  				Job job = new Job(jobName, job_type, desc);

			  				job.addTarget(jobTarget);

			  				job.addVariables((Variable[]) (Object) params);

			  				job.addJobCredential(hostTarget, "agentHostCreds", hostCredsReference);

						    job.addJobCredential(domainTarget, "GFDomainCreds", domainCredsReference);

						    JobManager.instance().submitJob(conn, job);

						    jobOwner = job.getOwner();

						    jobId = job.getJobId();
			
					} 
					catch (Exception e) 
					{
							s_log.severe(e.getMessage(), e);
							LocalizedMessage conciseMesage = new LocalizedMessage(e.toString());
							throw new EMSystemException(MessageType.ERROR, conciseMesage,null);
					}

					String[] result = { jobName, job_type, jobOwner, jobId };
					return result;
		   }

		    /**
		     * Builds a job of type FusionMiddlewareProcessControl, or of the map's custom_job_type
		     * when that is a String. Host credentials are attached to each host target. For
		     * oracle_otd_instance the domain reference goes to each job target as OTDAdminCreds;
		     * otherwise, when not null, it goes to each domain target as WLDomainCreds. Returns
		     * {jobName, jobType, owner, jobId}; any exception is logged and wrapped in
		     * EMSystemException.
		     */
		    @SuppressWarnings({ "rawtypes", "unchecked" })
			private static String[] submitJobWithMap(Connection conn, String jobName,
					String jobTargetType, Parameter[] params,
					List<Target> jobTargets, List<Target> hostTargets,
					List<Target> domainTargets, EMCredentialReference hostCredsReference,
					EMCredentialReference wldomainCredsReference, Map map) 
		    {
			       String jobType = "FusionMiddlewareProcessControl";

			       String jobOwner = null;

			       String jobId = null;
			       
			       try 
			       {
			    	   // Optional override of the job type
				       if (map.containsKey("custom_job_type")) 
				       {
					      Object custom_job_type = map.get("custom_job_type");
 
					      if (custom_job_type instanceof String) 
					      {
					         jobType = (String) custom_job_type;
					      }
				       }
 
				       String desc_bundle = null;

				       String desc_key = null;

				       String desc = null;

				       // Both description keys must be present, both Strings and both non-blank;
				       // if only one is supplied, the default
				       // FUSION_MIDDLEWARE_PROCESS_CONTROL_JOB_DESC text is used.
				       if (map.containsKey("custom_job_type_desc_bundle")
					    && map.containsKey("custom_job_type_desc_key")) 
				       {
					      Object custom_desc_bundle = map.get("custom_job_type_desc_bundle");

					      Object custom_desc_key = map.get("custom_job_type_desc_key");

					      if ((custom_desc_bundle instanceof String)
						     && (custom_desc_key instanceof String)) 
					      {
						       desc_bundle = (String) custom_desc_bundle;
 
						       desc_key = (String) custom_desc_key;
					       }
				       }

				       if (desc_bundle == null || desc_bundle.trim().equals("")
					    || desc_key == null || desc_key.trim().equals("")) 
					   {
				    	   desc = getMessage("FUSION_MIDDLEWARE_PROCESS_CONTROL_JOB_DESC");
					   } 
				       else 
				       {
				    	   // The custom bundle is loaded for the client locale. A missing bundle
				    	   // or key throws, and the catch below turns that into EMSystemException.
				    	   ResourceBundle rb = ResourceBundle.getBundle(desc_bundle, NLSUtil.getClientLocale());

					       desc = rb.getString(desc_key);
					   }

				       Job job = new Job(jobName, jobType, desc);

				       for (Target jobTarget : jobTargets) 
				       {
					     job.addTarget(jobTarget);
				       }
					   job.addVariables((Variable[]) (Object) params);
 
				       for (Target hostTarget : hostTargets)
				       {
					       job.addJobCredential(hostTarget, "agentHostCreds",hostCredsReference);
				       }
				       
				       // OTD targets get the admin credential on the job targets themselves,
				       // because submitProcessControlJob adds no domain targets for them.
				       if (isOtd(jobTargetType))
				       {
				    	   for (Target domainTarget : jobTargets)
				    	   {
				           	  job.addJobCredential(domainTarget, "OTDAdminCreds", wldomainCredsReference);
				    	   }
				    	 
				       } else if (wldomainCredsReference != null) 
				         {
				    		for (Target domainTarget : domainTargets) 
				    		{
					            job.addJobCredential(domainTarget, "WLDomainCreds", wldomainCredsReference);
				    		}
					     }
					     // The check trims and lower-cases with Locale.US, so " EMCLI " also
					     // matches; a missing invokedFrom counts as not from EMCLI.
					     String invokedFrom = (String) map.get("invokedFrom");
					     // Jobs invoked from EMCLI are not submitted here
					     if ((invokedFrom == null || !invokedFrom.trim().toLowerCase(Locale.US).equals("emcli")))
					     {
					       JobManager.instance().submitJob(conn, job);
					     }
					       // The two-second pause follows the submit branch in both cases; owner
					       // and id are then read from the job object.
					       Thread.sleep(2000);
					       
 					       jobOwner = job.getOwner();
				           jobId = job.getJobId();
				   } 
				   catch (Exception e) 
				   {
				       s_log.severe("Error in submitJobWithMap() :" + e.getMessage(), e);
						
					   LocalizedMessage conciseMesage = new LocalizedMessage(e.toString());
						
					   throw new EMSystemException(MessageType.ERROR, conciseMesage, null);
				   }
					String[] result = { jobName, jobType, jobOwner, jobId };
					return result;
		 }
		    
		    
		   /**
		    * True when IS_EMGC_DOMAIN_SQL counts at least one qualifying association for the
		    * domain name; no row counts as zero. SQL failures become EMSystemException with an
		    * empty concise message and the driver text as detail.
		    */
		   private static boolean isEMGCDomain(Connection conn, String target) 
		   {
			  PreparedStatement stmt = null;
			  ResultSet result = null;

			  int count = 0;
			  try 
			  {
			   stmt = conn.prepareStatement(IS_EMGC_DOMAIN_SQL);
			   stmt.setString(1, target);
			   result = stmt.executeQuery();
			   if (result.next())
			   {
			     count = result.getInt(1);
			   }
			  } 
			  catch (SQLException e) 
			  {
			      s_log.severe("Error in isEMGCDomain()", e);
			      LocalizedMessage detailMessage = new LocalizedMessage();
			      detailMessage.setLocalizedMessage(e.getLocalizedMessage());
			      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(), detailMessage);
			  } 
			  finally 
			  {
				  JDBCUtil.close(stmt, result);
 
			  }

				return count >= 1;
		   }
		  
		   /**
		    * Returns the deployed Discovery plugin version for the agent on hostName. The result
		    * is null when no row matches or the query fails; failures are logged, not thrown. A
		    * row with a null version gives an empty string. With several distinct versions, only
		    * the first row read is used.
		    */
		   public static String getFMWPluginVersionOnAgent( Connection conn, String hostName, String pluginName)
	      	throws SQLException
	     	 {
			   String agentPluginVersion = null;
			   PreparedStatement pStmt = null;
			   ResultSet rs = null;
			   String query = FETCH_AGENT_PLUGIN_VERSION_FROM_HOST_NAME;
  
			    try {
						    pStmt =  conn.prepareStatement(query);
						    pStmt.clearParameters();
					
							s_log.info("PCSUtil.getFMWPluginVersionOnAgent()- agent target name is "  + hostName, new Object [] {});
						
							pStmt.setString(1, pluginName);
							pStmt.setString(2, hostName);
					
							rs = pStmt.executeQuery();
							if ((rs != null) && (rs.next())) 
							{
								agentPluginVersion = rs.getString("version");
								if (agentPluginVersion == null) 
								{
									agentPluginVersion = "";
								}
							}
					}
					catch (SQLException pe) 
					{
						s_log.severe(pe.getMessage(), pe);
					}
					finally {
							JDBCUtil.close(pStmt, rs);
							pStmt = null;
					}
					
					s_log.info("PCSUtil.getAgentTargetPluginVersion()- agent database plugin version is "  + agentPluginVersion, new Object [] {});
					
	          return agentPluginVersion;
	     }
     
}
