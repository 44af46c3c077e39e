/*
 * Discovers a WebLogic domain on the destination admin host and saves the discovered targets. When
 * EXTEND_DOMAIN is true, the work is handed to the inherited scale-out execute. Otherwise the
 * listen address, port and credentials are taken from execution variables and target lists. Those
 * values, together with the agent URL of the admin host, are passed to WLDiscovery, which uses the
 * command manager connection. Any missing required input, or any discovery failure, ends the step
 * with a ProcedureException.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.WLDiscovery;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

public class WLSDomainDiscoveryNG extends WLSScaleDomainDiscoveryNG
{

  private static String TARGET_TYPE_HOST = "host";
  /**
   * Taken from getConn at the start of execute and shared with the agent URL lookup.
   */
  private Connection cmdMgrConn = null;

  @Override
  public Object execute(Object args[]) throws ProcedureException
  {
    
    try {
      this.cmdMgrConn = this.getConn(); 
      if (cmdMgrConn == null) {
        throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");

      }

    } catch (Exception e) {
      throw new ProcedureException(e.getMessage());
    }
    
    ExecutionData execData = getExecData();
    // If EXTEND_DOMAIN is absent or not "true", control falls through to fresh discovery.
    if(execData.getVar("EXTEND_DOMAIN")!=null)
    {
        boolean extendDomain = Boolean.parseBoolean(this.getVariableValueAsString("EXTEND_DOMAIN"));
        this.writeDebugMsgToJobLog("Is extend domain use case? "+extendDomain+"\n");
        if(extendDomain)
        {
            return super.execute(args);
        }
    }
    
    
    String lHost = this.getVariableValueAsString("DEST_ADMIN_HOST_NAME");
    String lAddr = null;
    Variable var = null;
    if(execData!=null)
    {
      var = execData.getVar("DEST_ADMIN_LISTEN_ADDRESS");
    }
    // If DEST_ADMIN_LISTEN_ADDRESS is not defined, discovery connects to DEST_ADMIN_HOST_NAME
    // instead.
    if(var == null)
    {
      lAddr = lHost;
    }
    else
    {
      lAddr = this.getVariableValueAsString("DEST_ADMIN_LISTEN_ADDRESS");
    }
    
    // discover over t3s when the SSL port is the default
    String lPort = null;
    String use_ssl_port=null;
    // A ClassCastException leaves use_ssl_port null, and parseBoolean(null) is false, so the plain
    // DEST_ADMIN_PORT is used.
    try
    {
      use_ssl_port = this.getVariableValueAsString("USE_SSL_PORT_AS_DEFAULT");
    }
    catch(ClassCastException cce)
    {
      this.log("this procedure is or based on an older version, skipping trying to discover with t3s. ");
    }
    boolean is_ssl_enabled = Boolean.parseBoolean(use_ssl_port);
    if(is_ssl_enabled)
    {
      lPort = this.getVariableValueAsString("DEST_ADMIN_SSL_PORT");
      this.log("Port value obtained from global variable DEST_ADMIN_SSL_PORT = "+lPort);
    }
    else
    {
      lPort = this.getVariableValueAsString("DEST_ADMIN_PORT");
      this.log("Port value obtained from global variable DEST_ADMIN_PORT = "+lPort);
    }
    // A null or empty port falls back to ADMIN_PORT_DEST_MANAGED_SERVERS on the first managed
    // server target, and the step throws if that value is also missing.
    if(ProvCommonUtil.isNullOrEmpty(lPort))
    {
      this.log("Port from global variable was obtained as null. Trying to fetch from target list");

      TargetList tList = this.getTargetList("DEST_MANAGED_SERVERS");
      if (tList != null) 
      {
        List<Target> targets = tList.getValues();
        if (targets != null && targets.size() > 0)
        {
          Target target = targets.get(0);
          lPort = ProvCommonProcedureUtil.getStringTargetProperty(target, "ADMIN_PORT_DEST_MANAGED_SERVERS");
          this.log("Port value obtained from target list variable ADMIN_PORT_DEST_MANAGED_SERVERS = "+lPort);
          if(ProvCommonUtil.isNullOrEmpty(lPort))
          {
            throw new ProcedureException("Unable to fetch admin port");
          }
        }
        else
        {
          throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
        }
      }
      else
      {
        throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
      }
    }
    
    String lfarmprefix = this.getVariableValueAsString("FARM_PREFIX");
    
    String start_mode = this.getVariableValueAsString("START_MODE");
    this.log("Start mode is " + start_mode + "\n");

    
    // Only the first admin host target is used, and the WLS credentials come from its properties.
    TargetList tList = this.getTargetList("DEST_ADMIN_HOST");
    if (tList != null) 
    {
      List<Target> targets = tList.getValues();
      if (targets.size() > 0)
      {
        Target target = targets.get(0);
        
        String lUsername = ProvCommonProcedureUtil.getStringTargetProperty(target,"WLS_USERNAME_DEST_ADMIN_HOST");
        String lPassword = ProvCommonProcedureUtil.getStringTargetProperty(target,"WLS_PASSWORD_DEST_ADMIN_HOST");
        
        // The cast requires the command manager connection to be an Oracle JDBC connection.
        OracleConnection lConn = (OracleConnection)cmdMgrConn;
         
        try
        {
          // If the host target is unknown, the URL is null and is passed on as null.
          String lAgentURL = getHostTargetEMDUrl(lHost, lConn);
          this.log("Calling discovery with "+lAddr+","+lPort +","+ lUsername + "," + lfarmprefix + "," + lAgentURL +"\n");
          
          this.log("before WLDiscovery");
          WLDiscovery wl = new WLDiscovery(lAddr, lPort, lUsername, lPassword, lfarmprefix, lAgentURL, lConn);
          
          // The protocol switches to t3s only when the SSL port was chosen above, so the port and
          // the protocol stay consistent.
          if(is_ssl_enabled)
          {
            wl.setJMXProtocol("t3s","");
            this.log("Discover weblogic domain using protocol t3s at port: " + lPort + "\n");
          }
          
          this.log("\nafter WLDiscovery");
          List<MWTargetNodeDisc> targets1 = wl.discoverAndSaveTargets();
          
          this.log("\nafter discoverAndSaveTargets");
          
          // Targets that were not saved to the agent are only logged and do not fail the step.
          for(MWTargetNodeDisc lTargetNode: targets1) 
          {
            if(!lTargetNode.isSavedToAgent()) 
            {
              this.log("Agent ...............\n");
            }
          } 
          
          this.log("\n Done with discovery");
        }
        catch (Exception e) 
        {
          this.log("error: " + e);
          throw new ProcedureException(e.getMessage());
        }
      }
      else {
        String logMgs = "Destination Admin Host DP variable is empty\n";
        this.log(logMgs);
        throw new ProcedureException(logMgs);
      }
    }
    else {
      String logMgs = "Unable to find Destinaiton Admin Host DP variable\n";
      this.log(logMgs);
      throw new ProcedureException(logMgs);
    }
    
    return null;
  }
  
  /**
   * A null host or an unresolved host target both give a null URL.
   */
  private String getHostTargetEMDUrl(String pHost, OracleConnection pCon) throws Exception{
    String retu = null;

    // logic to get the EMD URL
    if (pHost != null)
    {
      TargetInstance lHostInst = getTargetInstance(pHost, TARGET_TYPE_HOST, pCon);
      if (lHostInst != null)
      {
        retu = lHostInst.getEmdUrl();
      }
    }

    return retu;
  }

  /**
   * Lookup errors are logged and swallowed, so callers receive null instead of an exception.
   */
  private TargetInstance getTargetInstance(String targetName, String targetType, Connection conn) throws Exception{
    TargetInstance retu = null;

    TargetManager m_targetManager = TargetManager.getInstance();

    try
    {
      retu = m_targetManager.getTargetInstance(targetName, targetType, conn);
    }
    catch (Exception ex)
    {
      this.log("Target Doesn't exist " + targetName + ".." + targetType);
    }

    return retu;
  }
}
