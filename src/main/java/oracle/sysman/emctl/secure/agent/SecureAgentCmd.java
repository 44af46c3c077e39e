/*
 * Secures an agent against its OMS from the command line. main parses the registration password
 * and options, then reads emd.properties under the EMSTATE directory and calls secureAgent.
 * secureAgent queries the OMS for its HTTPS port, runs the INIT and AUTH exchanges, and downloads
 * the wallet and trusted certificates. It then builds the upload URL from the CN in the OMS
 * certificate, checks that URL, and rewrites emd.properties. Every HTTP call uses the HTTPClient
 * library with proxy settings registered through the static HTTPProxyUtil.setProxyInfo. Every SSL
 * context uses the static secureProtocol, which main sets before anything connects.
 */
package oracle.sysman.emctl.secure.agent;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import oracle.sysman.emSDK.util.jdk.EmdProperties;
import oracle.sysman.emctl.util.ctxt.CommandContext;
import oracle.sysman.emctl.util.passwd.Password;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdk.HTTPProxyUtil;
import oracle.sysman.util.jdk.StringUtil;

import org.apache.log4j.Category;

/**
 * Class responsible for securing the agent.
 */
public class SecureAgentCmd
{
	private static final Category s_log = Category.getInstance("emctl.secure.agent.SecureAgentCmd");
	
	/**
	 * Name of the system property that main reads; only a value equal to "true", ignoring case,
	 * turns on debug logging.
	 */
	public static final String DEBUG="debug";
	
	/**
	 * Command-line option whose following argument overrides emdWalletSrcUrl from emd.properties.
	 */
	private static final String WALLETS_URL_OPTION = "-emdWalletSrcUrl";
	/**
	 * Command-line option whose following argument must be SSL or TLS, in any case; it is stored
	 * upper-cased in secureProtocol.
	 */
	private static final String PROTOCOL_OPTION = "-protocol";
	
	/**
	 * Sentinel returned by getOMSSecurePort when the OMS answer is not a number; secureAgent
	 * treats it as an OMS without security set up.
	 */
	static final int UNDEFINED_PORT = -1;
	/**
	 * 3 * 60 * 1000 = 180000, passed to setTimeout on the connections made by checkUpload,
	 * getOmsHostName and openPage.
	 */
	private static final int DEFAULT_TIMEOUT = 3 * 60 * 1000;

	private static final String LOGNAME = "secure.log";
	
	/**
	 * Markers that fixCertsFile uses to split an end line and a begin line that were joined on one
	 * line.
	 */
	private static final String CERT_START = "-----BEGIN CERTIFICATE-----";
	private static final String CERT_END = "-----END CERTIFICATE-----";
	
	private static final String REGPWD_PROMPT = "Enter Agent Registration Password : ";
	
	private static final String INVALID_REG_PWD_MSG = "Invalid Agent Registration Password specified";
	private static final String INVALID_WALLETSRCURL_MSG = "Invalid value for emdWalletSrcUrl: ";
	private static final String OMS_NOT_ACCESSIBLE_MSG = "Unable to connect to OMS at URL ";
	private static final String INVALID_OPTIONS = "Invalid options specified";
	private static final String INVALID_PROTOCOL = "Invalid protocol specified";

	private static final String GET_OMS_SEC_PORT_MSG =
		"Querying HTTPS Upload Port of the OMS";
	
	private static final String OMS_NOT_SECURE_MSG =
		"The OMS is not set up for Enterprise Manager Security.";

	private static final String GET_WALLET_MSG =
		"Requesting an Oracle Wallet and Agent Key from the OMS...";
	
	private static final String INIT_FAILED_MSG =
		"INIT operation failed";
	
	private static final String AUTH_FAILED_MSG =
		"AUTH operation failed";

	private static final String DNLD_FAILED_MSG =
		"DOWNLOAD operation failed";

	private static final String CHECK_UPLOAD_ACCESSIBLE_MSG =
		"Checking if HTTPS Upload URL is accessible from the agent...";	

	private static final String UPLOAD_ACCESSIBLE_MSG =
		"Upload URL is accessible";

	private static final String UPLOAD_NOT_ACCESSIBLE_MSG =
		"Upload URL is not accessible";

	private static final String CONFIGURE_AGENT_MSG =
		"Configuring Agent for HTTPS";
	
	/**
	 * Thrown by openPage for any status other than 200, and by downloadFile for any status of 300
	 * or more.
	 */
	private static final String RESPONSE_NOT_OK_MSG = "Didn't get a OK response from OMS";

	private static final String GET_OMS_CN_MSG =
		"Finding CN in OMS cert to form UploadURL";

	//exit codes
	public static final int SUCCESS = 0;
	/**
	 * main sets the literals 0 and 1, which match these two values.
	 */
	public static final int FAILURE = 1;

	/**
	 * Shared by every SSLContext.getInstance call in this class. It stays "SSL" unless main sees
	 * -protocol, which makes it "SSL" or "TLS".
	 */
	private static String secureProtocol = "SSL";

