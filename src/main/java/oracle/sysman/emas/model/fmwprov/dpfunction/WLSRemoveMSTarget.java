/*
 * Removes managed server targets of a WebLogic domain from the management repository, then
 * rediscovers the associated farm. execute reads DOMAIN_TARGET_NAME and the comma-separated
 * SERVER_LIST, builds each server target name as domain/server, deletes that target's members and
 * then the target itself through a stored procedure call, and finally refreshes a farm associated
 * with the last processed server. The fields m_targetName, m_targetType, m_conn and stmt are
 * shared between execute and the helpers, so the helpers rely on execute having set them first.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

public class WLSRemoveMSTarget extends ProvCommonComputeStep
{
  private Connection cmdMgrConn = null;
  private OracleConnection m_conn = null;
  private String m_targetName = null;
  private String m_targetType = null;
  private CallableStatement stmt = null;
  
  @Override
  public Object execute(Object[] args) throws ProcedureException
  {

    try
    {
      // A null connection raises a ProcedureException inside this try, which the catch below
      // rewraps with the same message.
      cmdMgrConn = this.getConn();

      if (cmdMgrConn == null)
      {
        throw new ProcedureException(
            "Unable to fetch a connection object from command manager object.\n");
      }
    }
    catch (Exception e)
    {
      throw new ProcedureException(e.getMessage());
    }

    String domainTargetName = this
        .getVariableValueAsString("DOMAIN_TARGET_NAME");
    writeDebugMsgToJobLog("Source Domain Target Name obtained from the procedure variable: "+domainTargetName);
    String serverList = this
        .getVariableValueAsString("SERVER_LIST");
    writeDebugMsgToJobLog("Server List obtained from the procedure variable: "+serverList);
    // split does not drop inner empty entries: "ms1,,ms2" gives "ms1", "" and "ms2", and the check
    // below skips the empty one.
    String serverNames[] = serverList.split(",");
    m_conn = (OracleConnection) cmdMgrConn;
    m_targetType = "weblogic_j2eeserver";
    TargetInstance lFarmTarget = null; 
    TargetManager manager = TargetManager.getInstance();
    for (int i = 0; i < serverNames.length; i++)
    {
      if(serverNames[i]!=null && serverNames[i].length()!=0)
      {
        boolean transactionDone = false;
        // For domain target D and server ms1 the target name becomes "D/ms1".
        m_targetName = domainTargetName.concat("/" + serverNames[i]);
        writeDebugMsgToJobLog("Removing MS Target: "+m_targetName);
        try
        {
          manager.getTargetInstance(m_targetName, m_targetType, m_conn);
          // Members are deleted before the server target itself.
          Collection<TargetInstance> memberInstances = manager.getMembers(m_targetName, m_targetType, m_conn);
          if (memberInstances != null)
          {
            for (TargetInstance memberInstance : memberInstances)
            {
              // Each deleteTarget call commits on its own, so deletions already done stay
              // committed if a later one fails, and the rollback in finally only affects
              // uncommitted work.
              deleteTarget(memberInstance.getName(), memberInstance.getType());
            }
          }
          deleteTarget(m_targetName, m_targetType);
  
          // Set only after every delete for this server succeeded; finally reads it to log the
          // failure and force a rollback.
          transactionDone = true;
        }
        catch (TargetException te)
        {
          // Either exception ends the whole step, so servers later in the list are not processed.
          throw new ProcedureException(te.getMessage());
        }
        catch (FMWProvException e)
        {
          throw new ProcedureException(e.getMessage());
        }
        finally
        {
          if (!transactionDone)
          {
            writeDebugMsgToJobLog("Failed to remove server target: "+m_targetName);
            JDBCUtil.forceTransactionRollback(m_conn);
          }
          JDBCUtil.close(stmt);
        }
      }  
    }
    
    //fetch farm target
    try
    {
      // The farm lookup uses m_targetName, which now holds the last non-empty server from the
      // list, or null if none was processed.
      lFarmTarget = getFarmTargetInstance(manager);
    }
    catch (TargetException e)
    {
      writeDebugMsgToJobLog("Failed to fetch farm target name.");
      throw new ProcedureException(e.getMessage());
    }

    try
    {
      refreshFarm(lFarmTarget);
    }
    catch (FMWProvException fe)
    {
      // lFarmTarget is non-null here, because refreshFarm only reaches discovery, and can only
      // throw, when a farm was found.
      writeDebugMsgToJobLog("Failed to refresh farm target: "+lFarmTarget.getName());
      throw new ProcedureException(fe.getMessage());
    }
    
    return null;
  }
    
  /**
   * @param manager
   * @return the first farm associated with the current target, or null
   * @throws TargetException
   */

  private TargetInstance getFarmTargetInstance(TargetManager manager) throws TargetException
  {
    // The raw collection's first element is taken as the farm, in whatever order the collection
    // yields; null or empty results return null.
    Collection TargetInstances = manager.getAssociatedTargets(m_targetName, m_targetType, "farm", m_conn);
    TargetInstance lFarmTarget = null;
    if (TargetInstances != null && TargetInstances.size() > 0)
    {
      Object[] lObjArray = TargetInstances.toArray();
      lFarmTarget = (TargetInstance) lObjArray[0];
    }
    return lFarmTarget;
  }
  
  private void deleteTarget(String targetName, String targetType)
      throws FMWProvException
  {
    try
    {


      // Anonymous PL/SQL block with five bind parameters; the last three are passed as the
      // constants 0, 0 and 1.
      String querysql = "begin mgmt_admin.delete_target(?,?,?,?,?); end; ";
      
      // stmt is a field, so each call replaces it; it is closed in this method's finally and again
      // in execute's finally.
      stmt = m_conn.prepareCall(querysql);
      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setInt(3, 0);
      stmt.setInt(4, 0);
      stmt.setInt(5, 1);
      stmt.execute();
      // Commits immediately after each target is deleted.
      m_conn.commit();
      
    }
    catch (SQLException e)
    {
      writeDebugMsgToJobLog("failed to remove target: "+targetName+" from repository.");
      // Only the SQL error message is kept in the wrapped exception.
      throw new FMWProvException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
                
  }
  
  /**
   * @param lFarmTarget
   */
  private void refreshFarm(TargetInstance lFarmTarget) throws FMWProvException
  {
    //refresh farm at the end
    if (lFarmTarget != null)
      refreshFarm(lFarmTarget.getName(), lFarmTarget.getType(), m_conn);
  }

  /**
   * @param farmTargetName
   * @param farmTargetType
   * @param conn
   * @throws FMWProvException
   */
  private void refreshFarm(String farmTargetName, String farmTargetType, OracleConnection conn) throws FMWProvException
  {
  
    try
    {
      // Discovery runs against the farm target and saves what it finds; any exception is logged
      // and rethrown as FMWProvException.
      WLDiscovery wl = new WLDiscovery(farmTargetName, farmTargetType, conn);
      wl.discoverAndSaveTargets();
    }
    catch (Exception e)
    {
      writeDebugMsgToJobLog("Discovery failed with " + e.getMessage());
      throw new FMWProvException(e.getMessage());
    }
    writeDebugMsgToJobLog("Refresh farm target: " + farmTargetName + " succeeded.");

  }

}
