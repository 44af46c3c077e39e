/*
 * Runs as an EM job function that copies a file from a host, through that host's management agent,
 * into the software library as a new component. execute first loads ten positional parameters into
 * instance fields through validateRuntimeParameters. That step gathers every missing value into
 * one error message and aborts before any remote work. Next, it takes the repository connection
 * from the job context and opens a stream to the file with doGetFile, which finds the agent
 * through locateEMD. It then hands the stream to createNewComponent, which creates the component
 * and then attaches the gold image metadata. The fields carry state between these calls, so
 * validation must run first.
 */
package oracle.sysman.emas.model.soaprov.func;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;

import oracle.sysman.emSDK.core.job.procedure.Function;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionContext;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentState;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.soaprov.util.CommonUtil;

import org.apache.log4j.Logger;

/**
 * Class that executes as an EM job and provides functionality to upload a file 
 * from a target's host to the software library.
 * 
 */
public class UploadToSoftwareLibrary implements Function{

    public UploadToSoftwareLibrary()
    {
      // Field initializers run before this body, so LOGGER is already set when this message is
      // logged.
      LOGGER.info("Inside UploadToSoftwareLibrary: ");  
    }
    
    
	private Logger LOGGER = Logger.getLogger(UploadToSoftwareLibrary.class);
	/**
	 * Resource key of the plural name of the COMPONENT type, computed once when the class loads.
	 */
	public final static String COMPONENTS_CAT = ComponentType.COMPONENT.getPluralNameResourceKey().toString();   
	
	/**
	 * Filled by validateRuntimeParameters and read by the later steps. A required value that is
	 * null or empty is stored as null, and compDesc keeps its empty default when no description is
	 * given.
	 */
	private String  targetName = "";
	private String  targetType = "";
	private String  componentURN = "";
	private String  componentName= "";
	private String  binaryPath = "";
	private String	username = "";
	private String	password = "";
	private String  compDesc = ""; 
	private String  connUserName = "";
	private String  giMetadata = "";
	
	
	

	/**
	 * Works in two steps. CommonUtil.createNewComponent stores the stream with no configuration
	 * properties. The component is then looked up again by URN, name and connection user, and its
	 * state is updated with the metadata property. A null lookup or any thrown error is logged and
	 * rethrown as a ProcedureException carrying only the message. The binaryPath parameter hides
	 * the field of the same name.
	 */
	public void createNewComponent(InputStream is, String binaryPath, Connection conn)
	throws ProcedureException {

		String productVersion = "1.0";
		// The stored file name is the component name plus .zip, e.g. componentName "app" gives
		// "app.zip", matching the application/zip content type passed below.
		String fileName = componentName+".zip";
		String[][] componentProperties = getComponentConfigProps();
		LOGGER.debug("=== giMetadataXml "+giMetadata);
		try{
			CommonUtil.createNewComponent("application/zip", is, componentURN, componentName, compDesc, binaryPath, conn, connUserName, "SUB_Generic", productVersion, fileName, (String[][]) null, null, null);
			
			Component cmpt = CommonUtil.checkIfCompExist(conn, componentURN, componentName, connUserName);
			if (cmpt == null)   
				throw new ProcedureException("Failed to create gold image");

			ComponentManagerFactory compFactory = ComponentManagerFactory
					.getInstance();
			ComponentManager compManager = compFactory.getComponentManager();
			ComponentState cmpstate = compManager.getComponentState(cmpt
					.getUrn());
			CommonUtil.setComponentConfigurationProperties(componentProperties,
					cmpstate);
			compManager.updateComponent(cmpstate, false);

		}catch(Exception e){
			LOGGER.error("Failed to upload gold image: "+e);
			throw new ProcedureException(e.getMessage());
		}
	}


	
	// Builds the name/value configuration properties holding the gold image metadata
	private String[][] getComponentConfigProps()
	{
		final int PROP_COUNT = 1;
		final int PROPERTY_NAME_INDEX  = 0;
		final int PROPERTY_VALUE_INDEX = 1;
		final int GI_METADATA_INDEX    = 0; 
		
		// One row of two columns: index 0 holds the property name and index 1 its value. A null
		// giMetadata leaves both as null, but on the execute path validation has already rejected
		// null or empty metadata, so the row becomes {"giMetadataXml", metadata}.
		String[][] CompProperties = new String[PROP_COUNT][2];
		
		if(giMetadata != null)
		{
		 CompProperties[GI_METADATA_INDEX][PROPERTY_NAME_INDEX]  = "giMetadataXml";
		 CompProperties[GI_METADATA_INDEX][PROPERTY_VALUE_INDEX] = giMetadata;
		}
		return CompProperties;
	}


	/**
	 * Returns a stream of the file at binaryPath on the target's host, read by the agent with the
	 * given host credentials; targetType is only logged. The caller owns the stream and must close
	 * it, as execute does in its finally block.
	 */
	private InputStream doGetFile(Connection con, String targetName, String targetType,
			String binaryPath, String username, String password) throws RemoteOperationException,
			CommException, IOException, TargetException {
		EMDClient rc = null;
		RemoteOperationInputStream result = null;

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("=== locateEMD con"+con);
			LOGGER.debug("=== locateEMD targetName"+targetName);
			LOGGER.debug("=== targetType "+targetType);
		}
		rc = locateEMD(con, targetName);
		result = rc.remoteGet(username, password, binaryPath);

		if (LOGGER.isDebugEnabled()) LOGGER.debug("=== doGetFile result"+result);
		
