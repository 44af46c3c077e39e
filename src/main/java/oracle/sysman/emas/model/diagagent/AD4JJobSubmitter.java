/*
 * Builds and submits one Enterprise Manager job that deploys the JVMD diagnostic agent to, or
 * removes it from, several WebLogic domains at once. submitJobBulk first calls
 * prepareJobParamsBulk, which walks the credential nodes whose JVMD count is positive. For each
 * such node it fills one slot in a set of parallel per-domain string arrays: OS-specific paths and
 * commands, manager host and port, and the WebLogic jar classpath found through getJars. It then
 * wraps those arrays as named Parameters. Failures surface through the public errorCode and
 * errorMessage fields, which submitJobBulk checks before it builds the timestamped job, attaches
 * per-domain and per-host credentials and targets, submits on the caller's connection and commits.
 */
package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.Variable;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.diagagent.agent.ServerDetail;

public class AD4JJobSubmitter implements JobSubmitterInterface {
    /**
     * Shared logger. prepareJobParamsBulk writes its per-domain parameter dump through it only
     * when FINER is enabled.
     */
    private static final Logger s_log = Logger.getLogger(AD4JJobSubmitter.class);
    /**
     * Resource bundle name passed to every DiagAgentUtil.getNLSString lookup for job names,
     * descriptions and error messages.
     */
    private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.diagagent.DiagAgentJobMsg";
    
    private static Random randForTemp = new Random();
    /**
     * War that is extracted from the agent ear on the target. It is later renamed to
     * jamagent_orig.war, and its rebuilt path is passed to the deploy script.
     */
    public static final String AD4J_AGENT_WAR_NAME = "jamagent.war";
    /**
     * Joined with CLASS_FILE_NAME by a "." into one entry of the deploy script's argument list.
     * The slashes are kept as they are.
     */
    public static final String PACKAGE_NAME = "oracle/sysman/e2e/model/ad4j/util";
    public static final String CLASS_FILE_NAME = "RebuildWar";
    /**
     * Base name of the agent ear. It is also the prefix of application target names looked up as
     * EAR_NAME + "_" + server display name.
     */
    public static final String EAR_NAME = "javadiagnosticagent";
    /**
     * Job family keys checked by populateJobName. Only SINGLE is compared, so any other value
     * behaves like BULK.
     */
    private static final String SINGLE = "SINGLE";
    private static final String BULK = "BULK";
    /**
     * Instance state reused across nodes. prepareJobParamsBulk resets it to true for each node
     * before testing that node's OS.
     */
    private boolean isIsUnix = true; // by default; decided per node from the agent host OS

    /**
     * Default job name. submitJobBulk replaces it with a prefix plus timestamp before creating the
     * Job.
     */
    private String jobName = DiagAgentUtil.getNLSString(RSC_BUNDLE, "AD4J_DEPLOYMENT_JOB_NAME");
    private String jobType = "AD4JDeployJob";
    /**
     * Job type used when the operation is anything but "UNDEPLOY", as chosen by getBulkJobType.
     */
    private static String bulkDeployJobType = "BulkAD4JDeployJob";
    private static String bulkUndeployJobType = "BulkAD4JUndeployJob";
    private String jobDescription = DiagAgentUtil.getNLSString(RSC_BUNDLE, "AD4J_DEPLOYMENT_JOB_DESCRIPTION");
    /**
     * Read once at construction. submitJobBulk reads it again before preparing parameters, because
     * it feeds the ear source path and the plugin_root_path parameter.
     */
    private String emd_plugin_root = FMWPlugin.getEMPluginRoot();
    /**
     * Result of the last preparation. 1 means success, -1 means a missing manager list or null
     * deploy arguments, and -2 means the manager entry has no colon.
     */
    public int errorCode = 1;
    public String errorMessage = "";
    /**
     * Command keywords passed to DiagAgentUtil to build the deploy and undeploy argument strings
     * for the "javadiagnosticagent" archive.
     */
    private String deployer_command = "-ejbdeploy";
    private String undeployer_command = "-ejbundeploy";
    private String deploment_archive_name = "javadiagnosticagent";
    
    /**
     * Job name prefixes chosen by populateJobName. The bulk ones depend on whether the operation
     * is "UNDEPLOY".
     */
    private final String JVMD_AGENT_DEPLOYMENT = "JVMD Agent Deployment";
    private final String JVMD_AGENT_BULK_REMOVAL = "JVMD Agent Bulk Removal";
    private final String JVMD_AGENT_BULK_DEPLOYMENT = "JVMD Agent Bulk Deployment";
 