	/**
	 * Main method 
	 * exit code =0 - success
	 * exit code =1 - failure
	 */
	public static void main (String[] args)
	{
		// Stays FAILURE unless secureAgent returns normally, so every exception path exits with 1.
		int exitCode = FAILURE;
		String walletsUrl = null;
		String regPwd = null;

		try
		{
			// set debug on log
			boolean debugMode = false;
			String debug = System.getProperty(DEBUG);
			if (debug != null && debug.equalsIgnoreCase("true"))
				debugMode = true;
			
			String emState = System.getProperty("EMSTATE");
			String logLoc = getLogLoc(emState);
			CommandContext.initLogging(logLoc,debugMode);

			if(args != null)
			{
				if(args.length > 5)
				{
					throw new SecureAgentException(INVALID_OPTIONS);
				}
				for (int i=0; i<args.length; i++)
				{
					String arg = args[i];
					if(arg.equals(WALLETS_URL_OPTION))
					{
						// An option needs a following element. With three arguments and the option
						// at i = 2, the test 2 > 1 holds and the call is rejected.
						if(i > (args.length-2))
						{
							throw new SecureAgentException(INVALID_OPTIONS);
						}					
						walletsUrl = args[i+1];
						// Skips the consumed value so that it is not parsed as the password.
						i++;
					}
					else if(arg.equals(PROTOCOL_OPTION))
					{
						if(i > (args.length-2))
						{
							throw new SecureAgentException(INVALID_OPTIONS);
						}
						if(!(args[i+1].equalsIgnoreCase("SSL") || args[i+1].equalsIgnoreCase("TLS")))
						{
							throw new SecureAgentException(INVALID_PROTOCOL);
						}
						secureProtocol = args[i+1].toUpperCase();
						i++;
					}
					else if(arg.startsWith("-"))
					{
						// Any other argument starting with a dash, including a repeated unknown
						// flag, is rejected before any file or network access.
						throw new SecureAgentException(INVALID_OPTIONS);
						
					}
					else if (regPwd != null)
					{
						// A second positional argument is rejected, so at most one password is
						// accepted.
						throw new SecureAgentException(INVALID_OPTIONS);
					}
					else
					{
						regPwd = arg;
					}
				}
			}

			// Resolves to EMSTATE/sysman/config/emd.properties; the same EMSTATE value also
			// locates the log and the server directory.
			String emdPropsLoc = getEmdPropsLoc(emState);

			// The regPwd is plain text, given as a non-option argument
			if (regPwd == null)
			{
				// Prompts only when no positional password was given on the command line.
				Password regPwdObj = Password.readPassword(REGPWD_PROMPT);
				regPwd = new String(regPwdObj.getPassword());
			}

			if (walletsUrl == null)
			{
				// Falls back to the emdWalletSrcUrl entry of emd.properties when the option is
				// absent.
				EmdProperties emdProps = getEmdProperties(emdPropsLoc);
				walletsUrl = (String)emdProps.get("emdWalletSrcUrl");
			}
			s_log.info("emdWalletSrcUrl: "+ walletsUrl);
			// Rejects a malformed URL or one with an empty host before any directory is created or
			// any connection is made.
			validateUrl(walletsUrl);

			// Create the server directory in Agent_Home/sysman/config, to store the files
			String walletDirStr = emState + File.separator +"sysman" + File.separator + "config" + File.separator +"server";
			// The server directory is created before securing starts; mkdirs leaves an existing
			// directory as it is.
			File walletDir = new File(walletDirStr);
			walletDir.mkdirs();	

			// Perform agent secure activity
			secureAgent (emdPropsLoc, walletsUrl, regPwd);
			s_log.info("Successfully secured the Agent.");
			exitCode = 0;
		}
		catch (SecureAgentException sae)
		{
			// Only SecureAgentException messages reach the console; any other exception is written
			// to the log alone, and both paths exit with 1.
			s_log.error("SecureAgentException thrown while securing Agent: ",sae );
			System.out.println(sae.getMessage());
			exitCode = 1;
		}
		catch (Exception e)
		{
			s_log.error("Failed to secure the Agent:", e);
			exitCode = 1;	
		}
		//exit now
		System.exit(exitCode);
	}


	/**
	 * Secure the agent.
	 * Implements the logic for securing an agent.
	 */
	private static void secureAgent(String emdPropsLoc, String walletsUrl, String regPwd) throws Exception
	{
		// Registers the proxy globally before the first OMS request, so later connections in this
		// run pick it up.
		EmdProperties emdProps = getEmdProperties(emdPropsLoc);
		HTTPProxyUtil proxyInfo = getProxyInfo(emdProps);
		if(proxyInfo != null)
		{
			HTTPProxyUtil.setProxyInfo(proxyInfo);
		}

		String agentVer = (String)emdProps.get("agentVersion");
		//get hostname, port from emd.url
		String[] agenttHostPort = getAgentHostPort(emdProps);
		String agentHost = agenttHostPort[0];
		String agentPort = agenttHostPort[1];
		s_log.info(GET_OMS_SEC_PORT_MSG);

		// 
		// If the walletsUrl argument is not specified, the emdWalletSrcUrl from
		// emd.properties is fetched in main()
		//
		int omsSecurePort = getOMSSecurePort(emdProps, walletsUrl);
		// A non-numeric answer to the port query means the OMS has no HTTPS upload port, and
		// nothing is downloaded in that case.
		if (omsSecurePort == UNDEFINED_PORT)
		{
			s_log.error(OMS_NOT_SECURE_MSG);
			throw new Exception (OMS_NOT_SECURE_MSG);
		}

		String emdWalletSrcUrlStr = getEmdWalletSrcUrlStr(walletsUrl, omsSecurePort);
		s_log.info(GET_WALLET_MSG);
		// get info from OMS (wallets, trusted certs, etc)
		secureAgentWithOMS (emdProps, walletsUrl, regPwd);

		s_log.info("Finding CN in OMS cert to form UploadURL");
		// Get HostID of OMS
		String omsHostName = null;
		// Runs after secureAgentWithOMS; a failed INIT, AUTH or download ends the run before the
		// CN lookup.
		omsHostName=  getOmsHostName(emdProps, emdWalletSrcUrlStr);
		s_log.info("Hostname to be used to form UploadURL: "+ omsHostName);

		//compute upload url
		String uploadUrl = null;
		// The upload host comes from the certificate CN, not from walletsUrl, so the URL matches
		// the name the OMS certificate was issued for.
		uploadUrl = computeUploadUrl(omsHostName, omsSecurePort);
		s_log.info("Computed Upload url :"+uploadUrl);

		//check if upload is accessible
		s_log.info(CHECK_UPLOAD_ACCESSIBLE_MSG);
		s_log.info("Accessing: "+uploadUrl);
		// checkUpload loads the certificates at internetCertLoc, which secureAgentWithOMS has just
		// downloaded, so this check must follow the downloads.
		boolean uploadUrlAccessible = checkUpload(emdProps,uploadUrl);
		if (uploadUrlAccessible)
		{
			s_log.info(UPLOAD_ACCESSIBLE_MSG);
		}
		else
		{
			throw new Exception(UPLOAD_NOT_ACCESSIBLE_MSG);
		}
		s_log.info("REPOSITORY_URL: "+uploadUrl);

		// update emd.properties
		s_log.info(CONFIGURE_AGENT_MSG);
		// emd.properties is rewritten only after every earlier step has succeeded, so a failure
		// leaves the file as it was.
		updateEmdProps(emdPropsLoc, walletsUrl, uploadUrl);	
	}

