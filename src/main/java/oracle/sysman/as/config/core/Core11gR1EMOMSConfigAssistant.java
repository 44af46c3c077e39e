/*
 * Stages the EM application before deployment. It unpacks a single ear into a stage directory,
 * keeps its em.war archive as a backup, and extracts either the whole war or only its WEB-INF XML
 * files. It pulls pre-install descriptors named for the install type out of any supplied wars and
 * merges each one into the stage. It then prepares the sysman state and log directories, fills
 * emoms.properties and adf-config.xml from templates, and, when exploded is "TRUE", repacks the
 * stage into em.ear. Paths computed at the start of doPreDeployConfig are kept in fields that the
 * private helpers read, so those helpers work only after that method has set them.
 */
package oracle.sysman.as.config.core;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.sysman.as.config.framework.CAConstants;
import oracle.sysman.as.config.framework.ConfigAssistantException;
import oracle.sysman.as.config.framework.EMInstallType;
import oracle.sysman.as.config.framework.OMSBaseConfigAssistant;
import oracle.sysman.as.config.framework.OMSCAContext;
import oracle.sysman.as.config.framework.ProgressListener;
import oracle.sysman.as.config.util.CloudPreInstallFileFIlter;
import oracle.sysman.as.config.util.CoreOMSConfigAssistantUtil;
import oracle.sysman.as.config.util.PreInstallFileFilter;
import oracle.sysman.as.config.util.ResPreInstallFileFilter;

/**
 * Core11gR1EMOMSConfigAssistant : A plugin for the OMSCAAssistant interface which will
 * perform the predeploy configuration tasks.
 */