    /**
     *   Used to submit the jvmd deployment job in case of Bulk Operation
     */
    @Override
    public String submitJobBulk(List<CredentialNode> dcx, Connection conn,HashMap emgcDomainDetail,int nodeCount, String operation) throws Exception {
    	// Refreshed here so the parameters built below use the current plugin root, not the one
    	// captured when this object was created.
    	emd_plugin_root = FMWPlugin.getEMPluginRoot(); 
        // A null or empty node list is rejected before any parameter work is done.
        if ((dcx == null) || (dcx.isEmpty())) {
            throw new Exception(
                    DiagAgentUtil.getNLSString(RSC_BUNDLE, "NO_TGT_SELECTED"));
        }
        
        // nodeCount sizes every per-domain array, so it must be at least the number of nodes with
        // a positive JVMD count. Otherwise a slot index runs past the array end.
        Parameter[] params = prepareJobParamsBulk(dcx, conn,emgcDomainDetail,nodeCount, operation);
        // Preparation reports failures through errorCode and errorMessage rather than by throwing.
        // Any value other than 1 aborts here with the stored message.
        if (this.errorCode != 1) {
            throw new Exception(this.errorMessage);
        } else {
        	// Starts at -1 and is bumped only for qualifying nodes. It therefore follows the same
        	// slot order as the counter in prepareJobParamsBulk, so targets and parameter entries
        	// line up by index.
        	int nodeIndex = -1;
			Target[] targets = new Target[nodeCount];
            Calendar cal = Calendar.getInstance();
            // The pattern begins with a space, so the formatted time sits one space after the name
            // prefix from populateJobName.
            SimpleDateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss");
            setJobName(populateJobName(BULK,operation)
                    + sdf.format(cal.getTime()));
            Job ad4jJob = null;
            try {
                ad4jJob = new Job(getJobName(), getBulkJobType(operation), getBulkJobDescription(operation));
                Iterator<CredentialNode> nodeIter = dcx.iterator();
				while(nodeIter.hasNext()){
	                CredentialNode node = nodeIter.next();
	            	// Same filter as in prepareJobParamsBulk. Nodes with no JVMD servers get
	            	// neither a target nor credentials.
	            	if(node.getJvmdCount() > 0 ){
	            		nodeIndex ++;
	            	   String domain = (String) node.getDomainName();
		                 Target wlTarget = new Target(domain,"weblogic_domain");
		                 String hostname = node.getHost().getHostName();
		                 Target hostTarget = new Target(hostname,"host");
		                 // Only the WebLogic domain becomes a job target. The host target is built
		                 // just to carry the host credential set.
		                 targets[nodeIndex] = wlTarget;
		                 
		                EMCredentialReference hostCredsRef = node
		                        .getHostCredReference();
	
		                EMCredentialReference domainCredsRef = node
		                        .getDomainCredReference();
		                
		                // Credential set names "weblogicCreds" and "hostCreds" are bound to the
		                // domain and host targets of the same node.
		                ad4jJob.addJobCredential(wlTarget, "weblogicCreds",
		                        domainCredsRef);
		
		                ad4jJob.addJobCredential(hostTarget, "hostCreds",
		                        hostCredsRef);
	
		            }
                }

                // The cast through Object lets a Parameter[] compile as Variable[]. At runtime it
                // succeeds only if Parameter is a subtype of Variable.
                ad4jJob.addVariables((Variable[]) (Object) params);
                
                ad4jJob.addTargets(targets);

                // Submission and commit use the caller's connection. Any exception is logged and
                // rethrown, and this method does no rollback.
                JobManager.instance().submitJob(conn, ad4jJob);
                if(s_log.isFinestEnabled()){
        	    	s_log.finest("JVMD Deployment Job submitted");
        	    }
                conn.commit();

            } catch (Exception e) {
            	s_log.severe("###  Error while submitting the JVMD Deployment Job");
            	s_log.severe(e.getMessage());

                throw e;
            } 
			// The execution id of the submitted job is what the caller receives.
			return ad4jJob.getExecutionId();
        }
    }
    