	/**
	 * Performs operations like INIT, AUTH, DOWNLOAD on the OMS to
	 * secure the agent.
	 * Downloads the file ewallet.p12, local and internet certificates.
	 * Generates agent key and stores it in repoconn.ora.
	 */
	private static void secureAgentWithOMS (EmdProperties emdProps, String walletsUrl, String regPwd)
	throws Exception
	{	
		//get proxy info
		HTTPProxyUtil proxyInfo = getProxyInfo(emdProps);

		String agentVer = (String)emdProps.get("agentVersion");
		//get hostname, port from emd.url
		String[] agenttHostPort = getAgentHostPort(emdProps);
		String agentHost = agenttHostPort[0];
		String agentPort = agenttHostPort[1];

		// pwdHash = MD5(password) and pwdDblHash = MD5(pwdHash). The double hash is sent in every
		// request; the single hash feeds the AUTH value and the agent key and is never sent
		// directly.
		String pwdHash = getMD5(regPwd);
		String pwdDblHash = getMD5(pwdHash);

		String omsBaseUrl = getOMSBaseUrl(walletsUrl);
		String genWalletBaseUrl = omsBaseUrl + "/" + "genwallet";
		String dnldServletBaseURL = omsBaseUrl + "/" +
			"wallets" + "/agent." + agentHost;

		//get the Agent wallet destination location:(Exclude ewallet.p12 and the separator before it)
		String walletDest = (String)emdProps.get("emdWalletDest");
		// Removes the 12 characters of the separator and "ewallet.p12", so a path ending in
		// /server/ewallet.p12 becomes the directory ending in /server.
		if(walletDest.endsWith("ewallet.p12"))
		{
			walletDest = walletDest.substring(0,(walletDest.length() - 12));
		}
		//get the Agent LocalTrustedCerts destination location: ( Include file name)
		String localTrustCertDest =(String)emdProps.get("emdRootCertLoc");

		//get the Agent InternetTrustedCert destination location: ( Include file name)
		String internetTrustCertDest =(String)emdProps.get("internetCertLoc");

		// The agent seed is sent in INIT and AUTH and is later combined with the OMS seed to build
		// the agent key.
		String agtSeed = Verifier.generateSeedStr();
		String omsSeed;
		NVPair[] initHeader = null;

		// 1st pass to get seed
		s_log.info("Performing INIT");
		s_log.info("Agent Host: "+ agentHost);
		s_log.info("Agent Port: "+ agentPort);
		s_log.info("Agent Version: "+ agentVer);

		// INIT identifies the agent by host and port from EMD_URL; a valid answer is the OMS seed,
		// returned as the response text.
		Vector<NVPair> initFormVec = new Vector<NVPair>();
		initFormVec.addElement(new NVPair("host", agentHost));
		initFormVec.addElement(new NVPair("port", agentPort));
		initFormVec.addElement(new NVPair("pwdSelect", pwdDblHash));
		initFormVec.addElement(new NVPair("reqAgentSecVer", agentVer));
		initFormVec.addElement(new NVPair("agentseed", agtSeed));
		initFormVec.addElement(new NVPair("reqstatus", "init"));

		NVPair[] initFormData = new NVPair[initFormVec.size()];
		initFormVec.copyInto(initFormData);

		// openPage returns the body when the responseStatus header is missing or OK, and otherwise
		// returns the header value. Either way an error reply starts with "ERROR".
		omsSeed = openPage (genWalletBaseUrl, initFormData, initHeader, proxyInfo);
		if (omsSeed == null || omsSeed.equals("") || omsSeed.startsWith("ERROR"))
		{
			s_log.error(INIT_FAILED_MSG+": "+omsSeed);
			// Only this exact reply becomes a SecureAgentException, so main prints the password
			// message; other INIT errors are only logged.
			if ("ERROR:203:Invalid agent registration password".equals(omsSeed))
			{
				s_log.error("Securing of Agent failed as invalid registration password is specified");
				throw new SecureAgentException(INVALID_REG_PWD_MSG);
			}
			throw new Exception (INIT_FAILED_MSG);	
		}
		s_log.info("INIT operation succeded");

		// Proves knowledge of the password without sending it: MD5 of pwdHash followed by the OMS
		// seed.
		String agentID = getMD5(pwdHash + omsSeed);

		// 2nd phase: send hash of pwd hash and OMS seed, expect AUTHOK
		s_log.info("Performing AUTH");
		Vector<NVPair> authFormVec = new Vector<NVPair>();
		authFormVec.addElement(new NVPair("host", agentHost));
		authFormVec.addElement(new NVPair("port", agentPort));
		authFormVec.addElement(new NVPair("pwdSelect", pwdDblHash));
		authFormVec.addElement(new NVPair("reqAgentSecVer", agentVer));
		authFormVec.addElement(new NVPair("agentseed", agtSeed));
		authFormVec.addElement(new NVPair("reqstatus", "auth"));
		authFormVec.addElement(new NVPair("agentAuth", agentID));

		NVPair[] authFormData = new NVPair[authFormVec.size()];
		authFormVec.copyInto(authFormData);
		NVPair[] authHeader = null;

		// Must equal AUTHOK exactly. getResponse joins lines without separators, so a trailing
		// newline from the server does not break the comparison.
		String authResponse = openPage(genWalletBaseUrl, authFormData, authHeader, proxyInfo);
		if ((authResponse == null) ||
				(! authResponse.equals("AUTHOK")))
		{
			s_log.error(AUTH_FAILED_MSG+": "+authResponse);
			throw new Exception (AUTH_FAILED_MSG);
		}
		s_log.info("AUTH operation succeded");

		//downloading ewallet
		String ewalletSrcUrl= dnldServletBaseURL+"/"+"ewallet.p12";
		String ewalletDest = walletDest + File.separator + "ewallet.p12";
		//set download paths for local and internet cert
		String localCertSrcUrl = dnldServletBaseURL+"/"+"b64LocalCertificate.txt";
		String internetCertSrcUrl = dnldServletBaseURL+"/"+"b64InternetCertificate.txt";

		//download from servlet
		s_log.info("Downloading from "+ewalletSrcUrl + " to " + ewalletDest);
		// The download is requested only after AUTHOK, and it overwrites any existing ewallet.p12
		// in the wallet directory.
		downloadFile(ewalletSrcUrl, agentVer, "download", agentPort, pwdDblHash, ewalletDest,proxyInfo);

		//Construct the agentKey from the seed and store it in repoconn.ora
		String agentKey = Verifier.generateAgtKey(agtSeed, omsSeed, pwdHash);
		// The key is derived locally from both seeds and pwdHash, and never comes from the OMS. It
		// is written next to ewallet.p12 in repoconn.ora.
		String repoConnOraLoc = walletDest + File.separator + "repoconn.ora";
		storeAgentKey(repoConnOraLoc , agentKey);

		//downloading and reformatting local cert
		s_log.info("Downloading from "+localCertSrcUrl + " to " + localTrustCertDest);
		downloadFile(localCertSrcUrl, agentVer, "download", agentPort, pwdDblHash, localTrustCertDest,proxyInfo);
		// Certificate files are rewritten in place after the download, one marker per line.
		fixCertsFile(localTrustCertDest);

		//download and reformat internet certificate
		s_log.info("Downloading from "+internetCertSrcUrl + " to " + internetTrustCertDest);
		downloadFile(internetCertSrcUrl, agentVer, "download", agentPort, pwdDblHash, internetTrustCertDest,proxyInfo);
		// This internet certificate file is the one checkUpload later loads to check the OMS
		// upload URL.
		fixCertsFile(internetTrustCertDest);
	}

