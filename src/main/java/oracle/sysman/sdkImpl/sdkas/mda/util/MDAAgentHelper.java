/*
 * Enables or disables monitoring for a batch of targets by running a Perl script on each target's
 * agent and reading back a pipe-separated status line. The caller supplies target arrays through
 * the setters and then calls processEnableTargets or processDisableTargets. For each target,
 * extractProperties builds a TargetUnderProcess from the database connection and the domain
 * credential reference. That object is stored in the shared field targetUnderProcess, which
 * enable/disable, remoteEMDOperationStream and getDisableCollectionParams read, so only one target
 * is handled at a time. The outcome is written back onto each target as "Y", "N" or "F".
 */
package oracle.sysman.sdkImpl.sdkas.mda.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.RemoteCtrl;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MDAAgentHelper
{
	/**
	 * Filled only through setEnableTargets; processEnableTargets reads its length at once, so it
	 * must be set before that call, and likewise disableTargets before processDisableTargets.
	 */
	private MDATargetToMonitor[] enableTargets;
	private MDATargetToMonitor[] disableTargets;

	//Association relations
	public static final String HOSTED_BY = "hosted_by";
	public static final String ADMIN_WLS_RELATION = "managedBy";
	public static final String DOMAIN_WLS_RELATION = "farm";
	//Others
	public static final String ALL_SUP_TARGET_STR = "MDA Supported Types";
	//Property Names
	public static final String WL_LISTEN_PORT = "ListenPort";
	public static final String WL_LISTEN_ADDRESS = "ListenAddress";
	public static final String MACHINE_NAME = "CurrentMachine";
	public static final String WL_HOME = "WebLogicHome";
	public static final String PORT = "ListenPort";
	//Target Types
	public static final String TARGET_TYPE_HOST = "host";
	public static final String JMX_SERVICE_URL = "serviceURL";

	//Operation
	private static final String STATUS_SUCCESS = "STATUS=SUCCESS";
	private static final String STATUS_FAIL = "STATUS=FAIL";
	/**
	 * These operation names are sent to the script as the fifth '#'-separated field of its
	 * argument string.
	 */
	private static final String ENABLE = "ENABLE";
	private static final String DISABLE = "DISABLE";
	private static final String GETVERSION = "GETVERSION";
	private static final String ISDEPLOYED = "ISDEPLOYED";
	
	public static final String APP_LIB_VERSION = "1.0.0.0";

	/**
	 * Current target shared between methods: the process loops or setTargetUnderProcess assign it,
	 * and remoteEMDOperationStream and getDisableCollectionParams dereference it, so neither may
	 * run before it is set.
	 */
	private TargetUnderProcess targetUnderProcess;
	/**
	 * Replaced by a new RemoteCtrl on every remoteEMDOperationStream call, so a value given
	 * through setClient lasts only until the next remote operation.
	 */
	private RemoteCtrl client;

	private String emUser;
	private Connection connection;
	/**
	 * Passed to the remote operation on the agent host; credRefDomain, by contrast, is the single
	 * source of the WebLogic user and password for every target this helper processes.
	 */
	private EMCredentialReference credRefHost;
	private EMCredentialReference credRefDomain;

	/**
	 * Localized messages in the client locale; the error key taken from a failed agent reply is
	 * looked up here, and an absent key makes getString throw MissingResourceException.
	 */
	ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", NLSUtil.getClientLocale());
	private static LoggerWrapper s_log = LoggerWrapper.getLogger(MDAAgentHelper.class);

	public MDAAgentHelper(Connection connection, String emUser, EMCredentialReference credRefHost, EMCredentialReference credRefDomain)
	{
		this.connection = connection;
		this.emUser = emUser;
		this.credRefHost = credRefHost;
		this.credRefDomain = credRefDomain;
	}

	/**
	 * Copies the target's identity fields, then adds three looked-up values: the "serviceURL"
	 * target property, the domain credentials and the frequency from MDASDKCommonUtil. Any failure
	 * propagates so the calling loop marks the target "F". Fields such as wlHome or the admin ones
	 * stay null.
	 */
	public TargetUnderProcess extractProperties(MDATargetToMonitor target) throws Exception
	{
		TargetUnderProcess tgtProcess =
					new TargetUnderProcess(target.getTargetName(), target.getTargetType(), target.getTargetDisplayName(), target.getTargetTypeDisplayName(),
								target.getHost(), target.getEmdURL(), target.isEnabled());

		String jmxServiceURL = MDASDKCommonUtil.getTargetProperty(connection, tgtProcess.getTargetName(), tgtProcess.getTargetType(), JMX_SERVICE_URL);

		tgtProcess.setJmxServiceURL(jmxServiceURL);

		//Preferred credentials for the WLS domain
		String[] preferredDomainCred = getAdminCredForTarget(tgtProcess.getTargetName(), tgtProcess.getTargetType());
		tgtProcess.setDomainUser(preferredDomainCred[0]);
		tgtProcess.setDomainPwd(preferredDomainCred[1]);


		//Setting the frequency
		int nFrequency = MDASDKCommonUtil.getFrequencyFromThr(connection, tgtProcess.getTargetName(), tgtProcess.getTargetType());

		tgtProcess.setFrequency(nFrequency);

		s_log.debug("Extracted properties");

		return tgtProcess;
	}

	/**
	 * Each target is handled independently: an exception marks that target failed and the loop
	 * moves on. Nothing is returned, so the caller reads the results from the target objects.
	 */
	public void processEnableTargets()
	{

		s_log.debug("processEnableTargets- Length of the targets array " + enableTargets.length);

		int totalTargets = 0;
		int completedTargets = 0;

		totalTargets = enableTargets.length;


		for (int i = 0; i < enableTargets.length; i++)
		{
			MDATargetToMonitor target = enableTargets[i];

			s_log.debug("processEnableTargets- Target : " + target.getTargetName() + " - Type : " + target.getTargetType());

			try
			{
				TargetUnderProcess targetUnderProcess = extractProperties(target);

				// Must precede enable(), which reaches the target only through this field.
				this.targetUnderProcess = targetUnderProcess;

				enable();

				// Reached only when enable() returns, and enable() either returns true or throws.
				target.setEnableStatus("Y");

			}
			catch (Exception mdae)
			{				
				mdae.printStackTrace();
				
				// "F" is the failure marker in both loops; the exception is kept on the target for
				// the caller to report.
				target.setEnableStatus("F");
				target.setException(mdae);
				s_log.error("Error Occured during process Enable the target" + target.getTargetName(), mdae);
			}
			completedTargets++;
		}
	}

	/**
	 * Mirrors processEnableTargets with the DISABLE operation; a target that succeeds is marked
	 * "N" rather than "Y".
	 */
	public void processDisableTargets()
	{

		int totalTargets = 0;
		int completedTargets = 0;

		totalTargets = disableTargets.length;


		for (int i = 0; i < disableTargets.length; i++)
		{
			MDATargetToMonitor target = disableTargets[i];

			s_log.debug("processDisableTargets- Target : " + target.getTargetName() + " - Type : " + target.getTargetType());
			try
			{
				TargetUnderProcess targetUnderProcess = extractProperties(target);

				this.targetUnderProcess = targetUnderProcess;

				disable();


				target.setEnableStatus("N");

			}
			catch (Exception mdae)
			{				
				mdae.printStackTrace();
				
				target.setEnableStatus("F");
				target.setException(mdae);
				s_log.error("Error occured during process Disable of  the target" + target.getTargetName(), mdae);
			}
		}
	}



	/**
	 * The name and type only feed log and exception text. The credential always comes from
	 * credRefDomain, so every target gets the same domain user and password.
	 */
	public String[] getAdminCredForTarget(String srcTargetName, String srcTargetType) throws MDAManagerException
	{

		String [] credArray = new String[2];

		try
		{
			EMCredential emc  = credRefDomain.getCredential();
			// A missing credential is raised here so the catch below can log it and rethrow it as
			// is.
			if (emc == null)
			{
			 	throw new MDAManagerException("EMCredential for set  WLCredsNormal is not available , preferred admin Credentials of Weblogic Domain could not be fetched Target : "+
					srcTargetName + " Type : " + srcTargetType);
			}

			String prefDomainCredUserName = new String(emc.getAttributeValue("WLUserName"));

			String prefDomainCredPassword = new String(emc.getAttributeValue("WLPassword"));

			credArray[0] = prefDomainCredUserName;
			credArray[1] = prefDomainCredPassword;

			s_log.debug("Got Admin credentials from the cred api : for user : "+prefDomainCredUserName);

			return credArray;
		}
		catch (Exception se)
		{
			se.printStackTrace();
			s_log.error("Error getting Preferred Admin Credentials of Weblogic Domain for Target : " + srcTargetName + " Type : " + srcTargetType,se);
			// Rethrowing MDAManagerException unchanged keeps the null-credential message from
			// being wrapped a second time; any other exception is wrapped.
			if (se instanceof  MDAManagerException)
				throw (MDAManagerException)se;
			else
				throw new MDAManagerException(se);
		}
	}

  /**
   * Interprets the reply of remoteEMDOperationStream. Suppose the reply is
   * "STATUS=FAIL|ERR=SOME_KEY". It splits into two fields, the second splits on '=' into "ERR" and
   * "SOME_KEY", and "SOME_KEY" becomes the bundle key for the exception text. A single non-success
   * field gives the generic exception.
   */
  public boolean enable()throws MDAManagerException
  {
		 String[] result = remoteEMDOperationStream(ENABLE);

			if((result!=null) && STATUS_SUCCESS.equals(result[0]))
				return true;
			else if((result!=null) && (result.length>=2))
			{
				String[] code = result[1].split("=");
				MDAManagerException e = new MDAManagerException( rb.getString(code[1]));
				s_log.error("Exception during enable operation:"+e);
				throw e;
			}
			else
			{
				s_log.error("Unable to fetch Status for enbale operation. Result String:"+result);
				throw new MDAManagerException("Unable to fetch Status for enbale operation. Please refer the logs.");
			}
   }

  /**
   * Same reply contract as enable(): true on "STATUS=SUCCESS", a bundle-keyed exception when a
   * second field exists, otherwise a generic exception.
   */
  public boolean disable()throws MDAManagerException
  {
		 String[] result = remoteEMDOperationStream(DISABLE);

		 if((result!=null) && STATUS_SUCCESS.equals(result[0]))
			 return true;
		 else if((result!=null) && (result.length>=2))
		 {
				String[] code = result[1].split("=");
				MDAManagerException e = new MDAManagerException( rb.getString(code[1]));
				s_log.error("Exception during disable operation:"+e);
				throw new MDAManagerException( rb.getString(code[1]));
		 }
		 else
		 {
				s_log.error("Unable to fetch Status for disable operation. Result String:"+result);
				throw new MDAManagerException("Unable to fetch Status for disable operation. Please refer the logs.");

		 }
  }

  private String getDisableCollectionParams()
  {
	  String disableCollectionStr = "";

		//	check in OMS properties whether the current target is in the list of
		//	oracle.sysman.emas.mda.disableJmsAnalysisForTargets .. If the target is in that list (or it is "All") then JMS collection is disabled
		//	same for oracle.sysman.emas.mda.disableJdbcAnalysisForTargets and JDBC collection
		// if the property is not found then collect for both the items
		//if only JDBC disabled then return only JDBCNode
		//else if only JMS disabled -> return only JMSDestinationNode
		//else if both are disabled return both seperated by &&&

	  boolean jmsDisabled = false;
	  boolean jdbcDisabled = false;

	  //check JMS disable for targets property
	  String targetName = targetUnderProcess.getTargetDisplayName();

		String disableJms = MDAAnalysisJobHelper.getOMSProperty(connection, "oracle.sysman.emas.mda.disableJmsAnalysisForTargets");
		if(disableJms != null)
		{
			// The name test is a case-sensitive substring test on the whole trimmed value, while
			// "All" is matched ignoring case. Example: with "srvA,srvB" and display name "srvA",
			// JMS collection is disabled.
			if(disableJms.trim().contains(targetName) || disableJms.trim().equalsIgnoreCase("All"))
				jmsDisabled = true;
		}


		//check for JDBC
		String disableJdbc =  MDAAnalysisJobHelper.getOMSProperty(connection, "oracle.sysman.emas.mda.disableJdbcAnalysisForTargets");
		if(disableJdbc != null)
		{
			if((disableJdbc.trim().contains(targetName)) || disableJdbc.trim().equalsIgnoreCase("All"))
				jdbcDisabled = true;
		}

		// An empty result means nothing is disabled; it is still appended as the last '#' field of
		// the script arguments.
		if(jdbcDisabled && jmsDisabled)
			disableCollectionStr = "JDBCNode&&&JMSDestinationNode";
		else if(jdbcDisabled)
			disableCollectionStr = "JDBCNode";
		else if (jmsDisabled)
			disableCollectionStr = "JMSDestinationNode";


		return disableCollectionStr;

  }


	/**
	 * Runs the agent script for one operation on the current target and returns the trimmed
	 * '|'-separated fields found between the first "<result>" and "</result>" in its output.
	 * Encoding, agent communication, stream reading and parsing failures all end up as
	 * MDAManagerException, which the outer catch wraps once more.
	 */
	public String[] remoteEMDOperationStream( String operation) throws MDAManagerException
	{
		String response = null;
		String[] resultStr = null;
		byte[] inputData = null;


		try
		{
			// Domain credentials are passed to the agent script on stdin
			StringBuffer inputValues = new StringBuffer();
			// A newline separates user from password, and no newline follows the password.
			inputValues.append(targetUnderProcess.getDomainUser()).append("\n");
			inputValues.append(targetUnderProcess.getDomainPwd());

			try
			{
				inputData = inputValues.toString().getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				s_log.error("Error occured during encoding of input bytes  "+ targetUnderProcess.getEmdURL());
				throw new MDAManagerException(e.getMessage(),e);
			}


			String emdUrl = targetUnderProcess.getEmdURL();

			String disableCollStr = getDisableCollectionParams();

			s_log.debug("Data collection will be disabled for: " + disableCollStr);

			// The script splits this on '#', so positions matter. Example:
			// "srv1#type1#5#service:jmx:...#ENABLE#0.33#0.66#JDBCNode"; a '#' inside any value
			// would shift the later fields.
			String args = targetUnderProcess.getTargetDisplayName() + "#" + targetUnderProcess.getTargetType() + "#" + targetUnderProcess.getFrequency() + "#"
						+ targetUnderProcess.getJmxServiceURL() + "#" + operation + "#" + 0.33 + "#" + 0.66 + "#" + disableCollStr;

			RemoteOperationInputStream jpsStream = null;
			try
			{
				client = new RemoteCtrl(emdUrl);

				InputStream is = new ByteArrayInputStream(inputData);
				// For a ByteArrayInputStream this is the full length of inputData, passed to the
				// remote call together with the stream.
				long available = is.available();

				 // The executable and script paths are passed with their %...% tokens as literal
				 // strings, and the host credential reference authorizes the run.
				 jpsStream =
						client.remoteOperation(credRefHost, FMWPlugin.getPluginId(), "%perlbin%/perl", new String[] { "%plugin_root%/scripts/mdaagentoper.pl", args }, is, true, 0L, false,
									-1L, true, true, available , false);
			}
			catch (Exception e)
			{
				MDAManagerException ex = null;
				// A CommException with this exact error id gets the localized EM_AGENT_DOWN_MSG
				// text; every other failure keeps its own message.
				if ((e instanceof CommException) && ("94".equals(((CommException)e).getErrorId())))
				{
					ex = new MDAManagerException(rb.getString("EM_AGENT_DOWN_MSG"), e);
				}
				else
				{
					ex = new MDAManagerException(e.getMessage() ,e);
				}

				s_log.error("Exception Occurred during EMDClient operaion for : "+ operation, e);
				throw ex;
			}

			int nread = 0;
			byte[] buf = new byte[20000]; // TODO tune this
			StringBuffer buffer2 = new StringBuffer();
			try
			{
			 // Reads until read returns a negative count at end of stream; each chunk is decoded
			 // with the platform default charset.
			 while ((nread = jpsStream.read(buf)) >= 0)
			 {
					buffer2.append(new String(buf, 0, nread));
			 }
			}
			catch(IOException e)
			{
			 MDAManagerException ex = null;
	    	// Since the remote run uses the host credential, a login failure in the stream is
	    	// reported with the host-credential message.
	    	if(e.getMessage() != null && e.getMessage().contains("Invalid username and/or password"))
	    	{
	    		ex = new MDAManagerException(rb.getString("MDA_INVALID_HOST_CRED_MSG"), e);
	    	}
	    	else
	    	{
	    		ex = new MDAManagerException(e.getMessage() ,e);
	    	}


				s_log.error("Exception Occurred during Remote operation Input Stream reading for : "+ operation, e);
				throw ex;
			}
			catch(Exception e)
			  {
					s_log.error("Exception Occurred during Remote operation Input Stream reading for : "+ operation, e);
					throw new MDAManagerException(e.getMessage() ,e);
			  }
			finally
			{
				// The stream is closed on every path, and a failure to close is only logged so it
				// cannot replace the read result or the earlier exception.
				try
				{
					if (jpsStream != null)
						jpsStream.close();
				}
				catch(Exception ce)
				{
					s_log.error("Exception Occurred while closing Remote operation Input Stream for : "+ operation, ce);
				}
			}
			
			response = buffer2.toString();
			s_log.debug("Response obtained from Perl script  : "+response);
			// Both tags must be present. Example: "noise<result>STATUS=SUCCESS</result>" gives
			// responseLine "STATUS=SUCCESS" and the result ["STATUS=SUCCESS"].
			if (response.indexOf("<result>") == -1 || response.indexOf("</result>") == -1)
			{
				throw new MDAManagerException("Unable to parse response string from agent remote operation");
			}

			String responseLine = response.substring(response.indexOf("<result>") + "<result>".length(), response.indexOf("</result>"));
			
			s_log.debug("Response Line parsed :  "+responseLine);
			
			// The pipe is escaped because split takes a regex. String.split drops trailing empty
			// fields, so " STATUS=FAIL | ERR=K |" becomes ["STATUS=FAIL", "ERR=K"] after trimming.
			resultStr = responseLine.split("\\|");
			for(int i =0;i<resultStr.length ;i++)
			{
				 if(resultStr[i] != null)
					 resultStr[i] = resultStr[i].trim();
			}
			
			return resultStr;
		}
		catch(MDAManagerException e)
		{
			e.printStackTrace();
			
			// The response is still null here if the failure came before the output was read.
			s_log.error("Error occured during remote client operation on the  url "+ targetUnderProcess.getEmdURL()+" Response : "+response);
			throw new MDAManagerException(e.getMessage(),e);
		}
	}


	/**
	 * @param enableTargets
	 *            the enableTargets to set
	 */
	public void setEnableTargets(MDATargetToMonitor[] enableTargets)
	{
		this.enableTargets = enableTargets;
	}

	/**
	 * @return the enableTargets
	 */
	public MDATargetToMonitor[] getEnableTargets()
	{
		return enableTargets;
	}

	/**
	 * @param disableTargets
	 *            the disableTargets to set
	 */
	public void setDisableTargets(MDATargetToMonitor[] disableTargets)
	{
		this.disableTargets = disableTargets;
	}

	/**
	 * @return the disableTargets
	 */
	public MDATargetToMonitor[] getDisableTargets()
	{
		return disableTargets;
	}

	/**
	 * Lets a caller run enable, disable or remoteEMDOperationStream directly for a prepared target
	 * without going through the process loops.
	 */
	public void setTargetUnderProcess(TargetUnderProcess targetUnderProcess)
	{
		this.targetUnderProcess = targetUnderProcess;
	}

	public void setClient(RemoteCtrl client)
	{
		this.client = client;
	}

	/**
	 * Non-static inner class with a package-private constructor, so instances need an enclosing
	 * MDAAgentHelper and are normally built by extractProperties. Each one holds the data for one
	 * target during a single remote operation.
	 */
	public class TargetUnderProcess
	{
		private String targetName;
		private String targetType;
		private String targetDisplayName;
		private String targetTypeDisplayName;
		private String host;
		private String emdURL;
		private boolean enabled;
		//Associated targets Names
		private String wlHome;
		private String adminHost;
		private String adminPort;
		private String adminTargetName;
		private String adminTargetType;

		//Weblogic domain credentials
		private String domainUser;
		private String domainPwd;

		//weblogic server properties
		private String targetWLSPort;

		private String wlstScript;

		private String appName;

		private String targetHostCredUser;
		private String targetHostCredPwd;
		private String agentAppVersion;
		/**
		 * Comes from MDASDKCommonUtil.getFrequencyFromThr and is sent as the third '#' field of
		 * the script arguments.
		 */
		private int frequency;
		/**
		 * Read from the target's "serviceURL" property and sent as the fourth '#' field; a null
		 * value would appear as the text "null".
		 */
		private String jmxServiceURL;		


		TargetUnderProcess(String targetName, String targetType, String targetDisplayName, String targetTypeDisplayName,
					String host, String emdURL, boolean enabled)
		{
			this.targetName = targetName;
			this.targetType = targetType;
			this.targetDisplayName = targetDisplayName;
			this.targetTypeDisplayName = targetTypeDisplayName;
			this.host = host;
			this.emdURL = emdURL;
			this.enabled = enabled;
		}

		/**
		 * @param targetName
		 *            the targetName to set
		 */
		public void setTargetName(String targetName)
		{
			this.targetName = targetName;
		}

		/**
		 * @return the targetName
		 */
		public String getTargetName()
		{
			return targetName;
		}

		/**
		 * @param targetType
		 *            the targetType to set
		 */
		public void setTargetType(String targetType)
		{
			this.targetType = targetType;
		}

		/**
		 * @return the targetType
		 */
		public String getTargetType()
		{
			return targetType;
		}

		/**
		 * @param targetDisplayName
		 *            the targetDisplayName to set
		 */
		public void setTargetDisplayName(String targetDisplayName)
		{
			this.targetDisplayName = targetDisplayName;
		}

		/**
		 * @return the targetDisplayName
		 */
		public String getTargetDisplayName()
		{
			return targetDisplayName;
		}

		/**
		 * @param targetTypeDisplayName
		 *            the targetTypeDisplayName to set
		 */
		public void setTargetTypeDisplayName(String targetTypeDisplayName)
		{
			this.targetTypeDisplayName = targetTypeDisplayName;
		}

		/**
		 * @return the targetTypeDisplayName
		 */
		public String getTargetTypeDisplayName()
		{
			return targetTypeDisplayName;
		}

		/**
		 * @param host
		 *            the host to set
		 */
		public void setHost(String host)
		{
			this.host = host;
		}

		/**
		 * @return the host
		 */
		public String getHost()
		{
			return host;
		}

		/**
		 * @param emdURL
		 *            the emdURL to set
		 */
		public void setEmdURL(String emdURL)
		{
			this.emdURL = emdURL;
		}

		/**
		 * @return the emdURL
		 */
		public String getEmdURL()
		{
			return emdURL;
		}

		/**
		 * @param enabled
		 *            the enabled to set
		 */
		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		/**
		 * @return the enabled
		 */
		public boolean isEnabled()
		{
			return enabled;
		}

		/**
		 * @param wlHome
		 *            the wlHome to set
		 */
		public void setWlHome(String wlHome)
		{
			this.wlHome = wlHome;
		}

		/**
		 * @return the wlHome
		 */
		public String getWlHome()
		{
			return wlHome;
		}

		/**
		 * @param wlstScript
		 *            the wlstScript to set
		 */
		public void setWlstScript(String wlstScript)
		{
			this.wlstScript = wlstScript;
		}

		/**
		 * @return the wlstScript
		 */
		public String getWlstScript()
		{
			return wlstScript;
		}

		/**
		 * @param adminHost
		 *            the adminHost to set
		 */
		public void setAdminHost(String adminHost)
		{
			this.adminHost = adminHost;
		}

		/**
		 * @return the adminHost
		 */
		public String getAdminHost()
		{
			return adminHost;
		}

		/**
		 * @param adminPort
		 *            the adminPort to set
		 */
		public void setAdminPort(String adminPort)
		{
			this.adminPort = adminPort;
		}

		/**
		 * @return the adminPort
		 */
		public String getAdminPort()
		{
			return adminPort;
		}

		/**
		 * @return the adminTargetName
		 */
		public String getAdminTargetName()
		{
			return adminTargetName;
		}

		/**
		 * @param adminTargetName
		 *            the adminTargetName to set
		 */
		public void setAdminTargetName(String adminTargetName)
		{
			this.adminTargetName = adminTargetName;
		}

		/**
		 * @return the adminTargetType
		 */
		public String getAdminTargetType()
		{
			return adminTargetType;
		}

		/**
		 * @param adminTargetType
		 *            the adminTargetType to set
		 */
		public void setAdminTargetType(String adminTargetType)
		{
			this.adminTargetType = adminTargetType;
		}

		/**
		 * @param domainUser
		 *            the domainUser to set
		 */
		public void setDomainUser(String domainUser)
		{
			this.domainUser = domainUser;
		}

		/**
		 * @return the domainUser
		 */
		public String getDomainUser()
		{
			return domainUser;
		}

		/**
		 * @param domainPwd
		 *            the domainPwd to set
		 */
		public void setDomainPwd(String domainPwd)
		{
			this.domainPwd = domainPwd;
		}

		/**
		 * @return the domainPwd
		 */
		public String getDomainPwd()
		{
			return domainPwd;
		}

		/**
		 * @param targetWLSPort
		 *            the targetWLSPort to set
		 */
		public void setTargetWLSPort(String targetWLSPort)
		{
			this.targetWLSPort = targetWLSPort;
		}

		/**
		 * @return the targetWLSPort
		 */
		public String getTargetWLSPort()
		{
			return targetWLSPort;
		}

		/**
		 * @param appName
		 *            the appName to set
		 */
		public void setAppName(String appName)
		{
			this.appName = appName;
		}

		/**
		 * @return the appName
		 */
		public String getAppName()
		{
			return appName;
		}

		/**
		 * @param targetHostCredUser
		 *            the targetHostCredUser to set
		 */
		public void setTargetHostCredUser(String targetHostCredUser)
		{
			this.targetHostCredUser = targetHostCredUser;
		}

		/**
		 * @return the targetHostCredUser
		 */
		public String getTargetHostCredUser()
		{
			return targetHostCredUser;
		}

		/**
		 * @param targetHostCredPwd
		 *            the targetHostCredPwd to set
		 */
		public void setTargetHostCredPwd(String targetHostCredPwd)
		{
			this.targetHostCredPwd = targetHostCredPwd;
		}

		/**
		 * @return the targetHostCredPwd
		 */
		public String getTargetHostCredPwd()
		{
			return targetHostCredPwd;
		}

		/**
		 * @param agentAppVersion the agentAppVersion to set
		 */
		public void setAgentAppVersion(String agentAppVersion)
		{
			this.agentAppVersion = agentAppVersion;
		}

		/**
		 * @return the agentAppVersion
		 */
		public String getAgentAppVersion()
		{
			return agentAppVersion;
		}

		public void setFrequency(int frequency)
		{
			this.frequency = frequency;
		}

		public int getFrequency()
		{
			return frequency;
		}

		public void setJmxServiceURL(String jmxServiceURL)
		{
			this.jmxServiceURL = jmxServiceURL;
		}

		public String getJmxServiceURL()
		{
			return jmxServiceURL;
		}
	}

}