    /**
     * Used to prepare the params for JVMD deployment job in case of Bulk Operation
     * @param dcx
     * @param conn
     * @param emgcDomainDetail
     * @param length
     * @param operation
     * @return the job parameters, or null on error
     */
	@Override
	public Parameter[] prepareJobParamsBulk(List<CredentialNode> dcx, Connection conn,HashMap emgcDomainDetail,int length, String operation) {
    	// Name of the domain from the "name" entry. Each node's domain is compared to it to set
    	// isEmgcDomain for the jar and deployer lookups.
    	String emgcDomain = (String)emgcDomainDetail.get("name");
		// Declared outside the loop. A node whose security lookup returns nothing, or a null first
		// element, keeps the value set by an earlier node.
		int isSecureIntVal = 0;
		// Slot index into every per-domain array. It moves from -1 to 0 on the first qualifying
		// node.
		int counter = -1;
		// Constant true, written as the text "true" into the deploy script arguments.
		boolean isForce = true;
		// operation must not be null, because equals is called on it. Only the exact text
		// "UNDEPLOY" selects removal; every other value deploys.
		final boolean undeployMode = operation.equals("UNDEPLOY");
		StringBuilder builder = new StringBuilder();
	
		    	 // Most params are arrays holding one entry per selected domain
		         String[] job_dest_ear_files_rebuilt = new String[length]; 
		         String[] job_ad4j_manager_ip =  new String[length]; 
		         String[] job_ad4j_manager_port = new String[length]; 
		         String[] job_remote_command_undeploywar_args = new String[length];
		         // Deploy-only and undeploy-only arrays stay null until the mode below decides
		         // which set to allocate. Only the allocated set is put into the parameters.
		         String[] job_putfile_destfile_args = null; 
		         String[] job_putfile_sourcefile_args = null;
		         String[] job_remote_command = null; 
			     String[] job_remote_command_args = null ; 
			     String[] job_remote_command_createwar_args = null ; 
			     String[] job_remote_command_deploywar_args = null ;
			     String[] wls_middleware_home = new String[length]; 
			     String[] is_weblogic9 = new String[length];; 
			     String[] job_remote_command_deploy_http_deployer_arg = new String[length]; 
			     String[] job_remote_wljar_path = new String[length]; 
			     String[] job_script_temp_dir = new String[length];
				 String[] job_script_temp_subfolder = new String[length]; 
				 String[] job_script_temp_dir_ls = new String[length]; 
				 String[] job_script_temp_dir_unzip = new String[length];
				 String[] job_script_temp_dir_rm = new String[length]; 
				 String[] job_isLocal = new String[length];
				 String[] job_isOverSsl = new String[length]; 
				 String[] wls_version = new String[length]; 
				 
				 String[] job_targetUserName = new String[length];
	
			     String[] jvmTargetNamesDelete = null;
			     String[] serverTargetNames = null;
				 String[] jvmAppTargetList = null;
				 String[] appDeletionNeeded = null;
				 
		if(!undeployMode){ 
			job_putfile_destfile_args = new String[length];
			job_putfile_sourcefile_args = new String[length];
			job_remote_command = new String[length];
			job_remote_command_args = new String[length];
			job_remote_command_createwar_args = new String[length];
			job_remote_command_deploywar_args = new String[length];
			jvmAppTargetList = new String[length];
			appDeletionNeeded = new String[length];
			
		}
		else{
			 jvmTargetNamesDelete = new String[length];
			 serverTargetNames = new String[length];
		}
    	  Iterator<CredentialNode> nodeIter = dcx.iterator();
		  // These survive across iterations. If a node's push-script map is empty,
		  // job_dest_temp_dir keeps the previous node's value, or "" for the first node.
		  String emAgentHost = "";
		  String job_dest_temp_dir = "";
		  String job_dest_temp_dir_final = "";
		  int index = 0;
    	  HashMap domainPropMap = new HashMap();
    	   HashMap<String,String> values = new HashMap<String,String>();
		  HashMap lmap = new HashMap();

			 // Each node with a positive JVMD count fills slot counter in every array. Nodes with
			 // no JVMD servers are skipped and use no slot.
			 while(nodeIter.hasNext()) {
				   CredentialNode node = (CredentialNode)nodeIter.next(); 
				if(node.getJvmdCount() > 0 ){
	    				isIsUnix = true;
					  ++counter;
					  String domain = (String)node.getDomainName();
					  domainPropMap  = node.getAgentProps();
					  String domainForSsl = (String)domain;
					  String adminServer = (String)node.getAdminServer();
					  String adminServerDisplayName = (String) node.getAdminServerDisplayName();
					  EmAgentNode emAgent = node.getHost();
					  // A node without an agent host stops the whole preparation, and null is
					  // returned for all domains.
					  if(emAgent == null){
						  s_log.severe("EmAgent is empty");
					      return null;
					  }
					  String agentHostOS = emAgent .getOS();
					  emAgentHost = emAgent.getHostName();
					  // The OS name is matched case-insensitively on "win". For example, "Windows"
					  // lowers to "windows", which matches and switches this node to backslashes
					  // and ";".
					  if((agentHostOS != null) && (agentHostOS.toLowerCase().contains("win"))) {
		                 isIsUnix = false;
		            }
		            String agentMachineFileSeparator = isIsUnix ? "/" : "\\";
					// Classpath separator for this node's host. getJars uses it to join three jar
					// paths.
					String argSep = isIsUnix ? ":" : ";";
					String mkdirCommand = isIsUnix ? "mkdir,-p," : "md ";
					String listFileCommand = isIsUnix ? "ls " : "dir ";
					String file_rename_command = isIsUnix ? "mv " : "ren ";
					String file_copy_command = isIsUnix ? "cp " : "copy ";
					// The first argument is true for a Windows host. The returned map supplies the
					// temp dir and the subfolder, list, unzip and remove commands stored in this
					// node's slot.
					lmap = DiagAgentUtil.getPushScriptsCommands(!isIsUnix,false);
		
					if (lmap != null && !lmap.isEmpty()) {
				    	 job_script_temp_dir[counter] = (String)lmap.get("job_script_temp_dir");
				    	 job_script_temp_subfolder[counter] = (String)lmap.get("job_script_temp_subfolder");
				    	 job_script_temp_dir_ls[counter] = (String)lmap.get("job_script_temp_dir_ls");
				    	 job_script_temp_dir_unzip[counter] = (String)lmap.get("job_script_temp_dir_unzip");
				    	 job_script_temp_dir_rm[counter] = (String)lmap.get("job_script_temp_dir_rm");
			
				        job_dest_temp_dir = job_script_temp_dir[counter] ;
				     	// For example, a temp dir "/tmp/x" gives "/tmp/x/ad4j". The rebuilt ear
				     	// path below then becomes "/tmp/x/ad4j/javadiagnosticagent.ear".
				     	job_dest_temp_dir_final = job_dest_temp_dir  + agentMachineFileSeparator + "ad4j";
				    	
		                // Writes the temp dir into the map returned by getAgentProps under
		                // "wlfullclientloc". getJars reads that key as the fallback home when no
		                // weblogic.jar path is found.
		                domainPropMap.put("wlfullclientloc" , job_script_temp_dir[counter] );
		            }
					wls_version[counter] = (String) domainPropMap.get("wls_domain_version");
					String wlHome = null;
				    final boolean isEmgcDomain = domain.equals(emgcDomain);
					job_isLocal[counter] = DiagWLUtil.getIfLocalDeployment(adminServer,domain,emAgentHost,conn);
					job_isOverSsl[counter] = DiagWLUtil.isDeploymentOverSSL((String) domainPropMap.get("protocol"))?"true":"false";
					job_targetUserName[counter] = (String)DiagAgentUtil.getCredsUserName(node.getHostCredReference());
								 
					// Returns the WebLogic home and classpath for this node. Empty or missing
					// values leave job_remote_wljar_path for this slot as null.
					values = getJars(domainPropMap,adminServer,agentHostOS, emAgentHost, domain, listFileCommand,
								agentMachineFileSeparator,argSep,conn,isEmgcDomain);
					if(values != null && !values.isEmpty()){
		
						String tmpWlHome = values.get("wls_home");
						String tmpWlClassPath = values.get("job_remote_jar_path");
						
						if(tmpWlHome!=null && !tmpWlHome.equals("") ){
							wlHome = tmpWlHome;
						}
						if(tmpWlClassPath!=null && !tmpWlClassPath.equals("") ){
							
							job_remote_wljar_path[counter] = tmpWlClassPath;
		
						} 
		
					}
					
					// The deployer argument is built from the home in the domain properties, not
					// from the home getJars may have found.
					String weblogicHome =  (String)domainPropMap.get("wls_home");
					
					job_remote_command_deploy_http_deployer_arg[counter] = DiagAgentUtil.getJob_remote_command_deploy_http_deployer_arg(domainPropMap,agentHostOS,
													weblogicHome, emAgentHost,
													adminServer,adminServerDisplayName , domain, listFileCommand, agentMachineFileSeparator, argSep,conn,isEmgcDomain);
						 
					String targetList = node.getJvmdJobTargetList();
	
					// Built in both modes, because job_remote_command_undeploywar_args is one of
					// the common parameters sent for deploy and removal alike.
					job_remote_command_undeploywar_args[counter] = DiagAgentUtil.getJob_remote_command_deploywar_args(domainPropMap,  
										 targetList, 
										 undeployer_command, 
										 deploment_archive_name
										 );
		
							
					wls_middleware_home[counter] = (String)domainPropMap.get("wls_middleware_home");
					// Stored as the strings "true" or "false". The same value is also appended as
					// the last deploy script argument.
					is_weblogic9[counter] = DiagWLUtil.isWls9(wls_version[counter])?"true":"false";
					job_dest_ear_files_rebuilt[counter] = job_dest_temp_dir_final
					+ agentMachineFileSeparator + this.EAR_NAME + ".ear";
					
								 
					if(!undeployMode){ 
							 // A null result sets errorCode to -1 but leaves errorMessage
							 // unchanged. submitJobBulk then throws with whatever message was
							 // already stored.
							 job_remote_command_deploywar_args[counter] = DiagAgentUtil.getJob_remote_command_deploywar_args(domainPropMap,  
										targetList, 
										 deployer_command,  deploment_archive_name );	
							 if(job_remote_command_deploywar_args[counter]== null){
									errorCode = -1;
			                        return null;
			                }
							 // Retrieve the JVMD manager IP address and port
							String ad4jManagerIpPort = (String)domainPropMap.get("ad4j_manager_list");
			                if (ad4jManagerIpPort == null) {
			                    errorMessage = DiagAgentUtil.getNLSString(RSC_BUNDLE, "NO_JVMD_MANAGER");
			                    errorCode = -1;
			                    return null;
		                     }
			                 index = 0;
			                 // The split happens at the first colon. For example, "h1:7001" gives
			                 // manager host "h1" and port "7001", and everything after that colon
			                 // goes to the port.
			                 index = ad4jManagerIpPort.indexOf(":");
			                 if (index == -1) {
			                     errorMessage = DiagAgentUtil.getNLSString(RSC_BUNDLE, "MANAGER_NOT_PARSED");
			                     errorCode = -2;
			                     return null;
		                     }
						 job_ad4j_manager_ip[counter] = ad4jManagerIpPort.substring(0, index);
						 job_ad4j_manager_port[counter] = ad4jManagerIpPort.substring(index + 1);
						 // When present, the first element must be an integer string. Any other
						 // text makes Integer.parseInt throw out of this method.
						 String[] securityConfigParams = AD4JCommonUtils.getSecurityConfigParams(conn, job_ad4j_manager_ip[counter] , job_ad4j_manager_port[counter]);
						 if(securityConfigParams != null && securityConfigParams[0] != null){
							 isSecureIntVal = Integer.parseInt(securityConfigParams[0]);
						 }
						  String job_dest_war_files = job_dest_temp_dir
							+ agentMachineFileSeparator + "jamagent_orig"+ ".war";
							String job_dest_war_files_rebuilt = job_dest_temp_dir
							+ agentMachineFileSeparator + this.AD4J_AGENT_WAR_NAME;
		
							String job_dest_ear_files_orig = job_dest_temp_dir
							+ agentMachineFileSeparator +EAR_NAME + ".ear";
		
						  // %perlbin% and %emd_root% are left as literal placeholders in these
						  // strings.
						  job_remote_command[counter] =  "%perlbin%" + agentMachineFileSeparator
								+ "perl";
					
							job_putfile_destfile_args[counter] = job_dest_temp_dir + agentMachineFileSeparator
							+ EAR_NAME + ".ear";
						
							// Source of the put-file step: the agent ear under the plugin root's
							// archives/jvmd folder. It is copied to the same file name in the temp
							// dir.
							job_putfile_sourcefile_args[counter] = emd_plugin_root +agentMachineFileSeparator+ "archives"+agentMachineFileSeparator+"jvmd"
							+agentMachineFileSeparator +EAR_NAME + ".ear";
						
							String jarCommandAbsPath = "%emd_root%"+ agentMachineFileSeparator 
							+ "jdk"+ agentMachineFileSeparator+ "bin" + agentMachineFileSeparator + "jar";
		
							// The steps are chained with && so a failure stops the rest. The
							// command changes into the temp dir, extracts the war from the ear,
							// extracts the war's contents, then renames the war to
							// jamagent_orig.war, which is the job_dest_war_files path given to the
							// perl script. On Windows, "c:" switches drive after cd, and the line
							// ends with CRLF. On Unix, chmod lets all read the extracted tree and only its owner write it.
							job_remote_command_createwar_args[counter] = "cd " + job_dest_temp_dir + "&&"
								+ (isIsUnix ? "" : "c:&&") + 
								jarCommandAbsPath + " -xvf " + EAR_NAME + ".ear "
								+ AD4J_AGENT_WAR_NAME + "&&" + jarCommandAbsPath + " -xvf "
								+ AD4J_AGENT_WAR_NAME+"&&" + file_rename_command + " "
								+ AD4J_AGENT_WAR_NAME+" jamagent_orig.war" + (isIsUnix ? "&&chmod -R 755 "+ job_dest_temp_dir +
										agentMachineFileSeparator:"")
								+ (isIsUnix ? "" : "\r\n");
			
							// A comma-separated list whose first entry is the script path. The
							// "dummy" entries and the empty entry keep later values at fixed
							// positions, so a value containing a comma would shift them. In order:
							// emd root, temp dir, class name, placeholder, original and rebuilt
							// war, three placeholders, manager host, empty, force flag, port,
							// domain, target type, security flag, original and rebuilt ear,
							// middleware home and the WebLogic 9 flag.
							job_remote_command_args[counter] = job_dest_temp_dir
							+ agentMachineFileSeparator + "mtm_scripts" + agentMachineFileSeparator
							+ "diagagent" + agentMachineFileSeparator
							+ "deploy_jvmd.pl" + "," +
							"%emd_root%,"
							+ job_dest_temp_dir + "," 
							+ PACKAGE_NAME + "." + CLASS_FILE_NAME + "," 
							+ "dummy" + "," + job_dest_war_files + "," 
							+ job_dest_war_files_rebuilt + "," + "dummy" 
							+ "," + "dummy"+ "," + "dummy"+ "," 
							+ job_ad4j_manager_ip[counter]+ "," 
							+ "" + "," + isForce + "," 
							+ job_ad4j_manager_port[counter] + "," + domain+ "," 
							+"weblogic_j2eeserver"+	 ","
							+ isSecureIntVal+","
							+ job_dest_ear_files_orig + "," 
							+ job_dest_ear_files_rebuilt[counter] + ","
							+ wls_middleware_home[counter]+","+ is_weblogic9[counter] ;
							// A non-empty list of existing agent application targets marks this
							// slot with appDeletionNeeded "true" and passes the names. Otherwise
							// the slot gets "false" and no names.
							String jvmAppList = getJvmdAppTargets(node, conn);

							if(jvmAppList!= null && !jvmAppList.equals("")){
								appDeletionNeeded[counter] = "true";
								jvmAppTargetList[counter] = jvmAppList;
							}else{
								appDeletionNeeded[counter] = "false";
							}

							s_log.info("AD4J Job: Job Remote command for step Create Jamagent war On Target"+ job_remote_command_createwar_args[counter]);
			                s_log.info("AD4J Job: Job Remote command for step Deploy Ad4j Agent On Target"+ job_remote_command_args[counter]);
					}
					else{//Undeploy only

		                // Removal only needs the server and JVM target names held by the node. No
		                // paths, manager or script arguments are built.
		                serverTargetNames[counter] = node.getJvmdServerTargetNameList();
		                jvmTargetNamesDelete[counter] = node.getJvmTargetNamesForDelete();
					}	
			       
				    // Dumps the common values of this slot, then resets the builder so the next
				    // domain's dump starts empty.
				    if(s_log.isLoggable(Level.FINER)){
			    	    builder.append("Parameters Set for domain :- " + domain + "\n");
			    	    builder.append("job_script_temp_dir = " + job_script_temp_dir[counter] + "\n");
			    	    builder.append("job_script_temp_subfolder = " + job_script_temp_subfolder[counter]+"\n");
			    	    builder.append("job_script_temp_dir_ls = " + job_script_temp_dir_ls[counter]+"\n");
			    	    builder.append("job_script_temp_dir_unzip = " + job_script_temp_dir_unzip[counter]+"\n");
			    	    builder.append("job_script_temp_dir_rm = " + job_script_temp_dir_rm[counter]+"\n");
			    	    builder.append("wls_version = " + wls_version[counter]+"\n");
			    	    builder.append("wls_middleware_home = " + wls_middleware_home[counter] +"\n");
			    	    builder.append("is_weblogic9" + is_weblogic9[counter] +"\n");
			    	    builder.append("job_isOverSsl = " + job_isOverSsl[counter]+"\n");
			    	    builder.append("job_remote_command_deploy_http_deployer_arg = " + job_remote_command_deploy_http_deployer_arg[counter]+"\n");
			    	    builder.append("job_isLocal = " + job_isLocal[counter] +"\n");
			    	    builder.append("job_targetUserName = " + job_targetUserName[counter]+"\n");
			    	    builder.append("End of Parameters Set for domain :- " + domain +"\n");
			    	    String logsToPrint = builder.toString();
			    	    s_log.log(Level.FINER, logsToPrint);
			    	    builder = new StringBuilder();
			        }
				}
    }//close of while
			 
			 // The counts must match the Parameter entries added below: 18 common ones plus 3 for
			 // removal gives 21, and plus 8 for deployment gives 26. Adding a parameter without
			 // changing the count overflows the array.
			 int deleteJobParamCount = 21;
			 int deployJobParamCount = 26;
			 int jobParamCount = -1;
    		if(undeployMode){//Undeploy only
    			jobParamCount = deleteJobParamCount;
    		}
    		else{
    	        jobParamCount  = deployJobParamCount;
    	       
    		}
	        
	        int paramIndex = 0;
			Parameter[] params = new Parameter[jobParamCount] ;
			// Each array holds length entries. Slots after the last qualifying node stay null.
			params[paramIndex++] = new Parameter("wls_middleware_home" , wls_middleware_home );
			params[paramIndex++] = new Parameter("is_weblogic9" , is_weblogic9);
			// plugin_root_path, emgc_domain_name and emgc_domain_type are single values shared by
			// every domain, not per-domain arrays.
			params[paramIndex++] = new Parameter("plugin_root_path" , emd_plugin_root );
			params[paramIndex++] = new Parameter("job_remote_command_deploy_http_deployer_arg" , job_remote_command_deploy_http_deployer_arg );
			params[paramIndex++] = new Parameter("ejbpath" , job_dest_ear_files_rebuilt);
			params[paramIndex++] = new Parameter("job_script_temp_dir_rm" , job_script_temp_dir_rm);
			params[paramIndex++] = new Parameter("emgc_domain_name" , emgcDomain);
			params[paramIndex++] = new Parameter("emgc_domain_type" , "weblogic_domain");
			params[paramIndex++] = new Parameter("job_remote_command_undeploywar_args" , job_remote_command_undeploywar_args );
			params[paramIndex++] = new Parameter("job_remote_wljar_path" , job_remote_wljar_path );
			params[paramIndex++] = new Parameter("job_script_temp_dir" , job_script_temp_dir);
			params[paramIndex++] = new Parameter("job_script_temp_subfolder" , job_script_temp_subfolder );
			params[paramIndex++] = new Parameter("job_script_temp_dir_ls" , job_script_temp_dir_ls );
			params[paramIndex++] = new Parameter("job_script_temp_dir_unzip" , job_script_temp_dir_unzip);
			params[paramIndex++] = new Parameter("isLocal" , job_isLocal);
			params[paramIndex++] = new Parameter("isSsl" , job_isOverSsl);
			params[paramIndex++] = new Parameter("wls_version" , wls_version);
			params[paramIndex++] = new Parameter("job_hostUser" , job_targetUserName);
			if(!undeployMode){//Deploy only
				params[paramIndex++] = new Parameter("job_remote_command" , job_remote_command );
				params[paramIndex++] = new Parameter("job_remote_command_args" , job_remote_command_args);
				params[paramIndex++] = new Parameter("job_remote_command_createwar_args" , job_remote_command_createwar_args);
				params[paramIndex++] = new Parameter("job_putfile_destfile_args" , job_putfile_destfile_args);
				params[paramIndex++] = new Parameter("job_putfile_sourcefile_args" , job_putfile_sourcefile_args);
				params[paramIndex++] = new Parameter("job_remote_command_deploywar_args" ,job_remote_command_deploywar_args ); // deploy
				params[paramIndex++] = new Parameter("appDeletionNeeded", appDeletionNeeded);
				params[paramIndex++] = new Parameter("jvmAppTargetNames", jvmAppTargetList);
			}
			 
			 if(undeployMode){//Undeploy only
			    params[paramIndex++] = new Parameter("jvmTargetNamesDelete" , jvmTargetNamesDelete);// undeploy
			    params[paramIndex++] = new Parameter("serverTargetNames" , serverTargetNames);
			    params[paramIndex++] = new Parameter("agentType" , "JVMD");
			 }
			return params;
	    }
    
    
    
