/*
 * Prepares a cleanup run for one WebLogic domain target. It reads and checks the domain name and
 * admin credentials from procedure variables, looks up the domain target and walks its server
 * members. Every server becomes a host target in MANAGE_HOST, the admin server also goes into
 * ADMIN_HOST, and the first server seen on each host goes into NODE_MANAGER_HOST with its node
 * manager port read from the repository. It then sets WORK_DIR_LOC, ADMIN_URL and IS_SERVERS_UP
 * from the domain properties and the server response metrics. execute must set both fields before
 * addManagedTarget reads m_wlsDomainName.
 */
package oracle.sysman.emas.model.fmwcleanup.function;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

public class InitializeDP extends ProvCommonComputeStep
{

  /**
   * m_wlsDomainName is the last path segment of m_domainName, derived once in execute.
   */
  private String     m_domainName, m_wlsDomainName;
  /**
   * Bound with the machine name first and the server target name second; only the first row
   * returned is used.
   */
  private static final String NMPORT_QUERY = "SELECT N.LISTENPORT FROM MGMT$WEBLOGIC_NODEMANAGER N where N.MACHINENAME=? AND N.CM_TARGET_NAME=?";

  public Object execute(Object[] arrObjInputParam) throws ProcedureException
  {
    try
    {
      m_domainName = getVariableValueAsString("DOMAIN_NAME");
      String sUsername = getVariableValueAsString("ADMIN_USERNAME"); 
	    String sPassword = getVariableValueAsString("ADMIN_PASSWORD");
	    
	    writeDebugMsgToJobLog(
          "DOMAIN_NAME : " + m_domainName +
          " :: ADMIN_USERNAME : " + sUsername + "\n");
      
      // A null or whitespace-only value fails here, so a null domain name never reaches the
      // substring call below.
      if (!validStr(m_domainName) || !validStr(sUsername) || !validStr(sPassword))
      {
    	  throw new ProcedureException("Invalid input parameters.");
      }
      
      // For "/farm/base_domain" this gives "base_domain"; with no slash, lastIndexOf returns -1,
      // the start becomes 0 and the whole name is kept.
      m_wlsDomainName =  m_domainName.substring(m_domainName.lastIndexOf("/")+1);
      
      writeDebugMsgToJobLog("WLS DOMAIN NAME : " + m_wlsDomainName + "\n");
      
      
      // Get domain target details
      TargetManager tgtMgr = TargetManager.getInstance();
      // A null result means no target has this name with type weblogic_domain, and the exception
      // below is wrapped by the generic catch.
      TargetInstance wlsDomainTarget = tgtMgr.getTargetInstance(m_domainName, "weblogic_domain");
      
      
      if(wlsDomainTarget == null)
      {
        throw new IllegalArgumentException("No weblogic domain target found " +
          wlsDomainTarget);
      }
      
      // Protocol and Port come from the domain target but are checked for null only when an admin
      // server member is found.
      String protocol =   wlsDomainTarget.getProperty("Protocol");
	  String port =   wlsDomainTarget.getProperty("Port");
	  // The path starts at the root separator with weblogicHome only choosing the separator, e.g.
	  // "/u01/wls" gives "/tmp/cleanUp_<millis>"; a null WebLogicHome makes getFileSeperator
	  // throw, and the outer catch wraps it.
	  String weblogicHome = wlsDomainTarget.getProperty("WebLogicHome");
	  
	  // temporary work directory location
	  setVariableValue("WORK_DIR_LOC", 
	  		getFileSeperator(weblogicHome) + "tmp" +
			getFileSeperator(weblogicHome) + "cleanUp_" +
			System.currentTimeMillis());
      
	  
      // When this is null the loop is skipped, all three lists stay empty, adminTgt stays null and
      // IS_SERVERS_UP ends as true.
      Collection<TargetInstance> tgtMembers = tgtMgr.getMembers(m_domainName, "weblogic_domain");

      TargetList adminTgtList = getTargetList("ADMIN_HOST");
      TargetList managedTgtList = getTargetList("MANAGE_HOST");
      ArrayList<MetricTargetDetail> tgtList = new ArrayList<MetricTargetDetail>();
      MetricTargetDetail adminTgt = null;
      TargetList stopNMTgtList = getTargetList("NODE_MANAGER_HOST");
      // Host names already given a node manager entry, so each host is stopped once however many
      // servers it runs.
      Set<String> uniqueHosts = new HashSet<String>();
  	  if(tgtMembers != null)
  	  {
        for (TargetInstance tgtInstance : tgtMembers)
        {
  	      // Only server members are turned into targets; other member types of the domain are
  	      // ignored.
  	      if("weblogic_j2eeserver".equals(tgtInstance.getType()))
  	      {
  	    		MetricTargetDetail metricTgtDetail = new MetricTargetDetail(tgtInstance.getName(), tgtInstance.getType(), tgtInstance);
  	    		tgtList.add(metricTgtDetail);
      		    String hostName = tgtInstance.getProperty("HostName");
      		    String isAdminServer = tgtInstance.getProperty("isAdminServer");
      		  
      		    // The match on YES ignores case; any other value, or none, treats the server as
      		    // managed only.
      		    if(isAdminServer != null && isAdminServer.equalsIgnoreCase("YES"))
      		    {
   		  		     //check for server status.
   		  		     adminTgt = metricTgtDetail;
               // The target is created against the list and then added to it at the end, after its
               // name, properties and credentials are set.
               Target newTgt = createTarget(adminTgtList); 
               newTgt.setName(hostName);
               newTgt.setType("host");
               setTargetPropertyForStringVal(newTgt, "MW_HOME_ADMIN_HOST", tgtInstance.getProperty("MiddlewareHome"));
               setTargetPropertyForStringVal(newTgt, "WLS_HOME_ADMIN_HOST", tgtInstance.getProperty("WebLogicHome"));
               setTargetPropertyForStringVal(newTgt, "DOMAIN_HOME_ADMIN_HOST", tgtInstance.getProperty("DOMAIN_HOME"));
               setTargetPropertyForStringVal(newTgt, "ADMIN_HOST", hostName);
               setTargetPropertyForStringVal(newTgt, "WLS_DOMAIN_NAME", m_wlsDomainName);
               newTgt.addCredential("normalHostCreds",getPreferredCredentials(hostName,
                              "host", "HostCredsNormal"));
               
               adminTgtList.add(newTgt);

      		    			String adminUrl=null;
      		    	
              if(protocol != null)
              {
      		    		adminUrl = protocol;
              }
              else
              {
                throw new IllegalArgumentException("No Protocol found " +
                  protocol);
              }
      		    			
              if(port != null)
              {
      		    		adminUrl = adminUrl + "://"+ hostName + ":" + port;
              }  
              else
      		    	{
                throw new IllegalArgumentException("No Port found " +
                  port);
              }
      		    			
              writeDebugMsgToJobLog("ADMIN_URL : '" + adminUrl + "'\n");
              setVariableValue("ADMIN_URL", adminUrl);

              writeDebugMsgToJobLog("TGT_NAME : " +
                  tgtInstance.getName() +
                  "\nTGT_TYPE : " +
                  tgtInstance.getType() +
                  "\nMW_HOME : " +
                  tgtInstance.getProperty("MiddlewareHome") + 
                  "\nWL_HOME : " +
                  tgtInstance.getProperty("WebLogicHome") +
                  "\nWL_DOMAIN_HOME : " +
                  tgtInstance.getProperty("DOMAIN_HOME") +
                  "\nON_HOST : " + hostName +
                  "\n");


			}

  	        // Runs for every server, the admin server included, so the admin host also appears in
  	        // MANAGE_HOST.
  	        addManagedTarget(tgtInstance, managedTgtList);
  	        
  	        // one node manager target per host
  	        if(!uniqueHosts.contains(hostName))
  	        {
		        // A null host name is stored once as well, so servers without HostName share one
		        // node manager entry.
		        uniqueHosts.add(hostName); 
		        addNMTarget(tgtInstance, stopNMTgtList);
           }
  	      }

        }
  	  }
  	  
  	  // The map is keyed by the same MetricTargetDetail objects added above, which lets the admin
  	  // server's status be read back through adminTgt.
  	  Map<MetricTargetDetail, Integer> metricMap =  MetricUtil.getResponseMetrics(tgtList);

  	  boolean isServersUp = true;
  	  // Admin status 0 with some other server at 1 aborts the run; admin at 0 with no server at 1
  	  // marks servers down; no admin or admin not at 0 leaves them up.
  	  if(adminTgt!= null && metricMap.get(adminTgt) == 0)
  	  {
  		  Collection<Integer> statusList =  metricMap.values();
  		  // The values include the admin server's own 0, so only another server's 1 can match.
  		  if(statusList != null && statusList.contains(new Integer("1")))
  		  {
              writeDebugMsgToJobLog("Some of the servers are up");
              throw new ProcedureException("Admin server is not up, please bring the admin server up and run the deployment procedure again.");
  	
  		  }
  		  else
  		  {
  			isServersUp = false;
  		    writeDebugMsgToJobLog("None of the servers are up, so we can skip shutdown process"); 	  
  		  }
  	  }

	  // Stored as the text "true" or "false".
	  setVariableValue("IS_SERVERS_UP", String.valueOf(isServersUp));

      return null;
    }
    catch (ProcedureException pe)
    {
      // Logged and rethrown unchanged so the generic handler below does not wrap it a second time.
      writeErrMsgToJobLog(pe.getMessage());
      throw (pe);
    }
    catch (Exception e)
    {
      writeErrMsgToJobLog("Issue in the execute method\n");
      e.printStackTrace(); 
      // Wraps everything else, including the IllegalArgumentException raised for a missing domain
      // target, protocol or port.
      throw new ProcedureException("Exception in initializing DP", e);
    }
  }
  