	/**
	 * Returns true only for an HTTP 200 on the path of url; other statuses are logged and give
	 * false. Connection or TLS failures propagate as exceptions, and secureAgent turns a false
	 * result into a failure.
	 */
	private static final boolean checkUpload(EmdProperties emdProps, String url) throws Exception
	{
		HTTPProxyUtil proxyInfo = null;
		HTTPConnection conn = null;
		HTTPResponse rsp = null;
		boolean isAccessible = false;

		try
		{
			proxyInfo = getProxyInfo(emdProps);
			URI uri = new URI(url);
			String reqPath = uri.getPath();
			URI omsUri = new URI (url);
			conn = new HTTPConnection (omsUri);
			conn.setAllowUserInteraction(false);
			CookieModule.setCookiePolicyHandler(null);
			conn.setTimeout(DEFAULT_TIMEOUT);

			HTTPProxyUtil.setProxyInfo (proxyInfo);

			// For https, a custom socket factory is installed only when internetCertLoc yields at
			// least one certificate; otherwise the connection keeps its default SSL setup.
			if (omsUri.getScheme().equalsIgnoreCase("https")) 
			{
				X509Certificate[] certList = EMDTrustManager.getCertificateList((String)emdProps.get("internetCertLoc"));
				if ( (certList != null) && (certList.length > 0) )
				{
					// EMDTrustManager is built from the downloaded certificates, so the handshake
					// is checked against them.
					SSLContext ctx = SSLContext.getInstance(secureProtocol);
					ctx.init(null, new TrustManager[] { new EMDTrustManager (certList) }, null);
					conn.setSSLSocketFactory (ctx.getSocketFactory());

					// Connects before the GET so that the session's peer chain can be logged; the
					// result is only informational.
					conn.connect();
					SSLSession session = conn.getSSLSession();
					javax.security.cert.X509Certificate[] peerCerts
					= session.getPeerCertificateChain();

					if (peerCerts == null || peerCerts.length == 0)
					{
						s_log.info("peerCerts is null: OMS is in unsecure state ");
					}
					else
					{
						s_log.info("peerCerts is not null: OMS is in secure state");
					}
				}
			}


			// Only the path is requested; any query string in url is dropped.
			rsp = conn.Get (reqPath); 

			int rspCode = rsp.getStatusCode();
			if ( rspCode != HttpURLConnection.HTTP_OK)
			{
				isAccessible = false;
				s_log.error("Response code: " + rsp.getStatusCode());
				s_log.error("Caught HTTP error: " + rsp.getReasonLine());
				s_log.error(rsp.getText());
			}
			else
			{
				isAccessible = true;
			}

			s_log.info("Is upload URL "+ url + " accessible: " + isAccessible+ ". Rsp code: "+ rspCode);
		}
		finally
		{
			// Closes the response stream even when getText or logging fails.
			if (rsp != null && rsp.getInputStream() != null)
			{
				rsp.getInputStream().close();
			}
		}
		return isAccessible;
	}

	/**
	 * Returns the CN from the subject of the certificate the server at url presents. The URL
	 * passed in is always https, and a non-https URL would return null.
	 */
	private static final String getOmsHostName(EmdProperties emdProps, String url) throws Exception
	{
		URI uri = null;
		HTTPProxyUtil proxy = null;
		HTTPConnection conn = null;
		String omsCertCN = null;

		proxy = getProxyInfo (emdProps);
		uri = new URI (url);
		conn = new HTTPConnection (uri);
		conn.setAllowUserInteraction (false);
		CookieModule.setCookiePolicyHandler(null);
		conn.setTimeout(DEFAULT_TIMEOUT);

		if (proxy != null)
		{
			HTTPProxyUtil.setProxyInfo (proxy);
		}

		if (uri.getScheme().equalsIgnoreCase ("https")) 
		{
			// We suppress the exception generated by peer verification
			SSLContext ctx = SSLContext.getInstance(secureProtocol);
			ctx.init(null, new TrustManager[] { new NonValidatingTrustManager () }, null);
			conn.setSSLSocketFactory (ctx.getSocketFactory());
			try
			{
			conn.connect();

			// The first certificate in the session chain is the server's own; its subject DN, such
			// as "CN=omshost, OU=x, O=y", is reduced to the CN.
			SSLSession session = conn.getSSLSession();

			javax.security.cert.X509Certificate[] peerCerts
			= session.getPeerCertificateChain();

			// get the DN in cert
			String omsCertDN = peerCerts[0].getSubjectDN().getName();
			s_log.info("DN in oms cert is: "+ omsCertDN);
			//parse to find CN in cert
			omsCertCN = parseCN(omsCertDN);
			s_log.info("CN in oms cert is: "+ omsCertCN);
			}
			finally
			{
				// Stops the connection whether or not the CN lookup succeeds.
				conn.stop();
			}
		}
		s_log.info("CN in oms cert is: "+ omsCertCN);
		return omsCertCN;
	}