public class Core11gR1EMOMSConfigAssistant extends
		 OMSBaseConfigAssistant 
{
	
	// Member variables
	private String m_oracleHome  = null;
	/**
	 * Read only by instantiateEmomsProperties, where null selects filling the template rather than
	 * storing the old properties.
	 */
	private String m_oldOracleHome = null;
	private String m_appName     = null;
	/**
	 * Holds the raw "oracle.sysman.as.config.exploded" text; callers compare it with "TRUE" or
	 * "FALSE", so any other value takes whichever branch each test leaves for it.
	 */
	private String m_isEar = null;
	private String m_mwHome = null;
	private String m_wlsOracleHome = null;
	private String m_appDir  = null;
	private String m_domainHome = null;
	private String m_domainName = null;
	private String m_javaHome = null;
	/**
	 * Root of the staging tree; conf dir, em.war subtree and ADF meta dir are all built under it.
	 */
	private String m_stageHome = null;
	/**
	 * Set to <domainHome>/sysman; the state and log directories are created under it.
	 */
	private String m_sysmanDir = null;
	private String m_confDir = null;
	private String m_logDir = null;
	private String m_stateDir = null;
	
	private Logger  m_log     = null;
	/**
	 * Assigned only in doPreDeployConfig, not by the constructor.
	 */
	private OMSCAContext m_context = null;

	/**
	 * <code>Core11gR1EMOMSConfigAssistant</code>
	 * 
	 * @pre: OMSCAContext context - context object for configuration.
	 */
	public Core11gR1EMOMSConfigAssistant(OMSCAContext context)
	{
		// The context argument is not stored here, so m_context stays null until doPreDeployConfig
		// runs.
		m_log = OMSCAContext.getLogger();
	}

	/**
	 * <code> performs predeployconfiguration
	 * 
	 * @pre: OMSCAContext context - context object for configuration. File[]
	 *       ears, File[] wars
	 *       @post : extracts and generates the staged directory.
	 */
	public boolean doPreDeployConfig(OMSCAContext context, File[] ears, File[] wars) throws Exception 
	{
		m_log.fine("WlsPreDep: IN");
		m_context = context;
		// Exactly one ear is required; a null, empty or multi-entry array throws
		// IllegalArgumentException before any file is touched, while wars may be null.
		if (ears == null || ears.length == 0) {
			m_log.fine("WlsPreDep: ear list empty");
			throw new IllegalArgumentException("ear files array cannot be empty");
		} else if (ears.length > 1) {
			m_log.fine("WlsPreDep: ear list contains more than 1 ear");
			throw new IllegalArgumentException("must be only one ear file");
		}

		Properties installProps = m_context.getInstallProps();

		CoreOMSConfigAssistantUtil.logProperties(installProps, m_log);

		// application specific properties
		String appName = installProps.getProperty("oracle.sysman.install.app_name", "emas");
		m_appName = appName;
		String devMode  = installProps.getProperty("oracle.sysman.install.dev_mode","FALSE");
		// deployment directories
		m_oracleHome	= m_context.getOracleHome();
		m_isEar    = installProps.getProperty("oracle.sysman.as.config.exploded", "FALSE");
		m_domainHome   = m_context.getBaseDomainHome();
		m_domainName = m_context.getDomainName();
		// midtier specific
		m_mwHome         = m_context.getMiddlewareHome();
		m_wlsOracleHome  = m_context.getM_wlsOracleHome();
		m_appDir         = m_context.getAppDir(); 
		m_javaHome       = installProps.getProperty("oracle.sysman.as.config.java_home");
		// stage dir 
		m_sysmanDir  = m_domainHome + File.separator + "sysman";
		// For example, appDir /u01/apps with exploded "TRUE" gives stage /u01/apps/em and conf dir
		// /u01/apps/em/META-INF; any other value gives stage /u01/apps/em.ear.
		if(m_isEar.equals("TRUE"))
		  m_stageHome = m_appDir + File.separator + "em";
		else
		  m_stageHome = m_appDir + File.separator + "em.ear";

		// state dir
		m_stateDir   = m_sysmanDir + File.separator + "state";
		m_confDir    = m_stageHome + File.separator + "META-INF";

		m_logDir    = m_sysmanDir + File.separator + "log";
		
		m_log.fine("WlsPreDep: Exploded deployment=[" + m_isEar + "]");
		m_log.fine("WlsPreDep: domainHome=[" + m_domainHome  + "]");
		m_log.fine("WlsPreDep: domainName=[" + m_domainName  + "]");
		m_log.fine("WlsPreDep: mw_home=[" + m_mwHome + "]");
		m_log.fine("WlsPreDep: stageHome=[" + m_stageHome + "]");
		m_log.fine("WlsPreDep: sysmanDir=[" + m_sysmanDir + "]");
		
		// start instantiating properties files.
		// Step 0 
		m_log.fine("WlsPreDep: Sysman Home [" + m_sysmanDir + "]");
		
		// does the em dir exist. create it.
		File emStageDir = new File(m_stageHome);
		m_log.fine("WlsPreDep: Creating Stage Dir");
		// An existing directory is reused; mkdirs is tried only when it is missing, and a failure
		// ends staging with false rather than an exception.
		if(!emStageDir.isDirectory() && !emStageDir.mkdirs()) 
		{
		  m_log.fine("Fatal Error EM Stage directory cretion failed");
		  return false;
		}
		// Step 1. uncompress the ear file
		String ext_path = m_stageHome+File.separator+"em.war"+File.separator ;
		m_log.fine("WlsPreDep: Dest Loc is"+ext_path);
		m_log.fine("WlsPreDep: Uncompressing ear file " + ears[0].getName());
		// The ear content lands directly in the stage directory, which is why em.war is looked for
		// at its top level next.
		CoreOMSConfigAssistantUtil.uncompress(ears[0], emStageDir);
		m_log.fine("WlsPreDep: Uncompressing ear file done");
		
		File emWar = new File(emStageDir.getAbsolutePath()+File.separator+"em.war");
		// Step 2. // move the war to a seprate bck file
		File emBckWar = new File(emStageDir.getAbsolutePath()+File.separator+"bck_em.war.bck");
		// Renaming frees the name em.war so it can become a directory of extracted content while
		// the archive survives as bck_em.war.bck; a failed rename, for instance when the ear held
		// no em.war, stops staging with false.
		if(!emWar.renameTo(emBckWar)) 
		{
		  m_log.fine("WlsPreDep: Failed to move war file to backup" + emBckWar);
		  return false;
		}
		  
		m_log.fine("WlsPreDep: Uncompressing " + emBckWar.getPath());
		// Step 3. 
		//Uncompress only the xml files from the .bck file
		if(!m_isEar.equals("FALSE") && !devMode.equals("TRUE")){
		   File help_loc = new File(ext_path);
		   CoreOMSConfigAssistantUtil.UncompressDir(emBckWar, help_loc,ext_path + "WEB-INF",".xml");
		} else {
			CoreOMSConfigAssistantUtil.uncompress(emBckWar, emWar);
			m_log.fine("WlsPreDep: Uncompressing file done");
			m_log.fine("WlsPreDep: Deleteing the war file");
		}

		if(wars !=null)
		{
		  // Get the Prehandlers from the war Files if specified
		 String file=null;
		 String file_loc = null;
		 m_log.fine("WlsPreDep: Begin Working with webapp libraries");
		 m_log.fine("WlsPreDep: Extraction path is ..."+ext_path);
		 String fname = null;
		 for(int i=0;i<wars.length;i++)
		 {
			// let us extract preinstall file from the corresponding wars
		   if(m_context.getInstallType() == EMInstallType.RES_INSTALL 
				   || (m_context.getInstallType() == EMInstallType.RECONFIG_RES_INSTALL))
		   {
			  // For "emcore.war" the result is "emcore_" + "preInstall.xml" = "emcore_preInstall.xml",
			  // with a res or cloud prefix for those install types.
			  fname = wars[i].getName().replaceAll("\\.war$", "_") + "respreInstall.xml";
		   } 
		   else 
		   if(m_context.getInstallType() == EMInstallType.CLOUD_INSTALL)
		   {
			   // For "emcore.war" this gives "emcore_cloudpreInstall.xml"; a name without a .war
			   // suffix is kept whole, so "lib.jar" gives "lib.jarcloudpreInstall.xml".
			   fname = wars[i].getName().replaceAll("\\.war$", "_") + "cloudpreInstall.xml";
		   }
		   else {
			 fname = wars[i].getName().replaceAll("\\.war$", "_") + "preInstall.xml";
		   }
		   // The entry name inside the war uses "/", while file_loc uses the platform separator
		   // for the target on disk.
		   file ="WEB-INF/"+fname;
		   m_log.fine("Extracting the pre Handler file " +file);
		   file_loc = ext_path +"WEB-INF"+File.separator +fname;
		   m_log.fine("Dest loc.. is "+file_loc);
		   
		   // Each descriptor is written into em.war/WEB-INF of the stage, the same directory the
		   // filter below scans.
		   CoreOMSConfigAssistantUtil.ExtractFile(wars[i],file,file_loc);
			   
		 }
		  m_log.fine("WlsPreDep: DONE Working with webapp libraries");
		}
		  
		// Step 7. merge both the descriptors if needed. 
		// merge the weblogic-deployment-descriptor and 
		//   other facades required to the em/META-INF directory
		m_log.fine("WlsPreDep: Merging the descriptors...");
		  
		Properties mergeDetails = null;
		File webInfDir = new File(m_stageHome+ File.separator 
				          + "em.war"+File.separator +"WEB-INF"+File.separator);
		
		// pick the pre handler file filter matching the install type
		FileFilter ff = new PreInstallFileFilter();
	
		// The default filter is replaced for RES, reconfig RES and cloud installs, so the files
		// merged follow the same type-specific naming used in the extraction loop.
		if((m_context.getInstallType() == EMInstallType.RES_INSTALL) 
				|| (m_context.getInstallType() == EMInstallType.RECONFIG_RES_INSTALL))
		{
			ff = new ResPreInstallFileFilter();
		} 
		
		if(m_context.getInstallType() == EMInstallType.CLOUD_INSTALL) {
			ff = new CloudPreInstallFileFIlter();
		}
		// Get the list of pre Handlers.
		File []f = webInfDir.listFiles(ff);
		  
		File emDir = new File(m_stageHome);
		for (int i = 0; i < f.length; i++) 
		{
			// A fresh Properties per file keeps keys from one merge out of the next; each merge
			// names the stage root as parent and one pre-handler file as target.
			mergeDetails = new Properties();
			mergeDetails.put("mergeParentDir", emDir.getAbsolutePath());
			mergeDetails.put("mergeTargetFile", f[i].getAbsolutePath());
			mergeArtifact(mergeDetails, m_wlsOracleHome, m_log);
		}
		m_log.fine("WlsPreDep: Merging descriptions done");
		
		m_log.fine("WlsPreDep: sysmanDir is ["+ m_sysmanDir + "]");
		m_log.fine("WlsPreDep: confDir is ["+ m_confDir + "]");
		m_log.fine("WlsPreDep: logDir is ["+ m_logDir + "]");
		m_log.fine("WlsPreDep: StateDir is ["+ m_stateDir + "]");

		File logDir   = new File(m_logDir);
		File stateDir = new File(m_stateDir);
		// File.delete removes a directory only when it is empty, so a state directory with content
		// survives and is reused, while an empty one is removed and recreated by mkdirs.
		stateDir.delete();
		if (!stateDir.exists()) 
		{
			if (!stateDir.mkdirs()) 
			{
				m_log.severe("WlsPreDep: error in creating statedirs");
				return false;
			}
		}
		// Same rule as the state directory: a non-empty log directory is kept as it is.
		logDir.delete();
		if (!logDir.exists()) 
		{
			if (!logDir.mkdirs()) 
			{
				m_log.severe("WlsPreDep: error in creating logdirs");
				return false;
			}
		}
		
		//Step 8: Instantiate the properties files. 
		
		m_log.fine("WlsPreDep: Instantiate emoms and emomslogging");
		// Depends on m_confDir being set above; null old properties are passed, which is used only
		// when m_oldOracleHome is set.
		if (!instantiateEmomsProperties(installProps, null)) 
		{
			m_log.severe("WlsPreDep: failed initializing emomsprop");
			return false;
		}
		m_log.fine("Intantiate adf-config.xml from Core11gR1EMOMSConfigAssistant.");
		// Reads m_stageHome, so it also relies on the field setup earlier in this method.
		if (!instantiateMDS()) 
		{
			m_log.severe("WlsPreDep: Error initializing MDS");
			return false;
		}
		
		// Step 9: Compress the directory back to em.war
		//         or archive only web.xml & weblogic.xml

		if (m_isEar.equals("TRUE")) 
		{
			// the logic for exploded, we merged over weblogic.xml to em.war/WEB-INF/weblogic.xml
			// web.xml, breadcrum file
			if(devMode.equals("FALSE")){
				// list holds files on disk inside the exploded em.war, and path the matching
				// archive entry names, index for index; backslashes become "/" because these
				// strings name archive entries.
				File[] list =  new File[2] ; 
				String [] path =  new String[2];
				path[0] = CAConstants.WEBLOGIC_XML_FILE.replace('\\','/');
				list[0] = new File(emWar + File.separator +path[0]);
				
				path[1] = CAConstants.BREADCRUMB_FILE.replace('\\','/');
				list[1] = new File(emWar + File.separator +path[1]);
				
				  m_log.fine("WlsPreDep: Archiving weblogic.xml, breadcrumb file, " +
				  		"web.xml files in em.war");
				// Only the descriptors edited during staging are written into the backup archive,
				// since in this mode only XML files were extracted in Step 3.
				CoreOMSConfigAssistantUtil.addFilesToExistingArchive(emBckWar, list,path);
			}else{
				m_log.fine("WlsPreDep: Compressing the em.war_dir directory to generate em.war");
				// In dev mode the backup is discarded and rebuilt from the whole exploded em.war
				// directory, which Step 3 fully extracted.
				emBckWar.delete();
				CoreOMSConfigAssistantUtil.compress(emWar,emBckWar);
			}
			
			// Order matters: the em.war directory must be gone before the rebuilt archive can take
			// its name, and only then is the stage compressed into em.ear and removed.
			CoreOMSConfigAssistantUtil.deleteDir(emWar);
			emBckWar.renameTo(emWar);
			// re-compress the exploded directory.
			CoreOMSConfigAssistantUtil.compress(new File(m_stageHome),
					new File(m_appDir + File.separator + "em.ear"));
			// delete the stage dir.
			CoreOMSConfigAssistantUtil.deleteDir(emStageDir);
		}
		
		// Reached only when every earlier step succeeded; any early false return leaves the state
		// dir out of the install properties.
		installProps.put("oracle.sysman.as.config.state_dir",
				m_stateDir);

		return true;
	}

	/**
	 * No deployment work happens in this class; this method, doPostDeployConfig,
	 * doPreRequisiteChecks and undoConfiguration report success unconditionally.
	 */
	public boolean doDeploy(OMSCAContext context, int timeOut)
			throws ConfigAssistantException {
		return true;
	}

	/**
	 * <code> post Deploy Configuration for the EM application.
	 * 
	 * @pre: OMSCAContext context - context object for configuration.
	 *       int timeOut - time for server start.
	 *       @post : does nothing.
	 */
	public boolean doPostDeployConfig(OMSCAContext context, int timeOut)
			throws ConfigAssistantException {
		return true;
	}

	/**
	 * <code> pre-requisiytes checks for predeploy
	 * configuration.
	 * 
	 * @pre: OMSCAContext context - context object for configuration.
	 *       @post : does nothing.
	 */
	public boolean doPreRequisiteChecks(OMSCAContext context) throws Exception {
		return true;
	}

	/**
	 * <code>undoConfiguration </code>
	 * 
	 * @pre: OMSCAContext context - context object for configuration. int timeOut 
	 *       - time out for server startup. @post : does nothing.
	 */
	public boolean undoConfiguration(OMSCAContext context, int timeOut)
			throws ConfigAssistantException {
		return true;
	}

	/**
	 * <code>doPreDeployConfig </code> method for preDeployConfiguration.
	 * 
	 * @pre: OMSCAContext context - context object for configuration. int timeOut -
	 *       time out for server.
	 * 
	 *       @post : does not perform any pre deploy configuration.
	 */
	public boolean doPreDeployConfig(OMSCAContext context, int timeOut)
			throws ConfigAssistantException {
		// Unlike the other stubs this overload reports false; staging is done only by the overload
		// taking the ear and war arrays.
		return false;
	}

	/**
	 * <code>setProgressListener </code>
	 * 
	 * @pre: ProgressListener progressListener - progresslistener object for
	 *       configuration.
	 *       @post : does nothing.
	 */
	public void setProgressListener(ProgressListener progressListener) {
	}

	/**
	 * <code>getPluginName </code>
	 * 
	 * @pre: none -
	 *       @post : returns an empty string.
	 */
	public String getPluginName() {
		// Plugin name and version are both empty strings.
		return "";
	}

	/**
	 * <code>getPluginVersion </code>
	 * 
	 * @pre: none -
	 *       @post : returns an empty string.
	 */
	public String getPluginVersion() {
		return "";
	}

	/**
	 * Copies the template into propFile line by line, replacing each placeholder with a value from
	 * props, then appends fixed lines; every line is written with the platform default charset and
	 * a "\n" ending, whatever line endings the template had.
	 */
	private void instantiateEMOMS(Properties props, File temp, File propFile) throws IOException 
	{
		BufferedOutputStream dest = null;
	    FileOutputStream fos = null;
	    BufferedReader br = null;
	    
	    m_log.fine("instantiateEMOMS IN");
	    try
	    {
	      FileReader fr = new FileReader(temp);
	      
	      fos = new FileOutputStream(propFile);
	      br = new BufferedReader(fr);
	      
	      dest = new BufferedOutputStream(fos, CAConstants.BUFFER);
	      
      	  // Missing keys become "" for most placeholders, "#" for the console mode, DB console,
      	  // proxy toggle and loader thread ones, and the listed defaults for proxy host, port and
      	  // exclusions.
      	  String uploadPort = props.getProperty("oracle.sysman.install.http_upload_port", "");
      	  String uploadHttpsPort = props.getProperty("oracle.sysman.install.https_upload_port", "");
      	  String emailAddr = props.getProperty("oracle.sysman.install.to_email_address", "");
      	  String fromEmailAddr = props.getProperty("EM_FROM_EMAIL_ADDRESS", "");
	      String emailGateway = props.getProperty("oracle.sysman.install.email_gateway", "");
	      String hostName = props.getProperty("oracle.sysman.install.host_name", "");
	      String recvDir = props.getProperty("oracle.sysman.install.recv_dir", "");
	     
	      String setConsoleMode = props.getProperty("SET_CONSOLE_MODE", "#");
	      String useDBConsole = props.getProperty("USE_DB_CONSOLE", "#");
	      // The servlet port placeholder receives the same value as the HTTP upload port.
	      String servPort = uploadPort;
	      String emdRoot = props.getProperty("PRODHOME", "");
	      String consoleMode = props.getProperty("CONSOLE_MODE", "");
	      String targetDBName = props.getProperty("EM_TARGET_DBNAME", "");
	      String useHTTPProxy = props.getProperty("oracle.sysman.install.use_http_proxy", "#");
	      String proxyHost = props.getProperty("oracle.sysman.install.proxy_host", "www-proxy.corp.example");
	      String proxyPort = props.getProperty("oracle.sysman.install.proxy_port", "80");
	      String donotProxyFor = props.getProperty("oracle.sysman.install.donot_proxt_for", "corp.example,intranet.example");
	      String loaderThreads = props.getProperty("EM_LOADER_THREADS", "#");
	      // Not substituted into the template; it is only appended as emConfigMBeanPort after the
	      // copied lines.
	      String mbeanServerPort = props.getProperty("oracle.sysman.install.mbean_server_port","6110");  
	      
	      String line;
	      while ((line = br.readLine()) != null)
	      {        
	       // For example, "port=%EM_UPLOAD_PORT%" with upload port 4889 becomes "port=4889";
	       // replacements run in order on the already-changed line, so a value holding a later
	       // placeholder's text is replaced again.
	       line = line.replace(getVarPlaceholderName("EM_UPLOAD_PORT"), uploadPort);
	       line = line.replace(getVarPlaceholderName("EM_UPLOAD_HTTPS_PORT"), uploadHttpsPort);
	       line = line.replace(getVarPlaceholderName("EM_EMAIL_ADDRESS"), emailAddr);
	       line = line.replace(getVarPlaceholderName("EM_FROM_EMAIL_ADDRESS"), fromEmailAddr);
	       line = line.replace(getVarPlaceholderName("EM_EMAIL_GATEWAY"), emailGateway);
	       line = line.replace(getVarPlaceholderName("HOSTNAME"), hostName);
	       // The host name also fills "$$Computer.name$$", the only placeholder built with "$$"
	       // delimiters.
	       line = line.replace(getVarPlaceholderName("Computer.name", "$$"), hostName);
	       line = line.replace(getVarPlaceholderName("EM_RECV_DIR"), recvDir);
	       line = line.replace(getVarPlaceholderName("SET_CONSOLE_MODE"), setConsoleMode);
	       line = line.replace(getVarPlaceholderName("USE_DB_CONSOLE"), useDBConsole);
	       line = line.replace(getVarPlaceholderName("EM_SERVLET_PORT"), servPort);
	       line = line.replace(getVarPlaceholderName("PRODHOME"), emdRoot);
	       line = line.replace(getVarPlaceholderName("CONSOLE_MODE"), consoleMode);
	       line = line.replace(getVarPlaceholderName("EM_TARGET_DBNAME"), targetDBName);
	       line = line.replace(getVarPlaceholderName("USE_HTTP_PROXY"), useHTTPProxy);
	       line = line.replace(getVarPlaceholderName("EM_PROXYHOST"), proxyHost);
	       line = line.replace(getVarPlaceholderName("EM_PROXYPORT"), proxyPort);
	       line = line.replace(getVarPlaceholderName("EM_DONTPROXYFOR"), donotProxyFor);
	       line = line.replace(getVarPlaceholderName("EM_LOADER_THREADS"), loaderThreads);
	       
	       byte[] data = line.getBytes();
	       dest.write(data, 0, data.length);
	       dest.write("\n".getBytes(), 0, 1);
	      }
	      // These keys come after the whole template, so when the file is loaded by
	      // java.util.Properties they override the same keys earlier in the file.
	      String reposModeProp = "oracle.sysman.emRep.repositoryMode=repository_less";
	      byte[] data = reposModeProp.getBytes();
	      dest.write(data, 0, data.length);
	      dest.write("\n".getBytes(), 0, 1);
	      
	      String mbeanStr = "emConfigMBeanPort="+mbeanServerPort;
	      data = mbeanStr.getBytes();
	      dest.write(data, 0, data.length);
	      dest.write("\n".getBytes(), 0, 1);
	      
	      String osName = System.getProperty("os.name");
		  
		  // Added only when os.name, lower-cased, contains "hp-ux"; the ping line targets the
		  // configured host name.
		  if(osName.toLowerCase().indexOf("hp-ux")>=0){
	      String pingStr = "emdrep.ping.pingCommand=/usr/sbin/ping "+hostName+ " -n 3 -m 30";
	      data = pingStr.getBytes();
	      dest.write(data, 0, data.length);
	      dest.write("\n".getBytes(), 0, 1);
		  }
	      
	      // The normal path closes explicitly; the finally block closes again so the streams are
	      // released when a read or write throws.
	      dest.flush();
	      dest.close();
	      br.close();
	      fos.close();
	    } finally
	    {
	      if (dest != null) {
	        dest.close();
	      }
	      if (br != null) {
	        br.close();
	      }
	    }
	    m_log.fine("instantiateEMOMS OUT");      
	}

	/**
	 * Renames emoms.properties to emoms.properties.template and writes a fresh emoms.properties
	 * from it; a failed rename returns false and leaves the original untouched.
	 */
	private boolean instantiateEmomsProperties(Properties props, Properties oldProps) throws IOException 
	{
		File propTemplateFile = null;
		File propFile = null;
		CoreOMSConfigAssistantUtil.logProperties(props, m_log);
		String propFileName = "emoms.properties";
		String propFileName_temp = "emoms.properties.template";
		m_log.fine("instantiateEmomsProp File ["+m_confDir + File.separator + propFileName+"]");
		m_log.fine("instantiateEmomsProp rename ["+m_confDir + File.separator+propFileName_temp+"]");
		
	    
	    	File f = new File(m_confDir + File.separator + propFileName);
	    	if (!f.renameTo(new File(m_confDir + File.separator + propFileName_temp))) {
	    	  m_log.severe("instantiateEmomsProp failed in rename operation");
	    	  return false;
	    	}
	    	propTemplateFile = new File(m_confDir + File.separator + propFileName_temp);
	    	propFile = new File(m_confDir + File.separator + propFileName);
	    	
	    // With no old Oracle home the template is filled from the install properties; otherwise
	    // oldProps are written out in its place.
	    if (m_oldOracleHome == null)
	    	 instantiateEMOMS(props, propTemplateFile, propFile);
	    else {
	      storeProperties(propFile, oldProps);
	    }

	    return true;
	}

	/**
	 * Applies the same rename-then-rewrite step to adf-config.xml under the stage's ADF meta
	 * directory, returning false when the rename fails.
	 */
	private boolean instantiateMDS() throws IOException 
	{
		File MDSTemplateFile = null;
		File MDSFile = null;
		
		String propFile = m_stageHome + File.separator + CAConstants.ADFMETAINF_DIR+ File.separator + "adf-config.xml";
	    String propFile_temp = m_stageHome + File.separator + CAConstants.ADFMETAINF_DIR+ File.separator + "adf-config.xml.template";
	    
	    m_log.fine("instantiateMDS : adf-config.xml["+propFile+"]");
	    m_log.fine("instantiateMDS : adf-config.xml.template["+propFile_temp+"]");
	    
	    File f = new File(propFile);
	    
	    if (!f.renameTo(new File(propFile_temp))) {
	      m_log.severe("instantiateMDS : rename of adf-config.xml failed");
	      return false;
	    }
	    
	    MDSTemplateFile = new File(propFile_temp);
	    MDSFile = new File(propFile);
		
		BufferedOutputStream dest = null;
	    FileOutputStream fos = null;
	    BufferedReader br = null;
	    try
	    {
	      FileReader fr = new FileReader(MDSTemplateFile);
	      
	      fos = new FileOutputStream(MDSFile);
	      br = new BufferedReader(fr);
	      
	      dest = new BufferedOutputStream(fos, CAConstants.BUFFER);
	      String line;
	      while ((line = br.readLine()) != null)
	      {        
	       // Switches which MDS store block is live: "<!--%EM_MDS_FILE_STORE_START%" becomes a
	       // closed comment, making the file-store content active, while
	       // "<!--%EM_MDS_DB_STORE_START%-->" becomes an open "<!--" running to
	       // "%EM_MDS_DB_STORE_END%-->", hiding the DB-store block.
	       line = line.replace("<!--%EM_MDS_FILE_STORE_START%", "<!--%EM_MDS_FILE_STORE_START%-->");
	       line = line.replace("%EM_MDS_FILE_STORE_END%-->", "<!--%EM_MDS_FILE_STORE_END%-->");
	       line = line.replace("<!--%EM_MDS_DB_STORE_START%-->", "<!--%EM_MDS_DB_STORE_START%");
	       line = line.replace("<!--%EM_MDS_DB_STORE_END%-->", "%EM_MDS_DB_STORE_END%-->");
	       
	       byte[] data = line.getBytes();
	       dest.write(data, 0, data.length);
	       dest.write("\n".getBytes(), 0, 1);
	      }
	      
	      dest.flush();
	      dest.close();
	      br.close();
	      fos.close();
	    } finally
	    {
	      if (dest != null) {
	        dest.close();
	      }
	      if (br != null) {
	        br.close();
	      }
	    }
	    
	    return true;
	}

	/**
	 * Uses "%" as delimiter, so "HOSTNAME" yields "%HOSTNAME%".
	 */
	private String getVarPlaceholderName(String varName) 
	{
	    String delim = "%";
	    return getVarPlaceholderName(varName, delim);
	}

	private String getVarPlaceholderName(String varName, String delim) 
	{
	    return delim + varName + delim;
	}

	/**
	 * Parses one "key=value" line into props: null input and lines starting with "#" after
	 * trimming are ignored. "a=b" stores a to b; "key" or "key=" (split drops the trailing empty
	 * part) stores key to a single space; "a=b=c" splits into three parts and stores nothing.
	 */
	public static void addProperty(Properties props, String propStr) 
	{
	    if (propStr == null)
	    {
	      return;
	    }
	    if (propStr.trim().startsWith("#"))
	    {
	      return;
	    }
	    String[] p = propStr.split("=");
	    if ((p != null) && (p.length > 0)) {
	      if (p.length == 1)
	      {
	        props.put(p[0], " ");
	      }
	      else if (p.length == 2) {
	        props.put(p[0], p[1]);
	      }
	    }
	  }

	/**
	 * Writes props in java.util.Properties format with the given header comment; errors from store
	 * are logged and swallowed and close errors ignored, while failing to open the file propagates
	 * as IOException.
	 */
	private void storeProperties(File dest, Properties props) throws IOException
	{
	    FileOutputStream fos = new FileOutputStream(dest);

	    try
	    {
	      props.store(fos, "Property File generated by OMSConfigAssitant during Upgrade");
	    } catch (Exception ex) {
	      m_log.severe("Exception occur while merging the properties " + ex.getMessage());
	    } finally {
	      try {
	        if (fos != null)
	          fos.close();
	      }
	      catch (Exception e)
	      {
	      }
	    }
	}
}