  /**
   * Called once per unique host, so one repository query runs per host; NM_PORT is set to null
   * when the query finds no row.
   */
  private void addNMTarget(TargetInstance tgtInstance, TargetList nmStopTgtList) throws CredentialException, EMCredentialException, SQLException
  {
	  	writeDebugMsgToJobLog("Adding target to list NODE_MANAGER_HOST");
	  
	    Target newTgt = createTarget(nmStopTgtList);
	    String hostName = tgtInstance.getProperty("HostName");
	    String machineName = tgtInstance.getProperty("CurrentMachine");
	    // The lookup uses the server's CurrentMachine and the server target name, not the host
	    // name.
	    String nmPort = getNMPort(machineName, tgtInstance.getName());
        newTgt.setName(hostName);
        newTgt.setType("host");
        newTgt.addCredential("normalHostCreds",getPreferredCredentials(hostName,
                       "host", "HostCredsNormal"));

        setTargetPropertyForStringVal(newTgt, "NM_PORT", nmPort);
        
        writeDebugMsgToJobLog("TGT_NAME : " +
                tgtInstance.getName() +
                "\nTGT_TYPE : " +
                tgtInstance.getType() +
                "\nNM_PORT : " +
                nmPort);
        
        nmStopTgtList.add(newTgt);	  
  }
  