    /**
     * Sets the same field as setJobName. Both names assign jobName.
     */
    public void setJobname(String jname){
    	jobName = jname;
    }
    public String getJobType(){
    	return jobType;
    }
    /**
     * Only the exact text "UNDEPLOY" selects the removal type. A null or any other operation gives
     * the bulk deploy type.
     */
    public String getBulkJobType(String operation) {
		if("UNDEPLOY".equals(operation))
			return bulkUndeployJobType;
		else
			return bulkDeployJobType;
	}
    
    /**
     * @return Job Name based on SINGLE/BULK And DEPLOYMENT/UNDEPLOYMENT operation
     */
	public String populateJobName(String jobFamily,String operation){
    	// The initial text is overwritten on every path. SINGLE always gives the deployment name,
    	// whatever the operation is.
    	String string = "Job Name - undef";
    	if (SINGLE.equals(jobFamily)){
    		string = JVMD_AGENT_DEPLOYMENT;
    	}else{
    		if ("UNDEPLOY".equals(operation)){
        		string = JVMD_AGENT_BULK_REMOVAL;
        	}
    		else{
    			string = JVMD_AGENT_BULK_DEPLOYMENT;
    		}
    		
    	}
    	return string;
    }

    public void setJobName(String jn){
    	jobName = jn;
    }
    @Override
    public String getJobName(){
    	return jobName;
    }

