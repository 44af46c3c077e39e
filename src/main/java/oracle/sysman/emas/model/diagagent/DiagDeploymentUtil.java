/*
 * Finds the name of the WebLogic domain that hosts Enterprise Manager by trying up to three
 * lookups in turn and stopping at the first one that gives a name. getEMGCDomainName first asks
 * HealthUtil for the current OMS admin server and maps it to its domain with a repository query.
 * If that gives nothing, it searches the OMS system members and then the EM application targets.
 * Both fallbacks use the "farm" target association, and the second may also go through a
 * "managedServer" association. Lookup errors are logged, so a failed step lets the next one run.
 */
package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import oracle.sysman.emInternalSDK.health.HealthUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagDeploymentUtil
{
  private static Logger  s_log        = Logger.getLogger(DiagDeploymentUtil.class);
  /**
   * Resource bundle name passed with key DIAG_FAIL_EMGC_DOMAIN to DiagAgentUtil.handleException
   * when a target-manager lookup fails.
   */
  private static final String RSC_BUNDLE          = "oracle.sysman.emas.rsc.diagagent.DiagAgentMsg";

  private static final String GC_SYSTEM_MEMBERS_QUERY = "select target_name from mgmt_targets where target_guid in (select member_guid from GC_SYSTEM_MEMBERS) and target_type ='weblogic_j2eeserver'";
  /**
   * Returns the weblogic_j2eeserver members of every oracle_oms system, one row per server. There
   * is no ORDER BY, so the order in which servers are tried is not fixed.
   */
  private static final String GC_SYSTEM_MEMBERS_QUERY_MULTIOMS = "SELECT m.TARGET_NAME as oms_server\n" +
	"FROM sysman.gc_system_members sm, mgmt_targets s, mgmt_targets m\n" +
	"WHERE s.target_guid = sm.system_guid\n" +
	"AND m.target_guid = sm.member_guid\n" +
	"AND s.target_type = 'oracle_oms'\n" +
	"AND m.target_type = 'weblogic_j2eeserver'";
  /**
   * The single bind parameter is a server target name; each row is a weblogic_domain that has that
   * server as a flattened member.
   */
  private static final String DOMAIN_NAME_FOR_SERVER = 
      " SELECT members.aggregate_target_name \n" + 
      " FROM MGMT$TARGET_FLAT_MEMBERS members \n" + 
      " WHERE members.member_target_name = ? \n" + 
      " AND members.member_target_type='weblogic_j2eeserver' \n" + 
      " AND members.aggregate_target_type = 'weblogic_domain'";

	/**
	 * This method gets the absolute domain name of the one hosting enterprise manager
	 * @param conn database connection
	 * @return Domain Name, null or empty if it could not be found
	 */
	public static String getEMGCDomainName(Connection conn)
	{
    String emgcDomainName = "";

    try
    {
      // A SQLException here or in getDomainName is swallowed, leaving the name empty so the
      // fallbacks below still run.
      String gcAdminServer = oracle.sysman.emInternalSDK.health.HealthUtil.getWLSAdminServerOfCurrentOMS(conn);
      if(gcAdminServer != null && !gcAdminServer.equals(""))
      {
         emgcDomainName = getDomainName(gcAdminServer, conn);
      }
    }
    catch (SQLException ignore)
    {
    }

    // Null and "" are both treated as not found. The GC system member search runs first, and the
    // target manager search runs only if it also fails, so the result can be null.
    if(emgcDomainName == null || emgcDomainName.equals(""))
    {
      // try to get it using GC_SYSTEM_MEMBERS
      emgcDomainName = getEMGCDomainNameUsingGCSystemMember(conn);
      if(emgcDomainName == null || emgcDomainName.equals(""))
      {
        // try to get if using Target Manager Interface
        emgcDomainName = getEMGCDomainNameUsingTgtManager(conn);
      }
    }
    return emgcDomainName;
	}

        // get the name of the OMS server and then find the domain associated with it
	private static String getEMGCDomainNameUsingGCSystemMember(Connection conn)
	{
          TargetManager targetManager = TargetManager.getInstance();
          PreparedStatement stmt_multi = null;
          ResultSet result_multi = null;
          String server_target_name = null;
	  int omsServerCount = 0;
    
	  try
	  {
            // A null or closed connection skips the query entirely and the method returns null.
            if(conn != null && !conn.isClosed())
        	    {
                        // list the OMS servers, the first one with a domain wins
                        stmt_multi = conn.prepareCall(GC_SYSTEM_MEMBERS_QUERY_MULTIOMS);
                        result_multi = stmt_multi.executeQuery();

                        TargetInstance emgc_domain = null;
                        if(result_multi != null) 
                        {
                            // Servers are tried in row order. The first one whose farm association
                            // yields a domain returns at once, and the finally block still closes
                            // the statement and result set.
                            while(result_multi.next())
                            {
                                server_target_name = result_multi.getString(1);
                                emgc_domain = getDomainInstanceUsingFarmAssociation(server_target_name, "weblogic_j2eeserver", conn);                    
                                if(emgc_domain != null)
                                {
                                    return emgc_domain.getName();
                                }
                            }
                        }
                    }
                    
	    }
     catch(Exception ex)
	    {
        // Any exception, including one from the query or connection check, is logged and turned
        // into a null return.
        s_log.severe("Exception while fetching target name for EMGC domain", ex);
      }
      finally
      {
        JDBCUtil.close(stmt_multi, result_multi);
      }
      return null;
  }
  
  private static TargetInstance getDomainInstanceUsingFarmAssociation(String targetName, String targetType, Connection conn)
  {
  	TargetManager tgtManager = TargetManager.getInstance();
      try
      {
    	  // Only the first associated target is used, even if the association returns several; an
    	  // empty collection gives null.
    	  Collection<TargetInstance> associatedDomains = tgtManager.getAssociatedTargets(targetName, targetType, "farm", conn);
    	  Iterator<TargetInstance> assocDomainsIterator = associatedDomains.iterator();
    	  if(!assocDomainsIterator.hasNext())
    	  	return null;
    	  TargetInstance associatedDomainInstance = assocDomainsIterator.next();
    	  return associatedDomainInstance;
      }
      catch(Exception ex)
      {
        s_log.severe("Exception while fetching target name for EMGC domain", ex);
      }
      return null;
  }
  
  private static TargetInstance getServerInstanceUsingManagedServerAssociation(String targetName, String targetType, Connection conn)
  {
  	TargetManager tgtManager = TargetManager.getInstance();
      try
      {
    	  // Same pattern as the farm lookup but over the "managedServer" association, giving the
    	  // first associated server or null.
    	  Collection<TargetInstance> associatedServers = tgtManager.getAssociatedTargets(targetName, targetType, "managedServer", conn);
    	  Iterator<TargetInstance> assocServersIterator = associatedServers.iterator();
    	  if(!assocServersIterator.hasNext())
    		  return null;
          TargetInstance associatedServerInstance = assocServersIterator.next();
    	  return associatedServerInstance;
      }
      catch(Exception ex)
      {
        s_log.severe("Exception while fetching target name for EMGC domain", ex);
        // Unlike the farm lookup, the failure is also passed to DiagAgentUtil.handleException with
        // the message key and bundle.
        DiagAgentUtil.handleException(ex, "DIAG_FAIL_EMGC_DOMAIN", RSC_BUNDLE);
      }
      return null;
  }
  
  private static String getEMGCDomainNameUsingTgtManager(Connection conn)
  {
  	TargetManager tgtManager = TargetManager.getInstance();
  	try
    {
  		// Every j2ee_application target is scanned, but only those flagged as the EM application
  		// are examined further.
  		Collection<TargetInstance> appList = tgtManager.getTargetsByType("j2ee_application");
  		Iterator<TargetInstance> iter = appList.iterator();
  		while(iter.hasNext())
  		{
  			TargetInstance appInstance = iter.next();
  			String isEMGCAppString = appInstance.getProperty("isEMGCApp");
  			// The flag must be exactly the string "true"; a missing property or "TRUE" is skipped.
  			if(isEMGCAppString != null && isEMGCAppString.equals("true"))
  			{
  				TargetInstance domainInstance = getDomainInstanceUsingFarmAssociation(appInstance.getName(), appInstance.getType(), conn);
  				if(domainInstance != null)
  				{
  					return domainInstance.getName();
  				}
  				else
  				{
  					// When the application has no direct farm, the domain is reached in two hops:
  					// application to its managed server, then server to its farm.
  					TargetInstance serverInstance = getServerInstanceUsingManagedServerAssociation(appInstance.getName(), appInstance.getType(), conn);
  					if(serverInstance != null)
  					{
  						domainInstance = getDomainInstanceUsingFarmAssociation(serverInstance.getName(), serverInstance.getType(), conn);
  						if(domainInstance != null)
  						{
  							return domainInstance.getName();
  						}
  					}  					
  				}
  			}
  		}
    }
  	catch(TargetException ex)
    {
      // Only TargetException is caught here; a null result with no match falls through to the
      // final return null.
      s_log.severe("Exception while fetching target name for EMGC domain", ex);
      DiagAgentUtil.handleException(ex, "DIAG_FAIL_EMGC_DOMAIN", RSC_BUNDLE);
    }
  	return null;
  }
	private static String getDomainName(String serverName, Connection conn) throws SQLException
	{
		PreparedStatement dStmt = null;
		String domainName = "";
		ResultSet rs = null;
		try
		{
			dStmt = conn.prepareStatement(DOMAIN_NAME_FOR_SERVER);
			dStmt.setString(1, serverName);
			rs = dStmt.executeQuery();
			String targetName = "";
			// If several domains match, the last row read wins; with no rows the result stays "".
			while (rs.next())
			{
				domainName = rs.getString(1);
			}
		}
		catch (SQLException e)
		{
			// The exception is logged and rethrown, and getEMGCDomainName catches it and moves on
			// to the fallbacks.
			s_log.severe("SQL Exception while finding domian name", e);
			JDBCUtil.close(dStmt);
			JDBCUtil.close(rs);
			throw e;
		}
		finally
		{
			JDBCUtil.close(dStmt);
			JDBCUtil.close(rs);
		}

		return domainName;
	}
}