	/**
	 * Finds "CN=" ignoring case and returns the text up to the next comma, or to the end.
	 * "cn=omshost,o=x" gives "omshost", and a DN without a CN gives null.
	 */
	private static String parseCN(String certDN)
	{
		String certCN = null;
		if (certDN != null)
		{
			int cnStart = certDN.toUpperCase().indexOf("CN=");
			if (cnStart != -1)
			{
				// The comma search starts at the CN, so commas in earlier attributes are ignored.
				int cnEnd = certDN.indexOf(",",cnStart);
				if (cnEnd != -1)
				{
					certCN = certDN.substring(cnStart+3,cnEnd);
				}
				else
				{
					certCN = certDN.substring(cnStart+3);
				}
			} 
		}
		return certCN;
	}


	/**
	 * Set emdWalletSrcUrl from walletsUrl, if given
	 * set EMD_URL to https
	 * set REPOSITORY_URL to args
	 *
	 * @param emdPropsLoc
	 * @param walletsUrl Contains the OMS repository URL
	 * @param repositoryUrl The upload URL the agent uses to upload data.
	 */
	public static void updateEmdProps(String emdPropsLoc, String walletsUrl,
			String repositoryUrl)
	throws Exception
	{
		BufferedOutputStream dest = null;
		FileOutputStream fos = null;
		BufferedReader br = null;
		FileReader  fr = null;

		try
		{
			//create a back up of emd.properties
			String bakFilename = createBackup(emdPropsLoc);
			// A timestamped copy is made first and read back, and the original path is truncated
			// and rewritten, so the copy keeps the old content if the rewrite fails part way.
			fr = new FileReader(bakFilename);
			br = new BufferedReader(fr);
			fos = new FileOutputStream(emdPropsLoc);
			dest = new BufferedOutputStream(fos, 2048);
			String line;
			while ( (line = br.readLine()) != null)
			{
				//leave comments untouched
				if(!line.trim().startsWith("#"))
				{
					// Only the http: scheme is changed; an EMD_URL that is already https is left
					// as it is.
					if (line.indexOf("EMD_URL=http:") != -1)  
					{
						line = line.replaceAll("EMD_URL=http:", "EMD_URL=https:");
					}

					//set REPOSITORY_URL
					if (line.indexOf("REPOSITORY_URL=") != -1)
					{
						// Any non-comment line containing REPOSITORY_URL= is replaced as a whole
						// by the computed upload URL.
						line = "REPOSITORY_URL="+repositoryUrl;
					}

					//set emdWalletSrcUrl
					if(line.indexOf("emdWalletSrcUrl=") != -1) 
					{
						if(walletsUrl != null)
						{
							String tmp = getOMSBaseUrl(walletsUrl);
							tmp = tmp + "/wallets/emd";
							line = "emdWalletSrcUrl=" + tmp;
						}
					}
				}

				//write a byte arr to file
				byte data[] = line.getBytes();
				// Encodes with the platform default charset; each line ends with the platform line
				// separator, whatever the original used.
				dest.write(data, 0, data.length);

				//add a new line
				String lineSep = System.getProperty("line.separator", "\n");
				dest.write(lineSep.getBytes(), 0, lineSep.length());

			}
			// The explicit closes are repeated in finally for the error path.
			dest.flush();
			dest.close();
			br.close();
			fos.close();
		}
		finally
		{
			if(dest != null)
			{
				dest.close();
			}

			if(br != null)
			{
				br.close();
			}
		}
	}

	/**
	 * Returns a Properties object loaded with the content
	 * of the emd.properties file at the given location.
	 *
	 * @return Properties
	 */
	public static EmdProperties getEmdProperties(String emdPropsLoc)
	throws IOException, FileNotFoundException
	{
		// Throws FileNotFoundException when the file is missing; the stream is closed either way.
		EmdProperties emdProps = new EmdProperties();	
		FileInputStream fs = null;

		try
		{
			emdProps = new EmdProperties();
			fs = new FileInputStream(emdPropsLoc);
			emdProps.load(fs);
		}
		finally
		{
			if(fs != null)
				fs.close();
		}
		return emdProps;
	}

	private static String[] getAgentHostPort(EmdProperties prop) throws ParseException
	{
		String agentHost;
		String protocol;
		Integer port;
		String agentPort;
		String[] ret = new String[2];
		//get the EMD_URL
		String szUrl = (String) prop.get("EMD_URL");
		URI szUri = new URI(szUrl.trim());
		//get the protocol
		protocol= szUri.getScheme();
		//get the host
		agentHost = szUri.getHost();
		//get the port
		port = new Integer (szUri.getPort());
		agentPort = port.toString();
		// The default port applies only to http and https; any other scheme without a port keeps
		// "-1".
		if (szUri.getPort()== -1)
		{
			if(protocol.equalsIgnoreCase("http"))
			{
				agentPort = "80"; 
			}
			else if (protocol.equalsIgnoreCase("https"))
			{
				agentPort = "443";
			}
		}

		ret[0] = agentHost;
		ret[1] = agentPort;
		return ret;
	}