    public String getJobDescription(){
    	// Re-read from the bundle on each call, so the field always holds the current localized
    	// text.
    	jobDescription = DiagAgentUtil.getNLSString(RSC_BUNDLE, "AD4J_DEPLOYMENT_JOB_DESCRIPTION");
    	return jobDescription;
    }

    /**
     * Chooses the removal description only for the exact text "UNDEPLOY". Any other operation gets
     * the deployment description.
     */
    public String getBulkJobDescription(String operation){
    	if ("UNDEPLOY".equals(operation)){
        	return  DiagAgentUtil.getNLSString(RSC_BUNDLE, "BULK_AD4J_DELETE_JOB_DESC");
    	}
    	else{
    		return DiagAgentUtil.getNLSString(RSC_BUNDLE, "BULK_AD4J_DEPLOYMENT_JOB_DESC");
    	}
    }
   
    /**
     * Resolves where weblogic.jar, or its replacement jars, live on the agent host. The result
     * holds "job_remote_jar_path" and "wls_home", or is empty when nothing usable is found.
     */
    public HashMap<String,String> getJars(HashMap domainPropMap,String adminServer,String agentHostOS, String emAgentHost, String domain, String listFileCommand,
    		String agentMachineFileSeparator, String argSep,Connection conn,boolean isEmgcDomain){
    			/************** Calculation of Jar Path on Host ***************/
    			HashMap<String,String> result = new HashMap<String,String>();
    			String job_remote_jar_path =  null;
    			 String wlHome = null;
    			 String wlfullclientAbsPath;
    			 String wlJarClassPath;
			    	String wls_version = (String)domainPropMap.get("wls_domain_version");
			        String weblogicHome =  (String)domainPropMap.get("wls_home");
			        String jarName = "weblogic.jar";
			        // First guess: the absolute weblogic.jar path. It also serves as the classpath
			        // entry and pairs with the home from the domain properties.
			        wlfullclientAbsPath = DiagWLUtil.getWeblogicJarAbsPath(agentHostOS,  weblogicHome, emAgentHost, adminServer,conn,jarName,isEmgcDomain);
				    wlJarClassPath = wlfullclientAbsPath;
				    wlHome = weblogicHome;
				    // pick ABS Path, WL home, and Path for class 

				    
				    HashMap<String,String> hmap = DiagWLUtil.getWeblogicJarList(domainPropMap, wlfullclientAbsPath, agentHostOS, wlHome, domain, listFileCommand, 
				    		agentMachineFileSeparator,argSep,jarName,conn);
				    // Values from the jar listing replace the first guesses only when they are
				    // non-empty. Null or "" entries keep the earlier values.
				    if(hmap != null && !hmap.isEmpty()){
				    	String tmpWlHome = hmap.get("wls_home");
				    	String tmpWlFull = hmap.get("jar_abs_path");
						String tmpWlPath = hmap.get("jar_path_for_classpath");
				    	if(tmpWlHome!=null && !tmpWlHome.equals("") ){
						  wlHome = tmpWlHome;
				    	}
				    	if(tmpWlFull!=null && !tmpWlFull.equals("") ){
				    		wlfullclientAbsPath = tmpWlFull;
				    	}
				    	if( tmpWlPath!=null && !tmpWlPath.equals("")){
				    		wlJarClassPath = tmpWlPath;
						}
					}
				    
				  
				    // Only when no absolute jar path came from either lookup does the code fall
				    // back to the "wlfullclientloc" directory that the caller set to the
				    // push-script temp dir.
				    if(wlfullclientAbsPath == null){
				    		wlHome = (String)domainPropMap.get("wlfullclientloc");
				    	    String[] jarsPath = DiagWLUtil.getRequiredJarsPath(agentHostOS, domain, conn, wlHome );
				    	 
				    	    // One path is used as is. Three paths are joined with argSep, so on
				    	    // Unix "a.jar", "b.jar" and "c.jar" give "a.jar:b.jar:c.jar". Any
				    	    // other count leaves the result empty.
				    	    if(jarsPath.length==1){
				    	    	    job_remote_jar_path = jarsPath[0];
				    	    	    result.put("job_remote_jar_path", job_remote_jar_path);
				    	    	    result.put("wls_home", wlHome);
				    	    }
				    	    else if(jarsPath.length==3){
				    	    	    job_remote_jar_path = jarsPath[0] + argSep
									+ jarsPath[1] + argSep
									+ jarsPath[2];
									result.put("job_remote_jar_path", job_remote_jar_path);
								    result.put("wls_home", wlHome);
				    	    }
				    	    
				    }
				    else{
				     // The following information need to be passed as param of job as target specific
				     job_remote_jar_path  =  wlJarClassPath ;
				     result.put("job_remote_jar_path", job_remote_jar_path);
				     result.put("wls_home", wlHome);
				    }
					/************** Calculation of Jar Path on Host END ***************/
				   return result;
               }
	
