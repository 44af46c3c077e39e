/*
 * Describes one Coherence cache data management job, which runs java with CoherenceJobRunner on an
 * agent host to invoke an operation on the cache data manager MBean. The constructor reads
 * connection properties from the target instance and credentials through CoherenceUtil, then sets
 * the job up as an OSCommand that runs "java". The command line comes either as one
 * comma-separated string (getArgs) or as an argument array (getArgsArray), and getInputParam
 * supplies the user name and password as two newline-ended lines. Callers set and read the job ID,
 * the execution ID and the description rows; the class only stores them.
 */
package oracle.sysman.emas.model.coherence.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.ias.coherence.CoherenceUtil;
import oracle.sysman.ias.coherence.JobInfo;

public class CacheManagementJobInfo extends JobInfo
{
	//==================== Constants ====================
    final static public String OPER_PARAM_KEY_FILE_LOCATION = "OPER_PARAM_KEY_FILE_LOCATION";
    final static public String OPER_PARAM_KEY_QUERY = "OPER_PARAM_KEY_QUERY";
    /**
     * Tokens of the string form are split on this separator, which is why the commas in the MBean
     * pattern are swapped for '#'.
     */
    private static final String SEPARATOR=",";
    /**
     * A fixed path that keeps the %plugin_root% token; getExecutionArgs uses it, while
     * getExecutionScript uses emdJavaPath from setupEmdJavaPath instead.
     */
    private static final String JAVA_JOB_JAR_PATH_SYNC_JOB = "%plugin_root%/archives/jlib/emd_java.jar";
    private static final String JAVA_JOB_RUNNER_CLASS_NAME="oracle.sysman.ias.coherence.CoherenceJobRunner";
    //==================== Target  ====================
    
    private String _coherenceTargetHost; //Coherence cluster target host, like the member address of cluster node
    private String _coherenceTargetPort;
    private String _coherenceTargetServiceURL;
    private String _coherenceTargetProtocol;
    private String _coherenceTargetService;
    private String _coherenceTargetSSLTrustStore;
    private String _coherenceTargetSSLTrustStorePassword;
    
  //==================== Credentials ====================
    private String _coherenceTargetPassword;
    private String _coherenceTargetUserName;
    private String _inputParam;
    
    //==================== Job description ====================
    private List<Map<String,String>> _jobDescDetails = new ArrayList<Map<String,String>>();
    
    //==================== JobInfo job components  ====================
    private String _cacheMgmtMgrMBeanNameInJob; //Cache data manager MBean name pattern with ',' replaced by '#'
    private String _operationName;//Get cache data, update cache data, insert cache data and purge cache data
    private String _operationDisplayName;
	private String _cacheName;
    /**
     * Never null after construction, because the constructor replaces a null argument with an
     * empty map, so the parameter loops can always iterate.
     */
    private Map<String,String> _operParams = null; 
    private String _jobID;
    private String _execID;
    
    private String emdJavaPath;
    //==================== Constructor  ====================
    public CacheManagementJobInfo(TargetInstance inst, String agentHost, 
    		String operation, String operationDisplay,
    		String cacheName, Map<String,String> operParams, 
    		String cohTargetName, Connection conn)
    {
        _coherenceTargetHost=inst.getProperty("MachineName");
        _coherenceTargetPort=inst.getProperty("Port"); 
        _coherenceTargetServiceURL=inst.getProperty("serviceURL");
        _coherenceTargetProtocol=inst.getProperty("protocol");
        _coherenceTargetService=inst.getProperty("service");
        
        HashMap<String, String> namePswd=  CoherenceUtil.getCohClsUserAndPswd(conn, cohTargetName);
        // Credentials are taken only when the map has entries. Otherwise both stay null, and
        // getInputParam then writes the text "null" on each line.
        if(namePswd.size()>0 && namePswd!=null){
        	_coherenceTargetUserName=namePswd.get("UserName");
        	_coherenceTargetPassword=namePswd.get("password");
        }
        String jobName=_getJobName();
        // For example, "Coherence:type=Custom,name=CacheDataManager,*" becomes
        // "Coherence:type=Custom#name=CacheDataManager#*", so the pattern stays a single token.
        this._cacheMgmtMgrMBeanNameInJob=CacheManagementConstants.CACHE_DATA_MGR_MBEAN_NAME_PATTERN.replace(SEPARATOR, "#");
        this._operationName=operation;
        this._operationDisplayName=operationDisplay;
        this._cacheName=cacheName;    
        this._operParams=(operParams == null)?new HashMap<String,String>():operParams;
        // The job runs on the agent host passed in; the Coherence member host only reaches the
        // runner as a target property.
        setTargetHost(agentHost);
        setJobName(jobName);
        setJobType("OSCommand");
        setCommand("java");
        setJobDesc("Coherence cache data management job"); 
    
    }

