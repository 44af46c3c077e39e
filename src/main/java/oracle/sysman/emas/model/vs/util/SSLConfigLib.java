package oracle.sysman.emas.model.vs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.vs.SessionEditBaseObjectVS;

/**
 * 
 * 
 * This class holds a set of Helper methods to get the required data from MBeans
 * and generate the required attributes for the UI.
 * 
 */
public class SSLConfigLib extends SessionEditBaseObjectVS {
	private static final Logger logger = Logger.getLogger(
			"oracle.sysman.emas.vs", "oracle.sysman.emas.rsc.vs.VSLogMsg");

	private final static String ohsMBeanName = "EMDomain:Name=OHS,type=EMIntegrationCAMSystemComponent";

	/**
	 * Static, so every instance and thread shares the first non-null edit connection obtained by
	 * initMBeanCon.
	 */
	private static MBeanServerConnection masConnection = null;

	public SSLConfigLib() {
		super();
	}

	public void initializeData() {
		super.initializeData();
	}

	/**
	 * This method will be called to get the Wallet contents in the form of
	 * String.
	 * 
	 * @param is
	 *            - InputStream containing Wallet contents
	 * @return - wallet contents as a Base64 string
	 * @throws IOException
	 */
	public static String convertWalletToString(InputStream is)
			throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(512);
		byte buffer[] = new byte[512];
		try {
		int bytesRead = is.read(buffer);
		// Reading stops at end of stream (-1), and also on a zero-length read. The stream is
		// closed afterwards, so callers must not reuse it.
		while (bytesRead > 0) {
			bos.write(buffer, 0, bytesRead);
			bytesRead = is.read(buffer);
		}
		} finally {
			is.close();
		}
		// Output uses platform line separators, one after every 48 input bytes.
		return toBase64(bos.toByteArray());
	}

	public static HashMap<String, String> getAuthTypes(Locale locale) {
		HashMap<String, String> map = new HashMap<String, String>();

		ResourceBundle msg = ResourceBundle.getBundle(
				"oracle.sysman.emas.rsc.vs.VirtualServerMsg", locale);

		// Keys are localized labels and values are fixed codes. If two labels translate
		// identically, the later code overwrites the earlier one.
		String authType = msg.getString("SSL_NO_AUTH");
		map.put(authType, "None");

		authType = msg.getString("SSL_MUTUAL_AUTH");
		map.put(authType, "Mutual");

		authType = msg.getString("SSL_SERVER_AUTH");
		map.put(authType, "Server");

		authType = msg.getString("SSL_OPTIONAL_AUTH");
		map.put(authType, "Optional");

		return map;
	}

	public static HashMap<String, String> getAuthTypesNoOptionalAuth(
			Locale locale) {
		HashMap<String, String> map = new HashMap<String, String>();

		ResourceBundle msg = ResourceBundle.getBundle(
				"oracle.sysman.emas.rsc.vs.VirtualServerMsg", locale);

		String authType = msg.getString("SSL_NO_AUTH");
		map.put(authType, "None");

		authType = msg.getString("SSL_MUTUAL_AUTH");
		map.put(authType, "Mutual");

		authType = msg.getString("SSL_SERVER_AUTH");
		map.put(authType, "Server");

		return map;
	}

	public static HashMap<String, String> getSSLDisplayVersions(
			String compName, String[] ciphers)
			throws MalformedObjectNameException, InstanceNotFoundException,
			MBeanException, ReflectionException, IOException, Exception {
		String compType = getComponentType(compName);
		return getAllVersions(compType);
	}

	/**
	 * 
	 * This method is used to get the cipherSuites for a particular component
	 * and the Auth type. The Auth type is only checked and logged; all valid
	 * ciphers of the OHS MBean are returned.
	 * 
	 * @param compName
	 * @param authType
	 * @return cipherSuites array
	 * @throws Exception
	 */
	public static String[] getCipherSuites(String compName, String authType)
			throws Exception {
		try {
			ArrayList<String> list = null;
			String substring = null;

			String compType = getComponentType(compName);
			validateAuthType(authType);
			String allCiphers[] = getAllCiphers(compType);

			logger.fine("Auth Type: " + authType);
			return allCiphers;

		} catch (Exception se) {
			// Every failure, including connection and MBean errors, is wrapped in a plain
			// Exception.
			throw new Exception(se);

		}
	}

	public static String getVersionMapping(String compType, String version) {
		String mapping = null;

		// Only "v1" has a mapping; any other version returns null.
		if (compType.equals("nz")) {
			if (version.equals("v1")) {
				mapping = "nzos_Version_1_0";
			}

		} else {
			if (version.equals("v1")) {
				mapping = "TLSv1";
			}

		}
		logger.fine("Mapping of version " + version + " is: " + mapping);
		return mapping;
	}

	/**
	 * Method to validate the Auth Type String; an invalid value is only
	 * logged.
	 * 
	 * @param String
	 *            authType
	 */
	private static void validateAuthType(String authType) throws Exception {
		// Only exact matches count, and a mismatch is never thrown.
		String[] list = { "None", "Optional", "Client,Server", "Server" };
		if (!(isValuePresent(list, authType, true))) {
			logger.fine("Error in ValidateAuthType");
		}
	}

	/**
	 * @param authType
	 * @return if Authtype is one of "Optional", "Client,Server", "Mutual",
	 *         "Server" then true, else false
	 */
	public static boolean validateWalletRequired(String authType) {
		if (authType != null
				&& (authType.equals("Optional")
						|| authType.equals("Client,Server")
						|| authType.equals("Mutual") || authType
						.equals("Server"))) {
			return true;
		} else
			return false;
	}

	/**
	 * Validate if the required value (second argument) is present in the array
	 * of Strings (passed as the first argument). <BR>
	 * With exactMatch = true an element must equal the value, <BR>
	 * with exactMatch = false an element only has to contain it.
	 * 
	 * @param list
	 * @param value
	 * @param exactMatch
	 * @return boolean
	 */
	private static boolean isValuePresent(String[] list, String value,
			boolean exactMatch) {
		boolean found = false;

		// An empty list yields false. For a partial match, value must be non-null.
		for (int i = 0; i < list.length; i++) {
			if (exactMatch) {
				if (list[i].equals(value)) {
					found = true;
					break;
				}
			} else {
				if (list[i].indexOf(value) != -1) {
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * 
	 * 
	 * getAllCiphers
	 * 
	 * @return String[]
	 * @throws MBeanException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 * @throws MalformedObjectNameException
	 * @throws Exception
	 */
	private static String[] getAllCiphers(String compType)
			throws InstanceNotFoundException, MBeanException,
			ReflectionException, IOException, MalformedObjectNameException,
			Exception {
		// Ensures the shared static connection exists before it is used below.
		new SSLConfigLib().initMBeanCon();
		boolean sessionStartedInThisMethod = false;
		boolean isCurrentEdit = WLSUtils.isCurrentEditor(masConnection);
		//If Session is alreadyStarted, no need to start it again
		if (!isCurrentEdit) {
			WLSUtils.startEdit(masConnection);
			sessionStartedInThisMethod = true;
		}

		ObjectName compObjName = new ObjectName(ohsMBeanName);
		String[] cipherList;
		try {
		cipherList = (String[]) masConnection.invoke(
				compObjName, "listValidCiphers", new ObjectName[0],
				new String[0]);
		} finally {
		if (sessionStartedInThisMethod){
			WLSUtils.stopEdit(masConnection);
		}
		}
		return cipherList;
	}

	/**
	 * @param interfaceName
	 * @return "nz" or "jsse"
	 */
	private static String getComponentType(String interfaceName) {
		String compType = null;
		if (interfaceName.equals("oracle_apache")) {
			compType = "nz";
		} else if (interfaceName.equals("oracle_ldap")) {
			compType =  "nz";
		} else if (interfaceName.equals("oracle_webcache")) {
			compType = "nz";
		} else if (interfaceName.equals("oracle_ovd")) {
			compType = "jsse";
		} else {
			// Any name not listed, including oracle_ovd, is treated as JSSE. A null name throws.
			compType = "jsse";
		}
		if (compType.equals("nz")) {
			logger.fine("Component's SSL runtime: NZ");
		} else {
			logger.fine("Component's SSL runtime: JSSE");
		}
		return compType;
	}

	/**
	 * Method to get the valid protocol versions from the OHS MBean<BR>
	 * Each version is put into the output HashMap as both key and value
	 * 
	 * @param compType
	 * @return
	 * @throws MalformedObjectNameException
	 * @throws InstanceNotFoundException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws IOException
	 * @throws Exception
	 */
	private static HashMap<String, String> getAllVersions(String compType)
			throws MalformedObjectNameException, InstanceNotFoundException,
			MBeanException, ReflectionException, IOException, Exception {
		HashMap<String, String> map = new HashMap<String, String>();
		new SSLConfigLib().initMBeanCon();
		boolean sessionStartedInThisMethod = false;
		boolean isCurrentEdit = WLSUtils.isCurrentEditor(masConnection);
		// If Session is alreadyStarted, no need to start it again
		if (!isCurrentEdit) {
			WLSUtils.startEdit(masConnection);
			sessionStartedInThisMethod = true;
		}

		ObjectName compObjName = new ObjectName(ohsMBeanName);
		String verList[];
		try {
		verList = (String[]) masConnection.invoke(
				compObjName, "listValidProtocols", new ObjectName[0],
				new String[0]);
		} finally {
		isCurrentEdit = WLSUtils.isCurrentEditor(masConnection);
		if (sessionStartedInThisMethod && isCurrentEdit) {
			WLSUtils.stopEdit(masConnection);
		}
		}

		// Each protocol name is both key and value; duplicates collapse into one entry.
		for (String s : verList) {
			map.put(s, s);
		}

		return map;
	}

	public static String toBase64(byte[] data) {
		return toBase64(data, true);
	}

	public static String toBase64(byte[] data, boolean insertSeparators) {
		String lineSeparator = insertSeparators ? System
				.getProperty("line.separator") : "";
		return toBase64(data, lineSeparator);
	}

	public static String toBase64(byte[] data, String lineSeparator) {
		// Capacity estimate: 10 bytes gives (12/3)*4 = 16 characters plus one separator.
		int estimatedOutputLength = (data.length + 2) / 3 * 4
				+ (data.length / 48 + 1) * lineSeparator.length();

		StringBuffer output = new StringBuffer(estimatedOutputLength);

		int size = data.length;

		for (int i = 0; i < size; i += 3) {
			// Bytes left in this group, 1 to 3. With 10 bytes the last group starts at i=9 with
			// rem 1, giving two characters plus "==".
			int rem = Math.min(data.length - i, 3);

			// write first six bits from first byte
			output.append(base64_encode((data[i] & 0xFC) >> 2));

			// write last two bits from first byte and first four bits from
			// second byte
			switch (rem) {
			case 1:
				output.append(base64_encode((data[i] & 0x03) << 4));

				break;

			case 2:
			case 3:
				output.append(base64_encode(((data[i] & 0x03) << 4)
						+ ((data[i + 1] & 0xF0) >> 4)));

				break;
			}

			switch (rem) {
			// pad the first output sextet of second byte with '='
			case 1:
				output.append('=');

				break;

			// write last four bits from second byte
			case 2:
				output.append(base64_encode((data[i + 1] & 0x0F) << 2));

				break;

			// write last four bits from second byte and first two bits from
			// third
			// byte
			case 3:
				output.append(base64_encode(((data[i + 1] & 0x0F) << 2)
						+ ((data[i + 2] & 0xC0) >> 6)));

				break;
			}

			switch (rem) {
			// pad second sextet of second byte with '='
			case 1:
			case 2:
				output.append('=');

				break;

			// write last six bits of third byte
			case 3:
				output.append(base64_encode(data[i + 2] & 0x3F));

				break;
			}

			// i steps by 3, so i % 48 == 45 is the last group of each 48-byte block. That gives 64
			// output characters per line.
			if ((i % 48) == 45) {
				output.append(lineSeparator);
			}
		}

		// Adds a closing separator unless the group at i=45 already wrote one. For 46 or 47 bytes
		// the remainder exceeds 45.
		if ((data.length % 48) <= 45
				&& ((data.length % 48) != 0 || data.length == 0)) {
			output.append(lineSeparator);
		}

		return output.toString();
	}

	/**
	 * Maps 0 to 63 onto the standard Base64 alphabet. Callers pass only masked 6-bit values;
	 * anything else throws.
	 */
	private static char base64_encode(int x) {
		if (x < 26) {
			return (char) ('A' + x);
		}

		if (x < 52) {
			return (char) ('a' + (x - 26));
		}

		if (x < 62) {
			return (char) ('0' + (x - 52));
		}

		if (x == 62) {
			return '+';
		}

		if (x == 63) {
			return '/';
		}

		throw new IllegalArgumentException();
	}

	private void initMBeanCon() throws Exception {
		// A null result leaves the field null, so the next call tries again.
		if (masConnection == null)
			masConnection = getEditMBeanConnection();
	}

	private void stopEditSession() throws Exception {
	}

}
