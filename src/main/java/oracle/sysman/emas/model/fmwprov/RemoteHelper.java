/*
 * Runs work on a managed host through the agent's remote control channel: it creates a work
 * directory, copies a Python script and a plan file from the software library into it, runs WLST
 * under the agent's perl to dump a WebLogic domain's configuration, and reads the resulting plan
 * back. initializeEMDClient must run before any remote call because it creates the client the
 * other methods use. Repository queries on the shared connection supply the host OS, the agent's
 * perl location and the current EM user. getDomainTopology turns every failure into a five-element
 * result list instead of throwing.
 */
package oracle.sysman.emas.model.fmwprov;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.RemoteCtrl;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

public class RemoteHelper extends EMObject{
  
  public static final int INFO = 1024;

  public static final int WARNING = 2048;

  /**
   * handleError negates this to give -4096 as the exit value of results built from exceptions.
   */
  public static final int ERROR = 4096;
  
  public static final String FILE_SEP = "/";

  /**
   * Repository connection used for the OS, PerlBin and EM user lookups and for building the
   * deployment context.
   */
  private Connection repConn;
  private String targetName;
  private String targetType;
  /**
   * Stays null until initializeEMDClient succeeds.
   */
  private RemoteCtrl client;
  private Logger m_log;
  
  /**
   * Built on the first getComponent call and reused by every later software library access from
   * this instance.
   */
  private FMWProvDeplContext context;
  
  EMCredentialReference emCredRef;
  /**
   * Static, so every instance shares the answers, keyed by target name.
   */
  private static Map<String, Boolean> windowsCache = new HashMap<String, Boolean>();

  public RemoteHelper(Connection conn, String targetName, String targetType, EMCredentialReference emCredRef){
    this.targetName = targetName;
    this.emCredRef = emCredRef;
    this.targetType = targetType;
    this.repConn = conn;
    m_log = Logger.getLogger(RemoteHelper.class);
  }
  