	public static String getOMSBaseUrl(String walletsUrl)
	throws ParseException
	{
		URI uri = new URI (walletsUrl.trim());
		String protocol = uri.getScheme();
		String omsHost = uri.getHost();
		int port = uri.getPort();
		if (port == -1)
		{
			if (protocol.equalsIgnoreCase("http"))
			{
				port = 80;
			}
			else if (protocol.equalsIgnoreCase("https"))
			{
				port = 443;
			}
		}
		String omsUrl = protocol + "://"+omsHost+":"+port + "/" +
			"empbs";
		return omsUrl;
	}

	//@param walletsUrl Contains the OMS repository URL
	private static final String getEmdWalletSrcUrlStr(String walletsUrl,
			int secPort) throws ParseException
			{
		// Always uses https with the given port, dropping the scheme and path of walletsUrl.
		URI uri = new URI (walletsUrl.trim());
		String omsHost = uri.getHost();
		String emdWalletSrcUrlStr = "https" + "://"+omsHost+":"+secPort + "/" +
		"empbs" + "/" + "upload";
		return emdWalletSrcUrlStr;
			}

	private static final String computeUploadUrl(String omsHostName, int secPort)
	{
		String uploadUrl = "https" + "://"+omsHostName+":"+secPort +"/" +
		"empbs" +"/" + "upload";
		return uploadUrl;
	}

	//@param walletsUrl Contains the OMS repository URL
	private static int getOMSSecurePort(EmdProperties emdProps, String walletSrcUrl)
	throws Exception
	{
		String agentVer = (String) emdProps.get("agentVersion");

		String omsBaseUrl = getOMSBaseUrl(walletSrcUrl);

		String genWalletBaseUrl = omsBaseUrl + "/"+ "genwallet";
		Vector<NVPair> queryFormVec = new Vector<NVPair>();
		// The query request carries only the agent version and reqstatus=query, and no password.
		queryFormVec.addElement(new NVPair("reqAgentSecVer", agentVer));
		queryFormVec.addElement(new NVPair("reqstatus", "query")); 
		NVPair[] queryFormData = new NVPair[queryFormVec.size()];
		queryFormVec.copyInto(queryFormData);

		NVPair[] queryHeader = null;
		String omsSecPort = null;
		// Network failures become SecureAgentException naming the base URL, so main prints them. A
		// non-200 answer from openPage is a plain Exception and is only logged.
		try
		{
			omsSecPort = openPage(genWalletBaseUrl, queryFormData, queryHeader, getProxyInfo(emdProps));
		}
		catch (IOException ioe)
		{
			//include the given url
			s_log.error("Exception when opening "+ genWalletBaseUrl, ioe);
			throw new SecureAgentException (
					OMS_NOT_ACCESSIBLE_MSG + omsBaseUrl);
		}
		catch (ModuleException mex)
		{
			//include the given url
			s_log.error("Exception when opening "+ genWalletBaseUrl,mex);
			throw new SecureAgentException(
					OMS_NOT_ACCESSIBLE_MSG + omsBaseUrl);
		}

		int omsSecPortRet = UNDEFINED_PORT;
		try
		{
			// openPage has already joined the response lines, so a reply of "4888" followed by a
			// newline parses as 4888.
			omsSecPortRet = Integer.parseInt(omsSecPort);
		}
		catch (NumberFormatException nfe)
		{
			//non-numeric response leaves the port undefined
			s_log.info("Non-numeric response obtained: "+ omsSecPort);
		}

		s_log.info("OMS Secure Port:  " + omsSecPortRet);
		return omsSecPortRet;
	}

	/**
	 * Sends a GET with the given form data and headers and returns a string. The body is returned
	 * when the responseStatus header is absent or OK; otherwise the header value is returned. Any
	 * status other than 200 throws.
	 */
	public static String openPage(String urlStr, NVPair[] formData, NVPair[] headers, HTTPProxyUtil proxy)
	throws Exception
	{
		URI uri = null;
		HTTPConnection omsConn = null;
		HTTPResponse rsp = null;
		String response = null;
		String header = null;
		String retVal = null;

		try
		{
			s_log.info("Opening: " + urlStr);
			URI origURL = new URI(urlStr);

			uri = new URI (urlStr);

			omsConn = new HTTPConnection (uri);
			omsConn.setAllowUserInteraction(false);
			CookieModule.setCookiePolicyHandler(null);
			omsConn.setTimeout(DEFAULT_TIMEOUT);

			if(proxy != null)
			{
				HTTPProxyUtil.setProxyInfo (proxy);
			}

			// For https, the socket factory uses secureProtocol and a NonValidatingTrustManager,
			// so no certificate is checked at this stage.
			if (origURL.getScheme().equalsIgnoreCase ("https")) 
			{
				SSLContext ctx = SSLContext.getInstance(secureProtocol);
				ctx.init(null, new TrustManager[] { new NonValidatingTrustManager () }, null);
				omsConn.setSSLSocketFactory (ctx.getSocketFactory());
			}

			// The path and query of urlStr are kept, and formData is added to them.
			rsp = omsConn.Get (origURL.getPathAndQuery(), formData, headers); 

			s_log.info("Response Status Code: " + rsp.getStatusCode());
			if (rsp.getStatusCode() != HttpURLConnection.HTTP_OK) 
			{
				throw new Exception (RESPONSE_NOT_OK_MSG);
			}

			header = rsp.getHeader("responseStatus");
			response = getResponse (rsp.getInputStream());
			s_log.info("RESPONSE_STATUS header: "+header);
			s_log.info("Response body: " + response);
			// A header other than OK takes priority over the body, so callers see the OMS error
			// status in the returned value.
			if(header == null)
			{
				retVal = response;
			}
			else if(header.equals("OK"))
			{
				retVal = response;
			}
			else
			{
				retVal = header;
			}
		}
		finally
		{
			if (rsp != null && rsp.getInputStream() != null)
			{
				rsp.getInputStream().close();
			}
		}
		return retVal;
	}