    //==================== Job name ====================
    private String _getJobName()
    {
        // The name is the prefix plus the current time in milliseconds, for example
        // "CoherenceCacheMgmtJob_1234".
        StringBuilder buf = new StringBuilder("CoherenceCacheMgmtJob_");
        buf.append(System.currentTimeMillis());
        return buf.toString();
    }
        
    /**
     * The separator follows the root's first character: "/opt/plugin" gives
     * "/opt/plugin/archives/jlib/emd_java.jar", while "\plugin" gives
     * "\plugin\archives\jlib\emd_java.jar". Call this before getExecutionScript; otherwise
     * emdJavaPath is null and the classpath token reads "null".
     */
    public void setupEmdJavaPath(String pluginRoot) {
    	
    	String fileSep = "/";
    	if ((pluginRoot!=null) && (pluginRoot.startsWith("\\")))
    		fileSep = "\\";
    	emdJavaPath = pluginRoot + fileSep + "archives" + fileSep + "jlib" + fileSep + "emd_java.jar";
    }
    /**
     * Builds the comma-separated form in this order: "-classpath", the jar path, the runner class,
     * the '#'-joined target properties, the MBean pattern, "invoke", the operation name,
     * java.lang.String, the cache name, and java.lang.String again. Then, for each parameter, it
     * adds the value followed by java.lang.String.
     */
    protected String getExecutionScript()
    {
    	// Target properties are separated by '#'
        StringBuffer targetProps = new StringBuffer();
        // Host and port are always written, even when null, while the other properties appear only
        // when set. Host h and port 9991 give "TARGET_HOST_PROPERTY=h#TARGET_PORT_PROPERTY=9991",
        // using the constants' values as the names.
        targetProps.append(CacheManagementConstants.TARGET_HOST_PROPERTY + "=" + _coherenceTargetHost );
        targetProps.append("#" + CacheManagementConstants.TARGET_PORT_PROPERTY + "=" + _coherenceTargetPort);
        if(_coherenceTargetServiceURL!=null){
        	targetProps.append("#" + CacheManagementConstants.TARGET_SERVICEURL_PROPERTY + "=" + _coherenceTargetServiceURL);
        	}
        if(_coherenceTargetProtocol!=null){
        	targetProps.append("#" + CacheManagementConstants.TARGET_PROTOCOL_PROPERTY + "=" + _coherenceTargetProtocol);
        	}
		if(_coherenceTargetService!=null){
			targetProps.append("#" + CacheManagementConstants.TARGET_SERVICE_PROPERTY + "=" + _coherenceTargetService);
		}
		if(_coherenceTargetSSLTrustStore!=null){
			targetProps.append("#" + CacheManagementConstants.TARGET_SSLTRUSTSTRORE_PROPERTY + "=" + _coherenceTargetSSLTrustStore);
		}
		if(_coherenceTargetSSLTrustStorePassword!=null){
			targetProps.append("#" + CacheManagementConstants.TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY + "=" + _coherenceTargetSSLTrustStorePassword);
		}

        String targetProperties=targetProps.toString();
       
        StringBuffer result=new StringBuffer();
        result.append("-classpath"+","+emdJavaPath);
        result.append(SEPARATOR);
        result.append(JAVA_JOB_RUNNER_CLASS_NAME);
        result.append(SEPARATOR);
        result.append(targetProperties);
        result.append(SEPARATOR);
        result.append(this._cacheMgmtMgrMBeanNameInJob);
        result.append(SEPARATOR);
        result.append("invoke");
		result.append(SEPARATOR);
        result.append(_operationName);
        result.append(SEPARATOR);
        result.append(String.class.getName());
        result.append(SEPARATOR);
        result.append(_cacheName);
        result.append(SEPARATOR);
        result.append(String.class.getName());
        // Parameters follow the map's iteration order, which for a HashMap need not match
        // insertion order; a null value is sent as "N/A".
        Iterator<String> iter = _operParams.keySet().iterator();
        while(iter.hasNext()){
        	String paramName=iter.next();
        	String paramVal=_operParams.get(paramName);
        	result.append(SEPARATOR);
        	result.append(paramVal==null?CacheManagementConstants.NO_VALUE:paramVal);
        	result.append(SEPARATOR);
        	result.append(String.class.getName());
        }
        if(s_log.isDebugEnabled()){
        	s_log.debug("From getExecutionScript: "+result.toString());
        }
		return result.toString();
    }
    