    /**
     * Gathers, across the node's JVMD servers, the names of existing application targets called
     * javadiagnosticagent_<display name>. The names are returned as one ", " separated string. The
     * string is "" for a null node, no servers, or no matches.
     */
    public static String getJvmdAppTargets(CredentialNode node,  Connection conn){
    	String jvmdAppList = "";
    	if(node == null ){
    		return jvmdAppList;
    	}
    	List<ServerDetail> jvmServers = node.getJvmdTargetList();
    	if(jvmServers == null || jvmServers.isEmpty()){
    		return jvmdAppList;
    	}

    	Iterator<ServerDetail> jvmIter = jvmServers.iterator();
    	ServerDetail server = null;
    	List<String> appTargetList = new ArrayList<String>();
      	while(jvmIter.hasNext()){
      		server = (ServerDetail)jvmIter.next();
      		try{
      			// A lookup failure for one server is logged and skipped, so the other servers
      			// still contribute names.
      			appTargetList.addAll(DeleteAppTarget.getApplicationTargetName(server.getTargetName(), AD4JJobSubmitter.EAR_NAME+"_"+server.getDisplayName(), conn));
      		}catch(Exception e){
      			s_log.severe("Exception while finding App Target Name for = ",server.getTargetName(),e);
      		}
      	}

		if(appTargetList != null && !appTargetList.isEmpty()){
    		// For example, targets "A" and "B" become "A, B". The caller treats any non-empty
    		// result as needing application deletion.
    		jvmdAppList = DiagAgentUtil.getListAsString(appTargetList, ", ");
    	}

    	return jvmdAppList;

    }
}