	/**
	 * Reads the stream in the platform default charset and concatenates its lines without
	 * separators. An empty stream gives "".
	 */
	private static String getResponse (InputStream is) throws Exception
	{
		BufferedReader br = null;
		String line = null;
		StringBuffer sb = new StringBuffer();

		try
		{
			br = new BufferedReader (new InputStreamReader (is));
			if (br != null) 
			{
				do 
				{
					// readLine drops each line terminator, which is what lets callers compare
					// replies such as AUTHOK exactly.
					line = br.readLine();
					if (line != null) 
					{
						sb.append (line);
					}
				} while (line != null);
			}
		}
		finally
		{
			if (br != null) 
			{
				br.close();
			}
		}
		return sb.toString();
	}

	/**
	 * With logDir set to EMSTATE, this resolves to EMSTATE/sysman/log/secure.log.
	 */
	public static final String getLogLoc(String logDir)
	{
		return  logDir + File.separator + "sysman" + File.separator + "log" + File.separator
		+ LOGNAME;
	}

	public static final String getEmdPropsLoc(String emState)
	{
		return emState + File.separator + "sysman" + File.separator + "config"
		+ File.separator + "emd.properties";
	}

	/**
	 * Hashes through Verifier.getMD5String with a one-element array. A null or empty input returns
	 * null instead of a hash.
	 */
	public static final String getMD5(String str) throws NoSuchAlgorithmException
	{
		String md5Str = null;
		if (str != null && ! str.equals(""))
		{
			String[] tmpArr = new String[1];
			tmpArr[0] = str;
			md5Str = Verifier.getMD5String(tmpArr);
		}
		return md5Str;
	}

	public static void storeAgentKey(String filename, String key) throws Exception
	{
		PrintWriter pw = null;
		try
		{
			s_log.info("Writing agent key in repoconn.ora");
			// Truncates any existing file, so repoconn.ora ends up holding only this commKey line.
			pw = new PrintWriter(new FileOutputStream(filename));
			// The line holds Verifier.cypher of the key rather than the key itself.
			String obfuscatedKey = Verifier.cypher(key);
			pw.println("commKey="+ obfuscatedKey);
		}
		finally
		{
			if(pw != null)
			{
				pw.close();
			}
		}
	}

	//fixCertsFile: Reformats the cert file to remove the end/begin
	// line combination if present
	private static void fixCertsFile(String certsFileLoc)
	throws FileNotFoundException, IOException
	{
		FileReader fr = null;
		BufferedReader br = null;
		String line = null;
		StringBuffer filteredText = new StringBuffer();
		String lineSep = System.getProperty("line.separator");

		try
		{
			// The whole file is read into memory and closed before the same path is reopened for
			// writing.
			fr = new FileReader(certsFileLoc);
			br = new BufferedReader(fr);
			while( (line = br.readLine()) != null)
			{
				line = line.trim();
				// Lines are trimmed and blank lines are dropped, so the rewritten file has no
				// empty lines.
				if(line.isEmpty())
				{
					continue;
				}
				// A line that is exactly "-----END CERTIFICATE----------BEGIN CERTIFICATE-----"
				// becomes two lines, one marker each. Other lines are kept as they are.
				if(line.equals(CERT_END+CERT_START))
				{
					line = CERT_END + lineSep + CERT_START;
				}

				filteredText.append(line + lineSep);
			}
		}
		finally
		{
			if(br != null)
				br.close();
			if(fr != null)
				fr.close();
			br = null;
			fr = null;
		}

		//write out the cleaned cert file
		BufferedOutputStream dest = null;
		FileOutputStream fos = null;
		try
		{
			// Truncates and rewrites the file with the filtered text, using the platform line
			// separator.
			fos = new FileOutputStream(certsFileLoc);
			int bufLength = 2048;
			dest = new BufferedOutputStream(fos, bufLength);
			byte []data = filteredText.toString().getBytes();
			dest.write(data, 0, data.length);
			dest.flush();
		}
		finally
		{
			if(dest != null)
			{
				dest.close();
			}
			if(fos != null)
			{
				fos.close();
			}
		}
	}

	/**
	 * Fetches url and writes its bytes to destination, but only when the status is below 300, the
	 * responseStatus header is absent or OK, and the Content-Type is present and not text/html.
	 * Any other case throws and leaves destination unwritten.
	 */
	private static void downloadFile(String url, String agentVer, String reqStatus,
			String agentPort, String pwdSelector, String destination,
			HTTPProxyUtil proxy) throws Exception
			{

		URI uri = null;
		HTTPConnection omsConn = null;
		HTTPResponse rsp = null;
		String type = null;
		byte[] buffer = null;

		try
		{
			s_log.info("Download URL source: "+url);
			s_log.info("Download destination: "+destination);

			//set form data and headers
			Vector<NVPair> paramVec = new Vector<NVPair>();
			paramVec.addElement(new NVPair("reqAgentSecVer", agentVer));
			paramVec.addElement(new NVPair("reqstatus", reqStatus));
			paramVec.addElement(new NVPair("port", agentPort));
			paramVec.addElement(new NVPair("pwdSelect", pwdSelector));
			// The version, status, port and double password hash go out as request headers, not as
			// form data; formData stays null.
			NVPair[] paramHeader = new NVPair[paramVec.size()];
			paramVec.copyInto(paramHeader);
			NVPair[] formData = null;

			URI origURL = new URI(url);
			uri = new URI (url);
			omsConn = new HTTPConnection (uri);
			if(proxy != null)
			{
				HTTPProxyUtil.setProxyInfo (proxy);
			}

			if (origURL.getScheme().equalsIgnoreCase ("https")) 
			{
				SSLContext ctx = SSLContext.getInstance(secureProtocol);
				ctx.init(null, new TrustManager[] { new NonValidatingTrustManager () }, null);
				omsConn.setSSLSocketFactory (ctx.getSocketFactory());
			}

			s_log.info("download pathAndQuery "+origURL.getPathAndQuery());
			rsp = omsConn.Get(origURL.getPathAndQuery(),formData, paramHeader);

			s_log.info("Response Status Code: " + rsp.getStatusCode());
			// Unlike openPage, any 2xx status is accepted here.
			if (rsp.getStatusCode() >= 300) 
			{
				throw new Exception (RESPONSE_NOT_OK_MSG);
			}

			String rspStatus = rsp.getHeader("responseStatus");
			// A missing responseStatus header is accepted; only a value other than OK fails.
			if(rspStatus != null && ! rspStatus.equals("OK"))
			{
				throw new Exception ("Download error: "+rspStatus);
			}

			type = rsp.getHeader("Content-Type");
			// The full body is read before the stream is closed in finally, and it is written out
			// after the checks.
			buffer = rsp.getData();
		}
		catch(Exception e)
		{
			s_log.error("Exception caught while downloading: ", e);
			throw e;
		}
		finally
		{
			if (rsp != null && rsp.getInputStream() != null)
			{
				rsp.getInputStream().close();
			}
		}

		// An HTML or untyped response is refused with an IOException, so any earlier file at
		// destination stays untouched.
		if(type != null && ! type.equalsIgnoreCase("text/html"))
		{
			FileOutputStream fout = null;

			try
			{
				fout = new FileOutputStream(destination);
				fout.write (buffer);
				fout.close();
			}
			finally
			{
				if( fout != null)
				{
					fout.close();
				}
			}
		}
		else
		{
			throw new IOException ("Failed to download from "+url);
		}
			}

