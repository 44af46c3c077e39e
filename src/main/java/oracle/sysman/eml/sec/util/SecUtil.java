package oracle.sysman.eml.sec.util;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.URI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Properties;

import javax.net.ssl.SSLContext;

import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdk.HTTPProxyUtil;
import oracle.sysman.util.jdk.StringUtil;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class holds some utility methods that are used by the security module
 */
public class SecUtil implements SecConstants {

	public static final Category m_log = Category.getInstance(
			"sec.util.SecUtil");

	/**
	 * Applies the MD5 algorithm to the first parameter using MD5 utils.
	 * @param szStr The string which will have the algorithm applied to it.
	 * @return The MD5 hashed string, or null if the input string is null, the
	 * empty string "", or if NoSuchAlgorithmException occurs
	 *
	 */
	public static String getMD5Str(String szStr) {
		// Null or "" returns null without hashing.
		String szMD5Str = null;
		if (szStr != null && ! szStr.equals("")) {
			try {
				// Verifier takes an array, so the single string is wrapped in one.
				String[] szAry	= new String[1];
				szAry[0]		= szStr;
				szMD5Str		= Verifier.getMD5String(szAry);
			} catch (NoSuchAlgorithmException e) {
				m_log.error("getMD5Str: error:" + e.getMessage());
				if (m_log.isDebugEnabled()) {
					m_log.debug("caught NoSuchAlgorithmException " + e.toString(), e);
				}
			}
		}
		return szMD5Str;
	}

	/**
	 * Constructs a properly formatted URL based on the first parameter,
	 * using the list of StrPairs.
	 *
	 * @param szBase The start of the URL, should be of the form:
	 * http://myhost:port/page?name=val ....
	 * @param alStrPair A list of name-value pairs to be given to the properties
	 * page.
	 * @return A properly formatted URL
	 *
	 *
	 */
	public static String constructPropURL(String szBase, ArrayList alStrPair) {
		String szRes = null;
		StringBuffer szURL = new StringBuffer();
		if (szURL != null) {
			szURL = szURL.append(szBase);
			if (alStrPair != null) {
				for (int i = 0; i < alStrPair.size(); i++) {
					StrPair strPair = (StrPair) alStrPair.get(i);
					szURL = szURL.append("&");
					szURL = szURL.append(strPair.getStr1());
					szURL = szURL.append("=");
					szURL = szURL.append(strPair.getStr2());
				}
			}
			szRes = szURL.toString();
		}
		return szRes;
	}


	/**
	 * Makes a request to the OMS server using the input URL.
	 * @param szURL The URL to pass to the OMS servlet
	 * @param proxy The proxy information to use, or null
	 * @return A String containing the string that was passed in the response
	 * from the OMS servlet.
	 * @throws IOException if the request could not be made
	 * @throws ModuleException if the response stream could not be retrieved
	 * while closing it
	 *
	 */
	public static String requestServer(String szURL, HTTPProxyUtil proxy)
			throws IOException, ModuleException {
		URI theURL = null;
		HTTPConnection omsConn = null;

		//make sure we can close this later
		HTTPResponse rsp = null;

		String szRes		= null;
		String szHeader		= null;
		//the string that will be returned back to the calling class
		String retVal		= null;
		try {
			URI origURL = new URI(szURL);
			origURL.getPathAndQuery();
			theURL		= new URI(getBaseOMSUrl(szURL));
			omsConn		= new HTTPConnection(theURL);
			omsConn.setAllowUserInteraction(false);
			CookieModule.setCookiePolicyHandler(null);
			// The timeout is in milliseconds: 180000 is three minutes.
			omsConn.setTimeout(180000);
			if (proxy != null) {
				HTTPProxyUtil.setProxyInfo(proxy);
			}
			//the agent can talk to the oms using ssl, setup socket factory
			if (origURL.getScheme().equalsIgnoreCase("https")) {
				// Create the SSL Context
				SSLContext ctx = SSLContext.getInstance("SSL");
				// Use the platform's default trust managers - ssl certs are verified
				ctx.init(null, null, null);
				// Set the Socket Factory on our HTTPConnection
				omsConn.setSSLSocketFactory(ctx.getSocketFactory());
			}
			// Only the path and query of the caller's URL are sent; scheme, host and port come
			// from the base URL built above, so the request goes to the same server with the
			// default port filled in.
			rsp = omsConn.Get(origURL.getPathAndQuery());
			//get the header for the http response
			szHeader = rsp.getHeader("responseStatus");
			//get the body of the http response
			szRes = getInputStr(rsp.getInputStream());
			//if the header is null (not set), then just return the
			//properties string
			if (szHeader == null) {
				// A missing header, or "OK", returns the body; any other value returns the header
				// text itself, so callers tell a status from a body only by its content.
				retVal = szRes;
			} else if (szHeader.equals("OK")) {
				//if the "response status" header is set to OK, return
					//the properties string
				retVal = szRes;
			} else {
				//unrecognized header was retrieved
				//simply return whatever the header string was
				retVal = szHeader;
			}
		} catch (Exception e) {
			m_log.error("caught Exception " + e.toString(), e);
			if (m_log.isDebugEnabled()) {
				m_log.debug("caught Exception " + e.toString(), e);
			}
			// Every failure, including bad URLs and SSL setup errors, reaches the caller as an
			// IOException that carries only the original exception's text.
			throw new IOException(e.toString());
		} finally {
			//always close the response stream
			if (rsp != null && rsp.getInputStream() != null) {
				rsp.getInputStream().close();
			}
		}
		return retVal;
	}