  /**
   * Any exception from creating the client is rethrown as FMWRemoteException with the localized
   * AGENT_COMM_FAILURE message.
   */
  public void initializeEMDClient() throws FMWRemoteException{
    try{
      client = new RemoteCtrl(targetName, targetType);
    }catch(Exception e){
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("AGENT_COMM_FAILURE"), e);
    }
    
  }
  
  /**
   * Returns, in order, the exit value, severity, error message, "Successful" or "Failed", and the
   * plan text, each as a String. The exit value slot holds the local exitVal, which stays 0, and
   * severity is never assigned, so those two are always "0" and "".
   */
  public ArrayList getDomainTopology(
      String weblogicHome, String domainHome, 
      String pythonSWLibPath, 
      String planFileSWLibPath, String remoteWorkDir) throws FMWRemoteException {
    ArrayList params = new ArrayList();
    RemoteOperationResult result = null;
    String command;
    String[] args;
    String stdin = null;
    String errMsg = "";
    String severity = null;
    String fileContents = null;
    String planFileName = null;
    String pythonFileName = null;
    String operationResult = null;
    int exitVal = 0;

    try
    {

      planFileName = "domainConfig.plan";
      pythonFileName = "domain.py";

      // perl script that runs WLST to write the domain configuration to out.plan.
      String  targetplanfile = remoteWorkDir.replace("\\", "/") + "/"+ planFileName;
      // Backslashes become forward slashes, e.g. C:\work\d gives C:/work/d/domain.py.
      String  pythonfile = remoteWorkDir.replace("\\", "/") + "/"+ pythonFileName;
      String  remoteOutputPlan = remoteWorkDir.replace("\\", "/") + "/" + "out.plan";
      
      // Perl reads this script from stdin; each value is single-quoted by perlQuote so quotes or
      // backslashes in paths can't end the literal, and the script exits with the status system
      // reports for WLST.
      stdin =  
        "my $domainHome=" + perlQuote(domainHome) + ";\n" +
 		"my $pythonScript=" + perlQuote(pythonfile) + ";\n" +
 		"my $weblogicHome=" + perlQuote(weblogicHome) + ";\n" +	  	  
 		"my @wlst_command=(\"$weblogicHome/common/bin/wlst.sh\", $pythonScript, 'domain', $domainHome, " + perlQuote(targetplanfile) + ", " + perlQuote(remoteOutputPlan) + ");\n" +
 		"system(@wlst_command);\n"+
 		"exit $?;\n";

	  //setup perl
	  command = "%perlbin%/perl";
      
      // Windows hosts use forward slashes, wlst.cmd and the agent's perl.exe
      if (this.isWindowsPlatform(this.repConn)){
        //fix up what we need to change here.
        targetplanfile = targetplanfile.replace("\\", "/");
        pythonfile = pythonfile.replace("\\", "/");
        // The three work-directory paths were already converted above; only domainHome and
        // weblogicHome can still hold backslashes here.
        domainHome = domainHome.replace("\\", "/");
        weblogicHome = weblogicHome.replace("\\", "/");
        remoteOutputPlan = remoteOutputPlan.replace("\\", "/");
        
            // Same script as above except that it calls wlst.cmd.
            stdin =  
              "my $domainHome=" + perlQuote(domainHome) + ";\n" +
         "my $pythonScript=" + perlQuote(pythonfile) + ";\n" +
         "my $weblogicHome=" + perlQuote(weblogicHome) + ";\n" +      
         "my @wlst_command=(\"$weblogicHome/common/bin/wlst.cmd\", $pythonScript, 'domain', $domainHome, " + perlQuote(targetplanfile) + ", " + perlQuote(remoteOutputPlan) + ");\n" +
         "system(@wlst_command);\n"+
         "exit $?;\n";

        // Uses the agent's PerlBin property from the repository in place of the %perlbin%
        // placeholder.
        command = this.getPerlBin(this.repConn) + "\\perl.exe";

      }
      
	  // The single "-" argument makes perl take its program from stdin, so the directory script
	  // and the WLST script go through the same command.
	  args = new String[] {"-"};  

	  
	  m_log.finest("FMWProvDebug: prepare directory " + remoteWorkDir.replace("\\", "/"));
	  
      // mkpath also creates missing parent directories, so the files staged next have somewhere to
      // go.
      String dirscript = "use File::Path;\n" +
      "my $mydir=" + perlQuote(remoteWorkDir.replace("\\", "/")) + ";\n" +
  		"mkpath($mydir);\n" +
  		"exit 0;\n";

      // This result is only logged and is replaced by the WLST run below.
      result = client.remoteOperation(
  			emCredRef,
  			FMWPlugin.getPluginId(), 
  			command, 
  			args, 
  			dirscript, 
  			false  
  			);
    m_log.finest("FMWProvDebug: Execute command. Result is: " + result.getOutput());  
    
	  m_log.finest("FMWProvDebug: Going to stage fie: " + pythonSWLibPath + " to destination: " + pythonfile);
	  // Staging must follow the directory creation and precede the WLST run, which reads both
	  // files.
	  stageComponent(pythonSWLibPath,  pythonfile);
    
    m_log.finest("FMWProvDebug: Going to stage fie: " + planFileSWLibPath + " to destination: " + targetplanfile);
	  stageComponent(planFileSWLibPath, targetplanfile);
    
    m_log.finest("FMWProvDebug: Going to execute command.");    
	  // WLST writes the domain configuration to out.plan in the work directory.
	  result = client.remoteOperation(
		emCredRef,
		FMWPlugin.getPluginId(), 
		command, 
		args, 
		stdin, 
		false  
		);
	  m_log.finest("FMWProvDebug: Execute command. Result is: " + result.getOutput());
    // get the domain plan file
	  
	  //read back in the domain plan
	  InputStream rois = getRemoteFileStream(remoteOutputPlan);
	  // Reads the whole remote out.plan and closes the stream; a read failure arrives at the
	  // FMWRemoteException handler below.
	  fileContents = getRemoteStreamContents(rois, true); 
	  m_log.finest("FMWProvDebug: Inside getDomainTopology Returned from getRemoteStream length is: " + fileContents.length());	  


     // A positive exit status is logged and reset to 0, and the caller sees it only in the error
     // message. The plan read above is then dropped and the operation is reported as Failed.
     if(result.getExitVal() > 0){
        m_log.finest("Exit Value:" + result.getExitVal());
        errMsg += "\nRemote Operation Failed.\nExit Value: " + result.getExitVal();
        result.setExitVal(exitVal);
        fileContents = null;
        operationResult = "Failed";
      }
      
      // A zero or negative exit value counts as success.
      if(operationResult == null){
        operationResult = "Successful";
      }
    }
    catch(CommException e)
    {
      // Each handler marks the run Failed and appends its own reason to errMsg; the plan text
      // stays null, so the last slot becomes "".
      m_log.finest("FMWProvDebug: Error Occurred: CommException. Exception attached:");
      e.printStackTrace();
      result = handleError(e);
      operationResult = "Failed";
      errMsg += "\nUnable to Communicate with agent.\n" + e.getMessage();
    }
    catch(RemoteOperationException e)
    {
      m_log.finest("FMWProvDebug: Error Occurred: RemoteOperationException. Exception attached:");      
      e.printStackTrace();
      result = handleError(e);
      operationResult = "Failed";
      errMsg += "\nRemote Operation Failed.\n" + e.getMessage();
    }
    catch(FMWRemoteException e)
    {
      // Failures from staging and from reading the plan arrive here with the localized message
      // chosen in stageComponent or getRemoteFileStream.
      m_log.finest("FMWProvDebug: Error Occurred: FMWRemoteException. Exception attached:");
      e.printStackTrace();
      result = handleError(e);
      operationResult = "Failed";
      errMsg +="\n"+e.getMessage();
    }
    catch (Exception e)
    {
      m_log.finest("FMWProvDebug: Error Occurred: Exception. Exception attached:");
      e.printStackTrace();
      result = handleError(e);
      operationResult = "Failed";
      errMsg += "\nUnexpected Error Occurred\n" + e.getMessage();
    }

    /* should return the following
    {
      Exit Value 
      Severity
      Error Message
      Operation Result Status,
      Domain Topology
    }
    */    
    params.add(new Integer(exitVal).toString());
    // Example: a clean run returns ["0", "", "", "Successful", plan text], while a positive exit
    // value n returns ["0", "", "\nRemote Operation Failed.\nExit Value: n", "Failed", ""].
    params.add(severity == null? "" :severity);
    params.add(errMsg == null? "" :errMsg);
    params.add(operationResult == null? "" :operationResult);
    params.add(fileContents == null?"" : fileContents);
    return params;
  }
  
  /**
   * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes aren't
   * doubled again; O'Neil\x becomes 'O\'Neil\\x', and null becomes 'null'.
   */
  private static String perlQuote(String value) {
    String text = String.valueOf(value);
    return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
  }

  /**
   * Wraps the exception message in a result whose exit value is -ERROR, i.e. -4096.
   */
  private RemoteOperationResult handleError(Exception e) {
    int exitVal = -1 * ERROR;
    String errMsg = e.getMessage();
    return new RemoteOperationResult(errMsg, exitVal);
  }
  
  /**
   * Copies the main file of a software library component to the given remote path and returns 0
   * when no error occurs. Each failure is mapped to its own localized message, with agent refusals
   * reported as insufficient work directory privileges.
   */
  private int stageComponent(String componentSWLibPath, String remoteDir) throws FMWRemoteException{
    try{
      // copy component to machine
      ProvisioningRequest.setContext(context);
      Component comp = getComponent(componentSWLibPath);
      long length = comp.getFileSet().getMainFileEntry().getSize();
      InputStream compData = comp.getFileSet().getMainFileEntry().getInputStream();
      try {
      // A missing stream or a zero-length file is skipped without error, so nothing is copied.
      if (compData != null && length > 0) {
        client.remotePut(emCredRef, 
        		         compData, 
        		         length, 
        		         remoteDir, 
        		         false
        		        );
      }
      } finally {
        // The finally block closes the component stream whether or not the copy succeeded.
        if (compData != null) {
          compData.close();
        }
      }
    } catch (CommException e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("AGENT_COMM_FAILURE"), e);
    } catch (RemoteOperationException e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("INSUFFICIENT_PRIVILEGES_WORKDIR"), e);
    } catch (ComponentException e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("COMP_OPERATION_FAILURE"), e);
    } catch (IOException e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("REMOTE_OP_IO_FAILURE"), e);
    } catch (Exception e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("REMOTE_OP_UNKOWN_FAILURE"), e);
    }
    return 0;
  }

  /**
   * Returns the agent's stream for the file without reading it; the caller must read and close it.
   */
  public InputStream getRemoteFileStream(String remoteFilePath) throws FMWRemoteException{
    RemoteOperationInputStream rois = null;
    try{
      rois = client.remoteGet(emCredRef, remoteFilePath, false);
    }catch(CommException e){
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("AGENT_COMM_FAILURE"), e);
    }catch(RemoteOperationException e){
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("INSUFFICIENT_PRIVILEGES"), e);
    }catch (IOException e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("REMOTE_OP_IO_FAILURE"), e);
    } catch (Exception e) {
      e.printStackTrace();
      throw new FMWRemoteException(getBundle().getString("REMOTE_OP_UNKOWN_FAILURE"), e);
    }
    return rois;
  }
  
  /**
   * Decodes with the platform default charset. The stream is closed when closeFlag is set, whether
   * or not reading succeeded.
   */
  private String getRemoteStreamContents(InputStream rois, boolean closeFlag) throws FMWRemoteException{
    String line;
    BufferedReader br = new BufferedReader(new InputStreamReader(rois));
    StringBuffer fileContent = new StringBuffer();
    try {
      // Each line is re-terminated with "\n", so CRLF input comes out as LF, a final newline is
      // always added, and an empty file gives "".
      while((line = br.readLine()) != null){
        fileContent.append(line);
        fileContent.append("\n");
      }
      if(closeFlag){
        rois.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      if(closeFlag){
        try { rois.close(); } catch (IOException ce) { ce.printStackTrace(); }
      }
      throw new FMWRemoteException("Unable to read the domain. Please make sure that you have run the " +
      		"root.sh for the Agent and the owners of both the Agent and the WLS Domain are the " +
      		"same.", e);
    }
    return fileContent.toString();
  }
  
  /**
   * Resolves the library's internal path to a URN and loads that component, creating the
   * deployment context with the current EM user on first use.
   */
  private Component getComponent(String componentPath) throws ComponentException, SQLException{
    String emUser = null;
    if(context == null){
      emUser = getEMUser(repConn);
      context = new FMWProvDeplContext(repConn, emUser);
    }
    ProvisioningRequest.setContext(context);
    ComponentManagerFactory cmFactory = ComponentManagerFactory.getInstance();
    ComponentManager compManager = cmFactory.getComponentManager();
    URN compURN = compManager.getURNForInternalPath(componentPath);
    Component comp = compManager.getComponent(compURN);
    return comp;
  }
  
  /**
   * Returns the repository's current EM user, or null when the query yields no row or throws,
   * since every exception is printed and swallowed.
   */
  private String getEMUser(Connection conn) throws SQLException{
    String retVal = null;
    
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try{
      pStmt = conn.prepareStatement(
          "SELECT GC$USER.get_current_em_user( ) FROM DUAL");
      pStmt.clearParameters();
      rs = pStmt.executeQuery();
      if(rs.next()){
        retVal = rs.getString(1);
      }
      pStmt.close();
      rs.close();
    }catch(Exception e){
      e.printStackTrace();
    }finally{
      JDBCUtil.close(pStmt, rs);
    }
    return retVal;
  }
  
  // static so it can be used without a RemoteHelper object; results are cached per target.
  public static boolean isWindowsPlatform(String targetName, Connection conn){
	  
	  
	    // A cached answer skips the query; only completed lookups are stored, so a failed lookup
	    // is retried on the next call.
	    if (null != windowsCache.get(targetName)){
	    	
	    	return windowsCache.get(targetName).booleanValue();
	  
	    }
	  
        String retVal = null;
	    
	    PreparedStatement pStmt = null;
	    ResultSet rs = null;
	    try{
	      // Reads the OS property of the target with this name and uses only the first row.
	      pStmt = conn.prepareStatement(
	    		"select p.PROPERTY_VALUE "+ 
	    		 "from "+
	    		 "mgmt_targets t, "+ 
	    		 "mgmt_target_properties p "+ 
	    		 "where "+ 
	    		 "t.target_guid = p.TARGET_GUID "+  
	    		 "and t.target_name = ? "+
	    		 "and p.PROPERTY_NAME = 'OS' ");
	      pStmt.setString(1,  targetName);	      
	      rs = pStmt.executeQuery();
	      
	      if(rs.next()){
	        retVal = rs.getString(1);
	      }
	      pStmt.close();
	      rs.close();
	      
	      // Only an exact "Windows", in any case, counts; with no OS row retVal is null, this call
	      // throws, and the catch returns false without caching.
	      if (retVal.equalsIgnoreCase("Windows")){
	    	  windowsCache.put(targetName, Boolean.TRUE);
	      	return true;
	    	  
	      }else{
	    	  
	    	  windowsCache.put(targetName, Boolean.FALSE);
	    	  return false;
	      }
	    }
	    catch(Exception e){
	    	return false;
	    }
	    finally{
	    	JDBCUtil.close(pStmt, rs);
	    }
  
  }
  
  // delegate to the static method, which caches the result.
  private boolean isWindowsPlatform(Connection conn){  
	   // Uses this helper's target name, so results share the static cache.
	   return isWindowsPlatform(targetName, conn);
  }
  
  /**
   * Looks up PerlBin on the agent target whose host name equals this helper's targetName, so here
   * targetName must be a host name; any error or missing row gives null.
   */
  private String getPerlBin(Connection conn) throws SQLException{
	    String retVal = null;
	    
	    PreparedStatement pStmt = null;
	    ResultSet rs = null;
	    try{
	      pStmt = conn.prepareStatement(
	    		  "select p.PROPERTY_VALUE from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.TARGET_GUID and t.HOST_NAME = ? and t.TARGET_TYPE = 'oracle_emd' and p.PROPERTY_NAME = 'PerlBin'");
	      pStmt.setString(1, targetName);	      
	      rs = pStmt.executeQuery();
	      
	      if(rs.next()){
	        retVal = rs.getString(1);
	      }      
	      pStmt.close();
	      rs.close();
	      m_log.finest("PerlBin:" + retVal);
	    }catch(Exception e){
	      e.printStackTrace();
	    }
	    return retVal;
	  }
  
  /**
   * Messages come from the FMWProvMsg bundle in the locale returned by getLocale.
   */
  private ResourceBundle getBundle() {
    String bundleName = FMWProvMsg.class.getName();

    return ResourceBundle.getBundle(bundleName, getLocale());
  }
}