  /**
   * Adds a MANAGE_HOST entry carrying the server's home directories, its host and the short domain
   * name from m_wlsDomainName, with the host's preferred normal credentials.
   */
  private void addManagedTarget(TargetInstance tgtInstance, TargetList managedTgtList) throws CredentialException, EMCredentialException
  {
	    Target newTgt = createTarget(managedTgtList);
	    String hostName = tgtInstance.getProperty("HostName");
        newTgt.setName(hostName);
        newTgt.setType("host");
        setTargetPropertyForStringVal(newTgt, "MW_HOME_MANAGE_HOST", tgtInstance.getProperty("MiddlewareHome"));
        setTargetPropertyForStringVal(newTgt, "WLS_HOME_MANAGE_HOST", tgtInstance.getProperty("WebLogicHome"));
        setTargetPropertyForStringVal(newTgt, "DOMAIN_HOME_MANAGE_HOST", tgtInstance.getProperty("DOMAIN_HOME"));
        setTargetPropertyForStringVal(newTgt, "MANAGE_SERVER_HOST", hostName);
        setTargetPropertyForStringVal(newTgt, "WLS_DOMAIN_NAME", m_wlsDomainName);
        newTgt.addCredential("normalHostCreds",getPreferredCredentials(hostName,
                       "host", "HostCredsNormal"));
      
        writeDebugMsgToJobLog("TGT_NAME : " +
                tgtInstance.getName() +
                "\nTGT_TYPE : " +
                tgtInstance.getType() +
                "\nMW_HOME : " +
                tgtInstance.getProperty("MiddlewareHome") + 
                "\nWL_HOME : " +
                tgtInstance.getProperty("WebLogicHome") +
                "\nWL_DOMAIN_HOME : " +
                tgtInstance.getProperty("DOMAIN_HOME") +
                "\nON_HOST : " + hostName +
                "\n");
              
        managedTgtList.add(newTgt);
  }
  
  /**
   * Returns LISTENPORT from the first matching row as a string, or null when none matches; a
   * SQLException passes to the caller.
   */
  private String getNMPort (String machineName, String targetName) throws SQLException
  {
	  writeDebugMsgToJobLog("Getting Node Manager Port\n");
	  writeDebugMsgToJobLog("MachineName: " + machineName + " TargetName: " + targetName);
	  
	  String nmListenPort = null;
	  PreparedStatement pStmt = null;
	  ResultSet rSet = null;
	  try {
	    // The connection comes from getConn and is not closed here; only the statement and result
	    // set are.
	    pStmt = getConn().prepareStatement(NMPORT_QUERY);
	    pStmt.setString(1, machineName);
	    pStmt.setString(2, targetName);
	    rSet = pStmt.executeQuery();
	    if(rSet.next()) {
	      nmListenPort = rSet.getString(1);
	    }
	  } finally {
	    // Runs even when the query throws, so the statement and result set are released on both
	    // paths.
	    JDBCUtil.close(pStmt, rSet);
	  }
	  
	  writeDebugMsgToJobLog("Node Manager Port: " + nmListenPort);
	  return nmListenPort;
	  
  }
  
  private boolean validStr(String value)
  {
    return(value != null && !(value.trim().equals("")));
  }
  
  /**
   * Picks "/" when the path has a forward slash, otherwise "\\" when it has a backslash, otherwise
   * "/"; e.g. "C:\\wls" gives "\\", and a path holding both gives "/".
   */
  private String getFileSeperator(String path) {
		String retValue = "/";
		// backslash separated paths are windows paths
		if(path.indexOf("/") != -1) {
			retValue = "/";
		} else if(path.indexOf("\\") != -1) {
			retValue = "\\";
		}
		
		return retValue;
	}
  
}