	/*
	  *This method will decrypt, using the decryption key passed in param,
	  *the string passed in param
	  *return it as a String representation
	  */
	private static String decryptValue(String value, String encryption_key) {
		Crypt cryptContext = new Crypt();
		byte[] encrValArray = StringUtil.asciiStringToByteArray(value);
		//NB: even though the decryptKey is a String, the
		//decryptAsByteArray method take a byte []...
		//use get bytes on our String key to get the corresponding array
		byte[] decrValArray = cryptContext.decryptAsByteArray(encrValArray, encryption_key.getBytes());
		//transform it back into a string
		return new String(decrValArray).trim();
	}


	/**
	 * The port stays 80 when REPOSITORY_PROXYPORT is missing or not a number. A non-null object is
	 * always returned, even when no proxy host is set.
	 */
	public static HTTPProxyUtil getProxyInfo(Properties prop) {
		String proxyHost = null;
		int proxyPort = 80;
		String proxyRealm = null;
		String proxyUser = null;
		String proxyPwd = null;
		String proxyUserObf = null;
		String proxyPwdObf = null;
		String agentSeed = null;
		HTTPProxyUtil proxyInfo = null;
		//read all of the information from the properties file
		proxyHost = (String) prop.get("REPOSITORY_PROXYHOST");
		String proxyPortStr = (String) prop.get("REPOSITORY_PROXYPORT");
		//check for null, then transform it
		if (proxyPortStr != null) {
			try {
				proxyPort = Integer.parseInt(proxyPortStr);
			} catch (NumberFormatException nfe) {
				m_log.error("invalid proxy port found in props " + nfe.
						toString());
				if (m_log.isDebugEnabled()) {
					m_log.debug("caught NumberFormatException " + nfe.toString(), nfe);
				}
				proxyPort = 80;
			}
		}
		proxyRealm = (String) prop.get("REPOSITORY_PROXYREALM");
		//get the obfuscated proxy info
		proxyUserObf = (String) prop.get("REPOSITORY_PROXYUSER_OBF");
		proxyPwdObf = (String) prop.get("REPOSITORY_PROXYPWD_OBF");
		//retrieve agent seed
		agentSeed = (String) prop.get("agentSeed");
		//if the obfuscated username has been set, we use the agent seed
		//to decrypt the values
		if (proxyUserObf != null) {
			proxyUser = decryptValue(proxyUserObf, agentSeed);
			//decrypt the pwd if it has been set
			if (proxyPwdObf != null) {
				proxyPwd = decryptValue(proxyPwdObf, agentSeed);
			}
		} else {
			//the proxy info is not encrypted
			proxyUser = (String) prop.get("REPOSITORY_PROXYUSER");
			proxyPwd = (String) prop.get("REPOSITORY_PROXYPWD");
		}

		//finally, make an object with all of the information
		proxyInfo = new HTTPProxyUtil(proxyHost, proxyPort, proxyRealm,
						proxyUser, proxyPwd);
		return proxyInfo;
	}