		return result;
	}

	private EMDClient locateEMD(Connection conn, String targetName)
			throws RemoteOperationException, TargetException {

		// The agent URL is looked up with targetName as a "host" target, whatever targetType was
		// passed in.
		String m_asyncEmdUrl = TargetManager.getInstance().getAgentEmdUrl(targetName,"host",conn);
		
		if (LOGGER.isDebugEnabled()) LOGGER.debug("=== locateEMD m_asyncEmdUrl "+m_asyncEmdUrl);
		
		return EMDClient.createRemoteEMDClient(m_asyncEmdUrl);

	}
    
	
	
	/**
	 * Reads commandParameters by position. The order is 0 URN, 1 name, 2 binary path, 3 target
	 * name, 4 target type, 5 host user, 6 host password, 7 connection user, 8 optional description
	 * and 9 gold image metadata. The array needs at least ten entries, and every entry except
	 * index 8 is cast to String. Each missing required value adds one line to the result, e.g. an
	 * empty URN plus a null password give two lines. An empty result means every required value
	 * was present.
	 */
	private String validateRuntimeParameters(Object[] commandParameters)
	{
		LOGGER.info("UploadToSoftwareLibrary: validated running parameters");
		
		Object sParam = null;
		StringBuffer ErrMsg = new StringBuffer();
		

		componentURN    = IsNullOrEmtpy((String)commandParameters[0],"UploadToSoftwareLibrary:COMPONENT URN not found",ErrMsg)    ? null : (String)commandParameters[0];
		componentName   = IsNullOrEmtpy((String)commandParameters[1],"UploadToSoftwareLibrary:COMPONENT NAME not found",ErrMsg)   ? null : (String)commandParameters[1];
		binaryPath      = IsNullOrEmtpy((String)commandParameters[2],"UploadToSoftwareLibrary:BINARYPATH not found",ErrMsg)        ? null : (String)commandParameters[2];
		targetName      = IsNullOrEmtpy((String)commandParameters[3],"UploadToSoftwareLibrary:targetName not found",ErrMsg)        ? null : (String)commandParameters[3];
		targetType      = IsNullOrEmtpy((String)commandParameters[4],"UploadToSoftwareLibrary:targetType not found",ErrMsg)        ? null : (String)commandParameters[4];
		username        = IsNullOrEmtpy((String)commandParameters[5],"UploadToSoftwareLibrary:username not found",ErrMsg)          ? null : (String)commandParameters[5];
		password        = IsNullOrEmtpy((String)commandParameters[6],"UploadToSoftwareLibrary:password not found",ErrMsg)          ? null : (String)commandParameters[6];
		connUserName    = IsNullOrEmtpy((String)commandParameters[7],"UploadToSoftwareLibrary:Connection user name  not found",ErrMsg)  ? null : (String)commandParameters[7];

		// The description is optional: no error is recorded, and a null or empty value leaves
		// compDesc as it was.
		sParam = commandParameters[8];
		if( (sParam != null) && (sParam.toString().length() > 0))
		compDesc =  (String)sParam;
		
		
		giMetadata      = IsNullOrEmtpy((String)commandParameters[9],"UploadToSoftwareLibrary:Gold Image Metadata xml not found",ErrMsg)   ? null : (String)commandParameters[9];
		
		
		LOGGER.debug("componentURN "+componentURN);
		LOGGER.debug("componentName "+componentName);
		LOGGER.debug("binaryPath "+binaryPath);
		LOGGER.debug("targetName "+targetName);
		LOGGER.debug("targetType "+targetType);
		LOGGER.debug("username "+username);
		LOGGER.debug("connUserName "+connUserName);
		LOGGER.debug("sParam "+sParam);
		LOGGER.debug("giMetadata "+giMetadata);

		return ErrMsg.toString();
	}
	
	 /**
	  * Returns true and appends errMsg plus a newline for null or zero-length input;
	  * whitespace-only strings count as present.
	  */
	 private boolean IsNullOrEmtpy(String value, String errMsg, StringBuffer sbfMsg){
		    if (value == null || value.length() <= 0) {
		    	sbfMsg.append(errMsg).append("\n") ;
		    	return true;
		    }
		    	      
		    return false;
		  }
 
	/**
	 * Returns null on success. Every failure surfaces as a ProcedureException carrying either the
	 * collected validation message or the message of whatever failed during the transfer. A null
	 * or empty parameter array is rejected before validation runs.
	 */
	public Object execute( ExecutionContext execContext , Object[] commandParameters)throws ProcedureException {
		LOGGER.info("UploadToSoftwareLibrary: IN executeCommand");
		
		if (commandParameters != null && commandParameters.length > 0 ) {
			String errMsg = validateRuntimeParameters(commandParameters);
			if(errMsg != null && errMsg.length() > 0)
			{
				LOGGER.error("UploadToSoftwareLibrary: Aborting, insufficient params");
		    	LOGGER.error(errMsg);
				throw new ProcedureException(errMsg);
			}
			
			LOGGER.debug("=== validate successful");
			
			InputStream is = null;
			try {
				Connection con = execContext.getConnection();
				LOGGER.debug("=== con"+con);
				// Checked before any agent call, so a missing repository connection fails with its
				// own message.
				if (con == null)
					throw new ProcedureException("Unable to create connection to repository");

				 is = doGetFile(con, targetName, targetType, binaryPath, username, password);	
				 createNewComponent(is, binaryPath, con);
		        
			} catch (Exception e) {
				LOGGER.error(e.getMessage(),e);
				throw new ProcedureException(e.getMessage());
			}finally{
				// The stream is closed whether the transfer succeeded or not, and a failure while
				// closing is ignored so it cannot replace the exception already being thrown.
				if(is != null)
				{
					try {
						is.close();
					} catch (IOException ex) {
					}
					
				}
			}
		}
		else {
			LOGGER.error("Argument list is empty or null");
			throw new ProcedureException("Argument list is empty");
		}
		return null;
	}
	
}