	/**
	 * Produces the same '#'-joined property string as the start of getExecutionScript;
	 * getExecutionArgs uses it as a single argument.
	 */
	private String getTargetPropString() {
		// Target properties are separated by '#'
		StringBuffer targetProps = new StringBuffer();
		targetProps.append(CacheManagementConstants.TARGET_HOST_PROPERTY
				+ "=" + _coherenceTargetHost);
		targetProps.append("#" + CacheManagementConstants.TARGET_PORT_PROPERTY
				+ "=" + _coherenceTargetPort);
		if (_coherenceTargetServiceURL != null) {
			targetProps
					.append("#"
							+ CacheManagementConstants.TARGET_SERVICEURL_PROPERTY
							+ "=" + _coherenceTargetServiceURL);
		}
		if (_coherenceTargetProtocol != null) {
			targetProps.append("#"
					+ CacheManagementConstants.TARGET_PROTOCOL_PROPERTY + "="
					+ _coherenceTargetProtocol);
		}
		if (_coherenceTargetService != null) {
			targetProps.append("#"
					+ CacheManagementConstants.TARGET_SERVICE_PROPERTY + "="
					+ _coherenceTargetService);
		}
		if (_coherenceTargetSSLTrustStore != null) {
			targetProps.append("#"
					+ CacheManagementConstants.TARGET_SSLTRUSTSTRORE_PROPERTY
					+ "=" + _coherenceTargetSSLTrustStore);
		}
		if (_coherenceTargetSSLTrustStorePassword != null) {
			targetProps
					.append("#"
							+ CacheManagementConstants.TARGET_SSLTRUSTSTOREPASSWORD_PROPERTY
							+ "=" + _coherenceTargetSSLTrustStorePassword);
		}
        String targetProperties=targetProps.toString();
		return targetProperties;
	}
    /**
     * In the array form, a single java.lang.String token sits between the operation name and the
     * cache name, and each parameter contributes its type token before its value, the reverse of
     * the string form.
     */
    protected String[] getExecutionArgs()
    {   
    	List<String> arglist=new ArrayList<String>();
    	arglist.add("-classpath");
        arglist.add(JAVA_JOB_JAR_PATH_SYNC_JOB);
        arglist.add(JAVA_JOB_RUNNER_CLASS_NAME);
        arglist.add(getTargetPropString());
        arglist.add(this._cacheMgmtMgrMBeanNameInJob);
    	arglist.add("invoke");
        arglist.add(_operationName);
        arglist.add(String.class.getName());
        arglist.add(_cacheName);      
        Iterator<String> iter = _operParams.keySet().iterator();
         while(iter.hasNext()){
        	String paramName=iter.next();
        	String paramVal=_operParams.get(paramName);
        	arglist.add(String.class.getName());
        	arglist.add(paramVal==null?CacheManagementConstants.NO_VALUE:paramVal);
        }
        
        String[] argsArray= new String[arglist.size()];
        // toArray fills the presized array and returns it, so argsArray holds exactly the list's
        // elements in order.
        argsArray=arglist.toArray(argsArray);
        if(s_log.isDebugEnabled()){
        	s_log.debug("From getExecutionArgs: "+arglist.toString());
        }
        return argsArray;
        
        
    }
    

    protected String getArgs()
    {
    	// Delegates directly, so the string form always reflects the current field values,
    	// including any change made through getOperParams.
    	return getExecutionScript();
    }    
    
    protected String[] getArgsArray()
    {
    	return getExecutionArgs();
    }    
    protected String getInputParam() { 		
    			
    	// The user name and the password each end with a newline; the text is also kept in
    	// _inputParam.
    	_inputParam = _coherenceTargetUserName + "\n" +
                                  _coherenceTargetPassword + "\n";     
    	return _inputParam;
    }
    
     public String getOperation(){  
         return this._operationName;
     }
     public String getOperationDisplayName(){  
         return this._operationDisplayName;
     }
     public Map<String,String> getOperParams(){  
         // Returns the live map, not a copy, so changes made through it alter the command lines
         // built afterwards.
         return this._operParams;
     }
     
     public String getJobID() { 
     	// The constructor never sets the IDs; they stay null until setJobID and setExecID are
     	// called.
     	return this._jobID;
     }  
     
     public void setJobID(String jobID) { 
    	 this._jobID = jobID;  
     }  
     
     public String getExecID(){
    	 return this._execID;
     }
     
     public void setExecID(String data){
    	 this._execID=data;
     }
     
     public void addJobDescDetails(String label, String value) {
    	  // Each call appends a new row, and duplicate labels are kept.
    	  Map<String,String> entry = new HashMap<String,String>();
    	  entry.put("label", label);
    	  entry.put("value",value);
    	  this._jobDescDetails.add(entry);
     }
     
     public List<Map<String,String>> getJobDescDetails(){
    	  return this._jobDescDetails;
     }
}