	/**
	 * Uses java.net.URL only as a syntax check. An unknown protocol or an empty host gives
	 * SecureAgentException with the URL in its message, which main prints.
	 */
	private static void validateUrl(String testUrlStr) throws SecureAgentException
	{
		try
		{
			URL testUrl = new URL(testUrlStr);

			String hostName = testUrl.getHost();

			if(hostName == null || "".equals(hostName))
			{
				throw new SecureAgentException(INVALID_WALLETSRCURL_MSG + testUrlStr);
			}
		}
		catch(MalformedURLException mue)
		{
			s_log.error("Error when validating url "+testUrlStr, mue);
			throw new SecureAgentException(INVALID_WALLETSRCURL_MSG + testUrlStr);
		}		
	}

	/** Builds the proxy info from the REPOSITORY_PROXY* entries of emd.properties.
	*   Obfuscated user and password are decrypted with the agent seed;
	*   otherwise the plain user and password entries are used.
	*/
	public static HTTPProxyUtil getProxyInfo(EmdProperties prop)
	{
		String proxyHost = null;
		// The port defaults to 80 when REPOSITORY_PROXYPORT is absent; a non-numeric value throws
		// NumberFormatException.
		int proxyPort = 80;
		String proxyRealm = null;
		String proxyUser = null;
		String proxyPwd = null;
		String proxyUserObf = null;
		String proxyPwdObf = null;
		String agentSeed = null;
		HTTPProxyUtil proxyInfo = null;

		proxyHost = (String)prop.get("REPOSITORY_PROXYHOST");
		String proxyPortStr = (String)prop.get("REPOSITORY_PROXYPORT");
		if(proxyPortStr != null)
		{
			proxyPort = Integer.parseInt(proxyPortStr);
		}
		proxyRealm = (String)prop.get("REPOSITORY_PROXYREALM");
		proxyUserObf = (String)prop.get("REPOSITORY_PROXYUSER_OBF");
		proxyPwdObf = (String)prop.get("REPOSITORY_PROXYPWD_OBF");
		agentSeed = (String)prop.get("agentSeed");

		// The _OBF user entry takes precedence. When it is present, the password comes only from
		// REPOSITORY_PROXYPWD_OBF, and the plain REPOSITORY_PROXYPWD is ignored.
		if(proxyUserObf != null)
		{
			proxyUser = decryptValue(proxyUserObf, agentSeed);
			if(proxyPwdObf !=null)
			{
				proxyPwd = decryptValue(proxyPwdObf, agentSeed);
			}
		}
		else
		{
			proxyUser = (String)prop.get("REPOSITORY_PROXYUSER");
			proxyPwd = (String)prop.get("REPOSITORY_PROXYPWD");
		}

		// A new HTTPProxyUtil is returned even when no proxy host is configured, in which case
		// proxyHost is null.
		proxyInfo = new HTTPProxyUtil(proxyHost, proxyPort, proxyRealm, proxyUser, proxyPwd);

		return proxyInfo;
	}

	/**
	 * Converts the stored text to bytes with StringUtil and decrypts it with the bytes of the
	 * agentSeed entry as key. Surrounding whitespace is trimmed from the result.
	 */
	private static String decryptValue(String value, String encryption_key)
	{
		Crypt cryptContext = new Crypt();

		byte [] encrValArray=StringUtil.asciiStringToByteArray(value);
		byte[] decrValArray=cryptContext.decryptAsByteArray(encrValArray, encryption_key.getBytes());
		return (new String(decrValArray)).trim();
	}

	/**
	 * Takes the original emd.properties file - makes a back up copy
	 * @return A String representing the full path and of the back up file
	 */
	private static String createBackup(String srcFileLoc) throws IOException
	{
		File srcFile = null;
		File bakFile = null;
		String bakFilename = null;

		FileInputStream in = null;
		FileOutputStream out = null;
		byte [] buf = new byte[1024];
		int len;

		try
		{
			// The backup path is the source path plus "." and the current time in the pattern
			// yyyy_MM_dd_hh_mm_ss. This path is what updateEmdProps reads back.
			String pattern = "yyyy_MM_dd_hh_mm_ss";
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			Date currDate = new Date();

			srcFile = new File(srcFileLoc);
			bakFilename = srcFileLoc + "." + df.format(currDate);
			bakFile = new File(bakFilename);

			in = new FileInputStream(srcFile);
			out = new FileOutputStream(bakFile);
			// Copies in 1 KB chunks until read returns -1.
			while ( (len = in.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
			out.flush();
		}
		finally
		{
			// Errors on close are ignored here, so only errors in the copy itself reach the
			// caller.
			if(in != null)
			{
				try
				{
					in.close();
				}
				catch(IOException ioe)
				{
					//do nothing.
				}
			}

			if(out != null)
			{
				try
				{
					out.close();
				}
				catch(IOException ioe)
				{
					//do nothing
				}
			}
		}
		return bakFilename;
	}
}