	/**
	 * Initializes logging - this must be done prior to using the logger for
	 * anything.
	 *
	 */
	public static void initLogging() {
		Properties prop = new Properties();
		prop.put("log4j.appender.STDOUT", "org.apache.log4j.ConsoleAppender");
		prop.put("log4j.appender.STDOUT.layout", "org.apache.log4j.PatternLayout");
		prop.put("log4j.appender.STDOUT.layout.ConversionPattern", "[%t] %-5p %c %x - %m%n");
		//set the rootCategories
		//if debug must be turned on for some reason, simply run the program
		//using java -Ddebug=true ...
		String debug = null;
		debug = (String) System.getProperties().get("debug");
		//if debug has been turned on
		if (debug != null && debug.equalsIgnoreCase("true")) {
			prop.put("log4j.rootCategory", "DEBUG, STDOUT");
		} else {
			prop.put("log4j.rootCategory", "WARN, STDOUT");
		}
		// This replaces the log4j settings for the whole process.
		PropertyConfigurator.configure(prop);
	}

	/**
	 * Lines are joined with no separator, so line breaks in the body are lost. A read error is
	 * thrown as a RuntimeException. Closing the reader also closes the given stream.
	 */
	private static String getInputStr(java.io.InputStream is) {
		BufferedReader bufRead = null;
		String szLine = null;
		StringBuffer szReturn = new StringBuffer();
		try {
			bufRead = new BufferedReader(new InputStreamReader(is));
			if (bufRead != null) {
				while ((szLine = bufRead.readLine()) != null) {
					if (szLine != null) {
						szReturn.append(szLine);
					}
				}
			}
		} catch (IOException e) {
			m_log.error("caught IOException in getInputStr" + e.toString());
			if (m_log.isDebugEnabled()) {
				m_log.debug("caught IOException " + e.toString(), e);
			}
			throw new RuntimeException(e.toString());
		} finally {
			try {
				if (bufRead != null) {
					bufRead.close();
				}
			} catch (Exception e) {
				m_log.error("caught IOException in getInputStr" + e.
						toString());
				if (m_log.isDebugEnabled()) {
					m_log.debug("caught IOException " + e.toString(), e);
				}
			}
		}
		return szReturn.toString();
	}


	/*
	   * This method should compute the base url to use when
	   * connecting to the oms (handler maps and co).
	   */
	public static String getBaseOMSUrl(String szUrl) throws Exception {
		String baseURL = null;
		try {
			URI szUri = new URI(szUrl.trim());
			String protocol = szUri.getScheme();
			//the host should be defined in the url
			String omsHost = szUri.getHost();
			Integer port = new Integer(szUri.getPort());
			String omsPort = port.toString();
			if (szUri.getPort() == - 1) {
				if (protocol.equalsIgnoreCase("http")) {
					omsPort = "80";
				} else if (protocol.equalsIgnoreCase("https")) {
					omsPort = "443";
				}
			}
			//build our final url
			baseURL = protocol + "://" + omsHost + ":" + omsPort;
		} catch (Exception e) {
			throw new Exception ("caught Exception : " + e.toString());
		}
		return baseURL;
	}

	/*
	   * This method should compute the host and port of the agent
	   * we are running in, taken from the EMD_URL property
	   */
	public static String[] getAgentHostPort(Properties prop) throws Exception {
		String[] ret = null;
		try {
			// Returns {host, port} from EMD_URL. A missing property ends in an Exception, as do
			// null input and an unparsable URL in getBaseOMSUrl.
			String szUrl = (String) prop.get("EMD_URL");
			URI szUri = new URI(szUrl.trim());
			String protocol = szUri.getScheme();
			//the host should be defined in the url
			String agentHost = szUri.getHost();
			Integer port = new Integer(szUri.getPort());
			String agentPort = port.toString();
			if (szUri.getPort() == - 1) {
				if (protocol.equalsIgnoreCase("http")) {
					agentPort = "80";
				} else if (protocol.equalsIgnoreCase("https")) {
					agentPort = "443";
				}
			}
			ret = new String[2];
			ret[0] = agentHost;
			ret[1] = agentPort;
		} catch (Exception e) {
			throw new Exception ("caught Exception : " + e.toString());
		}
		return ret;
	}

}
