/*
 * Runs target discovery for the WebLogic domain named by DOMAIN_TARGET_NAME, saves the results to
 * the repository, and writes the discovered targets to the job log. execute obtains the
 * connection, builds a WLDiscovery for the weblogic_domain type, and passes its three result lists
 * (all, new and changed) to printTargets, which only logs them.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;

public class WLSScaleDomainDiscoveryNG extends ProvCommonComputeStep
{
  private Connection cmdMgrConn = null;

  /* (non-Javadoc)
   * @see oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep#execute(java.lang.Object[])
   */
  @Override
  public Object execute(Object[] args) throws ProcedureException
  {
    try
    {
      // A null connection raises a ProcedureException inside this try, and the catch rewraps it
      // with the same message.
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
    String targetName = this
        .getVariableValueAsString("DOMAIN_TARGET_NAME");

    writeDebugMsgToJobLog("Source Domain Target Name obtained from the procedure variable: "+targetName);
    OracleConnection lConn = (OracleConnection) cmdMgrConn;
    List<MWTargetNodeDisc> targets = null;
    List<MWTargetNodeDisc> newTargets = null;
    List<MWTargetNodeDisc> changedTargets = null;
    try
    {
      writeDebugMsgToJobLog("Calling discovery with "+targetName);
      WLDiscovery wl = new WLDiscovery(targetName, "weblogic_domain", lConn);
      // The new and changed lists are read from the same WLDiscovery object after
      // discoverAndSaveTargets has run.
      targets = wl.discoverAndSaveTargets();
      newTargets = wl.getNewTargets();
      changedTargets = wl.getChangedTargets();
      printTargets(targets,newTargets,changedTargets);
    }
    catch (Exception e)
    {
      writeDebugMsgToJobLog("Discovery failed with " + e.getMessage());
      throw new ProcedureException(e.getMessage());
    }
        
    
    return null;
  }

  /**
   * @param targets
   * @param newTargets
   * @param changedTargets
   */
  private void printTargets(List<MWTargetNodeDisc> targets,
      List<MWTargetNodeDisc> newTargets,
      List<MWTargetNodeDisc> changedTargets)
  {
    
    // Each list is skipped when null; each entry logs its target name and type separated by a tab.
    if (targets != null)
    {
      writeDebugMsgToJobLog("Printing all the targets of the domain");
      for( MWTargetNodeDisc node : targets )
      {
        writeDebugMsgToJobLog("Target name: "+node.getTargetName()+"\tTarget type: "+node.getTargetType());
      } 
    }
      
    if (newTargets != null)
    {
      writeDebugMsgToJobLog("Printing all the new targets of the domain");
      for( MWTargetNodeDisc node : newTargets )
      {
        writeDebugMsgToJobLog("Target name: "+node.getTargetName()+"\tTarget type: "+node.getTargetType());
      } 
    }
    if (changedTargets != null)
    {
      writeDebugMsgToJobLog("Printing all the  changedtargets of the domain");
      for( MWTargetNodeDisc node : changedTargets )
      {
        writeDebugMsgToJobLog("Target name: "+node.getTargetName()+"\tTarget type: "+node.getTargetType());
      } 
    }
    
  }

}
